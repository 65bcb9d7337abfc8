/*
 * Gives typed references to six views of the fragment_tracking layout, rooted in a RelativeLayout:
 * three TextViews, a ListView, a nested RelativeLayout and a LinearLayout. inflate builds the
 * tree, optionally attaches it, and passes it to bind. bind looks up the ids in order and throws a
 * NullPointerException naming the first one that is absent. No adapter or text is set here; the
 * binding only holds the references.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barCod;

  @NonNull
  public final TextView dateTim;

  /**
   * Held as ListView, so a view with this id of another type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ListView listTrack;

  @NonNull
  public final TextView state;

  /**
   * Looked up by id in bind, separately from the RelativeLayout root, which comes from casting the
   * view passed in.
   */
  @NonNull
  public final RelativeLayout trackH;

  @NonNull
  public final LinearLayout trackHeader;

  private FragmentTrackingBinding(@NonNull RelativeLayout rootView, @NonNull TextView barCod,
      @NonNull TextView dateTim, @NonNull ListView listTrack, @NonNull TextView state,
      @NonNull RelativeLayout trackH, @NonNull LinearLayout trackHeader) {
    this.rootView = rootView;
    this.barCod = barCod;
    this.dateTim = dateTim;
    this.listTrack = listTrack;
    this.state = state;
    this.trackH = trackH;
    this.trackHeader = trackHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root is returned; when attachToParent is
    // true, the next lines add it and need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar_cod;
      TextView barCod = ViewBindings.findChildViewById(rootView, id);
      if (barCod == null) {
        break missingId;
      }

      id = R.id.date_tim;
      TextView dateTim = ViewBindings.findChildViewById(rootView, id);
      if (dateTim == null) {
        break missingId;
      }

      id = R.id.list_track;
      ListView listTrack = ViewBindings.findChildViewById(rootView, id);
      if (listTrack == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.track_h;
      RelativeLayout trackH = ViewBindings.findChildViewById(rootView, id);
      if (trackH == null) {
        break missingId;
      }

      id = R.id.track_header;
      LinearLayout trackHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackHeader == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the view given to bind to be a
      // RelativeLayout.
      return new FragmentTrackingBinding((RelativeLayout) rootView, barCod, dateTim, listTrack,
          state, trackH, trackHeader);
    }
    // Reports the first failing id: for example, date_tim when both date_tim and track_header are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
