/*
 * Binds the views of R.layout.login_new into typed final fields, including two text input layouts,
 * their edit texts, a button, several text views and a RelativeLayout named progressLayout. A
 * caller inflates through either inflate overload, both of which reach bind, or calls bind on a
 * tree it already has. bind looks up each view by id in declaration order and throws a
 * NullPointerException naming the first one absent. Otherwise it passes all of them, with the root
 * cast to RelativeLayout, to the private constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable. Each public field is fixed when bind succeeds.
 */
public final class LoginNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText edtPhoneNo;

  @NonNull
  public final TextInputEditText edtUserPassword;

  @NonNull
  public final TextView lg;

  @NonNull
  public final TextInputLayout lyEmail;

  @NonNull
  public final TextInputLayout lyPass;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final TextView txtSliderLabel;

  /**
   * The constructor is reached only from bind, which has already rejected every null.
   */
  private LoginNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText edtPhoneNo, @NonNull TextInputEditText edtUserPassword,
      @NonNull TextView lg, @NonNull TextInputLayout lyEmail, @NonNull TextInputLayout lyPass,
      @NonNull RelativeLayout progressLayout, @NonNull TextView txtForgetPassword,
      @NonNull TextView txtRegisterNow, @NonNull TextView txtSliderLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPhoneNo = edtPhoneNo;
    this.edtUserPassword = edtUserPassword;
    this.lg = lg;
    this.lyEmail = lyEmail;
    this.lyPass = lyPass;
    this.progressLayout = progressLayout;
    this.txtForgetPassword = txtForgetPassword;
    this.txtRegisterNow = txtRegisterNow;
    this.txtSliderLabel = txtSliderLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails when addView is called. Inflating with false and
   * then adding the view by hand keeps the returned root the layout's own view.
   */
  @NonNull
  public static LoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static LoginNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The ids are checked from btnLogin through txtSliderLabel, and the first absent one becomes
    // the one reported.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtPhoneNo;
      TextInputEditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.edtUserPassword;
      TextInputEditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.lg;
      TextView lg = ViewBindings.findChildViewById(rootView, id);
      if (lg == null) {
        break missingId;
      }

      id = R.id.ly_email;
      TextInputLayout lyEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyEmail == null) {
        break missingId;
      }

      id = R.id.ly_pass;
      TextInputLayout lyPass = ViewBindings.findChildViewById(rootView, id);
      if (lyPass == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.txtForgetPassword;
      TextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.txtRegisterNow;
      TextView txtRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterNow == null) {
        break missingId;
      }

      id = R.id.txtSliderLabel;
      TextView txtSliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderLabel == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root of the wrong type therefore
      // surfaces as a ClassCastException, not as a missing-view error.
      return new LoginNewBinding((RelativeLayout) rootView, btnLogin, edtPhoneNo, edtUserPassword,
          lg, lyEmail, lyPass, progressLayout, txtForgetPassword, txtRegisterNow, txtSliderLabel);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
