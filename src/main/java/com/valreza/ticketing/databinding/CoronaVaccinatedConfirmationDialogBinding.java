package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * A view binding can be used to reference a layout without the need
 * to use {@code findViewById(int)}.
 * <p>
 * Rather than instances of this class being created directly, typically
 * one of the {@code inflate} methods on this class is called and the
 * binding for the inflated layout is returned. Users may also call the
 * {@link #bind(View)} method should they have already inflated the
 * desired layout.
 * <p>
 * Once a view binding is created, typical usage is to assign all the
 * necessary views within the binding to local variables or calculate
 * values that exist only within the scope of a method.
 */
public final class CoronaVaccinatedConfirmationDialogBinding implements ViewBinding {
  /**
   * The dialog root is a LinearLayout and is also published as llDialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final LinearLayout llDialog;

  private CoronaVaccinatedConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull LinearLayout llDialog) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoronaVaccinatedConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoronaVaccinatedConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog layout is inflated detached; a caller showing it in a dialog normally uses the
    // one-argument inflate with no parent.
    View root = inflater.inflate(R.layout.corona_vaccinated_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoronaVaccinatedConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // alert_bottomtext maps to alertBottomtext with only the underscore removed, not
      // alertBottomText.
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
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // llDialog needs no lookup since it is the root; a root of another type fails here with
      // ClassCastException.
      LinearLayout llDialog = (LinearLayout) rootView;

      // Only four children are checked; if any one is absent, nothing is constructed and the
      // exception below is thrown instead.
      return new CoronaVaccinatedConfirmationDialogBinding((LinearLayout) rootView, alertBottomtext,
          alertCard, btnCancel, btnDone, llDialog);
    }
    // The message names the first missing id in the order alert_bottomtext, alert_card, btnCancel,
    // btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
