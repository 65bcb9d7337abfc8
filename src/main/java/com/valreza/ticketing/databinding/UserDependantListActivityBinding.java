/*
 * Binds the six views of the user_dependant_list_activity layout, under a FrameLayout root, to
 * final typed fields. inflate builds the tree and passes its root to bind; bind finds each view by
 * id and constructs the object only when none is missing, otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class UserDependantListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is set once by the constructor from a view that bind has found, so none is
   * null.
   */
  @NonNull
  public final MaterialButton btnAddNewMember;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView rvDependantList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Private: bind is its only caller and passes the root and the six found views in this order.
   */
  private UserDependantListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAddNewMember, @NonNull AppCompatImageView btnBack,
      @NonNull RecyclerView rvDependantList, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.btnAddNewMember = btnAddNewMember;
    this.btnBack = btnBack;
    this.rvDependantList = rvDependantList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDependantListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static UserDependantListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.user_dependant_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDependantListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id set to the id just tried.
    // For example, if rvDependantList is absent, btnAddNewMember and btnBack were found, the last
    // three lookups are skipped, and the message ends in id/rvDependantList.
    missingId: {
      id = R.id.btnAddNewMember;
      MaterialButton btnAddNewMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewMember == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvDependantList;
      RecyclerView rvDependantList = ViewBindings.findChildViewById(rootView, id);
      if (rvDependantList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new UserDependantListActivityBinding((FrameLayout) rootView, btnAddNewMember, btnBack,
          rvDependantList, toolbar, tvTitle, txtNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
