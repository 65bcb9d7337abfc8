/*
 * Gives typed access to the views of the jazz_cash_payment_sheet layout, a sheet with two input
 * fields, an error label, a button and a group of amount, discount and meal texts. A caller either
 * inflates the layout through one of the inflate methods or passes an existing tree to bind. Both
 * paths end in bind, which looks up each required view once and keeps it in a final field. From
 * then on, callers reach the views through these fields and getRoot instead of searching by id
 * again.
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

public final class JazzCashPaymentSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final TextView errorMobicash;

  @NonNull
  public final EditText etCnic;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout jazzDiscountLayout;

  @NonNull
  public final LinearLayout l1;

  /**
   * Holds the same object as rootView: bind takes the root itself here instead of finding a child
   * by id.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final TextView txtJActualAmount;

  @NonNull
  public final TextView txtJDiscountAmount;

  @NonNull
  public final TextView txtJDiscountPer;

  @NonNull
  public final TextView txtJTotalPayable;

  @NonNull
  public final TextView txtMealPrice;

  @NonNull
  public final TextView txtMealQty;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private JazzCashPaymentSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull MaterialButton btnApplyFilter, @NonNull TextView errorMobicash,
      @NonNull EditText etCnic, @NonNull EditText etInput, @NonNull LinearLayout jazzDiscountLayout,
      @NonNull LinearLayout l1, @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle, @NonNull TextView txtJActualAmount,
      @NonNull TextView txtJDiscountAmount, @NonNull TextView txtJDiscountPer,
      @NonNull TextView txtJTotalPayable, @NonNull TextView txtMealPrice,
      @NonNull TextView txtMealQty) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnApplyFilter = btnApplyFilter;
    this.errorMobicash = errorMobicash;
    this.etCnic = etCnic;
    this.etInput = etInput;
    this.jazzDiscountLayout = jazzDiscountLayout;
    this.l1 = l1;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.topTitle = topTitle;
    this.txtJActualAmount = txtJActualAmount;
    this.txtJDiscountAmount = txtJDiscountAmount;
    this.txtJDiscountPer = txtJDiscountPer;
    this.txtJTotalPayable = txtJTotalPayable;
    this.txtMealPrice = txtMealPrice;
    this.txtMealQty = txtMealQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned view is the one a caller attaches or shows; it is the same instance as
    // llDialog.
    return rootView;
  }

  @NonNull
  public static JazzCashPaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JazzCashPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // done on the next lines. When attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.jazz_cash_payment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose descendants hold all sixteen ids looked up below; each
   * lookup searches under the root, not the root itself.
   */
  @NonNull
  public static JazzCashPaymentSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so later views go unchecked and one
      // call reports at most one missing id. For example, if et_cnic is absent, the first four
      // lookups succeed and the error names et_cnic.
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

      id = R.id.jazzDiscountLayout;
      LinearLayout jazzDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (jazzDiscountLayout == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than with
      // the missing-view error.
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

      id = R.id.txtJActualAmount;
      TextView txtJActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtJActualAmount == null) {
        break missingId;
      }

      id = R.id.txtJDiscountAmount;
      TextView txtJDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtJDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtJDiscountPer;
      TextView txtJDiscountPer = ViewBindings.findChildViewById(rootView, id);
      if (txtJDiscountPer == null) {
        break missingId;
      }

      id = R.id.txtJTotalPayable;
      TextView txtJTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtJTotalPayable == null) {
        break missingId;
      }

      id = R.id.txtMealPrice;
      TextView txtMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMealPrice == null) {
        break missingId;
      }

      id = R.id.txtMealQty;
      TextView txtMealQty = ViewBindings.findChildViewById(rootView, id);
      if (txtMealQty == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, so every field of the
      // binding is set.
      return new JazzCashPaymentSheetBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnApplyFilter, errorMobicash, etCnic, etInput, jazzDiscountLayout, l1, llDialog, llImg,
          topTitle, txtJActualAmount, txtJDiscountAmount, txtJDiscountPer, txtJTotalPayable,
          txtMealPrice, txtMealQty);
    }
    // Turns the numeric id left by the failed lookup into its full resource name so the message
    // can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
