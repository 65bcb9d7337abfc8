/*
 * Wraps the dbd_info_dialog_view layout, whose only bound view is its root FrameLayout, exposed
 * both as llDialog and through getRoot. With no children to look up, bind does only a null check
 * and a cast.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valreza.ticketing.R;

public final class DbdInfoDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llDialog;

  private DbdInfoDialogViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llDialog) {
    this.rootView = rootView;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbdInfoDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbdInfoDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dbd_info_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbdInfoDialogViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so a null root is reported explicitly
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDialog and the root are the same object; a root of any other type throws
    // ClassCastException here.
    FrameLayout llDialog = (FrameLayout) rootView;

    return new DbdInfoDialogViewBinding((FrameLayout) rootView, llDialog);
  }
}
