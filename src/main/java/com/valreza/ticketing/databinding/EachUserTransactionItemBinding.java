/*
 * Holds typed references to the views of the each_user_transaction_item layout and the static
 * factories that produce them. Every inflate and bind overload ends in ViewDataBinding, which
 * creates the concrete subclass for R.layout.each_user_transaction_item and passes the found views
 * to the protected constructor. Overloads without a component argument just fill in
 * DataBindingUtil's default. After a factory returns, callers read the public final fields
 * directly, and the fields never change for that binding.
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

public abstract class EachUserTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalName;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView departureName;

  @NonNull
  public final RelativeLayout generalTransactionLayout;

  @NonNull
  public final LinearLayout routeInfoLayout;

  @NonNull
  public final TextView txtBookingFare;

  @NonNull
  public final TextView txtBookingName;

  @NonNull
  public final TextView txtBookingTime;

  @NonNull
  public final TextView txtClearAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTransactionDate;

  @NonNull
  public final TextView txtTransactionStatus;

  /**
   * Views after _localFieldCount come in alphabetical field order, not layout order, and a
   * subclass must pass them in exactly this sequence. Eleven of them are TextViews, so a swapped
   * pair would still compile but fill the wrong fields.
   */
  protected EachUserTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalName, CardView card, TextView departureName,
      RelativeLayout generalTransactionLayout, LinearLayout routeInfoLayout,
      TextView txtBookingFare, TextView txtBookingName, TextView txtBookingTime,
      TextView txtClearAmount, TextView txtDate, TextView txtMonthYear, TextView txtSeatNumber,
      TextView txtTransactionDate, TextView txtTransactionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalName = arrivalName;
    this.card = card;
    this.departureName = departureName;
    this.generalTransactionLayout = generalTransactionLayout;
    this.routeInfoLayout = routeInfoLayout;
    this.txtBookingFare = txtBookingFare;
    this.txtBookingName = txtBookingName;
    this.txtBookingTime = txtBookingTime;
    this.txtClearAmount = txtClearAmount;
    this.txtDate = txtDate;
    this.txtMonthYear = txtMonthYear;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTransactionDate = txtTransactionDate;
    this.txtTransactionStatus = txtTransactionStatus;
  }

  @NonNull
  public static EachUserTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachUserTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree is not added to root, but root, when non-null, still
    // supplies its layout parameters.
    return ViewDataBinding.<EachUserTransactionItemBinding>inflateInternal(inflater, R.layout.each_user_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachUserTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachUserTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned tree gets no layout parameters from a container, and the
    // caller must add getRoot() to one itself.
    return ViewDataBinding.<EachUserTransactionItemBinding>inflateInternal(inflater, R.layout.each_user_transaction_item, null, false, component);
  }

  public static EachUserTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachUserTransactionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, so view must be the
    // root of an inflated each_user_transaction_item.
    return (EachUserTransactionItemBinding)bind(component, view, R.layout.each_user_transaction_item);
  }
}
