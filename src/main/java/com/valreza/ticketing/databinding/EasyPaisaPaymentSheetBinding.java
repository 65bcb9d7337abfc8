/*
 * Binds the easy_paisa_payment_sheet layout, a LinearLayout root with eight required descendants,
 * including a MaterialButton. inflate builds the tree unattached, optionally adds it to the
 * parent, and passes it to bind. bind checks the eight ids in a fixed sequence and stops at the
 * first absent one, throwing a NullPointerException that carries its resource name. When all are
 * found, the nine public fields are set once, and llDialog is the root itself, the same view
 * getRoot returns.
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

public final class EasyPaisaPaymentSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView topTitle;

  private EasyPaisaPaymentSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull MaterialButton btnPayNow, @NonNull EditText edtAccountNumber,
      @NonNull EditText edtEmail, @NonNull TextView errorMessage, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llImg, @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnPayNow = btnPayNow;
    this.edtAccountNumber = edtAccountNumber;
    this.edtEmail = edtEmail;
    this.errorMessage = errorMessage;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyPaisaPaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyPaisaPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflate would make inflate return parent instead of the layout root, so
    // attaching is done by hand afterwards. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.easy_paisa_payment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyPaisaPaymentSheetBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id names it.
    int id;
    missingId: {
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

      id = R.id.btnPayNow;
      // The result is cast to MaterialButton on assignment, so a view of another type under this
      // id throws ClassCastException rather than being reported as missing.
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.edtAccountNumber;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root doubles as llDialog, so no lookup or missing-id check applies to it.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      // topTitle is checked last; if every earlier view exists but this one does not, the message
      // names R.id.topTitle.
      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new EasyPaisaPaymentSheetBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnPayNow, edtAccountNumber, edtEmail, errorMessage, llDialog, llImg, topTitle);
    }
    // id keeps the value of the lookup that broke out, and getResourceName expands it to a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
