/*
 * Binds the seat item layout: inflate creates it under a RelativeLayout root, and bind fills nine
 * fields by ID: two RelativeLayouts, four AppCompatImageViews and three AppCompatTextViews. Three
 * of the views have a twin whose ID adds _cab, and both views of each pair are required. bind
 * throws for the first absent ID instead of returning a partial binding, so every field of a
 * returned instance is non-null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EachSeatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RL;

  @NonNull
  public final RelativeLayout RLL;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemImageCab;

  @NonNull
  public final AppCompatTextView seatNumber;

  @NonNull
  public final AppCompatTextView seatNumberCab;

  @NonNull
  public final AppCompatImageView seatReserved;

  @NonNull
  public final AppCompatImageView seatReservedCab;

  @NonNull
  public final AppCompatTextView txtSeatBerth;

  /**
   * Private, so only bind constructs an instance, and only after every lookup has succeeded.
   */
  private EachSeatItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RL,
      @NonNull RelativeLayout RLL, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatImageView itemImageCab, @NonNull AppCompatTextView seatNumber,
      @NonNull AppCompatTextView seatNumberCab, @NonNull AppCompatImageView seatReserved,
      @NonNull AppCompatImageView seatReservedCab, @NonNull AppCompatTextView txtSeatBerth) {
    this.rootView = rootView;
    this.RL = RL;
    this.RLL = RLL;
    this.itemImage = itemImage;
    this.itemImageCab = itemImageCab;
    this.seatNumber = seatNumber;
    this.seatNumberCab = seatNumberCab;
    this.seatReserved = seatReserved;
    this.seatReservedCab = seatReservedCab;
    this.txtSeatBerth = txtSeatBerth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater, and the caller must supply
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching separately keeps the returned root as the
    // seat view itself. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.each_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachSeatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run RL, RLL, item_image, item_image_cab, seat_Number, seat_Number_cab,
    // seat_reserved, seat_reserved_cab, txtSeatBerth. id is set before each one, so if both RL and
    // txtSeatBerth are missing the message names RL.
    missingId: {
      id = R.id.RL;
      RelativeLayout RL = ViewBindings.findChildViewById(rootView, id);
      if (RL == null) {
        break missingId;
      }

      id = R.id.RLL;
      RelativeLayout RLL = ViewBindings.findChildViewById(rootView, id);
      if (RLL == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_cab;
      AppCompatImageView itemImageCab = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCab == null) {
        break missingId;
      }

      id = R.id.seat_Number;
      // If the view with this ID is not an AppCompatTextView, the assignment throws
      // ClassCastException instead of taking the missing-ID path.
      AppCompatTextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.seat_Number_cab;
      AppCompatTextView seatNumberCab = ViewBindings.findChildViewById(rootView, id);
      if (seatNumberCab == null) {
        break missingId;
      }

      id = R.id.seat_reserved;
      AppCompatImageView seatReserved = ViewBindings.findChildViewById(rootView, id);
      if (seatReserved == null) {
        break missingId;
      }

      id = R.id.seat_reserved_cab;
      AppCompatImageView seatReservedCab = ViewBindings.findChildViewById(rootView, id);
      if (seatReservedCab == null) {
        break missingId;
      }

      id = R.id.txtSeatBerth;
      AppCompatTextView txtSeatBerth = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatBerth == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new EachSeatItemBinding((RelativeLayout) rootView, RL, RLL, itemImage, itemImageCab,
          seatNumber, seatNumberCab, seatReserved, seatReservedCab, txtSeatBerth);
    }
    // A missing seat_reserved_cab gives the message "Missing required view with ID:
    // com.valreza.ticketing:id/seat_reserved_cab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
