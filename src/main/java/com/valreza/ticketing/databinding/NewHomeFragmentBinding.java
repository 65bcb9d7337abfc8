/*
 * Gives typed access to the views of the new_home_fragment layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate that layout detached and hand its root to bind.
 * bind looks up twenty-three child views by id in a fixed order and only then builds the holder
 * through the private constructor. Because every lookup must succeed, any holder a caller gets has
 * all its fields set. Otherwise the first missing id ends bind with a NullPointerException whose
 * message carries that id's resource name. Nothing is cached between calls, so each bind repeats
 * all lookups on the view it is given.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;

public final class NewHomeFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot; the public fields below are the named children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other LinearLayout fields are typed to match the layout. If a view's type changes
   * in the layout, the field, the constructor parameter and the local type in bind must change
   * together. A mismatch surfaces as a ClassCastException at that lookup in bind.
   */
  @NonNull
  public final LinearLayout btnFetchBus;

  @NonNull
  public final AppCompatImageButton btnNotification;

  @NonNull
  public final AppCompatButton btnOpenSetting;

  @NonNull
  public final LinearLayout btnSelectArrival;

  @NonNull
  public final LinearLayout btnSelectDate;

  @NonNull
  public final LinearLayout btnSelectDeparture;

  @NonNull
  public final AppCompatImageView btnSwap;

  @NonNull
  public final AppCompatImageView btnWallet;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final CardView mMapView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final LinearLayout myBookingLayout;

  @NonNull
  public final LinearLayout myTicketsLayout;

  @NonNull
  public final FrameLayout pagerContainer;

  /**
   * Three RecyclerView fields are held. Nothing here sets an adapter or layout manager on them;
   * that is left to the code using this binding.
   */
  @NonNull
  public final RecyclerView rvBookings;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final TextView txtArrival;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWarningMessage;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * After the root, parameters are sorted by field name, in the same order bind passes its
   * arguments. Swapping two parameters of the same type here would still compile but would cross
   * the fields.
   */
  private NewHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFetchBus, @NonNull AppCompatImageButton btnNotification,
      @NonNull AppCompatButton btnOpenSetting, @NonNull LinearLayout btnSelectArrival,
      @NonNull LinearLayout btnSelectDate, @NonNull LinearLayout btnSelectDeparture,
      @NonNull AppCompatImageView btnSwap, @NonNull AppCompatImageView btnWallet,
      @NonNull ViewPager imageViewPager, @NonNull CardView mMapView,
      @NonNull ProgressBar mProgressBar, @NonNull LinearLayout myBookingLayout,
      @NonNull LinearLayout myTicketsLayout, @NonNull FrameLayout pagerContainer,
      @NonNull RecyclerView rvBookings, @NonNull RecyclerView rvTickets,
      @NonNull RecyclerView searchHistory, @NonNull TextView txtArrival, @NonNull TextView txtDate,
      @NonNull TextView txtDeparture, @NonNull TextView txtUserName,
      @NonNull TextView txtWarningMessage, @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.btnFetchBus = btnFetchBus;
    this.btnNotification = btnNotification;
    this.btnOpenSetting = btnOpenSetting;
    this.btnSelectArrival = btnSelectArrival;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectDeparture = btnSelectDeparture;
    this.btnSwap = btnSwap;
    this.btnWallet = btnWallet;
    this.imageViewPager = imageViewPager;
    this.mMapView = mMapView;
    this.mProgressBar = mProgressBar;
    this.myBookingLayout = myBookingLayout;
    this.myTicketsLayout = myTicketsLayout;
    this.pagerContainer = pagerContainer;
    this.rvBookings = rvBookings;
    this.rvTickets = rvTickets;
    this.searchHistory = searchHistory;
    this.txtArrival = txtArrival;
    this.txtDate = txtDate;
    this.txtDeparture = txtDeparture;
    this.txtUserName = txtUserName;
    this.txtWarningMessage = txtWarningMessage;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters, while bind still receives the layout root.
    View root = inflater.inflate(R.layout.new_home_fragment, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nested ifs. The first null lookup breaks out with id still naming
    // that view, and the return at the end is reached only when all twenty-three lookups succeed.
    missingId: {
      id = R.id.btnFetchBus;
      // findChildViewById searches the views below rootView, so an id carried only by the root
      // itself is not found.
      LinearLayout btnFetchBus = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchBus == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      AppCompatImageButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnOpenSetting;
      AppCompatButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.btnSelectArrival;
      LinearLayout btnSelectArrival = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArrival == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      LinearLayout btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btnSelectDeparture;
      LinearLayout btnSelectDeparture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDeparture == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      AppCompatImageView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      AppCompatImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.mMapView;
      CardView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.myBookingLayout;
      LinearLayout myBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBookingLayout == null) {
        break missingId;
      }

      id = R.id.myTicketsLayout;
      LinearLayout myTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsLayout == null) {
        break missingId;
      }

      // The lookup uses the R.id constant, whose underscored name differs from the camel-case
      // field name; only the constant has to match the layout.
      id = R.id.pager_container;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.rvBookings;
      RecyclerView rvBookings = ViewBindings.findChildViewById(rootView, id);
      if (rvBookings == null) {
        break missingId;
      }

      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.txtArrival;
      TextView txtArrival = ViewBindings.findChildViewById(rootView, id);
      if (txtArrival == null) {
        break missingId;
      }

      // If txtDate were absent, the eighteen lookups before it return views, id is set to
      // R.id.txtDate, and this check breaks out. The thrown message then ends in id/txtDate, and
      // the later views are never looked up.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDeparture;
      TextView txtDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txtDeparture == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtWarningMessage;
      TextView txtWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every field is non-null.
      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout with a wrong root type and
      // a missing child still reports the missing child first.
      return new NewHomeFragmentBinding((RelativeLayout) rootView, btnFetchBus, btnNotification,
          btnOpenSetting, btnSelectArrival, btnSelectDate, btnSelectDeparture, btnSwap, btnWallet,
          imageViewPager, mMapView, mProgressBar, myBookingLayout, myTicketsLayout, pagerContainer,
          rvBookings, rvTickets, searchHistory, txtArrival, txtDate, txtDeparture, txtUserName,
          txtWarningMessage, warningLayout);
    }
    // getResourceName returns a package:id/name string. An id missing from the resources would
    // make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see one exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
