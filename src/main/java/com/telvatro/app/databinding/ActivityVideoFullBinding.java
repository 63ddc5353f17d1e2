/*
 * Binds the activity_video_full layout, whose ConstraintLayout root holds a single
 * YouTubePlayerView, to a typed field. The inflate overloads build the tree and pass it to bind,
 * which finds the player view by id and throws with that id's name if it is absent.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.telvatro.app.R;

/**
 * A view binding class for the layout resource {@code activity_video_full.xml}.
 */
public final class ActivityVideoFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubeVideosFull;

  private ActivityVideoFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView youtubeVideosFull) {
    this.rootView = rootView;
    this.youtubeVideosFull = youtubeVideosFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; the view joins it in the next step
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.youtubeVideosFull;
      // With only one required view, any bind failure reports youtubeVideosFull; the root cast on
      // return throws ClassCastException if the root is not a ConstraintLayout.
      YouTubePlayerView youtubeVideosFull = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideosFull == null) {
        break missingId;
      }

      return new ActivityVideoFullBinding((ConstraintLayout) rootView, youtubeVideosFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
