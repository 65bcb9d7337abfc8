/*
 * Declares the typed view fields of the schedual_card layout as a data-binding base class. The
 * inflate and bind factories delegate to ViewDataBinding, which produces the concrete instance.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.schedual_card. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The constructor fills the fields once, and they are
 * final.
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

public abstract class SchedualCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalName;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView busStatus;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView comfort;

  @NonNull
  public final TextView dbdAmount;

  @NonNull
  public final TextView dbdSeats;

  @NonNull
  public final TextView departureName;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView disC;

  @NonNull
  public final TextView eta;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView rupees;

  @NonNull
  public final TextView via;

  @NonNull
  public final TextView via2;

  /**
   * The first three arguments go to ViewDataBinding, and the fifteen views are assigned to the
   * same-named final fields by position, so swapped arguments would silently bind the wrong view.
   */
  protected SchedualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalName, TextView arrivalTime, TextView busStatus, CardView card,
      TextView comfort, TextView dbdAmount, TextView dbdSeats, TextView departureName,
      TextView departureTime, TextView disC, TextView eta, LinearLayout llHeader, TextView rupees,
      TextView via, TextView via2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalName = arrivalName;
    this.arrivalTime = arrivalTime;
    this.busStatus = busStatus;
    this.card = card;
    this.comfort = comfort;
    this.dbdAmount = dbdAmount;
    this.dbdSeats = dbdSeats;
    this.departureName = departureName;
    this.departureTime = departureTime;
    this.disC = disC;
    this.eta = eta;
    this.llHeader = llHeader;
    this.rupees = rupees;
    this.via = via;
    this.via2 = via2;
  }

  @NonNull
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component so callers need not pass one; this behaves the
    // same as the deprecated overload below given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflation call rather than handled here with a separate
    // addView.
    return ViewDataBinding.<SchedualCardBinding>inflateInternal(inflater, R.layout.schedual_card, root, attachToRoot, component);
  }

  @NonNull
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment.
    return ViewDataBinding.<SchedualCardBinding>inflateInternal(inflater, R.layout.schedual_card, null, false, component);
  }

  public static SchedualCardBinding bind(@NonNull View view) {
    // Wraps an already inflated schedual_card tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SchedualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data-binding runtime mapping this layout ID to its binding class;
    // view must be the root of a schedual_card tree.
    return (SchedualCardBinding)bind(component, view, R.layout.schedual_card);
  }
}
