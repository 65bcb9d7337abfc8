/*
 * Binds the views of the adapter_card_info layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds five children by id in a fixed order and builds the holder only when all of them are
 * present; otherwise it throws, naming the first absent id. The holder keeps no other state, and
 * its fields are set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class AdapterCardInfoBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts it to RelativeLayout, so a layout whose root is another
     * type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final LinearLayout cardNumberRl;

    @NonNull
    public final TextView cardType;

    @NonNull
    public final AppCompatCheckBox chk;

    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way in, and every field is non-null once an instance exists.
     */
    private AdapterCardInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardNumber,
                                   @NonNull LinearLayout cardNumberRl, @NonNull TextView cardType,
                                   @NonNull AppCompatCheckBox chk, @NonNull View view) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.cardNumberRl = cardNumberRl;
        this.cardType = cardType;
        this.chk = chk;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // without adding the view. Adding is done separately below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCardInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id before searching, and a null result breaks out of the block with id
        // still naming that view. For example, if card_number and card_number_rl are found but
        // card_type is not, the checks stop at card_type, chk and view are never searched, and the
        // message names card_type.
        missingId: {
            id = R.id.card_number;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.card_number_rl;
            LinearLayout cardNumberRl = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberRl == null) {
                break missingId;
            }

            id = R.id.card_type;
            TextView cardType = ViewBindings.findChildViewById(rootView, id);
            if (cardType == null) {
                break missingId;
            }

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

            return new AdapterCardInfoBinding((RelativeLayout) rootView, cardNumber, cardNumberRl, cardType, chk,
                    view);
        }
        // Reached only through a break. getResourceName turns the int id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
