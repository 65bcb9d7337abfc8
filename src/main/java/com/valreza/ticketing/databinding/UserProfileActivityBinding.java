/*
 * Holds typed references to the views of the user profile layout: the back button, the
 * family-members control, the photo, the toolbar and the many profile text fields. Callers either
 * call inflate, which builds R.layout.user_profile_activity and hands its root to bind, or call
 * bind directly on a hierarchy that already exists. bind looks up the twenty child views by ID in
 * a fixed order, stops at the first one that is missing and throws, and otherwise passes them all
 * to the private constructor. The object then only stores those references, and getRoot returns
 * the ScrollView root.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ScrollView, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the constructor. bind constructs only after every
   * lookup returned non-null, which is what makes these NonNull annotations hold.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout btnShowFamilyMembers;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final CircleImageView iconUserPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtFamilyCounter;

  @NonNull
  public final TextView txtTotalBalance;

  @NonNull
  public final TextView txtTotalBooking;

  @NonNull
  public final TextView txtUserAge;

  @NonNull
  public final TextView txtUserCNIC;

  @NonNull
  public final TextView txtUserCellNumber;

  @NonNull
  public final TextView txtUserEducation;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserGender;

  @NonNull
  public final TextView txtUserHobbies;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserProfession;

  @NonNull
  public final TextView txtUserResidence;

  /**
   * Private, so instances come only from bind, after every view has been found. The constructor
   * itself checks nothing and just stores each reference.
   */
  private UserProfileActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout btnShowFamilyMembers,
      @NonNull LinearLayout emailLayout, @NonNull CircleImageView iconUserPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtEditProfile,
      @NonNull TextView txtFamilyCounter, @NonNull TextView txtTotalBalance,
      @NonNull TextView txtTotalBooking, @NonNull TextView txtUserAge, @NonNull TextView txtUserCNIC,
      @NonNull TextView txtUserCellNumber, @NonNull TextView txtUserEducation,
      @NonNull TextView txtUserEmail, @NonNull TextView txtUserGender,
      @NonNull TextView txtUserHobbies, @NonNull TextView txtUserName,
      @NonNull TextView txtUserProfession, @NonNull TextView txtUserResidence) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShowFamilyMembers = btnShowFamilyMembers;
    this.emailLayout = emailLayout;
    this.iconUserPhoto = iconUserPhoto;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtEditProfile = txtEditProfile;
    this.txtFamilyCounter = txtFamilyCounter;
    this.txtTotalBalance = txtTotalBalance;
    this.txtTotalBooking = txtTotalBooking;
    this.txtUserAge = txtUserAge;
    this.txtUserCNIC = txtUserCNIC;
    this.txtUserCellNumber = txtUserCellNumber;
    this.txtUserEducation = txtUserEducation;
    this.txtUserEmail = txtUserEmail;
    this.txtUserGender = txtUserGender;
    this.txtUserHobbies = txtUserHobbies;
    this.txtUserName = txtUserName;
    this.txtUserProfession = txtUserProfession;
    this.txtUserResidence = txtUserResidence;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the usual case when the result becomes an activity's
   * content view.
   */
  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // the parent, while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand means bind receives the layout root. With attachToParent true, parent
      // must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. For example, if txtUserEmail is
   * absent, the first fourteen lookups succeed, id is left as R.id.txtUserEmail, and the remaining
   * five are never tried, so the exception names that one ID only.
   */
  @NonNull
  public static UserProfileActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShowFamilyMembers;
      FrameLayout btnShowFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnShowFamilyMembers == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.iconUserPhoto;
      CircleImageView iconUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconUserPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEditProfile;
      TextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      id = R.id.txtFamilyCounter;
      TextView txtFamilyCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyCounter == null) {
        break missingId;
      }

      id = R.id.txtTotalBalance;
      TextView txtTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBalance == null) {
        break missingId;
      }

      id = R.id.txtTotalBooking;
      TextView txtTotalBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBooking == null) {
        break missingId;
      }

      id = R.id.txtUserAge;
      TextView txtUserAge = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAge == null) {
        break missingId;
      }

      id = R.id.txtUserCNIC;
      TextView txtUserCNIC = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCNIC == null) {
        break missingId;
      }

      id = R.id.txtUserCellNumber;
      TextView txtUserCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCellNumber == null) {
        break missingId;
      }

      id = R.id.txtUserEducation;
      TextView txtUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEducation == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      TextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserGender;
      TextView txtUserGender = ViewBindings.findChildViewById(rootView, id);
      if (txtUserGender == null) {
        break missingId;
      }

      id = R.id.txtUserHobbies;
      TextView txtUserHobbies = ViewBindings.findChildViewById(rootView, id);
      if (txtUserHobbies == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserProfession;
      TextView txtUserProfession = ViewBindings.findChildViewById(rootView, id);
      if (txtUserProfession == null) {
        break missingId;
      }

      id = R.id.txtUserResidence;
      TextView txtUserResidence = ViewBindings.findChildViewById(rootView, id);
      if (txtUserResidence == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root is cast only after the
      // child lookups have passed.
      return new UserProfileActivityBinding((ScrollView) rootView, btnBack, btnShowFamilyMembers,
          emailLayout, iconUserPhoto, toolbar, tvTitle, txtEditProfile, txtFamilyCounter,
          txtTotalBalance, txtTotalBooking, txtUserAge, txtUserCNIC, txtUserCellNumber,
          txtUserEducation, txtUserEmail, txtUserGender, txtUserHobbies, txtUserName,
          txtUserProfession, txtUserResidence);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
