/*
 * Binds the show_dependant_click_options_sheet layout, exposing two LinearLayout children named as
 * buttons for deleting and editing. The inflate overloads inflate that layout and pass the root to
 * bind. bind resolves both children under the root and throws if either is absent.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowDependantClickOptionsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeleteNow;

  @NonNull
  public final LinearLayout btnEditNow;

  private ShowDependantClickOptionsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeleteNow, @NonNull LinearLayout btnEditNow) {
    this.rootView = rootView;
    this.btnDeleteNow = btnDeleteNow;
    this.btnEditNow = btnEditNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDependantClickOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDependantClickOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate. The returned view is therefore the sheet's root, and
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.show_dependant_click_options_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDependantClickOptionsSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // btnDeleteNow is checked before btnEditNow. If both are missing, the error names
    // btnDeleteNow.
    missingId: {
      id = R.id.btnDeleteNow;
      LinearLayout btnDeleteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNow == null) {
        break missingId;
      }

      id = R.id.btnEditNow;
      LinearLayout btnEditNow = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNow == null) {
        break missingId;
      }

      // Both children are LinearLayouts, so callers treat them as plain clickable views, not
      // Button instances. The root cast requires a LinearLayout root.
      return new ShowDependantClickOptionsSheetBinding((LinearLayout) rootView, btnDeleteNow,
          btnEditNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
