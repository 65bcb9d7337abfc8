/*
 * Binds the show_delete_booking_dialog layout, whose root is a RelativeLayout, exposing an image,
 * a MaterialButton, two TextViews and an AppCompatTextView title. Callers get the holder from
 * either inflate overload or from bind on an existing view. bind checks five children in turn. It
 * returns the holder only when all are present; otherwise the failure names the first missing id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class ShowDeleteBookingDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root, so getRoot returns that type without a
   * further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final MaterialButton setButton;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDetailMessage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  private ShowDeleteBookingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView profileImage, @NonNull MaterialButton setButton,
      @NonNull TextView txtClose, @NonNull TextView txtDetailMessage,
      @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.setButton = setButton;
    this.txtClose = txtClose;
    this.txtDetailMessage = txtDetailMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDeleteBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDeleteBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops inflate from returning the parent. The view handed to bind is always this
    // dialog's own root.
    View root = inflater.inflate(R.layout.show_delete_booking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDeleteBookingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids profile_image and set_button use underscores while the fields are
      // camelCase. A failure message therefore shows profile_image, not profileImage.
      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.set_button;
      MaterialButton setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDetailMessage;
      TextView txtDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      // findChildViewById is generic, so if the view with this id is not an AppCompatTextView, the
      // assignment throws ClassCastException rather than returning null.
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root is cast to RelativeLayout, and a different
      // root type fails here.
      return new ShowDeleteBookingDialogBinding((RelativeLayout) rootView, profileImage, setButton,
          txtClose, txtDetailMessage, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
