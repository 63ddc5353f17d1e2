/*
 * Turns an inflated item_equipo layout, a CardView that holds an image and a text view, into an
 * object with typed, non-null fields. inflate parses the layout and passes its root to bind. bind
 * finds both children by ID and builds the instance, or throws, naming the first ID it did not
 * find.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemEquipoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemEquipo;

  @NonNull
  public final TextView textNomItemEquipo;

  private ItemEquipoBinding(@NonNull CardView rootView, @NonNull ImageView imageItemEquipo,
      @NonNull TextView textNomItemEquipo) {
    this.rootView = rootView;
    this.imageItemEquipo = imageItemEquipo;
    this.textNomItemEquipo = textNomItemEquipo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is then called on it. With
    // false, parent may be null and affects only the layout parameters.
    View root = inflater.inflate(R.layout.item_equipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block stops at the first lookup that returns null, leaving id set to that lookup's ID
    // for the message built after the block.
    missingId: {
      id = R.id.imageItemEquipo;
      ImageView imageItemEquipo = ViewBindings.findChildViewById(rootView, id);
      if (imageItemEquipo == null) {
        break missingId;
      }

      id = R.id.textNomItemEquipo;
      TextView textNomItemEquipo = ViewBindings.findChildViewById(rootView, id);
      if (textNomItemEquipo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ItemEquipoBinding((CardView) rootView, imageItemEquipo, textNomItemEquipo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
