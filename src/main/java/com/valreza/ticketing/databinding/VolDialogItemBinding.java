/*
 * Binds the vol_dialog_item layout, a RelativeLayout root holding an inner RelativeLayout, two
 * image views, a text view and a SeekBar. inflate builds the tree without attaching, adds it to
 * the parent only when asked, then calls bind. bind resolves the five children in order and
 * returns a holder only when all are present; otherwise it reports the first missing id.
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

/**
 * bind is the only way to create an instance, so all five child fields are guaranteed non-null.
 */
public final class VolDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is looked up among the root's children, so it is a separate view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView volClose;

  @NonNull
  public final ImageView volDialogIcon;

  @NonNull
  public final TextView volNumber;

  /**
   * The view under vol_seekbar must be a SeekBar or a subclass of it, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SeekBar volSeekbar;

  private VolDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relative,
      @NonNull ImageView volClose, @NonNull ImageView volDialogIcon, @NonNull TextView volNumber,
      @NonNull SeekBar volSeekbar) {
    this.rootView = rootView;
    this.relative = relative;
    this.volClose = volClose;
    this.volDialogIcon = volDialogIcon;
    this.volNumber = volNumber;
    this.volSeekbar = volSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off applies its layout parameters while keeping root as
    // the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.vol_dialog_item, parent, false);
    // A null parent combined with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one child is missing.
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.vol_close;
      ImageView volClose = ViewBindings.findChildViewById(rootView, id);
      if (volClose == null) {
        break missingId;
      }

      id = R.id.vol_dialog_icon;
      ImageView volDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (volDialogIcon == null) {
        break missingId;
      }

      id = R.id.vol_number;
      TextView volNumber = ViewBindings.findChildViewById(rootView, id);
      if (volNumber == null) {
        break missingId;
      }

      id = R.id.vol_seekbar;
      SeekBar volSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volSeekbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. That cast is checked only after all five children are
      // found.
      return new VolDialogItemBinding((RelativeLayout) rootView, relative, volClose, volDialogIcon,
          volNumber, volSeekbar);
    }
    // id keeps the last value assigned before the break. If vol_number is missing, vol_seekbar is
    // never looked up, and the message names vol_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
