/*
 * Gives typed access to activity_splash: its RelativeLayout root, exposed twice, and the
 * background image. inflate passes the root to bind, which casts it and looks up imageFondoSplash,
 * the only child that can be missing; if it is, bind throws a NullPointerException naming that id.
 * A root of another type fails the cast with a ClassCastException before any lookup.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Binding for activity_splash. RelativeLayout1 and getRoot() are the same RelativeLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imageFondoSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView imageFondoSplash) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageFondoSplash = imageFondoSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with default layout params, suited to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      // The root itself carries this id, so it is cast rather than looked up.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // imageFondoSplash is the only lookup, so the error always names it.
      id = R.id.imageFondoSplash;
      ImageView imageFondoSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoSplash == null) {
        break missingId;
      }

      // This second cast repeats the first, so it cannot fail once the first has passed.
      return new ActivitySplashBinding((RelativeLayout) rootView, RelativeLayout1,
          imageFondoSplash);
    }
    // Renders the id as package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
