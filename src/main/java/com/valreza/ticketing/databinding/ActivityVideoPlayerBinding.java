/*
 * Collects the views of the activity_video_player layout: a RelativeLayout root holding a
 * FrameLayout, an ExoPlayer PlayerView and a plain View. inflate builds the tree and passes its
 * root to bind, which resolves the three children by id in the order eqFrame, exoplayer_view,
 * night_mode and stops at the first one that is not found.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout eqFrame;

  @NonNull
  public final PlayerView exoplayerView;

  /**
   * Typed as a plain View, so whatever view class carries the night_mode id satisfies the lookup.
   */
  @NonNull
  public final View nightMode;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout eqFrame, @NonNull PlayerView exoplayerView, @NonNull View nightMode) {
    this.rootView = rootView;
    this.eqFrame = eqFrame;
    this.exoplayerView = exoplayerView;
    this.nightMode = nightMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.eqFrame;
      FrameLayout eqFrame = ViewBindings.findChildViewById(rootView, id);
      if (eqFrame == null) {
        break missingId;
      }

      id = R.id.exoplayer_view;
      // The lookup result is cast to PlayerView, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.night_mode;
      View nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, eqFrame, exoplayerView,
          nightMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
