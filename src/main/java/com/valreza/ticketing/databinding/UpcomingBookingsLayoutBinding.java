/*
 * Holds typed references to five child views of the upcoming_bookings_layout layout (an ImageView,
 * a RecyclerView, a Toolbar and two TextViews) under a RelativeLayout root. inflate builds the
 * view tree and hands its root to bind, which finds the five IDs in order and throws naming the
 * first one that is missing.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * View binding for the upcoming_bookings_layout.xml layout, with one field
 * per view that has an ID in the xml.
 */
public final class UpcomingBookingsLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoData;

  private UpcomingBookingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_bookings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root with all five IDs among its descendants. A missing ID throws
   * NullPointerException, and a root of another class throws ClassCastException at the cast.
   */
  @NonNull
  public static UpcomingBookingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If tvTitle is the first missing view, the three views already found are discarded and the
      // message carries tvTitle's resource name.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new UpcomingBookingsLayoutBinding((RelativeLayout) rootView, btnBack, recyclerview,
          toolbar, tvTitle, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
