/*
 * Holds typed references to the four required children of the adapter_card_info_list layout and to
 * its RelativeLayout root. inflate creates the tree and then calls bind; bind can also be used
 * alone on a tree built elsewhere. bind checks card_number_list, card_number_rl, card_number_type
 * and view in that order and throws on the first one it cannot find, so a returned instance always
 * has all four.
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

public final class AdapterCardInfoListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cardNumberList;

    @NonNull
    public final LinearLayout cardNumberRl;

    @NonNull
    public final TextView cardNumberType;

    @NonNull
    public final View view;

    /**
     * Only bind calls this, after every child has been found, so no argument is null here.
     */
    private AdapterCardInfoListBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardNumberList,
                                       @NonNull LinearLayout cardNumberRl, @NonNull TextView cardNumberType,
                                       @NonNull View view) {
        this.rootView = rootView;
        this.cardNumberList = cardNumberList;
        this.cardNumberRl = cardNumberRl;
        this.cardNumberType = cardNumberType;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCardInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCardInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent supplies layout params,
        // and the root is added by hand afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_card_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCardInfoListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A labeled block replaces nested ifs, so every failed search jumps to the same throw
        // below with id left on the missing view. For example, a layout lacking card_number_type
        // gets past the first two checks and reports card_number_type.
        missingId: {
            id = R.id.card_number_list;
            TextView cardNumberList = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberList == null) {
                break missingId;
            }

            id = R.id.card_number_rl;
            LinearLayout cardNumberRl = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberRl == null) {
                break missingId;
            }

            id = R.id.card_number_type;
            TextView cardNumberType = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberType == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new AdapterCardInfoListBinding((RelativeLayout) rootView, cardNumberList, cardNumberRl,
                    cardNumberType, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked and needs no throws clause; the message carries the
        // missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
