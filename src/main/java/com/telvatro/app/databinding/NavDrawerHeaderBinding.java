/*
 * Binds the drawer header layout, whose RelativeLayout root holds two text views and an image
 * view, to a holder with one final field per view. Callers either inflate the layout through an
 * inflate overload or pass an already inflated view to bind. Both paths end in bind, which
 * resolves the children by id and stops at the first absent one.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class NavDrawerHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appEmail;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView imageView;

    private NavDrawerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView appEmail,
            @NonNull TextView appName, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.appEmail = appEmail;
        this.appName = appName;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the returned root stays detached and gets no layout parameters
        // from a parent, so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the header's own root; the
        // optional attach below needs parent to be non-null.
        View root = inflater.inflate(R.layout.nav_drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavDrawerHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Order is appEmail, appName, imageView; the first null lookup ends the search and is
            // the only id reported.
            id = R.id.appEmail;
            TextView appEmail = ViewBindings.findChildViewById(rootView, id);
            if (appEmail == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast runs after every lookup succeeds, so a root of another type throws
            // ClassCastException rather than the missing-view NullPointerException.
            return new NavDrawerHeaderBinding((RelativeLayout) rootView, appEmail, appName,
                    imageView);
        }
        // id still holds the value assigned just before the failing lookup, so its resource name
        // identifies exactly which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
