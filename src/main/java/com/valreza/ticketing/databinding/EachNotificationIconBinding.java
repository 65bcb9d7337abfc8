/*
 * Wraps one inflated notification row and holds direct references to its RelativeLayout root and
 * four child views, so callers read them as fields instead of searching the tree. Both inflate
 * overloads create the layout and pass its root to bind, which finds each child by ID and either
 * returns a fully populated binding or throws. Every field on any instance is therefore non-null.
 * The one-argument inflate uses no parent and does not attach.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EachNotificationIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkDetail;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private EachNotificationIconBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkDetail, @NonNull ImageView rightIcon,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkDetail = checkDetail;
    this.rightIcon = rightIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachNotificationIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachNotificationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent but still return the row root itself. With attachToParent true the parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.each_notification_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachNotificationIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so on break id names the first missing view in the
    // order checkDetail, rightIcon, txtDescription, txtTitle.
    missingId: {
      id = R.id.checkDetail;
      LinearLayout checkDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // a view inflated from another layout.
      return new EachNotificationIconBinding((RelativeLayout) rootView, checkDetail, rightIcon,
          txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
