/*
 * Collects the views of the activity_web_view_card layout: a RelativeLayout root holding a back
 * image, a LinearLayout named btnCard, a WebView, a Button, a progress bar, a toolbar, a title and
 * a container. inflate builds the tree and passes its root to bind, which looks up the eight
 * children by id in a fixed order and builds the holder only when all are present. Each call
 * produces a new holder and view tree, and nothing is shared between instances.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ActivityWebViewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so unlike the AppCompatImageView back views of the other activity bindings
   * here, any ImageView under btnBack passes the lookup.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCard;

  @NonNull
  public final WebView helpFragmentWebView;

  @NonNull
  public final Button nextScreen;

  @NonNull
  public final ProgressBar progressBarWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout webViewRelativeLayout;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded.
   */
  private ActivityWebViewCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCard, @NonNull WebView helpFragmentWebView,
      @NonNull Button nextScreen, @NonNull ProgressBar progressBarWebView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull RelativeLayout webViewRelativeLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCard = btnCard;
    this.helpFragmentWebView = helpFragmentWebView;
    this.nextScreen = nextScreen;
    this.progressBarWebView = progressBarWebView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webViewRelativeLayout = webViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_web_view_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_card;
      LinearLayout btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.help_fragment_Web_View;
      WebView helpFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (helpFragmentWebView == null) {
        break missingId;
      }

      id = R.id.next_screen;
      // Cast to Button, so a view of another class under next_screen throws ClassCastException
      // rather than the missing-view error.
      Button nextScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextScreen == null) {
        break missingId;
      }

      id = R.id.progressBar_WebView;
      ProgressBar progressBarWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebView == null) {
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

      id = R.id.web_View_Relative_layout;
      RelativeLayout webViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewRelativeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityWebViewCardBinding((RelativeLayout) rootView, btnBack, btnCard,
          helpFragmentWebView, nextScreen, progressBarWebView, toolbar, tvTitle,
          webViewRelativeLayout);
    }
    // Reached only by a break, so id names the first missing view; with only btn_card absent,
    // btnBack is found first and the message ends with ':id/btn_card'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
