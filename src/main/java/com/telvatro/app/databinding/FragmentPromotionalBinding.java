/*
 * Gives typed access to the fragment_promotional layout, whose ConstraintLayout root holds a
 * progress bar, a RecyclerView, a LinearLayout and two TextViews. inflate creates the tree and
 * delegates to bind. bind resolves the five views in a fixed order and throws with the first
 * missing id before any object is built.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentPromotionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPromotional;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private; only bind calls it, after checking each argument, and the arguments must stay in this
   * parameter order.
   */
  private FragmentPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPromotional, @NonNull TextView tvError, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llError = llError;
    this.progressBar = progressBar;
    this.rvPromotional = rvPromotional;
    this.tvError = tvError;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches manually
    // if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Only the earliest missing view in this order is reported; with llError and tvRetry both
    // absent, the message names llError.
    missingId: {
      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPromotional;
      RecyclerView rvPromotional = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotional == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached once all five lookups have passed; the unchecked cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentPromotionalBinding((ConstraintLayout) rootView, llError, progressBar,
          rvPromotional, tvError, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
