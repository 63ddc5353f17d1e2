/*
 * Gives typed access to the four required child views of the fragment_videos layout, whose root
 * must be a ConstraintLayout. The inflate overloads parse the layout and delegate to bind. bind
 * looks up each child by ID in a fixed order, then either builds an instance through the private
 * constructor or throws, naming the first ID it could not find. Because bind is the only route to
 * the constructor, no field of an instance is null.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.telvatro.app.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoInicio;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final ViewPager2 viewpagerSlideVideos;

  /**
   * The player view comes from an external YouTube player library; this binding only holds the
   * reference.
   */
  @NonNull
  public final YouTubePlayerView youtubeVideos;

  private FragmentVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoInicio,
      @NonNull RecyclerView recyclerVideos, @NonNull ViewPager2 viewpagerSlideVideos,
      @NonNull YouTubePlayerView youtubeVideos) {
    this.rootView = rootView;
    this.logoInicio = logoInicio;
    this.recyclerVideos = recyclerVideos;
    this.viewpagerSlideVideos = viewpagerSlideVideos;
    this.youtubeVideos = youtubeVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // that lookup's ID. For example, if recyclerVideos is missing, viewpagerSlideVideos and
    // youtubeVideos are never searched for.
    missingId: {
      id = R.id.logoInicio;
      ImageView logoInicio = ViewBindings.findChildViewById(rootView, id);
      if (logoInicio == null) {
        break missingId;
      }

      id = R.id.recyclerVideos;
      RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.viewpagerSlideVideos;
      ViewPager2 viewpagerSlideVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSlideVideos == null) {
        break missingId;
      }

      id = R.id.youtubeVideos;
      YouTubePlayerView youtubeVideos = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideos == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, and it throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentVideosBinding((ConstraintLayout) rootView, logoInicio, recyclerVideos,
          viewpagerSlideVideos, youtubeVideos);
    }
    // This code is reached only through a break, so id is always the ID of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
