/*
 * Holds typed references to the three text views of the terms options layout, whose root is a
 * LinearLayout. inflate builds the layout and defers to bind. bind finds btnDismissDialog, text1
 * and text2 and throws naming the first one that is missing, so a returned instance has all three
 * set.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowTermConditionOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView used as the dismiss control; it has no button type, so click handling goes through
   * View methods.
   */
  @NonNull
  public final TextView btnDismissDialog;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ShowTermConditionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDismissDialog, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnDismissDialog = btnDismissDialog;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTermConditionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a given parent only contributes layout params, and addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_term_condition_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTermConditionOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDismissDialog;
      TextView btnDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissDialog == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ShowTermConditionOptionsBinding((LinearLayout) rootView, btnDismissDialog, text1,
          text2);
    }
    // Names the id of the first failed lookup in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
