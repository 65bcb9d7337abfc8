/*
 * Binds the views of the user_confirmed_tickets_activity layout to final typed fields, with a
 * FrameLayout as the root. inflate creates the tree from the layout and passes its root on to
 * bind, while bind can also be called on a tree that already exists. bind looks up seventeen views
 * by id, in the same order as the fields are declared, and only when all seventeen are found does
 * it hand them, with the root, to the private constructor. Any missing view stops the lookups and
 * turns into a NullPointerException that names its id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;

public final class UserConfirmedTicketsActivityBinding implements ViewBinding {
  /**
   * Private; read through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and each other public field is assigned once, in the constructor, from a view that bind
   * has already found, so none of them is null on a built instance.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnDownloadTickets;

  @NonNull
  public final LinearLayout downloadableTicket;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ViewPager ticketsViewPager;

  @NonNull
  public final TextView txtArrivalName;

  @NonNull
  public final TextView txtArrivalTime;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtDepartureName;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTravelTime;

  @NonNull
  public final TextView txtTravelTimeTitle;

  @NonNull
  public final TextView txtTravelingDate;

  /**
   * Takes the root plus seventeen views and stores them as given; bind is the only caller in this
   * class, and it passes non-null views in this parameter order.
   */
  private UserConfirmedTicketsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnDownloadTickets,
      @NonNull LinearLayout downloadableTicket, @NonNull ImageView qrCodeImage,
      @NonNull ViewPager ticketsViewPager, @NonNull TextView txtArrivalName,
      @NonNull TextView txtArrivalTime, @NonNull TextView txtBusType, @NonNull TextView txtDateTitle,
      @NonNull TextView txtDepartureName, @NonNull TextView txtDepartureTime,
      @NonNull TextView txtNameTitle, @NonNull TextView txtPassengerName,
      @NonNull TextView txtSeatNumber, @NonNull TextView txtTravelTime,
      @NonNull TextView txtTravelTimeTitle, @NonNull TextView txtTravelingDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownloadTickets = btnDownloadTickets;
    this.downloadableTicket = downloadableTicket;
    this.qrCodeImage = qrCodeImage;
    this.ticketsViewPager = ticketsViewPager;
    this.txtArrivalName = txtArrivalName;
    this.txtArrivalTime = txtArrivalTime;
    this.txtBusType = txtBusType;
    this.txtDateTitle = txtDateTitle;
    this.txtDepartureName = txtDepartureName;
    this.txtDepartureTime = txtDepartureTime;
    this.txtNameTitle = txtNameTitle;
    this.txtPassengerName = txtPassengerName;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTravelTime = txtTravelTime;
    this.txtTravelTimeTitle = txtTravelTimeTitle;
    this.txtTravelingDate = txtTravelingDate;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower FrameLayout return type, so no cast is needed to
   * reach FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout root gets no parent and is left
   * detached for the caller to place.
   */
  @NonNull
  public static UserConfirmedTicketsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, attachToParent must be false, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static UserConfirmedTicketsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies the layout params,
    // so the call returns the layout's own root view.
    View root = inflater.inflate(R.layout.user_confirmed_tickets_activity, parent, false);
    // Adding root to parent after inflating, rather than letting inflate attach it, keeps root as
    // the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids. It fails with NullPointerException if one is
   * missing, and with ClassCastException if rootView is not a FrameLayout.
   */
  @NonNull
  public static UserConfirmedTicketsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return inside it and
    // falls through to the throw.
    missingId: {
      // Setting id before each lookup leaves it pointing at the failed id when a break happens.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownloadTickets;
      LinearLayout btnDownloadTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadTickets == null) {
        break missingId;
      }

      id = R.id.downloadableTicket;
      LinearLayout downloadableTicket = ViewBindings.findChildViewById(rootView, id);
      if (downloadableTicket == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.ticketsViewPager;
      ViewPager ticketsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewPager == null) {
        break missingId;
      }

      id = R.id.txtArrivalName;
      TextView txtArrivalName = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalName == null) {
        break missingId;
      }

      id = R.id.txtArrivalTime;
      TextView txtArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtArrivalTime == null) {
        break missingId;
      }

      id = R.id.txtBusType;
      TextView txtBusType = ViewBindings.findChildViewById(rootView, id);
      if (txtBusType == null) {
        break missingId;
      }

      id = R.id.txtDateTitle;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txtDepartureName;
      TextView txtDepartureName = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureName == null) {
        break missingId;
      }

      id = R.id.txtDepartureTime;
      TextView txtDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureTime == null) {
        break missingId;
      }

      id = R.id.txtNameTitle;
      TextView txtNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTitle == null) {
        break missingId;
      }

      id = R.id.txtPassengerName;
      TextView txtPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerName == null) {
        break missingId;
      }

      id = R.id.txtSeatNumber;
      TextView txtSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatNumber == null) {
        break missingId;
      }

      id = R.id.txtTravelTime;
      TextView txtTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelTime == null) {
        break missingId;
      }

      id = R.id.txtTravelTimeTitle;
      TextView txtTravelTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelTimeTitle == null) {
        break missingId;
      }

      id = R.id.txtTravelingDate;
      TextView txtTravelingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelingDate == null) {
        break missingId;
      }

      // Only reachable once all seventeen views were found; the cast to FrameLayout is the last
      // check.
      return new UserConfirmedTicketsActivityBinding((FrameLayout) rootView, btnBack,
          btnDownloadTickets, downloadableTicket, qrCodeImage, ticketsViewPager, txtArrivalName,
          txtArrivalTime, txtBusType, txtDateTitle, txtDepartureName, txtDepartureTime,
          txtNameTitle, txtPassengerName, txtSeatNumber, txtTravelTime, txtTravelTimeTitle,
          txtTravelingDate);
    }
    // Resolves the int id to its package:id/entry name. Example: if btnBack, the first lookup,
    // returns null, id is R.id.btnBack, none of the other sixteen lookups run, and the name ends
    // in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resolved name, for example Missing required
    // view with ID: package:id/btnBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
