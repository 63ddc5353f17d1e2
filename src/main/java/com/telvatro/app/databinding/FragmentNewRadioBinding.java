/*
 * Gives typed, non-null access to the twenty views of the fragment_new_radio layout, among them a
 * ViewPager2, an IndicatorView and nine image views. The two inflate overloads create the view
 * tree from the layout and delegate to bind. bind looks up every view below the CoordinatorLayout
 * root and throws before construction if one is absent. The references are final and tied to one
 * tree, so a fresh binding is needed whenever the layout is inflated again.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentNewRadioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardTvNewRadio;

  @NonNull
  public final ConstraintLayout constraintRedesNewRadio;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageDownRadio;

  @NonNull
  public final ImageView imageFacebookNewRadio;

  @NonNull
  public final ImageView imageInstagramNewRadio;

  @NonNull
  public final ImageView imageOnliveNewRadio;

  @NonNull
  public final ImageView imageTvNewRadio;

  @NonNull
  public final ImageView imageWebNewRadio;

  @NonNull
  public final ImageView imageWhatsappNewRadio;

  @NonNull
  public final ImageView imageYoutubeNewRadio;

  /**
   * Looked up by R.id.indicator_view, so the field name and the resource name differ; search the
   * layout for indicator_view when changing it.
   */
  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Typed as ConstraintLayout, so bind's lookup for R.id.textAppName must find a view of that
   * class.
   */
  @NonNull
  public final ConstraintLayout textAppName;

  @NonNull
  public final TextView textDescNewRadio;

  @NonNull
  public final TextView textEnDirecto;

  @NonNull
  public final TextView textTitNewRadio;

  @NonNull
  public final TextView textTvNewRadio;

  /**
   * Typed as plain View, so the layout may declare any view class under this id, and the same
   * holds for viewLineRadio.
   */
  @NonNull
  public final View viewAuxNewRadio;

  @NonNull
  public final View viewLineRadio;

  @NonNull
  public final ViewPager2 viewPager2NewRadio;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order here must match the argument order of the call in bind.
   */
  private FragmentNewRadioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardTvNewRadio, @NonNull ConstraintLayout constraintRedesNewRadio,
      @NonNull ImageView imageChat, @NonNull ImageView imageDownRadio,
      @NonNull ImageView imageFacebookNewRadio, @NonNull ImageView imageInstagramNewRadio,
      @NonNull ImageView imageOnliveNewRadio, @NonNull ImageView imageTvNewRadio,
      @NonNull ImageView imageWebNewRadio, @NonNull ImageView imageWhatsappNewRadio,
      @NonNull ImageView imageYoutubeNewRadio, @NonNull IndicatorView indicatorView,
      @NonNull ConstraintLayout textAppName, @NonNull TextView textDescNewRadio,
      @NonNull TextView textEnDirecto, @NonNull TextView textTitNewRadio,
      @NonNull TextView textTvNewRadio, @NonNull View viewAuxNewRadio,
      @NonNull View viewLineRadio, @NonNull ViewPager2 viewPager2NewRadio) {
    this.rootView = rootView;
    this.cardTvNewRadio = cardTvNewRadio;
    this.constraintRedesNewRadio = constraintRedesNewRadio;
    this.imageChat = imageChat;
    this.imageDownRadio = imageDownRadio;
    this.imageFacebookNewRadio = imageFacebookNewRadio;
    this.imageInstagramNewRadio = imageInstagramNewRadio;
    this.imageOnliveNewRadio = imageOnliveNewRadio;
    this.imageTvNewRadio = imageTvNewRadio;
    this.imageWebNewRadio = imageWebNewRadio;
    this.imageWhatsappNewRadio = imageWhatsappNewRadio;
    this.imageYoutubeNewRadio = imageYoutubeNewRadio;
    this.indicatorView = indicatorView;
    this.textAppName = textAppName;
    this.textDescNewRadio = textDescNewRadio;
    this.textEnDirecto = textEnDirecto;
    this.textTitNewRadio = textTitNewRadio;
    this.textTvNewRadio = textTvNewRadio;
    this.viewAuxNewRadio = viewAuxNewRadio;
    this.viewLineRadio = viewLineRadio;
    this.viewPager2NewRadio = viewPager2NewRadio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed to CoordinatorLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned view stays the layout's root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_new_radio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRadioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first miss. When several views are absent, only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.cardTvNewRadio;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but another class throws ClassCastException rather than breaking out.
      CardView cardTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardTvNewRadio == null) {
        break missingId;
      }

      id = R.id.constraintRedesNewRadio;
      ConstraintLayout constraintRedesNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesNewRadio == null) {
        break missingId;
      }

      id = R.id.imageChat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.imageDownRadio;
      ImageView imageDownRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageDownRadio == null) {
        break missingId;
      }

      id = R.id.imageFacebookNewRadio;
      ImageView imageFacebookNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookNewRadio == null) {
        break missingId;
      }

      id = R.id.imageInstagramNewRadio;
      ImageView imageInstagramNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagramNewRadio == null) {
        break missingId;
      }

      id = R.id.imageOnliveNewRadio;
      ImageView imageOnliveNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageOnliveNewRadio == null) {
        break missingId;
      }

      id = R.id.imageTvNewRadio;
      ImageView imageTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageTvNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWebNewRadio;
      ImageView imageWebNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWebNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWhatsappNewRadio;
      ImageView imageWhatsappNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappNewRadio == null) {
        break missingId;
      }

      id = R.id.imageYoutubeNewRadio;
      ImageView imageYoutubeNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageYoutubeNewRadio == null) {
        break missingId;
      }

      // This is the only lookup whose resource id uses an underscore; renaming the view in the
      // layout means renaming this constant too.
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.textAppName;
      ConstraintLayout textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textDescNewRadio;
      TextView textDescNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textDescNewRadio == null) {
        break missingId;
      }

      id = R.id.textEnDirecto;
      TextView textEnDirecto = ViewBindings.findChildViewById(rootView, id);
      if (textEnDirecto == null) {
        break missingId;
      }

      id = R.id.textTitNewRadio;
      TextView textTitNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTitNewRadio == null) {
        break missingId;
      }

      id = R.id.textTvNewRadio;
      TextView textTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTvNewRadio == null) {
        break missingId;
      }

      id = R.id.viewAuxNewRadio;
      View viewAuxNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxNewRadio == null) {
        break missingId;
      }

      id = R.id.viewLineRadio;
      View viewLineRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRadio == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty references are known to be non-null.
      id = R.id.viewPager2NewRadio;
      ViewPager2 viewPager2NewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2NewRadio == null) {
        break missingId;
      }

      // Nine of these arguments are ImageViews, so swapping two of them would compile and silently
      // bind the wrong views. Keep this list aligned with the constructor.
      return new FragmentNewRadioBinding((CoordinatorLayout) rootView, cardTvNewRadio,
          constraintRedesNewRadio, imageChat, imageDownRadio, imageFacebookNewRadio,
          imageInstagramNewRadio, imageOnliveNewRadio, imageTvNewRadio, imageWebNewRadio,
          imageWhatsappNewRadio, imageYoutubeNewRadio, indicatorView, textAppName, textDescNewRadio,
          textEnDirecto, textTitNewRadio, textTvNewRadio, viewAuxNewRadio, viewLineRadio,
          viewPager2NewRadio);
    }
    // Reached only through a break. For example, a missing viewPager2NewRadio is reported only
    // after all nineteen earlier lookups succeeded, and the message shows its full
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
