/*
 * Wraps the custom_diloge_network layout so callers get typed references to its button, spinner,
 * two text views and inner layout instead of calling findViewById. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each required child and throws if one is
 * absent. bind can also be called on a tree inflated elsewhere. The instance only holds final
 * references taken at bind time.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class CustomDilogeNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Spinner spCode;

  @NonNull
  public final TextView titleMobicash;

  @NonNull
  public final TextView topTitle;

  private CustomDilogeNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button btnReg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout main, @NonNull Spinner spCode,
      @NonNull TextView titleMobicash, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.btnReg = btnReg;
    this.llDialog = llDialog;
    this.main = main;
    this.spCode = spCode;
    this.titleMobicash = titleMobicash;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDilogeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root gets no layout params from a container and
    // the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDilogeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the view unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.custom_diloge_network, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDilogeNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree given to bind is not rooted at a
      // LinearLayout.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.spCode;
      Spinner spCode = ViewBindings.findChildViewById(rootView, id);
      if (spCode == null) {
        break missingId;
      }

      id = R.id.title_mobicash;
      TextView titleMobicash = ViewBindings.findChildViewById(rootView, id);
      if (titleMobicash == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new CustomDilogeNetworkBinding((LinearLayout) rootView, btnReg, llDialog, main,
          spCode, titleMobicash, topTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing spinner gives a message
    // ending in com.valreza.ticketing:id/spCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
