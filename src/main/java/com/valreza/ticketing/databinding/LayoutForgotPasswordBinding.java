/*
 * Gives typed access to the views of the layout_forgot_password screen: a toolbar with a back
 * image and title, an email or text field, two buttons, a ripple wrapper and an image. The inflate
 * methods create the tree and pass it to bind; bind finds each view once by id and stores it in a
 * final field. Unlike the sheet bindings, the root is a RelativeLayout and no field other than
 * rootView refers to it.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.valreza.ticketing.R;

public final class LayoutForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, so only ImageView methods such as setOnClickListener and
   * setImageResource are available on it, not button methods.
   */
  @NonNull
  public final ImageView btnBackNow;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final EditText edtForgotPassword;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llProfileSave;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final TextView textSlide;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by id under the root, so it is a child container and not the same object as rootView.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all eleven views have been found.
   */
  private LayoutForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackNow, @NonNull AppCompatButton btnDone,
      @NonNull AppCompatButton btnReset, @NonNull EditText edtForgotPassword,
      @NonNull AppCompatImageView image, @NonNull LinearLayout llProfileSave,
      @NonNull MaterialRippleLayout ripple, @NonNull TextView textSlide, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackNow = btnBackNow;
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.edtForgotPassword = edtForgotPassword;
    this.image = image;
    this.llProfileSave = llProfileSave;
    this.ripple = ripple;
    this.textSlide = textSlide;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which a caller passes on, for example to setContentView.
    return rootView;
  }

  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is not attached and its layout parameters are not
    // matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters of the parent's type without being
    // added; a true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so only that one is reported; if ripple is absent,
      // the six earlier lookups succeed and the message names ripple.
      id = R.id.btnBackNow;
      ImageView btnBackNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNow == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edtForgotPassword;
      EditText edtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtForgotPassword == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llProfileSave;
      LinearLayout llProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (llProfileSave == null) {
        break missingId;
      }

      id = R.id.ripple;
      // MaterialRippleLayout comes from the balysv materialripple library, so this lookup needs
      // that class in the layout under the ripple id.
      MaterialRippleLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.text_slide;
      TextView textSlide = ViewBindings.findChildViewById(rootView, id);
      if (textSlide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the cast fails with a ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutForgotPasswordBinding((RelativeLayout) rootView, btnBackNow, btnDone,
          btnReset, edtForgotPassword, image, llProfileSave, ripple, textSlide, toolbar, topLayout,
          tvTitle);
    }
    // Resolves the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps a binding with a null view from reaching the screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
