/*
 * Gives typed access to the image and text of an item_video row under its ConstraintLayout root.
 * Both inflate methods build the row from the layout and delegate to bind, which looks up
 * imageItemVideo and then textItemVideo. It either returns a binding holding both or throws naming
 * the first missing id. The fields are final and public, so a holder can read them directly for as
 * long as it keeps the binding.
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
 * Binding for item_video, one video row rooted at a ConstraintLayout.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItemVideo;

  @NonNull
  public final TextView textItemVideo;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageItemVideo,
      @NonNull TextView textItemVideo) {
    this.rootView = rootView;
    this.imageItemVideo = imageItemVideo;
    this.textItemVideo = textItemVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.imageItemVideo;
      ImageView imageItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageItemVideo == null) {
        break missingId;
      }

      id = R.id.textItemVideo;
      TextView textItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (textItemVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout;
      // this check runs only after both children were found.
      return new ItemVideoBinding((ConstraintLayout) rootView, imageItemVideo, textItemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
