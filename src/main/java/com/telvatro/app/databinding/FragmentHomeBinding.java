/*
 * Wraps the fragment_home layout so callers reach its twelve child views through final fields
 * instead of repeated lookups. Both inflate overloads load the layout and pass the new tree to
 * bind. bind can also be called directly on a tree that already exists. It finds each child by ID
 * in a fixed order and builds an instance through the private constructor only when all twelve are
 * present. The object only holds view references and never changes after construction.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException and no instance is created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPlayPauseHome;

  @NonNull
  public final CardView cardMinirepHome;

  @NonNull
  public final ImageView imageMinirepHome;

  @NonNull
  public final ImageButton imageNextHome;

  @NonNull
  public final ImageButton imagePrevHome;

  @NonNull
  public final ImageButton imageTimerHome;

  @NonNull
  public final ImageButton imageVolHome;

  @NonNull
  public final IndicatorView indicatorProgsHome;

  @NonNull
  public final RecyclerView recyclerNotHome;

  @NonNull
  public final TextView textArtMinirepHome;

  @NonNull
  public final TextView textTitMinirepHome;

  @NonNull
  public final ViewPager2 viewPager2ProgsHome;

  /**
   * Private, so every instance comes from bind, which passes a view for each parameter only after
   * all lookups have succeeded.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPlayPauseHome, @NonNull CardView cardMinirepHome,
      @NonNull ImageView imageMinirepHome, @NonNull ImageButton imageNextHome,
      @NonNull ImageButton imagePrevHome, @NonNull ImageButton imageTimerHome,
      @NonNull ImageButton imageVolHome, @NonNull IndicatorView indicatorProgsHome,
      @NonNull RecyclerView recyclerNotHome, @NonNull TextView textArtMinirepHome,
      @NonNull TextView textTitMinirepHome, @NonNull ViewPager2 viewPager2ProgsHome) {
    this.rootView = rootView;
    this.buttonPlayPauseHome = buttonPlayPauseHome;
    this.cardMinirepHome = cardMinirepHome;
    this.imageMinirepHome = imageMinirepHome;
    this.imageNextHome = imageNextHome;
    this.imagePrevHome = imagePrevHome;
    this.imageTimerHome = imageTimerHome;
    this.imageVolHome = imageVolHome;
    this.indicatorProgsHome = indicatorProgsHome;
    this.recyclerNotHome = recyclerNotHome;
    this.textArtMinirepHome = textArtMinirepHome;
    this.textTitMinirepHome = textTitMinirepHome;
    this.viewPager2ProgsHome = viewPager2ProgsHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates a detached tree: the inflater has no
    // container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // false here and done separately below, so the returned view is the layout's own top view, not
    // the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent is dereferenced when attachToParent is true, so callers must pass a non-null parent
    // in that case or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, the exception from bind propagates. When attachToParent was true, the
    // root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The ID is stored before each lookup, so after any break, id names exactly the view that
      // was not found.
      id = R.id.buttonPlayPauseHome;
      ImageView buttonPlayPauseHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPauseHome == null) {
        break missingId;
      }

      id = R.id.cardMinirepHome;
      CardView cardMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (cardMinirepHome == null) {
        break missingId;
      }

      id = R.id.imageMinirepHome;
      ImageView imageMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (imageMinirepHome == null) {
        break missingId;
      }

      id = R.id.imageNextHome;
      ImageButton imageNextHome = ViewBindings.findChildViewById(rootView, id);
      if (imageNextHome == null) {
        break missingId;
      }

      id = R.id.imagePrevHome;
      ImageButton imagePrevHome = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevHome == null) {
        break missingId;
      }

      id = R.id.imageTimerHome;
      ImageButton imageTimerHome = ViewBindings.findChildViewById(rootView, id);
      if (imageTimerHome == null) {
        break missingId;
      }

      id = R.id.imageVolHome;
      ImageButton imageVolHome = ViewBindings.findChildViewById(rootView, id);
      if (imageVolHome == null) {
        break missingId;
      }

      id = R.id.indicatorProgsHome;
      IndicatorView indicatorProgsHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProgsHome == null) {
        break missingId;
      }

      id = R.id.recyclerNotHome;
      RecyclerView recyclerNotHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotHome == null) {
        break missingId;
      }

      id = R.id.textArtMinirepHome;
      TextView textArtMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (textArtMinirepHome == null) {
        break missingId;
      }

      id = R.id.textTitMinirepHome;
      TextView textTitMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (textTitMinirepHome == null) {
        break missingId;
      }

      id = R.id.viewPager2ProgsHome;
      ViewPager2 viewPager2ProgsHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ProgsHome == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonPlayPauseHome,
          cardMinirepHome, imageMinirepHome, imageNextHome, imagePrevHome, imageTimerHome,
          imageVolHome, indicatorProgsHome, recyclerNotHome, textArtMinirepHome, textTitMinirepHome,
          viewPager2ProgsHome);
    }
    // Example: if the first six lookups succeed and imageVolHome is absent, id still holds
    // R.id.imageVolHome, so the message names that entry in package:type/entry form.
    // getResourceName throws Resources.NotFoundException for an ID that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the failure surfaces as this NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
