/*
 * Binds the update_app_ui layout, whose FrameLayout root is exposed twice, as the root and as
 * llDialog, alongside four looked-up children. inflate creates the view tree and passes its root
 * to bind, which checks the four child IDs in order and throws naming the first missing one.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the update_app_ui.xml layout, with one field per view
 * that has an ID in the xml.
 */
public final class UpdateAppUiBinding implements ViewBinding {
  /**
   * After bind this is the same object as llDialog, since both come from the one rootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Filled by casting the root rather than by a search, so it is never a separate child view.
   */
  @NonNull
  public final FrameLayout llDialog;

  private UpdateAppUiBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull MaterialButton btnDone,
      @NonNull FrameLayout llDialog) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.update_app_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since both the llDialog assignment and the constructor call
   * cast it; another class throws ClassCastException there.
   */
  @NonNull
  public static UpdateAppUiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alert_bottomtext;
      AppCompatTextView alertBottomtext = ViewBindings.findChildViewById(rootView, id);
      if (alertBottomtext == null) {
        break missingId;
      }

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
      // A view with the btnDone ID that is not a MaterialButton throws ClassCastException on this
      // assignment rather than causing a break.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root view itself carries the ll_dialog ID.
      FrameLayout llDialog = (FrameLayout) rootView;

      return new UpdateAppUiBinding((FrameLayout) rootView, alertBottomtext, alertCard, btnCancel,
          btnDone, llDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
