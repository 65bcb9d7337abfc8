/*
 * Holds typed references to the views of the ticket_element_parent layout so callers can reach
 * them without their own findViewById calls. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up nineteen child IDs in a fixed order and passes them all to the
 * private constructor. bind can also be called directly on a root that was inflated elsewhere.
 * Every reference is final and set once, so one instance always describes one view tree.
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

/**
 * View binding for the ticket_element_parent.xml layout, with one field per
 * view that has an ID in the xml.
 */
public final class TicketElementParentBinding implements ViewBinding {
  /**
   * The outer view of the layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final Button cacnelTicket;

  @NonNull
  public final LinearLayout clCenter;

  @NonNull
  public final LinearLayout clHead;

  @NonNull
  public final TextView dateSeat;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout mealbox;

  @NonNull
  public final TextView nameMember;

  @NonNull
  public final TextView noSeat;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView reciptLogo;

  @NonNull
  public final TextView routSeat;

  @NonNull
  public final TextView routTv;

  @NonNull
  public final TextView seatTv;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView serialNoTv;

  @NonNull
  public final TextView timeSeat;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as plain View, so bind accepts any view class that carries the view ID.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TicketElementParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull Button cacnelTicket, @NonNull LinearLayout clCenter, @NonNull LinearLayout clHead,
      @NonNull TextView dateSeat, @NonNull TextView dateTv, @NonNull LinearLayout mealbox,
      @NonNull TextView nameMember, @NonNull TextView noSeat, @NonNull ImageView qrCode,
      @NonNull ImageView reciptLogo, @NonNull TextView routSeat, @NonNull TextView routTv,
      @NonNull TextView seatTv, @NonNull TextView serialNo, @NonNull TextView serialNoTv,
      @NonNull TextView timeSeat, @NonNull TextView timeTv, @NonNull View view) {
    this.rootView = rootView;
    this.btn = btn;
    this.cacnelTicket = cacnelTicket;
    this.clCenter = clCenter;
    this.clHead = clHead;
    this.dateSeat = dateSeat;
    this.dateTv = dateTv;
    this.mealbox = mealbox;
    this.nameMember = nameMember;
    this.noSeat = noSeat;
    this.qrCode = qrCode;
    this.reciptLogo = reciptLogo;
    this.routSeat = routSeat;
    this.routTv = routTv;
    this.seatTv = seatTv;
    this.serialNo = serialNo;
    this.serialNoTv = serialNoTv;
    this.timeSeat = timeSeat;
    this.timeTv = timeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketElementParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, and the root
    // stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketElementParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater create layout params for the root
    // from parent, while this method decides whether to attach; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ticket_element_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all nineteen IDs are found below rootView. rootView must also be a
   * LinearLayout, or the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static TicketElementParentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below, and id then
    // still holds the ID whose lookup failed.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type on assignment. A view with this ID but another class
      // therefore throws ClassCastException instead of breaking.
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cacnel_ticket;
      Button cacnelTicket = ViewBindings.findChildViewById(rootView, id);
      if (cacnelTicket == null) {
        break missingId;
      }

      // For example, if cl_center is absent, btn and cacnel_ticket have already been found but are
      // dropped, and id is R.id.cl_center when the break happens.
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

      id = R.id.date_seat;
      TextView dateSeat = ViewBindings.findChildViewById(rootView, id);
      if (dateSeat == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.mealbox;
      LinearLayout mealbox = ViewBindings.findChildViewById(rootView, id);
      if (mealbox == null) {
        break missingId;
      }

      id = R.id.name_member;
      TextView nameMember = ViewBindings.findChildViewById(rootView, id);
      if (nameMember == null) {
        break missingId;
      }

      id = R.id.no_seat;
      TextView noSeat = ViewBindings.findChildViewById(rootView, id);
      if (noSeat == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.recipt_logo;
      ImageView reciptLogo = ViewBindings.findChildViewById(rootView, id);
      if (reciptLogo == null) {
        break missingId;
      }

      id = R.id.rout_seat;
      TextView routSeat = ViewBindings.findChildViewById(rootView, id);
      if (routSeat == null) {
        break missingId;
      }

      id = R.id.rout_tv;
      TextView routTv = ViewBindings.findChildViewById(rootView, id);
      if (routTv == null) {
        break missingId;
      }

      id = R.id.seat_tv;
      TextView seatTv = ViewBindings.findChildViewById(rootView, id);
      if (seatTv == null) {
        break missingId;
      }

      id = R.id.serial_no;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.serial_no_tv;
      TextView serialNoTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTv == null) {
        break missingId;
      }

      id = R.id.time_seat;
      TextView timeSeat = ViewBindings.findChildViewById(rootView, id);
      if (timeSeat == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen locals are non-null; each goes to the field of the same
      // name.
      return new TicketElementParentBinding((LinearLayout) rootView, btn, cacnelTicket, clCenter,
          clHead, dateSeat, dateTv, mealbox, nameMember, noSeat, qrCode, reciptLogo, routSeat,
          routTv, seatTv, serialNo, serialNoTv, timeSeat, timeTv, view);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so in the
    // cl_center case the message ends with id/cl_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
