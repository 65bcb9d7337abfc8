/*
 * Binds the fragment_cargo_track layout: a RelativeLayout root holding two EditTexts, three
 * TextViews and a Button. inflate builds the tree and hands the root to bind. bind takes the root
 * itself as cargoRelativeLayout, then looks up six children by ID and builds the binding through
 * the private constructor. A missing child makes bind throw NullPointerException naming the first
 * absent ID.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentCargoTrackBinding implements ViewBinding {
  /**
   * Same object as cargoRelativeLayout, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cargoRelativeLayout;

  @NonNull
  public final EditText consignmentNo;

  @NonNull
  public final TextView consignmentNoTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText webTrack;

  @NonNull
  public final TextView webTrackTv;

  private FragmentCargoTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cargoRelativeLayout, @NonNull EditText consignmentNo,
      @NonNull TextView consignmentNoTv, @NonNull Button submitBtn, @NonNull TextView txtTitle,
      @NonNull EditText webTrack, @NonNull TextView webTrackTv) {
    this.rootView = rootView;
    this.cargoRelativeLayout = cargoRelativeLayout;
    this.consignmentNo = consignmentNo;
    this.consignmentNoTv = consignmentNoTv;
    this.submitBtn = submitBtn;
    this.txtTitle = txtTitle;
    this.webTrack = webTrack;
    this.webTrackTv = webTrackTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargoTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargoTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind requires. Attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cargo_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargoTrackBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any ID check, so a root that is not a RelativeLayout throws
    // ClassCastException first. findChildViewById searches only descendants and would never return
    // the root.
    missingId: {
      // The root view itself is the cargo layout
      RelativeLayout cargoRelativeLayout = (RelativeLayout) rootView;

      // If this lookup fails, id holds R.id.consignment_no and the message names it, even when
      // later views are also missing.
      id = R.id.consignment_no;
      EditText consignmentNo = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNo == null) {
        break missingId;
      }

      id = R.id.consignment_no_tv;
      TextView consignmentNoTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNoTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.web_track;
      EditText webTrack = ViewBindings.findChildViewById(rootView, id);
      if (webTrack == null) {
        break missingId;
      }

      id = R.id.web_track_tv;
      TextView webTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (webTrackTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; this cast repeats the earlier one and cannot
      // fail here.
      return new FragmentCargoTrackBinding((RelativeLayout) rootView, cargoRelativeLayout,
          consignmentNo, consignmentNoTv, submitBtn, txtTitle, webTrack, webTrackTv);
    }
    // getResourceName turns the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
