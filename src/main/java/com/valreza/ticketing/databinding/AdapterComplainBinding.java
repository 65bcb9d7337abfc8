/*
 * Wraps the adapter_complain layout, whose RelativeLayout root must contain a chk check box and a
 * view child. inflate creates the tree and passes it to bind. bind looks up both children, chk
 * first, and returns a holder only if both exist; otherwise it throws, naming the first one
 * missing.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class AdapterComplainBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast means the layout root has to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox chk;

    @NonNull
    public final View view;

    private AdapterComplainBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox chk,
                                   @NonNull View view) {
        this.rootView = rootView;
        this.chk = chk;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterComplainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no layout params from a container until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // When a parent is given, it is used only for layout params here. Attaching happens on the
        // next lines, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_complain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterComplainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If chk is absent, view is never searched and the error names chk.
        missingId: {
            id = R.id.chk;
            AppCompatCheckBox chk = ViewBindings.findChildViewById(rootView, id);
            if (chk == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a RelativeLayout.
            return new AdapterComplainBinding((RelativeLayout) rootView, chk, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
