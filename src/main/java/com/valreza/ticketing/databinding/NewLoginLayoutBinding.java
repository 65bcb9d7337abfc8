/*
 * Holds the views of the new_login_layout layout, whose root is a FrameLayout, in typed final
 * fields. Callers build it either by inflating through one of the two inflate methods or by
 * handing an existing root to bind. Both paths end in bind, which looks up each child in a fixed
 * order and constructs the binding only if all of them are found. A missing view stops the process
 * with a NullPointerException that carries its resource name.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.valreza.ticketing.R;

public final class NewLoginLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the incoming view to FrameLayout, so a layout with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, guaranteed non-null, since the constructor is reached only after
   * all fourteen lookups succeed.
   */
  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final EditText edtCountryCode;

  @NonNull
  public final EditText edtCountryName;

  @NonNull
  public final Button loginBtnMm;

  @NonNull
  public final EditText phoneNoMember;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textShow;

  @NonNull
  public final TextView textSlide;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final EditText userPasswordMember;

  /**
   * Reachable only from bind. The arguments are positional and several share a type (four
   * EditText, five TextView), so their order in bind's call must match this list exactly.
   */
  private NewLoginLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnShowPassword,
      @NonNull LinearLayout count, @NonNull EditText edtCountryCode, @NonNull EditText edtCountryName,
      @NonNull Button loginBtnMm, @NonNull EditText phoneNoMember,
      @NonNull RelativeLayout progressLayout, @NonNull MaterialRippleLayout ripple,
      @NonNull TextView textCount, @NonNull TextView textShow, @NonNull TextView textSlide,
      @NonNull TextView txtForgetPassword, @NonNull TextView txtRegisterNow,
      @NonNull EditText userPasswordMember) {
    this.rootView = rootView;
    this.btnShowPassword = btnShowPassword;
    this.count = count;
    this.edtCountryCode = edtCountryCode;
    this.edtCountryName = edtCountryName;
    this.loginBtnMm = loginBtnMm;
    this.phoneNoMember = phoneNoMember;
    this.progressLayout = progressLayout;
    this.ripple = ripple;
    this.textCount = textCount;
    this.textShow = textShow;
    this.textSlide = textSlide;
    this.txtForgetPassword = txtForgetPassword;
    this.txtRegisterNow = txtRegisterNow;
    this.userPasswordMember = userPasswordMember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, which bind needs;
    // attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.new_login_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a null lookup breaks out, id still
    // holds that view's id for the message below.
    missingId: {
      id = R.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.count;
      LinearLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.edtCountryCode;
      EditText edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edtCountryName;
      EditText edtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryName == null) {
        break missingId;
      }

      id = R.id.login_btn_mm;
      Button loginBtnMm = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnMm == null) {
        break missingId;
      }

      id = R.id.phone_no_member;
      EditText phoneNoMember = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoMember == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ripple;
      // Typed as MaterialRippleLayout; the generic lookup result is assigned to this type without
      // a check, so a view of a different class under this id fails with ClassCastException.
      MaterialRippleLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_show;
      TextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      id = R.id.text_slide;
      TextView textSlide = ViewBindings.findChildViewById(rootView, id);
      if (textSlide == null) {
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

      // Last lookup, so a failure here means all thirteen earlier views were found.
      id = R.id.user_password_member;
      EditText userPasswordMember = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordMember == null) {
        break missingId;
      }

      return new NewLoginLayoutBinding((FrameLayout) rootView, btnShowPassword, count,
          edtCountryCode, edtCountryName, loginBtnMm, phoneNoMember, progressLayout, ripple,
          textCount, textShow, textSlide, txtForgetPassword, txtRegisterNow, userPasswordMember);
    }
    // Looks up the name of the id left by the break; a missing text_show, for instance, produces a
    // message ending in id/text_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
