/*
 * Gives typed references to seven views of the fragment_wallet_info layout, rooted in a
 * RelativeLayout: a TextView, a ListView, an AppCompatButton and four LinearLayouts. inflate
 * builds the tree without attaching it, adds it to the parent only on request, and calls bind.
 * bind looks up each id in order and either builds the binding or throws a NullPointerException
 * naming the first absent id. The references are final, and no listeners or data are set here.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentWalletInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ListView listWalletHistory;

  @NonNull
  public final LinearLayout mainLl;

  /**
   * Declared as AppCompatButton, so the view found under top_up in bind must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton topUp;

  @NonNull
  public final LinearLayout topUpLl;

  @NonNull
  public final LinearLayout viewDetail;

  @NonNull
  public final LinearLayout walletHistory;

  private FragmentWalletInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull ListView listWalletHistory, @NonNull LinearLayout mainLl,
      @NonNull AppCompatButton topUp, @NonNull LinearLayout topUpLl,
      @NonNull LinearLayout viewDetail, @NonNull LinearLayout walletHistory) {
    this.rootView = rootView;
    this.balance = balance;
    this.listWalletHistory = listWalletHistory;
    this.mainLl = mainLl;
    this.topUp = topUp;
    this.topUpLl = topUpLl;
    this.viewDetail = viewDetail;
    this.walletHistory = walletHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the return value that bind needs; attaching on
    // request follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check leaves the block for the error code below, with id still set to that lookup's
    // resource id.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.list_wallet_history;
      ListView listWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (listWalletHistory == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.top_up;
      AppCompatButton topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.top_up_ll;
      LinearLayout topUpLl = ViewBindings.findChildViewById(rootView, id);
      if (topUpLl == null) {
        break missingId;
      }

      id = R.id.view_detail;
      LinearLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.wallet_history;
      LinearLayout walletHistory = ViewBindings.findChildViewById(rootView, id);
      if (walletHistory == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view; the root must be a RelativeLayout for
      // the cast to succeed.
      return new FragmentWalletInfoBinding((RelativeLayout) rootView, balance, listWalletHistory,
          mainLl, topUp, topUpLl, viewDetail, walletHistory);
    }
    // With both main_ll and wallet_history absent, the message names main_ll, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
