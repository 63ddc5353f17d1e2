/*
 * Binds the activity_noticia_det layout, whose root is a CoordinatorLayout containing an
 * AppBarLayout, a CollapsingToolbarLayout, three ImageViews, six TextViews and a WebView. inflate
 * builds the tree and passes it to bind. bind looks up all thirteen views by ID in a fixed order,
 * and the constructor stores them as non-null final fields. Two resource IDs use underscores
 * (app_bar, toolbar_layout) while their fields are camel case, so an error message names the
 * resource form. If any lookup fails, bind throws naming that ID, and no partial binding is
 * returned.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvatro.app.R;

public final class ActivityNoticiaDetBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a CoordinatorLayout, so getRoot returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as CoordinatorLayout, a second one nested under the root CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout constraintTopNotDet;

  @NonNull
  public final ImageView imageBackNot;

  @NonNull
  public final ImageView imageNotDet;

  @NonNull
  public final ImageView imageShareNot;

  @NonNull
  public final TextView textAutorNotDet;

  @NonNull
  public final TextView textAux2NotDet;

  @NonNull
  public final TextView textAuxNotDet;

  @NonNull
  public final TextView textCatNotDet;

  @NonNull
  public final TextView textDateNotDet;

  @NonNull
  public final TextView textTitleNotDet;

  /**
   * Must be a CollapsingToolbarLayout; bind will not accept a plain Toolbar carrying this ID.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only referenced here; loading content and configuring settings are up to the caller.
   */
  @NonNull
  public final WebView webViewNot;

  /**
   * Reached only from bind after all thirteen lookups succeed, which guarantees every argument is
   * non-null.
   */
  private ActivityNoticiaDetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout constraintTopNotDet,
      @NonNull ImageView imageBackNot, @NonNull ImageView imageNotDet,
      @NonNull ImageView imageShareNot, @NonNull TextView textAutorNotDet,
      @NonNull TextView textAux2NotDet, @NonNull TextView textAuxNotDet,
      @NonNull TextView textCatNotDet, @NonNull TextView textDateNotDet,
      @NonNull TextView textTitleNotDet, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull WebView webViewNot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintTopNotDet = constraintTopNotDet;
    this.imageBackNot = imageBackNot;
    this.imageNotDet = imageNotDet;
    this.imageShareNot = imageShareNot;
    this.textAutorNotDet = textAutorNotDet;
    this.textAux2NotDet = textAux2NotDet;
    this.textAuxNotDet = textAuxNotDet;
    this.textCatNotDet = textCatNotDet;
    this.textDateNotDet = textDateNotDet;
    this.textTitleNotDet = textTitleNotDet;
    this.toolbarLayout = toolbarLayout;
    this.webViewNot = webViewNot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticiaDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticiaDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent shapes the root's LayoutParams without attaching it; the conditional
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noticia_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticiaDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failing ID; because lookups run top to bottom, with both
    // textAuxNotDet and webViewNot missing only textAuxNotDet is reported.
    missingId: {
      // The resource ID is app_bar while the field is appBar, so a missing bar is reported as
      // app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraintTopNotDet;
      CoordinatorLayout constraintTopNotDet = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopNotDet == null) {
        break missingId;
      }

      id = R.id.imageBackNot;
      ImageView imageBackNot = ViewBindings.findChildViewById(rootView, id);
      if (imageBackNot == null) {
        break missingId;
      }

      id = R.id.imageNotDet;
      ImageView imageNotDet = ViewBindings.findChildViewById(rootView, id);
      if (imageNotDet == null) {
        break missingId;
      }

      id = R.id.imageShareNot;
      ImageView imageShareNot = ViewBindings.findChildViewById(rootView, id);
      if (imageShareNot == null) {
        break missingId;
      }

      id = R.id.textAutorNotDet;
      TextView textAutorNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textAutorNotDet == null) {
        break missingId;
      }

      id = R.id.textAux2NotDet;
      TextView textAux2NotDet = ViewBindings.findChildViewById(rootView, id);
      if (textAux2NotDet == null) {
        break missingId;
      }

      id = R.id.textAuxNotDet;
      TextView textAuxNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textAuxNotDet == null) {
        break missingId;
      }

      id = R.id.textCatNotDet;
      TextView textCatNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textCatNotDet == null) {
        break missingId;
      }

      id = R.id.textDateNotDet;
      TextView textDateNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textDateNotDet == null) {
        break missingId;
      }

      id = R.id.textTitleNotDet;
      TextView textTitleNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotDet == null) {
        break missingId;
      }

      // Resource ID toolbar_layout maps to the field toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Last lookup; a view with this ID but a class other than WebView fails on assignment with
      // ClassCastException.
      id = R.id.webViewNot;
      WebView webViewNot = ViewBindings.findChildViewById(rootView, id);
      if (webViewNot == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, matching the return type of getRoot.
      return new ActivityNoticiaDetBinding((CoordinatorLayout) rootView, appBar,
          constraintTopNotDet, imageBackNot, imageNotDet, imageShareNot, textAutorNotDet,
          textAux2NotDet, textAuxNotDet, textCatNotDet, textDateNotDet, textTitleNotDet,
          toolbarLayout, webViewNot);
    }
    // Only reached through a break, so id names a real missing view and getResourceName resolves
    // it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
