/*
 * Inflates the matchlist layout and binds its card, two images and three text views to final
 * fields, keeping the LinearLayout root private and returning it from getRoot. bind checks the six
 * child ids in a fixed order (card_view, day, imageView, imageView2, location, timedate). It
 * throws on the first one that cannot be found, so callers never receive a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class MatchlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView location;

  /**
   * Like the other fields, assigned once from a lookup in bind and guaranteed non-null by the
   * check that follows each lookup.
   */
  @NonNull
  public final TextView timedate;

  private MatchlistBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView day, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull TextView location, @NonNull TextView timedate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.day = day;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.location = location;
    this.timedate = timedate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the root is inflated detached and added by hand afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.matchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The local type must match the view class in the layout; a mismatch surfaces as
      // ClassCastException at this assignment rather than through the missing-id path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.timedate;
      TextView timedate = ViewBindings.findChildViewById(rootView, id);
      if (timedate == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout fails
      // here, only after all six lookups succeed.
      return new MatchlistBinding((LinearLayout) rootView, cardView, day, imageView, imageView2,
          location, timedate);
    }
    // For example, if location and timedate are both missing, the break at location leaves id as
    // R.id.location, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
