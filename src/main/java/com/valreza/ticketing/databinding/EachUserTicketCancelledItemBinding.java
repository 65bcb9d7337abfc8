/*
 * Gives typed access to the fifteen views of the each_user_ticket_cancelled_item layout. These are
 * a card, a LinearLayout named deletePlaceLayout and thirteen text views, including two
 * refund-status texts. The inflate overloads build the view tree and binding together, and bind
 * wraps a view that already exists. Overloads without a component fill in DataBindingUtil's
 * default and forward to a deprecated overload, which passes the layout id to ViewDataBinding. The
 * fields are final and are assigned only by the constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data binding base for each_user_ticket_cancelled_item, with no bound variables, only view
 * fields.
 */
public abstract class EachUserTicketCancelledItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id arrival_name, so the field name differs from the id.
   */
  @NonNull
  public final TextView arrivalName;

  /**
   * CardView inside the root; the root itself is a RelativeLayout held by the subclass and not by
   * this class.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout deletePlaceLayout;

  /**
   * Filled from the view with id departure_name.
   */
  @NonNull
  public final TextView departureName;

  @NonNull
  public final TextView txtBookingName;

  @NonNull
  public final TextView txtBookingNo;

  @NonNull
  public final TextView txtBookingTime;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonthYear;

  /**
   * This field and txtRefundStatusDetail are the two views this binding has that
   * EachUserTicketHistoryItemBinding lacks; the other thirteen fields match in name and type.
   */
  @NonNull
  public final TextView txtRefundStatus;

  @NonNull
  public final TextView txtRefundStatusDetail;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTicketFare;

  @NonNull
  public final TextView txtTravelTime;

  /**
   * Parameters come in field-name order, not layout order, so
   * EachUserTicketCancelledItemBindingImpl must reorder its array to match; swapping two TextView
   * arguments would compile but fill the wrong fields.
   */
  protected EachUserTicketCancelledItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalName, CardView card, LinearLayout deletePlaceLayout,
      TextView departureName, TextView txtBookingName, TextView txtBookingNo,
      TextView txtBookingTime, TextView txtBusType, TextView txtDate, TextView txtMonthYear,
      TextView txtRefundStatus, TextView txtRefundStatusDetail, TextView txtSeatNumber,
      TextView txtTicketFare, TextView txtTravelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalName = arrivalName;
    this.card = card;
    this.deletePlaceLayout = deletePlaceLayout;
    this.departureName = departureName;
    this.txtBookingName = txtBookingName;
    this.txtBookingNo = txtBookingNo;
    this.txtBookingTime = txtBookingTime;
    this.txtBusType = txtBusType;
    this.txtDate = txtDate;
    this.txtMonthYear = txtMonthYear;
    this.txtRefundStatus = txtRefundStatus;
    this.txtRefundStatusDetail = txtRefundStatusDetail;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTicketFare = txtTicketFare;
    this.txtTravelTime = txtTravelTime;
  }

  @NonNull
  public static EachUserTicketCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false uses root only for layout params, which suits
    // list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachUserTicketCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through the each_user_ticket_cancelled_item layout id, which decides the concrete
    // binding returned.
    return ViewDataBinding.<EachUserTicketCancelledItemBinding>inflateInternal(inflater, R.layout.each_user_ticket_cancelled_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachUserTicketCancelledItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachUserTicketCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EachUserTicketCancelledItemBinding>inflateInternal(inflater, R.layout.each_user_ticket_cancelled_item, null, false, component);
  }

  /**
   * Uses the default component, so callers without a custom component need not pass one.
   */
  public static EachUserTicketCancelledItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachUserTicketCancelledItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated each_user_ticket_cancelled_item layout; the result is
    // cast to this type.
    return (EachUserTicketCancelledItemBinding)bind(component, view, R.layout.each_user_ticket_cancelled_item);
  }
}
