/*
 * Holds typed references to the views of the seat confirmation sheet layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind can also be called
 * directly on an existing view. bind looks up twelve required children, including two
 * RecyclerViews, two radio buttons and the gender and dependents containers, and throws on the
 * first one it cannot find. A returned instance therefore has every field non-null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class ShowSeatConfirmationDialogSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmSelection;

  @NonNull
  public final AppCompatRadioButton btnFamily;

  /**
   * Bound as a LinearLayout container rather than a button widget, so callers get only
   * LinearLayout and View methods through this field.
   */
  @NonNull
  public final LinearLayout btnFemaleSelection;

  @NonNull
  public final LinearLayout btnMaleSelection;

  @NonNull
  public final AppCompatRadioButton btnSelf;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final FrameLayout dependentsLayout;

  @NonNull
  public final LinearLayout genderSelectionLayout;

  @NonNull
  public final RecyclerView rvDependants;

  /**
   * Typed as AppCompatButton despite its txt prefix; the field type follows the view class
   * declared in the layout.
   */
  @NonNull
  public final AppCompatButton txtAddMpw;

  @NonNull
  public final TextView txtSeatNo;

  @NonNull
  public final TextView txtSheetTitle;

  /**
   * Private so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private ShowSeatConfirmationDialogSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirmSelection, @NonNull AppCompatRadioButton btnFamily,
      @NonNull LinearLayout btnFemaleSelection, @NonNull LinearLayout btnMaleSelection,
      @NonNull AppCompatRadioButton btnSelf, @NonNull RecyclerView categoryRecycler,
      @NonNull FrameLayout dependentsLayout, @NonNull LinearLayout genderSelectionLayout,
      @NonNull RecyclerView rvDependants, @NonNull AppCompatButton txtAddMpw,
      @NonNull TextView txtSeatNo, @NonNull TextView txtSheetTitle) {
    this.rootView = rootView;
    this.btnConfirmSelection = btnConfirmSelection;
    this.btnFamily = btnFamily;
    this.btnFemaleSelection = btnFemaleSelection;
    this.btnMaleSelection = btnMaleSelection;
    this.btnSelf = btnSelf;
    this.categoryRecycler = categoryRecycler;
    this.dependentsLayout = dependentsLayout;
    this.genderSelectionLayout = genderSelectionLayout;
    this.rvDependants = rvDependants;
    this.txtAddMpw = txtAddMpw;
    this.txtSeatNo = txtSeatNo;
    this.txtSheetTitle = txtSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSeatConfirmationDialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSeatConfirmationDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.show_seat_confirmation_dialog_sheet, parent, false);
    // attachToParent true with a null parent throws, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSeatConfirmationDialogSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.btnConfirmSelection;
      MaterialButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.btnFamily;
      AppCompatRadioButton btnFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnFamily == null) {
        break missingId;
      }

      id = R.id.btnFemaleSelection;
      LinearLayout btnFemaleSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnFemaleSelection == null) {
        break missingId;
      }

      id = R.id.btnMaleSelection;
      LinearLayout btnMaleSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnMaleSelection == null) {
        break missingId;
      }

      id = R.id.btnSelf;
      AppCompatRadioButton btnSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelf == null) {
        break missingId;
      }

      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.dependentsLayout;
      FrameLayout dependentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dependentsLayout == null) {
        break missingId;
      }

      id = R.id.genderSelectionLayout;
      LinearLayout genderSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionLayout == null) {
        break missingId;
      }

      id = R.id.rvDependants;
      RecyclerView rvDependants = ViewBindings.findChildViewById(rootView, id);
      if (rvDependants == null) {
        break missingId;
      }

      id = R.id.txtAddMpw;
      AppCompatButton txtAddMpw = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMpw == null) {
        break missingId;
      }

      id = R.id.txtSeatNo;
      TextView txtSeatNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatNo == null) {
        break missingId;
      }

      id = R.id.txtSheetTitle;
      TextView txtSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ShowSeatConfirmationDialogSheetBinding((LinearLayout) rootView,
          btnConfirmSelection, btnFamily, btnFemaleSelection, btnMaleSelection, btnSelf,
          categoryRecycler, dependentsLayout, genderSelectionLayout, rvDependants, txtAddMpw,
          txtSeatNo, txtSheetTitle);
    }
    // Converts the failed numeric id into its resource name, so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
