/*
 * Binds the qibla_direction_layout, rooted in a ConstraintLayout, to an ImageView and a heading
 * TextView. inflate creates the tree and passes it to bind, which returns the binding when both
 * ids resolve and otherwise throws, naming the missing id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class QiblaDirectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQiblaDirection;

  @NonNull
  public final TextView tvHeading;

  private QiblaDirectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQiblaDirection, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivQiblaDirection = ivQiblaDirection;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiblaDirectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QiblaDirectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qibla_direction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QiblaDirectionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivQiblaDirection is checked first. If it is absent, tvHeading is never looked up and the
      // error names only ivQiblaDirection.
      id = R.id.ivQiblaDirection;
      ImageView ivQiblaDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivQiblaDirection == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new QiblaDirectionLayoutBinding((ConstraintLayout) rootView, ivQiblaDirection,
          tvHeading);
    }
    // Throwing instead of returning null keeps the @NonNull contract on bind, so callers never
    // need to null-check its result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
