/*
 * Holds typed references to the views of the activity_mensaje layout, so callers do not need to
 * look views up again. An instance comes either from inflate, which builds the layout from its
 * resource and passes the new tree to bind, or from bind called on a tree that already exists.
 * bind looks up thirty-one child views by ID in a fixed order. It either hands them all to the
 * private constructor or throws on the first one it cannot find, so an instance never holds a null
 * view. The root is cast to ConstraintLayout and is returned by getRoot.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Instances are immutable: each reference is fixed at construction and refers to a view inside the
 * same tree as getRoot().
 */
public final class ActivityMensajeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); it is the same object bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and is set once by the constructor, so a binding keeps
   * pointing at one inflated tree for its whole life.
   */
  @NonNull
  public final LinearLayout buttonEnviarMensaje;

  @NonNull
  public final CardView cardImageMensaje;

  @NonNull
  public final ConstraintLayout constraintTopMensaje;

  @NonNull
  public final ScrollView containerMensaje;

  @NonNull
  public final EditText editMessMensaje;

  @NonNull
  public final EditText editNomMensaje;

  @NonNull
  public final LinearLayout edtAudio;

  @NonNull
  public final LinearLayout edtImage;

  /**
   * Guidelines are ConstraintLayout helper views, yet bind still requires both to be present like
   * any other child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageBackMensaje;

  @NonNull
  public final ImageView imageDeleteAudioMensaje;

  @NonNull
  public final ImageView imageDeleteMensaje;

  @NonNull
  public final ImageView imageMensaje;

  @NonNull
  public final ImageView imagePersonMensaje;

  @NonNull
  public final ImageView imagePlayMensaje;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lnForm;

  @NonNull
  public final ProgressBar progressMensaje;

  @NonNull
  public final SeekBar seekMensaje;

  @NonNull
  public final TextView textNomMensaje;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtLimitMessage;

  @NonNull
  public final TextView txtRecording;

  /**
   * Typed as Chronometer, so callers get its timer API (base time, start, stop) and not only
   * TextView text methods.
   */
  @NonNull
  public final Chronometer txtTimerAudio;

  private ActivityMensajeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonEnviarMensaje, @NonNull CardView cardImageMensaje,
      @NonNull ConstraintLayout constraintTopMensaje, @NonNull ScrollView containerMensaje,
      @NonNull EditText editMessMensaje, @NonNull EditText editNomMensaje,
      @NonNull LinearLayout edtAudio, @NonNull LinearLayout edtImage,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageBackMensaje, @NonNull ImageView imageDeleteAudioMensaje,
      @NonNull ImageView imageDeleteMensaje, @NonNull ImageView imageMensaje,
      @NonNull ImageView imagePersonMensaje, @NonNull ImageView imagePlayMensaje,
      @NonNull ImageView imageView3, @NonNull ImageView imgRecord,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout lnForm,
      @NonNull ProgressBar progressMensaje, @NonNull SeekBar seekMensaje,
      @NonNull TextView textNomMensaje, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtLimitMessage, @NonNull TextView txtRecording,
      @NonNull Chronometer txtTimerAudio) {
    // No checks here, because bind has already rejected any missing view before calling.
    this.rootView = rootView;
    this.buttonEnviarMensaje = buttonEnviarMensaje;
    this.cardImageMensaje = cardImageMensaje;
    this.constraintTopMensaje = constraintTopMensaje;
    this.containerMensaje = containerMensaje;
    this.editMessMensaje = editMessMensaje;
    this.editNomMensaje = editNomMensaje;
    this.edtAudio = edtAudio;
    this.edtImage = edtImage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageBackMensaje = imageBackMensaje;
    this.imageDeleteAudioMensaje = imageDeleteAudioMensaje;
    this.imageDeleteMensaje = imageDeleteMensaje;
    this.imageMensaje = imageMensaje;
    this.imagePersonMensaje = imagePersonMensaje;
    this.imagePlayMensaje = imagePlayMensaje;
    this.imageView3 = imageView3;
    this.imgRecord = imgRecord;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.lnForm = lnForm;
    this.progressMensaje = progressMensaje;
    this.seekMensaje = seekMensaje;
    this.textNomMensaje = textNomMensaje;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtLimitMessage = txtLimitMessage;
    this.txtRecording = txtRecording;
    this.txtTimerAudio = txtTimerAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of the bound tree, the view a caller would pass to setContentView or add to
    // a container.
    return rootView;
  }

  @NonNull
  public static ActivityMensajeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_ attributes have no parent to build LayoutParams
    // against, which suits a root that will become an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMensajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot is false so
    // the inflater returns the root itself rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_mensaje, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any expected ID fails here with the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all thirty-one IDs; it is also
   * usable on a view inflated elsewhere.
   */
  @NonNull
  public static ActivityMensajeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed; for example, if editMessMensaje is absent, id equals
    // R.id.editMessMensaje when control reaches the throw.
    missingId: {
      // The lookup order decides which view is reported when several are missing: only the first
      // failure in this sequence is named.
      id = R.id.buttonEnviarMensaje;
      // findChildViewById yields null when no child has the ID; its generic result is cast on
      // assignment, so a view with this ID but an incompatible class fails with ClassCastException
      // instead.
      LinearLayout buttonEnviarMensaje = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarMensaje == null) {
        break missingId;
      }

      id = R.id.cardImageMensaje;
      CardView cardImageMensaje = ViewBindings.findChildViewById(rootView, id);
      if (cardImageMensaje == null) {
        break missingId;
      }

      id = R.id.constraintTopMensaje;
      ConstraintLayout constraintTopMensaje = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopMensaje == null) {
        break missingId;
      }

      id = R.id.containerMensaje;
      ScrollView containerMensaje = ViewBindings.findChildViewById(rootView, id);
      if (containerMensaje == null) {
        break missingId;
      }

      id = R.id.editMessMensaje;
      EditText editMessMensaje = ViewBindings.findChildViewById(rootView, id);
      if (editMessMensaje == null) {
        break missingId;
      }

      id = R.id.editNomMensaje;
      EditText editNomMensaje = ViewBindings.findChildViewById(rootView, id);
      if (editNomMensaje == null) {
        break missingId;
      }

      id = R.id.edtAudio;
      LinearLayout edtAudio = ViewBindings.findChildViewById(rootView, id);
      if (edtAudio == null) {
        break missingId;
      }

      id = R.id.edtImage;
      LinearLayout edtImage = ViewBindings.findChildViewById(rootView, id);
      if (edtImage == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageBackMensaje;
      ImageView imageBackMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageBackMensaje == null) {
        break missingId;
      }

      id = R.id.imageDeleteAudioMensaje;
      ImageView imageDeleteAudioMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteAudioMensaje == null) {
        break missingId;
      }

      id = R.id.imageDeleteMensaje;
      ImageView imageDeleteMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteMensaje == null) {
        break missingId;
      }

      id = R.id.imageMensaje;
      ImageView imageMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageMensaje == null) {
        break missingId;
      }

      id = R.id.imagePersonMensaje;
      ImageView imagePersonMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonMensaje == null) {
        break missingId;
      }

      id = R.id.imagePlayMensaje;
      ImageView imagePlayMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayMensaje == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lnForm;
      LinearLayout lnForm = ViewBindings.findChildViewById(rootView, id);
      if (lnForm == null) {
        break missingId;
      }

      id = R.id.progressMensaje;
      ProgressBar progressMensaje = ViewBindings.findChildViewById(rootView, id);
      if (progressMensaje == null) {
        break missingId;
      }

      id = R.id.seekMensaje;
      SeekBar seekMensaje = ViewBindings.findChildViewById(rootView, id);
      if (seekMensaje == null) {
        break missingId;
      }

      id = R.id.textNomMensaje;
      TextView textNomMensaje = ViewBindings.findChildViewById(rootView, id);
      if (textNomMensaje == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtLimitMessage;
      TextView txtLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitMessage == null) {
        break missingId;
      }

      id = R.id.txtRecording;
      TextView txtRecording = ViewBindings.findChildViewById(rootView, id);
      if (txtRecording == null) {
        break missingId;
      }

      // Last lookup; a view with this ID must be a Chronometer, not just any TextView.
      id = R.id.txtTimerAudio;
      Chronometer txtTimerAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerAudio == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView itself is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException even with all children present.
      return new ActivityMensajeBinding((ConstraintLayout) rootView, buttonEnviarMensaje,
          cardImageMensaje, constraintTopMensaje, containerMensaje, editMessMensaje, editNomMensaje,
          edtAudio, edtImage, guidelineEnd, guidelineStart, imageBackMensaje,
          imageDeleteAudioMensaje, imageDeleteMensaje, imageMensaje, imagePersonMensaje,
          imagePlayMensaje, imageView3, imgRecord, linearLayout2, linearLayout3, linearLayout4,
          lnForm, progressMensaje, seekMensaje, textNomMensaje, textView2, textView4, textView5,
          txtLimitMessage, txtRecording, txtTimerAudio);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its
    // package:type/entry form, such as id/editMessMensaje under the app package, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on the return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
