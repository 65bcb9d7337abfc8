/*
 * Wraps the activity_code_varification2 view tree in typed fields, one of which is itself a
 * binding for a header layout. The inflate overloads inflate without attaching, add the root to
 * the parent when asked, and then call bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.goodiebag.pinview.Pinview;

/**
 * View binding for the activity_code_varification2 layout, rooted at a RelativeLayout; each field
 * refers to a view found by id in that tree.
 */
public final class ActivityCodeVarification2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a nested binding, not a View. bind builds it by passing the view found under
   * float_header_view to HeaderAboutBinding.bind.
   */
  @NonNull
  public final HeaderAboutBinding floatHeaderView;

  @NonNull
  public final Button nextCVA;

  @NonNull
  public final TextView phoneNo;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView resendOtp;

  private ActivityCodeVarification2Binding(@NonNull RelativeLayout rootView,
      @NonNull HeaderAboutBinding floatHeaderView, @NonNull Button nextCVA,
      @NonNull TextView phoneNo, @NonNull Pinview pinview, @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.floatHeaderView = floatHeaderView;
    this.nextCVA = nextCVA;
    this.phoneNo = phoneNo;
    this.pinview = pinview;
    this.resendOtp = resendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeVarification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeVarification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs. A parent given with
    // attachToParent true gets the root added on the next line, so the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_code_varification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeVarification2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out of the labeled block with id set to the missing id. Only a full pass
    // reaches the return inside it.
    missingId: {
      // The header is first found as a plain View. It is wrapped by HeaderAboutBinding.bind before
      // nextCVA and the later ids are checked.
      id = R.id.float_header_view;
      View floatHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (floatHeaderView == null) {
        break missingId;
      }
      HeaderAboutBinding binding_floatHeaderView = HeaderAboutBinding.bind(floatHeaderView);

      id = R.id.nextCVA;
      Button nextCVA = ViewBindings.findChildViewById(rootView, id);
      if (nextCVA == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityCodeVarification2Binding((RelativeLayout) rootView,
          binding_floatHeaderView, nextCVA, phoneNo, pinview, resendOtp);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
