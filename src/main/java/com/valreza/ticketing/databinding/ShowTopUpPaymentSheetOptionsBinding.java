/*
 * Holds typed references to the views of the top-up payment options sheet, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind, or bind can wrap an existing view.
 * bind finds six required children and throws naming the first one it cannot find. The payment
 * choices are bound as plain containers: two layouts and an image view rather than button widgets.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowTopUpPaymentSheetOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A LinearLayout, not a button widget; the layout container itself acts as the tappable option.
   */
  @NonNull
  public final LinearLayout btnEasyPaisa;

  @NonNull
  public final AppCompatImageView btnJazz;

  /**
   * A RelativeLayout container; btnJazz and txtJazzTitle are separate fields and are looked up
   * independently of it.
   */
  @NonNull
  public final RelativeLayout btnJazzCash;

  @NonNull
  public final LinearLayout termConditionLayout;

  @NonNull
  public final TextView txtJazzTitle;

  /**
   * Private so only bind, after every lookup has succeeded, can create an instance.
   */
  private ShowTopUpPaymentSheetOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnEasyPaisa,
      @NonNull AppCompatImageView btnJazz, @NonNull RelativeLayout btnJazzCash,
      @NonNull LinearLayout termConditionLayout, @NonNull TextView txtJazzTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEasyPaisa = btnEasyPaisa;
    this.btnJazz = btnJazz;
    this.btnJazzCash = btnJazzCash;
    this.termConditionLayout = termConditionLayout;
    this.txtJazzTitle = txtJazzTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTopUpPaymentSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTopUpPaymentSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only provides layout params, and the addView
    // below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_top_up_payment_sheet_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTopUpPaymentSheetOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEasyPaisa;
      LinearLayout btnEasyPaisa = ViewBindings.findChildViewById(rootView, id);
      if (btnEasyPaisa == null) {
        break missingId;
      }

      id = R.id.btnJazz;
      AppCompatImageView btnJazz = ViewBindings.findChildViewById(rootView, id);
      if (btnJazz == null) {
        break missingId;
      }

      id = R.id.btnJazzCash;
      RelativeLayout btnJazzCash = ViewBindings.findChildViewById(rootView, id);
      if (btnJazzCash == null) {
        break missingId;
      }

      id = R.id.termConditionLayout;
      LinearLayout termConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termConditionLayout == null) {
        break missingId;
      }

      id = R.id.txtJazzTitle;
      TextView txtJazzTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJazzTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ShowTopUpPaymentSheetOptionsBinding((LinearLayout) rootView, btnCancel,
          btnEasyPaisa, btnJazz, btnJazzCash, termConditionLayout, txtJazzTitle);
    }
    // id holds the failed lookup, and its resource name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
