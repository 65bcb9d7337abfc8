/*
 * Wraps the user_booking_history_activity layout in an object whose final fields hold its views
 * with their concrete types. Callers either call inflate, which builds the view tree and hands its
 * root to bind, or call bind directly on a tree they already have. bind looks up fifteen views by
 * id in a fixed order and calls the private constructor only once every lookup has succeeded, so
 * an instance never holds a null view. The root itself must be a RelativeLayout, since bind casts
 * it to that type.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class UserBookingHistoryActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, set exactly once by the constructor from a lookup that bind has
   * already checked against null, so callers can use it without a null check.
   */
  @NonNull
  public final FloatingActionButton btnAddNewRefund;

  @NonNull
  public final MaterialButton btnAddRefund;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnCheckRefundStatus;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LottieAnimationView mProgressBar;

  @NonNull
  public final LinearLayout noPendingRefundLayout;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final RecyclerView ticketHistoryRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, which supplies the sixteen
   * arguments in the order declared here; the constructor stores them without checking.
   */
  private UserBookingHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddNewRefund, @NonNull MaterialButton btnAddRefund,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnCheckRefundStatus,
      @NonNull ViewPager imageViewPager, @NonNull ImageView logo,
      @NonNull LottieAnimationView mProgressBar, @NonNull LinearLayout noPendingRefundLayout,
      @NonNull FrameLayout pagerContainer, @NonNull RecyclerView ticketHistoryRecycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtBody,
      @NonNull TextView txtNoData, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddNewRefund = btnAddNewRefund;
    this.btnAddRefund = btnAddRefund;
    this.btnBack = btnBack;
    this.btnCheckRefundStatus = btnCheckRefundStatus;
    this.imageViewPager = imageViewPager;
    this.logo = logo;
    this.mProgressBar = mProgressBar;
    this.noPendingRefundLayout = noPendingRefundLayout;
    this.pagerContainer = pagerContainer;
    this.ticketHistoryRecycler = ticketHistoryRecycler;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtBody = txtBody;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the root is created without parent layout params
   * and stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static UserBookingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static UserBookingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the layout's root attributes produce layout params for that parent, and the
    // returned View is the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.user_booking_history_activity, parent, false);
    // Attaching here by hand, after inflation, keeps root as the value handed to bind; with
    // attachToRoot true, inflate would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id; a root that is not a RelativeLayout
   * fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static UserBookingHistoryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the id whose lookup came back null.
    missingId: {
      // id is assigned before each lookup so that, if this lookup fails, the error path can report
      // exactly this id.
      id = R.id.btnAddNewRefund;
      FloatingActionButton btnAddNewRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewRefund == null) {
        break missingId;
      }

      id = R.id.btnAddRefund;
      MaterialButton btnAddRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRefund == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckRefundStatus;
      LinearLayout btnCheckRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckRefundStatus == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      LottieAnimationView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.noPendingRefundLayout;
      LinearLayout noPendingRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPendingRefundLayout == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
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

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new UserBookingHistoryActivityBinding((RelativeLayout) rootView, btnAddNewRefund,
          btnAddRefund, btnBack, btnCheckRefundStatus, imageViewPager, logo, mProgressBar,
          noPendingRefundLayout, pagerContainer, ticketHistoryRecycler, toolbar, tvTitle, txtBody,
          txtNoData, txtTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, if btnAddRefund is missing, btnAddNewRefund was found first, the thirteen later
    // lookups never run, and the name ends in id/btnAddRefund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
