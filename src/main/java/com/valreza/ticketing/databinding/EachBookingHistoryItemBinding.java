/*
 * Declares the nineteen view references of the each_booking_history_item layout for Android data
 * binding. A subclass such as EachBookingHistoryItemBindingImpl sets each of them once through the
 * protected constructor. The static inflate and bind methods only choose a binding component and
 * pass this layout's id to ViewDataBinding's inflateInternal or bind. Which concrete subclass is
 * built is therefore left to the data binding library. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent, which is null unless one has been set.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public abstract class EachBookingHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalName;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout deletePlaceLayout;

  @NonNull
  public final TextView departureName;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * EachBookingHistoryItemBindingImpl fills this from slot 0 of its bindings array, so this is the
   * layout's root view itself rather than a child.
   */
  @NonNull
  public final RelativeLayout mParentLayout;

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

  @NonNull
  public final TextView txtRefundStatus;

  @NonNull
  public final TextView txtRefundStatusDetail;

  @NonNull
  public final TextView txtRefundTitle;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTicketFare;

  @NonNull
  public final TextView txtTravelTime;

  @NonNull
  public final TextView via;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Each view argument is stored in the field of the same name, so a subclass must pass
   * them in exactly this order.
   */
  protected EachBookingHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalName, CardView card, LinearLayout deletePlaceLayout,
      TextView departureName, LinearLayout llHeader, RelativeLayout mParentLayout,
      TextView txtBookingName, TextView txtBookingNo, TextView txtBookingTime,
      TextView txtBusType, TextView txtDate, TextView txtMonthYear, TextView txtRefundStatus,
      TextView txtRefundStatusDetail, TextView txtRefundTitle, TextView txtSeatNumber,
      TextView txtTicketFare, TextView txtTravelTime, TextView via) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalName = arrivalName;
    this.card = card;
    this.deletePlaceLayout = deletePlaceLayout;
    this.departureName = departureName;
    this.llHeader = llHeader;
    this.mParentLayout = mParentLayout;
    this.txtBookingName = txtBookingName;
    this.txtBookingNo = txtBookingNo;
    this.txtBookingTime = txtBookingTime;
    this.txtBusType = txtBusType;
    this.txtDate = txtDate;
    this.txtMonthYear = txtMonthYear;
    this.txtRefundStatus = txtRefundStatus;
    this.txtRefundStatusDetail = txtRefundStatusDetail;
    this.txtRefundTitle = txtRefundTitle;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTicketFare = txtTicketFare;
    this.txtTravelTime = txtTravelTime;
    this.via = via;
  }

  @NonNull
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root during
    // inflation; the layout id decides which binding comes back.
    return ViewDataBinding.<EachBookingHistoryItemBinding>inflateInternal(inflater, R.layout.each_booking_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-supplied layout
    // parameters.
    return ViewDataBinding.<EachBookingHistoryItemBinding>inflateInternal(inflater, R.layout.each_booking_history_item, null, false, component);
  }

  @NonNull
  public static EachBookingHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachBookingHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the base ViewDataBinding type, and the cast narrows it to this
    // class for the given layout id.
    return (EachBookingHistoryItemBinding)bind(component, view, R.layout.each_booking_history_item);
  }
}
