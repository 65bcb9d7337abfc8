/*
 * Binds the show_refund_term_condition_options layout: an AppCompatImageView close control, a
 * dismiss TextView and three TextViews named text1, text11 and text2. The inflate overloads
 * inflate that layout and hand the root to bind. bind finds each child by id and returns the
 * holder, or throws naming the first one missing.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowRefundTermConditionOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseNow;

  @NonNull
  public final TextView btnDismissDialog;

  /**
   * text1, text11 and text2 are all TextView, so a mix-up among them is not caught by types, only
   * by the id each lookup uses.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  private ShowRefundTermConditionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCloseNow, @NonNull TextView btnDismissDialog,
      @NonNull TextView text1, @NonNull TextView text11, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnCloseNow = btnCloseNow;
    this.btnDismissDialog = btnDismissDialog;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRefundTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRefundTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned view is this layout's root. addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.show_refund_term_condition_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRefundTermConditionOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is btnCloseNow, btnDismissDialog, text1, text11, text2, with text11 looked up before
    // text2. If text11 and text2 were both absent, text11 is the one reported.
    missingId: {
      id = R.id.btnCloseNow;
      AppCompatImageView btnCloseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNow == null) {
        break missingId;
      }

      id = R.id.btnDismissDialog;
      TextView btnDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissDialog == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ShowRefundTermConditionOptionsBinding((LinearLayout) rootView, btnCloseNow,
          btnDismissDialog, text1, text11, text2);
    }
    // getResourceName turns the int id held when the block exited into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
