/*
 * Wraps an inflated item_home_not view tree so callers reach its image and text views through
 * typed fields instead of repeated lookups. inflate creates the tree from the layout and hands it
 * to bind, while bind alone serves a view that already exists, such as one a recycler holds. bind
 * fills every field or throws, so a built instance never has a null field. The root is kept as a
 * CardView and returned by getRoot.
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

/**
 * Binding for item_home_not, a news grid cell rooted at a CardView.
 */
public final class ItemHomeNotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemHomeNot;

  @NonNull
  public final TextView textItemHomeNot;

  private ItemHomeNotBinding(@NonNull CardView rootView, @NonNull ImageView imageItemHomeNot,
      @NonNull TextView textItemHomeNot) {
    this.rootView = rootView;
    this.imageItemHomeNot = imageItemHomeNot;
    this.textItemHomeNot = textItemHomeNot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNotBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.imageItemHomeNot;
      ImageView imageItemHomeNot = ViewBindings.findChildViewById(rootView, id);
      if (imageItemHomeNot == null) {
        break missingId;
      }

      id = R.id.textItemHomeNot;
      TextView textItemHomeNot = ViewBindings.findChildViewById(rootView, id);
      if (textItemHomeNot == null) {
        break missingId;
      }

      return new ItemHomeNotBinding((CardView) rootView, imageItemHomeNot, textItemHomeNot);
    }
    // Example: if the image is found but textItemHomeNot is not, id still holds
    // R.id.textItemHomeNot and the message ends with a name of the form
    // package:id/textItemHomeNot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
