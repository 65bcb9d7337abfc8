/*
 * Maps layout resource ids to generated binding classes for the data binding library.
 * getDataBinder turns an R.layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the exact string for that layout, and builds the matching binding.
 * getLayoutId does the reverse, from tag string to R.layout id, using InnerLayoutIdLookup, and
 * convertBrIdToString maps binding variable ids to names. A layout added here needs a new index
 * constant, an entry in both lookup tables and a switch case, all using the same tag string, or
 * lookups in one direction will fail.
 */
package com.valreza.ticketing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.databinding.EachBookingHistoryItemBindingImpl;
import com.valreza.ticketing.databinding.EachBusCatergoryOptionBindingImpl;
import com.valreza.ticketing.databinding.EachConfirmedTicketItemBindingImpl;
import com.valreza.ticketing.databinding.EachDeparturedateItemBindingImpl;
import com.valreza.ticketing.databinding.EachDependantItemBindingImpl;
import com.valreza.ticketing.databinding.EachGeneralDataItemBindingImpl;
import com.valreza.ticketing.databinding.EachNewComplainItemBindingImpl;
import com.valreza.ticketing.databinding.EachNewDepartureItemBindingImpl;
import com.valreza.ticketing.databinding.EachNewUserBookingBindingImpl;
import com.valreza.ticketing.databinding.EachNewUserTicketBindingImpl;
import com.valreza.ticketing.databinding.EachPendingRefundItemBindingImpl;
import com.valreza.ticketing.databinding.EachRecentHistoryItemBindingImpl;
import com.valreza.ticketing.databinding.EachUserSelectedSeatItemBindingImpl;
import com.valreza.ticketing.databinding.EachUserTicketCancelledItemBindingImpl;
import com.valreza.ticketing.databinding.EachUserTicketHistoryItemBindingImpl;
import com.valreza.ticketing.databinding.EachUserTransactionItemBindingImpl;
import com.valreza.ticketing.databinding.EachVideoItemBindingImpl;
import com.valreza.ticketing.databinding.NewAddOnSeatItemBindingImpl;
import com.valreza.ticketing.databinding.NewBusSchedualCardBindingImpl;
import com.valreza.ticketing.databinding.SchedualCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled by this mapper.
   */
  private static final int LAYOUT_EACHBOOKINGHISTORYITEM = 1;

  private static final int LAYOUT_EACHBUSCATERGORYOPTION = 2;

  private static final int LAYOUT_EACHCONFIRMEDTICKETITEM = 3;

  private static final int LAYOUT_EACHDEPARTUREDATEITEM = 4;

  private static final int LAYOUT_EACHDEPENDANTITEM = 5;

  private static final int LAYOUT_EACHGENERALDATAITEM = 6;

  private static final int LAYOUT_EACHNEWCOMPLAINITEM = 7;

  private static final int LAYOUT_EACHNEWDEPARTUREITEM = 8;

  private static final int LAYOUT_EACHNEWUSERBOOKING = 9;

  private static final int LAYOUT_EACHNEWUSERTICKET = 10;

  private static final int LAYOUT_EACHPENDINGREFUNDITEM = 11;

  private static final int LAYOUT_EACHRECENTHISTORYITEM = 12;

  private static final int LAYOUT_EACHUSERSELECTEDSEATITEM = 13;

  private static final int LAYOUT_EACHUSERTICKETCANCELLEDITEM = 14;

  private static final int LAYOUT_EACHUSERTICKETHISTORYITEM = 15;

  private static final int LAYOUT_EACHUSERTRANSACTIONITEM = 16;

  private static final int LAYOUT_EACHVIDEOITEM = 17;

  private static final int LAYOUT_NEWADDONSEATITEM = 18;

  private static final int LAYOUT_NEWBUSSCHEDUALCARD = 19;

  private static final int LAYOUT_SCHEDUALCARD = 20;

  /**
   * Initial capacity 20 equals the number of layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are R.layout resource ids and values are the local indices 1 to 20 used by the switch
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_booking_history_item, LAYOUT_EACHBOOKINGHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_bus_catergory_option, LAYOUT_EACHBUSCATERGORYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_confirmed_ticket_item, LAYOUT_EACHCONFIRMEDTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_departuredate_item, LAYOUT_EACHDEPARTUREDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_dependant_item, LAYOUT_EACHDEPENDANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_general_data_item, LAYOUT_EACHGENERALDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_new_complain_item, LAYOUT_EACHNEWCOMPLAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_new_departure_item, LAYOUT_EACHNEWDEPARTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_new_user_booking, LAYOUT_EACHNEWUSERBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_new_user_ticket, LAYOUT_EACHNEWUSERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_pending_refund_item, LAYOUT_EACHPENDINGREFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_recent_history_item, LAYOUT_EACHRECENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_user_selected_seat_item, LAYOUT_EACHUSERSELECTEDSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_user_ticket_cancelled_item, LAYOUT_EACHUSERTICKETCANCELLEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_user_ticket_history_item, LAYOUT_EACHUSERTICKETHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_user_transaction_item, LAYOUT_EACHUSERTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.each_video_item, LAYOUT_EACHVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_add_on_seat_item, LAYOUT_NEWADDONSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_bus_schedual_card, LAYOUT_NEWBUSSCHEDUALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedual_card, LAYOUT_SCHEDUALCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not among the 20 registered gets 0, skips the tag check and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's folder and file name; a null tag throws instead
      // of returning null, because the layout is known but its view cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EACHBOOKINGHISTORYITEM: {
          // The tag must match exactly, including the layout-nodpi folder prefix; any other tag
          // for this layout throws IllegalArgumentException rather than falling back to null.
          if ("layout-nodpi/each_booking_history_item_0".equals(tag)) {
            return new EachBookingHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_booking_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHBUSCATERGORYOPTION: {
          if ("layout-nodpi/each_bus_catergory_option_0".equals(tag)) {
            return new EachBusCatergoryOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_bus_catergory_option is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHCONFIRMEDTICKETITEM: {
          if ("layout-nodpi/each_confirmed_ticket_item_0".equals(tag)) {
            return new EachConfirmedTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_confirmed_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHDEPARTUREDATEITEM: {
          // This layout expects the plain layout/ prefix, unlike the layout-nodpi/ entries above,
          // so moving its file to another folder changes the tag that passes.
          if ("layout/each_departuredate_item_0".equals(tag)) {
            return new EachDeparturedateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_departuredate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHDEPENDANTITEM: {
          // Also matched under the layout/ prefix; the string must equal the key in
          // InnerLayoutIdLookup for getLayoutId to map the tag back.
          if ("layout/each_dependant_item_0".equals(tag)) {
            return new EachDependantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_dependant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHGENERALDATAITEM: {
          if ("layout/each_general_data_item_0".equals(tag)) {
            return new EachGeneralDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_general_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHNEWCOMPLAINITEM: {
          // Each case builds its binding from the shared component and the same view whose tag was
          // checked.
          if ("layout-nodpi/each_new_complain_item_0".equals(tag)) {
            return new EachNewComplainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_new_complain_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHNEWDEPARTUREITEM: {
          if ("layout/each_new_departure_item_0".equals(tag)) {
            return new EachNewDepartureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_new_departure_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHNEWUSERBOOKING: {
          // Same rule as above: a tag from another layout or folder throws here with the received
          // tag in the message.
          if ("layout-nodpi/each_new_user_booking_0".equals(tag)) {
            return new EachNewUserBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_new_user_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHNEWUSERTICKET: {
          if ("layout-nodpi/each_new_user_ticket_0".equals(tag)) {
            return new EachNewUserTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_new_user_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHPENDINGREFUNDITEM: {
          if ("layout-nodpi/each_pending_refund_item_0".equals(tag)) {
            return new EachPendingRefundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_pending_refund_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHRECENTHISTORYITEM: {
          if ("layout-nodpi/each_recent_history_item_0".equals(tag)) {
            return new EachRecentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_recent_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHUSERSELECTEDSEATITEM: {
          if ("layout-nodpi/each_user_selected_seat_item_0".equals(tag)) {
            return new EachUserSelectedSeatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_user_selected_seat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHUSERTICKETCANCELLEDITEM: {
          if ("layout-nodpi/each_user_ticket_cancelled_item_0".equals(tag)) {
            return new EachUserTicketCancelledItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_user_ticket_cancelled_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHUSERTICKETHISTORYITEM: {
          // The _0 suffix is part of the exact string compared, so a tag without it fails this
          // check.
          if ("layout-nodpi/each_user_ticket_history_item_0".equals(tag)) {
            return new EachUserTicketHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_user_ticket_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHUSERTRANSACTIONITEM: {
          if ("layout-nodpi/each_user_transaction_item_0".equals(tag)) {
            return new EachUserTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_user_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EACHVIDEOITEM: {
          if ("layout-nodpi/each_video_item_0".equals(tag)) {
            return new EachVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for each_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWADDONSEATITEM: {
          if ("layout-nodpi/new_add_on_seat_item_0".equals(tag)) {
            return new NewAddOnSeatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_add_on_seat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBUSSCHEDUALCARD: {
          // The folder prefix of each expected tag matches its key in InnerLayoutIdLookup.
          if ("layout-nodpi/new_bus_schedual_card_0".equals(tag)) {
            return new NewBusSchedualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_bus_schedual_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDUALCARD: {
          // The last case; a local index outside 1 to 20 cannot reach the switch, since it comes
          // only from the lookup filled in the static block.
          if ("layout/schedual_card_0".equals(tag)) {
            return new SchedualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedual_card is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a null tag throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view has a non-null tag still
      // ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag strings checked in getDataBinder; an unmatched string yields a null
    // Integer, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the data binding base adapters library as the single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its static table is built only when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", matching BR._all.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 20 matches the layouts registered in INTERNAL_LAYOUT_ID_LOOKUP; keys are the tag
     * strings and values the R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout-nodpi/each_booking_history_item_0", R.layout.each_booking_history_item);
      sKeys.put("layout-nodpi/each_bus_catergory_option_0", R.layout.each_bus_catergory_option);
      sKeys.put("layout-nodpi/each_confirmed_ticket_item_0", R.layout.each_confirmed_ticket_item);
      sKeys.put("layout/each_departuredate_item_0", R.layout.each_departuredate_item);
      sKeys.put("layout/each_dependant_item_0", R.layout.each_dependant_item);
      sKeys.put("layout/each_general_data_item_0", R.layout.each_general_data_item);
      sKeys.put("layout-nodpi/each_new_complain_item_0", R.layout.each_new_complain_item);
      sKeys.put("layout/each_new_departure_item_0", R.layout.each_new_departure_item);
      sKeys.put("layout-nodpi/each_new_user_booking_0", R.layout.each_new_user_booking);
      sKeys.put("layout-nodpi/each_new_user_ticket_0", R.layout.each_new_user_ticket);
      sKeys.put("layout-nodpi/each_pending_refund_item_0", R.layout.each_pending_refund_item);
      sKeys.put("layout-nodpi/each_recent_history_item_0", R.layout.each_recent_history_item);
      sKeys.put("layout-nodpi/each_user_selected_seat_item_0", R.layout.each_user_selected_seat_item);
      sKeys.put("layout-nodpi/each_user_ticket_cancelled_item_0", R.layout.each_user_ticket_cancelled_item);
      sKeys.put("layout-nodpi/each_user_ticket_history_item_0", R.layout.each_user_ticket_history_item);
      sKeys.put("layout-nodpi/each_user_transaction_item_0", R.layout.each_user_transaction_item);
      sKeys.put("layout-nodpi/each_video_item_0", R.layout.each_video_item);
      sKeys.put("layout-nodpi/new_add_on_seat_item_0", R.layout.new_add_on_seat_item);
      sKeys.put("layout-nodpi/new_bus_schedual_card_0", R.layout.new_bus_schedual_card);
      sKeys.put("layout/schedual_card_0", R.layout.schedual_card);
    }
  }
}
