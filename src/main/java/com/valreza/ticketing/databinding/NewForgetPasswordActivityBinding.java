/*
 * Gives typed access to the views of the new_forget_password_activity layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up eleven child views by id and builds the immutable holder only if every one is found. A
 * missing view makes bind throw a NullPointerException that names the first absent id, so a caller
 * gets either a complete binding or none.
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

public final class NewForgetPasswordActivityBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which is the only way callers reach the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is final and non-null: bind calls the constructor
   * only after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageView btnBack;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private NewForgetPasswordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnVerifyMobile,
      @NonNull AppCompatImageView busLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextInputLayout edtMobileLayout, @NonNull TextInputEditText edtMobileNo,
      @NonNull TextView inPublishi, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView txtRegisterNow, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVerifyMobile = btnVerifyMobile;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtMobileLayout = edtMobileLayout;
    this.edtMobileNo = edtMobileNo;
    this.inPublishi = inPublishi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtRegisterNow = txtRegisterNow;
    this.welcomeTo = welcomeTo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and attaches afterwards. This way bind
    // receives the layout root itself, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.new_forget_password_activity, parent, false);
    // Needs a non-null parent when true; the overload above passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewForgetPasswordActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the code below knows which view was
    // missing.
    int id;
    // Each lookup sets id first, then breaks out of this labelled block on a null result. Only a
    // full pass reaches the return.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      // Looked up last, so if both welcome_to_ and btnBack are absent, the error names btnBack,
      // the first in order.
      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NewForgetPasswordActivityBinding((RelativeLayout) rootView, btnBack,
          btnVerifyMobile, busLayout, centerLayout, edtMobileLayout, edtMobileNo, inPublishi,
          toolbar, tvTitle, txtRegisterNow, welcomeTo);
    }
    // Turns the numeric id into its package:id/name resource name; if edtMobileNo is the first
    // missing view, the name ends in id/edtMobileNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
