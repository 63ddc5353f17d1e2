/*
 * Gives typed fields for the two option images of activity_select_radio. inflate passes the root
 * to bind, which finds imageOption1 and then imageOption2 by id and builds the binding only when
 * both exist. The first absent one becomes a NullPointerException naming its id. The root must be
 * a ConstraintLayout for the cast to succeed.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Binding for activity_select_radio: the two radio choices under a ConstraintLayout.
 */
public final class ActivitySelectRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOption1;

  @NonNull
  public final ImageView imageOption2;

  /**
   * Private, so every instance holds both images.
   */
  private ActivitySelectRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOption1, @NonNull ImageView imageOption2) {
    this.rootView = rootView;
    this.imageOption1 = imageOption1;
    this.imageOption2 = imageOption2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRadioBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.imageOption1;
      ImageView imageOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imageOption1 == null) {
        break missingId;
      }

      // Reached only after imageOption1 was found, so a failure here names imageOption2.
      id = R.id.imageOption2;
      ImageView imageOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOption2 == null) {
        break missingId;
      }

      return new ActivitySelectRadioBinding((ConstraintLayout) rootView, imageOption1,
          imageOption2);
    }
    // getResourceName yields package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
