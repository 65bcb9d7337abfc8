/*
 * Holds direct references to the views of the fragment_information layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and then hand it to
 * bind, and bind can also be used on a view that was inflated elsewhere. bind resolves each
 * required child id in a fixed order and only then calls the private constructor, so a finished
 * instance never has a null field. If the layout lacks any of those ids, or its root is not a
 * RelativeLayout, bind throws instead of returning a partial binding.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * The layout's root view itself, which bind casts to RelativeLayout. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and is set once by the constructor from a view that bind has
   * already found to be non-null. Callers can therefore use these fields without null checks for
   * the life of the binding.
   */
  @NonNull
  public final CheckBox chkNotify;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final LinearLayout lOne;

  @NonNull
  public final LinearLayout lSeven;

  @NonNull
  public final LinearLayout lfive;

  @NonNull
  public final LinearLayout lfour;

  @NonNull
  public final LinearLayout lsix;

  @NonNull
  public final LinearLayout lsix2;

  @NonNull
  public final LinearLayout lthree;

  @NonNull
  public final LinearLayout ltwo;

  @NonNull
  public final TextView sndNotifyTv;

  @NonNull
  public final TextView trackArrival;

  @NonNull
  public final TextView trackArrivalTv;

  @NonNull
  public final TextView trackDate;

  @NonNull
  public final TextView trackDateTv;

  @NonNull
  public final TextView trackDepart;

  @NonNull
  public final TextView trackDepartTv;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final TextView trackNameTv;

  @NonNull
  public final TextView trackReceiver;

  @NonNull
  public final TextView trackRecieverTv;

  @NonNull
  public final TextView trackSender;

  @NonNull
  public final TextView trackSenderTv;

  @NonNull
  public final TextView tvType;

  /**
   * These seven fields are typed as plain View, so bind accepts any view class at their ids; a
   * caller that needs a subclass API must cast.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to build an instance, and bind passes arguments only after
   * every lookup has succeeded.
   */
  private FragmentInformationBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkNotify,
      @NonNull TextView deliveryType, @NonNull LinearLayout lOne, @NonNull LinearLayout lSeven,
      @NonNull LinearLayout lfive, @NonNull LinearLayout lfour, @NonNull LinearLayout lsix,
      @NonNull LinearLayout lsix2, @NonNull LinearLayout lthree, @NonNull LinearLayout ltwo,
      @NonNull TextView sndNotifyTv, @NonNull TextView trackArrival,
      @NonNull TextView trackArrivalTv, @NonNull TextView trackDate, @NonNull TextView trackDateTv,
      @NonNull TextView trackDepart, @NonNull TextView trackDepartTv, @NonNull TextView trackName,
      @NonNull TextView trackNameTv, @NonNull TextView trackReceiver,
      @NonNull TextView trackRecieverTv, @NonNull TextView trackSender,
      @NonNull TextView trackSenderTv, @NonNull TextView tvType, @NonNull View viewFive,
      @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewSeven, @NonNull View viewSix,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.chkNotify = chkNotify;
    this.deliveryType = deliveryType;
    this.lOne = lOne;
    this.lSeven = lSeven;
    this.lfive = lfive;
    this.lfour = lfour;
    this.lsix = lsix;
    this.lsix2 = lsix2;
    this.lthree = lthree;
    this.ltwo = ltwo;
    this.sndNotifyTv = sndNotifyTv;
    this.trackArrival = trackArrival;
    this.trackArrivalTv = trackArrivalTv;
    this.trackDate = trackDate;
    this.trackDateTv = trackDateTv;
    this.trackDepart = trackDepart;
    this.trackDepartTv = trackDepartTv;
    this.trackName = trackName;
    this.trackNameTv = trackNameTv;
    this.trackReceiver = trackReceiver;
    this.trackRecieverTv = trackRecieverTv;
    this.trackSender = trackSender;
    this.trackSenderTv = trackSenderTv;
    this.tvType = tvType;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; this is the view a caller adds to or returns into
    // its own hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. attachToRoot is
    // false because a true value would make inflate return the parent rather than the layout's
    // root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are bound after attaching, so the returned binding refers to the same views that
    // are now in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any check jumps past the return to the throw below, leaving id set to the
    // lookup that failed; falling out of this block is the only way to reach the throw.
    missingId: {
      // The checks run in this fixed order and stop at the first failure, so if both lfour and
      // viewTwo were absent, only lfour would be reported.
      id = R.id.chk_notify;
      CheckBox chkNotify = ViewBindings.findChildViewById(rootView, id);
      if (chkNotify == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.lOne;
      LinearLayout lOne = ViewBindings.findChildViewById(rootView, id);
      if (lOne == null) {
        break missingId;
      }

      id = R.id.lSeven;
      LinearLayout lSeven = ViewBindings.findChildViewById(rootView, id);
      if (lSeven == null) {
        break missingId;
      }

      id = R.id.lfive;
      LinearLayout lfive = ViewBindings.findChildViewById(rootView, id);
      if (lfive == null) {
        break missingId;
      }

      id = R.id.lfour;
      LinearLayout lfour = ViewBindings.findChildViewById(rootView, id);
      if (lfour == null) {
        break missingId;
      }

      id = R.id.lsix;
      LinearLayout lsix = ViewBindings.findChildViewById(rootView, id);
      if (lsix == null) {
        break missingId;
      }

      id = R.id.lsix2;
      LinearLayout lsix2 = ViewBindings.findChildViewById(rootView, id);
      if (lsix2 == null) {
        break missingId;
      }

      id = R.id.lthree;
      LinearLayout lthree = ViewBindings.findChildViewById(rootView, id);
      if (lthree == null) {
        break missingId;
      }

      id = R.id.ltwo;
      LinearLayout ltwo = ViewBindings.findChildViewById(rootView, id);
      if (ltwo == null) {
        break missingId;
      }

      id = R.id.snd_notify_tv;
      TextView sndNotifyTv = ViewBindings.findChildViewById(rootView, id);
      if (sndNotifyTv == null) {
        break missingId;
      }

      id = R.id.track_arrival;
      TextView trackArrival = ViewBindings.findChildViewById(rootView, id);
      if (trackArrival == null) {
        break missingId;
      }

      id = R.id.track_arrival_tv;
      TextView trackArrivalTv = ViewBindings.findChildViewById(rootView, id);
      if (trackArrivalTv == null) {
        break missingId;
      }

      id = R.id.track_date;
      TextView trackDate = ViewBindings.findChildViewById(rootView, id);
      if (trackDate == null) {
        break missingId;
      }

      id = R.id.track_date_tv;
      TextView trackDateTv = ViewBindings.findChildViewById(rootView, id);
      if (trackDateTv == null) {
        break missingId;
      }

      id = R.id.track_depart;
      TextView trackDepart = ViewBindings.findChildViewById(rootView, id);
      if (trackDepart == null) {
        break missingId;
      }

      id = R.id.track_depart_tv;
      TextView trackDepartTv = ViewBindings.findChildViewById(rootView, id);
      if (trackDepartTv == null) {
        break missingId;
      }

      id = R.id.track_name;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.track_name_tv;
      TextView trackNameTv = ViewBindings.findChildViewById(rootView, id);
      if (trackNameTv == null) {
        break missingId;
      }

      id = R.id.track_receiver;
      TextView trackReceiver = ViewBindings.findChildViewById(rootView, id);
      if (trackReceiver == null) {
        break missingId;
      }

      id = R.id.track_reciever_tv;
      TextView trackRecieverTv = ViewBindings.findChildViewById(rootView, id);
      if (trackRecieverTv == null) {
        break missingId;
      }

      id = R.id.track_sender;
      TextView trackSender = ViewBindings.findChildViewById(rootView, id);
      if (trackSender == null) {
        break missingId;
      }

      id = R.id.track_sender_tv;
      TextView trackSenderTv = ViewBindings.findChildViewById(rootView, id);
      if (trackSenderTv == null) {
        break missingId;
      }

      id = R.id.tv_Type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Because these lookups are typed as View, they succeed for any widget found at the id; only
      // a missing id fails.
      id = R.id.viewFive;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewSeven;
      View viewSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.viewSix;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise this throws a
      // ClassCastException even after every child has been found.
      return new FragmentInformationBinding((RelativeLayout) rootView, chkNotify, deliveryType,
          lOne, lSeven, lfive, lfour, lsix, lsix2, lthree, ltwo, sndNotifyTv, trackArrival,
          trackArrivalTv, trackDate, trackDateTv, trackDepart, trackDepartTv, trackName,
          trackNameTv, trackReceiver, trackRecieverTv, trackSender, trackSenderTv, tvType, viewFive,
          viewFour, viewOne, viewSeven, viewSix, viewThree, viewTwo);
    }
    // getResourceName yields the package:type/entry form. For example, a failed R.id.lsix2 lookup
    // gives "Missing required view with ID: com.valreza.ticketing:id/lsix2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
