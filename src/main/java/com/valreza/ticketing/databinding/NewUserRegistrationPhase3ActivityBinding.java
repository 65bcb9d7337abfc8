/*
 * Gives typed, null-checked access to the views of the new_user_registration_phase3_activity
 * layout, whose root is a LinearLayout. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up twenty-four child views by ID in a fixed order
 * and, only when all are present, passes them with the root to the private constructor. Every
 * field is final and set once there, so no reference changes after construction and none is null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewUserRegistrationPhase3ActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. It is typed as
   * LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * btnFacebookLogin and btnGoogleLogin are AppCompatImageViews, not buttons. If the layout puts
   * another widget type at either ID, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnFacebookLogin;

  @NonNull
  public final LinearLayout btnFemale;

  @NonNull
  public final AppCompatImageView btnGoogleLogin;

  @NonNull
  public final TextView btnLoginNow;

  /**
   * Despite the btn prefix, btnMale and btnFemale are LinearLayouts, so any click listener
   * attaches to the container rather than to a Button widget.
   */
  @NonNull
  public final LinearLayout btnMale;

  @NonNull
  public final AppCompatButton btnRegisterNow;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * Each text input and its TextInputLayout are separate fields. For example, edtCNIC is found by
   * ID edtCNIC while edtCnicLayout is found by ID edt_cnic_layout, so field names follow the IDs
   * with underscores turned into camel case.
   */
  @NonNull
  public final TextInputEditText edtCNIC;

  @NonNull
  public final TextInputLayout edtCnicLayout;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputLayout edtEmailLayout;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout edtNameLayout;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordLayout;

  @NonNull
  public final TextInputLayout edtPhoneLayout;

  @NonNull
  public final TextInputEditText edtPhoneNo;

  @NonNull
  public final AppCompatImageView mFemaleIcon;

  @NonNull
  public final TextView mFemaleText;

  @NonNull
  public final AppCompatImageView mMaleIcon;

  @NonNull
  public final TextView mMaleText;

  /**
   * Google Play services sign-in button bound from ID sign_in_button; it is a separate view from
   * the AppCompatImageView btnGoogleLogin.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView tvTitle;

  private NewUserRegistrationPhase3ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView btnFacebookLogin,
      @NonNull LinearLayout btnFemale, @NonNull AppCompatImageView btnGoogleLogin,
      @NonNull TextView btnLoginNow, @NonNull LinearLayout btnMale,
      @NonNull AppCompatButton btnRegisterNow, @NonNull LinearLayout centerLayout,
      @NonNull TextInputEditText edtCNIC, @NonNull TextInputLayout edtCnicLayout,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputLayout edtEmailLayout,
      @NonNull TextInputEditText edtName, @NonNull TextInputLayout edtNameLayout,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputLayout edtPasswordLayout,
      @NonNull TextInputLayout edtPhoneLayout, @NonNull TextInputEditText edtPhoneNo,
      @NonNull AppCompatImageView mFemaleIcon, @NonNull TextView mFemaleText,
      @NonNull AppCompatImageView mMaleIcon, @NonNull TextView mMaleText,
      @NonNull SignInButton signInButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnFemale = btnFemale;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLoginNow = btnLoginNow;
    this.btnMale = btnMale;
    this.btnRegisterNow = btnRegisterNow;
    this.centerLayout = centerLayout;
    this.edtCNIC = edtCNIC;
    this.edtCnicLayout = edtCnicLayout;
    this.edtEmail = edtEmail;
    this.edtEmailLayout = edtEmailLayout;
    this.edtName = edtName;
    this.edtNameLayout = edtNameLayout;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.edtPhoneLayout = edtPhoneLayout;
    this.edtPhoneNo = edtPhoneNo;
    this.mFemaleIcon = mFemaleIcon;
    this.mFemaleText = mFemaleText;
    this.mMaleIcon = mMaleIcon;
    this.mMaleText = mMaleText;
    this.signInButton = signInButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static NewUserRegistrationPhase3ActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView would then throw
   * NullPointerException.
   */
  @NonNull
  public static NewUserRegistrationPhase3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while false
    // stops the inflater from adding the root itself; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.new_user_registration_phase3_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first ID not found below rootView ends the labeled block, and the code after
   * the block turns that ID into a resource name and throws. When all twenty-four views are found,
   * the method returns from inside the block, so the throw is reached only for a missing view.
   */
  @NonNull
  public static NewUserRegistrationPhase3ActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several views are missing. If both
      // bottomLayout and tvTitle are absent, id still holds R.id.bottomLayout at the break, and
      // the message names that one.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnFacebookLogin;
      AppCompatImageView btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btnFemale;
      LinearLayout btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      AppCompatImageView btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginNow;
      TextView btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.btnMale;
      LinearLayout btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnRegisterNow;
      AppCompatButton btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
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

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_email_layout;
      TextInputLayout edtEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailLayout == null) {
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

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_layout;
      TextInputLayout edtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLayout == null) {
        break missingId;
      }

      // edt_phone_layout is looked up before edtPhoneNo, the reverse of the other input/layout
      // pairs, so with both missing the layout's ID is the one reported.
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

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new NewUserRegistrationPhase3ActivityBinding((LinearLayout) rootView, bottomLayout,
          btnFacebookLogin, btnFemale, btnGoogleLogin, btnLoginNow, btnMale, btnRegisterNow,
          centerLayout, edtCNIC, edtCnicLayout, edtEmail, edtEmailLayout, edtName, edtNameLayout,
          edtPassword, edtPasswordLayout, edtPhoneLayout, edtPhoneNo, mFemaleIcon, mFemaleText,
          mMaleIcon, mMaleText, signInButton, tvTitle);
    }
    // getResourceName gives the full package:type/entry form. A missing btnFacebookLogin therefore
    // yields a message ending in id/btnFacebookLogin rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
