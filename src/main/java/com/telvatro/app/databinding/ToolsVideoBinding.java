/*
 * Wraps the video tools layout, a ConstraintLayout root holding a CoordinatorLayout and two image
 * views, in a holder of final fields. inflate creates the layout and hands its root to bind. bind
 * looks up each child by id in a set order. It returns the holder only if all three are present,
 * otherwise it throws, naming the first missing id.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ToolsVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child found by id inside the root, distinct from the ConstraintLayout root returned by
     * getRoot().
     */
    @NonNull
    public final CoordinatorLayout coordinatorToolsVideo;

    @NonNull
    public final ImageView imageFullscreen;

    @NonNull
    public final ImageView imagePlay;

    private ToolsVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CoordinatorLayout coordinatorToolsVideo, @NonNull ImageView imageFullscreen,
            @NonNull ImageView imagePlay) {
        this.rootView = rootView;
        this.coordinatorToolsVideo = coordinatorToolsVideo;
        this.imageFullscreen = imageFullscreen;
        this.imagePlay = imagePlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind always gets this layout's own root; when
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.tools_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolsVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups go coordinatorToolsVideo, imageFullscreen, imagePlay; a missing
            // imageFullscreen, for example, leaves id at R.id.imageFullscreen and skips imagePlay.
            id = R.id.coordinatorToolsVideo;
            CoordinatorLayout coordinatorToolsVideo = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorToolsVideo == null) {
                break missingId;
            }

            id = R.id.imageFullscreen;
            ImageView imageFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (imageFullscreen == null) {
                break missingId;
            }

            id = R.id.imagePlay;
            ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed, so a root of
            // another type raises ClassCastException here.
            return new ToolsVideoBinding((ConstraintLayout) rootView, coordinatorToolsVideo,
                    imageFullscreen, imagePlay);
        }
        // The id left from the failed lookup is turned into its resource name, so the message
        // points to the exact layout element that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
