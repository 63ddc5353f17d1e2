/*
 * Wraps an item_video_init card, a CardView root with one image and one text view, so code filling
 * the card sets each view by field instead of searching the tree. inflate creates the card from
 * the layout and hands it to bind. bind checks imageItemVideoInit and then textItemVideoInit,
 * building the binding only when both exist and otherwise throwing with the missing id's name.
 * getRoot returns the same CardView every time.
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
 * Binding for item_video_init, a video card of the main page rooted at a CardView.
 */
public final class ItemVideoInitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemVideoInit;

  @NonNull
  public final TextView textItemVideoInit;

  private ItemVideoInitBinding(@NonNull CardView rootView, @NonNull ImageView imageItemVideoInit,
      @NonNull TextView textItemVideoInit) {
    this.rootView = rootView;
    this.imageItemVideoInit = imageItemVideoInit;
    this.textItemVideoInit = textItemVideoInit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the card comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInitBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.imageItemVideoInit;
      ImageView imageItemVideoInit = ViewBindings.findChildViewById(rootView, id);
      if (imageItemVideoInit == null) {
        break missingId;
      }

      id = R.id.textItemVideoInit;
      TextView textItemVideoInit = ViewBindings.findChildViewById(rootView, id);
      if (textItemVideoInit == null) {
        break missingId;
      }

      return new ItemVideoInitBinding((CardView) rootView, imageItemVideoInit, textItemVideoInit);
    }
    // Reached only through a break, so id always holds one of the two ids checked above, never an
    // unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
