/*
 * Gives typed, null-checked access to the twelve child views of the new_verify_otp_activity
 * layout, whose root is a RelativeLayout. The inflate overloads create the view tree and pass its
 * root to bind. bind finds each child by ID in a fixed order, throws on the first one missing, and
 * otherwise builds the instance through the private constructor. The fields are final and set once
 * there, so every reference stays non-null for the life of the object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.valreza.ticketing.R;

public final class NewVerifyOtpActivityBinding implements ViewBinding {
  /**
   * Private root typed as RelativeLayout to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnEditPhoneNo;

  @NonNull
  public final AppCompatButton btnVerifyOTP;

  /**
   * Bound from ID bus_layout but typed as AppCompatImageView. A different widget at that ID would
   * make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView inPublishi;

  /**
   * PinView comes from the com.chaos.view library rather than the Android framework, so that
   * library must be on the classpath for this class to compile.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final TextView txtResendOTP;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private NewVerifyOtpActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnEditPhoneNo,
      @NonNull AppCompatButton btnVerifyOTP, @NonNull AppCompatImageView busLayout,
      @NonNull LinearLayout centerLayout, @NonNull TextView inPublishi, @NonNull PinView pinView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtMobileNo,
      @NonNull TextView txtRegisterNow, @NonNull TextView txtResendOTP) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEditPhoneNo = btnEditPhoneNo;
    this.btnVerifyOTP = btnVerifyOTP;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.inPublishi = inPublishi;
    this.pinView = pinView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtMobileNo = txtMobileNo;
    this.txtRegisterNow = txtRegisterNow;
    this.txtResendOTP = txtResendOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVerifyOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's own layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVerifyOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; attaching is done by addView instead. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_verify_otp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns from inside the labeled block once all twelve IDs resolve. Reaching the code after the
   * block means id holds the first missing ID; for example, it holds R.id.bus_layout if the first
   * three were found but that one was not.
   */
  @NonNull
  public static NewVerifyOtpActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEditPhoneNo;
      AppCompatImageView btnEditPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoneNo == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      AppCompatButton btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = R.id.bus_layout;
      AppCompatImageView busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.in_publishi;
      TextView inPublishi = ViewBindings.findChildViewById(rootView, id);
      if (inPublishi == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtRegisterNow;
      TextView txtRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterNow == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all children are found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new NewVerifyOtpActivityBinding((RelativeLayout) rootView, btnBack, btnEditPhoneNo,
          btnVerifyOTP, busLayout, centerLayout, inPublishi, pinView, toolbar, tvTitle, txtMobileNo,
          txtRegisterNow, txtResendOTP);
    }
    // Converts the integer ID to its package:type/entry resource name so the exception message
    // names the view, for example one ending in id/in_publishi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
