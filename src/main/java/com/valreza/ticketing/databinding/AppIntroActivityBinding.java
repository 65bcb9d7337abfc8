/*
 * Holds typed references for the app_intro_activity layout, a FrameLayout root that holds an image
 * ViewPager, a RelativeLayout button row, a get-started button, and done and skip labels. The root
 * is reached only through getRoot; no public field repeats it. inflate creates the tree and bind
 * resolves all five children or throws, so code using the fields needs no null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class AppIntroActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtSkip;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private AppIntroActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull RelativeLayout buttonLayout,
      @NonNull ViewPager imageViewPager, @NonNull TextView txtDone, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.buttonLayout = buttonLayout;
    this.imageViewPager = imageViewPager;
    this.txtDone = txtDone;
    this.txtSkip = txtSkip;
  }

  /**
   * Returns the FrameLayout root that was cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself; passing parent still
    // supplies layout params, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntroActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Checks btnGetStarted, buttonLayout, imageViewPager, txtDone and txtSkip in that order. The
    // first one not found stops the block with its id still held in id, and the later ones are not
    // searched.
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; any other root type throws ClassCastException.
      return new AppIntroActivityBinding((FrameLayout) rootView, btnGetStarted, buttonLayout,
          imageViewPager, txtDone, txtSkip);
    }
    // Builds the error text from the resource name of the id that failed, for example one ending
    // in id/txtSkip when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
