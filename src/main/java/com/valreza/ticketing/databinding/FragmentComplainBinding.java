/*
 * Binds the views of the fragment_complain layout to typed, final public fields so callers reach
 * them without their own findViewById calls. Either inflate overload inflates
 * R.layout.fragment_complain, optionally adds the result to a parent, and hands the root to bind.
 * bind looks up 34 child views by id, one after another, and calls the private constructor only
 * when every lookup is non-null; otherwise it throws naming the first id that was missing. No
 * state is shared beyond the view references, which are fixed once the binding is built.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Immutable holder of the root ScrollView plus 34 child views; an instance exists only if bind
 * found every one of them.
 */
public final class FragmentComplainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to ScrollView, so the
   * layout's top view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Two AppCompatRadioButton fields are held; nothing here groups them or sets which one is
   * checked.
   */
  @NonNull
  public final AppCompatRadioButton btnComplainRadio;

  /**
   * Two Button fields, btnSubmit and complainSubmit, are resolved from separate ids, so each needs
   * its own listener if used.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatRadioButton btnSuggestionRadio;

  /**
   * The LinearLayout fields are plain containers; this class never changes their visibility or
   * contents.
   */
  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final EditText cabDestination;

  @NonNull
  public final LinearLayout cabLayout;

  @NonNull
  public final EditText cabNumber;

  @NonNull
  public final EditText cabSource;

  /**
   * Spinner fields are bound as found; this class sets no adapter and no selection on any of them.
   */
  @NonNull
  public final Spinner cargoDestination;

  @NonNull
  public final LinearLayout cargoLayout;

  @NonNull
  public final Spinner cargoSource;

  @NonNull
  public final Spinner complainOrSuggestionSp;

  @NonNull
  public final Button complainSubmit;

  @NonNull
  public final Spinner complainTitleSpinner;

  @NonNull
  public final Spinner complainTypeSpinner;

  @NonNull
  public final EditText consignmentNumber;

  @NonNull
  public final EditText departureDate;

  @NonNull
  public final EditText departureTime;

  /**
   * EditText fields give access to user input through getText; no validation or input filtering
   * happens here.
   */
  @NonNull
  public final EditText edtComplainMessage;

  @NonNull
  public final EditText edtMileCardNumber;

  @NonNull
  public final EditText edtRefundNumber;

  @NonNull
  public final EditText edtRegisteredNumber;

  @NonNull
  public final EditText fromTerminal;

  @NonNull
  public final LinearLayout layoutComplainOrSuggestion;

  @NonNull
  public final LinearLayout mileCardLayout;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final LinearLayout refundsLayout;

  @NonNull
  public final LinearLayout staffLayout;

  @NonNull
  public final EditText staffTerminalLocation;

  @NonNull
  public final LinearLayout terminalLayout;

  @NonNull
  public final EditText terminalLocation;

  @NonNull
  public final EditText toTerminal;

  @NonNull
  public final LinearLayout tuckShopLayout;

  @NonNull
  public final EditText tuckShopLocation;

  private FragmentComplainBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton btnComplainRadio, @NonNull Button btnSubmit,
      @NonNull AppCompatRadioButton btnSuggestionRadio, @NonNull LinearLayout busLayout,
      @NonNull EditText cabDestination, @NonNull LinearLayout cabLayout,
      @NonNull EditText cabNumber, @NonNull EditText cabSource, @NonNull Spinner cargoDestination,
      @NonNull LinearLayout cargoLayout, @NonNull Spinner cargoSource,
      @NonNull Spinner complainOrSuggestionSp, @NonNull Button complainSubmit,
      @NonNull Spinner complainTitleSpinner, @NonNull Spinner complainTypeSpinner,
      @NonNull EditText consignmentNumber, @NonNull EditText departureDate,
      @NonNull EditText departureTime, @NonNull EditText edtComplainMessage,
      @NonNull EditText edtMileCardNumber, @NonNull EditText edtRefundNumber,
      @NonNull EditText edtRegisteredNumber, @NonNull EditText fromTerminal,
      @NonNull LinearLayout layoutComplainOrSuggestion, @NonNull LinearLayout mileCardLayout,
      @NonNull LinearLayout mobileLayout, @NonNull LinearLayout refundsLayout,
      @NonNull LinearLayout staffLayout, @NonNull EditText staffTerminalLocation,
      @NonNull LinearLayout terminalLayout, @NonNull EditText terminalLocation,
      @NonNull EditText toTerminal, @NonNull LinearLayout tuckShopLayout,
      @NonNull EditText tuckShopLocation) {
    // Each assignment stores a reference once; the fields are final, so a re-inflated layout needs
    // a fresh binding rather than an update.
    this.rootView = rootView;
    this.btnComplainRadio = btnComplainRadio;
    this.btnSubmit = btnSubmit;
    this.btnSuggestionRadio = btnSuggestionRadio;
    this.busLayout = busLayout;
    this.cabDestination = cabDestination;
    this.cabLayout = cabLayout;
    this.cabNumber = cabNumber;
    this.cabSource = cabSource;
    this.cargoDestination = cargoDestination;
    this.cargoLayout = cargoLayout;
    this.cargoSource = cargoSource;
    this.complainOrSuggestionSp = complainOrSuggestionSp;
    this.complainSubmit = complainSubmit;
    this.complainTitleSpinner = complainTitleSpinner;
    this.complainTypeSpinner = complainTypeSpinner;
    this.consignmentNumber = consignmentNumber;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.edtComplainMessage = edtComplainMessage;
    this.edtMileCardNumber = edtMileCardNumber;
    this.edtRefundNumber = edtRefundNumber;
    this.edtRegisteredNumber = edtRegisteredNumber;
    this.fromTerminal = fromTerminal;
    this.layoutComplainOrSuggestion = layoutComplainOrSuggestion;
    this.mileCardLayout = mileCardLayout;
    this.mobileLayout = mobileLayout;
    this.refundsLayout = refundsLayout;
    this.staffLayout = staffLayout;
    this.staffTerminalLocation = staffTerminalLocation;
    this.terminalLayout = terminalLayout;
    this.terminalLocation = terminalLocation;
    this.toTerminal = toTerminal;
    this.tuckShopLayout = tuckShopLayout;
    this.tuckShopLocation = tuckShopLocation;
  }

  /**
   * Returns the view bind received; on the inflate paths this is the freshly inflated root of the
   * layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is inflated without layout params taken from any
   * container and is not attached.
   */
  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in
   * parent.addView.
   */
  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still gets the parent so it can build the
    // root's layout params from it; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_complain, parent, false);
    // Adding the view explicitly keeps the inflated layout root as the value passed to bind,
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so both inflate paths fail the same
    // way for an incomplete layout.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a ScrollView containing all 34 ids; the
   * first id not found stops the lookup and triggers the exception below.
   */
  @NonNull
  public static FragmentComplainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that failed.
    int id;
    // A break out of this block skips the return and falls through to the error path; reaching the
    // end of the block means every view was found.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent.
      id = R.id.btnComplainRadio;
      AppCompatRadioButton btnComplainRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnComplainRadio == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSuggestionRadio;
      AppCompatRadioButton btnSuggestionRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestionRadio == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.cabDestination;
      EditText cabDestination = ViewBindings.findChildViewById(rootView, id);
      if (cabDestination == null) {
        break missingId;
      }

      id = R.id.cab_layout;
      LinearLayout cabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabLayout == null) {
        break missingId;
      }

      id = R.id.cabNumber;
      EditText cabNumber = ViewBindings.findChildViewById(rootView, id);
      if (cabNumber == null) {
        break missingId;
      }

      id = R.id.cabSource;
      EditText cabSource = ViewBindings.findChildViewById(rootView, id);
      if (cabSource == null) {
        break missingId;
      }

      id = R.id.cargoDestination;
      Spinner cargoDestination = ViewBindings.findChildViewById(rootView, id);
      if (cargoDestination == null) {
        break missingId;
      }

      id = R.id.cargo_layout;
      LinearLayout cargoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cargoLayout == null) {
        break missingId;
      }

      id = R.id.cargoSource;
      Spinner cargoSource = ViewBindings.findChildViewById(rootView, id);
      if (cargoSource == null) {
        break missingId;
      }

      id = R.id.complainOrSuggestionSp;
      Spinner complainOrSuggestionSp = ViewBindings.findChildViewById(rootView, id);
      if (complainOrSuggestionSp == null) {
        break missingId;
      }

      id = R.id.complain_submit;
      Button complainSubmit = ViewBindings.findChildViewById(rootView, id);
      if (complainSubmit == null) {
        break missingId;
      }

      id = R.id.complainTitleSpinner;
      Spinner complainTitleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (complainTitleSpinner == null) {
        break missingId;
      }

      id = R.id.complainTypeSpinner;
      Spinner complainTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (complainTypeSpinner == null) {
        break missingId;
      }

      id = R.id.consignmentNumber;
      EditText consignmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNumber == null) {
        break missingId;
      }

      id = R.id.departureDate;
      EditText departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureTime;
      EditText departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.edtComplainMessage;
      EditText edtComplainMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtComplainMessage == null) {
        break missingId;
      }

      id = R.id.edtMileCardNumber;
      EditText edtMileCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMileCardNumber == null) {
        break missingId;
      }

      id = R.id.edtRefundNumber;
      EditText edtRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtRefundNumber == null) {
        break missingId;
      }

      id = R.id.edtRegisteredNumber;
      EditText edtRegisteredNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisteredNumber == null) {
        break missingId;
      }

      id = R.id.fromTerminal;
      EditText fromTerminal = ViewBindings.findChildViewById(rootView, id);
      if (fromTerminal == null) {
        break missingId;
      }

      id = R.id.layoutComplainOrSuggestion;
      LinearLayout layoutComplainOrSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplainOrSuggestion == null) {
        break missingId;
      }

      id = R.id.mileCard_layout;
      LinearLayout mileCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileCardLayout == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.refunds_layout;
      LinearLayout refundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundsLayout == null) {
        break missingId;
      }

      id = R.id.staff_layout;
      LinearLayout staffLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffLayout == null) {
        break missingId;
      }

      id = R.id.staffTerminalLocation;
      EditText staffTerminalLocation = ViewBindings.findChildViewById(rootView, id);
      if (staffTerminalLocation == null) {
        break missingId;
      }

      id = R.id.terminal_layout;
      LinearLayout terminalLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalLayout == null) {
        break missingId;
      }

      id = R.id.terminalLocation;
      EditText terminalLocation = ViewBindings.findChildViewById(rootView, id);
      if (terminalLocation == null) {
        break missingId;
      }

      id = R.id.toTerminal;
      EditText toTerminal = ViewBindings.findChildViewById(rootView, id);
      if (toTerminal == null) {
        break missingId;
      }

      id = R.id.tuckShop_layout;
      LinearLayout tuckShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuckShopLayout == null) {
        break missingId;
      }

      id = R.id.tuckShopLocation;
      EditText tuckShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tuckShopLocation == null) {
        break missingId;
      }

      // Every local is non-null here; the cast throws ClassCastException if the root passed to
      // bind is not a ScrollView.
      return new FragmentComplainBinding((ScrollView) rootView, btnComplainRadio, btnSubmit,
          btnSuggestionRadio, busLayout, cabDestination, cabLayout, cabNumber, cabSource, cargoDestination, cargoLayout,
          cargoSource, complainOrSuggestionSp, complainSubmit, complainTitleSpinner, complainTypeSpinner,
          consignmentNumber, departureDate, departureTime, edtComplainMessage, edtMileCardNumber, edtRefundNumber,
          edtRegisteredNumber, fromTerminal, layoutComplainOrSuggestion, mileCardLayout, mobileLayout, refundsLayout,
          staffLayout, staffTerminalLocation, terminalLayout, terminalLocation, toTerminal, tuckShopLayout,
          tuckShopLocation);
    }
    // Turns the numeric id into its full resource name; for example, if cab_layout is absent, the
    // five earlier lookups succeed, id is R.id.cab_layout, and the name reads like
    // com.valreza.ticketing:id/cab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name instead of returning a partial binding whose null fields
    // would fail later at an unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
