/*
 * Wraps the adapter_wallet_detail layout, exposing its RelativeLayout root and three TextViews:
 * amount, description and status. inflate builds the tree and calls bind. bind looks up the three
 * children in that order and returns a holder only when all are found; otherwise it throws a
 * NullPointerException naming the first one absent.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class AdapterWalletDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast requires the layout root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView status;

    /**
     * Called only from bind, once each TextView has been found, so none is null.
     */
    private AdapterWalletDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
                                       @NonNull TextView description, @NonNull TextView status) {
        this.rootView = rootView;
        this.amount = amount;
        this.description = description;
        this.status = status;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself; addView below runs
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_wallet_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWalletDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If amount is found but description is not, the break leaves id at description, and
        // status is never searched.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            return new AdapterWalletDetailBinding((RelativeLayout) rootView, amount, description, status);
        }
        // getResourceName converts the numeric id into a readable name for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
