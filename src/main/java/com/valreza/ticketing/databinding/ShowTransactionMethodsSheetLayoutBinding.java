/*
 * Gives typed, final references to the views of the show_transaction_methods_sheet_layout layout,
 * so callers need no findViewById calls of their own. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves the required child ids in a fixed order. It then either
 * returns a binding holding all of them or throws NullPointerException naming the first id it
 * could not find. bind casts the root to ScrollView, so the layout root must be one. Once built,
 * an instance only holds these references and never reassigns them.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot without knowing this layout.
 */
public final class ShowTransactionMethodsSheetLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView Amount2;

  @NonNull
  public final TextView AmountWallet;

  @NonNull
  public final TextView actual;

  @NonNull
  public final TextView actual2;

  @NonNull
  public final TextView actual3;

  /**
   * Like each typed field, this depends on the layout placing a matching view class at the id: a
   * view of another class there makes bind throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final MaterialButton btnConfirmSelection;

  /**
   * The three chkbox radio buttons and coronaCheckBox are held as separate fields; this class adds
   * no grouping or exclusive selection between them.
   */
  @NonNull
  public final RadioButton chkbox;

  @NonNull
  public final RadioButton chkbox2;

  @NonNull
  public final RadioButton chkbox3;

  @NonNull
  public final TextView coronaActualFare;

  @NonNull
  public final RadioButton coronaCheckBox;

  @NonNull
  public final TextView coronaDiscount;

  @NonNull
  public final AppCompatImageView coronaIcon;

  @NonNull
  public final LinearLayout coronaLayout;

  @NonNull
  public final LinearLayout coronaMealBoxLayout;

  @NonNull
  public final TextView coronaMealPrice;

  @NonNull
  public final TextView coronaMealQty;

  @NonNull
  public final TextView coronaPayableAmount;

  /**
   * Declared as plain View, as view3 and view4 are, so bind accepts any view class at this id and
   * only a missing id can stop it here.
   */
  @NonNull
  public final View customView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discount2;

  @NonNull
  public final AppCompatImageView imgvicon;

  @NonNull
  public final AppCompatImageView imgvicon2;

  @NonNull
  public final AppCompatImageView imgvicon3;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView mealQty;

  @NonNull
  public final TextView mealQty1;

  @NonNull
  public final TextView mealQty2;

  @NonNull
  public final TextView mealboxprice;

  @NonNull
  public final TextView mealboxprice2;

  @NonNull
  public final TextView mealboxprice3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtCBDiscPct;

  @NonNull
  public final TextView txtGenDiscPct;

  @NonNull
  public final TextView txtSubCBDiscPct;

  @NonNull
  public final TextView txtSubGenDiscPct;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only stores what bind passes in; it repeats no lookup or null check, so every instance depends
   * on bind having checked each argument first.
   */
  private ShowTransactionMethodsSheetLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView Amount, @NonNull TextView Amount2, @NonNull TextView AmountWallet,
      @NonNull TextView actual, @NonNull TextView actual2, @NonNull TextView actual3,
      @NonNull MaterialButton btnConfirmSelection, @NonNull RadioButton chkbox,
      @NonNull RadioButton chkbox2, @NonNull RadioButton chkbox3,
      @NonNull TextView coronaActualFare, @NonNull RadioButton coronaCheckBox,
      @NonNull TextView coronaDiscount, @NonNull AppCompatImageView coronaIcon,
      @NonNull LinearLayout coronaLayout, @NonNull LinearLayout coronaMealBoxLayout,
      @NonNull TextView coronaMealPrice, @NonNull TextView coronaMealQty,
      @NonNull TextView coronaPayableAmount, @NonNull View customView, @NonNull TextView discount,
      @NonNull TextView discount2, @NonNull AppCompatImageView imgvicon,
      @NonNull AppCompatImageView imgvicon2, @NonNull AppCompatImageView imgvicon3,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView mealQty, @NonNull TextView mealQty1, @NonNull TextView mealQty2,
      @NonNull TextView mealboxprice, @NonNull TextView mealboxprice2,
      @NonNull TextView mealboxprice3, @NonNull TextView text, @NonNull TextView txtCBDiscPct,
      @NonNull TextView txtGenDiscPct, @NonNull TextView txtSubCBDiscPct,
      @NonNull TextView txtSubGenDiscPct, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.Amount2 = Amount2;
    this.AmountWallet = AmountWallet;
    this.actual = actual;
    this.actual2 = actual2;
    this.actual3 = actual3;
    this.btnConfirmSelection = btnConfirmSelection;
    this.chkbox = chkbox;
    this.chkbox2 = chkbox2;
    this.chkbox3 = chkbox3;
    this.coronaActualFare = coronaActualFare;
    this.coronaCheckBox = coronaCheckBox;
    this.coronaDiscount = coronaDiscount;
    this.coronaIcon = coronaIcon;
    this.coronaLayout = coronaLayout;
    this.coronaMealBoxLayout = coronaMealBoxLayout;
    this.coronaMealPrice = coronaMealPrice;
    this.coronaMealQty = coronaMealQty;
    this.coronaPayableAmount = coronaPayableAmount;
    this.customView = customView;
    this.discount = discount;
    this.discount2 = discount2;
    this.imgvicon = imgvicon;
    this.imgvicon2 = imgvicon2;
    this.imgvicon3 = imgvicon3;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.mealQty = mealQty;
    this.mealQty1 = mealQty1;
    this.mealQty2 = mealQty2;
    this.mealboxprice = mealboxprice;
    this.mealboxprice2 = mealboxprice2;
    this.mealboxprice3 = mealboxprice3;
    this.text = text;
    this.txtCBDiscPct = txtCBDiscPct;
    this.txtGenDiscPct = txtGenDiscPct;
    this.txtSubCBDiscPct = txtSubCBDiscPct;
    this.txtSubGenDiscPct = txtSubGenDiscPct;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the same root on every call; this is the view a caller must add to a hierarchy itself
   * when it inflated without attaching.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and its XML layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ShowTransactionMethodsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTransactionMethodsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate and attaches by hand below, because inflate with attach set to true
    // returns the parent instead of the layout root, and bind needs the layout's own ScrollView.
    View root = inflater.inflate(R.layout.show_transaction_methods_sheet_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same subtree is searched whether or not it was added to
    // parent.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere; rootView must be the root of this layout, or the lookups
   * or the ScrollView cast below will fail.
   */
  @NonNull
  public static ShowTransactionMethodsSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id still names the failed view: if
      // coronaIcon is absent, id holds R.id.coronaIcon and every lookup after it is skipped.
      id = R.id.Amount;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when the id is not found there.
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.Amount2;
      TextView Amount2 = ViewBindings.findChildViewById(rootView, id);
      if (Amount2 == null) {
        break missingId;
      }

      // The XML id Amount_wallet is looked up as written; the field name AmountWallet is that id
      // with the underscore removed and the next letter capitalised, the same mapping that turns
      // meal_qty into mealQty below.
      id = R.id.Amount_wallet;
      TextView AmountWallet = ViewBindings.findChildViewById(rootView, id);
      if (AmountWallet == null) {
        break missingId;
      }

      id = R.id.actual;
      TextView actual = ViewBindings.findChildViewById(rootView, id);
      if (actual == null) {
        break missingId;
      }

      id = R.id.actual2;
      TextView actual2 = ViewBindings.findChildViewById(rootView, id);
      if (actual2 == null) {
        break missingId;
      }

      id = R.id.actual3;
      TextView actual3 = ViewBindings.findChildViewById(rootView, id);
      if (actual3 == null) {
        break missingId;
      }

      id = R.id.btnConfirmSelection;
      MaterialButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.chkbox;
      RadioButton chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      id = R.id.chkbox2;
      RadioButton chkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (chkbox2 == null) {
        break missingId;
      }

      id = R.id.chkbox3;
      RadioButton chkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (chkbox3 == null) {
        break missingId;
      }

      id = R.id.coronaActualFare;
      TextView coronaActualFare = ViewBindings.findChildViewById(rootView, id);
      if (coronaActualFare == null) {
        break missingId;
      }

      id = R.id.coronaCheckBox;
      RadioButton coronaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (coronaCheckBox == null) {
        break missingId;
      }

      id = R.id.coronaDiscount;
      TextView coronaDiscount = ViewBindings.findChildViewById(rootView, id);
      if (coronaDiscount == null) {
        break missingId;
      }

      id = R.id.coronaIcon;
      AppCompatImageView coronaIcon = ViewBindings.findChildViewById(rootView, id);
      if (coronaIcon == null) {
        break missingId;
      }

      id = R.id.coronaLayout;
      LinearLayout coronaLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaLayout == null) {
        break missingId;
      }

      id = R.id.coronaMealBoxLayout;
      LinearLayout coronaMealBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaMealBoxLayout == null) {
        break missingId;
      }

      id = R.id.coronaMealPrice;
      TextView coronaMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (coronaMealPrice == null) {
        break missingId;
      }

      id = R.id.coronaMealQty;
      TextView coronaMealQty = ViewBindings.findChildViewById(rootView, id);
      if (coronaMealQty == null) {
        break missingId;
      }

      id = R.id.coronaPayableAmount;
      TextView coronaPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (coronaPayableAmount == null) {
        break missingId;
      }

      id = R.id.customView;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount2;
      TextView discount2 = ViewBindings.findChildViewById(rootView, id);
      if (discount2 == null) {
        break missingId;
      }

      id = R.id.imgvicon;
      AppCompatImageView imgvicon = ViewBindings.findChildViewById(rootView, id);
      if (imgvicon == null) {
        break missingId;
      }

      id = R.id.imgvicon2;
      AppCompatImageView imgvicon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgvicon2 == null) {
        break missingId;
      }

      id = R.id.imgvicon3;
      AppCompatImageView imgvicon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgvicon3 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.meal_qty;
      TextView mealQty = ViewBindings.findChildViewById(rootView, id);
      if (mealQty == null) {
        break missingId;
      }

      id = R.id.meal_qty1;
      TextView mealQty1 = ViewBindings.findChildViewById(rootView, id);
      if (mealQty1 == null) {
        break missingId;
      }

      id = R.id.meal_qty2;
      TextView mealQty2 = ViewBindings.findChildViewById(rootView, id);
      if (mealQty2 == null) {
        break missingId;
      }

      id = R.id.mealboxprice;
      TextView mealboxprice = ViewBindings.findChildViewById(rootView, id);
      if (mealboxprice == null) {
        break missingId;
      }

      id = R.id.mealboxprice2;
      TextView mealboxprice2 = ViewBindings.findChildViewById(rootView, id);
      if (mealboxprice2 == null) {
        break missingId;
      }

      id = R.id.mealboxprice3;
      TextView mealboxprice3 = ViewBindings.findChildViewById(rootView, id);
      if (mealboxprice3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtCBDiscPct;
      TextView txtCBDiscPct = ViewBindings.findChildViewById(rootView, id);
      if (txtCBDiscPct == null) {
        break missingId;
      }

      id = R.id.txtGenDiscPct;
      TextView txtGenDiscPct = ViewBindings.findChildViewById(rootView, id);
      if (txtGenDiscPct == null) {
        break missingId;
      }

      id = R.id.txtSubCBDiscPct;
      TextView txtSubCBDiscPct = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCBDiscPct == null) {
        break missingId;
      }

      id = R.id.txtSubGenDiscPct;
      TextView txtSubGenDiscPct = ViewBindings.findChildViewById(rootView, id);
      if (txtSubGenDiscPct == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // view4 is the last lookup, so its absence is reported only when every earlier id was found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the ScrollView cast still throws
      // ClassCastException if bind was given a root of another type, even when all children were
      // found.
      return new ShowTransactionMethodsSheetLayoutBinding((ScrollView) rootView, Amount, Amount2,
          AmountWallet, actual, actual2, actual3, btnConfirmSelection, chkbox, chkbox2, chkbox3,
          coronaActualFare, coronaCheckBox, coronaDiscount, coronaIcon, coronaLayout,
          coronaMealBoxLayout, coronaMealPrice, coronaMealQty, coronaPayableAmount, customView,
          discount, discount2, imgvicon, imgvicon2, imgvicon3, l1, l2, l3, layout1, layout2, layout3,
          mealQty, mealQty1, mealQty2, mealboxprice, mealboxprice2, mealboxprice3, text,
          txtCBDiscPct, txtGenDiscPct, txtSubCBDiscPct, txtSubGenDiscPct, view3, view4);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means any binding a caller receives has all of its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
