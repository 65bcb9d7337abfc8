/*
 * Wraps the custom_dialog_2 layout, exposing an EditText input, three text views and two
 * LinearLayouts as typed final fields. inflate builds the tree and passes its root to bind, or
 * bind can be called on an existing root. bind looks each child up once and either returns a
 * complete binding or throws with the name of the first missing id. The root must be a
 * LinearLayout and is shared by getRoot and llDialog.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class CustomDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMobicash;

  @NonNull
  public final EditText etInput;

  /**
   * Holds the root view itself, not a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView titleMobicash;

  @NonNull
  public final TextView topTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private CustomDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView errorMobicash,
      @NonNull EditText etInput, @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull TextView titleMobicash, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.errorMobicash = errorMobicash;
    this.etInput = etInput;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.titleMobicash = titleMobicash;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.custom_dialog_2, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialog2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failed view; if error_mobicash and
    // et_input exist but ll_img does not, id ends as R.id.ll_img.
    missingId: {
      id = R.id.error_mobicash;
      TextView errorMobicash = ViewBindings.findChildViewById(rootView, id);
      if (errorMobicash == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout; this runs after the first two
      // lookups.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.title_mobicash;
      TextView titleMobicash = ViewBindings.findChildViewById(rootView, id);
      if (titleMobicash == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new CustomDialog2Binding((LinearLayout) rootView, errorMobicash, etInput, llDialog,
          llImg, titleMobicash, topTitle);
    }
    // Resolves the id to its package:id/entry name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
