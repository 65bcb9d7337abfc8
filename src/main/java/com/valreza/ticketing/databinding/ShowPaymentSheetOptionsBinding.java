/*
 * Binds the show_payment_sheet_options layout and exposes nine views: a cancel TextView, several
 * payment option containers, an info image, a terms layout and a title and message pair. Both
 * inflate overloads inflate that layout and call bind. bind resolves all nine under the root in a
 * fixed order and returns the holder only if every one is found.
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

public final class ShowPaymentSheetOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named like a button, this is a TextView. Several other btn fields are LinearLayout,
   * RelativeLayout or AppCompatImageView, so only View methods are common to them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnDebitCard;

  @NonNull
  public final LinearLayout btnEasyPaisa;

  @NonNull
  public final AppCompatImageView btnJazz;

  @NonNull
  public final RelativeLayout btnJazzCash;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final LinearLayout termConditionLayout;

  @NonNull
  public final TextView txtJazzMessage;

  @NonNull
  public final TextView txtJazzTitle;

  private ShowPaymentSheetOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnDebitCard, @NonNull LinearLayout btnEasyPaisa,
      @NonNull AppCompatImageView btnJazz, @NonNull RelativeLayout btnJazzCash,
      @NonNull AppCompatImageView infoImage, @NonNull LinearLayout termConditionLayout,
      @NonNull TextView txtJazzMessage, @NonNull TextView txtJazzTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDebitCard = btnDebitCard;
    this.btnEasyPaisa = btnEasyPaisa;
    this.btnJazz = btnJazz;
    this.btnJazzCash = btnJazzCash;
    this.infoImage = infoImage;
    this.termConditionLayout = termConditionLayout;
    this.txtJazzMessage = txtJazzMessage;
    this.txtJazzTitle = txtJazzTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPaymentSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPaymentSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. This guarantees the returned view is the options sheet's
    // root, which the casts and lookups in bind depend on.
    View root = inflater.inflate(R.layout.show_payment_sheet_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPaymentSheetOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine sequential lookups. If the first eight succeed and only the last TextView is absent, id
    // ends as R.id.txtJazzTitle and nothing earlier is reported. Reordering these blocks changes
    // which id a broken layout reports.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDebitCard;
      LinearLayout btnDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDebitCard == null) {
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

      id = R.id.infoImage;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.termConditionLayout;
      LinearLayout termConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termConditionLayout == null) {
        break missingId;
      }

      id = R.id.txtJazzMessage;
      TextView txtJazzMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtJazzMessage == null) {
        break missingId;
      }

      id = R.id.txtJazzTitle;
      TextView txtJazzTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJazzTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three LinearLayouts and two TextViews, so a swap would still compile but bind the wrong
      // views.
      return new ShowPaymentSheetOptionsBinding((LinearLayout) rootView, btnCancel, btnDebitCard,
          btnEasyPaisa, btnJazz, btnJazzCash, infoImage, termConditionLayout, txtJazzMessage,
          txtJazzTitle);
    }
    // The message uses the package:type/entry name of the missing id, so it identifies the view
    // without decoding its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
