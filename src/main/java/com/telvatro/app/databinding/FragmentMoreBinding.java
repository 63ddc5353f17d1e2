/*
 * Binds fragment_more, rooted in a ConstraintLayout, to three views: a nested ConstraintLayout, an
 * ImageView and a RecyclerView. inflate delegates to bind, which finds the views in that order. It
 * either returns a complete binding or throws NullPointerException naming the first missing ID.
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

import com.telvatro.app.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * rootView and constraintTopMore share the ConstraintLayout type but are different views.
   * rootView is the view passed to bind; constraintTopMore is found by ID below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopMore;

  @NonNull
  public final ImageView imagePersonMore;

  @NonNull
  public final RecyclerView recyclerMore;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopMore, @NonNull ImageView imagePersonMore,
      @NonNull RecyclerView recyclerMore) {
    this.rootView = rootView;
    this.constraintTopMore = constraintTopMore;
    this.imagePersonMore = imagePersonMore;
    this.recyclerMore = recyclerMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the returned view is the layout's own root, which bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.constraintTopMore;
      ConstraintLayout constraintTopMore = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopMore == null) {
        break missingId;
      }

      id = R.id.imagePersonMore;
      ImageView imagePersonMore = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonMore == null) {
        break missingId;
      }

      id = R.id.recyclerMore;
      RecyclerView recyclerMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMore == null) {
        break missingId;
      }

      return new FragmentMoreBinding((ConstraintLayout) rootView, constraintTopMore,
          imagePersonMore, recyclerMore);
    }
    // Example: if constraintTopMore and imagePersonMore are found but recyclerMore is not, id is
    // R.id.recyclerMore here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
