/*
 * Gives typed, non-null references to the views the register layout needs, so callers reach its
 * fields, spinners, radio buttons and chip group without their own lookups. Both inflate overloads
 * end in bind. The one-argument form forwards to the three-argument form with no parent, which
 * inflates R.layout.layout_register, adds the result to the parent when asked, and binds it. bind
 * looks up the views in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. The object
 * never changes afterwards, and getRoot returns the ScrollView at the top of the tree.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.chip.ChipGroup;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Every field is final and set once by the constructor. Because bind checks each lookup before
 * construction, no field is ever null on an instance that callers can reach.
 */
public final class LayoutRegisterBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ScrollView there. It is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final AppCompatButton btnRegisterNow;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout llFieldContainer;

  @NonNull
  public final TextView milesUser;

  @NonNull
  public final AppCompatRadioButton milesUserCheck;

  @NonNull
  public final AppCompatRadioButton rbTitleMr;

  @NonNull
  public final AppCompatRadioButton rbTitleMrs;

  @NonNull
  public final AppCompatRadioButton rbTitleMs;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final AppCompatEditText sAddress;

  @NonNull
  public final AppCompatEditText sCnic;

  @NonNull
  public final AppCompatTextView sDateOfBirth;

  @NonNull
  public final AppCompatEditText sEmail;

  @NonNull
  public final EditText sPassword1;

  @NonNull
  public final AppCompatEditText sUserName;

  /**
   * Typed as the searchable spinner class, so the view under this id in the layout must be that
   * class or a subclass. Otherwise the assignment in bind fails with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final SearchableSpinner spCity;

  @NonNull
  public final Spinner spEducation;

  @NonNull
  public final Spinner spInterest;

  @NonNull
  public final Spinner spProfession;

  @NonNull
  public final TextView standardUser;

  @NonNull
  public final AppCompatRadioButton standardUserCheck;

  @NonNull
  public final LinearLayout standardUserCheckLayout;

  @NonNull
  public final RelativeLayout toolbar12;

  /**
   * This is private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on bind having already rejected nulls.
   */
  private LayoutRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack2,
      @NonNull AppCompatButton btnRegisterNow, @NonNull ImageView btnShowPassword,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout llFieldContainer,
      @NonNull TextView milesUser, @NonNull AppCompatRadioButton milesUserCheck,
      @NonNull AppCompatRadioButton rbTitleMr, @NonNull AppCompatRadioButton rbTitleMrs,
      @NonNull AppCompatRadioButton rbTitleMs, @NonNull RadioGroup rgTitle,
      @NonNull AppCompatEditText sAddress, @NonNull AppCompatEditText sCnic,
      @NonNull AppCompatTextView sDateOfBirth, @NonNull AppCompatEditText sEmail,
      @NonNull EditText sPassword1, @NonNull AppCompatEditText sUserName,
      @NonNull SearchableSpinner spCity, @NonNull Spinner spEducation, @NonNull Spinner spInterest,
      @NonNull Spinner spProfession, @NonNull TextView standardUser,
      @NonNull AppCompatRadioButton standardUserCheck,
      @NonNull LinearLayout standardUserCheckLayout, @NonNull RelativeLayout toolbar12) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.btnRegisterNow = btnRegisterNow;
    this.btnShowPassword = btnShowPassword;
    this.chipGroup = chipGroup;
    this.llFieldContainer = llFieldContainer;
    this.milesUser = milesUser;
    this.milesUserCheck = milesUserCheck;
    this.rbTitleMr = rbTitleMr;
    this.rbTitleMrs = rbTitleMrs;
    this.rbTitleMs = rbTitleMs;
    this.rgTitle = rgTitle;
    this.sAddress = sAddress;
    this.sCnic = sCnic;
    this.sDateOfBirth = sDateOfBirth;
    this.sEmail = sEmail;
    this.sPassword1 = sPassword1;
    this.sUserName = sUserName;
    this.spCity = spCity;
    this.spEducation = spEducation;
    this.spInterest = spInterest;
    this.spProfession = spProfession;
    this.standardUser = standardUser;
    this.standardUserCheck = standardUserCheck;
    this.standardUserCheckLayout = standardUserCheckLayout;
    this.toolbar12 = toolbar12;
  }

  /**
   * This fulfils the ViewBinding contract with a narrower return type, so callers get the
   * ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes have no parent to build layout params
   * from. They take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the inflated view itself rather than the parent.
    // That lets bind receive the layout's own root, while a non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    // The inflated tree is attached by hand only after inflation. The layout is therefore added
    // exactly once, whichever flag was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts an already inflated tree, so it can wrap a view that was inflated elsewhere.
   * rootView must be a ScrollView, or the cast at construction throws.
   */
  @NonNull
  public static LayoutRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run in a fixed order and the first null stops the rest. For example, if every
    // view up to spCity is found but spCity is absent, id still holds R.id.spCity when the block
    // is left. The later views are then never searched for.
    missingId: {
      id = R.id.btnBack2;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // generic result is cast to the declared type on assignment.
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.btnRegisterNow;
      AppCompatButton btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.ll_field_container;
      LinearLayout llFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFieldContainer == null) {
        break missingId;
      }

      id = R.id.miles_user;
      TextView milesUser = ViewBindings.findChildViewById(rootView, id);
      if (milesUser == null) {
        break missingId;
      }

      id = R.id.miles_user_check;
      AppCompatRadioButton milesUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (milesUserCheck == null) {
        break missingId;
      }

      id = R.id.rb_title_mr;
      AppCompatRadioButton rbTitleMr = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMr == null) {
        break missingId;
      }

      id = R.id.rb_title_mrs;
      AppCompatRadioButton rbTitleMrs = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMrs == null) {
        break missingId;
      }

      id = R.id.rb_title_ms;
      AppCompatRadioButton rbTitleMs = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMs == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.s_address;
      AppCompatEditText sAddress = ViewBindings.findChildViewById(rootView, id);
      if (sAddress == null) {
        break missingId;
      }

      id = R.id.s_cnic;
      AppCompatEditText sCnic = ViewBindings.findChildViewById(rootView, id);
      if (sCnic == null) {
        break missingId;
      }

      id = R.id.s_date_of_birth;
      AppCompatTextView sDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (sDateOfBirth == null) {
        break missingId;
      }

      id = R.id.s_email;
      AppCompatEditText sEmail = ViewBindings.findChildViewById(rootView, id);
      if (sEmail == null) {
        break missingId;
      }

      id = R.id.s_password1;
      EditText sPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (sPassword1 == null) {
        break missingId;
      }

      id = R.id.s_user_name;
      AppCompatEditText sUserName = ViewBindings.findChildViewById(rootView, id);
      if (sUserName == null) {
        break missingId;
      }

      id = R.id.spCity;
      SearchableSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spEducation;
      Spinner spEducation = ViewBindings.findChildViewById(rootView, id);
      if (spEducation == null) {
        break missingId;
      }

      id = R.id.spInterest;
      Spinner spInterest = ViewBindings.findChildViewById(rootView, id);
      if (spInterest == null) {
        break missingId;
      }

      id = R.id.spProfession;
      Spinner spProfession = ViewBindings.findChildViewById(rootView, id);
      if (spProfession == null) {
        break missingId;
      }

      id = R.id.standard_user;
      TextView standardUser = ViewBindings.findChildViewById(rootView, id);
      if (standardUser == null) {
        break missingId;
      }

      id = R.id.standard_user_check;
      AppCompatRadioButton standardUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (standardUserCheck == null) {
        break missingId;
      }

      id = R.id.standard_user_check_layout;
      LinearLayout standardUserCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardUserCheckLayout == null) {
        break missingId;
      }

      id = R.id.toolbar12;
      RelativeLayout toolbar12 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar12 == null) {
        break missingId;
      }

      // The block is only left normally through this return, so reaching the code below always
      // means some lookup failed.
      return new LayoutRegisterBinding((ScrollView) rootView, btnBack2, btnRegisterNow,
          btnShowPassword, chipGroup, llFieldContainer, milesUser, milesUserCheck, rbTitleMr,
          rbTitleMrs, rbTitleMs, rgTitle, sAddress, sCnic, sDateOfBirth, sEmail, sPassword1,
          sUserName, spCity, spEducation, spInterest, spProfession, standardUser, standardUserCheck,
          standardUserCheckLayout, toolbar12);
    }
    // This turns the numeric id into its full resource name, so the message identifies the missing
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
