/*
 * Binds the views of the new_reset_password_activity layout, whose root is a RelativeLayout, to
 * typed final fields. Both inflate overloads create the tree and delegate to bind, which is also
 * the entry point for an already inflated root. bind checks every required child in order and
 * throws a NullPointerException naming the first one absent; only when all are present does it
 * call the private constructor.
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

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewResetPasswordActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance, as are all public fields, because a failed lookup throws before
   * construction.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnVerifyNewPassword;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputLayout edtConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordLayout;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRegisterNow;

  /**
   * Only bind calls this. The two TextInputEditText and two TextInputLayout parameters sit in
   * pairs, so swapping edtPassword with edtConfirmPassword would still compile and bind the wrong
   * field.
   */
  private NewResetPasswordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnVerifyNewPassword,
      @NonNull AppCompatImageView busLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputLayout edtConfirmPasswordLayout, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout edtPasswordLayout, @NonNull TextView inPublishi,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtRegisterNow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVerifyNewPassword = btnVerifyNewPassword;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtConfirmPasswordLayout = edtConfirmPasswordLayout;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.inPublishi = inPublishi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtRegisterNow = txtRegisterNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of the parent. The parent only
    // supplies layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.new_reset_password_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewResetPasswordActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target: id is set before each search, so leaving the block early keeps the id of
    // the missing view.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVerifyNewPassword;
      AppCompatButton btnVerifyNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNewPassword == null) {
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

      id = R.id.edtConfirmPassword;
      // The edit fields and their TextInputLayout wrappers are found separately by id, and the
      // code does not check that each field sits inside its layout.
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password_layout;
      TextInputLayout edtConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_layout;
      TextInputLayout edtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLayout == null) {
        break missingId;
      }

      id = R.id.in_publishi;
      TextView inPublishi = ViewBindings.findChildViewById(rootView, id);
      if (inPublishi == null) {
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

      id = R.id.txtRegisterNow;
      TextView txtRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterNow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast and the argument order
      // follow the constructor.
      return new NewResetPasswordActivityBinding((RelativeLayout) rootView, btnBack,
          btnVerifyNewPassword, busLayout, centerLayout, edtConfirmPassword,
          edtConfirmPasswordLayout, edtPassword, edtPasswordLayout, inPublishi, toolbar, tvTitle,
          txtRegisterNow);
    }
    // Gives the failing id a readable name; a missing toolbar, for example, yields one ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
