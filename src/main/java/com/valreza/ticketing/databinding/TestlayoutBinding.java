/*
 * Gives typed access to the view tree of R.layout.testlayout, whose root must be a RelativeLayout,
 * so callers can use its 31 required child views without looking each one up themselves. Control
 * runs from either inflate overload to bind, which finds every child by id and only then calls the
 * private constructor. As a result, every instance holds all of its views. A layout missing any of
 * these ids fails inside bind rather than producing a binding with null fields. The binding keeps
 * no state beyond these final references to views that belong to the inflated tree.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Instances come only from bind, because the constructor is private; inflate reaches the
 * constructor through bind as well.
 */
public final class TestlayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned. Its name
   * follows its R.id in bind, for example R.id.arrival_h becomes arrivalH and R.id.rout_name
   * becomes routName.
   */
  @NonNull
  public final TextView arrivalH;

  @NonNull
  public final TextView arrive;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDepartureFilter;

  @NonNull
  public final LinearLayout btnFilterDiscount;

  @NonNull
  public final ImageView btnLeftImage;

  @NonNull
  public final ImageView btnRightImage;

  @NonNull
  public final TextView busH;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as a plain View, so bind accepts any widget type carrying R.id.customView; callers
   * must cast it before using anything type-specific.
   */
  @NonNull
  public final View customView;

  @NonNull
  public final TextView depar;

  @NonNull
  public final TextView departureH;

  @NonNull
  public final ImageView departureImage;

  @NonNull
  public final TextView discountH;

  @NonNull
  public final TextView fareH;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final RelativeLayout lDate;

  @NonNull
  public final LinearLayout lDbdinfo;

  @NonNull
  public final ListView listBus;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout luist;

  @NonNull
  public final ImageView noimage;

  @NonNull
  public final TextView routName;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView sArrive;

  @NonNull
  public final TextView sDepar;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoData;

  /**
   * Parameter order must match the argument list in bind's return statement. Two views of the same
   * type that swap places would compile but bind the wrong views to the wrong fields.
   */
  private TestlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrivalH,
      @NonNull TextView arrive, @NonNull ImageView btnBack, @NonNull LinearLayout btnDepartureFilter,
      @NonNull LinearLayout btnFilterDiscount, @NonNull ImageView btnLeftImage,
      @NonNull ImageView btnRightImage, @NonNull TextView busH, @NonNull CardView cardView,
      @NonNull View customView, @NonNull TextView depar, @NonNull TextView departureH,
      @NonNull ImageView departureImage, @NonNull TextView discountH, @NonNull TextView fareH,
      @NonNull ImageView imageFilter, @NonNull RelativeLayout lDate, @NonNull LinearLayout lDbdinfo,
      @NonNull ListView listBus, @NonNull LinearLayout llHeader, @NonNull RelativeLayout luist,
      @NonNull ImageView noimage, @NonNull TextView routName, @NonNull RecyclerView rvDates,
      @NonNull TextView sArrive, @NonNull TextView sDepar, @NonNull TextView selectDate,
      @NonNull Toolbar toolbar, @NonNull LinearLayout top, @NonNull TextView tvTitle,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.arrivalH = arrivalH;
    this.arrive = arrive;
    this.btnBack = btnBack;
    this.btnDepartureFilter = btnDepartureFilter;
    this.btnFilterDiscount = btnFilterDiscount;
    this.btnLeftImage = btnLeftImage;
    this.btnRightImage = btnRightImage;
    this.busH = busH;
    this.cardView = cardView;
    this.customView = customView;
    this.depar = depar;
    this.departureH = departureH;
    this.departureImage = departureImage;
    this.discountH = discountH;
    this.fareH = fareH;
    this.imageFilter = imageFilter;
    this.lDate = lDate;
    this.lDbdinfo = lDbdinfo;
    this.listBus = listBus;
    this.llHeader = llHeader;
    this.luist = luist;
    this.noimage = noimage;
    this.routName = routName;
    this.rvDates = rvDates;
    this.sArrive = sArrive;
    this.sDepar = sDepar;
    this.selectDate = selectDate;
    this.toolbar = toolbar;
    this.top = top;
    this.tvTitle = tvTitle;
    this.txtNoData = txtNoData;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the RelativeLayout type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. By the usual LayoutInflater rule, the root's layout_ parameters from
   * XML are then not turned into LayoutParams.
   */
  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can build LayoutParams, but always with attachToRoot false. With true,
    // inflate would return the parent instead of the new root, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.testlayout, parent, false);
    if (attachToParent) {
      // Attaches only after inflation succeeded, appending the root as the parent's last child;
      // bind still runs on the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a list item or an included
   * view. Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException
   * if a required id is absent under it.
   */
  @NonNull
  public static TestlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that failed. For example, if arrival_h and arrive are found but btnBack is
    // not, id is R.id.btnBack when control reaches the throw below.
    missingId: {
      // The order of the lookups only decides which id is reported when several are missing; every
      // id must be present for a binding to be built.
      id = R.id.arrival_h;
      TextView arrivalH = ViewBindings.findChildViewById(rootView, id);
      if (arrivalH == null) {
        break missingId;
      }

      id = R.id.arrive;
      TextView arrive = ViewBindings.findChildViewById(rootView, id);
      if (arrive == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDepartureFilter;
      LinearLayout btnDepartureFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartureFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterDiscount;
      LinearLayout btnFilterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDiscount == null) {
        break missingId;
      }

      id = R.id.btnLeftImage;
      ImageView btnLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftImage == null) {
        break missingId;
      }

      id = R.id.btnRightImage;
      ImageView btnRightImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRightImage == null) {
        break missingId;
      }

      id = R.id.bus_h;
      TextView busH = ViewBindings.findChildViewById(rootView, id);
      if (busH == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.customView;
      // The result is not cast to a narrower type, so a view of any type with this id satisfies
      // the check.
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.depar;
      TextView depar = ViewBindings.findChildViewById(rootView, id);
      if (depar == null) {
        break missingId;
      }

      id = R.id.departure_h;
      TextView departureH = ViewBindings.findChildViewById(rootView, id);
      if (departureH == null) {
        break missingId;
      }

      id = R.id.departureImage;
      ImageView departureImage = ViewBindings.findChildViewById(rootView, id);
      if (departureImage == null) {
        break missingId;
      }

      id = R.id.discount_h;
      TextView discountH = ViewBindings.findChildViewById(rootView, id);
      if (discountH == null) {
        break missingId;
      }

      id = R.id.fare_h;
      TextView fareH = ViewBindings.findChildViewById(rootView, id);
      if (fareH == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.l_date;
      RelativeLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.l_dbdinfo;
      LinearLayout lDbdinfo = ViewBindings.findChildViewById(rootView, id);
      if (lDbdinfo == null) {
        break missingId;
      }

      id = R.id.list_bus;
      ListView listBus = ViewBindings.findChildViewById(rootView, id);
      if (listBus == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.luist;
      RelativeLayout luist = ViewBindings.findChildViewById(rootView, id);
      if (luist == null) {
        break missingId;
      }

      id = R.id.noimage;
      ImageView noimage = ViewBindings.findChildViewById(rootView, id);
      if (noimage == null) {
        break missingId;
      }

      id = R.id.rout_name;
      TextView routName = ViewBindings.findChildViewById(rootView, id);
      if (routName == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.s_arrive;
      TextView sArrive = ViewBindings.findChildViewById(rootView, id);
      if (sArrive == null) {
        break missingId;
      }

      id = R.id.s_depar;
      TextView sDepar = ViewBindings.findChildViewById(rootView, id);
      if (sDepar == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // All 31 locals are non-null at this point, which is what the @NonNull field annotations
      // rely on. The cast is the only check on the root's type.
      return new TestlayoutBinding((RelativeLayout) rootView, arrivalH, arrive, btnBack,
          btnDepartureFilter, btnFilterDiscount, btnLeftImage, btnRightImage, busH, cardView,
          customView, depar, departureH, departureImage, discountH, fareH, imageFilter, lDate,
          lDbdinfo, listBus, llHeader, luist, noimage, routName, rvDates, sArrive, sDepar,
          selectDate, toolbar, top, tvTitle, txtNoData);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a null binding or a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
