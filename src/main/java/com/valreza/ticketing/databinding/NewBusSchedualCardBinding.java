/*
 * Abstract data-binding class for the new_bus_schedual_card layout. It exposes eighteen child
 * views, a CardView, a LinearLayout and sixteen text views, as public final fields. A concrete
 * subclass passes them through the protected constructor. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads route through
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class NewBusSchedualCardBinding extends ViewDataBinding {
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
  public final TextView offPeakDiscounted;

  @NonNull
  public final TextView rupees;

  @NonNull
  public final TextView txtAvailableSeats;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView via;

  @NonNull
  public final TextView via2;

  /**
   * Arguments follow the field order, alphabetical by field name from arrivalName to via2. A
   * subclass must pass each view in the matching position, because the types alone cannot separate
   * the text views.
   */
  protected NewBusSchedualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalName, TextView arrivalTime, TextView busStatus, CardView card,
      TextView comfort, TextView dbdAmount, TextView dbdSeats, TextView departureName,
      TextView departureTime, TextView disC, TextView eta, LinearLayout llHeader,
      TextView offPeakDiscounted, TextView rupees, TextView txtAvailableSeats,
      TextView txtDistance, TextView via, TextView via2) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are set.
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
    this.offPeakDiscounted = offPeakDiscounted;
    this.rupees = rupees;
    this.txtAvailableSeats = txtAvailableSeats;
    this.txtDistance = txtDistance;
    this.via = via;
    this.via2 = via2;
  }

  @NonNull
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent or attaching, via the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal creates and returns.
    return ViewDataBinding.<NewBusSchedualCardBinding>inflateInternal(inflater, R.layout.new_bus_schedual_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<NewBusSchedualCardBinding>inflateInternal(inflater, R.layout.new_bus_schedual_card, null, false, component);
  }

  public static NewBusSchedualCardBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBusSchedualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id. The cast assumes the view was
    // inflated from new_bus_schedual_card.
    return (NewBusSchedualCardBinding)bind(component, view, R.layout.new_bus_schedual_card);
  }
}
