/*
 * Binds one eachcountryitem row: inflate creates the view tree, and bind looks up its two required
 * children by id. If one is not found, bind throws a NullPointerException that names the first
 * missing view. The root RelativeLayout is returned by getRoot and also exposed as
 * countrylistrowlayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EachcountryitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countrylistrowlayout;

  @NonNull
  public final ImageView selectedCountryImage;

  @NonNull
  public final TextView selectedCountryTextView;

  private EachcountryitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countrylistrowlayout, @NonNull ImageView selectedCountryImage,
      @NonNull TextView selectedCountryTextView) {
    this.rootView = rootView;
    this.countrylistrowlayout = countrylistrowlayout;
    this.selectedCountryImage = selectedCountryImage;
    this.selectedCountryTextView = selectedCountryTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachcountryitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachcountryitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs.
    // parent still lends layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.eachcountryitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachcountryitemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id names it.
    RelativeLayout countrylistrowlayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.selectedCountryImage;
      // The search runs below rootView, so ids must belong to its descendants; the image is
      // checked before the text view.
      ImageView selectedCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryImage == null) {
        break missingId;
      }

      id = R.id.selectedCountryTextView;
      TextView selectedCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryTextView == null) {
        break missingId;
      }

      return new EachcountryitemBinding((RelativeLayout) rootView, countrylistrowlayout,
          selectedCountryImage, selectedCountryTextView);
    }
    // id still holds the failed lookup's id; getResourceName turns it into its full resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
