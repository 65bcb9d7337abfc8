/*
 * Gives typed, final access to fourteen required views of the cancelled_departure_layout resource
 * under a RelativeLayout root: eleven text views (one declared as AppCompatTextView), two
 * MaterialButtons and a LinearLayout. Either inflate overload builds the tree and forwards its
 * root to bind, and bind can also wrap a tree that was inflated elsewhere. bind finds each child
 * by id in a fixed order and throws on the first missing one, so construction happens only with
 * every reference present. Every field is set once in the constructor and never reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class CancelledDepartureLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView arrivalName;

    @NonNull
    public final MaterialButton btnBookTicket;

    @NonNull
    public final MaterialButton btnPayNow;

    @NonNull
    public final TextView departureName;

    @NonNull
    public final LinearLayout ticketLayout;

    /**
     * Declared as AppCompatTextView, so the view under the topTitle id must be that class or a
     * subclass; a plain TextView there makes bind fail with ClassCastException at the assignment,
     * because the generic lookup result is cast to the declared type.
     */
    @NonNull
    public final AppCompatTextView topTitle;

    @NonNull
    public final TextView txtBookingName;

    @NonNull
    public final TextView txtBookingTime;

    @NonNull
    public final TextView txtClose;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtMonthYear;

    @NonNull
    public final TextView txtSeatNumber;

    @NonNull
    public final TextView txtTicketFare;

    @NonNull
    public final TextView txtTopDescription;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after all
     * fourteen lookups have succeeded.
     */
    private CancelledDepartureLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView arrivalName,
            @NonNull MaterialButton btnBookTicket,
            @NonNull MaterialButton btnPayNow,
            @NonNull TextView departureName,
            @NonNull LinearLayout ticketLayout,
            @NonNull AppCompatTextView topTitle,
            @NonNull TextView txtBookingName,
            @NonNull TextView txtBookingTime,
            @NonNull TextView txtClose,
            @NonNull TextView txtDate,
            @NonNull TextView txtMonthYear,
            @NonNull TextView txtSeatNumber,
            @NonNull TextView txtTicketFare,
            @NonNull TextView txtTopDescription
    ) {
        this.rootView = rootView;
        this.arrivalName = arrivalName;
        this.btnBookTicket = btnBookTicket;
        this.btnPayNow = btnPayNow;
        this.departureName = departureName;
        this.ticketLayout = ticketLayout;
        this.topTitle = topTitle;
        this.txtBookingName = txtBookingName;
        this.txtBookingTime = txtBookingTime;
        this.txtClose = txtClose;
        this.txtDate = txtDate;
        this.txtMonthYear = txtMonthYear;
        this.txtSeatNumber = txtSeatNumber;
        this.txtTicketFare = txtTicketFare;
        this.txtTopDescription = txtTopDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelledDepartureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root loses its layout_ attributes and is returned unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelledDepartureLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that the inflater returns the layout root; manual attaching
        // follows, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cancelled_departure_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelledDepartureLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.arrival_name;
        TextView arrivalName = ViewBindings.findChildViewById(rootView, id);
        if (arrivalName == null) {
            throw missingId(rootView, id);
        }
        // Both buttons are required even when a screen shows only one, since bind checks that the
        // view exists, not whether it is visible; a view set to GONE in the layout still satisfies
        // the lookup.
        id = R.id.btnBookTicket;
        MaterialButton btnBookTicket = ViewBindings.findChildViewById(rootView, id);
        if (btnBookTicket == null) {
            throw missingId(rootView, id);
        }
        id = R.id.btnPayNow;
        MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
        if (btnPayNow == null) {
            throw missingId(rootView, id);
        }
        id = R.id.departure_name;
        TextView departureName = ViewBindings.findChildViewById(rootView, id);
        if (departureName == null) {
            throw missingId(rootView, id);
        }
        id = R.id.ticketLayout;
        LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
        if (ticketLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.topTitle;
        AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
        if (topTitle == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtBookingName;
        TextView txtBookingName = ViewBindings.findChildViewById(rootView, id);
        if (txtBookingName == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtBookingTime;
        TextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
        if (txtBookingTime == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtClose;
        TextView txtClose = ViewBindings.findChildViewById(rootView, id);
        if (txtClose == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtDate;
        TextView txtDate = ViewBindings.findChildViewById(rootView, id);
        if (txtDate == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtMonthYear;
        TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
        if (txtMonthYear == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtSeatNumber;
        TextView txtSeatNumber = ViewBindings.findChildViewById(rootView, id);
        if (txtSeatNumber == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtTicketFare;
        TextView txtTicketFare = ViewBindings.findChildViewById(rootView, id);
        if (txtTicketFare == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtTopDescription;
        TextView txtTopDescription = ViewBindings.findChildViewById(rootView, id);
        if (txtTopDescription == null) {
            throw missingId(rootView, id);
        }

        // The cast happens only here, so a root of the wrong type is reported as a
        // ClassCastException only after every child was found, not as a missing-view error.
        return new CancelledDepartureLayoutBinding(
                (RelativeLayout) rootView,
                arrivalName,
                btnBookTicket,
                btnPayNow,
                departureName,
                ticketLayout,
                topTitle,
                txtBookingName,
                txtBookingTime,
                txtClose,
                txtDate,
                txtMonthYear,
                txtSeatNumber,
                txtTicketFare,
                txtTopDescription
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
