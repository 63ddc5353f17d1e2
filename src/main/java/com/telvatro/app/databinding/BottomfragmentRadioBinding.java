/*
 * Holds typed references to the views of the bottomfragment_radio layout, so callers can reach
 * them without their own findViewById calls. A caller gets an instance in one of two ways: through
 * inflate, which inflates the layout and hands the result to bind, or through bind on a tree that
 * is already inflated. bind looks up each required child by its R.id value and calls the private
 * constructor only when all of them are found. The constructor just stores each reference in a
 * final field. The root RelativeLayout is kept privately and returned by getRoot, and nothing can
 * be reassigned after construction, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

import eu.gsottbauer.equalizerview.EqualizerView;

/**
 * Once an instance exists, every view field is non-null, because bind refuses to construct one
 * while any lookup is missing. The fields are public and final, so callers read them directly and
 * cannot swap in another view.
 */
public final class BottomfragmentRadioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as relativeRadioMain, since bind passes
   * the cast root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView albumArt;

  @NonNull
  public final ImageView btnFaceRadio;

  @NonNull
  public final ImageView btnInstaRadio;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnTiktok;

  @NonNull
  public final ImageView btnWebRadio;

  @NonNull
  public final ImageView btnWhatsRadio;

  @NonNull
  public final ImageView btnYoutubeRadio;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final ConstraintLayout constraintButtons;

  @NonNull
  public final ConstraintLayout constraintControls;

  @NonNull
  public final ConstraintLayout constraintPlaybar;

  @NonNull
  public final ConstraintLayout constraintRadioBottomMain;

  @NonNull
  public final ConstraintLayout constraintTexts;

  @NonNull
  public final CoordinatorLayout coordinatoSingleRadio;

  @NonNull
  public final CoordinatorLayout coordinatorRadioMain;

  @NonNull
  public final EqualizerView equalizer;

  @NonNull
  public final RoundedImageView imageArrowtopRadio;

  @NonNull
  public final ImageView imageBottomFondoMain;

  @NonNull
  public final RoundedImageView imageBottomRadio;

  @NonNull
  public final ImageView imageFondoRadioMain;

  /**
   * Declared as ImageButton, while imageNextMini is an ImageView, so the two lookups in bind cast
   * to different types and each layout entry must match its own.
   */
  @NonNull
  public final ImageButton imageNext;

  @NonNull
  public final ImageView imageNextMini;

  @NonNull
  public final RoundedImageView imagePlayRadio;

  @NonNull
  public final ImageButton imagePrev;

  @NonNull
  public final ImageView imagePrevMini;

  @NonNull
  public final ImageButton imgTimer;

  @NonNull
  public final ImageButton imgVolume;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHitsRadio;

  @NonNull
  public final LinearLayout linearBottomRadio;

  @NonNull
  public final LinearLayout llOnlive;

  @NonNull
  public final LinearLayout llOnliveArt;

  /**
   * LinearLayoutCompat, unlike the framework LinearLayout of llOnlive and llOnliveArt, so the
   * layout entry under R.id.llRedes must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llRedes;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final TextView nowPlayingTitle;

  /**
   * Typed as CardView, so the view under R.id.relativeImage must be a CardView or a subclass, or
   * bind fails with a cast error.
   */
  @NonNull
  public final CardView relativeImage;

  /**
   * Not looked up by id. bind takes it from the root itself, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeRadioMain;

  @NonNull
  public final SeekBar simpleSeekBar;

  @NonNull
  public final TextView textArtistaRadio;

  @NonNull
  public final TextView textCancionRadio;

  @NonNull
  public final TextView textReturnRadio;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtMaxTime;

  @NonNull
  public final TextView txtTV;

  @NonNull
  public final View viewBackBottom;

  @NonNull
  public final View viewBackRadio;

  @NonNull
  public final ViewPager2 viewpagerMultiradio;

  /**
   * Private, so bind is the only way to build an instance, and bind guarantees that every argument
   * was found. The parameter order must match the argument list at the end of bind. Many
   * neighbouring parameters share a type, such as seven ImageView btn fields and six
   * ConstraintLayouts in a row, so a swapped pair would still compile and would bind the wrong
   * view.
   */
  private BottomfragmentRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView albumArt, @NonNull ImageView btnFaceRadio,
      @NonNull ImageView btnInstaRadio, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnTiktok, @NonNull ImageView btnWebRadio,
      @NonNull ImageView btnWhatsRadio, @NonNull ImageView btnYoutubeRadio,
      @NonNull ConstraintLayout constTitle, @NonNull ConstraintLayout constraintButtons,
      @NonNull ConstraintLayout constraintControls, @NonNull ConstraintLayout constraintPlaybar,
      @NonNull ConstraintLayout constraintRadioBottomMain, @NonNull ConstraintLayout constraintTexts,
      @NonNull CoordinatorLayout coordinatoSingleRadio,
      @NonNull CoordinatorLayout coordinatorRadioMain, @NonNull EqualizerView equalizer,
      @NonNull RoundedImageView imageArrowtopRadio, @NonNull ImageView imageBottomFondoMain,
      @NonNull RoundedImageView imageBottomRadio, @NonNull ImageView imageFondoRadioMain,
      @NonNull ImageButton imageNext, @NonNull ImageView imageNextMini,
      @NonNull RoundedImageView imagePlayRadio, @NonNull ImageButton imagePrev,
      @NonNull ImageView imagePrevMini, @NonNull ImageButton imgTimer, @NonNull ImageButton imgVolume,
      @NonNull ImageView ivClose, @NonNull ImageView ivHitsRadio,
      @NonNull LinearLayout linearBottomRadio, @NonNull LinearLayout llOnlive,
      @NonNull LinearLayout llOnliveArt, @NonNull LinearLayoutCompat llRedes,
      @NonNull TextView nowPlaying, @NonNull TextView nowPlayingTitle,
      @NonNull CardView relativeImage, @NonNull RelativeLayout relativeRadioMain,
      @NonNull SeekBar simpleSeekBar, @NonNull TextView textArtistaRadio,
      @NonNull TextView textCancionRadio, @NonNull TextView textReturnRadio,
      @NonNull TextView txtCurrentTime, @NonNull TextView txtMaxTime, @NonNull TextView txtTV,
      @NonNull View viewBackBottom, @NonNull View viewBackRadio,
      @NonNull ViewPager2 viewpagerMultiradio) {
    // Plain assignments with no checks, so the @NonNull promises rest on bind having already
    // rejected every null.
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.btnFaceRadio = btnFaceRadio;
    this.btnInstaRadio = btnInstaRadio;
    this.btnPlayPause = btnPlayPause;
    this.btnTiktok = btnTiktok;
    this.btnWebRadio = btnWebRadio;
    this.btnWhatsRadio = btnWhatsRadio;
    this.btnYoutubeRadio = btnYoutubeRadio;
    this.constTitle = constTitle;
    this.constraintButtons = constraintButtons;
    this.constraintControls = constraintControls;
    this.constraintPlaybar = constraintPlaybar;
    this.constraintRadioBottomMain = constraintRadioBottomMain;
    this.constraintTexts = constraintTexts;
    this.coordinatoSingleRadio = coordinatoSingleRadio;
    this.coordinatorRadioMain = coordinatorRadioMain;
    this.equalizer = equalizer;
    this.imageArrowtopRadio = imageArrowtopRadio;
    this.imageBottomFondoMain = imageBottomFondoMain;
    this.imageBottomRadio = imageBottomRadio;
    this.imageFondoRadioMain = imageFondoRadioMain;
    this.imageNext = imageNext;
    this.imageNextMini = imageNextMini;
    this.imagePlayRadio = imagePlayRadio;
    this.imagePrev = imagePrev;
    this.imagePrevMini = imagePrevMini;
    this.imgTimer = imgTimer;
    this.imgVolume = imgVolume;
    this.ivClose = ivClose;
    this.ivHitsRadio = ivHitsRadio;
    this.linearBottomRadio = linearBottomRadio;
    this.llOnlive = llOnlive;
    this.llOnliveArt = llOnliveArt;
    this.llRedes = llRedes;
    this.nowPlaying = nowPlaying;
    this.nowPlayingTitle = nowPlayingTitle;
    this.relativeImage = relativeImage;
    this.relativeRadioMain = relativeRadioMain;
    this.simpleSeekBar = simpleSeekBar;
    this.textArtistaRadio = textArtistaRadio;
    this.textCancionRadio = textCancionRadio;
    this.textReturnRadio = textReturnRadio;
    this.txtCurrentTime = txtCurrentTime;
    this.txtMaxTime = txtMaxTime;
    this.txtTV = txtTV;
    this.viewBackBottom = viewBackBottom;
    this.viewBackRadio = viewBackRadio;
    this.viewpagerMultiradio = viewpagerMultiradio;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * concrete class without a cast. This is the view a caller attaches to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then creates no LayoutParams for the
   * root, so its own layout width and height attributes take effect only once a caller adds it to
   * a container.
   */
  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the layout's own root rather than the parent.
    // The parent is still passed so the root receives LayoutParams of that parent's type, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.bottomfragment_radio, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // without a check. With a null parent and true, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout with all the listed ids somewhere
   * below it. It throws instead of returning null, so callers never see a partly filled binding.
   */
  @NonNull
  public static BottomfragmentRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the resource being sought. The block never completes normally, because its
    // last statement returns.
    missingId: {
      // id is set before every lookup, so at a break it names the view that was absent. Lookups
      // run in field order and the first absent id wins. For example, if albumArt exists but
      // btnFaceRadio does not, id is R.id.btnFaceRadio when the break fires and no later id is
      // tried.
      id = R.id.albumArt;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing matches. The result is cast to the declared type on assignment,
      // so a view of another class under this id throws ClassCastException here instead of
      // reaching the null check.
      RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        // Breaking puts every local found so far out of scope, so no partial set of views leaves
        // the block.
        break missingId;
      }

      id = R.id.btnFaceRadio;
      ImageView btnFaceRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceRadio == null) {
        break missingId;
      }

      id = R.id.btnInstaRadio;
      ImageView btnInstaRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaRadio == null) {
        break missingId;
      }

      // The id here is btn_play_pause, which differs in form from the field name btnPlayPause, so
      // a search of the layout for the field name will not find it.
      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      ImageView btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btnWebRadio;
      ImageView btnWebRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnWebRadio == null) {
        break missingId;
      }

      id = R.id.btnWhatsRadio;
      ImageView btnWhatsRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsRadio == null) {
        break missingId;
      }

      id = R.id.btnYoutubeRadio;
      ImageView btnYoutubeRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubeRadio == null) {
        break missingId;
      }

      id = R.id.constTitle;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.constraintButtons;
      ConstraintLayout constraintButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintButtons == null) {
        break missingId;
      }

      id = R.id.constraintControls;
      ConstraintLayout constraintControls = ViewBindings.findChildViewById(rootView, id);
      if (constraintControls == null) {
        break missingId;
      }

      id = R.id.constraintPlaybar;
      ConstraintLayout constraintPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (constraintPlaybar == null) {
        break missingId;
      }

      id = R.id.constraintRadioBottomMain;
      ConstraintLayout constraintRadioBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintRadioBottomMain == null) {
        break missingId;
      }

      id = R.id.constraintTexts;
      ConstraintLayout constraintTexts = ViewBindings.findChildViewById(rootView, id);
      if (constraintTexts == null) {
        break missingId;
      }

      id = R.id.coordinatoSingleRadio;
      CoordinatorLayout coordinatoSingleRadio = ViewBindings.findChildViewById(rootView, id);
      if (coordinatoSingleRadio == null) {
        break missingId;
      }

      id = R.id.coordinatorRadioMain;
      CoordinatorLayout coordinatorRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRadioMain == null) {
        break missingId;
      }

      // The declared type is EqualizerView from the eu.gsottbauer equalizerview library, so the
      // layout entry must be that class or a subclass.
      id = R.id.equalizer;
      EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.image_arrowtop_radio;
      RoundedImageView imageArrowtopRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowtopRadio == null) {
        break missingId;
      }

      id = R.id.imageBottomFondoMain;
      ImageView imageBottomFondoMain = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomFondoMain == null) {
        break missingId;
      }

      id = R.id.image_bottom_radio;
      RoundedImageView imageBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRadio == null) {
        break missingId;
      }

      id = R.id.imageFondoRadioMain;
      ImageView imageFondoRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoRadioMain == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageButton imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_next_mini;
      ImageView imageNextMini = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMini == null) {
        break missingId;
      }

      id = R.id.image_play_radio;
      RoundedImageView imagePlayRadio = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayRadio == null) {
        break missingId;
      }

      id = R.id.image_prev;
      ImageButton imagePrev = ViewBindings.findChildViewById(rootView, id);
      if (imagePrev == null) {
        break missingId;
      }

      id = R.id.image_prev_mini;
      ImageView imagePrevMini = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevMini == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageButton imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageButton imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHitsRadio;
      ImageView ivHitsRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivHitsRadio == null) {
        break missingId;
      }

      id = R.id.linear_bottom_radio;
      LinearLayout linearBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomRadio == null) {
        break missingId;
      }

      id = R.id.llOnlive;
      LinearLayout llOnlive = ViewBindings.findChildViewById(rootView, id);
      if (llOnlive == null) {
        break missingId;
      }

      id = R.id.llOnliveArt;
      LinearLayout llOnliveArt = ViewBindings.findChildViewById(rootView, id);
      if (llOnliveArt == null) {
        break missingId;
      }

      id = R.id.llRedes;
      LinearLayoutCompat llRedes = ViewBindings.findChildViewById(rootView, id);
      if (llRedes == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.now_playing_title;
      TextView nowPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.relativeImage;
      CardView relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, because findChildViewById skips the
      // root, and this view becomes relativeRadioMain. id is not updated here. A root of any other
      // class fails with ClassCastException, not with the missing-id exception.
      RelativeLayout relativeRadioMain = (RelativeLayout) rootView;

      id = R.id.simpleSeekBar;
      SeekBar simpleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleSeekBar == null) {
        break missingId;
      }

      id = R.id.text_artista_radio;
      TextView textArtistaRadio = ViewBindings.findChildViewById(rootView, id);
      if (textArtistaRadio == null) {
        break missingId;
      }

      id = R.id.text_cancion_radio;
      TextView textCancionRadio = ViewBindings.findChildViewById(rootView, id);
      if (textCancionRadio == null) {
        break missingId;
      }

      id = R.id.textReturnRadio;
      TextView textReturnRadio = ViewBindings.findChildViewById(rootView, id);
      if (textReturnRadio == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtMaxTime;
      TextView txtMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTime == null) {
        break missingId;
      }

      id = R.id.txtTV;
      TextView txtTV = ViewBindings.findChildViewById(rootView, id);
      if (txtTV == null) {
        break missingId;
      }

      // Declared only as View, so any widget class under this id satisfies the lookup, and only
      // its absence can fail it.
      id = R.id.viewBackBottom;
      View viewBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBottom == null) {
        break missingId;
      }

      id = R.id.viewBackRadio;
      View viewBackRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewBackRadio == null) {
        break missingId;
      }

      id = R.id.viewpagerMultiradio;
      ViewPager2 viewpagerMultiradio = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMultiradio == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments mirror the constructor
      // parameters one for one, and the root appears twice: once cast here and once as
      // relativeRadioMain.
      return new BottomfragmentRadioBinding((RelativeLayout) rootView, albumArt, btnFaceRadio,
          btnInstaRadio, btnPlayPause, btnTiktok, btnWebRadio, btnWhatsRadio, btnYoutubeRadio,
          constTitle, constraintButtons, constraintControls, constraintPlaybar,
          constraintRadioBottomMain, constraintTexts, coordinatoSingleRadio, coordinatorRadioMain,
          equalizer, imageArrowtopRadio, imageBottomFondoMain, imageBottomRadio,
          imageFondoRadioMain, imageNext, imageNextMini, imagePlayRadio, imagePrev, imagePrevMini,
          imgTimer, imgVolume, ivClose, ivHitsRadio, linearBottomRadio, llOnlive, llOnliveArt,
          llRedes, nowPlaying, nowPlayingTitle, relativeImage, relativeRadioMain, simpleSeekBar,
          textArtistaRadio, textCancionRadio, textReturnRadio, txtCurrentTime, txtMaxTime, txtTV,
          viewBackBottom, viewBackRadio, viewpagerMultiradio);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing btnTiktok gives a name ending in id/btnTiktok.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. The message carries the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
