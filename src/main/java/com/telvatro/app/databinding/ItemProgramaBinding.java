/*
 * Gives typed access to the six views of an item_programa row: a nested ConstraintLayout, an image
 * and four text views. inflate creates the row from the layout and hands it to bind, and bind can
 * also be called on a view inflated elsewhere. bind looks the six ids up in the order the fields
 * are declared and returns only when all are present; otherwise it throws naming the first absent
 * one. Two fields are ConstraintLayouts: rootView, held privately and returned by getRoot, and
 * constraintOnliveItemProg, a child found by id.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Binding for item_programa, one programme row rooted at a ConstraintLayout.
 */
public final class ItemProgramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintOnliveItemProg;

  @NonNull
  public final ImageView imageItemTimeProg;

  @NonNull
  public final TextView textDescItemProg;

  @NonNull
  public final TextView textHoraItemProg;

  @NonNull
  public final TextView textItemTimeProg;

  @NonNull
  public final TextView textTitItemProg;

  private ItemProgramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintOnliveItemProg, @NonNull ImageView imageItemTimeProg,
      @NonNull TextView textDescItemProg, @NonNull TextView textHoraItemProg,
      @NonNull TextView textItemTimeProg, @NonNull TextView textTitItemProg) {
    this.rootView = rootView;
    this.constraintOnliveItemProg = constraintOnliveItemProg;
    this.imageItemTimeProg = imageItemTimeProg;
    this.textDescItemProg = textDescItemProg;
    this.textHoraItemProg = textHoraItemProg;
    this.textItemTimeProg = textItemTimeProg;
    this.textTitItemProg = textTitItemProg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramaBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      // Example: on a row whose layout lacks textDescItemProg, the first two lookups pass, id
      // becomes R.id.textDescItemProg, the break skips the last three lookups and the exception
      // names that id, even if textHoraItemProg were missing too.
      id = R.id.constraintOnliveItemProg;
      ConstraintLayout constraintOnliveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnliveItemProg == null) {
        break missingId;
      }

      id = R.id.imageItemTimeProg;
      ImageView imageItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTimeProg == null) {
        break missingId;
      }

      id = R.id.textDescItemProg;
      TextView textDescItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textDescItemProg == null) {
        break missingId;
      }

      id = R.id.textHoraItemProg;
      TextView textHoraItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textHoraItemProg == null) {
        break missingId;
      }

      id = R.id.textItemTimeProg;
      TextView textItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (textItemTimeProg == null) {
        break missingId;
      }

      id = R.id.textTitItemProg;
      TextView textTitItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemProg == null) {
        break missingId;
      }

      // The root cast and the constructor run only after all six lookups succeed, so a half-filled
      // binding is never returned.
      return new ItemProgramaBinding((ConstraintLayout) rootView, constraintOnliveItemProg,
          imageItemTimeProg, textDescItemProg, textHoraItemProg, textItemTimeProg, textTitItemProg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
