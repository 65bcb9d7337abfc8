/*
 * Binds the not_vaccinated_dialog layout to typed fields: a card view, a done text view, and
 * header and title text views, plus its FrameLayout root. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass an existing view tree straight to bind. bind
 * looks up every required child by id and builds the object only when all of them are found.
 * Otherwise it throws, naming the first id that is absent.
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

public final class NotVaccinatedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by looking up an id, so
   * no missing-view check applies to it.
   */
  @NonNull
  public final FrameLayout llDialog;

  @NonNull
  public final AppCompatTextView mCovidHeader;

  @NonNull
  public final AppCompatTextView mCovidTitle;

  private NotVaccinatedDialogBinding(@NonNull FrameLayout rootView, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnDone, @NonNull FrameLayout llDialog,
      @NonNull AppCompatTextView mCovidHeader, @NonNull AppCompatTextView mCovidTitle) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
    this.mCovidHeader = mCovidHeader;
    this.mCovidTitle = mCovidTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotVaccinatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotVaccinatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater derive layout params
    // from that parent, and the attach is then done explicitly below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.not_vaccinated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotVaccinatedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      FrameLayout llDialog = (FrameLayout) rootView;

      id = R.id.mCovidHeader;
      AppCompatTextView mCovidHeader = ViewBindings.findChildViewById(rootView, id);
      if (mCovidHeader == null) {
        break missingId;
      }

      id = R.id.mCovidTitle;
      AppCompatTextView mCovidTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCovidTitle == null) {
        break missingId;
      }

      return new NotVaccinatedDialogBinding((FrameLayout) rootView, alertCard, btnDone, llDialog,
          mCovidHeader, mCovidTitle);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if
    // alert_card is found but btnDone is absent, id is left at R.id.btnDone and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
