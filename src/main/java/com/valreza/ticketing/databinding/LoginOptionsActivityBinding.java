/*
 * Wraps the tree inflated from R.layout.login_options_activity in an immutable object with typed
 * references to two AppCompat buttons, a MaterialButton, two image views, a LinearLayout and two
 * text views. Both inflate overloads hand the inflated root to bind. bind resolves each view by id
 * in order and stops at the first absent one. It then throws a NullPointerException carrying that
 * id's resource name, or builds the binding with the root cast to RelativeLayout.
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
import com.google.android.material.button.MaterialButton;

public final class LoginOptionsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Declared as the Material components button, so the view under material_text_button must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialButton materialTextButton;

  @NonNull
  public final TextView welcomeTo;

  /**
   * The constructor is private and called only from bind after every lookup has returned a view.
   */
  private LoginOptionsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignUp,
      @NonNull AppCompatImageView busLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextView inPublishi, @NonNull AppCompatImageView logo,
      @NonNull MaterialButton materialTextButton, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.inPublishi = inPublishi;
    this.logo = logo;
    this.materialTextButton = materialTextButton;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and added to parent afterwards only when attachToParent
   * is true. That call needs parent to be non-null.
   */
  @NonNull
  public static LoginOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the tree to read from and must be a RelativeLayout. Its descendants are searched,
   * not the root itself.
   */
  @NonNull
  public static LoginOptionsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // There are eight lookups, run from btnLogin to welcome_to_. A null result leaves the block
    // with that step's id still in place.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.material_text_button;
      MaterialButton materialTextButton = ViewBindings.findChildViewById(rootView, id);
      if (materialTextButton == null) {
        break missingId;
      }

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // Reaching this return means all eight views were found, and the root cast is the last thing
      // that can fail.
      return new LoginOptionsActivityBinding((RelativeLayout) rootView, btnLogin, btnSignUp,
          busLayout, centerLayout, inPublishi, logo, materialTextButton, welcomeTo);
    }
    // The numeric id is mapped back to its resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
