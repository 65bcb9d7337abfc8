/*
 * Binds the dialog layout's LinearLayout root and eight named children into one object. Callers
 * either inflate through one of the two overloads, both ending in bind, or call bind directly on
 * an inflated tree. bind looks up the children in a fixed order and throws naming the first absent
 * one; otherwise it casts the root and calls the private constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bookingno;

  @NonNull
  public final AppCompatImageView btnCloseDialog;

  @NonNull
  public final TextView btnViewTermsConditions;

  @NonNull
  public final LinearLayout linesContainer;

  @NonNull
  public final AppCompatButton mobileno;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout twoLineItem;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind calls this, after every lookup succeeded. bookingno and mobileno share a type, as do
   * linesContainer and rightLayout and the two TextViews, so swapping them in the call would still
   * compile.
   */
  private DialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton bookingno,
      @NonNull AppCompatImageView btnCloseDialog, @NonNull TextView btnViewTermsConditions,
      @NonNull LinearLayout linesContainer, @NonNull AppCompatButton mobileno,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout twoLineItem,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.bookingno = bookingno;
    this.btnCloseDialog = btnCloseDialog;
    this.btnViewTermsConditions = btnViewTermsConditions;
    this.linesContainer = linesContainer;
    this.mobileno = mobileno;
    this.rightLayout = rightLayout;
    this.twoLineItem = twoLineItem;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the result is the dialog's own root.
    // Attaching, when requested, is done by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The LinearLayout cast of the root comes last,
   * after all eight lookups, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bookingno;
      AppCompatButton bookingno = ViewBindings.findChildViewById(rootView, id);
      if (bookingno == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      AppCompatImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnViewTermsConditions;
      TextView btnViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTermsConditions == null) {
        break missingId;
      }

      // The ids lines_container and two_line_item become the camel-case fields linesContainer and
      // twoLineItem.
      id = R.id.lines_container;
      LinearLayout linesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
        break missingId;
      }

      id = R.id.mobileno;
      AppCompatButton mobileno = ViewBindings.findChildViewById(rootView, id);
      if (mobileno == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.two_line_item;
      RelativeLayout twoLineItem = ViewBindings.findChildViewById(rootView, id);
      if (twoLineItem == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, bookingno, btnCloseDialog,
          btnViewTermsConditions, linesContainer, mobileno, rightLayout, twoLineItem, txtType);
    }
    // Turns the id left by the failed lookup into its resource name. With bookingno and
    // btnCloseDialog present but btnViewTermsConditions absent, the message names
    // btnViewTermsConditions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
