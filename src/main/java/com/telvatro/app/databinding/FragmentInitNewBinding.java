/*
 * Loads the fragment_init_new layout and exposes twenty-one of its descendant views as typed
 * fields, while getRoot returns the NestedScrollView top view. Control always ends in bind: the
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches to
 * the parent, then binds. bind checks the views one at a time in declaration order and stops at
 * the first absent one. So even when several views are missing, only one missing ID is reported
 * per call.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;

/**
 * Holds the views of the fragment_init_new layout, whose top view is a NestedScrollView. Every
 * field is final and non-null once bind succeeds. If the layout lacks any of the twenty-one IDs
 * below, bind throws instead of leaving a field null.
 */
public final class FragmentInitNewBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so the layout's top view must stay a NestedScrollView or
   * bind fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardProgInit;

  /**
   * Declared as ImageView. The generic lookup result is checked against ImageView on assignment in
   * bind, so a view of another type under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView constraintHistorialInit;

  /**
   * A ConstraintLayout found by ID below the root; it is a separate view from rootView, which is
   * the NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBackInit;

  @NonNull
  public final ImageView ivInit;

  @NonNull
  public final ImageView ivLogoInit;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTvLive;

  /**
   * The three RecyclerViews are bound only by reference. No adapter or layout manager is set here,
   * so the code that uses these fields must supply them.
   */
  @NonNull
  public final RecyclerView recyclerNoticiasInit;

  @NonNull
  public final RecyclerView recyclerRankingInit;

  @NonNull
  public final RecyclerView recyclerVideosInit;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textTitNoticiasInit;

  @NonNull
  public final TextView textTitRankingInit;

  @NonNull
  public final TextView textTitVideosInit;

  @NonNull
  public final TextView textTvLive;

  @NonNull
  public final TextView tvDescProgInit;

  @NonNull
  public final TextView tvHorarioInit;

  @NonNull
  public final TextView tvOnAirInit;

  @NonNull
  public final TextView tvTitleProgInit;

  @NonNull
  public final ViewPager2 viewpagerSlideInit;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups have returned
   * non-null views.
   */
  private FragmentInitNewBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardProgInit, @NonNull ImageView constraintHistorialInit,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBackInit,
      @NonNull ImageView ivInit, @NonNull ImageView ivLogoInit, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llTvLive, @NonNull RecyclerView recyclerNoticiasInit,
      @NonNull RecyclerView recyclerRankingInit,
      @NonNull RecyclerView recyclerVideosInit, @NonNull TextView textBack,
      @NonNull TextView textTitNoticiasInit, @NonNull TextView textTitRankingInit,
      @NonNull TextView textTitVideosInit, @NonNull TextView textTvLive,
      @NonNull TextView tvDescProgInit, @NonNull TextView tvHorarioInit,
      @NonNull TextView tvOnAirInit, @NonNull TextView tvTitleProgInit,
      @NonNull ViewPager2 viewpagerSlideInit) {
    this.rootView = rootView;
    this.cardProgInit = cardProgInit;
    this.constraintHistorialInit = constraintHistorialInit;
    this.constraintLayout = constraintLayout;
    this.ivBackInit = ivBackInit;
    this.ivInit = ivInit;
    this.ivLogoInit = ivLogoInit;
    this.llBack = llBack;
    this.llTvLive = llTvLive;
    this.recyclerNoticiasInit = recyclerNoticiasInit;
    this.recyclerRankingInit = recyclerRankingInit;
    this.recyclerVideosInit = recyclerVideosInit;
    this.textBack = textBack;
    this.textTitNoticiasInit = textTitNoticiasInit;
    this.textTitRankingInit = textTitRankingInit;
    this.textTitVideosInit = textTitVideosInit;
    this.textTvLive = textTvLive;
    this.tvDescProgInit = tvDescProgInit;
    this.tvHorarioInit = tvHorarioInit;
    this.tvOnAirInit = tvOnAirInit;
    this.tvTitleProgInit = tvTitleProgInit;
    this.viewpagerSlideInit = viewpagerSlideInit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached, and adding getRoot() to
   * a container is left to the caller.
   */
  @NonNull
  public static FragmentInitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false even when a parent is given, so the inflater returns the layout's
    // NestedScrollView rather than the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_init_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root remains attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInitNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Each step stores the ID before looking it up, so a break leaves id pointing at the view
      // that failed.
      id = R.id.cardProgInit;
      CardView cardProgInit = ViewBindings.findChildViewById(rootView, id);
      if (cardProgInit == null) {
        break missingId;
      }

      id = R.id.constraintHistorialInit;
      // The lookup returns a generic View type, and this assignment narrows it to ImageView, which
      // is where a type mismatch would fail.
      ImageView constraintHistorialInit = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistorialInit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBackInit;
      ImageView ivBackInit = ViewBindings.findChildViewById(rootView, id);
      if (ivBackInit == null) {
        break missingId;
      }

      id = R.id.ivInit;
      ImageView ivInit = ViewBindings.findChildViewById(rootView, id);
      if (ivInit == null) {
        break missingId;
      }

      id = R.id.ivLogoInit;
      ImageView ivLogoInit = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoInit == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llTvLive;
      LinearLayout llTvLive = ViewBindings.findChildViewById(rootView, id);
      if (llTvLive == null) {
        break missingId;
      }

      id = R.id.recyclerNoticiasInit;
      RecyclerView recyclerNoticiasInit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNoticiasInit == null) {
        break missingId;
      }

      id = R.id.recyclerRankingInit;
      RecyclerView recyclerRankingInit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankingInit == null) {
        break missingId;
      }

      id = R.id.recyclerVideosInit;
      RecyclerView recyclerVideosInit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideosInit == null) {
        break missingId;
      }

      id = R.id.textBack;
      TextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.textTitNoticiasInit;
      TextView textTitNoticiasInit = ViewBindings.findChildViewById(rootView, id);
      if (textTitNoticiasInit == null) {
        break missingId;
      }

      id = R.id.textTitRankingInit;
      TextView textTitRankingInit = ViewBindings.findChildViewById(rootView, id);
      if (textTitRankingInit == null) {
        break missingId;
      }

      id = R.id.textTitVideosInit;
      TextView textTitVideosInit = ViewBindings.findChildViewById(rootView, id);
      if (textTitVideosInit == null) {
        break missingId;
      }

      id = R.id.textTvLive;
      TextView textTvLive = ViewBindings.findChildViewById(rootView, id);
      if (textTvLive == null) {
        break missingId;
      }

      id = R.id.tvDescProgInit;
      TextView tvDescProgInit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescProgInit == null) {
        break missingId;
      }

      id = R.id.tvHorarioInit;
      TextView tvHorarioInit = ViewBindings.findChildViewById(rootView, id);
      if (tvHorarioInit == null) {
        break missingId;
      }

      id = R.id.tvOnAirInit;
      TextView tvOnAirInit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnAirInit == null) {
        break missingId;
      }

      id = R.id.tvTitleProgInit;
      TextView tvTitleProgInit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgInit == null) {
        break missingId;
      }

      // Last of the twenty-one lookups. Only after it succeeds does control reach the constructor
      // call below.
      id = R.id.viewpagerSlideInit;
      ViewPager2 viewpagerSlideInit = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSlideInit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adding or removing a view means
      // changing the fields, the constructor and this call together.
      return new FragmentInitNewBinding((NestedScrollView) rootView, cardProgInit,
          constraintHistorialInit, constraintLayout, ivBackInit, ivInit, ivLogoInit, llBack,
          llTvLive, recyclerNoticiasInit, recyclerRankingInit, recyclerVideosInit, textBack,
          textTitNoticiasInit, textTitRankingInit, textTitVideosInit, textTvLive, tvDescProgInit,
          tvHorarioInit, tvOnAirInit, tvTitleProgInit, viewpagerSlideInit);
    }
    // Example: if cardProgInit through recyclerRankingInit are found but recyclerVideosInit is
    // absent, id is R.id.recyclerVideosInit here. Later lookups are never attempted, so a second
    // absent view such as tvOnAirInit stays unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never created with a missing view; callers get this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
