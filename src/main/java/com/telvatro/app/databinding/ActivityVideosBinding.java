/*
 * Binds the activity_videos layout to typed fields: its CoordinatorLayout root plus an
 * AppBarLayout, a nested CoordinatorLayout and an androidx Toolbar. Both inflate overloads end in
 * bind, which looks up the three views in order and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvatro.app.R;

/**
 * A view binding class for the layout resource {@code activity_videos.xml}.
 */
public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarVideo;

  @NonNull
  public final CoordinatorLayout containerVideos;

  /**
   * An androidx.appcompat Toolbar, not android.widget.Toolbar; the view in the layout must be this
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarVideo;

  private ActivityVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarVideo, @NonNull CoordinatorLayout containerVideos,
      @NonNull Toolbar toolbarVideo) {
    this.rootView = rootView;
    this.appbarVideo = appbarVideo;
    this.containerVideos = containerVideos;
    this.toolbarVideo = toolbarVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      // Order matters for the message only: if both appbarVideo and toolbarVideo are missing, id
      // still holds appbarVideo when the break jumps out.
      id = R.id.appbarVideo;
      AppBarLayout appbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (appbarVideo == null) {
        break missingId;
      }

      id = R.id.containerVideos;
      CoordinatorLayout containerVideos = ViewBindings.findChildViewById(rootView, id);
      if (containerVideos == null) {
        break missingId;
      }

      id = R.id.toolbarVideo;
      Toolbar toolbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideo == null) {
        break missingId;
      }

      return new ActivityVideosBinding((CoordinatorLayout) rootView, appbarVideo, containerVideos,
          toolbarVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
