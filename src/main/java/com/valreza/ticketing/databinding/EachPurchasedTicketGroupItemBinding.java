/*
 * Binds the purchased ticket group item: inflate builds the layout under a LinearLayout root, then
 * bind looks up thirteen child views by ID and passes them to the private constructor as one set
 * of final fields. Lookups run in a fixed order, and the first absent ID ends the search with an
 * exception naming it, so a returned binding never has a null field. Callers reach the views
 * through these fields and the root through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EachPurchasedTicketGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView reciptLogo;

  @NonNull
  public final TextView routTv;

  @NonNull
  public final TextView seatTv;

  @NonNull
  public final LinearLayout ticketCodeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtRoute;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as plain View, so the lookup for R.id.view accepts a view of any widget class.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller, and it passes views only after checking each for null.
   */
  private EachPurchasedTicketGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull ImageView reciptLogo, @NonNull TextView routTv,
      @NonNull TextView seatTv, @NonNull LinearLayout ticketCodeLayout, @NonNull TextView timeTv,
      @NonNull TextView txtCode, @NonNull TextView txtDate, @NonNull TextView txtPassengerName,
      @NonNull TextView txtRoute, @NonNull TextView txtSeatNumber, @NonNull TextView txtTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.reciptLogo = reciptLogo;
    this.routTv = routTv;
    this.seatTv = seatTv;
    this.ticketCodeLayout = ticketCodeLayout;
    this.timeTv = timeTv;
    this.txtCode = txtCode;
    this.txtDate = txtDate;
    this.txtPassengerName = txtPassengerName;
    this.txtRoute = txtRoute;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTime = txtTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so its layout size
   * attributes are not applied until a parent assigns params.
   */
  @NonNull
  public static EachPurchasedTicketGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachPurchasedTicketGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflate would then return the
    // parent instead of the item root that bind needs. The parent is still passed so layout params
    // are generated, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.each_purchased_ticket_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachPurchasedTicketGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If a view with one of these IDs exists but has another type, the assignment throws
    // ClassCastException instead of reaching the missing-ID path.
    missingId: {
      id = R.id.date_tv;
      // findChildViewById searches the root's children in order and returns the first match, so
      // with duplicate IDs the view in the earliest child subtree wins; the root itself is never
      // matched.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.recipt_logo;
      ImageView reciptLogo = ViewBindings.findChildViewById(rootView, id);
      if (reciptLogo == null) {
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

      id = R.id.ticketCodeLayout;
      LinearLayout ticketCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPassengerName;
      TextView txtPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerName == null) {
        break missingId;
      }

      id = R.id.txtRoute;
      TextView txtRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtRoute == null) {
        break missingId;
      }

      id = R.id.txtSeatNumber;
      TextView txtSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatNumber == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two TextViews would
      // still compile but bind the wrong views.
      return new EachPurchasedTicketGroupItemBinding((LinearLayout) rootView, dateTv, reciptLogo,
          routTv, seatTv, ticketCodeLayout, timeTv, txtCode, txtDate, txtPassengerName, txtRoute,
          txtSeatNumber, txtTime, view);
    }
    // getResourceName returns package:type/entry. A missing date_tv gives the message "Missing
    // required view with ID: com.valreza.ticketing:id/date_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
