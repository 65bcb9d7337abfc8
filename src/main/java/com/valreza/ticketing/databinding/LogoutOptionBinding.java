/*
 * Binds R.layout.logout_option, whose root LinearLayout is exposed both by getRoot and as the
 * llDialog field, along with a card view and four AppCompat text views. Inflation goes through
 * bind, which looks up each child by id in order and throws a NullPointerException naming the
 * first one missing. Unlike the other lookups, llDialog is taken from the root itself, so that
 * step cannot fail.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class LogoutOptionBinding implements ViewBinding {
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

  /**
   * This holds the same object that getRoot returns, because bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  private LogoutOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull LinearLayout llDialog, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent. Either way, bind receives the
   * inflated layout root rather than the parent.
   */
  @NonNull
  public static LogoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Both the llDialog step and the final constructor call cast
   * it.
   */
  @NonNull
  public static LogoutOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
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

      // findChildViewById searches only below rootView and would not match the root's own id. The
      // root view is therefore used here directly, without an id lookup or null check.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the value for getRoot and once as llDialog.
      return new LogoutOptionBinding((LinearLayout) rootView, alertBottomtext, alertCard, btnCancel,
          btnDone, llDialog, txtDialogTitle);
    }
    // id is the id of the last lookup attempted. It is never the llDialog step, because that step
    // does not assign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
