/*
 * Binds the pre_refund_travel__list_activity layout, rooted in a RelativeLayout, to a back image,
 * a toolbar, a title, a Lottie animation view, a RecyclerView and a no-data text view. A binding
 * is created either through inflate, which builds the tree from the resource and calls bind, or
 * through bind on an existing tree. bind checks the six required ids in a fixed order and only
 * then calls the private constructor, so all fields of a returned binding are non-null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;

public final class PreRefundTravelListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout element with this id must
   * be that class or a subclass, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final LottieAnimationView mProgressBar;

  @NonNull
  public final RecyclerView ticketHistoryRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoData;

  private PreRefundTravelListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LottieAnimationView mProgressBar,
      @NonNull RecyclerView ticketHistoryRecycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mProgressBar = mProgressBar;
    this.ticketHistoryRecycler = ticketHistoryRecycler;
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
  public static PreRefundTravelListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreRefundTravelListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only shapes the layout params. attachToParent
    // true with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.pre_refund_travel__list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreRefundTravelListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btnBack and mProgressBar resolve but ticketHistoryRecycler does not, the block
    // exits with id set to R.id.ticketHistoryRecycler and the remaining three lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      LottieAnimationView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.ticketHistoryRecycler;
      RecyclerView ticketHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryRecycler == null) {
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

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type raises a
      // ClassCastException here rather than the missing-view error.
      return new PreRefundTravelListActivityBinding((RelativeLayout) rootView, btnBack, mProgressBar,
          ticketHistoryRecycler, toolbar, tvTitle, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
