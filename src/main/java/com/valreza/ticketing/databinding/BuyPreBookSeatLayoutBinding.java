/*
 * Binds the views of the buy_pre_book_seat_layout resource to typed final fields, so callers can
 * reach the toolbar, both buttons, the two text inputs with their layouts and the title texts
 * without doing their own lookups. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind on a view tree they inflated themselves. bind
 * resolves each required child id in a fixed order and throws on the first one that is absent, so
 * an instance exists only when every field is filled. Instances hold nothing but these view
 * references, and they are never reassigned after construction.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BuyPreBookSeatLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final MaterialButton btnBuyNow;

    @NonNull
    public final RelativeLayout cargoRelativeLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final TextInputEditText edtBookingNo;

    @NonNull
    public final TextInputLayout edtBookingNoLayout;

    @NonNull
    public final TextInputLayout edtMobileNoLayout;

    @NonNull
    public final TextInputEditText edtMobileNumber;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitleNow;

    private BuyPreBookSeatLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnBack,
            @NonNull MaterialButton btnBuyNow,
            @NonNull RelativeLayout cargoRelativeLayout,
            @NonNull LinearLayout centerLayout,
            @NonNull TextInputEditText edtBookingNo,
            @NonNull TextInputLayout edtBookingNoLayout,
            @NonNull TextInputLayout edtMobileNoLayout,
            @NonNull TextInputEditText edtMobileNumber,
            @NonNull ImageView logo,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle,
            @NonNull TextView txtTitle,
            @NonNull TextView txtTitleNow
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBuyNow = btnBuyNow;
        this.cargoRelativeLayout = cargoRelativeLayout;
        this.centerLayout = centerLayout;
        this.edtBookingNo = edtBookingNo;
        this.edtBookingNoLayout = edtBookingNoLayout;
        this.edtMobileNoLayout = edtMobileNoLayout;
        this.edtMobileNumber = edtMobileNumber;
        this.logo = logo;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.txtTitle = txtTitle;
        this.txtTitleNow = txtTitleNow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyPreBookSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflater ignores the root element's
        // layout_ attributes and the caller must place the returned root in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyPreBookSeatLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout params for the root from it;
        // attachToRoot is always false so that the call returns the layout root rather than the
        // parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.buy_pre_book_seat_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyPreBookSeatLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.btnBack;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            throw missingId(rootView, id);
        }
        id = R.id.btnBuyNow;
        MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
        if (btnBuyNow == null) {
            throw missingId(rootView, id);
        }
        // This cast also fixes the root type: a root that is not a RelativeLayout fails here with
        // ClassCastException, after btnBack and btnBuyNow have already been found.
        RelativeLayout cargoRelativeLayout = (RelativeLayout) rootView;
        id = R.id.centerLayout;
        LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
        if (centerLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.edtBookingNo;
        TextInputEditText edtBookingNo = ViewBindings.findChildViewById(rootView, id);
        if (edtBookingNo == null) {
            throw missingId(rootView, id);
        }
        // These ids use underscores while the field names do not, so renaming
        // edt_booking_no_layout in the layout means changing the R.id reference here, not the
        // field.
        id = R.id.edt_booking_no_layout;
        TextInputLayout edtBookingNoLayout = ViewBindings.findChildViewById(rootView, id);
        if (edtBookingNoLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.edt_mobile_no_layout;
        TextInputLayout edtMobileNoLayout = ViewBindings.findChildViewById(rootView, id);
        if (edtMobileNoLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.edtMobileNumber;
        TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
        if (edtMobileNumber == null) {
            throw missingId(rootView, id);
        }
        id = R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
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
        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtTitleNow;
        TextView txtTitleNow = ViewBindings.findChildViewById(rootView, id);
        if (txtTitleNow == null) {
            throw missingId(rootView, id);
        }

        // The root is cast again for the rootView parameter, so rootView and cargoRelativeLayout
        // end up referencing the same object.
        return new BuyPreBookSeatLayoutBinding(
                (RelativeLayout) rootView,
                btnBack,
                btnBuyNow,
                cargoRelativeLayout,
                centerLayout,
                edtBookingNo,
                edtBookingNoLayout,
                edtMobileNoLayout,
                edtMobileNumber,
                logo,
                toolbar,
                tvTitle,
                txtTitle,
                txtTitleNow
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
