/*
 * Wraps the header_about layout, whose root is a HeaderView, in an object holding typed references
 * to its back image, heart image and title text. Callers either inflate the layout, which then
 * runs bind on the new root, or call bind directly on a view inflated elsewhere. bind looks up
 * each child by id once and stores the results in final fields, so later access needs no further
 * searching, and a missing child makes it throw rather than return a partial binding.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.HeaderView;

public final class HeaderAboutBinding implements ViewBinding {
    @NonNull
    private final HeaderView rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView heart;

    @NonNull
    public final TextView title;

    /**
     * Holds the same object as rootView, cast to HeaderView, giving public access to the root that
     * the private field keeps hidden.
     */
    @NonNull
    public final HeaderView toolbarHeader;

    private HeaderAboutBinding(@NonNull HeaderView rootView, @NonNull ImageView btnBack,
                               @NonNull ImageView heart, @NonNull TextView title,
                               @NonNull HeaderView toolbarHeader) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.heart = heart;
        this.title = title;
        this.toolbarHeader = toolbarHeader;
    }

    @Override
    @NonNull
    public HeaderView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view below keeps the return value as
        // the layout root, not the parent; with attachToParent true, parent must not be null
        // because addView is called on it unchecked.
        View root = inflater.inflate(R.layout.header_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderAboutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the missing view's id.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.heart;
            ImageView heart = ViewBindings.findChildViewById(rootView, id);
            if (heart == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This cast throws ClassCastException if the root is not a HeaderView, and runs only
            // after all three lookups succeed.
            HeaderView toolbarHeader = (HeaderView) rootView;

            return new HeaderAboutBinding((HeaderView) rootView, btnBack, heart, title,
                    toolbarHeader);
        }
        // Reached only by a break: if both btnBack and title are absent, the message names
        // btnBack, since it is checked first.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
