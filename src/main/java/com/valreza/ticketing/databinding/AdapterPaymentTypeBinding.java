/*
 * Connects the adapter_payment_type layout to three typed fields plus its RelativeLayout root.
 * inflate builds the tree and delegates to bind. bind looks up payment_type_list, payment_type_rl
 * and view in that order and returns a holder only when all three exist. A missing child ends the
 * lookups at once and raises a NullPointerException naming it.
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

public final class AdapterPaymentTypeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView paymentTypeList;

    @NonNull
    public final LinearLayout paymentTypeRl;

    @NonNull
    public final View view;

    /**
     * Only bind constructs instances, after checking every view for null.
     */
    private AdapterPaymentTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView paymentTypeList,
                                      @NonNull LinearLayout paymentTypeRl, @NonNull View view) {
        this.rootView = rootView;
        this.paymentTypeList = paymentTypeList;
        this.paymentTypeRl = paymentTypeRl;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater receives attachToRoot false, so its return value is always the layout root
        // that bind expects. If attachToParent is true, that root is then added by hand.
        View root = inflater.inflate(R.layout.adapter_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPaymentTypeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // For example, a layout with payment_type_list but no payment_type_rl breaks at the second
        // check, and view is never searched.
        missingId: {
            id = R.id.payment_type_list;
            TextView paymentTypeList = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeList == null) {
                break missingId;
            }

            id = R.id.payment_type_rl;
            LinearLayout paymentTypeRl = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeRl == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            return new AdapterPaymentTypeBinding((RelativeLayout) rootView, paymentTypeList, paymentTypeRl, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
