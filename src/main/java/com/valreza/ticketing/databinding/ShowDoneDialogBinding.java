/*
 * Binds the show_done_dialog layout: a CardView, two AppCompatTextView actions, an image, a
 * message and a title, plus llDialog. The inflate overloads inflate that layout and call bind.
 * bind looks up six children by id and builds the holder from them and the root. The root also
 * fills llDialog.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowDoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatImageView dialogImage;

  /**
   * Refers to the same object as rootView, so getRoot() and llDialog are interchangeable.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatTextView txtDialogMessage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  private ShowDoneDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatImageView dialogImage, @NonNull LinearLayout llDialog,
      @NonNull AppCompatTextView txtDialogMessage, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dialogImage = dialogImage;
    this.llDialog = llDialog;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_done_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDoneDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups can fail, in order alert_card, btnCancel, btnDone, dialogImage,
    // txtDialogMessage, txtDialogTitle. The first null leaves id on that view and jumps to the
    // throw below.
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      // llDialog is not searched for: it is the root view itself. It therefore needs no null check
      // and cannot be the id reported as missing. A root that is not a LinearLayout fails with
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.txtDialogMessage;
      AppCompatTextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as llDialog, so the two
      // fields always hold the same view.
      return new ShowDoneDialogBinding((LinearLayout) rootView, alertCard, btnCancel, btnDone,
          dialogImage, llDialog, txtDialogMessage, txtDialogTitle);
    }
    // Reached only by a break from the block. id is then the last one assigned, which is the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
