/*
 * Holds typed references to the views of the show_addon_list layout: two buttons, a RecyclerView
 * and a RelativeLayout named ssss. The inflate overloads inflate that layout and delegate to bind.
 * bind looks up the four children under the root and builds the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first view not found.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowAddonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvAddon;

  @NonNull
  public final RelativeLayout ssss;

  private ShowAddonListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull RecyclerView rvAddon, @NonNull RelativeLayout ssss) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvAddon = rvAddon;
    this.ssss = ssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout parameters only. Passing false makes inflate
    // return the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.show_addon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAddonListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go btnCancel, btnSubmit, rvAddon, ssss. If the layout lacked both rvAddon and ssss,
    // only rvAddon would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvAddon;
      RecyclerView rvAddon = ViewBindings.findChildViewById(rootView, id);
      if (rvAddon == null) {
        break missingId;
      }

      id = R.id.ssss;
      RelativeLayout ssss = ViewBindings.findChildViewById(rootView, id);
      if (ssss == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException before any
      // holder exists.
      return new ShowAddonListBinding((LinearLayout) rootView, btnCancel, btnSubmit, rvAddon,
          ssss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
