/*
 * Exposes the single image view of the item_image_max layout, whose root is a CardView, through a
 * typed field. inflate parses the layout, and bind checks that a child with the imageItemImageMax
 * ID exists before building the instance, throwing with that ID's name otherwise.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemImageMaxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemImageMax;

  private ItemImageMaxBinding(@NonNull CardView rootView,
      @NonNull ImageView imageItemImageMax) {
    this.rootView = rootView;
    this.imageItemImageMax = imageItemImageMax;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. The view is added to parent only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_image_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so reaching the code after this block always means
    // imageItemImageMax was not found.
    missingId: {
      id = R.id.imageItemImageMax;
      ImageView imageItemImageMax = ViewBindings.findChildViewById(rootView, id);
      if (imageItemImageMax == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemImageMaxBinding((CardView) rootView, imageItemImageMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
