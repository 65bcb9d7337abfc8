/*
 * Gives typed access to six views of the activity_mobile_phone_verification layout, whose root is
 * a ScrollView. inflate builds the tree and delegates to bind. bind resolves the views one at a
 * time in field order and constructs the binding only when all six were found; otherwise it throws
 * a NullPointerException carrying the resource name of the first id whose lookup returned null.
 * The fields are final and set once, so they stay tied to the tree the binding was made from.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMobilePhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final TextInputEditText edNumber;

  @NonNull
  public final SwitchCompat mSwitchSignIn;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final Spinner sMr;

  @NonNull
  public final TextView txtLoginNow;

  private ActivityMobilePhoneVerificationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGetOtp, @NonNull TextInputEditText edNumber,
      @NonNull SwitchCompat mSwitchSignIn, @NonNull ImageView phoneIcon, @NonNull Spinner sMr,
      @NonNull TextView txtLoginNow) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.edNumber = edNumber;
    this.mSwitchSignIn = mSwitchSignIn;
    this.phoneIcon = phoneIcon;
    this.sMr = sMr;
    this.txtLoginNow = txtLoginNow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobile_phone_verification, parent, false);
    // Attaching is done here rather than by the inflater, so a true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePhoneVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnGetOtp;
      // The view type is taken from the declared local type. A different widget under btnGetOtp
      // fails this assignment with ClassCastException instead of reaching the null check.
      Button btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.ed_number;
      TextInputEditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.mSwitchSignIn;
      SwitchCompat mSwitchSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSignIn == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.s_mr;
      Spinner sMr = ViewBindings.findChildViewById(rootView, id);
      if (sMr == null) {
        break missingId;
      }

      id = R.id.txtLoginNow;
      TextView txtLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginNow == null) {
        break missingId;
      }

      return new ActivityMobilePhoneVerificationBinding((ScrollView) rootView, btnGetOtp, edNumber,
          mSwitchSignIn, phoneIcon, sMr, txtLoginNow);
    }
    // Reached only through a break, so id is the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
