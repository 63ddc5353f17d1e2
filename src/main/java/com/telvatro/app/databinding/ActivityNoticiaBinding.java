/*
 * Binds the activity_noticia layout: a ConstraintLayout root holding a nested ConstraintLayout, a
 * CoordinatorLayout and an ImageView. inflate builds the tree and calls bind, which looks up the
 * three views by ID in order. bind either returns a binding with all of them set or throws naming
 * the first ID it could not find.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ActivityNoticiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopNot;

  /**
   * Typed as CoordinatorLayout, a container nested inside the ConstraintLayout root rather than
   * the root itself.
   */
  @NonNull
  public final CoordinatorLayout containerNoticia;

  @NonNull
  public final ImageView imagePersonNot;

  private ActivityNoticiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopNot, @NonNull CoordinatorLayout containerNoticia,
      @NonNull ImageView imagePersonNot) {
    this.rootView = rootView;
    this.constraintTopNot = constraintTopNot;
    this.containerNoticia = containerNoticia;
    this.imagePersonNot = imagePersonNot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching is handled below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noticia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id outlives the block so the failing ID survives the break; with only imagePersonNot
    // missing, the message names imagePersonNot.
    missingId: {
      id = R.id.constraintTopNot;
      ConstraintLayout constraintTopNot = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopNot == null) {
        break missingId;
      }

      id = R.id.containerNoticia;
      CoordinatorLayout containerNoticia = ViewBindings.findChildViewById(rootView, id);
      if (containerNoticia == null) {
        break missingId;
      }

      id = R.id.imagePersonNot;
      ImageView imagePersonNot = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonNot == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; any other root class fails with
      // ClassCastException.
      return new ActivityNoticiaBinding((ConstraintLayout) rootView, constraintTopNot,
          containerNoticia, imagePersonNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
