/*
 * Gives typed fields for the two buttons of activity_permision_notif. inflate passes the root to
 * bind, which looks up each button by id and builds the binding only when both exist. The first
 * absent id becomes a NullPointerException naming it, and getRoot returns the same view cast to
 * ConstraintLayout.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Binding for activity_permision_notif, rooted at a ConstraintLayout (id main, not a field).
 */
public final class ActivityPermisionNotifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivar;

  @NonNull
  public final Button btnNoActivar;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ActivityPermisionNotifBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivar, @NonNull Button btnNoActivar) {
    this.rootView = rootView;
    this.btnActivar = btnActivar;
    this.btnNoActivar = btnNoActivar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermisionNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermisionNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_permision_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermisionNotifBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      // btnActivar is looked up first, so when both buttons are missing the message names it.
      id = R.id.btnActivar;
      Button btnActivar = ViewBindings.findChildViewById(rootView, id);
      if (btnActivar == null) {
        break missingId;
      }

      id = R.id.btnNoActivar;
      Button btnNoActivar = ViewBindings.findChildViewById(rootView, id);
      if (btnNoActivar == null) {
        break missingId;
      }

      return new ActivityPermisionNotifBinding((ConstraintLayout) rootView, btnActivar,
          btnNoActivar);
    }
    // getResourceName renders the failing id as package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
