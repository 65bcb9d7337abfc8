/*
 * Inflates the more_settings_fragment layout and binds twenty-five of its descendants to final
 * fields: ten RelativeLayout entries and one TextView named with a btn prefix, ten icon images, a
 * circular user photo, name and phone texts, and a profile container. The RelativeLayout root is
 * returned by getRoot. Control flows from inflate to bind to the private constructor. bind tries
 * each id in the order written and throws on the first one absent, so a constructed binding never
 * holds a null view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MoreSettingsFragmentBinding implements ViewBinding {
  /**
   * No public field aliases this root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnContactUs;

  @NonNull
  public final RelativeLayout btnLogout;

  @NonNull
  public final RelativeLayout btnPreBook;

  @NonNull
  public final RelativeLayout btnViewComplain;

  @NonNull
  public final RelativeLayout btnViewFaqs;

  @NonNull
  public final RelativeLayout btnViewHistory;

  @NonNull
  public final RelativeLayout btnViewNotification;

  /**
   * Typed TextView, unlike the ten RelativeLayout fields beside it whose names also begin with
   * btn.
   */
  @NonNull
  public final TextView btnViewProfile;

  @NonNull
  public final RelativeLayout btnViewRefund;

  @NonNull
  public final RelativeLayout btnViewTermsConditions;

  @NonNull
  public final RelativeLayout btnViewWallet;

  @NonNull
  public final AppCompatImageView complainIcon;

  @NonNull
  public final AppCompatImageView contactUIcon;

  @NonNull
  public final AppCompatImageView faqsIcon;

  /**
   * A separate view from faqsIcon with its own id; both must exist or bind throws.
   */
  @NonNull
  public final AppCompatImageView faqsIcon1;

  @NonNull
  public final AppCompatImageView historyIcon;

  /**
   * A CircleImageView from the de.hdodenhof library rather than an AppCompatImageView, so the
   * layout must declare that class or a subclass at iconUserPhoto, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView iconUserPhoto;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final AppCompatImageView preBookIcon;

  /**
   * A LinearLayout found by id, not the root; the root of this layout is the RelativeLayout held
   * in rootView.
   */
  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final AppCompatImageView refundIcon;

  @NonNull
  public final AppCompatImageView termIcon;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserPhone;

  @NonNull
  public final AppCompatImageView walletIcon;

  /**
   * Takes the root plus twenty-five views in the same order bind finds them; being private, only
   * bind can call it, which keeps the non-null guarantee.
   */
  private MoreSettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnContactUs, @NonNull RelativeLayout btnLogout,
      @NonNull RelativeLayout btnPreBook, @NonNull RelativeLayout btnViewComplain,
      @NonNull RelativeLayout btnViewFaqs, @NonNull RelativeLayout btnViewHistory,
      @NonNull RelativeLayout btnViewNotification, @NonNull TextView btnViewProfile,
      @NonNull RelativeLayout btnViewRefund, @NonNull RelativeLayout btnViewTermsConditions,
      @NonNull RelativeLayout btnViewWallet, @NonNull AppCompatImageView complainIcon,
      @NonNull AppCompatImageView contactUIcon, @NonNull AppCompatImageView faqsIcon,
      @NonNull AppCompatImageView faqsIcon1, @NonNull AppCompatImageView historyIcon,
      @NonNull CircleImageView iconUserPhoto, @NonNull AppCompatImageView notificationIcon,
      @NonNull AppCompatImageView preBookIcon, @NonNull LinearLayout profileLayout,
      @NonNull AppCompatImageView refundIcon, @NonNull AppCompatImageView termIcon,
      @NonNull TextView txtUserName, @NonNull TextView txtUserPhone,
      @NonNull AppCompatImageView walletIcon) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnLogout = btnLogout;
    this.btnPreBook = btnPreBook;
    this.btnViewComplain = btnViewComplain;
    this.btnViewFaqs = btnViewFaqs;
    this.btnViewHistory = btnViewHistory;
    this.btnViewNotification = btnViewNotification;
    this.btnViewProfile = btnViewProfile;
    this.btnViewRefund = btnViewRefund;
    this.btnViewTermsConditions = btnViewTermsConditions;
    this.btnViewWallet = btnViewWallet;
    this.complainIcon = complainIcon;
    this.contactUIcon = contactUIcon;
    this.faqsIcon = faqsIcon;
    this.faqsIcon1 = faqsIcon1;
    this.historyIcon = historyIcon;
    this.iconUserPhoto = iconUserPhoto;
    this.notificationIcon = notificationIcon;
    this.preBookIcon = preBookIcon;
    this.profileLayout = profileLayout;
    this.refundIcon = refundIcon;
    this.termIcon = termIcon;
    this.txtUserName = txtUserName;
    this.txtUserPhone = txtUserPhone;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater builds no LayoutParams from the root's layout_
    // attributes; callers that need them use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the parent's type,
    // while false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.more_settings_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; with twenty-five required ids, a
      // layout edit that removes or renames any one of them makes every bind of this layout throw.
      id = R.id.btnContactUs;
      RelativeLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      RelativeLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnPreBook;
      RelativeLayout btnPreBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPreBook == null) {
        break missingId;
      }

      id = R.id.btnViewComplain;
      RelativeLayout btnViewComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnViewComplain == null) {
        break missingId;
      }

      id = R.id.btnViewFaqs;
      RelativeLayout btnViewFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFaqs == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      RelativeLayout btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.btnViewNotification;
      RelativeLayout btnViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnViewNotification == null) {
        break missingId;
      }

      id = R.id.btnViewProfile;
      // The cast to TextView is checked at this assignment, so if the layout puts another view
      // class at this id, ClassCastException is thrown here instead of the missing-id message.
      TextView btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.btnViewRefund;
      RelativeLayout btnViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRefund == null) {
        break missingId;
      }

      id = R.id.btnViewTermsConditions;
      RelativeLayout btnViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTermsConditions == null) {
        break missingId;
      }

      id = R.id.btnViewWallet;
      RelativeLayout btnViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWallet == null) {
        break missingId;
      }

      id = R.id.complainIcon;
      AppCompatImageView complainIcon = ViewBindings.findChildViewById(rootView, id);
      if (complainIcon == null) {
        break missingId;
      }

      id = R.id.contactUIcon;
      AppCompatImageView contactUIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactUIcon == null) {
        break missingId;
      }

      id = R.id.faqsIcon;
      AppCompatImageView faqsIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqsIcon == null) {
        break missingId;
      }

      id = R.id.faqsIcon1;
      AppCompatImageView faqsIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (faqsIcon1 == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      AppCompatImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.iconUserPhoto;
      CircleImageView iconUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconUserPhoto == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.preBookIcon;
      AppCompatImageView preBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (preBookIcon == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.refundIcon;
      AppCompatImageView refundIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundIcon == null) {
        break missingId;
      }

      id = R.id.termIcon;
      AppCompatImageView termIcon = ViewBindings.findChildViewById(rootView, id);
      if (termIcon == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserPhone;
      TextView txtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPhone == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      // walletIcon is the last lookup, so reaching the return below means all twenty-five ids were
      // found.
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup, so a root of another
      // type throws ClassCastException at this point.
      return new MoreSettingsFragmentBinding((RelativeLayout) rootView, btnContactUs, btnLogout,
          btnPreBook, btnViewComplain, btnViewFaqs, btnViewHistory, btnViewNotification,
          btnViewProfile, btnViewRefund, btnViewTermsConditions, btnViewWallet, complainIcon,
          contactUIcon, faqsIcon, faqsIcon1, historyIcon, iconUserPhoto, notificationIcon,
          preBookIcon, profileLayout, refundIcon, termIcon, txtUserName, txtUserPhone, walletIcon);
    }
    // Worked case: if only txtUserPhone is absent, the twenty-three earlier lookups succeed, the
    // break leaves id as R.id.txtUserPhone, and the message reads Missing required view with ID:
    // followed by the package:id/txtUserPhone name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries no partial binding; views found before the break are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
