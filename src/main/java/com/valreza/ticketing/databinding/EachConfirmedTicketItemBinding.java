/*
 * Declares references to the seventeen views of the each_confirmed_ticket_item layout for data
 * binding, each assigned once in the protected constructor. The static methods build an instance
 * only through ViewDataBinding. They either inflate the layout with inflateInternal or bind an
 * already inflated view with bind, and in both cases the layout id selects the binding. A binding
 * component is either passed explicitly through the deprecated overloads or taken from
 * DataBindingUtil.getDefaultComponent.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public abstract class EachConfirmedTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelTickets;

  /**
   * Declared as AppCompatImageView, unlike qrCode below, which is a plain ImageView; the view with
   * this id must be of that class for a subclass to pass it in.
   */
  @NonNull
  public final AppCompatImageView btnShareTicket;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout ticketsViewPager;

  @NonNull
  public final TextView txtArrivalName;

  @NonNull
  public final TextView txtArrivalTime;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtDepartureName;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTicketCode;

  @NonNull
  public final TextView txtTravelTime;

  @NonNull
  public final TextView txtTravelTimeTitle;

  @NonNull
  public final TextView txtTravelingDate;

  /**
   * Parameters follow field order. A subclass passes each view in this order along with
   * _localFieldCount, the number of observable fields the base class should watch.
   */
  protected EachConfirmedTicketItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelTickets, AppCompatImageView btnShareTicket,
      ImageView qrCode, LinearLayout ticketsViewPager, TextView txtArrivalName,
      TextView txtArrivalTime, TextView txtBusType, TextView txtDateTitle,
      TextView txtDepartureName, TextView txtDepartureTime, TextView txtNameTitle,
      TextView txtPassengerName, TextView txtSeatNumber, TextView txtTicketCode,
      TextView txtTravelTime, TextView txtTravelTimeTitle, TextView txtTravelingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTickets = btnCancelTickets;
    this.btnShareTicket = btnShareTicket;
    this.qrCode = qrCode;
    this.ticketsViewPager = ticketsViewPager;
    this.txtArrivalName = txtArrivalName;
    this.txtArrivalTime = txtArrivalTime;
    this.txtBusType = txtBusType;
    this.txtDateTitle = txtDateTitle;
    this.txtDepartureName = txtDepartureName;
    this.txtDepartureTime = txtDepartureTime;
    this.txtNameTitle = txtNameTitle;
    this.txtPassengerName = txtPassengerName;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTicketCode = txtTicketCode;
    this.txtTravelTime = txtTravelTime;
    this.txtTravelTimeTitle = txtTravelTimeTitle;
    this.txtTravelingDate = txtTravelingDate;
  }

  @NonNull
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the view is added to root during inflation
    // rather than afterwards.
    return ViewDataBinding.<EachConfirmedTicketItemBinding>inflateInternal(inflater, R.layout.each_confirmed_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form chains to the deprecated two-argument overload rather than to the
    // three-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view stays detached and has no parent-supplied layout
    // parameters.
    return ViewDataBinding.<EachConfirmedTicketItemBinding>inflateInternal(inflater, R.layout.each_confirmed_ticket_item, null, false, component);
  }

  @NonNull
  public static EachConfirmedTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachConfirmedTicketItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id on the given view, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (EachConfirmedTicketItemBinding)bind(component, view, R.layout.each_confirmed_ticket_item);
  }
}
