/*
 * Gives typed fields for fragment_slide's page indicator, overlay bar and slide pager. inflate
 * passes the root to bind, which looks up the three views by id in that order and builds the
 * binding only when all exist. The first absent one becomes a NullPointerException naming its id.
 * IndicatorView comes from the com.zhpan.indicator library, so the layout needs that library
 * present.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Binding for fragment_slide: the slide pager, its indicator and the progress overlay bar.
 */
public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicatorSlide;

  @NonNull
  public final LinearLayout linearBlack;

  @NonNull
  public final ViewPager2 viewpagerSlide;

  /**
   * Private; bind supplies all three views once every lookup has passed.
   */
  private FragmentSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorSlide, @NonNull LinearLayout linearBlack,
      @NonNull ViewPager2 viewpagerSlide) {
    this.rootView = rootView;
    this.indicatorSlide = indicatorSlide;
    this.linearBlack = linearBlack;
    this.viewpagerSlide = viewpagerSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      // Lookups run indicatorSlide, then linearBlack, then viewpagerSlide, so when several are
      // missing the error names the earliest.
      id = R.id.indicatorSlide;
      IndicatorView indicatorSlide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSlide == null) {
        break missingId;
      }

      id = R.id.linearBlack;
      LinearLayout linearBlack = ViewBindings.findChildViewById(rootView, id);
      if (linearBlack == null) {
        break missingId;
      }

      id = R.id.viewpagerSlide;
      ViewPager2 viewpagerSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSlide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentSlideBinding((ConstraintLayout) rootView, indicatorSlide, linearBlack,
          viewpagerSlide);
    }
    // getResourceName gives the id as package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
