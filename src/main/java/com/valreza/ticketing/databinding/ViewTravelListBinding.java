/*
 * Holds typed references to the sixteen child views of the view_travel_list layout under a
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads or
 * call bind on a view already inflated from it. Both paths end in bind, which resolves each id in
 * sequence and builds the instance once every child is found. The first missing id aborts binding
 * with a NullPointerException naming that id.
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
 * The only constructor is private and called from bind after all sixteen lookups succeed, so each
 * public field is non-null and never reassigned.
 */
public final class ViewTravelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Amount and amount are separate ids that differ only in case. Each is looked up on its own, and
   * each must exist in the layout.
   */
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bookingName;

  @NonNull
  public final TextView bookingNo;

  /**
   * The claim view must be a Button or a subclass of it; a plain TextView under that id would fail
   * the cast in bind.
   */
  @NonNull
  public final Button claim;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView historyDateTv;

  @NonNull
  public final TextView historyDateTv2;

  @NonNull
  public final ImageView historyLogo;

  @NonNull
  public final TextView historyRoutTv;

  /**
   * Declared as a plain View, so any widget carrying this id satisfies the lookup, and no cast can
   * fail for it.
   */
  @NonNull
  public final View historyView;

  @NonNull
  public final TextView hsitorySeatTv;

  @NonNull
  public final TextView hsitoryTimeSeat;

  @NonNull
  public final TextView hsitoryTimeTv;

  @NonNull
  public final TextView rout;

  @NonNull
  public final TextView seats;

  /**
   * The parameters follow the same order as the lookups in bind, and each is stored unchanged in
   * the field of the same name.
   */
  private ViewTravelListBinding(@NonNull LinearLayout rootView, @NonNull TextView Amount,
      @NonNull TextView amount, @NonNull TextView bookingName, @NonNull TextView bookingNo,
      @NonNull Button claim, @NonNull TextView date, @NonNull TextView historyDateTv,
      @NonNull TextView historyDateTv2, @NonNull ImageView historyLogo,
      @NonNull TextView historyRoutTv, @NonNull View historyView, @NonNull TextView hsitorySeatTv,
      @NonNull TextView hsitoryTimeSeat, @NonNull TextView hsitoryTimeTv, @NonNull TextView rout,
      @NonNull TextView seats) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.amount = amount;
    this.bookingName = bookingName;
    this.bookingNo = bookingNo;
    this.claim = claim;
    this.date = date;
    this.historyDateTv = historyDateTv;
    this.historyDateTv2 = historyDateTv2;
    this.historyLogo = historyLogo;
    this.historyRoutTv = historyRoutTv;
    this.historyView = historyView;
    this.hsitorySeatTv = hsitorySeatTv;
    this.hsitoryTimeSeat = hsitoryTimeSeat;
    this.hsitoryTimeTv = hsitoryTimeTv;
    this.rout = rout;
    this.seats = seats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the LinearLayout from the layout file. With
    // true, inflate would return the parent, and the cast in bind would be applied to the wrong
    // view.
    View root = inflater.inflate(R.layout.view_travel_list, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id reported.
    int id;
    missingId: {
      // Sixteen lookups follow, each setting id before searching. A failure at any step skips the
      // rest, and the error names only the first missing id.
      id = R.id.Amount;
      // The search covers the children of rootView, and the result is cast to the declared
      // TextView type, so a mismatched widget type throws ClassCastException rather than being
      // reported as missing.
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.booking_name;
      TextView bookingName = ViewBindings.findChildViewById(rootView, id);
      if (bookingName == null) {
        break missingId;
      }

      id = R.id.booking_no;
      TextView bookingNo = ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      id = R.id.claim;
      Button claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.history_date_tv;
      TextView historyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTv == null) {
        break missingId;
      }

      id = R.id.history_date_tv2;
      TextView historyDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTv2 == null) {
        break missingId;
      }

      id = R.id.history_logo;
      ImageView historyLogo = ViewBindings.findChildViewById(rootView, id);
      if (historyLogo == null) {
        break missingId;
      }

      id = R.id.history_rout_tv;
      TextView historyRoutTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRoutTv == null) {
        break missingId;
      }

      id = R.id.history_view;
      // Unlike the other lookups, this one can only fail by the id being absent, since View
      // accepts every widget type.
      View historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.hsitory_seat_tv;
      TextView hsitorySeatTv = ViewBindings.findChildViewById(rootView, id);
      if (hsitorySeatTv == null) {
        break missingId;
      }

      id = R.id.hsitory_time_seat;
      TextView hsitoryTimeSeat = ViewBindings.findChildViewById(rootView, id);
      if (hsitoryTimeSeat == null) {
        break missingId;
      }

      id = R.id.hsitory_time_tv;
      TextView hsitoryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hsitoryTimeTv == null) {
        break missingId;
      }

      id = R.id.rout;
      TextView rout = ViewBindings.findChildViewById(rootView, id);
      if (rout == null) {
        break missingId;
      }

      id = R.id.seats;
      TextView seats = ViewBindings.findChildViewById(rootView, id);
      if (seats == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after every child has been found, so a
      // wrong root type surfaces as ClassCastException instead of the missing-view error.
      return new ViewTravelListBinding((LinearLayout) rootView, Amount, amount, bookingName,
          bookingNo, claim, date, historyDateTv, historyDateTv2, historyLogo, historyRoutTv,
          historyView, hsitorySeatTv, hsitoryTimeSeat, hsitoryTimeTv, rout, seats);
    }
    // Control reaches here only by a break. For example, if history_view and seats are both
    // absent, history_view comes earlier in the sequence and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
