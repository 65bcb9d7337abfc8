/*
 * Gives typed access to the views of the wallet screen layout: the balance area, the top-up button
 * and its container, the pending-refund and transaction options, and the transaction RecyclerView.
 * inflate builds R.layout.user_wallet_layout, optionally attaches it to a parent, and passes the
 * layout root to bind. bind finds the seventeen child views by ID, throws on the first one absent,
 * and otherwise hands them all to the private constructor. getRoot returns the RelativeLayout root
 * that the caller displays.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * View binding for {@code R.layout.user_wallet_layout}.
 * This class provides type-safe access to views in the layout.
 */
public final class UserWalletLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout only after every child
   * lookup succeeds, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null, because the constructor is reached only after each
   * lookup in bind has returned a view.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnPendingRefunds;

  @NonNull
  public final LinearLayout btnUserTransactions;

  @NonNull
  public final AppCompatImageView gradientIcon;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button topUp;

  @NonNull
  public final LinearLayout topUpLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtPendingRefund;

  @NonNull
  public final TextView txtTransaction;

  @NonNull
  public final TextView txtUserBalance;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final RelativeLayout userBalanceLayout;

  /**
   * Private, so bind is the single place instances are created. It stores references without
   * checking them.
   */
  private UserWalletLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnPendingRefunds,
      @NonNull LinearLayout btnUserTransactions, @NonNull AppCompatImageView gradientIcon,
      @NonNull LinearLayout optionLayout, @NonNull RecyclerView rvTransactionList,
      @NonNull Toolbar toolbar, @NonNull Button topUp, @NonNull LinearLayout topUpLl,
      @NonNull TextView tvTitle, @NonNull TextView txtExpiryDate, @NonNull TextView txtNoDataFound,
      @NonNull TextView txtPendingRefund, @NonNull TextView txtTransaction,
      @NonNull TextView txtUserBalance, @NonNull TextView txtUserName,
      @NonNull RelativeLayout userBalanceLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPendingRefunds = btnPendingRefunds;
    this.btnUserTransactions = btnUserTransactions;
    this.gradientIcon = gradientIcon;
    this.optionLayout = optionLayout;
    this.rvTransactionList = rvTransactionList;
    this.toolbar = toolbar;
    this.topUp = topUp;
    this.topUpLl = topUpLl;
    this.tvTitle = tvTitle;
    this.txtExpiryDate = txtExpiryDate;
    this.txtNoDataFound = txtNoDataFound;
    this.txtPendingRefund = txtPendingRefund;
    this.txtTransaction = txtTransaction;
    this.txtUserBalance = txtUserBalance;
    this.txtUserName = txtUserName;
    this.userBalanceLayout = userBalanceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static UserWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static UserWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater apply the parent's layout parameters
    // but still return the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.user_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends them. For example, if top_up is absent, the
   * seven lookups before it succeed, id is left as R.id.top_up, and the nine after it are skipped,
   * so only that ID is reported.
   */
  @NonNull
  public static UserWalletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps past the return to the error path, with id holding the
    // failed ID.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPendingRefunds;
      LinearLayout btnPendingRefunds = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingRefunds == null) {
        break missingId;
      }

      id = R.id.btnUserTransactions;
      LinearLayout btnUserTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnUserTransactions == null) {
        break missingId;
      }

      // The field name is camel case but this resource ID uses underscores. A failure message
      // shows the resource entry name, not the field name; the same holds for top_up and
      // top_up_ll.
      id = R.id.gradient_icon;
      AppCompatImageView gradientIcon = ViewBindings.findChildViewById(rootView, id);
      if (gradientIcon == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.rvTransactionList;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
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

      id = R.id.txtExpiryDate;
      TextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtPendingRefund;
      TextView txtPendingRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingRefund == null) {
        break missingId;
      }

      id = R.id.txtTransaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      id = R.id.txtUserBalance;
      TextView txtUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtUserBalance == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userBalanceLayout;
      RelativeLayout userBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new UserWalletLayoutBinding((RelativeLayout) rootView, btnBack, btnPendingRefunds,
          btnUserTransactions, gradientIcon, optionLayout, rvTransactionList, toolbar, topUp,
          topUpLl, tvTitle, txtExpiryDate, txtNoDataFound, txtPendingRefund, txtTransaction,
          txtUserBalance, txtUserName, userBalanceLayout);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
