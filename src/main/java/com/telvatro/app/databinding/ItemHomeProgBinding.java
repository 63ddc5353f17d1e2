/*
 * Gives typed access to the image and the two text views of an item_home_prog page, whether the
 * layout is inflated here or an existing view is bound. Both inflate methods end in bind, which
 * looks up the three children by id and either builds the instance with all of them or throws
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so every holder of an instance sees the same views for its whole life.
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
 * Binding for item_home_prog, one full-size programme page rooted at a ConstraintLayout.
 */
public final class ItemHomeProgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItemHomeProg;

  @NonNull
  public final TextView textHoraItemHomeProg;

  @NonNull
  public final TextView textTitItemHomeProg;

  private ItemHomeProgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItemHomeProg, @NonNull TextView textHoraItemHomeProg,
      @NonNull TextView textTitItemHomeProg) {
    this.rootView = rootView;
    this.imageItemHomeProg = imageItemHomeProg;
    this.textHoraItemHomeProg = textHoraItemHomeProg;
    this.textTitItemHomeProg = textTitItemHomeProg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_prog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProgBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one shared id
    // variable instead of a separate throw per view.
    missingId: {
      id = R.id.imageItemHomeProg;
      ImageView imageItemHomeProg = ViewBindings.findChildViewById(rootView, id);
      if (imageItemHomeProg == null) {
        break missingId;
      }

      id = R.id.textHoraItemHomeProg;
      TextView textHoraItemHomeProg = ViewBindings.findChildViewById(rootView, id);
      if (textHoraItemHomeProg == null) {
        break missingId;
      }

      id = R.id.textTitItemHomeProg;
      TextView textTitItemHomeProg = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemHomeProg == null) {
        break missingId;
      }

      return new ItemHomeProgBinding((ConstraintLayout) rootView, imageItemHomeProg,
          textHoraItemHomeProg, textTitItemHomeProg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
