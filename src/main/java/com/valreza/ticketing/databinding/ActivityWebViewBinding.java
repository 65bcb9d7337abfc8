/*
 * Collects the views of the activity_web_view layout: a RelativeLayout root with a toolbar, back
 * image, title, a WebView, a progress bar, two text views and two containers. inflate builds the
 * tree and hands its root to bind; bind fetches the nine children by id in a fixed order and
 * creates the holder only if all of them exist, so callers can use every field without null
 * checks. getRoot returns the same root for the lifetime of the instance.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout customViewNow;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final WebView paymentWebView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as TextView, so any TextView subclass under tvTitle is accepted, while txtNoData must
   * be an AppCompatTextView; each lookup casts to the declared type and throws ClassCastException
   * on a mismatch.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final RelativeLayout webViewRelativeLayout;

  /**
   * Private, so instances come only from bind once all nine views are found.
   */
  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout customViewNow,
      @NonNull ProgressBar mProgressBar, @NonNull WebView paymentWebView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull AppCompatTextView txtNoData,
      @NonNull TextView txtTime, @NonNull RelativeLayout webViewRelativeLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.customViewNow = customViewNow;
    this.mProgressBar = mProgressBar;
    this.paymentWebView = paymentWebView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtNoData = txtNoData;
    this.txtTime = txtTime;
    this.webViewRelativeLayout = webViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.customViewNow;
      FrameLayout customViewNow = ViewBindings.findChildViewById(rootView, id);
      if (customViewNow == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentWebView;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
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
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.web_View_Relative_layout;
      RelativeLayout webViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewRelativeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityWebViewBinding((RelativeLayout) rootView, btnBack, customViewNow,
          mProgressBar, paymentWebView, toolbar, tvTitle, txtNoData, txtTime, webViewRelativeLayout);
    }
    // id still holds the first id that failed, so if toolbar and tvTitle were both absent the
    // message names only toolbar; once that is fixed, the next bind reports tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
