/*
 * Wraps the dialog_progress layout, whose single bound view is its RelativeLayout root, available
 * both as progressLayout and from getRoot. inflate creates the tree unattached unless asked to
 * attach, then bind checks it for null and casts it.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valreza.ticketing.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressLayout;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null check takes the place of the missing-view path and
    // names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressLayout and the root are the same object; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout progressLayout = (RelativeLayout) rootView;

    return new DialogProgressBinding((RelativeLayout) rootView, progressLayout);
  }
}
