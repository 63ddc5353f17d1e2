/*
 * Binds the fragment_web layout, a CoordinatorLayout root that holds a progress bar and a web
 * view, into one object with typed fields. inflate parses the layout and calls bind. bind finds
 * both children by ID and throws, naming the missing ID, if either is absent, so an instance
 * always holds both views.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressMenu;

  @NonNull
  public final WebView webviewMenu;

  private FragmentWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressMenu, @NonNull WebView webviewMenu) {
    this.rootView = rootView;
    this.progressMenu = progressMenu;
    this.webviewMenu = webviewMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, and that call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // progress_menu is checked before webview_menu, so if both are missing the exception names
    // only progress_menu.
    missingId: {
      id = R.id.progress_menu;
      ProgressBar progressMenu = ViewBindings.findChildViewById(rootView, id);
      if (progressMenu == null) {
        break missingId;
      }

      id = R.id.webview_menu;
      WebView webviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (webviewMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CoordinatorLayout.
      return new FragmentWebBinding((CoordinatorLayout) rootView, progressMenu, webviewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
