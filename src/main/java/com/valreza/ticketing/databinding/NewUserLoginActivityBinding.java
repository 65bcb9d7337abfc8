/*
 * Holds typed references to the views of the new_user_login_activity layout, so callers don't look
 * them up by hand. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each of the fourteen required views by id under that root and only then calls the
 * private constructor, so a returned instance has no null fields. The first view that cannot be
 * found stops binding with an exception naming its id. The root must be a RelativeLayout because
 * bind casts it, and all fields are final once set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewUserLoginActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final MaterialButton btnLoginNow;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextInputLayout edtMobileLayout;

  @NonNull
  public final TextInputEditText edtMobileNo;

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

  @NonNull
  public final TextView welcomeTo;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already checked every argument for null.
   */
  private NewUserLoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnForgetPassword,
      @NonNull MaterialButton btnLoginNow, @NonNull AppCompatImageView busLayout,
      @NonNull LinearLayout centerLayout, @NonNull TextInputLayout edtMobileLayout,
      @NonNull TextInputEditText edtMobileNo, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout edtPasswordLayout, @NonNull TextView inPublishi,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtRegisterNow,
      @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLoginNow = btnLoginNow;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtMobileLayout = edtMobileLayout;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.inPublishi = inPublishi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtRegisterNow = txtRegisterNow;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets default layout params and is
    // returned detached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, because with true the inflater would
    // return the parent instead of the layout's own root, which bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.new_user_login_activity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserLoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this labeled block
    // with id still holding that view's id; the block returns only when all fourteen lookups
    // succeed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForgetPassword;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnLoginNow;
      MaterialButton btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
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

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even though every child was found.
      return new NewUserLoginActivityBinding((RelativeLayout) rootView, btnBack, btnForgetPassword,
          btnLoginNow, busLayout, centerLayout, edtMobileLayout, edtMobileNo, edtPassword,
          edtPasswordLayout, inPublishi, toolbar, tvTitle, txtRegisterNow, welcomeTo);
    }
    // Reached only through a break. If the layout lacked txtRegisterNow, the first twelve lookups
    // succeed, id holds R.id.txtRegisterNow, and the message ends with a name of the form
    // package:id/txtRegisterNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
