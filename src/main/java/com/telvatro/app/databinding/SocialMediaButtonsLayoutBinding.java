/*
 * Holds the views of a layout with a ConstraintLayout root, five image buttons typed as ImageView,
 * a close ImageButton and a hint text view. The inflate overloads create the layout and pass its
 * root to bind. bind checks seven ids one after another and builds the holder only when all are
 * present. Otherwise it raises a NullPointerException naming the first missing id, and the
 * remaining ids go unchecked.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class SocialMediaButtonsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnFaceRadio;

    @NonNull
    public final ImageView btnInstaRadio;

    @NonNull
    public final ImageView btnWebRadio;

    @NonNull
    public final ImageView btnWhatsRadio;

    @NonNull
    public final ImageView btnYoutubeRadio;

    /**
     * Unlike the five ImageView fields above, this one is an ImageButton, so the element with id
     * ibClose must be an ImageButton or bind's typed assignment throws ClassCastException.
     */
    @NonNull
    public final ImageButton ibClose;

    /**
     * Plain text view found under tvHint; like every field here it is non-null once construction
     * completes.
     */
    @NonNull
    public final TextView tvHint;

    private SocialMediaButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnFaceRadio, @NonNull ImageView btnInstaRadio,
            @NonNull ImageView btnWebRadio, @NonNull ImageView btnWhatsRadio,
            @NonNull ImageView btnYoutubeRadio, @NonNull ImageButton ibClose,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnFaceRadio = btnFaceRadio;
        this.btnInstaRadio = btnInstaRadio;
        this.btnWebRadio = btnWebRadio;
        this.btnWhatsRadio = btnWhatsRadio;
        this.btnYoutubeRadio = btnYoutubeRadio;
        this.ibClose = ibClose;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialMediaButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialMediaButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so bind always sees the layout's own root; when
        // attachToParent is true the root is added afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.social_media_buttons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocialMediaButtonsLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Worked case: if btnWebRadio is the first missing view, id still holds
            // R.id.btnWebRadio when break runs. The message names it, and btnWhatsRadio,
            // btnYoutubeRadio, ibClose and tvHint are never searched.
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

            id = R.id.ibClose;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The ConstraintLayout cast is applied only here, after all seven lookups, so a wrong
            // root type surfaces as ClassCastException and not as a missing view.
            return new SocialMediaButtonsLayoutBinding((ConstraintLayout) rootView, btnFaceRadio,
                    btnInstaRadio, btnWebRadio, btnWhatsRadio, btnYoutubeRadio, ibClose, tvHint);
        }
        // The resolved resource name is appended to the fixed prefix, giving one message per
        // failed bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
