/*
 * Ties the views of the customview layout to typed fields, so callers can reach them without their
 * own findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated tree straight to bind. bind looks
 * up all forty child views in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, and the result holds nothing beyond those references plus the ScrollView root
 * returned by getRoot.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Only bind creates instances, so every public field points at a real view from the same inflated
 * tree. The fields are final and are set once, in the constructor.
 */
public final class CustomviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires. bind fills it by
   * casting the view it receives, so the layout's top element must be a ScrollView.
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

  @NonNull
  public final AppCompatButton cancle;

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
  public final TextView txtvTitulo;

  /**
   * Typed as plain View rather than a widget class, so callers can use only View-level members
   * such as visibility without casting.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private CustomviewBinding(@NonNull ScrollView rootView, @NonNull TextView Amount,
      @NonNull TextView Amount2, @NonNull TextView AmountWallet, @NonNull TextView actual,
      @NonNull TextView actual2, @NonNull TextView actual3, @NonNull AppCompatButton cancle,
      @NonNull RadioButton chkbox, @NonNull RadioButton chkbox2, @NonNull RadioButton chkbox3,
      @NonNull TextView coronaActualFare, @NonNull RadioButton coronaCheckBox,
      @NonNull TextView coronaDiscount, @NonNull AppCompatImageView coronaIcon,
      @NonNull LinearLayout coronaLayout, @NonNull LinearLayout coronaMealBoxLayout,
      @NonNull TextView coronaMealPrice, @NonNull TextView coronaMealQty,
      @NonNull TextView coronaPayableAmount, @NonNull TextView discount,
      @NonNull TextView discount2, @NonNull AppCompatImageView imgvicon,
      @NonNull AppCompatImageView imgvicon2, @NonNull AppCompatImageView imgvicon3,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView mealQty, @NonNull TextView mealQty1, @NonNull TextView mealQty2,
      @NonNull TextView mealboxprice, @NonNull TextView mealboxprice2,
      @NonNull TextView mealboxprice3, @NonNull TextView text, @NonNull TextView txtvTitulo,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.Amount2 = Amount2;
    this.AmountWallet = AmountWallet;
    this.actual = actual;
    this.actual2 = actual2;
    this.actual3 = actual3;
    this.cancle = cancle;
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
    this.txtvTitulo = txtvTitulo;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the ScrollView that bind received, already narrowed from View; Java's covariant return
   * types let this override satisfy ViewBinding with the more specific type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly.
   */
  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return parent instead of the inflated root that bind needs. parent is still given so the
    // root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one inflated elsewhere. A root that is
   * not a ScrollView throws ClassCastException in the final return, but only after all forty child
   * lookups have succeeded.
   */
  @NonNull
  public static CustomviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // id is declared outside the block so that, after a break, it still holds the id whose lookup
    // just failed. The labeled block gives one exit path in place of forty separate throws.
    missingId: {
      // Lookups run in this order and stop at the first absence, so only the first missing view in
      // this sequence is reported. For example, with Amount present and both Amount2 and actual
      // missing, id ends as R.id.Amount2 and the message names that resource.
      id = R.id.Amount;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. Its result is generic, so this assignment casts it to TextView and throws
      // ClassCastException if the found view is of another class.
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.Amount2;
      TextView Amount2 = ViewBindings.findChildViewById(rootView, id);
      if (Amount2 == null) {
        break missingId;
      }

      // The layout id Amount_wallet becomes the field AmountWallet. Ids with underscores lose them
      // and capitalise the next letter, as meal_qty and txtv_titulo do further down.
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

      id = R.id.cancle;
      AppCompatButton cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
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

      // The quantity ids run meal_qty, meal_qty1 and meal_qty2, while the price ids run
      // mealboxprice, mealboxprice2 and mealboxprice3. Match fields to views by id name, not by
      // their numeric suffix.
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

      id = R.id.txtv_titulo;
      TextView txtvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitulo == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The ScrollView cast happens here, last, and the
      // arguments must follow the constructor's order exactly.
      return new CustomviewBinding((ScrollView) rootView, Amount, Amount2, AmountWallet, actual,
          actual2, actual3, cancle, chkbox, chkbox2, chkbox3, coronaActualFare, coronaCheckBox,
          coronaDiscount, coronaIcon, coronaLayout, coronaMealBoxLayout, coronaMealPrice,
          coronaMealQty, coronaPayableAmount, discount, discount2, imgvicon, imgvicon2, imgvicon3,
          l1, l2, l3, layout1, layout2, layout3, mealQty, mealQty1, mealQty2, mealboxprice,
          mealboxprice2, mealboxprice3, text, txtvTitulo, view3, view4);
    }
    // Resources.getResourceName turns the numeric id back into its package:type/entry form, so the
    // message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so that bind's @NonNull return holds. Nothing in this
    // class catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
