/*
 * Gives an edit-profile screen typed access to its controls, photo, toolbar, labels and text-input
 * wrappers through one object rooted at a ScrollView. inflate creates the view tree, and bind
 * walks the sixteen required child IDs in sequence, building the binding only when each is
 * present. The first absent ID aborts construction with a NullPointerException that names it. A
 * layout edit that drops or renames a view therefore shows up on the first bind rather than at a
 * later field access. The root has no field of its own, so getRoot is the only handle on the
 * ScrollView.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditUserProfileActivityBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout; every other field is a descendant found beneath
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * This and btnPickImage are FrameLayouts rather than buttons, so click listeners attach to the
   * container as a whole.
   */
  @NonNull
  public final FrameLayout btnChangePassword;

  @NonNull
  public final FrameLayout btnPickImage;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * These six fields hold the TextInputLayout wrappers, not the text fields inside them. Reading
   * or setting the entered text goes through each wrapper's child.
   */
  @NonNull
  public final TextInputLayout edtAddressLayout;

  @NonNull
  public final TextInputLayout edtDobLayout;

  @NonNull
  public final TextInputLayout edtEducationLayout;

  @NonNull
  public final TextInputLayout edtInterestLayout;

  @NonNull
  public final TextInputLayout edtProfessionLayout;

  @NonNull
  public final TextInputLayout edtResidenceLayout;

  @NonNull
  public final CircleImageView iconUserPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtUserCellNumber;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private; bind is the sole creator and passes each argument only after its null check, so none
   * of the public fields can hold null.
   */
  private EditUserProfileActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout btnChangePassword,
      @NonNull FrameLayout btnPickImage, @NonNull MaterialButton btnUpdateProfile,
      @NonNull ChipGroup chipGroup, @NonNull TextInputLayout edtAddressLayout,
      @NonNull TextInputLayout edtDobLayout, @NonNull TextInputLayout edtEducationLayout,
      @NonNull TextInputLayout edtInterestLayout, @NonNull TextInputLayout edtProfessionLayout,
      @NonNull TextInputLayout edtResidenceLayout, @NonNull CircleImageView iconUserPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtUserCellNumber,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangePassword = btnChangePassword;
    this.btnPickImage = btnPickImage;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chipGroup = chipGroup;
    this.edtAddressLayout = edtAddressLayout;
    this.edtDobLayout = edtDobLayout;
    this.edtEducationLayout = edtEducationLayout;
    this.edtInterestLayout = edtInterestLayout;
    this.edtProfessionLayout = edtProfessionLayout;
    this.edtResidenceLayout = edtResidenceLayout;
    this.iconUserPhoto = iconUserPhoto;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtUserCellNumber = txtUserCellNumber;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so no container layout parameters are applied to the
    // ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout parameters. Attaching
    // happens separately below, so the value passed to bind is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.edit_user_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserProfileActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break carries the failing ID out of the block to the
    // message-building code below.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      FrameLayout btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnPickImage;
      FrameLayout btnPickImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImage == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      MaterialButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edt_address_layout;
      TextInputLayout edtAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLayout == null) {
        break missingId;
      }

      id = R.id.edt_dob_layout;
      TextInputLayout edtDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtDobLayout == null) {
        break missingId;
      }

      id = R.id.edt_education_layout;
      TextInputLayout edtEducationLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEducationLayout == null) {
        break missingId;
      }

      id = R.id.edt_interest_layout;
      TextInputLayout edtInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtInterestLayout == null) {
        break missingId;
      }

      id = R.id.edt_profession_layout;
      TextInputLayout edtProfessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtProfessionLayout == null) {
        break missingId;
      }

      id = R.id.edt_residence_layout;
      TextInputLayout edtResidenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtResidenceLayout == null) {
        break missingId;
      }

      id = R.id.iconUserPhoto;
      CircleImageView iconUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconUserPhoto == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so a different widget class
      // under this ID would fail with a ClassCastException rather than return null.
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

      id = R.id.txtUserCellNumber;
      TextView txtUserCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCellNumber == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached once all sixteen lookups succeed. The root is cast to ScrollView, which fails if
      // the layout's top-level element is changed to another type.
      return new EditUserProfileActivityBinding((ScrollView) rootView, btnBack, btnChangePassword,
          btnPickImage, btnUpdateProfile, chipGroup, edtAddressLayout, edtDobLayout,
          edtEducationLayout, edtInterestLayout, edtProfessionLayout, edtResidenceLayout,
          iconUserPhoto, toolbar, tvTitle, txtUserCellNumber, txtUserName);
    }
    // Builds a readable ID name for the exception text, such as one ending in id/edt_dob_layout
    // when the date-of-birth wrapper is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
