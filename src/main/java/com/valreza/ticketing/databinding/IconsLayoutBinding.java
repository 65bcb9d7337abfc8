/*
 * Binds the icons_layout layout, a RelativeLayout root with a title text and a playback image, to
 * an object with direct fields for both children. inflate builds the view tree and hands its root
 * to bind, which finds each child by id and returns the binding, or throws naming the first id it
 * could not find.
 */
package com.valreza.ticketing.databinding;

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

import com.valreza.ticketing.R;

public final class IconsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView iconTitle;

    @NonNull
    public final ImageView playbackIcon;

    private IconsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView iconTitle,
                               @NonNull ImageView playbackIcon) {
        this.rootView = rootView;
        this.iconTitle = iconTitle;
        this.playbackIcon = playbackIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; when attachToParent is true it must not
        // be null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.icons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_title;
            TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
            if (iconTitle == null) {
                break missingId;
            }

            id = R.id.playback_icon;
            ImageView playbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (playbackIcon == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a root of another class throws
            // ClassCastException once both children are found.
            return new IconsLayoutBinding((RelativeLayout) rootView, iconTitle, playbackIcon);
        }
        // Reached only by a break: if both children are absent, the message names icon_title,
        // because it is looked up first.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
