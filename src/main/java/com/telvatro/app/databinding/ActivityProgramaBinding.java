/*
 * Gives a typed field for the fragment container of activity_programa. inflate hands the root to
 * bind, which needs only containerPrograma to be present and otherwise throws a
 * NullPointerException naming that id. The root is cast to ConstraintLayout, so a different root
 * type fails with a ClassCastException.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Binding for activity_programa: the fragment container under a ConstraintLayout.
 */
public final class ActivityProgramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerPrograma;

  /**
   * Private; bind is its only caller.
   */
  private ActivityProgramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerPrograma) {
    this.rootView = rootView;
    this.containerPrograma = containerPrograma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not attached anywhere and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramaBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.containerPrograma;
      // There is only one lookup, so any failure here is about containerPrograma.
      FrameLayout containerPrograma = ViewBindings.findChildViewById(rootView, id);
      if (containerPrograma == null) {
        break missingId;
      }

      return new ActivityProgramaBinding((ConstraintLayout) rootView, containerPrograma);
    }
    // Turns the id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
