/*
 * Gives typed, non-null references to thirty-three views of the fragment_setting layout, plus the
 * RelativeLayout at its top. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each id in a fixed order and calls the private constructor only once every lookup has
 * succeeded; otherwise it throws a NullPointerException naming the first id it could not find.
 * Because the constructor is private and every field is final, bind is the only way to get an
 * instance, and the references never change afterwards. getRoot returns the top view for the
 * caller to place on screen.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Holds no state beyond the view references, so one instance belongs to exactly one inflated tree;
 * a fresh tree needs a fresh bind call.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot, unlike the child views,
   * which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatImageView changPassIcon;

  @NonNull
  public final LinearLayout changPassLl;

  @NonNull
  public final TextView changePassTv;

  @NonNull
  public final View eduView;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final LinearLayout emailLl;

  /**
   * Typed as EditText, the only editable widget type among these fields, so callers can use the
   * EditText API on it directly; mobileNo, by contrast, is a plain TextView.
   */
  @NonNull
  public final EditText emailNo;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final AppCompatImageView emailicon;

  @NonNull
  public final LinearLayout firstNameLl;

  @NonNull
  public final TextView firstNameOfUser;

  @NonNull
  public final TextView firstNameOfUserTv;

  @NonNull
  public final AppCompatImageView firstNameicon;

  @NonNull
  public final View intView;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final TextView mEducation;

  @NonNull
  public final TextView mInterest;

  @NonNull
  public final TextView mProfession;

  @NonNull
  public final TextView mResidence;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final AppCompatImageView mobileicon;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView nextIcon1;

  @NonNull
  public final AppCompatImageView nextIcon2;

  @NonNull
  public final AppCompatImageView nextIcon3;

  @NonNull
  public final View proView;

  @NonNull
  public final LinearLayout professionLayout;

  @NonNull
  public final View resView;

  @NonNull
  public final LinearLayout residentLayout;

  @NonNull
  public final Button saveProfile;

  /**
   * Only stores references; the non-null guarantee for each parameter comes from bind, which
   * returns before calling this if any lookup yields null. Many parameters share a type, and a
   * swap would still compile, so the argument order at the call in bind must match this list
   * exactly.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatImageView changPassIcon,
      @NonNull LinearLayout changPassLl, @NonNull TextView changePassTv, @NonNull View eduView,
      @NonNull LinearLayout educationLayout, @NonNull LinearLayout emailLl,
      @NonNull EditText emailNo, @NonNull TextView emailTv, @NonNull AppCompatImageView emailicon,
      @NonNull LinearLayout firstNameLl, @NonNull TextView firstNameOfUser,
      @NonNull TextView firstNameOfUserTv, @NonNull AppCompatImageView firstNameicon,
      @NonNull View intView, @NonNull LinearLayout interestLayout, @NonNull TextView mEducation,
      @NonNull TextView mInterest, @NonNull TextView mProfession, @NonNull TextView mResidence,
      @NonNull LinearLayout mobileLl, @NonNull TextView mobileNo, @NonNull TextView mobileTv,
      @NonNull AppCompatImageView mobileicon, @NonNull AppCompatImageView nextIcon,
      @NonNull AppCompatImageView nextIcon1, @NonNull AppCompatImageView nextIcon2,
      @NonNull AppCompatImageView nextIcon3, @NonNull View proView,
      @NonNull LinearLayout professionLayout, @NonNull View resView,
      @NonNull LinearLayout residentLayout, @NonNull Button saveProfile) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.changPassIcon = changPassIcon;
    this.changPassLl = changPassLl;
    this.changePassTv = changePassTv;
    this.eduView = eduView;
    this.educationLayout = educationLayout;
    this.emailLl = emailLl;
    this.emailNo = emailNo;
    this.emailTv = emailTv;
    this.emailicon = emailicon;
    this.firstNameLl = firstNameLl;
    this.firstNameOfUser = firstNameOfUser;
    this.firstNameOfUserTv = firstNameOfUserTv;
    this.firstNameicon = firstNameicon;
    this.intView = intView;
    this.interestLayout = interestLayout;
    this.mEducation = mEducation;
    this.mInterest = mInterest;
    this.mProfession = mProfession;
    this.mResidence = mResidence;
    this.mobileLl = mobileLl;
    this.mobileNo = mobileNo;
    this.mobileTv = mobileTv;
    this.mobileicon = mobileicon;
    this.nextIcon = nextIcon;
    this.nextIcon1 = nextIcon1;
    this.nextIcon2 = nextIcon2;
    this.nextIcon3 = nextIcon3;
    this.proView = proView;
    this.professionLayout = professionLayout;
    this.resView = resView;
    this.residentLayout = residentLayout;
    this.saveProfile = saveProfile;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent the inflater has nothing to
   * build layout parameters from, so the root's own layout_ attributes are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: with true, LayoutInflater.inflate would
    // return the parent instead of the inflated view, and bind needs the layout's own top view.
    // Passing parent still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; adding after inflation keeps the layout parameters built above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, not only one produced by inflate; it does
   * one lookup per field and inflates nothing.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed check skip the constructor call and reach the shared
    // error code with one break, while success leaves through the return inside. id is declared
    // outside the block so its last value survives the jump.
    missingId: {
      // Lookup order decides which id is reported: if both next_icon2 and save_profile were
      // absent, the break at next_icon2 would fire first and the message would name that id, never
      // reaching save_profile.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chang_pass_icon;
      AppCompatImageView changPassIcon = ViewBindings.findChildViewById(rootView, id);
      if (changPassIcon == null) {
        break missingId;
      }

      id = R.id.chang_pass_ll;
      LinearLayout changPassLl = ViewBindings.findChildViewById(rootView, id);
      if (changPassLl == null) {
        break missingId;
      }

      id = R.id.change_pass_tv;
      TextView changePassTv = ViewBindings.findChildViewById(rootView, id);
      if (changePassTv == null) {
        break missingId;
      }

      id = R.id.eduView;
      View eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      id = R.id.educationLayout;
      LinearLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.email_no;
      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not an EditText raises ClassCastException here rather than the missing-view
      // exception.
      EditText emailNo = ViewBindings.findChildViewById(rootView, id);
      if (emailNo == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.emailicon;
      AppCompatImageView emailicon = ViewBindings.findChildViewById(rootView, id);
      if (emailicon == null) {
        break missingId;
      }

      id = R.id.first_name_ll;
      LinearLayout firstNameLl = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLl == null) {
        break missingId;
      }

      id = R.id.first_name_of_user;
      TextView firstNameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (firstNameOfUser == null) {
        break missingId;
      }

      id = R.id.first_name_of_user_tv;
      TextView firstNameOfUserTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameOfUserTv == null) {
        break missingId;
      }

      id = R.id.first_nameicon;
      AppCompatImageView firstNameicon = ViewBindings.findChildViewById(rootView, id);
      if (firstNameicon == null) {
        break missingId;
      }

      id = R.id.intView;
      View intView = ViewBindings.findChildViewById(rootView, id);
      if (intView == null) {
        break missingId;
      }

      id = R.id.interestLayout;
      LinearLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.mEducation;
      TextView mEducation = ViewBindings.findChildViewById(rootView, id);
      if (mEducation == null) {
        break missingId;
      }

      id = R.id.mInterest;
      TextView mInterest = ViewBindings.findChildViewById(rootView, id);
      if (mInterest == null) {
        break missingId;
      }

      id = R.id.mProfession;
      TextView mProfession = ViewBindings.findChildViewById(rootView, id);
      if (mProfession == null) {
        break missingId;
      }

      id = R.id.mResidence;
      TextView mResidence = ViewBindings.findChildViewById(rootView, id);
      if (mResidence == null) {
        break missingId;
      }

      id = R.id.mobile_ll;
      LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLl == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.mobileicon;
      AppCompatImageView mobileicon = ViewBindings.findChildViewById(rootView, id);
      if (mobileicon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.next_icon1;
      AppCompatImageView nextIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon1 == null) {
        break missingId;
      }

      id = R.id.next_icon2;
      AppCompatImageView nextIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon2 == null) {
        break missingId;
      }

      id = R.id.next_icon3;
      AppCompatImageView nextIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon3 == null) {
        break missingId;
      }

      id = R.id.proView;
      View proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = R.id.professionLayout;
      LinearLayout professionLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionLayout == null) {
        break missingId;
      }

      id = R.id.resView;
      View resView = ViewBindings.findChildViewById(rootView, id);
      if (resView == null) {
        break missingId;
      }

      id = R.id.residentLayout;
      LinearLayout residentLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentLayout == null) {
        break missingId;
      }

      id = R.id.save_profile;
      Button saveProfile = ViewBindings.findChildViewById(rootView, id);
      if (saveProfile == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The cast requires the view
      // passed to bind to be a RelativeLayout, or it fails with ClassCastException before any
      // binding exists.
      return new FragmentSettingBinding((RelativeLayout) rootView, bottomLayout, changPassIcon,
          changPassLl, changePassTv, eduView, educationLayout, emailLl, emailNo, emailTv, emailicon,
          firstNameLl, firstNameOfUser, firstNameOfUserTv, firstNameicon, intView, interestLayout,
          mEducation, mInterest, mProfession, mResidence, mobileLl, mobileNo, mobileTv, mobileicon,
          nextIcon, nextIcon1, nextIcon2, nextIcon3, proView, professionLayout, resView,
          residentLayout, saveProfile);
    }
    // id still holds the resource id of the lookup that broke out, and getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
