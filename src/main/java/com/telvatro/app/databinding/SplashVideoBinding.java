/*
 * Binds the splash layout, a RelativeLayout root with a title, logo and splash images, a progress
 * bar, a loading label and a video view, to a holder of final fields. inflate creates the layout
 * and delegates to bind. bind resolves six children by id, and treats the root itself as the
 * container field. A missing child stops bind with a NullPointerException that names its id.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;
import com.telvatro.app.activities.MyVideoActivity;

public final class SplashVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appName;

    /**
     * Not a separate child: bind stores the root object itself here, so container and getRoot()
     * return the same view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivSplashImage;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView tvLoading;

    /**
     * Typed as MyVideoActivity, which findChildViewById's View bound requires to be a View
     * subtype; the element with id videoView must be of that type.
     */
    @NonNull
    public final MyVideoActivity videoView;

    private SplashVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
            @NonNull RelativeLayout container, @NonNull ImageView imgLogo,
            @NonNull ImageView ivSplashImage, @NonNull ProgressBar progressBar1,
            @NonNull TextView tvLoading, @NonNull MyVideoActivity videoView) {
        this.rootView = rootView;
        this.appName = appName;
        this.container = container;
        this.imgLogo = imgLogo;
        this.ivSplashImage = ivSplashImage;
        this.progressBar1 = progressBar1;
        this.tvLoading = tvLoading;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned root is the splash layout's own root; when
        // attachToParent is true, attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.splash_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // appName is checked before the root cast below, so a missing appName is reported even
            // when the root has the wrong type.
            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            // The root is cast here, ahead of the remaining lookups, so a root that is not a
            // RelativeLayout throws ClassCastException at this point even if img_logo or later ids
            // are also absent.
            RelativeLayout container = (RelativeLayout) rootView;

            // Example: with img_logo present but ivSplashImage absent, id is left at
            // R.id.ivSplashImage; progressBar1, tv_loading and videoView are then never looked up.
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.ivSplashImage;
            ImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashImage == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.videoView;
            MyVideoActivity videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The second cast repeats the one above on the same object, so it cannot fail once
            // execution reaches this line.
            return new SplashVideoBinding((RelativeLayout) rootView, appName, container, imgLogo,
                    ivSplashImage, progressBar1, tvLoading, videoView);
        }
        // The message carries the resource name of whichever id was stored last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
