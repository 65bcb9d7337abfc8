/*
 * Collects the views of a top-up layout (an alert card with its text, a pay button, account,
 * amount and email inputs, an error label and a title) into one object with typed references. Both
 * inflate methods create the view tree and hand it to bind, which resolves every required child in
 * a fixed sequence. The binding is constructed only if none is missing. A missing child stops the
 * sequence at once and produces a NullPointerException carrying that child's resource name.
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

public final class EasyPaisaTopupSheetBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout; llDialog points at this same view.
   */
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
  public final EditText edtAmount;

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

  private EasyPaisaTopupSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull MaterialButton btnPayNow, @NonNull EditText edtAccountNumber,
      @NonNull EditText edtAmount, @NonNull EditText edtEmail, @NonNull TextView errorMessage,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnPayNow = btnPayNow;
    this.edtAccountNumber = edtAccountNumber;
    this.edtAmount = edtAmount;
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
  public static EasyPaisaTopupSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyPaisaTopupSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because inflating with attachToRoot
    // true returns the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.easy_paisa_topup_sheet, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must supply a
    // container whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyPaisaTopupSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early by break skips the constructor and falls through to the
    // error path, with id still set to the failed lookup.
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
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.edtAccountNumber;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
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

      // No search here: the root is the dialog container, so a cast suffices, and it fails with a
      // ClassCastException if the layout's root type changes.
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

      // Reached only when all nine child lookups returned non-null.
      return new EasyPaisaTopupSheetBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnPayNow, edtAccountNumber, edtAmount, edtEmail, errorMessage, llDialog, llImg,
          topTitle);
    }
    // Converts the numeric ID into its resource name so the message identifies the view, e.g. the
    // entry btnPayNow when the button is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
