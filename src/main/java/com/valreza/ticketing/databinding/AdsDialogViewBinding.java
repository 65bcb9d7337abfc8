/*
 * Holds typed references for the ads_dialog_view layout, a FrameLayout root that contains a card,
 * a close button and a ViewPager. inflate creates the tree and calls bind, which checks the child
 * ids in order and throws on the first one missing. The private constructor then stores those
 * views along with the root, which is stored twice, as rootView and llDialog.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;

public final class AdsDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatImageButton btnCloseDialog;

  @NonNull
  public final FrameLayout llDialog;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, so every argument is known to be non-null.
   */
  private AdsDialogViewBinding(@NonNull FrameLayout rootView, @NonNull CardView alertCard,
      @NonNull AppCompatImageButton btnCloseDialog, @NonNull FrameLayout llDialog,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnCloseDialog = btnCloseDialog;
    this.llDialog = llDialog;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView itself; attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ads_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsDialogViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      AppCompatImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      // The root doubles as llDialog, so it is cast rather than looked up and has no missing-view
      // check.
      FrameLayout llDialog = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AdsDialogViewBinding((FrameLayout) rootView, alertCard, btnCloseDialog, llDialog,
          viewPager);
    }
    // Names the last id tried, in the form package:type/entry, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
