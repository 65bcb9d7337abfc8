/*
 * Collects the two child views of the activity_travel_list layout, a RelativeLayout named norecord
 * and a RecyclerView, under a FrameLayout root. inflate builds the tree and hands its root to
 * bind, which resolves both children by id and builds the holder only when both exist, so neither
 * public field is ever null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ActivityTravelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout norecord;

  @NonNull
  public final RecyclerView recvPendingbookings;

  private ActivityTravelListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout norecord, @NonNull RecyclerView recvPendingbookings) {
    this.rootView = rootView;
    this.norecord = norecord;
    this.recvPendingbookings = recvPendingbookings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that the value passed to
    // bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_travel_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.norecord;
      RelativeLayout norecord = ViewBindings.findChildViewById(rootView, id);
      if (norecord == null) {
        break missingId;
      }

      // Looked up only after norecord is found, so a layout lacking both views reports norecord.
      id = R.id.recv_pendingbookings;
      RecyclerView recvPendingbookings = ViewBindings.findChildViewById(rootView, id);
      if (recvPendingbookings == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityTravelListBinding((FrameLayout) rootView, norecord, recvPendingbookings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
