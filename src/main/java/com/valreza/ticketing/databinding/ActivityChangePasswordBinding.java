/*
 * Wraps the activity_change_password view tree in a holder with typed fields for eight required
 * views. Both inflate overloads inflate without attaching, add the root to the parent themselves
 * when asked, and then call bind. bind looks up each id in a fixed order and either builds the
 * holder from all eight views or throws, naming the first id it could not find.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the activity_change_password layout, rooted at a RelativeLayout; each field
 * refers to a view found by id in that tree.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the given root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputLayout edtConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputLayout edtNewPasswordLayout;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final TextInputLayout edtOldPasswordLayout;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnChangePassword,
      @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputLayout edtConfirmPasswordLayout, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputLayout edtNewPasswordLayout, @NonNull TextInputEditText edtOldPassword,
      @NonNull TextInputLayout edtOldPasswordLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangePassword = btnChangePassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtConfirmPasswordLayout = edtConfirmPasswordLayout;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordLayout = edtNewPasswordLayout;
    this.edtOldPassword = edtOldPassword;
    this.edtOldPasswordLayout = edtOldPasswordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when there is a parent, so the call returns the layout's own root
    // rather than the parent. bind needs that root, and attaching is done on the next lines
    // instead.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing id, and the lines
    // after the block report it. A full pass returns from inside the block, so the throw is
    // reached only on a miss.
    missingId: {
      // Lookups run in this order, so only the first miss is reported. For example, if both
      // btnBack and edtOldPassword are absent, the error names btnBack.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      // The wrapper layouts use snake_case ids while their inner edit texts use camelCase.
      // Renaming an id in the layout has to match the id used here.
      id = R.id.edt_confirm_password_layout;
      TextInputLayout edtConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password_layout;
      TextInputLayout edtNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.edtOldPassword;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password_layout;
      TextInputLayout edtOldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPasswordLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnBack,
          btnChangePassword, edtConfirmPassword, edtConfirmPasswordLayout, edtNewPassword,
          edtNewPasswordLayout, edtOldPassword, edtOldPasswordLayout);
    }
    // getResourceName gives the full resource name of the id, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
