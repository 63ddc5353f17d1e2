/*
 * Gives typed fields for the tab strip and pager of fragment_all_programa. inflate hands the root
 * to bind, which finds tabPrograma and then viewpagerPrograma by id and constructs the binding
 * only when both exist, so its fields are never null. The first absent id becomes a
 * NullPointerException naming it, and a root that is not a LinearLayout fails the cast.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvatro.app.R;

/**
 * Binding for fragment_all_programa: the week tabs over their pager, in a vertical LinearLayout.
 */
public final class FragmentAllProgramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPrograma;

  @NonNull
  public final ViewPager2 viewpagerPrograma;

  /**
   * Private; only bind calls it, with the views already found.
   */
  private FragmentAllProgramaBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabPrograma,
      @NonNull ViewPager2 viewpagerPrograma) {
    this.rootView = rootView;
    this.tabPrograma = tabPrograma;
    this.viewpagerPrograma = viewpagerPrograma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_all_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllProgramaBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.tabPrograma;
      TabLayout tabPrograma = ViewBindings.findChildViewById(rootView, id);
      if (tabPrograma == null) {
        break missingId;
      }

      // Checked only after tabPrograma was found, so a failure here names viewpagerPrograma.
      id = R.id.viewpagerPrograma;
      ViewPager2 viewpagerPrograma = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPrograma == null) {
        break missingId;
      }

      return new FragmentAllProgramaBinding((LinearLayout) rootView, tabPrograma,
          viewpagerPrograma);
    }
    // getResourceName turns the id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
