/*
 * Binds the bottom_player_new layout to eighteen typed child views under a ConstraintLayout root:
 * seven ImageViews named as buttons, three nested ConstraintLayouts, four ImageButtons, a
 * RecyclerView and three text views. Both inflate overloads end in bind, which looks each child up
 * by id in declaration order and builds the binding only when every one is found. A single absent
 * view makes bind throw NullPointerException carrying that view's resource name, so no partially
 * filled binding exists.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * A view binding class for the layout resource {@code bottom_player_new.xml}.
 */
public final class BottomPlayerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven button-named fields here, including buttonPlayPausePlayer, are typed ImageView
   * rather than ImageButton; the declared type must match or be a superclass of the view class in
   * the layout, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView buttonFacePlayerNew;

  @NonNull
  public final ImageView buttonInstaPlayerNew;

  @NonNull
  public final ImageView buttonPlayPausePlayer;

  @NonNull
  public final ImageView buttonTvPlayerNew;

  @NonNull
  public final ImageView buttonWebPlayerNew;

  @NonNull
  public final ImageView buttonWhatsPlayerNew;

  @NonNull
  public final ImageView buttonYouPlayerNew;

  /**
   * Nested ConstraintLayouts exposed as plain views; the binding only holds references and adds no
   * visibility or click logic of its own.
   */
  @NonNull
  public final ConstraintLayout constraintControlPlayerNew;

  @NonNull
  public final ConstraintLayout constraintPodcastPlayerNew;

  @NonNull
  public final ConstraintLayout constraintRedesPlayerNew;

  /**
   * These four controls are ImageButton, unlike the ImageView fields above, so switching a view
   * between the two classes in the layout has to be mirrored in both the field and the local in
   * bind.
   */
  @NonNull
  public final ImageButton imageNextPlayer;

  @NonNull
  public final ImageButton imagePrevPlayer;

  @NonNull
  public final ImageButton imageTimerPlayer;

  @NonNull
  public final ImageButton imageVolPlayer;

  /**
   * The binding exposes the RecyclerView itself; any adapter or layout manager has to be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerPodcastPlayerNew;

  @NonNull
  public final TextView textArtPlayerNew;

  @NonNull
  public final TextView textPodcastPlayerNew;

  @NonNull
  public final TextView textTitPlayerNew;

  /**
   * Parameters follow field order, which is alphabetical by id; the single call in bind passes
   * them positionally, so reordering one list without the other swaps views of the same type
   * without a compile error.
   */
  private BottomPlayerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFacePlayerNew, @NonNull ImageView buttonInstaPlayerNew,
      @NonNull ImageView buttonPlayPausePlayer, @NonNull ImageView buttonTvPlayerNew,
      @NonNull ImageView buttonWebPlayerNew, @NonNull ImageView buttonWhatsPlayerNew,
      @NonNull ImageView buttonYouPlayerNew,
      @NonNull ConstraintLayout constraintControlPlayerNew,
      @NonNull ConstraintLayout constraintPodcastPlayerNew,
      @NonNull ConstraintLayout constraintRedesPlayerNew, @NonNull ImageButton imageNextPlayer,
      @NonNull ImageButton imagePrevPlayer, @NonNull ImageButton imageTimerPlayer,
      @NonNull ImageButton imageVolPlayer, @NonNull RecyclerView recyclerPodcastPlayerNew,
      @NonNull TextView textArtPlayerNew, @NonNull TextView textPodcastPlayerNew,
      @NonNull TextView textTitPlayerNew) {
    this.rootView = rootView;
    this.buttonFacePlayerNew = buttonFacePlayerNew;
    this.buttonInstaPlayerNew = buttonInstaPlayerNew;
    this.buttonPlayPausePlayer = buttonPlayPausePlayer;
    this.buttonTvPlayerNew = buttonTvPlayerNew;
    this.buttonWebPlayerNew = buttonWebPlayerNew;
    this.buttonWhatsPlayerNew = buttonWhatsPlayerNew;
    this.buttonYouPlayerNew = buttonYouPlayerNew;
    this.constraintControlPlayerNew = constraintControlPlayerNew;
    this.constraintPodcastPlayerNew = constraintPodcastPlayerNew;
    this.constraintRedesPlayerNew = constraintRedesPlayerNew;
    this.imageNextPlayer = imageNextPlayer;
    this.imagePrevPlayer = imagePrevPlayer;
    this.imageTimerPlayer = imageTimerPlayer;
    this.imageVolPlayer = imageVolPlayer;
    this.recyclerPodcastPlayerNew = recyclerPodcastPlayerNew;
    this.textArtPlayerNew = textArtPlayerNew;
    this.textPodcastPlayerNew = textPodcastPlayerNew;
    this.textTitPlayerNew = textTitPlayerNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, the view to install as content or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static BottomPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root layout parameters from the parent without
    // attaching; attaching happens next only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlayerNewBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      // Eighteen lookups run in this order; with buttonWebPlayerNew and textTitPlayerNew both
      // missing, id holds buttonWebPlayerNew at the first break and that name ends up in the
      // message.
      id = R.id.buttonFacePlayerNew;
      ImageView buttonFacePlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacePlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonInstaPlayerNew;
      ImageView buttonInstaPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstaPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonPlayPausePlayer;
      ImageView buttonPlayPausePlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPausePlayer == null) {
        break missingId;
      }

      id = R.id.buttonTvPlayerNew;
      ImageView buttonTvPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonTvPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonWebPlayerNew;
      ImageView buttonWebPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonWhatsPlayerNew;
      ImageView buttonWhatsPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonYouPlayerNew;
      ImageView buttonYouPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonYouPlayerNew == null) {
        break missingId;
      }

      id = R.id.constraintControlPlayerNew;
      ConstraintLayout constraintControlPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (constraintControlPlayerNew == null) {
        break missingId;
      }

      id = R.id.constraintPodcastPlayerNew;
      ConstraintLayout constraintPodcastPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (constraintPodcastPlayerNew == null) {
        break missingId;
      }

      id = R.id.constraintRedesPlayerNew;
      ConstraintLayout constraintRedesPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesPlayerNew == null) {
        break missingId;
      }

      id = R.id.imageNextPlayer;
      ImageButton imageNextPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageNextPlayer == null) {
        break missingId;
      }

      id = R.id.imagePrevPlayer;
      ImageButton imagePrevPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevPlayer == null) {
        break missingId;
      }

      id = R.id.imageTimerPlayer;
      ImageButton imageTimerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageTimerPlayer == null) {
        break missingId;
      }

      id = R.id.imageVolPlayer;
      ImageButton imageVolPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageVolPlayer == null) {
        break missingId;
      }

      id = R.id.recyclerPodcastPlayerNew;
      RecyclerView recyclerPodcastPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPodcastPlayerNew == null) {
        break missingId;
      }

      id = R.id.textArtPlayerNew;
      TextView textArtPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (textArtPlayerNew == null) {
        break missingId;
      }

      id = R.id.textPodcastPlayerNew;
      TextView textPodcastPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (textPodcastPlayerNew == null) {
        break missingId;
      }

      id = R.id.textTitPlayerNew;
      TextView textTitPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (textTitPlayerNew == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast still throws ClassCastException
      // if the passed root is not a ConstraintLayout.
      return new BottomPlayerNewBinding((ConstraintLayout) rootView, buttonFacePlayerNew,
          buttonInstaPlayerNew, buttonPlayPausePlayer, buttonTvPlayerNew, buttonWebPlayerNew,
          buttonWhatsPlayerNew, buttonYouPlayerNew, constraintControlPlayerNew,
          constraintPodcastPlayerNew, constraintRedesPlayerNew, imageNextPlayer, imagePrevPlayer,
          imageTimerPlayer, imageVolPlayer, recyclerPodcastPlayerNew, textArtPlayerNew,
          textPodcastPlayerNew, textTitPlayerNew);
    }
    // getResourceName yields package:type/entry, so a missing imageVolPlayer produces a message
    // ending in com.telvatro.app:id/imageVolPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
