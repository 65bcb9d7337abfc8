/*
 * Holds typed references to the views of the ticket generated dialog, whose root is a
 * LinearLayout. inflate builds the layout and passes it to bind, which can also wrap an existing
 * view. bind finds six required children: a card, two text buttons, an image, a title and a
 * message. It throws on the first one that is absent. It also exposes the root itself as llDialog,
 * so the root is reachable both through getRoot and through that field.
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

public final class ShowTicketGeneratedDialogBinding implements ViewBinding {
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
   * Not a child of the root: bind stores the root view itself here.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatTextView txtDialogMessage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Private, so every instance passes through bind's checks and holds no null view.
   */
  private ShowTicketGeneratedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView alertCard, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatImageView dialogImage,
      @NonNull LinearLayout llDialog, @NonNull AppCompatTextView txtDialogMessage,
      @NonNull AppCompatTextView txtDialogTitle) {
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
  public static ShowTicketGeneratedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container, and the caller must attach
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTicketGeneratedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, when requested, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.show_ticket_generated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTicketGeneratedDialogBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast sits between the lookups, so if dialogImage is found but the root is not a
      // LinearLayout, ClassCastException is thrown before the message and title are checked.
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

      // Reached only when all six lookups returned a view.
      return new ShowTicketGeneratedDialogBinding((LinearLayout) rootView, alertCard, btnCancel,
          btnDone, dialogImage, llDialog, txtDialogMessage, txtDialogTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
