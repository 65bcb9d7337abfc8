/*
 * Binds the views of the activity_buy_ticket_confirmation2 layout to typed fields so callers read
 * them without their own id lookups. The two inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up every required child id in a fixed order and
 * calls the private constructor only when all of them are found. If one is missing it throws at
 * once, naming the first id that failed. The resulting object is immutable: each field is set once
 * in the constructor and then only read.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBuyTicketConfirmation2Binding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object given to bind, cast
   * to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child whose R.id matched in bind; it is final and never
   * null, because the constructor is reached only after every lookup returned a view.
   */
  @NonNull
  public final LinearLayout RLss;

  @NonNull
  public final TextView arrivalNameFull;

  @NonNull
  public final TextView arrivalTimeFull;

  @NonNull
  public final TextView arrivalTimeFullT;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as MaterialButton while home is a plain Button; the declared type must match the widget
   * in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton buyTicketPay;

  @NonNull
  public final TextView dateFull;

  @NonNull
  public final TextView dateT;

  @NonNull
  public final TextView departureNameFull;

  @NonNull
  public final TextView departureTimeFull;

  @NonNull
  public final TextView departureTimeFullT;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final LinearLayout discountbanner;

  /**
   * Declared as plain View, so only View methods are available on firstCustomView,
   * secondCustomView and vieww without a cast.
   */
  @NonNull
  public final View firstCustomView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final Button home;

  @NonNull
  public final LinearLayout llat;

  @NonNull
  public final LinearLayout lld;

  @NonNull
  public final LinearLayout lldt;

  @NonNull
  public final LinearLayout llsq;

  @NonNull
  public final LinearLayout lltn;

  @NonNull
  public final LinearLayout llun;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mDiscountLayout;

  @NonNull
  public final TextView payable;

  /**
   * The binding only holds this reference and attaches no adapter or layout manager; whoever uses
   * the binding has to supply them before the list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBuyTicket;

  @NonNull
  public final TextView seatQFull;

  @NonNull
  public final TextView seatQT;

  @NonNull
  public final View secondCustomView;

  @NonNull
  public final TextView ticketNoFull;

  @NonNull
  public final TextView ticketNoT;

  /**
   * This is the androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalFareT;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtActualAmountLabel;

  @NonNull
  public final TextView txtBookingNo;

  @NonNull
  public final TextView txtBoxAmount;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtDbdSeats;

  @NonNull
  public final TextView txtDiscountedAmountFare;

  @NonNull
  public final TextView txtDiscountedAmountLabel;

  @NonNull
  public final TextView txtDiscountedFare;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalAmountLabel;

  @NonNull
  public final TextView txtTotalFare;

  @NonNull
  public final TextView txtTotalFareAmount;

  @NonNull
  public final TextView txtTotalPayableAmount;

  @NonNull
  public final TextView txtTotalTickets;

  @NonNull
  public final TextView txtTravelTime;

  @NonNull
  public final TextView userNameFull;

  @NonNull
  public final TextView userNameFullT;

  @NonNull
  public final View vieww;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the TextView or
   * LinearLayout type, so reordering them here without changing the call in bind still compiles
   * but puts views in the wrong fields.
   */
  private ActivityBuyTicketConfirmation2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout RLss, @NonNull TextView arrivalNameFull,
      @NonNull TextView arrivalTimeFull, @NonNull TextView arrivalTimeFullT,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialButton buyTicketPay, @NonNull TextView dateFull, @NonNull TextView dateT,
      @NonNull TextView departureNameFull, @NonNull TextView departureTimeFull,
      @NonNull TextView departureTimeFullT, @NonNull LinearLayout discountLayout,
      @NonNull LinearLayout discountbanner, @NonNull View firstCustomView,
      @NonNull LinearLayout firstLayout, @NonNull Button home, @NonNull LinearLayout llat,
      @NonNull LinearLayout lld, @NonNull LinearLayout lldt, @NonNull LinearLayout llsq,
      @NonNull LinearLayout lltn, @NonNull LinearLayout llun, @NonNull CardView mCardView,
      @NonNull LinearLayout mDiscountLayout, @NonNull TextView payable,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBuyTicket,
      @NonNull TextView seatQFull, @NonNull TextView seatQT, @NonNull View secondCustomView,
      @NonNull TextView ticketNoFull, @NonNull TextView ticketNoT, @NonNull Toolbar toolbar,
      @NonNull TextView totalFareT, @NonNull TextView tvTitle, @NonNull TextView txt,
      @NonNull TextView txtActualAmountLabel, @NonNull TextView txtBookingNo, @NonNull TextView txtBoxAmount,
      @NonNull TextView txtBusType, @NonNull TextView txtDbdSeats,
      @NonNull TextView txtDiscountedAmountFare, @NonNull TextView txtDiscountedAmountLabel,
      @NonNull TextView txtDiscountedFare, @NonNull TextView txtTime,
      @NonNull TextView txtTotalAmountLabel, @NonNull TextView txtTotalFare,
      @NonNull TextView txtTotalFareAmount, @NonNull TextView txtTotalPayableAmount,
      @NonNull TextView txtTotalTickets, @NonNull TextView txtTravelTime,
      @NonNull TextView userNameFull, @NonNull TextView userNameFullT, @NonNull View vieww) {
    // Plain one-to-one assignments, with no checks of their own; the null checks are done earlier
    // in bind.
    this.rootView = rootView;
    this.RLss = RLss;
    this.arrivalNameFull = arrivalNameFull;
    this.arrivalTimeFull = arrivalTimeFull;
    this.arrivalTimeFullT = arrivalTimeFullT;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.buyTicketPay = buyTicketPay;
    this.dateFull = dateFull;
    this.dateT = dateT;
    this.departureNameFull = departureNameFull;
    this.departureTimeFull = departureTimeFull;
    this.departureTimeFullT = departureTimeFullT;
    this.discountLayout = discountLayout;
    this.discountbanner = discountbanner;
    this.firstCustomView = firstCustomView;
    this.firstLayout = firstLayout;
    this.home = home;
    this.llat = llat;
    this.lld = lld;
    this.lldt = lldt;
    this.llsq = llsq;
    this.lltn = lltn;
    this.llun = llun;
    this.mCardView = mCardView;
    this.mDiscountLayout = mDiscountLayout;
    this.payable = payable;
    this.recyclerView = recyclerView;
    this.rlBuyTicket = rlBuyTicket;
    this.seatQFull = seatQFull;
    this.seatQT = seatQT;
    this.secondCustomView = secondCustomView;
    this.ticketNoFull = ticketNoFull;
    this.ticketNoT = ticketNoT;
    this.toolbar = toolbar;
    this.totalFareT = totalFareT;
    this.tvTitle = tvTitle;
    this.txt = txt;
    this.txtActualAmountLabel = txtActualAmountLabel;
    this.txtBookingNo = txtBookingNo;
    this.txtBoxAmount = txtBoxAmount;
    this.txtBusType = txtBusType;
    this.txtDbdSeats = txtDbdSeats;
    this.txtDiscountedAmountFare = txtDiscountedAmountFare;
    this.txtDiscountedAmountLabel = txtDiscountedAmountLabel;
    this.txtDiscountedFare = txtDiscountedFare;
    this.txtTime = txtTime;
    this.txtTotalAmountLabel = txtTotalAmountLabel;
    this.txtTotalFare = txtTotalFare;
    this.txtTotalFareAmount = txtTotalFareAmount;
    this.txtTotalPayableAmount = txtTotalPayableAmount;
    this.txtTotalTickets = txtTotalTickets;
    this.txtTravelTime = txtTravelTime;
    this.userNameFull = userNameFull;
    this.userNameFullT = userNameFullT;
    this.vieww = vieww;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding and returns the narrower RelativeLayout type, so callers can pass it
    // to setContentView or add it to a parent without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityBuyTicketConfirmation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for activities: no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTicketConfirmation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params for the root from
    // that parent without attaching it. Attaching is then done separately below, so both paths run
    // the same bind.
    View root = inflater.inflate(R.layout.activity_buy_ticket_confirmation2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the one-argument overload always passes false, so it never reaches
    // this.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTicketConfirmation2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path after it, while full
    // success returns from inside it and never reaches that path.
    missingId: {
      id = R.id.RLss;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a widget of another type under this id throws ClassCastException here, not a missing-id
      // error.
      LinearLayout RLss = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first absent id, so when several are missing only the earliest in
      // this order is reported.
      if (RLss == null) {
        break missingId;
      }

      id = R.id.arrival_name_full;
      TextView arrivalNameFull = ViewBindings.findChildViewById(rootView, id);
      if (arrivalNameFull == null) {
        break missingId;
      }

      id = R.id.arrival_time_full;
      TextView arrivalTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeFull == null) {
        break missingId;
      }

      id = R.id.arrival_time_full_t;
      TextView arrivalTimeFullT = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeFullT == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buy_ticket_pay;
      MaterialButton buyTicketPay = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketPay == null) {
        break missingId;
      }

      id = R.id.date_full;
      TextView dateFull = ViewBindings.findChildViewById(rootView, id);
      if (dateFull == null) {
        break missingId;
      }

      id = R.id.date_t;
      TextView dateT = ViewBindings.findChildViewById(rootView, id);
      if (dateT == null) {
        break missingId;
      }

      id = R.id.departure_name_full;
      TextView departureNameFull = ViewBindings.findChildViewById(rootView, id);
      if (departureNameFull == null) {
        break missingId;
      }

      id = R.id.departure_time_full;
      TextView departureTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeFull == null) {
        break missingId;
      }

      id = R.id.departure_time_full_t;
      TextView departureTimeFullT = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeFullT == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountbanner;
      LinearLayout discountbanner = ViewBindings.findChildViewById(rootView, id);
      if (discountbanner == null) {
        break missingId;
      }

      id = R.id.firstCustomView;
      View firstCustomView = ViewBindings.findChildViewById(rootView, id);
      if (firstCustomView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.home;
      Button home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.llat;
      LinearLayout llat = ViewBindings.findChildViewById(rootView, id);
      if (llat == null) {
        break missingId;
      }

      id = R.id.lld;
      LinearLayout lld = ViewBindings.findChildViewById(rootView, id);
      if (lld == null) {
        break missingId;
      }

      id = R.id.lldt;
      LinearLayout lldt = ViewBindings.findChildViewById(rootView, id);
      if (lldt == null) {
        break missingId;
      }

      id = R.id.llsq;
      LinearLayout llsq = ViewBindings.findChildViewById(rootView, id);
      if (llsq == null) {
        break missingId;
      }

      id = R.id.lltn;
      LinearLayout lltn = ViewBindings.findChildViewById(rootView, id);
      if (lltn == null) {
        break missingId;
      }

      id = R.id.llun;
      LinearLayout llun = ViewBindings.findChildViewById(rootView, id);
      if (llun == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mDiscountLayout;
      LinearLayout mDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountLayout == null) {
        break missingId;
      }

      id = R.id.payable;
      TextView payable = ViewBindings.findChildViewById(rootView, id);
      if (payable == null) {
        break missingId;
      }

      // Same pattern for the list; a layout variant that lacks recyclerView fails here even if
      // every earlier view was found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_buy_ticket;
      RelativeLayout rlBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyTicket == null) {
        break missingId;
      }

      id = R.id.seat_q_full;
      TextView seatQFull = ViewBindings.findChildViewById(rootView, id);
      if (seatQFull == null) {
        break missingId;
      }

      id = R.id.seat_q_t;
      TextView seatQT = ViewBindings.findChildViewById(rootView, id);
      if (seatQT == null) {
        break missingId;
      }

      id = R.id.secondCustomView;
      View secondCustomView = ViewBindings.findChildViewById(rootView, id);
      if (secondCustomView == null) {
        break missingId;
      }

      id = R.id.ticket_no_full;
      TextView ticketNoFull = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoFull == null) {
        break missingId;
      }

      id = R.id.ticket_no_t;
      TextView ticketNoT = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoT == null) {
        break missingId;
      }

      // The toolbar id is looked up under this root only, so a toolbar defined in another layout
      // cannot satisfy it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_fare_t;
      TextView totalFareT = ViewBindings.findChildViewById(rootView, id);
      if (totalFareT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtActualAmountLabel;
      TextView txtActualAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtActualAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtBookingNo;
      TextView txtBookingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingNo == null) {
        break missingId;
      }

      id = R.id.txtBoxAmount;
      TextView txtBoxAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxAmount == null) {
        break missingId;
      }

      id = R.id.txtBusType;
      TextView txtBusType = ViewBindings.findChildViewById(rootView, id);
      if (txtBusType == null) {
        break missingId;
      }

      id = R.id.txtDbdSeats;
      TextView txtDbdSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtDbdSeats == null) {
        break missingId;
      }

      // From here on the amount and fare texts are looked up; their order here only decides which
      // id is reported when several are missing.
      id = R.id.txtDiscountedAmountFare;
      TextView txtDiscountedAmountFare = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedAmountFare == null) {
        break missingId;
      }

      id = R.id.txtDiscountedAmountLabel;
      TextView txtDiscountedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtDiscountedFare;
      TextView txtDiscountedFare = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedFare == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountLabel;
      TextView txtTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalFare;
      TextView txtTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFare == null) {
        break missingId;
      }

      id = R.id.txtTotalFareAmount;
      TextView txtTotalFareAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFareAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalPayableAmount;
      TextView txtTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayableAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalTickets;
      TextView txtTotalTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTickets == null) {
        break missingId;
      }

      id = R.id.txtTravelTime;
      TextView txtTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelTime == null) {
        break missingId;
      }

      id = R.id.user_name_full;
      TextView userNameFull = ViewBindings.findChildViewById(rootView, id);
      if (userNameFull == null) {
        break missingId;
      }

      id = R.id.user_name_full_t;
      TextView userNameFullT = ViewBindings.findChildViewById(rootView, id);
      if (userNameFullT == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all listed ids were present.
      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityBuyTicketConfirmation2Binding((RelativeLayout) rootView, RLss,
          arrivalNameFull, arrivalTimeFull, arrivalTimeFullT, bottomLayout, btnBack, buyTicketPay,
          dateFull, dateT, departureNameFull, departureTimeFull, departureTimeFullT, discountLayout,
          discountbanner, firstCustomView, firstLayout, home, llat, lld, lldt, llsq, lltn, llun,
          mCardView, mDiscountLayout, payable, recyclerView, rlBuyTicket, seatQFull, seatQT,
          secondCustomView, ticketNoFull, ticketNoT, toolbar, totalFareT, tvTitle, txt,
          txtActualAmountLabel, txtBookingNo, txtBoxAmount, txtBusType, txtDbdSeats,
          txtDiscountedAmountFare, txtDiscountedAmountLabel, txtDiscountedFare, txtTime,
          txtTotalAmountLabel, txtTotalFare, txtTotalFareAmount, txtTotalPayableAmount,
          txtTotalTickets, txtTravelTime, userNameFull, userNameFullT, vieww);
    }
    // Converts the numeric id left in id into its resource name for a readable message; for
    // example, a missing txtTime id yields a name ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the failure names the
    // view instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
