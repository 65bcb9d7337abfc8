/*
 * Binds the new_user_registraion_phase2_activity layout to twelve required views, including a
 * PinView, a toolbar and several text views. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each view by id and only then calls the private constructor, so
 * a returned instance has no null fields. The first view that cannot be found aborts binding with
 * an exception carrying its resource name. A root that is not a RelativeLayout fails at the cast.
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

public final class NewUserRegistraionPhase2ActivityBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnEditPhoneNo;

  @NonNull
  public final AppCompatButton btnVerifyOTP;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtLoginNow;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtResendOTP;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private NewUserRegistraionPhase2ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnEditPhoneNo,
      @NonNull AppCompatButton btnVerifyOTP, @NonNull AppCompatImageView busLayout,
      @NonNull LinearLayout centerLayout, @NonNull TextView inPublishi, @NonNull PinView pinView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtLoginNow,
      @NonNull TextView txtMobileNo, @NonNull TextView txtResendOTP) {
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
    this.txtLoginNow = txtLoginNow;
    this.txtMobileNo = txtMobileNo;
    this.txtResendOTP = txtResendOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserRegistraionPhase2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root comes back unattached
    // with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserRegistraionPhase2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's own root, which bind expects; with
    // true it would return the parent. A given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.new_user_registraion_phase2_activity, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserRegistraionPhase2ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of the labeled block with id naming the view that was missing,
    // so the later lookups and the constructor call are skipped.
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

      id = R.id.txtLoginNow;
      TextView txtLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginNow == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws after all twelve
      // lookups have succeeded.
      return new NewUserRegistraionPhase2ActivityBinding((RelativeLayout) rootView, btnBack,
          btnEditPhoneNo, btnVerifyOTP, busLayout, centerLayout, inPublishi, pinView, toolbar,
          tvTitle, txtLoginNow, txtMobileNo, txtResendOTP);
    }
    // Only reached via break. If pinView were absent, the six lookups from btnBack through
    // in_publishi succeed, id is R.id.pinView, and the message names it in the form
    // package:id/pinView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
