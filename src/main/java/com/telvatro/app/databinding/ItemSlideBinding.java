/*
 * Binds one item_slide page, a FrameLayout root holding a single ImageView, so the page's image
 * can be set through a field. inflate creates the page from the layout and passes it to bind; bind
 * finds imageItemSlide by id and returns the binding, or throws naming that id if it is absent.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Binding for item_slide, one full-size pager page rooted at a FrameLayout.
 */
public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once a binding exists, since bind throws before the constructor runs when the
   * lookup fails.
   */
  @NonNull
  public final ImageView imageItemSlide;

  private ItemSlideBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageItemSlide) {
    this.rootView = rootView;
    this.imageItemSlide = imageItemSlide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.imageItemSlide;
      ImageView imageItemSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSlide == null) {
        break missingId;
      }

      return new ItemSlideBinding((FrameLayout) rootView, imageItemSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
