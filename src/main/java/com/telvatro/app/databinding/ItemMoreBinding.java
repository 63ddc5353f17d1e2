/*
 * Holds typed references to the item_more layout's two image views and one text view under a
 * ConstraintLayout root. Both inflate overloads parse the layout and hand the root to bind, which
 * searches for the three children by ID in a fixed order. A successful search goes to the private
 * constructor, and a failed one ends in a NullPointerException naming the first missing ID. Fields
 * are final and set once, so a binding never changes which views it points to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItemMore;

  @NonNull
  public final ImageView imageNextMore;

  @NonNull
  public final TextView textTitItemMore;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageItemMore,
      @NonNull ImageView imageNextMore, @NonNull TextView textTitItemMore) {
    this.rootView = rootView;
    this.imageItemMore = imageItemMore;
    this.imageNextMore = imageNextMore;
    this.textTitItemMore = textTitItemMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the addView below does any attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order imageItemMore, imageNextMore, textTitItemMore. For example, if the
    // last two are both missing, only imageNextMore is reported.
    missingId: {
      id = R.id.imageItemMore;
      ImageView imageItemMore = ViewBindings.findChildViewById(rootView, id);
      if (imageItemMore == null) {
        break missingId;
      }

      id = R.id.imageNextMore;
      ImageView imageNextMore = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMore == null) {
        break missingId;
      }

      id = R.id.textTitItemMore;
      TextView textTitItemMore = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemMore == null) {
        break missingId;
      }

      // The root cast comes after all three lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMoreBinding((ConstraintLayout) rootView, imageItemMore, imageNextMore,
          textTitItemMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
