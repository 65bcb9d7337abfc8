/*
 * Binds the date_picker_dialog layout. inflate builds the view tree and passes it to bind, which
 * checks for the required children and wraps them in one object. The top LinearLayout serves both
 * as the root and as llDialog, so it is taken from the argument rather than searched for.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnOnCancel;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after its lookups have succeeded, so rootView and llDialog always arrive
   * as the same object.
   */
  private DatePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView alertCard,
      @NonNull TextView btnOK, @NonNull TextView btnOnCancel, @NonNull DatePicker datePicker,
      @NonNull LinearLayout llDialog, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnOK = btnOK;
    this.btnOnCancel = btnOnCancel;
    this.datePicker = datePicker;
    this.llDialog = llDialog;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout, not parent, comes back for bind.
    // parent only supplies layout params, and manual attaching needs it to be non-null.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast both to fill llDialog and to form the
   * root.
   */
  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnOnCancel;
      TextView btnOnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOnCancel == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // llDialog is the root itself, so it needs no lookup or null check. Because this cast sits
      // between lookups, a non-LinearLayout root fails with ClassCastException before txtTitle is
      // even looked for.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DatePickerDialogBinding((LinearLayout) rootView, alertCard, btnOK, btnOnCancel,
          datePicker, llDialog, txtTitle);
    }
    // id still holds the failed lookup. For example, it is R.id.btnOnCancel when alert_card and
    // btnOK were found but btnOnCancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
