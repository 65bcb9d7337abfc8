/*
 * Wraps the select_departure_arrival_bottom_sheet layout so callers get typed references to its
 * list, search field and title instead of looking each view up by id. Both inflate overloads build
 * the view tree and pass its root to bind, which resolves the three children and returns the
 * holder. bind can also be called directly on a view inflated elsewhere. All fields are final and
 * set once, so a holder always points at the same views.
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

public final class SelectDepartureArrivalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final EditText edtSearchBar;

  @NonNull
  public final TextView txtSheetTitle;

  private SelectDepartureArrivalBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static SelectDepartureArrivalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDepartureArrivalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent, if any, only supplies layout parameters, so
    // inflate returns the sheet's own root, which bind needs. Attaching is done separately by
    // addView and only when asked.
    View root = inflater.inflate(R.layout.select_departure_arrival_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDepartureArrivalBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. If categoryRecycler is found but
    // edtSearchBar is not, id still holds R.id.edtSearchBar and the exception names that view.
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

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new SelectDepartureArrivalBottomSheetBinding((LinearLayout) rootView, categoryRecycler,
          edtSearchBar, txtSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
