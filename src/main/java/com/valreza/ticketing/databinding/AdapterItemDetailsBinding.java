/*
 * Gives typed access to the adapter_item_details layout: its RelativeLayout root, four TextViews
 * and a LinearLayout named lll. Callers either call inflate, which builds the tree and then calls
 * bind, or call bind directly on an existing tree. bind searches for barcodes, items, lll,
 * packings and qtys in that order and stops at the first absent one, throwing with its resource
 * name; only a complete set produces an instance. The fields are final and set once, so one holder
 * stays tied to one view tree.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class AdapterItemDetailsBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind's cast means it must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView barcodes;

    @NonNull
    public final TextView items;

    @NonNull
    public final LinearLayout lll;

    @NonNull
    public final TextView packings;

    @NonNull
    public final TextView qtys;

    /**
     * Reachable only from bind, which guarantees each argument is a found, non-null view.
     */
    private AdapterItemDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView barcodes,
                                      @NonNull TextView items, @NonNull LinearLayout lll, @NonNull TextView packings,
                                      @NonNull TextView qtys) {
        this.rootView = rootView;
        this.barcodes = barcodes;
        this.items = items;
        this.lll = lll;
        this.packings = packings;
        this.qtys = qtys;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the root itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Even with a parent, the inflater is told not to attach. The parent only shapes the
        // layout params, and attachToParent decides separately whether addView runs.
        View root = inflater.inflate(R.layout.adapter_item_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The order of the checks sets which id is reported when several are missing. If both
        // packings and qtys are absent, the break happens at packings and the message names only
        // packings.
        missingId: {
            id = R.id.barcodes;
            TextView barcodes = ViewBindings.findChildViewById(rootView, id);
            if (barcodes == null) {
                break missingId;
            }

            id = R.id.items;
            TextView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.lll;
            LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
            if (lll == null) {
                break missingId;
            }

            id = R.id.packings;
            TextView packings = ViewBindings.findChildViewById(rootView, id);
            if (packings == null) {
                break missingId;
            }

            id = R.id.qtys;
            TextView qtys = ViewBindings.findChildViewById(rootView, id);
            if (qtys == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root must be a RelativeLayout
            // or the cast throws.
            return new AdapterItemDetailsBinding((RelativeLayout) rootView, barcodes, items, lll, packings, qtys);
        }
        // getResourceName maps the int to its textual resource name, which becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
