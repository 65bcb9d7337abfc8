/*
 * Binds the fragment_company_profile layout, a RelativeLayout root whose children are reached as
 * three LinearLayouts, another RelativeLayout and four TextViews. inflate builds the tree from
 * R.layout.fragment_company_profile and passes its root to bind. bind finds the eight children in
 * field order and, if all exist, builds the binding through the private constructor. Otherwise it
 * throws NullPointerException naming the first absent ID, and no binding is created.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentCompanyProfileBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind finds the eight public fields among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lldn;

  @NonNull
  public final LinearLayout lldt;

  @NonNull
  public final LinearLayout llun;

  @NonNull
  public final RelativeLayout rlBuyTicket;

  @NonNull
  public final TextView textP1;

  @NonNull
  public final TextView textP2;

  @NonNull
  public final TextView textP3;

  @NonNull
  public final TextView textP4;

  /**
   * Private so that bind, which has already rejected every null lookup, is the only way to create
   * an instance.
   */
  private FragmentCompanyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lldn, @NonNull LinearLayout lldt, @NonNull LinearLayout llun,
      @NonNull RelativeLayout rlBuyTicket, @NonNull TextView textP1, @NonNull TextView textP2,
      @NonNull TextView textP3, @NonNull TextView textP4) {
    this.rootView = rootView;
    this.lldn = lldn;
    this.lldt = lldt;
    this.llun = llun;
    this.rlBuyTicket = rlBuyTicket;
    this.textP1 = textP1;
    this.textP2 = textP2;
    this.textP3 = textP3;
    this.textP4 = textP4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent, while parent still
    // supplies layout params. Attaching happens below only if asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. With
    // text_p1 and text_p4 both missing, the message names text_p1.
    missingId: {
      id = R.id.lldn;
      LinearLayout lldn = ViewBindings.findChildViewById(rootView, id);
      if (lldn == null) {
        break missingId;
      }

      id = R.id.lldt;
      LinearLayout lldt = ViewBindings.findChildViewById(rootView, id);
      if (lldt == null) {
        break missingId;
      }

      id = R.id.llun;
      LinearLayout llun = ViewBindings.findChildViewById(rootView, id);
      if (llun == null) {
        break missingId;
      }

      id = R.id.rl_buy_ticket;
      RelativeLayout rlBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyTicket == null) {
        break missingId;
      }

      id = R.id.text_p1;
      TextView textP1 = ViewBindings.findChildViewById(rootView, id);
      if (textP1 == null) {
        break missingId;
      }

      id = R.id.text_p2;
      TextView textP2 = ViewBindings.findChildViewById(rootView, id);
      if (textP2 == null) {
        break missingId;
      }

      id = R.id.text_p3;
      TextView textP3 = ViewBindings.findChildViewById(rootView, id);
      if (textP3 == null) {
        break missingId;
      }

      id = R.id.text_p4;
      // Last check: once it passes, every local is non-null, so the constructor call below never
      // receives null.
      TextView textP4 = ViewBindings.findChildViewById(rootView, id);
      if (textP4 == null) {
        break missingId;
      }

      return new FragmentCompanyProfileBinding((RelativeLayout) rootView, lldn, lldt, llun,
          rlBuyTicket, textP1, textP2, textP3, textP4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
