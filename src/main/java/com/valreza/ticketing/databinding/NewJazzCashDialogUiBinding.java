/*
 * Wraps the views of the new_jazz_cash_dialog_ui layout in one object, so callers reach each
 * widget through a typed field instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by resource id and stops at the
 * first absent one with a NullPointerException naming it; otherwise it hands all the views to the
 * private constructor. The fields are final, so a binding stays tied to the one tree it was built
 * from.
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

public final class NewJazzCashDialogUiBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the incoming view to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null in any instance, because bind throws before reaching the
   * constructor if a lookup returns null.
   */
  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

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
   * Private, so instances come only from bind. Many parameters share a type (TextView,
   * LinearLayout), so a swapped pair in bind's call still compiles and binds the wrong widget.
   */
  private NewJazzCashDialogUiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull TextView errorMobicash, @NonNull EditText etCnic, @NonNull EditText etInput,
      @NonNull LinearLayout jazzDiscountLayout, @NonNull LinearLayout l1,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle, @NonNull TextView txtJActualAmount,
      @NonNull TextView txtJDiscountAmount, @NonNull TextView txtJDiscountPer,
      @NonNull TextView txtJTotalPayable, @NonNull TextView txtMealPrice,
      @NonNull TextView txtMealQty) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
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
    // The same object that was passed to bind, which in this layout is also held by llDialog.
    return rootView;
  }

  @NonNull
  public static NewJazzCashDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewJazzCashDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent. The parent, when
    // given, only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.new_jazz_cash_dialog_ui, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewJazzCashDialogUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // Success returns from inside the block, so reaching its end always means a lookup failed.
    missingId: {
      id = R.id.alert_bottomtext;
      // findChildViewById returns null when no descendant has the id. Lookups run in this fixed
      // order, so only the first missing view is reported.
      AppCompatTextView alertBottomtext = ViewBindings.findChildViewById(rootView, id);
      if (alertBottomtext == null) {
        break missingId;
      }

      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      // Not looked up or checked: the root itself serves as llDialog, so this field and getRoot
      // return the same object.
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

      return new NewJazzCashDialogUiBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnCancel, btnDone, errorMobicash, etCnic, etInput, jazzDiscountLayout, l1, llDialog,
          llImg, topTitle, txtJActualAmount, txtJDiscountAmount, txtJDiscountPer, txtJTotalPayable,
          txtMealPrice, txtMealQty);
    }
    // Converts the failed id to its resource name for the message; for example, a missing et_cnic
    // gives a name ending in id/et_cnic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
