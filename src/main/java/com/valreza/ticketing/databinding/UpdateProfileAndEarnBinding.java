/*
 * Binds the update_profile_and_earn layout, whose ScrollView root holds seven looked-up views. One
 * of them is handed on to a second binding class. bind searches the IDs in order, and for
 * subLayoutProfile it passes the found view to SubLayoutUpdateProfileAndEarnBinding.bind, so that
 * nested binding is built midway through this one. The first missing ID ends bind with an
 * exception; inflate only creates the view tree and passes its root to bind.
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

/**
 * View binding for the update_profile_and_earn.xml layout, with one field
 * per view that has an ID in the xml.
 */
public final class UpdateProfileAndEarnBinding implements ViewBinding {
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
   * Not a view but the binding that SubLayoutUpdateProfileAndEarnBinding.bind returned for the
   * view with the subLayoutProfile ID.
   */
  @NonNull
  public final SubLayoutUpdateProfileAndEarnBinding subLayoutProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private UpdateProfileAndEarnBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView btnBack, @NonNull TextView btnSignIn,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SubLayoutUpdateProfileAndEarnBinding subLayoutProfile, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnSignIn = btnSignIn;
    this.collapsingToolbar = collapsingToolbar;
    this.subLayoutProfile = subLayoutProfile;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProfileAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProfileAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.update_profile_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, because it is cast at the constructor call, and it must contain
   * all seven IDs below it.
   */
  @NonNull
  public static UpdateProfileAndEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.subLayoutProfile;
      // Kept as a plain View, since it is only passed on to the nested bind.
      View subLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (subLayoutProfile == null) {
        break missingId;
      }
      // The nested binding is built before toolbar and tvTitle are looked up, so anything it
      // throws leaves bind directly without reaching the missingId handling below.
      SubLayoutUpdateProfileAndEarnBinding binding_subLayoutProfile = SubLayoutUpdateProfileAndEarnBinding.bind(subLayoutProfile);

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

      return new UpdateProfileAndEarnBinding((ScrollView) rootView, appbar, btnBack, btnSignIn,
          collapsingToolbar, binding_subLayoutProfile, toolbar, tvTitle);
    }
    // If toolbar is missing, for example, the nested binding built just before is discarded and
    // the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
