/*
 * Binds the views of the activity_vide_on_demand layout to typed fields so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind, which looks up four child views by id and fails with the first missing id. bind can
 * also be called directly on a tree inflated elsewhere. The resulting object holds the root
 * CoordinatorLayout and the four views, all set once in the private constructor and never
 * reassigned.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvatro.app.R;

/**
 * A view binding class for the layout resource {@code activity_vide_on_demand.xml}.
 */
public final class ActivityVideOnDemandBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to CoordinatorLayout,
   * so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarVideo;

  @NonNull
  public final ConstraintLayout constraintTopInit;

  @NonNull
  public final CoordinatorLayout containerVideoOnDemand;

  @NonNull
  public final ImageView imagePersonInit;

  private ActivityVideOnDemandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarVideo, @NonNull ConstraintLayout constraintTopInit,
      @NonNull CoordinatorLayout containerVideoOnDemand, @NonNull ImageView imagePersonInit) {
    this.rootView = rootView;
    this.appbarVideo = appbarVideo;
    this.constraintTopInit = constraintTopInit;
    this.containerVideoOnDemand = containerVideoOnDemand;
    this.imagePersonInit = imagePersonInit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent supply layout parameters without adding the
    // view; the add happens below only when asked, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vide_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideOnDemandBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appbarVideo;
      // findChildViewById searches below rootView, not rootView itself; the lookups run in field
      // order, so with several views missing the error names the first one, here appbarVideo.
      AppBarLayout appbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (appbarVideo == null) {
        break missingId;
      }

      id = R.id.constraintTopInit;
      ConstraintLayout constraintTopInit = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopInit == null) {
        break missingId;
      }

      id = R.id.containerVideoOnDemand;
      CoordinatorLayout containerVideoOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoOnDemand == null) {
        break missingId;
      }

      id = R.id.imagePersonInit;
      ImageView imagePersonInit = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonInit == null) {
        break missingId;
      }

      return new ActivityVideOnDemandBinding((CoordinatorLayout) rootView, appbarVideo,
          constraintTopInit, containerVideoOnDemand, imagePersonInit);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing appbarVideo
    // gives a message ending in com.telvatro.app:id/appbarVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
