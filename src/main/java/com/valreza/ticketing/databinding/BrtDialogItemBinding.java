/*
 * Gathers the views of the brt_dialog_item layout into one object of typed references that are
 * never null. Both inflate methods end in bind, which searches the root's descendants for five ids
 * in a fixed order and throws an exception that names the first missing one. On success, the root
 * is cast to RelativeLayout and passed, together with the five views, to the private constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class BrtDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brtClose;

  @NonNull
  public final ImageView brtDialogIcon;

  @NonNull
  public final TextView brtNumber;

  @NonNull
  public final SeekBar brtSeekbar;

  /**
   * This is a RelativeLayout found among the root's descendants, not the root itself, because the
   * lookup never matches the view it searches from; it is therefore a different object from
   * rootView.
   */
  @NonNull
  public final RelativeLayout relative;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private BrtDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brtClose,
      @NonNull ImageView brtDialogIcon, @NonNull TextView brtNumber, @NonNull SeekBar brtSeekbar,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.brtClose = brtClose;
    this.brtDialogIcon = brtDialogIcon;
    this.brtNumber = brtNumber;
    this.brtSeekbar = brtSeekbar;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrtDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrtDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; a true attachToParent adds the root with addView
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.brt_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrtDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw below, with id naming the failed lookup.
    // For example, if brt_number and relative are both missing, brt_number is reported, because it
    // comes first.
    missingId: {
      id = R.id.brt_close;
      ImageView brtClose = ViewBindings.findChildViewById(rootView, id);
      if (brtClose == null) {
        break missingId;
      }

      id = R.id.brt_dialog_icon;
      ImageView brtDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (brtDialogIcon == null) {
        break missingId;
      }

      id = R.id.brt_number;
      TextView brtNumber = ViewBindings.findChildViewById(rootView, id);
      if (brtNumber == null) {
        break missingId;
      }

      id = R.id.brt_seekbar;
      // The lookup result is assigned to SeekBar, so the view at brt_seekbar must be a SeekBar or
      // a subclass, or a ClassCastException follows.
      SeekBar brtSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brtSeekbar == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and fails only after all five lookups have
      // succeeded.
      return new BrtDialogItemBinding((RelativeLayout) rootView, brtClose, brtDialogIcon, brtNumber,
          brtSeekbar, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
