/*
 * Exposes the contact-us screen as typed public view fields under a ScrollView root: name, email
 * and phone inputs, each paired with its TextInputLayout, a complaint message field, several image
 * buttons, text views and a ViewPager. An inflate overload loads the layout and passes the root to
 * bind. Bind resolves twenty-five children by id in a fixed order, then casts the root and builds
 * the instance. If a child is missing, binding stops at the first one and throws a
 * NullPointerException carrying its resource name. The instance keeps only final references into
 * the tree it was bound from.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file `contact_us_activity.xml`.
 */
public final class ContactUsActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field is a descendant found by id, and none of them is
   * the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAddNow;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCall;

  @NonNull
  public final LinearLayout btnDataType;

  @NonNull
  public final AppCompatImageView btnFacebook;

  @NonNull
  public final AppCompatImageView btnInstagram;

  @NonNull
  public final ImageView btnSelectComplainType;

  @NonNull
  public final AppCompatImageView btnTiktok;

  @NonNull
  public final EditText edtComplainMessage;

  @NonNull
  public final TextInputEditText edtEmail;

  /**
   * Looked up separately from edtEmail, so the wrapper and its edit field are two fields; the
   * Material library shows hint and error text on the layout, not on the edit field.
   */
  @NonNull
  public final TextInputLayout edtEmailLayout;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout edtNameLayout;

  @NonNull
  public final TextInputLayout edtPhoneLayout;

  @NonNull
  public final TextInputEditText edtPhoneNo;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final TextView textC1;

  @NonNull
  public final TextView textC2;

  @NonNull
  public final TextView textPart4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDataType;

  /**
   * Arguments arrive in field order; several neighbours share a type, such as textC1, textC2 and
   * textPart4 all being TextViews, so a swapped pair would still compile and silently bind the
   * wrong views.
   */
  private ContactUsActivityBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnAddNow,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnCall,
      @NonNull LinearLayout btnDataType, @NonNull AppCompatImageView btnFacebook,
      @NonNull AppCompatImageView btnInstagram, @NonNull ImageView btnSelectComplainType,
      @NonNull AppCompatImageView btnTiktok, @NonNull EditText edtComplainMessage,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputLayout edtEmailLayout,
      @NonNull TextInputEditText edtName, @NonNull TextInputLayout edtNameLayout,
      @NonNull TextInputLayout edtPhoneLayout, @NonNull TextInputEditText edtPhoneNo,
      @NonNull ViewPager imageViewPager, @NonNull LinearLayout llContact, @NonNull LinearLayout logo,
      @NonNull FrameLayout pagerContainer, @NonNull TextView textC1, @NonNull TextView textC2,
      @NonNull TextView textPart4, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView txtDataType) {
    this.rootView = rootView;
    this.btnAddNow = btnAddNow;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnDataType = btnDataType;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnSelectComplainType = btnSelectComplainType;
    this.btnTiktok = btnTiktok;
    this.edtComplainMessage = edtComplainMessage;
    this.edtEmail = edtEmail;
    this.edtEmailLayout = edtEmailLayout;
    this.edtName = edtName;
    this.edtNameLayout = edtNameLayout;
    this.edtPhoneLayout = edtPhoneLayout;
    this.edtPhoneNo = edtPhoneNo;
    this.imageViewPager = imageViewPager;
    this.llContact = llContact;
    this.logo = logo;
    this.pagerContainer = pagerContainer;
    this.textC1 = textC1;
    this.textC2 = textC2;
    this.textPart4 = textPart4;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtDataType = txtDataType;
  }

  /**
   * Returns the ScrollView type rather than View, so callers can use scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and stays detached; the
    // three-argument form is needed to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters from it,
    // while the actual attach is left to the check below.
    View root = inflater.inflate(R.layout.contact_us_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that was not found.
    int id;
    // Any null lookup breaks out here and skips the return, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      id = R.id.btnAddNow;
      // Only the root's descendants are searched; the inferred generic type is cast at assignment,
      // so a view of another class under this id throws ClassCastException.
      MaterialButton btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCall;
      AppCompatImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnDataType;
      LinearLayout btnDataType = ViewBindings.findChildViewById(rootView, id);
      if (btnDataType == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      AppCompatImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      AppCompatImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnSelectComplainType;
      ImageView btnSelectComplainType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectComplainType == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      AppCompatImageView btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.edtComplainMessage;
      EditText edtComplainMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtComplainMessage == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // The id is snake case while the field is edtEmailLayout, so searching the layout for the
      // field name will not find it; the same holds for the name, phone, contact and text ids
      // below.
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

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      // Here logo is a LinearLayout, not an image view, so code that puts a different view type
      // under this id would fail at this assignment.
      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.text_c1;
      TextView textC1 = ViewBindings.findChildViewById(rootView, id);
      if (textC1 == null) {
        break missingId;
      }

      id = R.id.text_c2;
      TextView textC2 = ViewBindings.findChildViewById(rootView, id);
      if (textC2 == null) {
        break missingId;
      }

      id = R.id.textPart4;
      TextView textPart4 = ViewBindings.findChildViewById(rootView, id);
      if (textPart4 == null) {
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

      id = R.id.txtDataType;
      TextView txtDataType = ViewBindings.findChildViewById(rootView, id);
      if (txtDataType == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup, so a different root type
      // fails with ClassCastException even when all children were found; the argument order must
      // match the constructor exactly.
      return new ContactUsActivityBinding((ScrollView) rootView, btnAddNow, btnBack, btnCall,
          btnDataType, btnFacebook, btnInstagram, btnSelectComplainType, btnTiktok,
          edtComplainMessage, edtEmail, edtEmailLayout, edtName, edtNameLayout, edtPhoneLayout,
          edtPhoneNo, imageViewPager, llContact, logo, pagerContainer, textC1, textC2, textPart4,
          toolbar, tvTitle, txtDataType);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so a
    // missing edtPhoneNo, for example, is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
