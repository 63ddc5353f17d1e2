/*
 * Gives typed, non-null access to the views of the fragment_new_model layout so callers do not
 * repeat id lookups. Either inflate builds the view tree and passes its root to bind, or a caller
 * binds an existing tree directly. bind resolves the seven child views by id in a fixed order and
 * only then runs the private constructor, so a returned object never holds a missing view.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentNewModelBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRegresar;

  @NonNull
  public final CoordinatorLayout containerNewModel;

  @NonNull
  public final ImageView imagePod;

  @NonNull
  public final TextView textChatNewModel;

  @NonNull
  public final TextView textHomeNewModel;

  @NonNull
  public final TextView textPlayerNewModel;

  @NonNull
  public final TextView textPod;

  private FragmentNewModelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintRegresar, @NonNull CoordinatorLayout containerNewModel,
      @NonNull ImageView imagePod, @NonNull TextView textChatNewModel,
      @NonNull TextView textHomeNewModel, @NonNull TextView textPlayerNewModel,
      @NonNull TextView textPod) {
    this.rootView = rootView;
    this.constraintRegresar = constraintRegresar;
    this.containerNewModel = containerNewModel;
    this.imagePod = imagePod;
    this.textChatNewModel = textChatNewModel;
    this.textHomeNewModel = textHomeNewModel;
    this.textPlayerNewModel = textPlayerNewModel;
    this.textPod = textPod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's LayoutParams from it. Attaching is left
    // to the step below, so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_new_model, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewModelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each lookup first overwrites id, so a break leaves id at the first view not found. For
    // example, if the layout has no imagePod, the message names R.id.imagePod's resource.
    missingId: {
      id = R.id.constraintRegresar;
      ConstraintLayout constraintRegresar = ViewBindings.findChildViewById(rootView, id);
      if (constraintRegresar == null) {
        break missingId;
      }

      id = R.id.containerNewModel;
      CoordinatorLayout containerNewModel = ViewBindings.findChildViewById(rootView, id);
      if (containerNewModel == null) {
        break missingId;
      }

      id = R.id.imagePod;
      ImageView imagePod = ViewBindings.findChildViewById(rootView, id);
      if (imagePod == null) {
        break missingId;
      }

      id = R.id.textChatNewModel;
      TextView textChatNewModel = ViewBindings.findChildViewById(rootView, id);
      if (textChatNewModel == null) {
        break missingId;
      }

      id = R.id.textHomeNewModel;
      TextView textHomeNewModel = ViewBindings.findChildViewById(rootView, id);
      if (textHomeNewModel == null) {
        break missingId;
      }

      id = R.id.textPlayerNewModel;
      TextView textPlayerNewModel = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerNewModel == null) {
        break missingId;
      }

      id = R.id.textPod;
      TextView textPod = ViewBindings.findChildViewById(rootView, id);
      if (textPod == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentNewModelBinding((CoordinatorLayout) rootView, constraintRegresar,
          containerNewModel, imagePod, textChatNewModel, textHomeNewModel, textPlayerNewModel,
          textPod);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
