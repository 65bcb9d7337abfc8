/*
 * Binds the activity_new_complain layout, rooted at a RelativeLayout, to 37 typed fields: two
 * buttons, two radio buttons, five spinners, fifteen text fields, ten LinearLayout containers, an
 * image, a toolbar and a title text. inflate creates the tree and passes it to bind. bind resolves
 * every id in field order and only then builds the instance through the private constructor. The
 * first absent id stops the lookups and is named in a NullPointerException. Every field is
 * required, so the layout must contain all 37 ids at once, including every container section.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Fields, constructor parameters and lookups all follow alphabetical order of the field names. A
 * new view must be added in the same place in all three, or the constructor call in bind no longer
 * lines up.
 */
public final class ActivityNewComplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView rather than Button, so the view under btnBack must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Both radio fields are AppCompatRadioButton. The view found under each id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton btnComplainRadio;

  /**
   * btnSubmit and complainSubmit are separate required buttons; removing either id from the layout
   * makes bind throw.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatRadioButton btnSuggestionRadio;

  /**
   * This and the other container fields are declared as LinearLayout. Changing a container in the
   * layout to another ViewGroup type also needs the field, parameter and local variable types
   * changed.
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
   * Unlike cabSource and cabDestination, which are EditText, the cargo source and destination are
   * Spinner fields, so their values are selections, not typed text.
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

  /**
   * consignmentNumber and the departure, refund, registered and mile card fields are plain
   * EditText, so this class places no limit on what they hold.
   */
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

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must declare a
   * compatible class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tuckShopLayout;

  @NonNull
  public final EditText tuckShopLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * All 38 parameters are positional, and many share a type: 15 EditText, 10 LinearLayout and 5
   * Spinner. Swapping fromTerminal and toTerminal, for example, compiles but wires each field to
   * the other view.
   */
  private ActivityNewComplainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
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
      @NonNull EditText toTerminal, @NonNull Toolbar toolbar, @NonNull LinearLayout tuckShopLayout,
      @NonNull EditText tuckShopLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
    this.toolbar = toolbar;
    this.tuckShopLayout = tuckShopLayout;
    this.tuckShopLocation = tuckShopLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, so it is the top of the whole bound
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityNewComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_complain, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewComplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any of the 37 checks skips the constructor call and falls through to the throw
    // after this block.
    missingId: {
      id = R.id.btnBack;
      // The target type comes from the local variable. A different widget under this id throws
      // ClassCastException here instead of producing null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      // The lookup uses the layout id bus_layout, while the field is busLayout. The id names here,
      // not the field names, must match the layout.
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

      // The spinner and text field ids here match their field names exactly, unlike the container
      // ids that use underscores.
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

      // Another underscore id: mileCard_layout in the layout feeds the mileCardLayout field.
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

      // The lookup searches only under this binding's root, so the toolbar id in other layouts
      // does not interfere.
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

      // Last lookup. If only tvTitle is missing, all 36 earlier lookups succeed first and the
      // message names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The cast requires the
      // layout root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityNewComplainBinding((RelativeLayout) rootView, btnBack, btnComplainRadio,
          btnSubmit, btnSuggestionRadio, busLayout, cabDestination, cabLayout, cabNumber, cabSource,
          cargoDestination, cargoLayout, cargoSource, complainOrSuggestionSp, complainSubmit,
          complainTitleSpinner, complainTypeSpinner, consignmentNumber, departureDate, departureTime,
          edtComplainMessage, edtMileCardNumber, edtRefundNumber, edtRegisteredNumber, fromTerminal,
          layoutComplainOrSuggestion, mileCardLayout, mobileLayout, refundsLayout, staffLayout,
          staffTerminalLocation, terminalLayout, terminalLocation, toTerminal, toolbar,
          tuckShopLayout, tuckShopLocation, tvTitle);
    }
    // Reached only by a break, so id holds the failing lookup's id. getResourceName turns it into
    // the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
