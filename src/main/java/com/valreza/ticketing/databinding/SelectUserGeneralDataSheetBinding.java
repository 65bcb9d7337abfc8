/*
 * Gives typed access to the three views of the select_user_general_data_sheet layout: a
 * RecyclerView, a search EditText and a title TextView. The inflate overloads create the tree from
 * that layout and hand the root to bind. bind finds each child by id and either returns a holder
 * or throws on the first view it cannot find.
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

public final class SelectUserGeneralDataSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final EditText edtSearchBar;

  @NonNull
  public final TextView txtSheetTitle;

  private SelectUserGeneralDataSheetBinding(@NonNull LinearLayout rootView,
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
  public static SelectUserGeneralDataSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUserGeneralDataSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the returned view as this layout's root
    // rather than the parent, because bind searches beneath it. The optional addView below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.select_user_general_data_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserGeneralDataSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id set to the view it was looking for, so the code after the block
    // can report exactly that view.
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

      return new SelectUserGeneralDataSheetBinding((LinearLayout) rootView, categoryRecycler,
          edtSearchBar, txtSheetTitle);
    }
    // getResourceName gives the package:type/entry string for the id. For example, a missing
    // txtSheetTitle is reported by its resource name rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
