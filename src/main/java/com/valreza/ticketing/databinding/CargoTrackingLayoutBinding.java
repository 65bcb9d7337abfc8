/*
 * Exposes the cargo tracking screen as typed public view fields: a RelativeLayout root holding a
 * toolbar, three radio buttons, a consignment number field and a track button. Either inflate
 * overload loads the layout and passes the root to bind. Bind looks up each required child by id
 * in a fixed order and builds the instance only if all of them are found. The first missing child
 * stops binding with a NullPointerException naming that id. An instance holds only final
 * references into the view tree it was bound from.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * A view binding can be used to reference a layout without the need
 * to use {@code findViewById(int)}.
 * <p>
 * Rather than instances of this class being created directly, typically
 * one of the {@code inflate} methods on this class is called and the
 * binding for the inflated layout is returned. Users may also call the
 * {@link #bind(View)} method should they have already inflated the
 * desired layout.
 * <p>
 * Once a view binding is created, typical usage is to assign all the
 * necessary views within the binding to local variables or calculate
 * values that exist only within the scope of a method.
 */
public final class CargoTrackingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as cargoRelativeLayout,
   * since bind passes the root cast twice.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatRadioButton btnBarcodeRadio;

  @NonNull
  public final AppCompatRadioButton btnConsignmentRadio;

  @NonNull
  public final AppCompatRadioButton btnManualRadio;

  @NonNull
  public final Button btnTrackNow;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot always refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout cargoRelativeLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView consignmentNoTv;

  @NonNull
  public final EditText edtConsignmentNo;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments must arrive in field order, as bind passes them.
   */
  private CargoTrackingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatRadioButton btnBarcodeRadio,
      @NonNull AppCompatRadioButton btnConsignmentRadio,
      @NonNull AppCompatRadioButton btnManualRadio, @NonNull Button btnTrackNow,
      @NonNull RelativeLayout cargoRelativeLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextView consignmentNoTv, @NonNull EditText edtConsignmentNo,
      @NonNull LinearLayout infoLayout, @NonNull ImageView logo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBarcodeRadio = btnBarcodeRadio;
    this.btnConsignmentRadio = btnConsignmentRadio;
    this.btnManualRadio = btnManualRadio;
    this.btnTrackNow = btnTrackNow;
    this.cargoRelativeLayout = cargoRelativeLayout;
    this.centerLayout = centerLayout;
    this.consignmentNoTv = consignmentNoTv;
    this.edtConsignmentNo = edtConsignmentNo;
    this.infoLayout = infoLayout;
    this.logo = logo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are generated from
    // it; attaching stays false here and is done by hand below.
    View root = inflater.inflate(R.layout.cargo_tracking_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoTrackingLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed and the
    // error message can name it.
    int id;
    // A null from any lookup breaks out of this labeled block; only passing every check reaches
    // the return, so control after the block always means a view was missing.
    missingId: {
      id = R.id.btnBack;
      // The generic result is cast to ImageView at assignment, so a view of another type under
      // this id fails with a ClassCastException rather than returning null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBarcodeRadio;
      AppCompatRadioButton btnBarcodeRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcodeRadio == null) {
        break missingId;
      }

      id = R.id.btnConsignmentRadio;
      AppCompatRadioButton btnConsignmentRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnConsignmentRadio == null) {
        break missingId;
      }

      id = R.id.btnManualRadio;
      AppCompatRadioButton btnManualRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnManualRadio == null) {
        break missingId;
      }

      id = R.id.btnTrackNow;
      Button btnTrackNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackNow == null) {
        break missingId;
      }

      // The root is not among its own children, so it is cast directly instead of looked up; a
      // root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout cargoRelativeLayout = (RelativeLayout) rootView;

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.consignment_no_tv;
      TextView consignmentNoTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNoTv == null) {
        break missingId;
      }

      id = R.id.edtConsignmentNo;
      EditText edtConsignmentNo = ViewBindings.findChildViewById(rootView, id);
      if (edtConsignmentNo == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CargoTrackingLayoutBinding((RelativeLayout) rootView, btnBack, btnBarcodeRadio,
          btnConsignmentRadio, btnManualRadio, btnTrackNow, cargoRelativeLayout, centerLayout,
          consignmentNoTv, edtConsignmentNo, infoLayout, logo, toolbar, tvTitle, txtTitle);
    }
    // For example, if edtConsignmentNo were absent, binding would stop after seven lookups
    // succeed, and the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
