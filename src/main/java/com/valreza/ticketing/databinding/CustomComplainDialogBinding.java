/*
 * Wraps the view tree of the custom_complain_dialog layout, exposing two text-view buttons, two
 * EditText inputs, several text views, a card and two LinearLayouts as typed final fields. inflate
 * builds the tree from the layout and hands its root to bind; bind can also be called on a root
 * the caller inflated. bind finds each required child once, in a fixed order, and either returns a
 * fully filled binding or throws naming the first missing id. The root must be a LinearLayout,
 * which is also what llDialog holds.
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

public final class CustomComplainDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is stored in llDialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final TextView edtBookingDepartDate;

  @NonNull
  public final EditText edtBookingNumber;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final TextView errorMessage;

  /**
   * Set from the root itself rather than by an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Only bind calls this, after confirming that every view passed in was found.
   */
  private CustomComplainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull TextView edtBookingDepartDate, @NonNull EditText edtBookingNumber,
      @NonNull EditText edtMobileNumber, @NonNull TextView errorMessage,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtBookingDepartDate = edtBookingDepartDate;
    this.edtBookingNumber = edtBookingNumber;
    this.edtMobileNumber = edtMobileNumber;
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
  public static CustomComplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomComplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root; the optional parent is
    // used only for layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_complain_dialog, parent, false);
    // Requires a non-null parent in this case, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomComplainDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Because id is reassigned before every search, a break leaves it on the failed one; for
    // example, a tree lacking btnDone but holding the three views before it exits with id set to
    // R.id.btnDone.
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

      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // fails the assignment with ClassCastException instead of breaking out.
      id = R.id.edtBookingDepartDate;
      TextView edtBookingDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingDepartDate == null) {
        break missingId;
      }

      id = R.id.edtBookingNumber;
      EditText edtBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingNumber == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; checked after the first eight
      // lookups and before ll_img and topTitle.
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

      // Reached only once all ten id lookups found their views.
      return new CustomComplainDialogBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnCancel, btnDone, edtBookingDepartDate, edtBookingNumber, edtMobileNumber,
          errorMessage, llDialog, llImg, topTitle);
    }
    // Builds the message from the resource name, e.g. a package:id/edtMobileNumber form, rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required child ends here; no partially bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
