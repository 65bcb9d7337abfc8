/*
 * Binds the order_detail_bottom_sheet layout, rooted in a LinearLayout, to its single required
 * child, a button. inflate creates the view tree and passes it to bind, which checks for the
 * button and either returns the binding or throws.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class OrderDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateProfile;

  private OrderDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdateProfile) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_bottom_sheet, parent, false);
    // With attachToParent true, a null parent throws at this call, so callers that pass true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one required view, the break can fire only for btnUpdateProfile, so the exception
    // message always names that id.
    missingId: {
      id = R.id.btnUpdateProfile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      return new OrderDetailBottomSheetBinding((LinearLayout) rootView, btnUpdateProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
