/*
 * Binds the notification_settings_activity layout, whose root is a ScrollView, to typed
 * references: a back image, a toolbar, a title text, and four RelativeLayout rows each paired with
 * a SwitchCompat (all, bus, push, time). Both inflate overloads funnel into bind, and the
 * single-argument form inflates with no parent and no attach. bind looks up the eleven required
 * children one at a time and constructs the binding only after all of them are non-null, so every
 * public field of an instance is set. The fields are final, so a binding keeps pointing at the
 * views found when bind ran.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class NotificationSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout btnAllNotification;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout btnBusNotification;

  @NonNull
  public final RelativeLayout btnPushNotification;

  @NonNull
  public final RelativeLayout btnTimeNotification;

  @NonNull
  public final SwitchCompat swAllNotification;

  @NonNull
  public final SwitchCompat swBusNotification;

  @NonNull
  public final SwitchCompat swPushNotification;

  @NonNull
  public final SwitchCompat swTimeNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private NotificationSettingsActivityBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout btnAllNotification, @NonNull AppCompatImageView btnBack,
      @NonNull RelativeLayout btnBusNotification, @NonNull RelativeLayout btnPushNotification,
      @NonNull RelativeLayout btnTimeNotification, @NonNull SwitchCompat swAllNotification,
      @NonNull SwitchCompat swBusNotification, @NonNull SwitchCompat swPushNotification,
      @NonNull SwitchCompat swTimeNotification, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllNotification = btnAllNotification;
    this.btnBack = btnBack;
    this.btnBusNotification = btnBusNotification;
    this.btnPushNotification = btnPushNotification;
    this.btnTimeNotification = btnTimeNotification;
    this.swAllNotification = swAllNotification;
    this.swBusNotification = swBusNotification;
    this.swPushNotification = swPushNotification;
    this.swTimeNotification = swTimeNotification;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is never
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params; the attach happens in
    // the next step, and only when it is requested.
    View root = inflater.inflate(R.layout.notification_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order and stop at the first failure, so when several ids are
    // absent only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.btnAllNotification;
      RelativeLayout btnAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAllNotification == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBusNotification;
      RelativeLayout btnBusNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnBusNotification == null) {
        break missingId;
      }

      id = R.id.btnPushNotification;
      RelativeLayout btnPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnPushNotification == null) {
        break missingId;
      }

      id = R.id.btnTimeNotification;
      RelativeLayout btnTimeNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeNotification == null) {
        break missingId;
      }

      // The switches are fetched separately from the rows, so each switch and each row needs its
      // own id in the layout for bind to succeed.
      id = R.id.swAllNotification;
      SwitchCompat swAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (swAllNotification == null) {
        break missingId;
      }

      id = R.id.swBusNotification;
      SwitchCompat swBusNotification = ViewBindings.findChildViewById(rootView, id);
      if (swBusNotification == null) {
        break missingId;
      }

      id = R.id.swPushNotification;
      SwitchCompat swPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (swPushNotification == null) {
        break missingId;
      }

      id = R.id.swTimeNotification;
      SwitchCompat swTimeNotification = ViewBindings.findChildViewById(rootView, id);
      if (swTimeNotification == null) {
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

      // The cast assumes the layout's root is a ScrollView. A root of another type fails here with
      // a ClassCastException instead of the missing-view error.
      return new NotificationSettingsActivityBinding((ScrollView) rootView, btnAllNotification,
          btnBack, btnBusNotification, btnPushNotification, btnTimeNotification, swAllNotification,
          swBusNotification, swPushNotification, swTimeNotification, toolbar, tvTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
