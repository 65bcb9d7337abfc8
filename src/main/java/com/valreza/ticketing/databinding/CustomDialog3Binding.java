/*
 * Wraps the custom_dialog3 layout, exposing two Buttons, two CardViews, two text views and the
 * root LinearLayout as typed final fields. inflate creates the tree from the layout and passes the
 * root to bind, or bind can be given a root directly. bind looks up six children in a fixed order
 * and returns a binding only when all are present; otherwise it throws naming the first one
 * absent. llDialog and getRoot refer to the same LinearLayout.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class CustomDialog3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aok;

  @NonNull
  public final CardView aok1;

  @NonNull
  public final Button cancel;

  /**
   * Assigned from the root view, not by id, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView titleMobicash;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final CardView wallet;

  /**
   * Private; only bind constructs instances, after each view has been found.
   */
  private CustomDialog3Binding(@NonNull LinearLayout rootView, @NonNull Button aok,
      @NonNull CardView aok1, @NonNull Button cancel, @NonNull LinearLayout llDialog,
      @NonNull TextView titleMobicash, @NonNull TextView topTitle, @NonNull CardView wallet) {
    this.rootView = rootView;
    this.aok = aok;
    this.aok1 = aok1;
    this.cancel = cancel;
    this.llDialog = llDialog;
    this.titleMobicash = titleMobicash;
    this.topTitle = topTitle;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound; attaching,
    // when requested, happens afterwards.
    View root = inflater.inflate(R.layout.custom_dialog3, parent, false);
    // Calls addView on parent with no null check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialog3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Every lookup first stores its id, so a break leaves id on the failed view; e.g. if aok and
    // aok1 are found but cancel is not, id is R.id.cancel.
    missingId: {
      id = R.id.aok;
      // The generic return of findChildViewById means a view with this id that is not a Button
      // throws ClassCastException on assignment instead of breaking out.
      Button aok = ViewBindings.findChildViewById(rootView, id);
      if (aok == null) {
        break missingId;
      }

      id = R.id.aok1;
      CardView aok1 = ViewBindings.findChildViewById(rootView, id);
      if (aok1 == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this follows the first three
      // lookups.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.title_mobicash;
      TextView titleMobicash = ViewBindings.findChildViewById(rootView, id);
      if (titleMobicash == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.wallet;
      CardView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Only reached once all six children are found.
      return new CustomDialog3Binding((LinearLayout) rootView, aok, aok1, cancel, llDialog,
          titleMobicash, topTitle, wallet);
    }
    // Gives the exception the readable resource name of the missing id instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
