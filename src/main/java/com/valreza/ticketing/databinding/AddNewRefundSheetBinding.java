/*
 * Holds typed references to the child views of the add_new_refund_sheet layout: booking number,
 * departure date and mobile number inputs with their wrapping layouts, title, body and
 * refund-terms texts, a card and an add button. inflate builds the tree from the layout and passes
 * its root to bind. bind resolves each id in turn and throws on the first one it cannot find. The
 * private constructor then stores the views in final fields that do not change afterwards.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddNewRefundSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnAddNow;

  @NonNull
  public final TextInputLayout edtBookingNoLayout;

  @NonNull
  public final TextInputEditText edtBookingNumber;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputLayout edtDepartureDateLayout;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextInputLayout edtMobileNoLayout;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtRefundTerms;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, after each argument has been checked for null; rootView and llDialog
   * are the same LinearLayout.
   */
  private AddNewRefundSheetBinding(@NonNull LinearLayout rootView, @NonNull CardView alertCard,
      @NonNull MaterialButton btnAddNow, @NonNull TextInputLayout edtBookingNoLayout,
      @NonNull TextInputEditText edtBookingNumber, @NonNull TextInputEditText edtDate,
      @NonNull TextInputLayout edtDepartureDateLayout, @NonNull TextInputEditText edtMobileNo,
      @NonNull TextInputLayout edtMobileNoLayout, @NonNull LinearLayout llDialog,
      @NonNull TextView txtBody, @NonNull TextView txtRefundTerms, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnAddNow = btnAddNow;
    this.edtBookingNoLayout = edtBookingNoLayout;
    this.edtBookingNumber = edtBookingNumber;
    this.edtDate = edtDate;
    this.edtDepartureDateLayout = edtDepartureDateLayout;
    this.edtMobileNo = edtMobileNo;
    this.edtMobileNoLayout = edtMobileNoLayout;
    this.llDialog = llDialog;
    this.txtBody = txtBody;
    this.txtRefundTerms = txtRefundTerms;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the LinearLayout type itself, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewRefundSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewRefundSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked; passing parent still
    // gives the root layout params built for that parent. attachToParent set to true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_new_refund_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eleven lookups in declaration order. For example, if the layout lacks edtDate,
   * alertCard through edtBookingNumber have already been found, id holds R.id.edtDate when the
   * break jumps out, and the later fields are never looked up.
   */
  @NonNull
  public static AddNewRefundSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnAddNow;
      MaterialButton btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      id = R.id.edt_booking_no_layout;
      TextInputLayout edtBookingNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingNoLayout == null) {
        break missingId;
      }

      id = R.id.edtBookingNumber;
      TextInputEditText edtBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingNumber == null) {
        break missingId;
      }

      id = R.id.edtDate;
      TextInputEditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_departure_date_layout;
      TextInputLayout edtDepartureDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtDepartureDateLayout == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TextInputEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no_layout;
      TextInputLayout edtMobileNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNoLayout == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtRefundTerms;
      TextView txtRefundTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundTerms == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block.
      return new AddNewRefundSheetBinding((LinearLayout) rootView, alertCard, btnAddNow,
          edtBookingNoLayout, edtBookingNumber, edtDate, edtDepartureDateLayout, edtMobileNo,
          edtMobileNoLayout, llDialog, txtBody, txtRefundTerms, txtTitle);
    }
    // Converts the last id tried into its resource name of the form package:type/entry for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
