/*
 * Binds the new_user_registration_phase1_activity layout to nine typed view fields; this layout
 * has neither a toolbar nor a back-button field. Both inflate overloads lead to bind, which checks
 * each of the nine ids in order and throws on the first missing one. Only after all nine are found
 * does bind build the instance through the private constructor. The root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewUserRegistrationPhase1ActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; there is no other accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerifyMobile;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextInputLayout edtMobileLayout;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSignIn;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private NewUserRegistrationPhase1ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerifyMobile, @NonNull AppCompatImageView busLayout,
      @NonNull LinearLayout centerLayout, @NonNull TextInputLayout edtMobileLayout,
      @NonNull TextInputEditText edtMobileNo, @NonNull TextView inPublishi, @NonNull TextView tvTitle,
      @NonNull TextView txtSignIn, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnVerifyMobile = btnVerifyMobile;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtMobileLayout = edtMobileLayout;
    this.edtMobileNo = edtMobileNo;
    this.inPublishi = inPublishi;
    this.tvTitle = tvTitle;
    this.txtSignIn = txtSignIn;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserRegistrationPhase1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserRegistrationPhase1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is always the layout root that bind expects, never
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_user_registration_phase1_activity, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserRegistrationPhase1ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in order; a null result breaks out with id still naming the missing view,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.btnVerifyMobile;
      AppCompatButton btnVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMobile == null) {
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

      id = R.id.edt_mobile_layout;
      TextInputLayout edtMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileLayout == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TextInputEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.in_publishi;
      TextView inPublishi = ViewBindings.findChildViewById(rootView, id);
      if (inPublishi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSignIn;
      TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new NewUserRegistrationPhase1ActivityBinding((RelativeLayout) rootView, btnVerifyMobile,
          busLayout, centerLayout, edtMobileLayout, edtMobileNo, inPublishi, tvTitle, txtSignIn,
          welcomeTo);
    }
    // Reached only through a break. If welcome_to_ were missing, all eight earlier lookups pass,
    // and the message ends with a name like package:id/welcome_to_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
