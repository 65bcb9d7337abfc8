/*
 * Gathers the views of the bus_schedule_filter_options_sheet layout into one object of typed
 * references that are never null. A caller inflates the layout with either inflate method, or
 * passes an existing root to bind; every route goes through bind. bind searches the root's
 * descendants for ten ids in a fixed order, breaks out at the first one that is missing and throws
 * an exception naming that id. When all ten are found, it casts the root to LinearLayout and
 * passes every reference to the private constructor, so an instance exists only when the whole
 * layout is complete.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class BusScheduleFilterOptionsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to the Material Components button class, so the view at this id must be a MaterialButton
   * or a subclass, since the lookup result is assigned straight to this type.
   */
  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final RecyclerView busCategoryRecycler;

  @NonNull
  public final LinearLayout busFareLayout;

  @NonNull
  public final TextView txtAllTime;

  @NonNull
  public final TextView txtBusFare;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtEvening;

  @NonNull
  public final TextView txtMorning;

  @NonNull
  public final TextView txtNight;

  @NonNull
  public final TextView txtSheetTitle;

  /**
   * Private, so bind is the only caller; each of the eleven references it receives has already
   * been checked for null, and all fields are final.
   */
  private BusScheduleFilterOptionsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyFilter, @NonNull RecyclerView busCategoryRecycler,
      @NonNull LinearLayout busFareLayout, @NonNull TextView txtAllTime,
      @NonNull TextView txtBusFare, @NonNull TextView txtBusType, @NonNull TextView txtEvening,
      @NonNull TextView txtMorning, @NonNull TextView txtNight, @NonNull TextView txtSheetTitle) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.busCategoryRecycler = busCategoryRecycler;
    this.busFareLayout = busFareLayout;
    this.txtAllTime = txtAllTime;
    this.txtBusFare = txtBusFare;
    this.txtBusType = txtBusType;
    this.txtEvening = txtEvening;
    this.txtMorning = txtMorning;
    this.txtNight = txtNight;
    this.txtSheetTitle = txtSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusScheduleFilterOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusScheduleFilterOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be generated; the inflater never
    // attaches, and a true attachToParent leads to addView afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bus_schedule_filter_options_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every fresh root, so a layout missing any of the ten ids fails here, at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static BusScheduleFilterOptionsSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw with id still set to the failed lookup. For
    // example, if txtAllTime and txtNight are both absent, only txtAllTime is reported, since it
    // is searched earlier.
    missingId: {
      id = R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.busCategoryRecycler;
      RecyclerView busCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (busCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.busFareLayout;
      // busFareLayout is itself a LinearLayout, but it is a descendant found by id and never the
      // root, because the lookup only searches children of rootView.
      LinearLayout busFareLayout = ViewBindings.findChildViewById(rootView, id);
      if (busFareLayout == null) {
        break missingId;
      }

      id = R.id.txtAllTime;
      TextView txtAllTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTime == null) {
        break missingId;
      }

      id = R.id.txtBusFare;
      TextView txtBusFare = ViewBindings.findChildViewById(rootView, id);
      if (txtBusFare == null) {
        break missingId;
      }

      id = R.id.txtBusType;
      TextView txtBusType = ViewBindings.findChildViewById(rootView, id);
      if (txtBusType == null) {
        break missingId;
      }

      id = R.id.txtEvening;
      TextView txtEvening = ViewBindings.findChildViewById(rootView, id);
      if (txtEvening == null) {
        break missingId;
      }

      id = R.id.txtMorning;
      TextView txtMorning = ViewBindings.findChildViewById(rootView, id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txtNight;
      TextView txtNight = ViewBindings.findChildViewById(rootView, id);
      if (txtNight == null) {
        break missingId;
      }

      id = R.id.txtSheetTitle;
      TextView txtSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here, after every lookup has succeeded.
      return new BusScheduleFilterOptionsSheetBinding((LinearLayout) rootView, btnApplyFilter,
          busCategoryRecycler, busFareLayout, txtAllTime, txtBusFare, txtBusType, txtEvening,
          txtMorning, txtNight, txtSheetTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
