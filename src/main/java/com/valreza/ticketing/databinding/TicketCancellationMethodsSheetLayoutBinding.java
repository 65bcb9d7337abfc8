/*
 * Binds R.layout.ticket_cancellation_methods_sheet_layout, whose root must be a ScrollView, to
 * nine required views. These are a bank group and a wallet group, each an image, a RadioButton and
 * a RelativeLayout, plus a confirm MaterialButton and two TextViews. Both inflate overloads end in
 * bind, which checks every id before the private constructor runs, so no field of an instance is
 * ever null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class TicketCancellationMethodsSheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView bankImg;

  @NonNull
  public final RadioButton bankRefundCheckbox;

  @NonNull
  public final RelativeLayout bankRefundOption;

  @NonNull
  public final MaterialButton btnConfirmSelection;

  @NonNull
  public final TextView txtRefundTerms;

  @NonNull
  public final TextView txtvTitulo;

  @NonNull
  public final AppCompatImageView walletImg;

  @NonNull
  public final RadioButton walletRefundCheckbox;

  @NonNull
  public final RelativeLayout walletRefundOption;

  /**
   * Reached only from bind, after all nine lookups succeeded; argument order must match that call
   * exactly.
   */
  private TicketCancellationMethodsSheetLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView bankImg, @NonNull RadioButton bankRefundCheckbox,
      @NonNull RelativeLayout bankRefundOption, @NonNull MaterialButton btnConfirmSelection,
      @NonNull TextView txtRefundTerms, @NonNull TextView txtvTitulo,
      @NonNull AppCompatImageView walletImg, @NonNull RadioButton walletRefundCheckbox,
      @NonNull RelativeLayout walletRefundOption) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankRefundCheckbox = bankRefundCheckbox;
    this.bankRefundOption = bankRefundOption;
    this.btnConfirmSelection = btnConfirmSelection;
    this.txtRefundTerms = txtRefundTerms;
    this.txtvTitulo = txtvTitulo;
    this.walletImg = walletImg;
    this.walletRefundCheckbox = walletRefundCheckbox;
    this.walletRefundOption = walletRefundOption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCancellationMethodsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCancellationMethodsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the inflated ScrollView rather than the parent.
    // The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.ticket_cancellation_methods_sheet_layout, parent, false);
    // With attachToParent true and a null parent, this call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCancellationMethodsSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks here, leaving id at that view's id. For example, if walletImg is
    // absent, every earlier lookup passed and id equals R.id.walletImg at the throw.
    missingId: {
      id = R.id.bankImg;
      AppCompatImageView bankImg = ViewBindings.findChildViewById(rootView, id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.bankRefundCheckbox;
      RadioButton bankRefundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bankRefundCheckbox == null) {
        break missingId;
      }

      id = R.id.bankRefundOption;
      RelativeLayout bankRefundOption = ViewBindings.findChildViewById(rootView, id);
      if (bankRefundOption == null) {
        break missingId;
      }

      id = R.id.btnConfirmSelection;
      MaterialButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.txtRefundTerms;
      TextView txtRefundTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundTerms == null) {
        break missingId;
      }

      id = R.id.txtv_titulo;
      TextView txtvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitulo == null) {
        break missingId;
      }

      id = R.id.walletImg;
      AppCompatImageView walletImg = ViewBindings.findChildViewById(rootView, id);
      if (walletImg == null) {
        break missingId;
      }

      id = R.id.walletRefundCheckbox;
      RadioButton walletRefundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundCheckbox == null) {
        break missingId;
      }

      id = R.id.walletRefundOption;
      RelativeLayout walletRefundOption = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ScrollView, even when every child was
      // found.
      return new TicketCancellationMethodsSheetLayoutBinding((ScrollView) rootView, bankImg,
          bankRefundCheckbox, bankRefundOption, btnConfirmSelection, txtRefundTerms, txtvTitulo,
          walletImg, walletRefundCheckbox, walletRefundOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
