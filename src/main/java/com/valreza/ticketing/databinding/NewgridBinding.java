/*
 * Gives typed, null-checked access to the fourteen child views of the newgrid layout, whose root
 * is a RelativeLayout and whose children include a GridView and a RecyclerView. inflate builds the
 * view tree and passes its root to bind. bind resolves each child by ID in a fixed order, throws
 * NullPointerException naming the first missing ID, and otherwise hands every view to the private
 * constructor. The fields are final and all set there, so none is null once an instance exists.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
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
import com.google.android.material.button.MaterialButton;

public final class NewgridBinding implements ViewBinding {
  /**
   * Private root typed as RelativeLayout because bind casts to that type; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrivalNameFull;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnConfirmSelection;

  /**
   * A plain android.widget.Button, unlike btnConfirmSelection, which is a MaterialButton. The
   * declared types must match the widgets in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button buyTicket;

  @NonNull
  public final TextView departureNameFull;

  /**
   * Only the GridView reference is held here; this class sets no adapter on it.
   */
  @NonNull
  public final GridView grid;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * A nested RelativeLayout from ID rl_buy_ticket, separate from the root even though both share
   * the same type.
   */
  @NonNull
  public final RelativeLayout rlBuyTicket;

  @NonNull
  public final LinearLayout seatInformationLayout;

  /**
   * This class sets neither a layout manager nor an adapter on the RecyclerView; it only stores
   * the reference.
   */
  @NonNull
  public final RecyclerView selectedSeatsRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDepartureDateTime;

  @NonNull
  public final TextView txtSheetTitle;

  /**
   * Reached only through bind, after each of the fourteen views has passed its null check.
   */
  private NewgridBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrivalNameFull,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnConfirmSelection,
      @NonNull Button buyTicket, @NonNull TextView departureNameFull, @NonNull GridView grid,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout rlBuyTicket,
      @NonNull LinearLayout seatInformationLayout,
      @NonNull RecyclerView selectedSeatsRecycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtDepartureDateTime,
      @NonNull TextView txtSheetTitle) {
    this.rootView = rootView;
    this.arrivalNameFull = arrivalNameFull;
    this.btnBack = btnBack;
    this.btnConfirmSelection = btnConfirmSelection;
    this.buyTicket = buyTicket;
    this.departureNameFull = departureNameFull;
    this.grid = grid;
    this.infoLayout = infoLayout;
    this.rlBuyTicket = rlBuyTicket;
    this.seatInformationLayout = seatInformationLayout;
    this.selectedSeatsRecycler = selectedSeatsRecycler;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtDepartureDateTime = txtDepartureDateTime;
    this.txtSheetTitle = txtSheetTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static NewgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it instead, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.newgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Returns from inside the labeled block once every ID resolves. Otherwise the break leaves id
   * holding the first missing ID, and the code after the block reports it.
   */
  @NonNull
  public static NewgridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id.
    int id;
    missingId: {
      // The IDs are checked in this order, so arrival_name_full is reported ahead of any later
      // missing view.
      id = R.id.arrival_name_full;
      TextView arrivalNameFull = ViewBindings.findChildViewById(rootView, id);
      if (arrivalNameFull == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirmSelection;
      MaterialButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.buy_ticket;
      Button buyTicket = ViewBindings.findChildViewById(rootView, id);
      if (buyTicket == null) {
        break missingId;
      }

      id = R.id.departure_name_full;
      TextView departureNameFull = ViewBindings.findChildViewById(rootView, id);
      if (departureNameFull == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rl_buy_ticket;
      RelativeLayout rlBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyTicket == null) {
        break missingId;
      }

      id = R.id.seatInformationLayout;
      LinearLayout seatInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatInformationLayout == null) {
        break missingId;
      }

      id = R.id.selectedSeatsRecycler;
      RecyclerView selectedSeatsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeatsRecycler == null) {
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

      id = R.id.txtDepartureDateTime;
      TextView txtDepartureDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartureDateTime == null) {
        break missingId;
      }

      id = R.id.txtSheetTitle;
      TextView txtSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all children are found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new NewgridBinding((RelativeLayout) rootView, arrivalNameFull, btnBack,
          btnConfirmSelection, buyTicket, departureNameFull, grid, infoLayout, rlBuyTicket,
          seatInformationLayout, selectedSeatsRecycler, toolbar, tvTitle, txtDepartureDateTime,
          txtSheetTitle);
    }
    // getResourceName turns the integer into a package:type/entry name. A missing txtSheetTitle,
    // for example, gives a message ending in id/txtSheetTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
