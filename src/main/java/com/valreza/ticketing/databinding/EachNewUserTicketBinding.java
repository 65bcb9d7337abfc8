/*
 * Abstract data binding for each_new_user_ticket that holds its twenty-one views in public final
 * fields, including the root RelativeLayout as mParentLayout. Construction just stores the views a
 * subclass passes in, in alphabetical parameter order. The inflate and bind factories supply
 * DataBindingUtil.getDefaultComponent when no component is given. Each factory then calls the base
 * class's inflateInternal or bind with this layout id and casts the result to this type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

@SuppressWarnings("deprecation")
public abstract class EachNewUserTicketBinding extends ViewDataBinding {

    public final TextView arrivalName;
    public final AppCompatImageView btnDeleteBooking;
    public final TextView busStatus;
    public final CardView card;
    public final TextView dbdAmount;
    public final TextView dbdSeats;
    public final LinearLayout deletePlaceLayout;
    public final TextView departureName;
    public final TextView disC;
    public final LinearLayout llHeader;
    /**
     * Unlike the other fields, this one is the layout's root view, so it is the same object that
     * getRoot() returns.
     */
    public final RelativeLayout mParentLayout;
    public final TextView txtBookingName;
    public final TextView txtBookingNo;
    public final TextView txtBookingTime;
    public final TextView txtBusType;
    public final TextView txtDate;
    public final TextView txtMonthYear;
    public final TextView txtSeatNumber;
    /**
     * Mapped from R.id.txtTicketFare through slot 10 in the subclass's table; this layout has no
     * txtBookingFare field.
     */
    public final TextView txtTicketFare;
    public final TextView txtTravelTime;
    public final TextView via;

    /**
     * Parameters are filled by position from the subclass's mapped array, so their order must
     * match the field list. Two swapped TextView arguments would still compile but would point at
     * the wrong views.
     */
    protected EachNewUserTicketBinding(Object bindingComponent, View root, int localFieldCount, TextView arrivalName, AppCompatImageView btnDeleteBooking, TextView busStatus, CardView card, TextView dbdAmount, TextView dbdSeats, LinearLayout deletePlaceLayout, TextView departureName, TextView disC, LinearLayout llHeader, RelativeLayout mParentLayout, TextView txtBookingName, TextView txtBookingNo, TextView txtBookingTime, TextView txtBusType, TextView txtDate, TextView txtMonthYear, TextView txtSeatNumber, TextView txtTicketFare, TextView txtTravelTime, TextView via) {
        super(bindingComponent, root, localFieldCount);
        this.arrivalName = arrivalName;
        this.btnDeleteBooking = btnDeleteBooking;
        this.busStatus = busStatus;
        this.card = card;
        this.dbdAmount = dbdAmount;
        this.dbdSeats = dbdSeats;
        this.deletePlaceLayout = deletePlaceLayout;
        this.departureName = departureName;
        this.disC = disC;
        this.llHeader = llHeader;
        this.mParentLayout = mParentLayout;
        this.txtBookingName = txtBookingName;
        this.txtBookingNo = txtBookingNo;
        this.txtBookingTime = txtBookingTime;
        this.txtBusType = txtBusType;
        this.txtDate = txtDate;
        this.txtMonthYear = txtMonthYear;
        this.txtSeatNumber = txtSeatNumber;
        this.txtTicketFare = txtTicketFare;
        this.txtTravelTime = txtTravelTime;
        this.via = via;
    }

    @NonNull
    public static EachNewUserTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EachNewUserTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with this layout id; with attachToRoot true and a
        // container, the new view tree is added to that container.
        return (EachNewUserTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.each_new_user_ticket, container, attachToRoot, component);
    }

    @NonNull
    public static EachNewUserTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EachNewUserTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no container and no attachment, so the caller gets a detached tree and adds
        // getRoot() wherever it belongs.
        return (EachNewUserTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.each_new_user_ticket, null, false, component);
    }

    public static EachNewUserTicketBinding bind(@NonNull View root) {
        // Uses the default component; the overload it calls is marked @Nullable, so callers should
        // expect a possible null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static EachNewUserTicketBinding bind(@NonNull View root, @Nullable Object component) {
        return (EachNewUserTicketBinding) bind(component, root, R.layout.each_new_user_ticket);
    }
}
