/*
 * Binds the item_multiradio_2 layout: a CardView root with an inner ConstraintLayout, an image and
 * two text views. inflate parses the layout and passes the root to bind. bind finds the four
 * children by ID in order, then builds the instance through the private constructor or throws,
 * naming the first ID it could not find. Each field matches one layout ID, and snake_case IDs such
 * as item_text_2 appear as camel-case fields such as itemText2.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemMultiradio2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * contentMulti is a child found by ID and is a different object from the CardView root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentMulti;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemText2;

  private ItemMultiradio2Binding(@NonNull CardView rootView, @NonNull ConstraintLayout contentMulti,
      @NonNull ImageView itemImage, @NonNull TextView itemText, @NonNull TextView itemText2) {
    this.rootView = rootView;
    this.contentMulti = contentMulti;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.itemText2 = itemText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiradio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiradio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters unless attachToParent is true, and then it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_multiradio_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiradio2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so a break leaves id at the view that was
    // missing. For example, with item_text absent, item_text_2 is never searched for.
    missingId: {
      id = R.id.content_multi;
      ConstraintLayout contentMulti = ViewBindings.findChildViewById(rootView, id);
      if (contentMulti == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_text_2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CardView.
      return new ItemMultiradio2Binding((CardView) rootView, contentMulti, itemImage, itemText,
          itemText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
