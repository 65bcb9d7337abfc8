/*
 * Gives typed access to the views of the jazz_cash_topup_sheet layout: an amount field, two
 * further input fields, an error label, a button and title texts. Both inflate methods lead to
 * bind, which finds each required view once and stores it in a final field for the caller.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class JazzCashTopupSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextView errorMobicash;

  @NonNull
  public final EditText etCnic;

  @NonNull
  public final EditText etInput;

  /**
   * Not found by id: bind stores the root view here, so this and rootView are the same object.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Only bind calls this, and only after all nine lookups succeed.
   */
  private JazzCashTopupSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull MaterialButton btnApplyFilter, @NonNull EditText edtAmount,
      @NonNull TextView errorMobicash, @NonNull EditText etCnic, @NonNull EditText etInput,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnApplyFilter = btnApplyFilter;
    this.edtAmount = edtAmount;
    this.errorMobicash = errorMobicash;
    this.etCnic = etCnic;
    this.etInput = etInput;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance as llDialog; this is the view a caller adds to a window or container.
    return rootView;
  }

  @NonNull
  public static JazzCashTopupSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JazzCashTopupSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding it happens below, and a
    // true attachToParent with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.jazz_cash_topup_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JazzCashTopupSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checks go in field order and stop at the first absent view; if edtAmount is missing, the
      // three views before it are found and the error names edtAmount.
      id = R.id.alert_bottomtext;
      AppCompatTextView alertBottomtext = ViewBindings.findChildViewById(rootView, id);
      if (alertBottomtext == null) {
        break missingId;
      }

      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.error_mobicash;
      TextView errorMobicash = ViewBindings.findChildViewById(rootView, id);
      if (errorMobicash == null) {
        break missingId;
      }

      id = R.id.et_cnic;
      EditText etCnic = ViewBindings.findChildViewById(rootView, id);
      if (etCnic == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // A root of any other type throws a ClassCastException here, before the remaining lookups
      // run.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Every lookup has returned a view at this point, so no field is null.
      return new JazzCashTopupSheetBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnApplyFilter, edtAmount, errorMobicash, etCnic, etInput, llDialog, llImg, topTitle);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps callers from getting a partly bound sheet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
