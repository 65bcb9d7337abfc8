/*
 * Gives typed access to the twenty-one child views of the custom_playback_view layout, whose root
 * is a RelativeLayout with ImageView buttons, a DefaultTimeBar with position and duration text,
 * two layouts named toolbar and bottom_icons, and a RecyclerView. Each inflate overload builds the
 * tree and calls bind. bind resolves every child by id in declaration order and returns a binding
 * only when all of them are found. Callers attach listeners and set text through the public
 * fields, and the binding keeps no other state.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomPlaybackViewBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot; it is a different view from rootLayout, which is
   * a descendant found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomIcons;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * The seek bar type comes from the ExoPlayer UI library, so the layout must declare exo_progress
   * as that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView lock;

  /**
   * Despite the name this is a RelativeLayout container, not a progress widget, so it exposes only
   * ViewGroup behaviour.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView recyclerviewIcon;

  /**
   * Found as a child by id, so it is nested inside rootView and cannot be the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView scaling;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView unlock;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final ImageView videoList;

  @NonNull
  public final ImageView videoMore;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so that instances only come from bind, which guarantees every argument is non-null.
   */
  private CustomPlaybackViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomIcons, @NonNull ImageView btnNext, @NonNull ImageView btnPrevious,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew, @NonNull ImageView lock,
      @NonNull RelativeLayout progress, @NonNull RecyclerView recyclerviewIcon,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView scaling,
      @NonNull LinearLayout toolbar, @NonNull ImageView unlock, @NonNull ImageView videoBack,
      @NonNull ImageView videoList, @NonNull ImageView videoMore, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.bottomIcons = bottomIcons;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.lock = lock;
    this.progress = progress;
    this.recyclerviewIcon = recyclerviewIcon;
    this.rootLayout = rootLayout;
    this.scaling = scaling;
    this.toolbar = toolbar;
    this.unlock = unlock;
    this.videoBack = videoBack;
    this.videoList = videoList;
    this.videoMore = videoMore;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Callers pass this to setContentView or addView; the typed return spares them a cast.
    return rootView;
  }

  @NonNull
  public static CustomPlaybackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below so that bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_playback_view, parent, false);
    // A true flag with a null parent makes addView run on null, so callers attaching must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_icons;
      LinearLayout bottomIcons = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcons == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // Assigns through a generic lookup, so a view with this id but another class is only
      // detected by the cast inside the lookup.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview_icon;
      RecyclerView recyclerviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIcon == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // rootLayout is searched like any other child, so a layout that gives this id only to the
      // top-level view would fail here.
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scaling;
      ImageView scaling = ViewBindings.findChildViewById(rootView, id);
      if (scaling == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlock;
      ImageView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.video_back;
      ImageView videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_list;
      ImageView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.video_more;
      ImageView videoMore = ViewBindings.findChildViewById(rootView, id);
      if (videoMore == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed; a tree rooted at
      // another type still throws, but as ClassCastException rather than the missing-view error.
      return new CustomPlaybackViewBinding((RelativeLayout) rootView, bottomIcons, btnNext,
          btnPrevious, exoDuration, exoFfwd, exoPause, exoPlay, exoPosition, exoProgress, exoRew,
          lock, progress, recyclerviewIcon, rootLayout, scaling, toolbar, unlock, videoBack,
          videoList, videoMore, videoTitle);
    }
    // Runs only when a lookup broke out of the block, and turns the numeric id into a readable
    // name such as com.valreza.ticketing:id/video_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
