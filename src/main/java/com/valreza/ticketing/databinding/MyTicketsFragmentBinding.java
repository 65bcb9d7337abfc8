/*
 * Gives typed access to the views of the my_tickets_fragment layout, so callers don't have to look
 * each one up by id. Both inflate overloads inflate the layout and then call bind. A caller can
 * also pass an already inflated root straight to bind. bind looks up all eleven required children
 * in a fixed order and builds the instance only when every one is found. The first missing view
 * stops the search and raises an exception that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;

/**
 * Instances are immutable: all fields are final and set once by the private constructor.
 */
public final class MyTicketsFragmentBinding implements ViewBinding {
  /**
   * The root given to bind. The cast there requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCancelTickets;

  @NonNull
  public final LinearLayout btnPastTickets;

  @NonNull
  public final LinearLayout btnUpcomingTickets;

  @NonNull
  public final LottieAnimationView mProgressBar;

  @NonNull
  public final LinearLayout myTicketsLayout;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView txtCancelTickets;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPastTickets;

  @NonNull
  public final TextView txtUpComingTickets;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private MyTicketsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancelTickets, @NonNull LinearLayout btnPastTickets,
      @NonNull LinearLayout btnUpcomingTickets, @NonNull LottieAnimationView mProgressBar,
      @NonNull LinearLayout myTicketsLayout, @NonNull RecyclerView rvTickets,
      @NonNull TextView txtCancelTickets, @NonNull TextView txtNoData,
      @NonNull TextView txtPastTickets, @NonNull TextView txtUpComingTickets,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnCancelTickets = btnCancelTickets;
    this.btnPastTickets = btnPastTickets;
    this.btnUpcomingTickets = btnUpcomingTickets;
    this.mProgressBar = mProgressBar;
    this.myTicketsLayout = myTicketsLayout;
    this.rvTickets = rvTickets;
    this.txtCancelTickets = txtCancelTickets;
    this.txtNoData = txtNoData;
    this.txtPastTickets = txtPastTickets;
    this.txtUpComingTickets = txtUpComingTickets;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the same root view that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // to the next step so that bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.my_tickets_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    // Each lookup breaks out of this labeled block on null, so reaching the return means all views
    // were found. For example, if btnPastTickets is absent: btnCancelTickets is found, id becomes
    // R.id.btnPastTickets, the lookup returns null, and the exception reports that id's name.
    missingId: {
      id = R.id.btnCancelTickets;
      LinearLayout btnCancelTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTickets == null) {
        break missingId;
      }

      id = R.id.btnPastTickets;
      LinearLayout btnPastTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnPastTickets == null) {
        break missingId;
      }

      id = R.id.btnUpcomingTickets;
      LinearLayout btnUpcomingTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnUpcomingTickets == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      LottieAnimationView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.myTicketsLayout;
      LinearLayout myTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsLayout == null) {
        break missingId;
      }

      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.txtCancelTickets;
      TextView txtCancelTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelTickets == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPastTickets;
      TextView txtPastTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtPastTickets == null) {
        break missingId;
      }

      id = R.id.txtUpComingTickets;
      TextView txtUpComingTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtUpComingTickets == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new MyTicketsFragmentBinding((RelativeLayout) rootView, btnCancelTickets,
          btnPastTickets, btnUpcomingTickets, mProgressBar, myTicketsLayout, rvTickets,
          txtCancelTickets, txtNoData, txtPastTickets, txtUpComingTickets, txtUserName);
    }
    // getResourceName turns the integer id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
