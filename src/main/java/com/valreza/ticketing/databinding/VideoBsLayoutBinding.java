/*
 * Binds the bottom-sheet layout R.layout.video_bs_layout to typed LinearLayout fields: the sheet
 * itself and five option rows. inflate builds the layout, optionally attaches it, and passes the
 * root to bind. bind finds the five rows by ID and throws, naming the first one that is missing,
 * before the constructor is ever reached.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * View binding for {@code R.layout.video_bs_layout}.
 * This class provides type-safe access to views in the layout.
 */
public final class VideoBsLayoutBinding implements ViewBinding {
  /**
   * The same object as bottomSheet, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout bsDelete;

  @NonNull
  public final LinearLayout bsPlay;

  @NonNull
  public final LinearLayout bsProperties;

  @NonNull
  public final LinearLayout bsRename;

  @NonNull
  public final LinearLayout bsShare;

  /**
   * Private, so instances exist only after bind has found all five rows.
   */
  private VideoBsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout bsDelete, @NonNull LinearLayout bsPlay,
      @NonNull LinearLayout bsProperties, @NonNull LinearLayout bsRename,
      @NonNull LinearLayout bsShare) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bsDelete = bsDelete;
    this.bsPlay = bsPlay;
    this.bsProperties = bsProperties;
    this.bsRename = bsRename;
    this.bsShare = bsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static VideoBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.video_bs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // bottomSheet is the root itself rather than a child lookup, so it has no null check and can
      // never be the reported missing ID. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.bs_delete;
      LinearLayout bsDelete = ViewBindings.findChildViewById(rootView, id);
      if (bsDelete == null) {
        break missingId;
      }

      id = R.id.bs_play;
      LinearLayout bsPlay = ViewBindings.findChildViewById(rootView, id);
      if (bsPlay == null) {
        break missingId;
      }

      id = R.id.bs_properties;
      LinearLayout bsProperties = ViewBindings.findChildViewById(rootView, id);
      if (bsProperties == null) {
        break missingId;
      }

      id = R.id.bs_rename;
      LinearLayout bsRename = ViewBindings.findChildViewById(rootView, id);
      if (bsRename == null) {
        break missingId;
      }

      id = R.id.bs_share;
      LinearLayout bsShare = ViewBindings.findChildViewById(rootView, id);
      if (bsShare == null) {
        break missingId;
      }

      // Reached only when every option row was found.
      return new VideoBsLayoutBinding((LinearLayout) rootView, bottomSheet, bsDelete, bsPlay,
          bsProperties, bsRename, bsShare);
    }
    // Only one of the five child IDs can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
