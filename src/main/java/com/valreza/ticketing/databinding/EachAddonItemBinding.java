/*
 * Holds direct references to the views of the each_addon_item layout, whose root must be a
 * ScrollView. The inflate methods inflate that layout detached and hand the root to bind, which
 * looks up five child views by id and builds the instance only when every one is found. If any
 * lookup fails, bind throws before any object exists. Callers then reach the children through the
 * public final fields and reach the root through getRoot.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EachAddonItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final RelativeLayout contain;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView seat;

  private EachAddonItemBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout addLayout,
      @NonNull CheckBox box, @NonNull RelativeLayout contain, @NonNull TextView gender,
      @NonNull TextView seat) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.box = box;
    this.contain = contain;
    this.gender = gender;
    this.seat = seat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EachAddonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off here, so parent, when given, still supplies the layout parameters while
    // attaching is done by hand below; attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.each_addon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachAddonItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the missing id. For example, if addLayout and box are found but contain is not, the
    // message names the resource of R.id.contain in the form package:id/contain.
    missingId: {
      id = R.id.addLayout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.box;
      CheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.contain;
      RelativeLayout contain = ViewBindings.findChildViewById(rootView, id);
      if (contain == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.seat;
      TextView seat = ViewBindings.findChildViewById(rootView, id);
      if (seat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new EachAddonItemBinding((ScrollView) rootView, addLayout, box, contain, gender, seat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
