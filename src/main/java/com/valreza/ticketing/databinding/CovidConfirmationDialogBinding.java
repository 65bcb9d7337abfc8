/*
 * Wraps the view tree of the covid_confirmation_dialog layout and exposes its card, five text-view
 * buttons and four text views as typed final fields. A caller gets an instance from inflate, which
 * builds the tree and passes its root to bind, or by calling bind on a root it already has. bind
 * resolves every required child once, so no field is ever null after construction and no later
 * lookups are needed. The root must be a FrameLayout; getRoot and llDialog both return that same
 * object.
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

public final class CovidConfirmationDialogBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same instance that bind also stores in llDialog.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancelNow;

  @NonNull
  public final AppCompatTextView btnFullyVaccinated;

  @NonNull
  public final AppCompatTextView btnNotVaccinated;

  @NonNull
  public final AppCompatTextView btnPartiallyVaccinated;

  @NonNull
  public final AppCompatTextView btnUnder18Vaccinated;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llDialog;

  @NonNull
  public final AppCompatTextView mCovidHeader;

  @NonNull
  public final AppCompatTextView mCovidTitle;

  @NonNull
  public final AppCompatTextView mCovidWarning;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CovidConfirmationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CardView alertCard, @NonNull AppCompatTextView btnCancelNow,
      @NonNull AppCompatTextView btnFullyVaccinated, @NonNull AppCompatTextView btnNotVaccinated,
      @NonNull AppCompatTextView btnPartiallyVaccinated,
      @NonNull AppCompatTextView btnUnder18Vaccinated, @NonNull FrameLayout llDialog,
      @NonNull AppCompatTextView mCovidHeader, @NonNull AppCompatTextView mCovidTitle,
      @NonNull AppCompatTextView mCovidWarning, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnCancelNow = btnCancelNow;
    this.btnFullyVaccinated = btnFullyVaccinated;
    this.btnNotVaccinated = btnNotVaccinated;
    this.btnPartiallyVaccinated = btnPartiallyVaccinated;
    this.btnUnder18Vaccinated = btnUnder18Vaccinated;
    this.llDialog = llDialog;
    this.mCovidHeader = mCovidHeader;
    this.mCovidTitle = mCovidTitle;
    this.mCovidWarning = mCovidWarning;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout root that bind needs; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.covid_confirmation_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidConfirmationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step sets id before searching, so at a break id still holds the view that was not
    // found; e.g. if alert_card is found but btnCancelNow is not, the block exits with id equal to
    // R.id.btnCancelNow.
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnCancelNow;
      AppCompatTextView btnCancelNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNow == null) {
        break missingId;
      }

      id = R.id.btnFullyVaccinated;
      AppCompatTextView btnFullyVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (btnFullyVaccinated == null) {
        break missingId;
      }

      id = R.id.btnNotVaccinated;
      AppCompatTextView btnNotVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (btnNotVaccinated == null) {
        break missingId;
      }

      id = R.id.btnPartiallyVaccinated;
      AppCompatTextView btnPartiallyVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (btnPartiallyVaccinated == null) {
        break missingId;
      }

      id = R.id.btnUnder18Vaccinated;
      AppCompatTextView btnUnder18Vaccinated = ViewBindings.findChildViewById(rootView, id);
      if (btnUnder18Vaccinated == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs after the
      // first six lookups, so a missing child among those is reported before a wrong root type.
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

      id = R.id.mCovidWarning;
      AppCompatTextView mCovidWarning = ViewBindings.findChildViewById(rootView, id);
      if (mCovidWarning == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again for the private
      // rootView field.
      return new CovidConfirmationDialogBinding((FrameLayout) rootView, alertCard, btnCancelNow,
          btnFullyVaccinated, btnNotVaccinated, btnPartiallyVaccinated, btnUnder18Vaccinated,
          llDialog, mCovidHeader, mCovidTitle, mCovidWarning, txtTitle);
    }
    // Converts the numeric id to its full resource name in package:id/entry form, so the message
    // names the absent view, such as one ending in id/mCovidTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; any missing required child ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
