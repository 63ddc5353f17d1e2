/*
 * Gives typed access to the fragment_player_new layout. Its ConstraintLayout root holds a
 * CoordinatorLayout, a PanoramaImageView, a plain View and a section exposed through its own
 * BottomPlayerNewBinding. inflate creates the tree and delegates to bind, which looks up each
 * child by id and builds the nested binding with BottomPlayerNewBinding.bind. The object is built
 * only after every lookup has succeeded.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.telvatro.app.R;

public final class FragmentPlayerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorPlayerNew;

  /**
   * Holds a nested binding rather than a View; the section's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BottomPlayerNewBinding layoutPlayerNew;

  @NonNull
  public final PanoramaImageView panoramaImagePlayerNew;

  @NonNull
  public final View viewAuxPlayerNew;

  private FragmentPlayerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorPlayerNew,
      @NonNull BottomPlayerNewBinding layoutPlayerNew,
      @NonNull PanoramaImageView panoramaImagePlayerNew, @NonNull View viewAuxPlayerNew) {
    this.rootView = rootView;
    this.coordinatorPlayerNew = coordinatorPlayerNew;
    this.layoutPlayerNew = layoutPlayerNew;
    this.panoramaImagePlayerNew = panoramaImagePlayerNew;
    this.viewAuxPlayerNew = viewAuxPlayerNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned view is the layout root, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.fragment_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.coordinatorPlayerNew;
      CoordinatorLayout coordinatorPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorPlayerNew == null) {
        break missingId;
      }

      id = R.id.layoutPlayerNew;
      // Looked up as a plain View because bind only needs the section's top view to build the
      // nested binding from it.
      View layoutPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerNew == null) {
        break missingId;
      }
      // Called right after the null check, so the nested bind never receives null. The nested
      // binding is created before panoramaImagePlayerNew and viewAuxPlayerNew are checked.
      BottomPlayerNewBinding binding_layoutPlayerNew = BottomPlayerNewBinding.bind(layoutPlayerNew);

      id = R.id.panoramaImagePlayerNew;
      PanoramaImageView panoramaImagePlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (panoramaImagePlayerNew == null) {
        break missingId;
      }

      id = R.id.viewAuxPlayerNew;
      View viewAuxPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxPlayerNew == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root type
      // ends in ClassCastException.
      return new FragmentPlayerNewBinding((ConstraintLayout) rootView, coordinatorPlayerNew,
          binding_layoutPlayerNew, panoramaImagePlayerNew, viewAuxPlayerNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
