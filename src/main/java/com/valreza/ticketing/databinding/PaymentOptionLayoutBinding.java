/*
 * Binds the payment_option_layout, rooted in a LinearLayout, to thirteen typed child views: a
 * toolbar with a back button and title, a header, a list area holding a ListView, an add button,
 * three more text views, two RelativeLayouts and a plain View. inflate builds the tree from the
 * layout resource and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * The constructor runs only after bind has confirmed that all thirteen ids resolve, so no field of
 * a constructed instance is null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class PaymentOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeTv;

  /**
   * Typed as a plain View, so callers get only View methods through this field and must cast if
   * they need a subtype.
   */
  @NonNull
  public final View view;

  private PaymentOptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button cardAdd, @NonNull TextView defaultTv, @NonNull LinearLayout header,
      @NonNull ListView listCard, @NonNull LinearLayout llList, @NonNull TextView paymentTv,
      @NonNull RelativeLayout rb, @NonNull RelativeLayout rr, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView typeTv, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardAdd = cardAdd;
    this.defaultTv = defaultTv;
    this.header = header;
    this.listCard = listCard;
    this.llList = llList;
    this.paymentTv = paymentTv;
    this.rb = rb;
    this.rr = rr;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.typeTv = typeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params for the root; attaching is a separate step
    // that happens only when attachToParent is true, and a parent is then required.
    View root = inflater.inflate(R.layout.payment_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fields take the layout ids in camel case, e.g. card_add becomes cardAdd. The lookups use the
    // R.id constants, so renaming a field alone changes nothing about which view is found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Argument order must match the constructor's parameter order. Many parameters share a type
      // (four TextViews, two RelativeLayouts, two LinearLayouts counting the root), so a swap
      // would still compile but bind the wrong views.
      return new PaymentOptionLayoutBinding((LinearLayout) rootView, btnBack, cardAdd, defaultTv,
          header, listCard, llList, paymentTv, rb, rr, toolbar, tvTitle, typeTv, view);
    }
    // Example: if every lookup up to list_card succeeds and ll_list is absent, id equals
    // R.id.ll_list here, the seven later lookups never run, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
