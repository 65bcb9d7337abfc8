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

/**
 * A view binding class for the layout {@code user_tickets_history_activity.xml}.
 *
 * <p>This class implements {@link androidx.viewbinding.ViewBinding} to provide access to views in
 * the XML layout file. It offers type-safe references to layout views, eliminating the need for
 * {@code findViewById()} calls.</p>
 *
 * <p>Usage example:</p>
 * <pre>
 * UserTicketsHistoryActivityBinding binding = UserTicketsHistoryActivityBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * </pre>
 */
public final class UserTicketsHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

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

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private UserTicketsHistoryActivityBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates a new instance of the layout binding.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @return A new instance of UserTicketsHistoryActivityBinding.
   */
  @NonNull
  public static UserTicketsHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout binding.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent True to attach the inflated layout to the parent.
   * @return A new instance of UserTicketsHistoryActivityBinding.
   */
  @NonNull
  public static UserTicketsHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated root rather than
    // the parent, which bind needs. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.user_tickets_history_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a new instance of the layout binding.
   *
   * @param rootView The root view of the hierarchy to bind.
   * @return A new instance of UserTicketsHistoryActivityBinding.
   * @throws NullPointerException if any required views are missing from the view hierarchy.
   */
  @NonNull
  public static UserTicketsHistoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and only the first missing view is reported even if several are
    // absent.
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

      // This cast runs only after all six children were found. A root that is not a RelativeLayout
      // throws ClassCastException here instead of producing a missing-view message.
      return new UserTicketsHistoryActivityBinding((RelativeLayout) rootView, btnBack,
          mProgressBar, ticketHistoryRecycler, toolbar, tvTitle, txtNoData);
    }
    // id still holds the ID whose lookup broke out of the block. For example, a layout without
    // txtNoData yields "Missing required view with ID: <package>:id/txtNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
