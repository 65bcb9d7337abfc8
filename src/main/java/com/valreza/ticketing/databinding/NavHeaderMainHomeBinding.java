/*
 * Gives typed access to the nav_header_main_home layout: a LinearLayout root holding an image view
 * and a text view. inflate calls bind, which finds both children and throws with the id's resource
 * name if either is missing. getRoot returns the LinearLayout passed to bind.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class NavHeaderMainHomeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have that type at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMarquee;

  private NavHeaderMainHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching afterwards means bind gets the layout's root rather than
    // the container. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // If imageView is missing, tv_marquee is never looked up. The error names imageView's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast.
      return new NavHeaderMainHomeBinding((LinearLayout) rootView, imageView, tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
