/*
 * Holds references to the six child views of the each_booking_notification_item layout, whose root
 * must be a RelativeLayout. Inflation always goes through bind, which resolves each view by id in
 * a fixed order. It either returns a fully populated instance or throws NullPointerException
 * naming the first id it could not find. Nothing is looked up after construction; the fields and
 * getRoot simply return the views captured here.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EachBookingNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBundle;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout twoLineItem;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNotificationDate;

  @NonNull
  public final TextView txtSerialNo;

  private EachBookingNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBundle, @NonNull LinearLayout topLayout,
      @NonNull RelativeLayout twoLineItem, @NonNull TextView txtMessage,
      @NonNull TextView txtNotificationDate, @NonNull TextView txtSerialNo) {
    this.rootView = rootView;
    this.cvBundle = cvBundle;
    this.topLayout = topLayout;
    this.twoLineItem = twoLineItem;
    this.txtMessage = txtMessage;
    this.txtNotificationDate = txtNotificationDate;
    this.txtSerialNo = txtSerialNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachBookingNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachBookingNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets parent supply layout parameters. The view is added to
    // parent only afterwards and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.each_booking_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachBookingNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if cv_bundle, topLayout
    // and two_line_item are found but txtMessage is not, txtNotificationDate and txtSerialNo are
    // never searched, and id still equals R.id.txtMessage for the message below.
    missingId: {
      id = R.id.cv_bundle;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent, which is the only failure checked here.
      CardView cvBundle = ViewBindings.findChildViewById(rootView, id);
      if (cvBundle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.two_line_item;
      RelativeLayout twoLineItem = ViewBindings.findChildViewById(rootView, id);
      if (twoLineItem == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNotificationDate;
      TextView txtNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationDate == null) {
        break missingId;
      }

      id = R.id.txtSerialNo;
      TextView txtSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNo == null) {
        break missingId;
      }

      return new EachBookingNotificationItemBinding((RelativeLayout) rootView, cvBundle, topLayout,
          twoLineItem, txtMessage, txtNotificationDate, txtSerialNo);
    }
    // getResourceName turns the integer id back into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
