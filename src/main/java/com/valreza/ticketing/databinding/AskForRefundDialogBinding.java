/*
 * Gathers the views of the ask_for_refund_dialog layout into one object of typed references that
 * are never null. A caller either inflates the layout through one of the two inflate methods, both
 * of which end in bind, or passes an already inflated root straight to bind. bind searches the
 * root's descendants for eight ids in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that id. If all eight are found, it casts the root to
 * LinearLayout and hands every reference to the private constructor.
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

public final class AskForRefundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView btnCloseDialog;

  @NonNull
  public final TextView btnViewTermsConditions;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final LinearLayout linesContainer;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout twoLineItem;

  @NonNull
  public final TextView txtType;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only references it has already checked for null; each public field is therefore set once and
   * is never null.
   */
  private AskForRefundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatImageView btnCloseDialog,
      @NonNull TextView btnViewTermsConditions, @NonNull AppCompatButton btnYes,
      @NonNull LinearLayout linesContainer, @NonNull LinearLayout rightLayout,
      @NonNull RelativeLayout twoLineItem, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseDialog = btnCloseDialog;
    this.btnViewTermsConditions = btnViewTermsConditions;
    this.btnYes = btnYes;
    this.linesContainer = linesContainer;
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
  public static AskForRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskForRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but
    // attachment is always false here; when attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_for_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskForRefundDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any step skips the return and falls through to the throw below, with id still
    // holding the failed lookup. For example, if btnCancel and btnYes are both absent, only
    // btnCancel is reported, because it is searched first.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.lines_container;
      LinearLayout linesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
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

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type fails
      // here with a ClassCastException even after every lookup has succeeded.
      return new AskForRefundDialogBinding((LinearLayout) rootView, btnCancel, btnCloseDialog,
          btnViewTermsConditions, btnYes, linesContainer, rightLayout, twoLineItem, txtType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
