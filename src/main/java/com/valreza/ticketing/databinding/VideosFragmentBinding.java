/*
 * Binds the videos_fragment layout to typed references for a ViewPager inside a FrameLayout
 * container, a Lottie animation view, two text views and a RecyclerView. The inflate overloads
 * build the view tree and hand its root to bind. bind fetches all six children by id, stops at the
 * first absent one and reports it through a NullPointerException. A successful call returns an
 * immutable holder whose getRoot gives back the RelativeLayout root.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;

/**
 * Instances can only be created by bind, after every child has been found, so no field is ever
 * null.
 */
public final class VideosFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager imageViewPager;

  /**
   * The field is typed as LottieAnimationView, so the view under this id must be a Lottie view;
   * any other class fails the cast at lookup time in bind.
   */
  @NonNull
  public final LottieAnimationView mProgressBar;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final RecyclerView videosRecycler;

  private VideosFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager imageViewPager, @NonNull LottieAnimationView mProgressBar,
      @NonNull FrameLayout pagerContainer, @NonNull TextView txtNoData,
      @NonNull TextView txtUserName, @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.imageViewPager = imageViewPager;
    this.mProgressBar = mProgressBar;
    this.pagerContainer = pagerContainer;
    this.txtNoData = txtNoData;
    this.txtUserName = txtUserName;
    this.videosRecycler = videosRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout parameters from the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent. Attaching is then done by hand below when requested.
    View root = inflater.inflate(R.layout.videos_fragment, parent, false);
    // A true flag with a null parent throws at addView, so callers that want attaching must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id reported.
    int id;
    missingId: {
      // Lookups run in this order. When several ids are missing, only the first one reached here
      // is reported.
      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      LottieAnimationView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.videosRecycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout, matching the
      // return type of getRoot.
      return new VideosFragmentBinding((RelativeLayout) rootView, imageViewPager, mProgressBar,
          pagerContainer, txtNoData, txtUserName, videosRecycler);
    }
    // id still holds the value assigned just before the failing lookup. If pagerContainer is found
    // but txtNoData is not, the error names txtNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
