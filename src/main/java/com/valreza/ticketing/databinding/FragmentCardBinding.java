/*
 * Binds the fragment_card layout, whose root is a LinearLayout, to ten typed child references.
 * inflate creates the tree from R.layout.fragment_card and forwards its root to bind. bind looks
 * up each child in a fixed order and either builds the binding through the private constructor or
 * throws NullPointerException with the resource name of the first absent ID. Instances hold
 * references only, so every field stays the same for the binding's lifetime.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardAdd;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ListView listCard;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final RelativeLayout rb;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final TextView typeTv;

  /**
   * Typed as plain View, so a view of any class carrying R.id.view satisfies the lookup; only its
   * absence can fail.
   */
  @NonNull
  public final View view;

  private FragmentCardBinding(@NonNull LinearLayout rootView, @NonNull Button cardAdd,
      @NonNull TextView defaultTv, @NonNull LinearLayout header, @NonNull ListView listCard,
      @NonNull LinearLayout llList, @NonNull TextView paymentTv, @NonNull RelativeLayout rb,
      @NonNull RelativeLayout rr, @NonNull TextView typeTv, @NonNull View view) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.defaultTv = defaultTv;
    this.header = header;
    this.listCard = listCard;
    this.llList = llList;
    this.paymentTv = paymentTv;
    this.rb = rb;
    this.rr = rr;
    this.typeTv = typeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here, skipping the constructor call. Checks follow the field
    // order, so if list_card and type_tv are both absent, the message names list_card.
    missingId: {
      id = R.id.card_add;
      Button cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_card;
      // A view with this ID that is not a ListView throws ClassCastException at this assignment
      // instead of reaching the missing-ID message.
      ListView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.rb;
      RelativeLayout rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all ten lookups succeed.
      return new FragmentCardBinding((LinearLayout) rootView, cardAdd, defaultTv, header, listCard,
          llList, paymentTv, rb, rr, typeTv, view);
    }
    // getResourceName gives the full package:type/entry form of the stored ID, so the message
    // names the child instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
