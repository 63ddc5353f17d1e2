/*
 * Gives typed fields for the three activity_main views. inflate loads the layout and passes its
 * root to bind, which looks up each child by id. bind calls the private constructor only when all
 * are found, so every field of an instance is non-null. A missing id ends in a
 * NullPointerException naming it, and a root that is not a LinearLayout fails the cast.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvatro.app.R;

/**
 * Binding for activity_main: the programme button, the page tabs and their pager.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonProgramaMain;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final ViewPager2 viewpagerMain;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button buttonProgramaMain,
      @NonNull TabLayout tabMain, @NonNull ViewPager2 viewpagerMain) {
    this.rootView = rootView;
    this.buttonProgramaMain = buttonProgramaMain;
    this.tabMain = tabMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is returned detached, ready for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.buttonProgramaMain;
      Button buttonProgramaMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgramaMain == null) {
        break missingId;
      }

      id = R.id.tabMain;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      ViewPager2 viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, buttonProgramaMain, tabMain,
          viewpagerMain);
    }
    // getResourceName turns the kept int id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
