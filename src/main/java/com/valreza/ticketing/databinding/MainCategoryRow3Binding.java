/*
 * Inflates the main_category_row3 layout and binds its LinearLayout, grid image and grid text,
 * plus the RelativeLayout root, into final fields. inflate hands the new view to bind, which looks
 * up each required child in order and throws on the first one absent. A constructed binding
 * therefore always holds non-null views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class MainCategoryRow3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCheckOwnAttendance;

  @NonNull
  public final AppCompatImageView imgGrid;

  /**
   * The root itself, stored a second time under this name; bind does no id lookup for it.
   */
  @NonNull
  public final RelativeLayout twoLineItem;

  @NonNull
  public final TextView txtGrid;

  private MainCategoryRow3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCheckOwnAttendance, @NonNull AppCompatImageView imgGrid,
      @NonNull RelativeLayout twoLineItem, @NonNull TextView txtGrid) {
    this.rootView = rootView;
    this.btnCheckOwnAttendance = btnCheckOwnAttendance;
    this.imgGrid = imgGrid;
    this.twoLineItem = twoLineItem;
    this.txtGrid = txtGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryRow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater builds no layout params from the root's layout_
    // attributes in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryRow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_category_row3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryRow3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCheckOwnAttendance;
      LinearLayout btnCheckOwnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOwnAttendance == null) {
        break missingId;
      }

      id = R.id.imgGrid;
      AppCompatImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      // The cast is not guarded: a root of another type throws ClassCastException here, before
      // txtGrid is checked.
      RelativeLayout twoLineItem = (RelativeLayout) rootView;

      id = R.id.txtGrid;
      TextView txtGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtGrid == null) {
        break missingId;
      }

      return new MainCategoryRow3Binding((RelativeLayout) rootView, btnCheckOwnAttendance,
          imgGrid, twoLineItem, txtGrid);
    }
    // Reached only through a break, so id holds the resource id of the first missing view;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
