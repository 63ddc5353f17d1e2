/*
 * Gives typed access to the contact form's button, four text fields and close image under a
 * LinearLayout root, whether the layout is inflated here or bound from an existing view. inflate
 * creates the form and passes it to bind, which finds the six views in field order and either
 * builds a binding with all of them or throws naming the first absent id. Because bind throws
 * rather than leaving gaps, code holding a binding can read the four EditTexts and set listeners
 * on btnEnter and ivClose without null checks.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Binding for lyt_dialog_add_contact: the contact form in a vertical LinearLayout.
 */
public final class LytDialogAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText edtContactNo;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Arguments arrive in the order of the field declarations, the same order bind uses for its
   * lookups.
   */
  private LytDialogAddContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull EditText edtContactNo, @NonNull EditText edtEmailAddress,
      @NonNull EditText edtMessage, @NonNull EditText edtName, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.edtContactNo = edtContactNo;
    this.edtEmailAddress = edtEmailAddress;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytDialogAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytDialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lyt_dialog_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytDialogAddContactBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.edtContactNo;
      EditText edtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtContactNo == null) {
        break missingId;
      }

      id = R.id.edtEmailAddress;
      EditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // Checked last: if both btnEnter and ivClose were absent, the error would name btnEnter,
      // since the first missing id ends the search.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LytDialogAddContactBinding((LinearLayout) rootView, btnEnter, edtContactNo,
          edtEmailAddress, edtMessage, edtName, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
