/*
 * Gives typed access to the single RoundedImageView inside the item_multiradio layout, whose root
 * is a CoordinatorLayout. inflate parses the layout and calls bind. bind finds the albumArt child
 * by ID and builds the instance, or throws a NullPointerException that carries that ID's resource
 * name.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemMultiradioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This image view type comes from an external rounded-image library; the binding only holds the
   * reference.
   */
  @NonNull
  public final RoundedImageView albumArt;

  private ItemMultiradioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedImageView albumArt) {
    this.rootView = rootView;
    this.albumArt = albumArt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiradioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens only through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multiradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiradioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.albumArt;
      RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ItemMultiradioBinding((CoordinatorLayout) rootView, albumArt);
    }
    // This code is reached only when the single albumArt lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
