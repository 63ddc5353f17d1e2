/*
 * Holds the image and text views of an item_podcast_init card, reached from the CardView root
 * after inflation or from a view passed to bind. Both inflate overloads funnel into bind, so the
 * lookup and failure rules live in one place. bind checks imageItemPodInit before textItemPodInit
 * and stops at the first one missing, throwing with that id's name; when both exist it wraps them
 * with the root. No state is shared beyond the final fields set once in the constructor.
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
 * Binding for item_podcast_init, a podcast card of the main page rooted at a CardView.
 */
public final class ItemPodcastInitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemPodInit;

  @NonNull
  public final TextView textItemPodInit;

  private ItemPodcastInitBinding(@NonNull CardView rootView, @NonNull ImageView imageItemPodInit,
      @NonNull TextView textItemPodInit) {
    this.rootView = rootView;
    this.imageItemPodInit = imageItemPodInit;
    this.textItemPodInit = textItemPodInit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_podcast_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastInitBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.imageItemPodInit;
      ImageView imageItemPodInit = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPodInit == null) {
        break missingId;
      }

      id = R.id.textItemPodInit;
      TextView textItemPodInit = ViewBindings.findChildViewById(rootView, id);
      if (textItemPodInit == null) {
        break missingId;
      }

      return new ItemPodcastInitBinding((CardView) rootView, imageItemPodInit, textItemPodInit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
