/*
 * Gives typed references to the two children of the general_top_header layout, a RelativeLayout
 * and a TextView, under a LinearLayout root. inflate builds the tree, optionally attaches it, and
 * calls bind. bind looks both ids up in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class GeneralTopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public field keeps the capitalized spelling, while the constructor parameter and the local
   * in bind start lowercase; outside code must use the field name as written.
   */
  @NonNull
  public final RelativeLayout BackAndBokMarkButtonCustomeBackground;

  @NonNull
  public final TextView headerName;

  private GeneralTopHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backAndBokMarkButtonCustomeBackground,
      @NonNull TextView headerName) {
    this.rootView = rootView;
    this.BackAndBokMarkButtonCustomeBackground = backAndBokMarkButtonCustomeBackground;
    this.headerName = headerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the LinearLayout root itself; when attachToParent is true, the next
    // lines add it and need a non-null parent.
    View root = inflater.inflate(R.layout.general_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralTopHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Back_And_Bok_mark_button_Custome_Background;
      RelativeLayout backAndBokMarkButtonCustomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (backAndBokMarkButtonCustomeBackground == null) {
        break missingId;
      }

      id = R.id.header_Name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the view passed to bind must be a LinearLayout, or
      // the cast throws.
      return new GeneralTopHeaderBinding((LinearLayout) rootView,
          backAndBokMarkButtonCustomeBackground, headerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
