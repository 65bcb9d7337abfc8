/*
 * Binds the playlist_bs_layout, whose root is a RelativeLayout, to a TextView named for the
 * playlist and a RecyclerView. The inflate overloads produce the view tree and delegate to bind,
 * which requires both children and otherwise throws, naming the first one that is missing.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class PlaylistBsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playlistName;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set, so the caller must
   * supply them before the RecyclerView can show any items.
   */
  @NonNull
  public final RecyclerView playlistRv;

  private PlaylistBsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playlistName, @NonNull RecyclerView playlistRv) {
    this.rootView = rootView;
    this.playlistName = playlistName;
    this.playlistRv = playlistRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the root receives layout params suited to
    // that parent, and the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.playlist_bs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // playlist_name is checked before playlist_rv, so when both are absent the error names
      // playlist_name.
      id = R.id.playlist_name;
      TextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.playlist_rv;
      RecyclerView playlistRv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRv == null) {
        break missingId;
      }

      return new PlaylistBsLayoutBinding((RelativeLayout) rootView, playlistName, playlistRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
