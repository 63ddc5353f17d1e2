/*
 * Holds typed references to the views of the fragment_tv_main layout, so callers do not repeat
 * view lookups. Each inflate overload parses the layout and hands its root to bind. bind finds
 * each required child by ID, wraps the toolsVideo child in a ToolsVideoBinding, and passes
 * everything to the private constructor. Since bind is the only caller of the constructor, every
 * field of an instance is non-null, and a layout that lacks a required ID fails inside bind with
 * an exception naming that ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telvatro.app.R;

public final class FragmentTvMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopTv;

  @NonNull
  public final ConstraintLayout constraintTvMainFrag;

  @NonNull
  public final CoordinatorLayout coordinatorPlayerTv;

  @NonNull
  public final ImageView imagePersonTv;

  @NonNull
  public final PlayerView playerviewTvMain;

  @NonNull
  public final TextView textVistas;

  /**
   * Nested binding rather than a plain view: it is built by ToolsVideoBinding.bind from the view
   * found under the toolsVideo ID.
   */
  @NonNull
  public final ToolsVideoBinding toolsVideo;

  @NonNull
  public final ViewPager2 viewPager2Chat;

  private FragmentTvMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopTv, @NonNull ConstraintLayout constraintTvMainFrag,
      @NonNull CoordinatorLayout coordinatorPlayerTv, @NonNull ImageView imagePersonTv,
      @NonNull PlayerView playerviewTvMain, @NonNull TextView textVistas,
      @NonNull ToolsVideoBinding toolsVideo, @NonNull ViewPager2 viewPager2Chat) {
    this.rootView = rootView;
    this.constraintTopTv = constraintTopTv;
    this.constraintTvMainFrag = constraintTvMainFrag;
    this.coordinatorPlayerTv = coordinatorPlayerTv;
    this.imagePersonTv = imagePersonTv;
    this.playerviewTvMain = playerviewTvMain;
    this.textVistas = textVistas;
    this.toolsVideo = toolsVideo;
    this.viewPager2Chat = viewPager2Chat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the inflater can build the
    // root's layout parameters from it. Attaching is done separately below, so when attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so a null result breaks out with id naming
    // the first missing view, and later IDs are not checked. For example, if imagePersonTv is
    // absent, coordinatorPlayerTv has already been found, playerviewTvMain onward are skipped, and
    // the message ends with imagePersonTv's resource name.
    missingId: {
      id = R.id.constraintTopTv;
      ConstraintLayout constraintTopTv = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopTv == null) {
        break missingId;
      }

      // No lookup is done here: this field is the root itself, so constraintTvMainFrag and getRoot
      // return the same object. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout constraintTvMainFrag = (ConstraintLayout) rootView;

      id = R.id.coordinatorPlayerTv;
      CoordinatorLayout coordinatorPlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorPlayerTv == null) {
        break missingId;
      }

      id = R.id.imagePersonTv;
      ImageView imagePersonTv = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonTv == null) {
        break missingId;
      }

      id = R.id.playerviewTvMain;
      PlayerView playerviewTvMain = ViewBindings.findChildViewById(rootView, id);
      if (playerviewTvMain == null) {
        break missingId;
      }

      id = R.id.textVistas;
      TextView textVistas = ViewBindings.findChildViewById(rootView, id);
      if (textVistas == null) {
        break missingId;
      }

      id = R.id.toolsVideo;
      View toolsVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolsVideo == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw toolsVideo view.
      ToolsVideoBinding binding_toolsVideo = ToolsVideoBinding.bind(toolsVideo);

      id = R.id.viewPager2Chat;
      ViewPager2 viewPager2Chat = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Chat == null) {
        break missingId;
      }

      return new FragmentTvMainBinding((ConstraintLayout) rootView, constraintTopTv,
          constraintTvMainFrag, coordinatorPlayerTv, imagePersonTv, playerviewTvMain, textVistas,
          binding_toolsVideo, viewPager2Chat);
    }
    // getResourceName gives the name in package:type/entry form, so the message shows the layout
    // ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
