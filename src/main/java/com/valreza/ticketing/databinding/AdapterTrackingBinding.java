/*
 * Holds typed handles to the adapter_tracking layout's RelativeLayout root, three TextViews and a
 * LinearLayout named lll. inflate creates the views and passes the root to bind, which finds
 * barcod, date_time, deprt_arrival and lll in that order. An instance is built only when every
 * lookup succeeds; the first failed lookup aborts with a NullPointerException naming that id.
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

public final class AdapterTrackingBinding implements ViewBinding {
    /**
     * getRoot hands this back. bind casts the inflated root to RelativeLayout, so the layout's top
     * element must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView barcod;

    @NonNull
    public final TextView dateTime;

    @NonNull
    public final TextView deprtArrival;

    @NonNull
    public final LinearLayout lll;

    /**
     * Private: bind is the single path in, and it passes only views it has found.
     */
    private AdapterTrackingBinding(@NonNull RelativeLayout rootView, @NonNull TextView barcod,
                                   @NonNull TextView dateTime, @NonNull TextView deprtArrival,
                                   @NonNull LinearLayout lll) {
        this.rootView = rootView;
        this.barcod = barcod;
        this.dateTime = dateTime;
        this.deprtArrival = deprtArrival;
        this.lll = lll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, if any, is used for layout params only. Attaching is left to the
        // attachToParent check, so the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.adapter_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTrackingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in declaration order. With date_time missing, barcod is checked and found,
        // date_time triggers the break, and deprt_arrival and lll are skipped.
        missingId: {
            id = R.id.barcod;
            TextView barcod = ViewBindings.findChildViewById(rootView, id);
            if (barcod == null) {
                break missingId;
            }

            id = R.id.date_time;
            TextView dateTime = ViewBindings.findChildViewById(rootView, id);
            if (dateTime == null) {
                break missingId;
            }

            id = R.id.deprt_arrival;
            TextView deprtArrival = ViewBindings.findChildViewById(rootView, id);
            if (deprtArrival == null) {
                break missingId;
            }

            id = R.id.lll;
            LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
            if (lll == null) {
                break missingId;
            }

            return new AdapterTrackingBinding((RelativeLayout) rootView, barcod, dateTime, deprtArrival, lll);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
