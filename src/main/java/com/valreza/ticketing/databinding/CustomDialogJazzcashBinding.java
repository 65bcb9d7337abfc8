/*
 * Wraps the custom_dialog_jazzcash layout, exposing two EditText inputs, three text views and two
 * LinearLayouts as typed final fields. inflate builds the tree from the layout and passes its root
 * to bind, and bind also accepts a root inflated elsewhere. bind looks up six children once, in
 * fixed order, and returns a fully filled binding or throws naming the first absent id. The root
 * must be a LinearLayout; llDialog and getRoot return the same object.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class CustomDialogJazzcashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMobicash;

  @NonNull
  public final EditText etInputAmount;

  @NonNull
  public final EditText etInputNumber;

  /**
   * Holds the root rather than a child found by id, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView titleMobicash;

  /**
   * Private; bind is the only caller and supplies only views it has found.
   */
  private CustomDialogJazzcashBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMobicash, @NonNull EditText etInputAmount,
      @NonNull EditText etInputNumber, @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull TextView titleAmount, @NonNull TextView titleMobicash) {
    this.rootView = rootView;
    this.errorMobicash = errorMobicash;
    this.etInputAmount = etInputAmount;
    this.etInputNumber = etInputNumber;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.titleAmount = titleAmount;
    this.titleMobicash = titleMobicash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogJazzcashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogJazzcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind reads children from;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.custom_dialog_jazzcash, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogJazzcashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step records its id first, so a break leaves the failed one; e.g. with et_input_amount
    // present and et_input_number absent, id ends as R.id.et_input_number.
    missingId: {
      id = R.id.error_mobicash;
      TextView errorMobicash = ViewBindings.findChildViewById(rootView, id);
      if (errorMobicash == null) {
        break missingId;
      }

      id = R.id.et_input_amount;
      // findChildViewById is generic, so a view with this id that is not an EditText throws
      // ClassCastException on assignment instead of breaking out.
      EditText etInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAmount == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout; checked after the first three
      // lookups and before the remaining three.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.title_amount;
      TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      id = R.id.title_mobicash;
      TextView titleMobicash = ViewBindings.findChildViewById(rootView, id);
      if (titleMobicash == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded.
      return new CustomDialogJazzcashBinding((LinearLayout) rootView, errorMobicash, etInputAmount,
          etInputNumber, llDialog, llImg, titleAmount, titleMobicash);
    }
    // Converts the id to its package:id/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required child ends here; no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
