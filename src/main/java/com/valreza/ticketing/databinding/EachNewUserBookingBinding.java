/*
 * Abstract data binding for each_new_user_booking that holds the twenty views of a booking card as
 * public final fields and provides inflate and bind factory methods. The constructor only stores
 * the views the subclass passes in, in alphabetical parameter order. Every factory ends in the
 * base class's inflateInternal or bind with this layout id and casts the result to this type.
 * Overloads without a component first fill in DataBindingUtil.getDefaultComponent.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

@SuppressWarnings("deprecation")
public abstract class EachNewUserBookingBinding extends ViewDataBinding {

    /**
     * None of these fields refers to the root view; the subclass keeps the root RelativeLayout
     * itself.
     */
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
    public final TextView txtBookingFare;
    public final TextView txtBookingName;
    public final TextView txtBookingNo;
    public final TextView txtBookingTime;
    public final TextView txtBusType;
    public final TextView txtDate;
    public final TextView txtMonthYear;
    public final TextView txtSeatNumber;
    public final TextView txtTravelTime;
    public final TextView via;

    /**
     * Arguments must match the field types and order exactly, because the subclass supplies them
     * by position from its mapped array. Swapping two TextView arguments would still compile but
     * would fill the wrong views.
     */
    protected EachNewUserBookingBinding(Object bindingComponent, View root, int localFieldCount, TextView arrivalName, AppCompatImageView btnDeleteBooking, TextView busStatus, CardView card, TextView dbdAmount, TextView dbdSeats, LinearLayout deletePlaceLayout, TextView departureName, TextView disC, LinearLayout llHeader, TextView txtBookingFare, TextView txtBookingName, TextView txtBookingNo, TextView txtBookingTime, TextView txtBusType, TextView txtDate, TextView txtMonthYear, TextView txtSeatNumber, TextView txtTravelTime, TextView via) {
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
        this.txtBookingFare = txtBookingFare;
        this.txtBookingName = txtBookingName;
        this.txtBookingNo = txtBookingNo;
        this.txtBookingTime = txtBookingTime;
        this.txtBusType = txtBusType;
        this.txtDate = txtDate;
        this.txtMonthYear = txtMonthYear;
        this.txtSeatNumber = txtSeatNumber;
        this.txtTravelTime = txtTravelTime;
        this.via = via;
    }

    @NonNull
    public static EachNewUserBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EachNewUserBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // With a non-null container and attachToRoot false, the inflater can apply the container's
        // layout params without adding the view to it.
        return (EachNewUserBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.each_new_user_booking, container, attachToRoot, component);
    }

    @NonNull
    public static EachNewUserBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EachNewUserBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout with no parent, so the root's XML layout params are not
        // resolved against a container and the caller attaches the view later.
        return (EachNewUserBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.each_new_user_booking, null, false, component);
    }

    public static EachNewUserBookingBinding bind(@NonNull View root) {
        // Passes the default component; the overload it calls is marked @Nullable, so this can
        // return null as well.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static EachNewUserBookingBinding bind(@NonNull View root, @Nullable Object component) {
        // Casts the binding that the base helper finds or builds for root under this layout id.
        return (EachNewUserBookingBinding) bind(component, root, R.layout.each_new_user_booking);
    }
}
