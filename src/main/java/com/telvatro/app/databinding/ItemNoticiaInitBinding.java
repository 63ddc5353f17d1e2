/*
 * Binds the image and title views of an item_noticia_init card so an adapter can fill them per
 * row; NoticiaInitAdapter inflates one per holder and then sets the image, text and click listener
 * on each bind. inflate builds the view from the layout and passes it to bind, which finds both
 * children by id and either returns a complete binding or throws. The CardView root is what
 * getRoot returns and what receives the row's click listener.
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
 * Binding for item_noticia_init, a news card of the main page rooted at a CardView.
 */
public final class ItemNoticiaInitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemNotInit;

  @NonNull
  public final TextView textItemNotInit;

  /**
   * Private so that instances come only from bind, which has found every argument before calling
   * it.
   */
  private ItemNoticiaInitBinding(@NonNull CardView rootView, @NonNull ImageView imageItemNotInit,
      @NonNull TextView textItemNotInit) {
    this.rootView = rootView;
    this.imageItemNotInit = imageItemNotInit;
    this.textItemNotInit = textItemNotInit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticiaInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticiaInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_noticia_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticiaInitBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.imageItemNotInit;
      ImageView imageItemNotInit = ViewBindings.findChildViewById(rootView, id);
      if (imageItemNotInit == null) {
        break missingId;
      }

      id = R.id.textItemNotInit;
      TextView textItemNotInit = ViewBindings.findChildViewById(rootView, id);
      if (textItemNotInit == null) {
        break missingId;
      }

      return new ItemNoticiaInitBinding((CardView) rootView, imageItemNotInit, textItemNotInit);
    }
    // getResourceName turns the numeric id into a readable entry name for the message, so a layout
    // that lost or renamed textItemNotInit is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
