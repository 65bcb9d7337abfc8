/*
 * Holds typed references to the views of the seat confirmation dialog layout, so callers read
 * fields instead of repeating id lookups. An instance comes either from inflate, which builds the
 * layout and then hands it to bind, or from passing an already-inflated view straight to bind.
 * bind resolves every required child id in a fixed order and stops at the first absent one, so a
 * constructed instance never holds a null view. All fields are final and set once in the private
 * constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing this class.
 */
public final class ShowSeatConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final TextView arrivalName;

  @NonNull
  public final AppCompatImageView btnCloseNow;

  @NonNull
  public final AppCompatTextView btnProceedNow;

  @NonNull
  public final TextView departureName;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this is the same
   * object as the private rootView.
   */
  @NonNull
  public final FrameLayout llDialog;

  @NonNull
  public final TextView txtBookingFare;

  @NonNull
  public final TextView txtBookingTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so instances come only from bind, which passes a non-null view for every argument.
   */
  private ShowSeatConfirmationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CardView alertCard, @NonNull TextView arrivalName,
      @NonNull AppCompatImageView btnCloseNow, @NonNull AppCompatTextView btnProceedNow,
      @NonNull TextView departureName, @NonNull FrameLayout llDialog,
      @NonNull TextView txtBookingFare, @NonNull TextView txtBookingTime, @NonNull TextView txtDate,
      @NonNull TextView txtMonthYear, @NonNull TextView txtSeatNumber,
      @NonNull AppCompatTextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.arrivalName = arrivalName;
    this.btnCloseNow = btnCloseNow;
    this.btnProceedNow = btnProceedNow;
    this.departureName = departureName;
    this.llDialog = llDialog;
    this.txtBookingFare = txtBookingFare;
    this.txtBookingTime = txtBookingTime;
    this.txtDate = txtDate;
    this.txtMonthYear = txtMonthYear;
    this.txtSeatNumber = txtSeatNumber;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSeatConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSeatConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent here only supplies layout
    // params, and attaching is done explicitly below so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.show_seat_confirmation_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSeatConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.arrival_name;
      TextView arrivalName = ViewBindings.findChildViewById(rootView, id);
      if (arrivalName == null) {
        break missingId;
      }

      id = R.id.btnCloseNow;
      AppCompatImageView btnCloseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNow == null) {
        break missingId;
      }

      id = R.id.btnProceedNow;
      AppCompatTextView btnProceedNow = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNow == null) {
        break missingId;
      }

      id = R.id.departure_name;
      TextView departureName = ViewBindings.findChildViewById(rootView, id);
      if (departureName == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here and again in the constructor call; a root of any
      // other type throws ClassCastException rather than the missing-view error.
      FrameLayout llDialog = (FrameLayout) rootView;

      id = R.id.txtBookingFare;
      TextView txtBookingFare = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingFare == null) {
        break missingId;
      }

      id = R.id.txtBookingTime;
      TextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingTime == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMonthYear;
      TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.id.txtSeatNumber;
      TextView txtSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatNumber == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ShowSeatConfirmationDialogBinding((FrameLayout) rootView, alertCard, arrivalName,
          btnCloseNow, btnProceedNow, departureName, llDialog, txtBookingFare, txtBookingTime,
          txtDate, txtMonthYear, txtSeatNumber, txtSubTitle, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
