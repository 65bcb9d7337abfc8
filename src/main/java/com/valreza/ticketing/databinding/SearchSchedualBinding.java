/*
 * Binds the search_schedual screen's views into typed fields. These are a toolbar with back button
 * and title, departure, arrival and date pickers with their labels, a find-schedule button, a
 * card, container layouts and a RecyclerView for search history. inflate builds the tree and
 * passes its root to bind, which resolves all fifteen child views by ID in field order and passes
 * them to the private constructor with the root. If any lookup returns null, construction is
 * abandoned and an exception names the missing ID, so a returned binding has every field set. Two
 * pickers are SearchableSpinner and the date picker is a plain Spinner, so each view in the layout
 * must keep its declared type.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class SearchSchedualBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is taken from the argument to bind, not looked up by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout PickUpRl;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnFindSchedule;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView departure;

  @NonNull
  public final SearchableSpinner mArrivalSpinner;

  @NonNull
  public final Spinner mDateSpinner;

  @NonNull
  public final SearchableSpinner mDepartureSpinner;

  @NonNull
  public final TextView mRecentHistoryLabel;

  @NonNull
  public final LinearLayout mainSss;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so all sixteen arguments have already been checked for null.
   */
  private SearchSchedualBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout PickUpRl,
      @NonNull TextView arrival, @NonNull ImageView btnBack, @NonNull Button btnFindSchedule,
      @NonNull CardView cardView, @NonNull TextView date, @NonNull TextView departure,
      @NonNull SearchableSpinner mArrivalSpinner, @NonNull Spinner mDateSpinner,
      @NonNull SearchableSpinner mDepartureSpinner, @NonNull TextView mRecentHistoryLabel,
      @NonNull LinearLayout mainSss, @NonNull RecyclerView searchHistory, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.PickUpRl = PickUpRl;
    this.arrival = arrival;
    this.btnBack = btnBack;
    this.btnFindSchedule = btnFindSchedule;
    this.cardView = cardView;
    this.date = date;
    this.departure = departure;
    this.mArrivalSpinner = mArrivalSpinner;
    this.mDateSpinner = mDateSpinner;
    this.mDepartureSpinner = mDepartureSpinner;
    this.mRecentHistoryLabel = mRecentHistoryLabel;
    this.mainSss = mainSss;
    this.searchHistory = searchHistory;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSchedualBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSchedualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is the
    // view bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.search_schedual, parent, false);
    // Precondition: attachToParent true with a null parent fails with a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSchedualBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so after a break id identifies exactly the view
    // that was not found.
    missingId: {
      id = R.id.PickUpRl;
      RelativeLayout PickUpRl = ViewBindings.findChildViewById(rootView, id);
      if (PickUpRl == null) {
        break missingId;
      }

      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFindSchedule;
      Button btnFindSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSchedule == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.mArrivalSpinner;
      // findChildViewById is generic, so its result is cast to the declared type here; if the view
      // with this ID is a different class, the assignment throws ClassCastException.
      SearchableSpinner mArrivalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mArrivalSpinner == null) {
        break missingId;
      }

      id = R.id.mDateSpinner;
      Spinner mDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mDateSpinner == null) {
        break missingId;
      }

      id = R.id.mDepartureSpinner;
      SearchableSpinner mDepartureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mDepartureSpinner == null) {
        break missingId;
      }

      id = R.id.mRecentHistoryLabel;
      TextView mRecentHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (mRecentHistoryLabel == null) {
        break missingId;
      }

      id = R.id.main_sss;
      LinearLayout mainSss = ViewBindings.findChildViewById(rootView, id);
      if (mainSss == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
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

      // Casting the root requires the layout's top-level element to be a LinearLayout.
      return new SearchSchedualBinding((LinearLayout) rootView, PickUpRl, arrival, btnBack,
          btnFindSchedule, cardView, date, departure, mArrivalSpinner, mDateSpinner,
          mDepartureSpinner, mRecentHistoryLabel, mainSss, searchHistory, toolbar, tvTitle);
    }
    // getResourceName supplies the readable entry name, for example the one for toolbar, so the
    // message identifies which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
