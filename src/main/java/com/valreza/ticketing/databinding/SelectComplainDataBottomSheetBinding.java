/*
 * Binds the select_complain_data_bottom_sheet layout: a LinearLayout root holding a title
 * TextView, a search EditText and a RecyclerView. bind looks up the three children by ID and
 * builds the binding only when all are present; otherwise it throws with the missing ID's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class SelectComplainDataBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final EditText edtSearchBar;

  @NonNull
  public final TextView txtSheetTitle;

  /**
   * Private; instances come only from bind after its lookups succeed.
   */
  private SelectComplainDataBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull EditText edtSearchBar,
      @NonNull TextView txtSheetTitle) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.edtSearchBar = edtSearchBar;
    this.txtSheetTitle = txtSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectComplainDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectComplainDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the sheet's own root; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.select_complain_data_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectComplainDataBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run categoryRecycler, edtSearchBar, txtSheetTitle; if edtSearchBar is absent, the
    // break leaves id equal to R.id.edtSearchBar, and txtSheetTitle is never searched.
    missingId: {
      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.edtSearchBar;
      EditText edtSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBar == null) {
        break missingId;
      }

      id = R.id.txtSheetTitle;
      TextView txtSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new SelectComplainDataBottomSheetBinding((LinearLayout) rootView, categoryRecycler,
          edtSearchBar, txtSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
