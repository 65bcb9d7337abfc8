/*
 * Gives typed references to the signupgrad layout: a ScrollView root with an app bar, toolbar,
 * title and text views, plus a nested register layout that gets its own LayoutRegisterBinding.
 * inflate builds the tree and hands it to bind. bind resolves the ids in order and binds the
 * nested layout as soon as its root view is found. It throws NullPointerException naming the first
 * missing id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SignupgradBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a binding rather than a view, so callers reach the nested layout's views through it; it
   * is built in bind from the view found at R.id.subLayoutRegister.
   */
  @NonNull
  public final LayoutRegisterBinding subLayoutRegister;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMobileNumber;

  private SignupgradBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnBack, @NonNull TextView btnSignIn,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutRegisterBinding subLayoutRegister, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtMobileNumber) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnSignIn = btnSignIn;
    this.collapsingToolbar = collapsingToolbar;
    this.subLayoutRegister = subLayoutRegister;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtMobileNumber = txtMobileNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupgradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupgradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so root stays the layout's ScrollView, which bind casts;
    // passing true to inflate would hand back the parent instead.
    View root = inflater.inflate(R.layout.signupgrad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupgradBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // As in the other bindings, id is set before each lookup so that, after a break, it names the
    // view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // The XML id collapsing_toolbar is looked up as written, while the field drops the
      // underscore and capitalises the next letter.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.subLayoutRegister;
      // Looked up as plain View because it only serves as the root handed to
      // LayoutRegisterBinding.bind, which works out that layout's own views.
      View subLayoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (subLayoutRegister == null) {
        break missingId;
      }
      // Called before the toolbar, tvTitle and txtMobileNumber lookups, so anything it throws
      // surfaces ahead of a missing-view error for those ids.
      LayoutRegisterBinding binding_subLayoutRegister = LayoutRegisterBinding.bind(subLayoutRegister);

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

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is stored; the ScrollView cast throws
      // ClassCastException if rootView is of another type, even when every id was found.
      return new SignupgradBinding((ScrollView) rootView, appbar, btnBack, btnSignIn,
          collapsingToolbar, binding_subLayoutRegister, toolbar, tvTitle, txtMobileNumber);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
