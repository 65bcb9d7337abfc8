/*
 * Binds the views of the R.layout.fragment_complain_new layout to typed, final fields, so callers
 * can reach each widget without looking it up themselves. The inflate overloads load the layout
 * and pass its root to bind. bind can also be called directly on a view tree that already exists.
 * bind looks up 43 required views under the root in a fixed order and builds an instance through
 * the private constructor only when every one is present. The first absent id ends the search and
 * is reported in a NullPointerException, and the root itself must be a ScrollView.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Holds one reference per required child view plus the root. Every field is final and set once,
 * and bind takes all of them from the same rootView, so one instance never mixes views from
 * different trees. The constructor is private, so instances come only from bind.
 */
public final class FragmentComplainNewBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, cast to ScrollView, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * The complaint and suggestion radio buttons are two separate required views, and nothing in
   * this class groups them or links their checked states.
   */
  @NonNull
  public final AppCompatRadioButton btnComplainRadio;

  /**
   * btnDataType and btnSubDataType are LinearLayouts, not Buttons, so listeners and child access
   * go through the LinearLayout API.
   */
  @NonNull
  public final LinearLayout btnDataType;

  @NonNull
  public final ImageView btnSelectComplainSubType;

  @NonNull
  public final ImageView btnSelectComplainType;

  @NonNull
  public final LinearLayout btnSubDataType;

  /**
   * btnSubmit (id btnSubmit) and complainSubmit (id complain_submit) are two distinct Button
   * fields bound from different ids, and the layout must contain both.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatRadioButton btnSuggestionRadio;

  /**
   * Section containers such as busLayout, cabLayout and cargoLayout come from snake_case ids
   * (bus_layout, cab_layout, cargo_layout), while the fields use camelCase.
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
   * Cargo source and destination are Spinners, whereas cab source and destination are EditTexts,
   * so cargo values are read as selections and cab values as typed text.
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
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tuckShopLayout;

  @NonNull
  public final EditText tuckShopLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDataTitle;

  @NonNull
  public final TextView txtDataType;

  /**
   * Only stores the references it receives and does no lookups or checks itself, so the argument
   * order must match the field order. The null-checks in bind are what make each argument
   * non-null.
   */
  private FragmentComplainNewBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatRadioButton btnComplainRadio,
      @NonNull LinearLayout btnDataType, @NonNull ImageView btnSelectComplainSubType,
      @NonNull ImageView btnSelectComplainType, @NonNull LinearLayout btnSubDataType,
      @NonNull Button btnSubmit, @NonNull AppCompatRadioButton btnSuggestionRadio,
      @NonNull LinearLayout busLayout, @NonNull EditText cabDestination,
      @NonNull LinearLayout cabLayout, @NonNull EditText cabNumber, @NonNull EditText cabSource,
      @NonNull Spinner cargoDestination, @NonNull LinearLayout cargoLayout,
      @NonNull Spinner cargoSource, @NonNull Spinner complainOrSuggestionSp,
      @NonNull Button complainSubmit, @NonNull Spinner complainTitleSpinner,
      @NonNull Spinner complainTypeSpinner, @NonNull EditText consignmentNumber,
      @NonNull EditText departureDate, @NonNull EditText departureTime,
      @NonNull EditText edtComplainMessage, @NonNull EditText edtMileCardNumber,
      @NonNull EditText edtRefundNumber, @NonNull EditText edtRegisteredNumber,
      @NonNull EditText fromTerminal, @NonNull LinearLayout layoutComplainOrSuggestion,
      @NonNull LinearLayout mileCardLayout, @NonNull LinearLayout mobileLayout,
      @NonNull LinearLayout refundsLayout, @NonNull LinearLayout staffLayout,
      @NonNull EditText staffTerminalLocation, @NonNull LinearLayout terminalLayout,
      @NonNull EditText terminalLocation, @NonNull EditText toTerminal, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tuckShopLayout, @NonNull EditText tuckShopLocation,
      @NonNull TextView tvTitle, @NonNull TextView txtDataTitle, @NonNull TextView txtDataType) {
    // Adding a view means adding four things in step: a field, a parameter here, an assignment in
    // this block, and a lookup in bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnComplainRadio = btnComplainRadio;
    this.btnDataType = btnDataType;
    this.btnSelectComplainSubType = btnSelectComplainSubType;
    this.btnSelectComplainType = btnSelectComplainType;
    this.btnSubDataType = btnSubDataType;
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
    this.toolbar = toolbar;
    this.tuckShopLayout = tuckShopLayout;
    this.tuckShopLocation = tuckShopLocation;
    this.tvTitle = tvTitle;
    this.txtDataTitle = txtDataTitle;
    this.txtDataType = txtDataType;
  }

  /**
   * Returns the same ScrollView object on every call, and this root is the view to attach or show
   * for this layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentComplainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentComplainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the inflated root itself
    // rather than parent. A given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_complain_new, parent, false);
    // Attaching is done explicitly here, after inflation, and addView appends the root as parent's
    // last child before any child view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a layout that lacks any required id fails here
    // with bind's exception.
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported when several are absent. For example, if
   * both cabNumber and toolbar are missing, only cabNumber's id appears in the message, because it
   * is checked first.
   */
  @NonNull
  public static FragmentComplainNewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // value. The block only completes normally through the return at its end, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views under rootView by id, and the result is cast to the
      // declared type. A view of another class under this id therefore throws ClassCastException
      // instead of reaching the missing-id path.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnComplainRadio;
      AppCompatRadioButton btnComplainRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnComplainRadio == null) {
        break missingId;
      }

      id = R.id.btnDataType;
      LinearLayout btnDataType = ViewBindings.findChildViewById(rootView, id);
      if (btnDataType == null) {
        break missingId;
      }

      id = R.id.btnSelectComplainSubType;
      ImageView btnSelectComplainSubType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectComplainSubType == null) {
        break missingId;
      }

      id = R.id.btnSelectComplainType;
      ImageView btnSelectComplainType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectComplainType == null) {
        break missingId;
      }

      id = R.id.btnSubDataType;
      LinearLayout btnSubDataType = ViewBindings.findChildViewById(rootView, id);
      if (btnSubDataType == null) {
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

      // The id here is bus_layout while the local and field are busLayout, so renaming the id in
      // the layout requires changing this R.id reference too.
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

      // Declared as the appcompat Toolbar, so the view at R.id.toolbar must be that class or a
      // subclass of it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDataTitle;
      TextView txtDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDataTitle == null) {
        break missingId;
      }

      id = R.id.txtDataType;
      TextView txtDataType = ViewBindings.findChildViewById(rootView, id);
      if (txtDataType == null) {
        break missingId;
      }

      // Reached only after all 43 lookups succeed. rootView is cast to ScrollView only here, so a
      // root of any other class throws ClassCastException even though every child was found.
      return new FragmentComplainNewBinding((ScrollView) rootView, btnBack, btnComplainRadio,
          btnDataType, btnSelectComplainSubType, btnSelectComplainType, btnSubDataType, btnSubmit,
          btnSuggestionRadio, busLayout, cabDestination, cabLayout, cabNumber, cabSource,
          cargoDestination, cargoLayout, cargoSource, complainOrSuggestionSp, complainSubmit,
          complainTitleSpinner, complainTypeSpinner, consignmentNumber, departureDate,
          departureTime, edtComplainMessage, edtMileCardNumber, edtRefundNumber,
          edtRegisteredNumber, fromTerminal, layoutComplainOrSuggestion, mileCardLayout,
          mobileLayout, refundsLayout, staffLayout, staffTerminalLocation, terminalLayout,
          terminalLocation, toTerminal, toolbar, tuckShopLayout, tuckShopLocation, tvTitle,
          txtDataTitle, txtDataType);
    }
    // id still holds the value that failed, and getResourceName turns it into a full name of the
    // form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance has been created at this point, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
