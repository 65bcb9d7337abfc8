/*
 * Holds typed references to the views of the recenthistory layout: a LinearLayout root, five
 * TextViews, a Button and an inner LinearLayout. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by resource ID and hands them to the private
 * constructor, so every public field is set once and is non-null. If any ID is absent, bind throws
 * instead of returning a partial binding.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class RecenthistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView arrive;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dep;

  @NonNull
  public final TextView departure;

  @NonNull
  public final Button findBus;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private RecenthistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView arrival,
      @NonNull TextView arrive, @NonNull TextView date, @NonNull TextView dep,
      @NonNull TextView departure, @NonNull Button findBus, @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.arrive = arrive;
    this.date = date;
    this.dep = dep;
    this.departure = departure;
    this.findBus = findBus;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecenthistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecenthistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.recenthistory, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecenthistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed; reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.arrive;
      TextView arrive = ViewBindings.findChildViewById(rootView, id);
      if (arrive == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dep;
      TextView dep = ViewBindings.findChildViewById(rootView, id);
      if (dep == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.find_bus;
      Button findBus = ViewBindings.findChildViewById(rootView, id);
      if (findBus == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new RecenthistoryBinding((LinearLayout) rootView, arrival, arrive, date, dep,
          departure, findBus, layout1);
    }
    // Turns the numeric ID into its resource name for the message, so a missing find_bus view is
    // reported by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
