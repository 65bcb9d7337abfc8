/*
 * Caches the seven child views of the fragment_item_detail layout, including a ListView and a
 * nested RelativeLayout, behind a single object. The inflate overloads build the layout and pass
 * its root to bind. bind checks each required id in turn and builds the binding only when all of
 * them are present, so every field of a returned instance is non-null.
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

public final class FragmentItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barCode;

  @NonNull
  public final TextView item;

  @NonNull
  public final LinearLayout lHeader;

  @NonNull
  public final ListView listItemDetail;

  @NonNull
  public final RelativeLayout luist;

  @NonNull
  public final TextView packing;

  @NonNull
  public final TextView qty;

  private FragmentItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView barCode,
      @NonNull TextView item, @NonNull LinearLayout lHeader, @NonNull ListView listItemDetail,
      @NonNull RelativeLayout luist, @NonNull TextView packing, @NonNull TextView qty) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.item = item;
    this.lHeader = lHeader;
    this.listItemDetail = listItemDetail;
    this.luist = luist;
    this.packing = packing;
    this.qty = qty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, parent only supplies LayoutParams here, and attachToRoot stays
    // false so the result is the layout's own root. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still naming the failing view. On a full pass, the
    // return statement exits before the throw is reached.
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported; if both item and
      // qty were missing, the message would name item.
      id = R.id.bar_code;
      TextView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.l_header;
      LinearLayout lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }

      id = R.id.list_item_detail;
      ListView listItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (listItemDetail == null) {
        break missingId;
      }

      id = R.id.luist;
      RelativeLayout luist = ViewBindings.findChildViewById(rootView, id);
      if (luist == null) {
        break missingId;
      }

      id = R.id.packing;
      TextView packing = ViewBindings.findChildViewById(rootView, id);
      if (packing == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even though all seven children were
      // found.
      return new FragmentItemDetailBinding((RelativeLayout) rootView, barCode, item, lHeader,
          listItemDetail, luist, packing, qty);
    }
    // For example, a missing R.id.qty produces "Missing required view with ID:
    // com.valreza.ticketing:id/qty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
