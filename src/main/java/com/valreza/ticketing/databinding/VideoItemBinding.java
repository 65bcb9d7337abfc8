/*
 * Turns the video_item layout into a typed holder for its root and six child views. Either inflate
 * method loads the layout, attaches it to a parent only if asked, and passes the root to bind.
 * bind looks up each child by id in a fixed order and builds the instance only if all six are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailCard;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoMenuMore;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSize;

  private VideoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
      @NonNull CardView thumbnailCard, @NonNull TextView videoDuration,
      @NonNull ImageView videoMenuMore, @NonNull TextView videoName, @NonNull TextView videoSize) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnailCard = thumbnailCard;
    this.videoDuration = videoDuration;
    this.videoMenuMore = videoMenuMore;
    this.videoName = videoName;
    this.videoSize = videoSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching is done separately so that
    // root is always the layout's own root, which bind needs; with attachToRoot set to true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id reported.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // The lookup searches the children of rootView, and the result is cast to the declared type,
      // so a view of another type under this id throws ClassCastException.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_card;
      CardView thumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCard == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_menu_more;
      ImageView videoMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (videoMenuMore == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_size;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout. Any other root type fails this cast, but only
      // after all six lookups have succeeded.
      return new VideoItemBinding((RelativeLayout) rootView, thumbnail, thumbnailCard,
          videoDuration, videoMenuMore, videoName, videoSize);
    }
    // This line is reached only through a break, so id holds the first missing view in lookup
    // order. For example, if both video_name and video_size are absent, the message names
    // video_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
