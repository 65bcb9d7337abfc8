/*
 * Binds the upload_corona_certificate layout: a RelativeLayout root and six child views. inflate
 * creates the view tree and passes its root to bind. bind looks up alert_card, btnCancel,
 * btnChooseDate, btnSelectImage, btnUpload and txtCertificateSelected in that order and builds the
 * binding only when all six are present. The first missing ID stops the search and is reported by
 * name in a NullPointerException.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * View binding for the upload_corona_certificate.xml layout, with one field
 * per view that has an ID in the xml.
 */
public final class UploadCoronaCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout, while UpdateAppUiBinding binds the same alert_card ID as a
   * CardView; each declared type holds only for its own layout.
   */
  @NonNull
  public final LinearLayout alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final TextView btnChooseDate;

  @NonNull
  public final LinearLayout btnSelectImage;

  @NonNull
  public final AppCompatTextView btnUpload;

  @NonNull
  public final AppCompatTextView txtCertificateSelected;

  /**
   * Private, so instances come only from bind with all six views present.
   */
  private UploadCoronaCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertCard, @NonNull AppCompatTextView btnCancel,
      @NonNull TextView btnChooseDate, @NonNull LinearLayout btnSelectImage,
      @NonNull AppCompatTextView btnUpload, @NonNull AppCompatTextView txtCertificateSelected) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnChooseDate = btnChooseDate;
    this.btnSelectImage = btnSelectImage;
    this.btnUpload = btnUpload;
    this.txtCertificateSelected = txtCertificateSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadCoronaCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadCoronaCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.upload_corona_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast at the constructor call; any class
   * mismatch among the six lookups throws ClassCastException rather than breaking.
   */
  @NonNull
  public static UploadCoronaCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alert_card;
      LinearLayout alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChooseDate;
      TextView btnChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDate == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      LinearLayout btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      // If btnUpload is missing, the four views found so far are dropped and id still equals
      // R.id.btnUpload when the block is left, so the message names btnUpload.
      id = R.id.btnUpload;
      AppCompatTextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.txtCertificateSelected;
      AppCompatTextView txtCertificateSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificateSelected == null) {
        break missingId;
      }

      return new UploadCoronaCertificateBinding((RelativeLayout) rootView, alertCard, btnCancel,
          btnChooseDate, btnSelectImage, btnUpload, txtCertificateSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
