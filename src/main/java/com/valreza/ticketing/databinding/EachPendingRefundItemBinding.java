/*
 * Declares the field set for the pending refund row under the data binding library. Eight non-null
 * view references are passed up through a protected constructor, and static inflate and bind entry
 * points build the concrete subclass by layout ID. The overloads without a binding component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every path ends in
 * inflateInternal or ViewDataBinding.bind for each_pending_refund_item.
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

public abstract class EachPendingRefundItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalName;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView departureName;

  @NonNull
  public final LinearLayout routeInfoLayout;

  @NonNull
  public final TextView txtBookingTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtRefundNo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. View arguments come
   * alphabetically by field name, not in layout order, so a subclass must pass them in exactly
   * this sequence.
   */
  protected EachPendingRefundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalName, CardView card, TextView departureName, LinearLayout routeInfoLayout,
      TextView txtBookingTime, TextView txtDate, TextView txtMonthYear, TextView txtRefundNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalName = arrivalName;
    this.card = card;
    this.departureName = departureName;
    this.routeInfoLayout = routeInfoLayout;
    this.txtBookingTime = txtBookingTime;
    this.txtDate = txtDate;
    this.txtMonthYear = txtMonthYear;
    this.txtRefundNo = txtRefundNo;
  }

  @NonNull
  public static EachPendingRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachPendingRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for the new root;
    // with attachToRoot true the view is also added to root.
    return ViewDataBinding.<EachPendingRefundItemBinding>inflateInternal(inflater, R.layout.each_pending_refund_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EachPendingRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachPendingRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false gives a detached row whose root gets no layout params from a
    // parent.
    return ViewDataBinding.<EachPendingRefundItemBinding>inflateInternal(inflater, R.layout.each_pending_refund_item, null, false, bindingComponent);
  }

  public static EachPendingRefundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachPendingRefundItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from each_pending_refund_item, since bind
    // picks the binding class by that layout ID.
    return (EachPendingRefundItemBinding)bind(bindingComponent, view, R.layout.each_pending_refund_item);
  }
}
