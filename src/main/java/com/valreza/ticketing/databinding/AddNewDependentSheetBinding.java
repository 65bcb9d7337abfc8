/*
 * Holds typed references to the child views of the add_new_dependent_sheet layout, whose
 * LinearLayout root holds name, CNIC, age and phone inputs with their wrapping layouts, male and
 * female choices, two title texts and an add button. Callers get an instance only through inflate
 * or bind, because the constructor is private. inflate builds the view tree and hands its root to
 * bind, which looks up each child by id in a fixed order and throws at the first one it cannot
 * find. Once built, every field is final and non-null, so the set of views never changes for the
 * life of the binding.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field
 * holds a reference to the live view inside the inflated tree, so changes made through a field
 * show on screen.
 */
public final class AddNewDependentSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object in again as llDialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnAddNow;

  @NonNull
  public final LinearLayout btnFemale;

  @NonNull
  public final LinearLayout btnMale;

  @NonNull
  public final TextInputEditText edtAge;

  @NonNull
  public final TextInputLayout edtAgeLayout;

  @NonNull
  public final TextInputEditText edtCNIC;

  @NonNull
  public final TextInputLayout edtCnicLayout;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout edtNameLayout;

  @NonNull
  public final TextInputLayout edtPhoneLayout;

  @NonNull
  public final TextInputEditText edtPhoneNo;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatImageView mFemaleIcon;

  @NonNull
  public final TextView mFemaleText;

  @NonNull
  public final LinearLayout mGenderLayout;

  @NonNull
  public final AppCompatImageView mMaleIcon;

  @NonNull
  public final TextView mMaleText;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final AppCompatTextView txtSelectGender;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned
   * non-null; rootView and llDialog receive the same LinearLayout.
   */
  private AddNewDependentSheetBinding(@NonNull LinearLayout rootView, @NonNull CardView alertCard,
      @NonNull MaterialButton btnAddNow, @NonNull LinearLayout btnFemale,
      @NonNull LinearLayout btnMale, @NonNull TextInputEditText edtAge,
      @NonNull TextInputLayout edtAgeLayout, @NonNull TextInputEditText edtCNIC,
      @NonNull TextInputLayout edtCnicLayout, @NonNull TextInputEditText edtName,
      @NonNull TextInputLayout edtNameLayout, @NonNull TextInputLayout edtPhoneLayout,
      @NonNull TextInputEditText edtPhoneNo, @NonNull LinearLayout llDialog,
      @NonNull AppCompatImageView mFemaleIcon, @NonNull TextView mFemaleText,
      @NonNull LinearLayout mGenderLayout, @NonNull AppCompatImageView mMaleIcon,
      @NonNull TextView mMaleText, @NonNull AppCompatTextView topTitle,
      @NonNull AppCompatTextView txtSelectGender) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnAddNow = btnAddNow;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.edtAge = edtAge;
    this.edtAgeLayout = edtAgeLayout;
    this.edtCNIC = edtCNIC;
    this.edtCnicLayout = edtCnicLayout;
    this.edtName = edtName;
    this.edtNameLayout = edtNameLayout;
    this.edtPhoneLayout = edtPhoneLayout;
    this.edtPhoneNo = edtPhoneNo;
    this.llDialog = llDialog;
    this.mFemaleIcon = mFemaleIcon;
    this.mFemaleText = mFemaleText;
    this.mGenderLayout = mGenderLayout;
    this.mMaleIcon = mMaleIcon;
    this.mMaleText = mMaleText;
    this.topTitle = topTitle;
    this.txtSelectGender = txtSelectGender;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AddNewDependentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewDependentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below; passing parent
    // still lets the inflater build the root's layout params for that parent. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_new_dependent_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Stores each id in id just before its lookup, so when a lookup returns null the break leaves id
   * naming that view. For example, if both edtAge and edtCNIC are absent, edtAge is checked first,
   * the exception names it, and nothing after it is looked up.
   */
  @NonNull
  public static AddNewDependentSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnAddNow;
      MaterialButton btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      id = R.id.btnFemale;
      LinearLayout btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      LinearLayout btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.edtAge;
      TextInputEditText edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edt_age_layout;
      TextInputLayout edtAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtAgeLayout == null) {
        break missingId;
      }

      id = R.id.edtCNIC;
      TextInputEditText edtCNIC = ViewBindings.findChildViewById(rootView, id);
      if (edtCNIC == null) {
        break missingId;
      }

      id = R.id.edt_cnic_layout;
      TextInputLayout edtCnicLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtCnicLayout == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_name_layout;
      TextInputLayout edtNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNameLayout == null) {
        break missingId;
      }

      id = R.id.edt_phone_layout;
      TextInputLayout edtPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneLayout == null) {
        break missingId;
      }

      id = R.id.edtPhoneNo;
      TextInputEditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      // This is the root itself, so it is taken by cast instead of lookup and has no missing-view
      // check. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.mFemaleIcon;
      AppCompatImageView mFemaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFemaleIcon == null) {
        break missingId;
      }

      id = R.id.mFemaleText;
      TextView mFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (mFemaleText == null) {
        break missingId;
      }

      id = R.id.mGenderLayout;
      LinearLayout mGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGenderLayout == null) {
        break missingId;
      }

      id = R.id.mMaleIcon;
      AppCompatImageView mMaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mMaleIcon == null) {
        break missingId;
      }

      id = R.id.mMaleText;
      TextView mMaleText = ViewBindings.findChildViewById(rootView, id);
      if (mMaleText == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.txtSelectGender;
      AppCompatTextView txtSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectGender == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned a view.
      return new AddNewDependentSheetBinding((LinearLayout) rootView, alertCard, btnAddNow,
          btnFemale, btnMale, edtAge, edtAgeLayout, edtCNIC, edtCnicLayout, edtName, edtNameLayout,
          edtPhoneLayout, edtPhoneNo, llDialog, mFemaleIcon, mFemaleText, mGenderLayout, mMaleIcon,
          mMaleText, topTitle, txtSelectGender);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
