/*
 * Binds the card_select_activity layout, whose root is a LinearLayout, to thirteen required child
 * views held in typed final fields: a toolbar, a back image, a payment button, header texts, a
 * ListView and several containers. An inflate overload inflates the layout and passes the root to
 * bind, or a caller passes an existing tree to bind directly. bind looks up each child by id in a
 * fixed order and throws on the first one missing, so a constructed instance has every reference
 * set. No other state is kept.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class CardSelectActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnPayment;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView headerNumber;

    @NonNull
    public final TextView headerType;

    /**
     * Only the ListView itself is bound here; this class sets no adapter or rows on it.
     */
    @NonNull
    public final ListView listCardS;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final RelativeLayout llPaymentType;

    @NonNull
    public final RelativeLayout rr;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtTime;

    /**
     * Typed as plain View, so any view class under the view id satisfies bind; only its presence
     * is checked.
     */
    @NonNull
    public final View view;

    /**
     * Private and called only from bind, once all thirteen lookups have produced non-null views.
     */
    private CardSelectActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull Button btnPayment,
            @NonNull LinearLayout header,
            @NonNull TextView headerNumber,
            @NonNull TextView headerType,
            @NonNull ListView listCardS,
            @NonNull LinearLayout llList,
            @NonNull RelativeLayout llPaymentType,
            @NonNull RelativeLayout rr,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle,
            @NonNull TextView txtTime,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPayment = btnPayment;
        this.header = header;
        this.headerNumber = headerNumber;
        this.headerType = headerType;
        this.listCardS = listCardS;
        this.llList = llList;
        this.llPaymentType = llPaymentType;
        this.rr = rr;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.txtTime = txtTime;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root's layout_ attributes are ignored and the
        // caller must attach the returned LinearLayout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSelectActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is fixed at false so that the call returns the layout root for bind; when
        // attachToParent is true, the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.card_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardSelectActivityBinding bind(@NonNull View rootView) {
        int id = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            throw missingId(rootView, id);
        }
        id = R.id.btn_payment;
        Button btnPayment = ViewBindings.findChildViewById(rootView, id);
        if (btnPayment == null) {
            throw missingId(rootView, id);
        }
        id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw missingId(rootView, id);
        }
        id = R.id.header_number;
        TextView headerNumber = ViewBindings.findChildViewById(rootView, id);
        if (headerNumber == null) {
            throw missingId(rootView, id);
        }
        id = R.id.header_type;
        TextView headerType = ViewBindings.findChildViewById(rootView, id);
        if (headerType == null) {
            throw missingId(rootView, id);
        }
        id = R.id.list_card_s;
        ListView listCardS = ViewBindings.findChildViewById(rootView, id);
        if (listCardS == null) {
            throw missingId(rootView, id);
        }
        id = R.id.ll_list;
        LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
        if (llList == null) {
            throw missingId(rootView, id);
        }
        id = R.id.ll_payment_type;
        RelativeLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
        if (llPaymentType == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rr;
        RelativeLayout rr = ViewBindings.findChildViewById(rootView, id);
        if (rr == null) {
            throw missingId(rootView, id);
        }
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtTime;
        TextView txtTime = ViewBindings.findChildViewById(rootView, id);
        if (txtTime == null) {
            throw missingId(rootView, id);
        }
        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw missingId(rootView, id);
        }

        // The root is cast only here, so a root that is not a LinearLayout fails with
        // ClassCastException after all thirteen child lookups have succeeded.
        return new CardSelectActivityBinding(
                (LinearLayout) rootView,
                btnBack,
                btnPayment,
                header,
                headerNumber,
                headerType,
                listCardS,
                llList,
                llPaymentType,
                rr,
                toolbar,
                tvTitle,
                txtTime,
                view
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
