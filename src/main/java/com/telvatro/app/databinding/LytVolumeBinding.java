/*
 * Wraps an inflated volume-control layout and exposes its LinearLayout root, two image views and a
 * VerticalSeekBar as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It then either builds the holder or throws, naming the
 * first id it could not find. The fields are set once in the private constructor, so a holder
 * always refers to the views found when bind ran.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.telvatro.app.R;

public final class LytVolumeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgVolumeMax;

    @NonNull
    public final ImageView imgVolumeMin;

    @NonNull
    public final VerticalSeekBar seekBarVolume;

    private LytVolumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVolumeMax,
            @NonNull ImageView imgVolumeMin, @NonNull VerticalSeekBar seekBarVolume) {
        this.rootView = rootView;
        this.imgVolumeMax = imgVolumeMax;
        this.imgVolumeMin = imgVolumeMin;
        this.seekBarVolume = seekBarVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LytVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LytVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, so bind receives
        // that root and parent only supplies layout parameters. Attaching is done separately
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lyt_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LytVolumeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order: if img_volume_max is absent, img_volume_min and
            // seek_bar_volume are never searched and the message names img_volume_max.
            id = R.id.img_volume_max;
            ImageView imgVolumeMax = ViewBindings.findChildViewById(rootView, id);
            if (imgVolumeMax == null) {
                break missingId;
            }

            id = R.id.img_volume_min;
            ImageView imgVolumeMin = ViewBindings.findChildViewById(rootView, id);
            if (imgVolumeMin == null) {
                break missingId;
            }

            id = R.id.seek_bar_volume;
            VerticalSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekBarVolume == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // LinearLayout fails here with a ClassCastException instead of the missing-view error.
            return new LytVolumeBinding((LinearLayout) rootView, imgVolumeMax, imgVolumeMin,
                    seekBarVolume);
        }
        // getResourceName turns the numeric id back into its package-qualified resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
