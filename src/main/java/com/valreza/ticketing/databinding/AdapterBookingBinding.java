/*
 * Collects the views of the adapter_booking layout: a LinearLayout root holding eleven text views,
 * two image views, a button and two LinearLayout containers. inflate builds the tree and passes
 * its root to bind; with a parent and attachToParent false, the row gets the parent's layout
 * params but is not added to it. bind resolves all sixteen children by id and creates the holder
 * only if each is found, so every public field of a returned instance is non-null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class AdapterBookingBinding implements ViewBinding {
  /**
   * Root of the row; the same object is returned by getRoot on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingDateSeat;

  @NonNull
  public final TextView bookingDateTv;

  @NonNull
  public final ImageView bookingIcon;

  @NonNull
  public final TextView bookingNameMember;

  @NonNull
  public final TextView bookingNo;

  @NonNull
  public final TextView bookingNoSeat;

  @NonNull
  public final TextView bookingNoTv;

  @NonNull
  public final ImageView bookingReciptLogo;

  @NonNull
  public final TextView bookingRoutSeat;

  @NonNull
  public final TextView bookingRoutTv;

  @NonNull
  public final TextView bookingSeatTv;

  @NonNull
  public final TextView bookingTimeSeat;

  @NonNull
  public final TextView bookingTimeTv;

  @NonNull
  public final Button buy;

  /**
   * The two LinearLayout containers are bound like the other children; the root, also a
   * LinearLayout, is held separately in rootView.
   */
  @NonNull
  public final LinearLayout clCenter;

  @NonNull
  public final LinearLayout clHead;

  /**
   * Private and called only from bind; the parameters follow the lookup order in bind, which is
   * the alphabetical order of the layout ids.
   */
  private AdapterBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingDateSeat, @NonNull TextView bookingDateTv,
      @NonNull ImageView bookingIcon, @NonNull TextView bookingNameMember,
      @NonNull TextView bookingNo, @NonNull TextView bookingNoSeat, @NonNull TextView bookingNoTv,
      @NonNull ImageView bookingReciptLogo, @NonNull TextView bookingRoutSeat,
      @NonNull TextView bookingRoutTv, @NonNull TextView bookingSeatTv,
      @NonNull TextView bookingTimeSeat, @NonNull TextView bookingTimeTv, @NonNull Button buy,
      @NonNull LinearLayout clCenter, @NonNull LinearLayout clHead) {
    this.rootView = rootView;
    this.bookingDateSeat = bookingDateSeat;
    this.bookingDateTv = bookingDateTv;
    this.bookingIcon = bookingIcon;
    this.bookingNameMember = bookingNameMember;
    this.bookingNo = bookingNo;
    this.bookingNoSeat = bookingNoSeat;
    this.bookingNoTv = bookingNoTv;
    this.bookingReciptLogo = bookingReciptLogo;
    this.bookingRoutSeat = bookingRoutSeat;
    this.bookingRoutTv = bookingRoutTv;
    this.bookingSeatTv = bookingSeatTv;
    this.bookingTimeSeat = bookingTimeSeat;
    this.bookingTimeTv = bookingTimeTv;
    this.buy = buy;
    this.clCenter = clCenter;
    this.clHead = clHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.adapter_booking, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are absent the error names the
      // first one alphabetically; with booking_no and buy both missing, booking_no is reported.
      id = R.id.booking_date_seat;
      TextView bookingDateSeat = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateSeat == null) {
        break missingId;
      }

      id = R.id.booking_date_tv;
      TextView bookingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTv == null) {
        break missingId;
      }

      id = R.id.booking_icon;
      // Typed as ImageView, so both booking_icon and booking_recipt_logo accept any ImageView
      // subclass.
      ImageView bookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingIcon == null) {
        break missingId;
      }

      id = R.id.booking_name_member;
      TextView bookingNameMember = ViewBindings.findChildViewById(rootView, id);
      if (bookingNameMember == null) {
        break missingId;
      }

      id = R.id.booking_no;
      TextView bookingNo = ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      // booking_no, booking_no_seat and booking_no_tv are three separate ids, and each one is
      // required.
      id = R.id.booking_no_seat;
      TextView bookingNoSeat = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoSeat == null) {
        break missingId;
      }

      id = R.id.booking_no_tv;
      TextView bookingNoTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoTv == null) {
        break missingId;
      }

      id = R.id.booking_recipt_logo;
      ImageView bookingReciptLogo = ViewBindings.findChildViewById(rootView, id);
      if (bookingReciptLogo == null) {
        break missingId;
      }

      id = R.id.booking_rout_seat;
      TextView bookingRoutSeat = ViewBindings.findChildViewById(rootView, id);
      if (bookingRoutSeat == null) {
        break missingId;
      }

      id = R.id.booking_rout_tv;
      TextView bookingRoutTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingRoutTv == null) {
        break missingId;
      }

      id = R.id.booking_seat_tv;
      TextView bookingSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingSeatTv == null) {
        break missingId;
      }

      id = R.id.booking_time_seat;
      TextView bookingTimeSeat = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeSeat == null) {
        break missingId;
      }

      id = R.id.booking_time_tv;
      TextView bookingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeTv == null) {
        break missingId;
      }

      // Cast to Button, so a view of another class under buy throws ClassCastException rather than
      // the missing-view error.
      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cl_center;
      LinearLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_head;
      LinearLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterBookingBinding((LinearLayout) rootView, bookingDateSeat, bookingDateTv,
          bookingIcon, bookingNameMember, bookingNo, bookingNoSeat, bookingNoTv,
          bookingReciptLogo, bookingRoutSeat, bookingRoutTv, bookingSeatTv, bookingTimeSeat,
          bookingTimeTv, buy, clCenter, clHead);
    }
    // Converts the failing id into its full resource name for the message, for example one ending
    // in ':id/cl_head' when only that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
