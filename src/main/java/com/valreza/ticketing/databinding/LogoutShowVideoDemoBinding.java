/*
 * Inflates the logout_show_video_demo layout and exposes its card, two text buttons, close image,
 * root LinearLayout and YouTube player view as typed final fields. Control runs from inflate to
 * bind to the private constructor, so a binding object exists only once every required view has
 * been found. The only state is these view references, fixed at construction.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LogoutShowVideoDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.alert_card; like every public field here it is non-null, because bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private LogoutShowVideoDemoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView alertCard, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDone,
      @NonNull LinearLayout llDialog, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutShowVideoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that parent only supplies layout params, then adds the
   * view itself; a null parent with attachToParent true fails at parent.addView.
   */
  @NonNull
  public static LogoutShowVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_show_video_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutShowVideoDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The cast happens before the player lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the player view is also missing.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new LogoutShowVideoDemoBinding((LinearLayout) rootView, alertCard, btnCancel,
          btnClose, btnDone, llDialog, youtubePlayerView);
    }
    // Only the first absent view is reported; for example, if btnCancel is absent, id still holds
    // R.id.btnCancel and the message names it in getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
