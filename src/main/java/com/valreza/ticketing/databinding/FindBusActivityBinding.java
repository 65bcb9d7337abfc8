/*
 * Wraps the views of the find_bus_activity layout in typed fields so callers avoid repeated
 * lookups. inflate builds the tree from R.layout.find_bus_activity, adds it to a parent only if
 * asked, and hands the root to bind. bind looks up sixteen child views by ID and passes them, with
 * the root, to the private constructor. Because the constructor is private, every instance comes
 * out of bind, so each public field is non-null once a binding exists. The binding holds
 * references only and does no further lookups after construction.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FindBusActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed RelativeLayout because bind casts the root to that class;
   * getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnFilterOption;

  @NonNull
  public final ImageView btnLeftImage;

  @NonNull
  public final ImageView btnRightImage;

  @NonNull
  public final RelativeLayout lDate;

  @NonNull
  public final RelativeLayout luist;

  @NonNull
  public final ImageView noimage;

  @NonNull
  public final RecyclerView rvBusList;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMarquee;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final LinearLayout txtNoDataLayout;

  @NonNull
  public final LinearLayout txtNoSubLayout;

  @NonNull
  public final TextView txtSelectedDate;

  /**
   * Only bind calls this, and only after every lookup has passed its null check.
   */
  private FindBusActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnFilterOption,
      @NonNull ImageView btnLeftImage, @NonNull ImageView btnRightImage,
      @NonNull RelativeLayout lDate, @NonNull RelativeLayout luist, @NonNull ImageView noimage,
      @NonNull RecyclerView rvBusList, @NonNull RecyclerView rvDates,
      @NonNull LinearLayout topLayout, @NonNull TextView tvTitle, @NonNull TextView txtMarquee,
      @NonNull TextView txtNextDate, @NonNull LinearLayout txtNoDataLayout,
      @NonNull LinearLayout txtNoSubLayout, @NonNull TextView txtSelectedDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilterOption = btnFilterOption;
    this.btnLeftImage = btnLeftImage;
    this.btnRightImage = btnRightImage;
    this.lDate = lDate;
    this.luist = luist;
    this.noimage = noimage;
    this.rvBusList = rvBusList;
    this.rvDates = rvDates;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
    this.txtMarquee = txtMarquee;
    this.txtNextDate = txtNextDate;
    this.txtNoDataLayout = txtNoDataLayout;
    this.txtNoSubLayout = txtNoSubLayout;
    this.txtSelectedDate = txtSelectedDate;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so a caller can use the root as one
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container from
   * which to create the root's layout params.
   */
  @NonNull
  public static FindBusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindBusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater would return parent instead of the
    // layout root, and bind would then search the wrong tree; parent still supplies layout params.
    View root = inflater.inflate(R.layout.find_bus_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindBusActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after an early break, it still holds the ID that was
    // not found.
    int id;
    // A break skips the return inside this block and falls through to the error path below. Checks
    // run in field order, so only the first missing ID is reported: if btnBack and rvDates are
    // both absent, the message names btnBack.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants, not the root itself; a view with this
      // ID but of another class throws ClassCastException here instead of taking the missing-ID
      // path.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFilterOption;
      LinearLayout btnFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOption == null) {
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

      id = R.id.l_date;
      RelativeLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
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

      id = R.id.rvBusList;
      RecyclerView rvBusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusList == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtMarquee;
      TextView txtMarquee = ViewBindings.findChildViewById(rootView, id);
      if (txtMarquee == null) {
        break missingId;
      }

      id = R.id.txtNextDate;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txtNoDataLayout;
      LinearLayout txtNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataLayout == null) {
        break missingId;
      }

      id = R.id.txtNoSubLayout;
      LinearLayout txtNoSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubLayout == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups pass, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FindBusActivityBinding((RelativeLayout) rootView, btnBack, btnFilterOption,
          btnLeftImage, btnRightImage, lDate, luist, noimage, rvBusList, rvDates, topLayout, tvTitle,
          txtMarquee, txtNextDate, txtNoDataLayout, txtNoSubLayout, txtSelectedDate);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
