/*
 * Gives typed access to the views of the my_wallet_layout layout, including a balance text, a
 * top-up button and a ListView of wallet history. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up all ten children and creates the binding only when each is
 * present. Resource ids written with underscores are exposed as camel-case fields, for example
 * R.id.list_wallet_history becomes listWalletHistory. getRoot returns the RelativeLayout root.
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

public final class MyWalletLayoutBinding implements ViewBinding {
  /**
   * Root view that getRoot returns. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ListView listWalletHistory;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button topUp;

  @NonNull
  public final LinearLayout topUpLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewDetail;

  @NonNull
  public final LinearLayout walletHistory;

  /**
   * Reached only from bind, so every argument has already been found and is non-null.
   */
  private MyWalletLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull ImageView btnBack, @NonNull ListView listWalletHistory,
      @NonNull LinearLayout mainLl, @NonNull Toolbar toolbar, @NonNull Button topUp,
      @NonNull LinearLayout topUpLl, @NonNull TextView tvTitle, @NonNull LinearLayout viewDetail,
      @NonNull LinearLayout walletHistory) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnBack = btnBack;
    this.listWalletHistory = listWalletHistory;
    this.mainLl = mainLl;
    this.toolbar = toolbar;
    this.topUp = topUp;
    this.topUpLl = topUpLl;
    this.tvTitle = tvTitle;
    this.viewDetail = viewDetail;
    this.walletHistory = walletHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is left detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so that bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.my_wallet_layout, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a failure can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null breaks out. For example, if main_ll is
    // absent, balance, btnBack and list_wallet_history are found, id is then R.id.main_ll, and the
    // exception names that id.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_up;
      Button topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.top_up_ll;
      LinearLayout topUpLl = ViewBindings.findChildViewById(rootView, id);
      if (topUpLl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new MyWalletLayoutBinding((RelativeLayout) rootView, balance, btnBack,
          listWalletHistory, mainLl, toolbar, topUp, topUpLl, tvTitle, viewDetail, walletHistory);
    }
    // Resolves the integer id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
