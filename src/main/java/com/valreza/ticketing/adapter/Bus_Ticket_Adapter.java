/*
 * Binds a list of Buy_Ticket rows to a seat-map grid and turns seat taps into a gender-aware seat
 * selection with a running price. getView draws each cell and hides fixed list positions for known
 * seat counts. A tap marks the row with gender number 99 and asks the host, through
 * Click_Buy_Listener, to show a gender dialog; the host answers through onDataSelection or
 * onBottomSheetDismiss. onDataSelection routes by seat count to a performLogic method or to
 * perform_logic_on_click, which check neighbouring rows, append Seat_Info entries to
 * save_Seat_Info and move price and discountedPrice. get_Ticket_List hands the selection to the
 * host only when it holds one to four valid entries.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.Click_Buy_Listener;
import com.valreza.ticketing.model.BusSchedule;
import com.valreza.ticketing.model.Buy_Ticket;
import com.valreza.ticketing.model.Seat_Info;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.apache.commons.lang3.StringUtils;

/**
 * Each grid cell is one Buy_Ticket row, and a row's list position is written into its image and
 * number views as their id. The click handler reads the position back with v.getId(), so list
 * positions and view ids must stay equal. The selection logic compares raw gender numbers 0, 1, 2
 * and 99 on the rows, while getView chooses icons from the Config constants and from 99.
 */
public class Bus_Ticket_Adapter extends BaseAdapter {


    /**
     * Used to inflate cells, read string resources and build dialogs and toasts. The same object
     * is cast to Click_Buy_Listener in the constructor, so the host context must implement that
     * interface.
     */
    private final Context context;
    /**
     * Rows in grid order, held by reference from the caller rather than copied. Taps and selection
     * steps write gender numbers and updated flags straight into these row objects, so the
     * caller's list sees every change.
     */
    private final List<Buy_Ticket> _Bus_Ticket;
    /**
     * Host callback that receives price updates, the gender dialog request, the selected-seat
     * dialog and the final ticket list.
     */
    private final Click_Buy_Listener click_buy_listener;
    /**
     * Layout resource inflated for every cell; it holds both the normal and the cab seat
     * containers.
     */
    private final int singleRow;

    /**
     * Flat fare added or subtracted per seat. For 29- and 42-seat layouts the pricing code
     * overwrites it with the parsed fare of whichever seat it last priced, so after such a call it
     * holds that seat's fare rather than the constructor value.
     */
    private int Fare;
    /**
     * Fare used instead of Fare only for seat "2" of the 5-seat layout; that seat leaves
     * discountedPrice unchanged when added or removed.
     */
    private final int Fare_YY;
    /**
     * Running total sent to the host as a string through set_price after each change. Example:
     * with Fare 500, adding two seats gives 1000, removing one gives 500.
     */
    private int price = 0;
    /**
     * Bus type name, replaced in the constructor when the schedule supplies a non-empty one;
     * onDataSelection compares it with "DG-45" for 45-seat layouts.
     */
    private String busName = "D-45";

    /**
     * Scratch fields: each neighbour check writes the neighbour row's gender number and updated
     * flag into previous_gender or next_gender and the matching updated field, then reads them
     * straight away, so their values carry no meaning between calls.
     */
    private int previous_gender;

    private int next_gender;
    private int _Is_next_gender_updated;
    private int _Is_previous_gender_updated;
    /**
     * Sum of discountedFare for every seat priced with Fare or a per-seat fare; it is sent to the
     * host alongside price in each set_price call.
     */
    private int discountedPrice = 0;
    int value = 0;

    /**
     * Dependant id stamped on new Seat_Info entries. onDataSelection sets it from the host's
     * answer before dispatching and puts it back to "0" afterwards, so entries built outside that
     * call carry "0".
     */
    String mSelectedDependantID = "0";

    /**
     * Seat count of the layout; it picks the cell container (5 uses the cab views), the hidden
     * positions, the pricing rules and the neighbour rules in almost every method.
     */
    private final int _Bustype_Seats;

    /**
     * Result flag of the check_*_position_if and check_*_position_else helpers: true when the
     * neighbour row they just read has gender number 2 and updated flag 0. Callers then add the
     * male seat with isValid false; false lets them go on to the next check or add the seat as
     * valid.
     */
    private Boolean Is_Male_Female = false;

    /**
     * Seat number drawn with the hostess overlay and refused by the tap handler. When it equals 2,
     * a male pick of seat "1" goes through staff_Seat and takes staffGender instead of the chosen
     * gender.
     */
    private final int staff_seat;

    /**
     * Current selection in the order seats were added. Each entry carries the seat number string,
     * "M" or "F", a dependant id and a valid flag; one invalid entry blocks further male picks on
     * non-empty selections and blocks checkout. getSeatsList returns this same list object.
     */
    private final ArrayList<Seat_Info> save_Seat_Info = new ArrayList<>();

    /**
     * Discount added to discountedPrice for each priced seat, taken from the schedule's dynamic
     * discount amount.
     */
    private int discountedFare = 0;

    /**
     * Schedule passed in by the caller; only its bus type name and discount amount are read, both
     * in the constructor.
     */
    BusSchedule _Selected_Bus;


    /**
     * Gender used for the seat placed by staff_Seat; "M" in any letter case gives male, any other
     * value gives female.
     */
    private final String staffGender;

    public Bus_Ticket_Adapter(Context context, ArrayList<Buy_Ticket> _Ticket_Info,
                              int staff_seat, int totalCount,
                              String mFragment_Name
            , int Fare_,
                              BusSchedule selectedBus, int Fare_YY, String staff_gender) {
        // selectedBus must not be null: its discount amount is read before the null check further
        // down, which would throw NullPointerException.
        this.context = context;
        // The layout id is fixed; every cell, whatever the seat count, inflates this same layout.
        singleRow = R.layout.each_seat_item;
        // Local object of ArrayList for get Ticket_Information Data
        this._Bus_Ticket = _Ticket_Info;
        this.staff_seat = staff_seat;
        this._Bustype_Seats = totalCount;
        this.staffGender = staff_gender;

        this._Selected_Bus = selectedBus;
        // Throws ClassCastException at construction if the context does not implement
        // Click_Buy_Listener.
        this.click_buy_listener = (Click_Buy_Listener) context;
        this.Fare = Fare_;
        this.Fare_YY = Fare_YY;
        // Read once here; a later change to the schedule's discount does not reach discountedFare.
        this.discountedFare = selectedBus.getDynDiscountAmount();

        //Clear Seat selected
        save_Seat_Info.clear();
        if (selectedBus != null) {
            // StringUtils.isEmpty treats null and "" alike, so either keeps the default name.
            if (!StringUtils.isEmpty(selectedBus.getBUSTYPE_NAME())) {
                busName = selectedBus.getBUSTYPE_NAME();
            }
        }
    }

    @Override
    public int getCount() {
        // A null row list shows an empty grid instead of failing in the framework's count call.
        if (_Bus_Ticket == null) {
            return 0;
        }
        return _Bus_Ticket.size();
    }

    @Override
    public Object getItem(int position) {
        // No null guard here; the framework asks only for positions below getCount(), which is 0
        // for a null list.
        return _Bus_Ticket.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, matching the ids getView writes into the seat views.
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The row for this cell; its gender number and updated flag decide which icon is drawn
        // below.
        final Buy_Ticket _Buy_Ticket = _Bus_Ticket.get(position);
        final ViewHolder clickHolder;
        // Holds the cell's position read back from the seat view id; for the 5-seat layout it
        // comes from the cab image, otherwise from the normal image, and both equal position.
        int firstSeatId;
        // A new cell is inflated and its views looked up once; a recycled cell reuses the holder
        // stored in its tag.
        if (view == null) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot false lets the list parent add the view itself, which a recycling
            // adapter requires.
            view = layoutInflater.inflate(singleRow, parent, false);
            // Initialize holder to reduce lag....
            view.setTag(clickHolder = new ViewHolder());
            // Both the normal and the cab views are looked up for every cell, because the seat
            // count decides later which container is shown.
            clickHolder._Seat_Image = (ImageView) view.findViewById(R.id.item_image);
            clickHolder._Seat_Number = (TextView) view.findViewById(R.id.seat_Number);
            clickHolder._Staff_Seat = (ImageView) view.findViewById(R.id.seat_reserved);
            clickHolder._Rl = view.findViewById(R.id.RL);
            clickHolder._Seat_Image_Cab = (ImageView) view.findViewById(R.id.item_image_cab);
            clickHolder._Seat_Number_Cab = (TextView) view.findViewById(R.id.seat_Number_cab);
            clickHolder._Staff_Seat_Cab = (ImageView) view.findViewById(R.id.seat_reserved_cab);
            clickHolder._Rl2 = view.findViewById(R.id.RLL);
            clickHolder.txtSeatBerth = view.findViewById(R.id.txtSeatBerth);

        } else {
            // Recycled cell: its views still show the previous row, so every visual property below
            // must be set again for this row.
            clickHolder = (ViewHolder) view.getTag();
        }

        // Ids are rewritten on every bind, not only on inflate, because a recycled cell may now
        // stand for another row; the click handler and firstSeatId depend on them.
        clickHolder._Seat_Image.setId(position);
        clickHolder._Seat_Number.setId(position);
        // Concatenation with "" turns the int seat number into text; the click logic later reads
        // this text back as the seat number string.
        clickHolder._Seat_Number.setText("" + _Buy_Ticket.get_Seat_Number());
        // The 5-seat layout swaps to the cab container and fills the cab views with the same id
        // and seat number; other counts never touch _Rl or _Rl2 visibility.
        if (_Bustype_Seats == 5) {
            // 5 seater uses the cab layout
            clickHolder._Rl2.setVisibility(View.VISIBLE);
            clickHolder._Rl.setVisibility(View.GONE);
            clickHolder._Seat_Image_Cab.setId(position);
            clickHolder._Seat_Number_Cab.setId(position);
            clickHolder._Seat_Number_Cab.setText("" + _Buy_Ticket.get_Seat_Number());

            // Here firstSeatId equals position, taken from the cab image just given that id.
            firstSeatId = clickHolder._Seat_Image_Cab.getId();
        } else {
            firstSeatId = clickHolder._Seat_Image.getId();
        }
        // The 41 check stands alone, while 42, 40, 45 and 49 share one chain and the other counts
        // share a second; each count reaches at most one hide method. Counts in neither list make
        // no visibility call at all.
        if (_Bustype_Seats == 41) {
            hide_seats_in_middle_column_For_41_Seater_Bus(firstSeatId, view);
        }
        if (_Bustype_Seats == 42) {
            hide_seats_in_middle_column_For_42_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 40) {
            hide_seats_in_middle_column_For_40_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 45) {
            hide_seats_in_middle_column_for_45_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 49) {
            hide_seats_in_middle_column_for_49_Seater_Bus(firstSeatId, view);
        }
        if (_Bustype_Seats == 23) {
            hide_seats_in_middle_column_for_23_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 37) {
            hide_seats_in_middle_column_For_37_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
            hide_seats_in_middle_column_For_34_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 31) {
            hide_seats_in_middle_column_For_31_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 30) {
            hide_seats_in_middle_column_For_30_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 22) {
            hide_seats_in_middle_column_For_22_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 5) {
            hide_seats_in_middle_column_For_5_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 29) {
            hide_seats_in_middle_column_For_29_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 15) {
            hide_seats_in_middle_column_For_15_Seater_Bus(firstSeatId, view);
        } else if (_Bustype_Seats == 8) {
            hide_seats_in_middle_column_For_8_Seater_Bus(firstSeatId, view);
        }


        //For committing staff seat
        if (_Bus_Ticket.get(firstSeatId).get_Seat_Number() == staff_seat) {

            // firstSeatId equals position, so this tests the same row as _Buy_Ticket. For the
            // staff seat only the overlay image is set and shown.
            clickHolder._Staff_Seat.setImageResource(R.drawable.ic_bus_hostess_seat);
            clickHolder._Staff_Seat.setVisibility(View.VISIBLE);
        } else {

            // The overlay is hidden on every other row, since a recycled cell may have shown it
            // for the staff seat before.
            clickHolder._Staff_Seat.setImageResource(R.drawable.ic_bus_hostess_seat);
            clickHolder._Staff_Seat.setVisibility(View.GONE);
            // The icon follows the row's gender number; for the 5-seat layout the cab image is set
            // too. A gender number matching none of these branches sets no image, so the cell
            // keeps whatever image it last showed.
            if (_Buy_Ticket.get_Gender_Number() == Config.OPEN_SEAT) {
                clickHolder._Seat_Image.setImageResource(R.drawable.ic_available_seat);
                if (_Bustype_Seats == 5) {
                    clickHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_available_seat);
                }
            } else if (_Buy_Ticket.get_Gender_Number() == Config.MALE_NUMBER) {

                // Both outcomes of the updated flag draw the same male icon, so only the gender
                // number affects the picture.
                if (_Buy_Ticket.get_Is_Updated() == Config.SEAT_UPDATED) {

                    clickHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
                    if (_Bustype_Seats == 5) {
                        clickHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
                    }
                } else {

                    clickHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
                    if (_Bustype_Seats == 5) {
                        clickHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
                    }

                }
            } else if (_Buy_Ticket.get_Gender_Number() == Config.FEMALE_NUMBER) {
                // As with male rows, the updated flag does not change the female icon.
                if (_Buy_Ticket.get_Is_Updated() == Config.SEAT_UPDATED) {

                    clickHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
                    if (_Bustype_Seats == 5) {
                        clickHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_female_occupied);
                    }
                } else {

                    clickHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
                    if (_Bustype_Seats == 5) {
                        clickHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_female_occupied);
                    }

                }
            } else if (_Buy_Ticket.get_Gender_Number() == Config.RESERVE) {

                // Reserved rows get their own icon; taps on them still pass through the
                // eligibility test in the click handler.
                clickHolder._Seat_Image.setImageResource(R.drawable.resrve);
                if (_Bustype_Seats == 5) {
                    clickHolder._Seat_Image_Cab.setImageResource(R.drawable.resrve);
                }
            } else if (_Buy_Ticket.get_Gender_Number() == 99) {

                // 99 is the mark the tap handler puts on a row while the gender dialog is open,
                // drawn as a selected seat.
                clickHolder._Seat_Image.setImageResource(R.drawable.ic_selected_seat);
                if (_Bustype_Seats == 5) {
                    clickHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_selected_seat);
                }
            }

        }

        // A new listener is set on each bind so it captures this row and this holder; the position
        // comes from v.getId(), which the lines above keep equal to the row's position.
        clickHolder._Seat_Image.setOnClickListener(v -> {
            {


                // Taps are ignored when the row's SEATS value is "M" or "F", when the seat is the
                // staff seat, or when SEATQUOTA_SEAT is "1".
                if (!(_Buy_Ticket.getSEATS().equals("M")) && !(_Buy_Ticket.getSEATS().equals("F")) && _Buy_Ticket.get_Seat_Number() != staff_seat &&

                        !_Buy_Ticket.getSEATQUOTA_SEAT().equals("1")) {

                    // The seat number is read from the displayed text, which matches how entries
                    // in save_Seat_Info store it.
                    String _Seat_Number = clickHolder._Seat_Number.getText().toString();
                    //first check whether the seat is already selected if yes then skip otherwise proceed
                    for (int i = 0; i < save_Seat_Info.size(); i++) {
                        // A seat already in the selection is not reopened; the toast tells the
                        // user to remove it from the selected-seat list, which reaches
                        // removeSeatFromSelection.
                        if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {

                            String message = "You can easily remove the seat by simply clicking on the close button located next to the selected seat.";
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                            return;
                        }
                    }

                    // The row is marked 99 and the grid redrawn so the seat shows as picked while
                    // the host's gender dialog is open. The host then calls onDataSelection with a
                    // gender, or onBottomSheetDismiss to clear the mark.
                    _Bus_Ticket.get(v.getId()).set_Gender_Number(99);
                    notifyDataSetChanged();
                    // The holder is handed to the host so onDataSelection can give it back and the
                    // selection code can redraw this cell's icon directly.
                    click_buy_listener.showGenderSelectionDialog("" + _Buy_Ticket.get_Seat_Number(), v.getId(), clickHolder);
                    return;
                } else {
                    return;
                }
            }
        });


        // The cab image forwards its tap to the normal image, so one listener and one eligibility
        // test serve both containers.
        clickHolder._Seat_Image_Cab.setOnClickListener(v -> clickHolder._Seat_Image.performClick());

        //This Block is all about seat Berth.


        if(_Bustype_Seats==29){
            // Only the 29-seat layout shows a berth label, filled from the row's berth value.
            clickHolder.txtSeatBerth.setVisibility(View.VISIBLE);
            clickHolder.txtSeatBerth.setText(""+_Buy_Ticket.getSeatBerth());
        }else{
            // Other layouts hide and blank the label, since a recycled cell could still show a
            // berth text.
            clickHolder.txtSeatBerth.setVisibility(View.GONE);
            clickHolder.txtSeatBerth.setText("");
        }


        return view;

    }


    /**
     * Selection step for 29-seat layouts, acting on the gender number onDataSelection has just
     * set: 0 adds a male seat, 1 turns the row to 2 and adds a female seat, 2 removes the seat and
     * refunds it. No neighbour checks are made for this layout.
     */
    void performLogicFor29(int position, ViewHolder viewHolder) {
        // The gender number read here decides the branch; onDataSelection sets it to 0 or 1 right
        // before this call.
        int get_Gender_Number = _Bus_Ticket.get(position).get_Gender_Number();
        String _Seat_Number;
        // Only the 5-seat layout keeps its seat number in the cab text view; all others use the
        // normal one.
        if (_Bustype_Seats == 5) {
            _Seat_Number = viewHolder._Seat_Number_Cab.getText().toString();
        } else {
            _Seat_Number = viewHolder._Seat_Number.getText().toString();
        }
        if (get_Gender_Number == 0) {
            // isValid is passed as false, but place_male_on_desired_position forces the flag to
            // true for 29- and 42-seat layouts after pricing, so the entry ends up valid.
            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
        } else if (get_Gender_Number == 1) {
            //gender flag is one or for a male now make it female means 2
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
            // The row must be set to 2 here, since place_female_on_desired_position changes only
            // the selection list and the totals, never the row.
            _Bus_Ticket.get(position).set_Gender_Number(2);
            place_female_on_desired_position(_Seat_Number, position);

        } else if (get_Gender_Number == 2) {
            // Removal branch: the icon returns to available and the first entry with this seat
            // number is removed and refunded.
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_available_seat);
            for (int i = 0; i < save_Seat_Info.size(); i++) {
                if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {
                    save_Seat_Info.remove(i);
                    // The refund mirrors the add. Seat "2" of the 5-seat layout returns Fare_YY
                    // without touching discountedPrice; 29 seats re-parse this row's own fare, so
                    // a seat added at "650" gives back 650 even if Fare last held 600.
                    if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                        price = price - Fare_YY;
                    } else if (_Bustype_Seats == 29) {
                        Fare = Integer.parseInt(_Bus_Ticket.get(position).getSeatFare());
                        price -= Fare;
                        discountedPrice -= discountedFare;
                    } else {
                        price = price - Fare;
                        discountedPrice -= discountedFare;
                    }
                    // Only one matching entry is removed per call.
                    break;
                }
            }
            //update price displayed on button
            click_buy_listener.set_price(price + "", discountedPrice);
            if (save_Seat_Info.size() == 0) {
                // Once nothing is selected price is forced to 0, so no remainder from mixed
                // per-seat fares carries into the next selection.
                price = 0;
            }
            // The row goes back to 0 (available) in the data; the icon was already redrawn above.
            _Bus_Ticket.get(position).set_Gender_Number(0);
        }
    }

    /**
     * Same three-way step as performLogicFor29 but with flat Fare pricing on removal;
     * onDataSelection uses it for 15- and 8-seat layouts.
     */
    void performLogicFor15(int position, ViewHolder viewHolder) {
        int get_Gender_Number = _Bus_Ticket.get(position).get_Gender_Number();
        String _Seat_Number;
        if (_Bustype_Seats == 5) {
            _Seat_Number = viewHolder._Seat_Number_Cab.getText().toString();
        } else {
            _Seat_Number = viewHolder._Seat_Number.getText().toString();
        }
        if (get_Gender_Number == 0) {
            // Added as valid; place_male_on_desired_position also forces true for 15 seats, while
            // 8-seat rows keep the true passed here.
            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
        } else if (get_Gender_Number == 1) {
            //gender flag is one or for a male now make it female means 2
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
            // Set to 2 before placing, as the placing method leaves the row's gender number alone.
            _Bus_Ticket.get(position).set_Gender_Number(2);
            place_female_on_desired_position(_Seat_Number, position);

        } else if (get_Gender_Number == 2) {
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_available_seat);
            for (int i = 0; i < save_Seat_Info.size(); i++) {
                if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {
                    save_Seat_Info.remove(i);
                    // Seat "2" of a 5-seat layout cannot reach this method through
                    // onDataSelection, but the same refund rule is kept.
                    if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                        price = price - Fare_YY;
                    } else {
                        // Flat refund: Fare and discountedFare are subtracted, e.g. 1000 and 100
                        // become 500 and 50 with Fare 500 and discount 50.
                        price = price - Fare;
                        discountedPrice -= discountedFare;
                    }
                    break;
                }
            }
            //update price displayed on button
            click_buy_listener.set_price(price + "", discountedPrice);
            // Zeroed only when the list is empty, after the host has already been told the
            // computed value.
            if (save_Seat_Info.size() == 0) {
                price = 0;
            }
            _Bus_Ticket.get(position).set_Gender_Number(0);
        }
    }


    /**
     * Three-way step for 22- and 23-seat layouts; the seat number comes from the normal text view
     * only.
     */
    void performLogicFor22And23(int position, ViewHolder viewHolder) {
        int get_Gender_Number = _Bus_Ticket.get(position).get_Gender_Number();
        String _Seat_Number = viewHolder._Seat_Number.getText().toString();

        if (get_Gender_Number == 0) {

            // Added as valid with no neighbour check; the placing method draws the icon, sets the
            // row to 1, prices the seat and notifies the host.
            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
        } else if (get_Gender_Number == 1) {
            //gender flag is one or for a male now make it female means 2
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
            // The row becomes 2 so later taps and redraws treat it as female;
            // place_female_on_desired_position does the list and price work.
            _Bus_Ticket.get(position).set_Gender_Number(2);
            place_female_on_desired_position(_Seat_Number, position);

        } else if (get_Gender_Number == 2) {
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_available_seat);
            for (int i = 0; i < save_Seat_Info.size(); i++) {
                if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {
                    // Removal refunds the flat Fare and discount; the loop stops at the first
                    // match.
                    save_Seat_Info.remove(i);
                    if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                        price = price - Fare_YY;
                    } else {
                        price = price - Fare;
                        discountedPrice -= discountedFare;
                    }
                    break;
                }
            }
            // The row returns to 0 after the entry has been removed.
            _Bus_Ticket.get(position).set_Gender_Number(0);
        }
    }

    /**
     * Three-way step used for 45-seat layouts whose bus type name equals "DG-45" in any letter
     * case, skipping the neighbour checks of perform_logic_on_click.
     */
    void performLogicDG45(int position, ViewHolder viewHolder) {
        int get_Gender_Number = _Bus_Ticket.get(position).get_Gender_Number();
        String _Seat_Number = viewHolder._Seat_Number.getText().toString();

        if (get_Gender_Number == 0) {

            // Added as valid without looking at neighbouring rows.
            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
        } else if (get_Gender_Number == 1) {
            //gender flag is one or for a male now make it female means 2
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
            // Gender number 2 marks the row female before the entry is created.
            _Bus_Ticket.get(position).set_Gender_Number(2);
            place_female_on_desired_position(_Seat_Number, position);

        } else if (get_Gender_Number == 2) {
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_available_seat);
            for (int i = 0; i < save_Seat_Info.size(); i++) {
                if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {
                    // The matching entry is removed and the flat fare and discount subtracted.
                    save_Seat_Info.remove(i);
                    if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                        price = price - Fare_YY;
                    } else {
                        price = price - Fare;
                        discountedPrice -= discountedFare;
                    }
                    break;
                }
            }
            // Row back to 0 once the refund is done.
            _Bus_Ticket.get(position).set_Gender_Number(0);
        }
    }

    /**
     * Three-way step shared by 49-, 42- and 33-seat layouts. Adds use
     * place_male_on_desired_position or place_female_on_desired_position, which price 42-seat rows
     * by their own fare; the removal branch mirrors that for 42 seats.
     */
    void performLogicForBus49(int position, ViewHolder viewHolder) {
        int get_Gender_Number = _Bus_Ticket.get(position).get_Gender_Number();
        String _Seat_Number = viewHolder._Seat_Number.getText().toString();

        if (get_Gender_Number == 0) {

            // Added valid without neighbour checks; for 42 seats the placing method also parses
            // this row's fare into Fare.
            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
        } else if (get_Gender_Number == 1) {
            //gender flag is one or for a male now make it female means 2
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
            // Gender 2 set on the row before the female entry is added.
            _Bus_Ticket.get(position).set_Gender_Number(2);
            place_female_on_desired_position(_Seat_Number, position);

        } else if (get_Gender_Number == 2) {
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_available_seat);
            for (int i = 0; i < save_Seat_Info.size(); i++) {
                if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {
                    save_Seat_Info.remove(i);
                    if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                        price = price - Fare_YY;
                    } else if (_Bustype_Seats == 42) {
                        Fare = Integer.parseInt(_Bus_Ticket.get(position).getSeatFare());
                        price -= Fare;
                        discountedPrice -= discountedFare;
                    } else {
                        price = price - Fare;
                        discountedPrice -= discountedFare;
                    }
                    break;
                }
            }
            // Row reset to 0 after the refund.
            _Bus_Ticket.get(position).set_Gender_Number(0);
        }
    }


    /**
     * Neighbour-aware step for 45-seat layouts not named "DG-45" and for any count without its own
     * case in onDataSelection. Gender number 0 adds a male seat after checking the seat beside it,
     * 1 turns the row female after checking for a male beside it, 2 removes it. Even seat numbers
     * mostly check position-1 and odd ones position+1; listed end seats check both sides, and some
     * layouts skip a position (40: seat 38 checks +2, seat 39 -2; 30: seat 28 checks +2, seat 29
     * -2).
     */
    private void perform_logic_on_click(int position, ViewHolder viewHolder) {
        int get_Gender_Number = _Bus_Ticket.get(position).get_Gender_Number();
        // previous_position is clamped so position 0 reads itself instead of index -1.
        // next_position can equal the row count at the last row; the next-row helpers that wrap
        // their read in try/catch absorb that case.
        int next_position = position + 1, previous_position = position - 1;
        if (previous_position < 0) {
            previous_position = 0;
        }
        String _Seat_Number;
        // Seat number text comes from the cab view for the 5-seat layout, matching where getView
        // wrote it.
        if (_Bustype_Seats == 5) {
            _Seat_Number = viewHolder._Seat_Number_Cab.getText().toString();
        } else {
            _Seat_Number = viewHolder._Seat_Number.getText().toString();
        }

        // Male pick. With a non-empty selection the rules run only when every listed entry is
        // valid; with an empty selection the icon is drawn first and the _else helpers are used.
        if (get_Gender_Number == 0) {
            // A non-empty selection goes through is_False_In_ArrayList first; one invalid entry
            // sends the pick to the warning dialog at the end of this block.
            if (save_Seat_Info.size() > 0) {

                if (is_False_In_ArrayList() == 0) {
                    // Looks for this seat number in the list. When found, the same per-layout
                    // rules run and the method returns; the placing methods append without a
                    // duplicate check, so the seat gets a further entry.
                    for (int i = 0; i < save_Seat_Info.size(); i++) {
                        if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {  //the entry is already in the list
                            // Even seat numbers start with the previous row; the listed end seats
                            // per layout also check the next row.
                            if (_Bus_Ticket.get(position).get_Seat_Number() % 2 == 0) {
                                // For 29 seats an even seat found in the list takes no action
                                // here.
                                if (_Bustype_Seats == 29) {

                                } else if (_Bustype_Seats == 45) {
                                    // Seats "42" and "44" check the previous row first. If it is
                                    // female (2) and not updated, check_previous_position_if sets
                                    // this row to 1, draws the male icon and raises the flag, and
                                    // the seat is added invalid; otherwise the next row gets the
                                    // same test, and only when both are clear is the seat added
                                    // valid.
                                    switch (_Seat_Number) {
                                        case "42":
                                        case "44":
                                            check_previous_position_if(position, previous_position, viewHolder);
                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;

                                        default:
                                            // Any other even seat checks only the previous row;
                                            // check_previous_position_for_if adds the seat itself,
                                            // valid or invalid.
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;
                                    }

                                } else if (_Bustype_Seats == 41) {
                                    // In the 41-seat layout seats "38" and "40" are the even seats
                                    // checked on both sides.
                                    switch (_Seat_Number) {
                                        case "38":
                                        case "40":
                                            check_previous_position_if(position, previous_position, viewHolder);
                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        default:
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;
                                    }
                                } else if (_Bustype_Seats == 40) {
                                    // In the 40-seat layout seat "38" checks the previous row and
                                    // the row two positions on, not position+1.
                                    switch (_Seat_Number) {
                                        case "38":
                                            int nxt_pos = position + 2;
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, nxt_pos, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        default:
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;
                                    }
                                } else if (_Bustype_Seats == 37) {
                                    // In the 37-seat layout seats "34" and "36" are checked on
                                    // both sides.
                                    switch (_Seat_Number) {
                                        case "34":
                                        case "36":
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        default:
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;
                                    }
                                } else if (_Bustype_Seats == 31) {
                                    // In the 31-seat layout only seat "30" is checked on both
                                    // sides.
                                    switch (_Seat_Number) {
                                        case "30":
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        default:
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;
                                    }
                                } else if (_Bustype_Seats == 30) {
                                    // In the 30-seat layout seats 4, 10, 16 and 22 check only the
                                    // next row, seat 28 checks the row two on, seats 6, 12, 18 and
                                    // 24 are added valid with no check, and others check the
                                    // previous row.
                                    int nxt_position;
                                    switch (_Seat_Number) {
                                        case "10":
                                        case "22":
                                        case "16":
                                        case "4":
                                            nxt_position = position + 1;
                                            check_next_position_if(position, nxt_position, viewHolder);
                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                            }
                                            break;

                                        case "12":
                                        case "24":
                                        case "18":
                                        case "6":
                                            // These seats skip every neighbour check and are added
                                            // valid at once.
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                            break;
                                        case "28":
                                            // Seat 28 looks two positions ahead for its neighbour.
                                            nxt_position = position + 2;

                                            check_next_position_if(position, nxt_position, viewHolder);
                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                            }
                                            break;
                                        default:
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    }
                                } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
                                    // For 34 and 33 seats, "32" checks both sides and "34" and
                                    // other even seats check only the previous row.
                                    switch (_Seat_Number) {
                                        case "32":
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        case "34":
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                            break;
                                        default:
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    }
                                } else if (_Bustype_Seats == 5) {
                                    // In the 5-seat layout seat "4" checks both sides; other even
                                    // seats check the previous row.
                                    switch (_Seat_Number) {
                                        case "4":
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        default:
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    }
                                } else {
                                    // Layouts with no per-seat list here check only the previous
                                    // row for even seats.
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                }

                            } else {
                                // Odd seat numbers mostly check the next row; "1" may go to the
                                // staff rule, and the last seats of a layout look backwards or
                                // both ways.
                                if (_Bustype_Seats == 45) {
                                    switch (_Seat_Number) {
                                        case "1":
                                            // When the staff seat is 2, seat "1" is sold through
                                            // staff_Seat with staffGender, whatever gender was
                                            // chosen; otherwise it checks the next row like other
                                            // odd seats.
                                            if (staff_seat == 2) {
                                                staff_Seat(viewHolder, position, _Seat_Number);

                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                            }
                                            break;
                                        case "43":
                                            // Seat "43" checks the previous row and then, if
                                            // clear, the next row; either conflict adds it
                                            // invalid.
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }

                                            break;
                                        case "45":
                                            // Seat "45" has no next neighbour in this layout's
                                            // rules, so it checks the previous row.
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;

                                        default:
                                            // Other odd seats of the 45-seat layout check the next
                                            // row and are added by that helper.
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                } else if (_Bustype_Seats == 41) {
                                    // 41-seat odd rules: "1" follows the staff rule, "39" checks
                                    // both sides, "41" checks backwards, others forwards.
                                    switch (_Seat_Number) {
                                        case "1":
                                            if (staff_seat == 2) {
                                                staff_Seat(viewHolder, position, _Seat_Number);

                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);

                                            }
                                            break;
                                        case "39":
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        case "41":
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;
                                        default:
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);

                                    }
                                } else if (_Bustype_Seats == 40) {
                                    // 40-seat odd rules: "1" follows the staff rule, "39" checks
                                    // the row two back and then the next row, others check
                                    // forwards.
                                    switch (_Seat_Number) {
                                        case "1":
                                            if (staff_seat == 2) {

                                                staff_Seat(viewHolder, position, _Seat_Number);

                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);

                                            }
                                            break;
                                        case "39":
                                            // previous_position - 1 is position - 2, the row two
                                            // before seat 39.
                                            check_previous_position_if(position, previous_position - 1, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        default:
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);

                                    }
                                } else if (_Bustype_Seats == 37) {
                                    // 37-seat odd rules: "1" staff rule, "35" both sides, "37"
                                    // backwards, others forwards.
                                    switch (_Seat_Number) {
                                        case "1":
                                            if (staff_seat == 2) {

                                                staff_Seat(viewHolder, position, _Seat_Number);
                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                            }
                                            break;
                                        case "35":
                                            check_previous_position_if(position, previous_position, viewHolder);
                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        case "37":
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                            break;
                                        default:
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                } else if (_Bustype_Seats == 31) {
                                    // 31-seat odd rules: "1" staff rule, "29" both sides, "31"
                                    // backwards, others forwards.
                                    switch (_Seat_Number) {
                                        case "1":
                                            if (staff_seat == 2) {

                                                staff_Seat(viewHolder, position, _Seat_Number);
                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                            }
                                            break;
                                        case "29":
                                            check_previous_position_if(position, previous_position, viewHolder);
                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        case "31":
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                            break;
                                        default:
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                } else if (_Bustype_Seats == 30) {
                                    // 30-seat odd rules: "1" staff rule; "5", "11", "17" and "23"
                                    // check backwards; "29" checks two back and then forwards;
                                    // "9", "15", "21" and "27" are added valid with no check;
                                    // others check forwards.
                                    switch (_Seat_Number) {
                                        case "1":
                                            if (staff_seat == 2) {

                                                staff_Seat(viewHolder, position, _Seat_Number);
                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                            }
                                            break;
                                        case "5":
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                            break;
                                        case "29":
                                            // Seat 29 reads position - 2 as its previous
                                            // neighbour.
                                            check_previous_position_if(position, previous_position - 1, viewHolder);
                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);

                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        case "15":
                                        case "9":
                                            // No neighbour check for these seats; they are added
                                            // as valid.
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                            break;
                                        case "17":
                                        case "11":
                                        case "23":

                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                            break;
                                        case "21":
                                        case "27":
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                            break;

                                        default:
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);

                                    }
                                } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
                                    // 34- and 33-seat odd rules: "1" staff rule, "33" both sides,
                                    // others forwards.
                                    switch (_Seat_Number) {
                                        case "1":
                                            if (staff_seat == 2) {

                                                staff_Seat(viewHolder, position, _Seat_Number);
                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                            }
                                            break;
                                        case "33":
                                            check_previous_position_if(position, previous_position, viewHolder);

                                            if (Is_Male_Female) {
                                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                            } else {
                                                check_next_position_if(position, next_position, viewHolder);
                                                if (Is_Male_Female) {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                                } else {
                                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                                }
                                            }
                                            break;
                                        default:
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);

                                    }
                                } else if (_Bustype_Seats == 5) {
                                    // 5-seat odd rules: "1" staff rule, "5" backwards, others
                                    // forwards.
                                    switch (_Seat_Number) {
                                        case "1":
                                            if (staff_seat == 2) {

                                                staff_Seat(viewHolder, position, _Seat_Number);
                                            } else {
                                                check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                            }
                                            break;
                                        case "5":
                                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                                            break;
                                        default:
                                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                } else {
                                    // Counts without a per-seat list check the next row for odd
                                    // seats.
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);

                                }
                            }
                            // Ends the call so the not-listed rules below do not add the seat a
                            // second time.
                            return;
                        }
                    }
                    //it means this seat is not in the seat selection list

                    if (_Bus_Ticket.get(position).get_Seat_Number() % 2 == 0) {
                        // Seat not in the list yet: the same per-layout rules as the listed-seat
                        // block apply, using the _if helpers that also redraw the icon on a
                        // conflict.
                        if (_Bustype_Seats == 45) {
                            switch (_Seat_Number) {
                                case "42":
                                case "44":
                                    // The flag from the previous-row check decides whether the
                                    // next row is looked at; a raised flag adds the seat invalid
                                    // straight away.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;

                                default:
                                    // Other even seats of the 45-seat layout check only the
                                    // previous row.
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 41) {
                            switch (_Seat_Number) {
                                case "38":
                                case "40":
                                    // Seats "38" and "40" of the 41-seat layout need both
                                    // neighbours clear to be valid.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 40) {
                            switch (_Seat_Number) {
                                case "38":
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        // Seat 38 of the 40-seat layout looks at position + 2 as
                                        // its next neighbour.
                                        check_next_position_if(position, position + 2, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 37) {
                            switch (_Seat_Number) {
                                case "34":
                                case "36":
                                    // Seats "34" and "36" check the previous row and then the
                                    // next.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 31) {

                            switch (_Seat_Number) {

                                case "30":
                                    // Seat "30" of the 31-seat layout checks both sides.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                            }
                        } else if (_Bustype_Seats == 30) {
                            switch (_Seat_Number) {
                                case "10":
                                case "16":
                                case "28":
                                case "22":
                                case "4":
                                    // The ternary gives seat "28" the row two on and the other
                                    // listed seats position + 1, matching the separate cases of
                                    // the listed-seat block.
                                    check_next_position_if(position, _Seat_Number.equals("28") ? position + 2 : next_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                    break;
                                case "12":
                                case "24":
                                case "18":
                                case "6":
                                    // These seats are placed valid with no neighbour read.
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);

                                    break;
                                default:
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                            }

                        } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
                            switch (_Seat_Number) {
                                case "32":

                                    // Seat "32" checks both sides; other even seats of the 34- and
                                    // 33-seat layouts check backwards.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 5) {
                            switch (_Seat_Number) {
                                case "4":
                                    // Seat "4" of the 5-seat layout checks both sides.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);

                            }
                        } else {
                            // Unlisted counts check only the previous row for even seats.
                            check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                        }

                    } else {

                        // Odd seats not yet listed follow the same per-layout table as the
                        // listed-seat block.
                        if (_Bustype_Seats == 45) {
                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule: with staff seat 2, seat "1" takes staffGender
                                    // through staff_Seat.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;

                                case "43":
                                    // Seat "43" is valid only when neither the previous nor the
                                    // next row is an un-updated female.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                case "45":
                                    // Seat "45" checks backwards.
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    break;
                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 41) {
                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule for seat "1" of the 41-seat layout.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;

                                case "39":
                                    // Seat "39" needs both neighbours clear.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                case "41":
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    break;
                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 40) {
                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule for seat "1" of the 40-seat layout.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;
                                case "39":
                                    // Seat 39 of the 40-seat layout reads position - 2 for its
                                    // previous neighbour.
                                    check_previous_position_if(position, previous_position - 1, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 37) {
                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule for seat "1" of the 37-seat layout.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;
                                case "35":
                                    // Seat "35" checks both sides.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                case "37":
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    break;
                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 31) {
                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule for seat "1" of the 31-seat layout.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;
                                case "29":
                                    // Seat "29" checks both sides.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                case "31":
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    break;

                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 30) {

                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule for seat "1" of the 30-seat layout.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;
                                case "5":
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    break;
                                case "29":
                                    // Seat 29 of the 30-seat layout checks position - 2, then the
                                    // next row.
                                    check_previous_position_if(position, previous_position - 1, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                case "15":
                                case "27":
                                case "21":
                                case "9":
                                    // These odd seats of the 30-seat layout are added valid
                                    // without checks.
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    break;
                                case "23":
                                case "17":
                                case "11":
                                    // These odd seats check backwards.
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    break;


                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }

                        } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule for seat "1" of the 34- and 33-seat layouts.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;
                                case "33":
                                    // Seat "33" checks both sides.
                                    check_previous_position_if(position, previous_position, viewHolder);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        check_next_position_if(position, next_position, viewHolder);
                                        if (Is_Male_Female) {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                        } else {
                                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                        }
                                    }
                                    break;
                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }
                        } else if (_Bustype_Seats == 5) {
                            switch (_Seat_Number) {
                                case "1":
                                    // Staff rule for seat "1" of the 5-seat layout.
                                    if (staff_seat == 2) {
                                        staff_Seat(viewHolder, position, _Seat_Number);
                                    } else {
                                        check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                                    }
                                    break;
                                case "5":
                                    // Seat "5" checks backwards.
                                    check_previous_position_for_if(position, previous_position, _Seat_Number, viewHolder);
                                    break;
                                default:
                                    check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                            }
                        } else {
                            // Unlisted counts check the next row for odd seats.
                            check_next_position_for_if(position, next_position, _Seat_Number, viewHolder);
                        }
                    }

                } else {
                    // An invalid entry is already listed, so the warning is shown and nothing is
                    // added or priced for this pick.
                    Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                }
            } else {
                // Empty selection: the male icon is drawn first, because the _else and for_else
                // helpers used below change data but never redraw.
                if (_Bustype_Seats == 5) {
                    viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
                } else {
                    viewHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
                }

                // Same per-layout table as above, but through the _else helpers; a conflict still
                // sets the row to 1 and adds the seat invalid.
                if (_Bus_Ticket.get(position).get_Seat_Number() % 2 == 0) {

                    if (_Bustype_Seats == 45) {
                        switch (_Seat_Number) {
                            case "42":
                            case "44":
                                // check_previous_position_else only sets the flag and the row; the
                                // seat is added by the call after it.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;

                            default:
                                // Other even seats go through check_previous_position_for_else,
                                // which adds the seat itself.
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 41) {
                        switch (_Seat_Number) {
                            case "38":
                            case "40":
                                // Seats "38" and "40" need both neighbours clear.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            default:
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 40) {
                        switch (_Seat_Number) {
                            case "38":
                                // Seat 38 of the 40-seat layout uses the row two on as its next
                                // neighbour.
                                int next_posit = position + 2;
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_posit);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            default:
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);

                        }
                    } else if (_Bustype_Seats == 37) {
                        switch (_Seat_Number) {
                            case "36":
                            case "34":
                                // Seats "36" and "34" of the 37-seat layout check both sides.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            default:
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 31) {
                        // The 31-seat layout uses an if in place of a switch: only seat "30"
                        // checks both sides.
                        if (_Seat_Number.equals("30")) {
                            check_previous_position_else(position, previous_position);
                            if (Is_Male_Female) {
                                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                            } else {
                                check_next_position_else(position, next_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                }
                            }
                        } else {
                            check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 30) {
                        switch (_Seat_Number) {
                            case "10":
                            case "16":
                            case "22":
                            case "4":
                                // Seats 4, 10, 16 and 22 of the 30-seat layout check only
                                // forwards.
                                check_next_position_else(position, next_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                }
                                break;
                            case "12":
                            case "24":
                            case "18":
                            case "6":
                                // No neighbour check for these seats.
                                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);

                                break;
                            case "28":
                                // Seat 28 checks two rows ahead.
                                int nxt_posit = position + 2;
                                check_next_position_else(position, nxt_posit);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                }
                                break;
                            default:
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                        }

                    } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
                        switch (_Seat_Number) {
                            case "32":
                                // Seat "32" checks both sides; "34" and others check backwards.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            case "34":
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;
                            default:
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);

                        }

                    } else if (_Bustype_Seats == 5) {

                        switch (_Seat_Number) {
                            case "4":
                                // Seat "4" of the 5-seat layout checks both sides.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            default:
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);

                        }
                    } else {
                        // Unlisted counts check only backwards for even seats.
                        check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);

                    }
                } else {
                    if (_Bustype_Seats == 45) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 45-seat layout.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "43":
                                // Seat "43" needs both neighbours clear.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            case "45":
                                // Seat "45" checks backwards.
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;
                            default:
                                // check_next_position_for_else logs and adds nothing if the
                                // next-row read throws.
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 41) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 41-seat layout.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "39":
                                // Seat "39" checks both sides.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            case "41":
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;
                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);

                        }
                    } else if (_Bustype_Seats == 40) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 40-seat layout.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "39":
                                // Two rows back, as in the other seat-39 cases of this layout.
                                int check_Previous_Pos_second_next = previous_position - 1;
                                check_previous_position_else(position, check_Previous_Pos_second_next);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 37) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 37-seat layout.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "35":
                                // Seat "35" checks both sides.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            case "37":
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;
                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 31) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 31-seat layout.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "29":
                                // Seat "29" checks both sides.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            case "31":
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;

                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 30) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 30-seat layout.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "5":
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;
                            case "29":
                                // Seat 29 of the 30-seat layout checks position - 2 first.
                                check_previous_position_else(position, previous_position - 1);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;

                            case "9":
                            case "21":
                            case "15":
                            case "27":
                                // These odd seats are added valid with no checks.
                                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);

                                break;
                            case "23":
                            case "17":
                            case "11":
                                // These odd seats check backwards.
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;

                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }

                    } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 34- and 33-seat layouts.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "33":
                                // Seat "33" checks both sides.
                                check_previous_position_else(position, previous_position);
                                if (Is_Male_Female) {
                                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                } else {
                                    check_next_position_else(position, next_position);
                                    if (Is_Male_Female) {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                                    } else {
                                        place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                                    }
                                }
                                break;
                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }

                    } else if (_Bustype_Seats == 5) {
                        switch (_Seat_Number) {
                            case "1":
                                // Staff rule for seat "1" of the 5-seat layout.
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            case "5":
                                check_previous_position_for_else(position, previous_position, _Seat_Number, viewHolder);
                                break;
                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }
                    } else if (_Bustype_Seats == 29) {
                        // No neighbour check runs for odd seats of the 29-seat layout; the flag's
                        // current value, false unless a helper raised it earlier, picks valid or
                        // invalid.
                        if (Is_Male_Female) {
                            place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                        } else {
                            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                        }
                    } else {
                        // Any other count: seat "1" follows the staff rule and other odd seats
                        // check forwards.
                        switch (_Seat_Number) {
                            case "1":
                                if (staff_seat == 2) {
                                    staff_Seat(viewHolder, position, _Seat_Number);
                                } else {
                                    check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                                }
                                break;
                            default:
                                check_next_position_for_else(position, next_position, _Seat_Number, viewHolder);
                        }
                    }
                }
            }
        } else if (get_Gender_Number == 1) {
            // Female pick. With staff seat 2, seat "1" is first placed through staff_Seat, and the
            // female logic below still runs for the same row.
            if (staff_seat == 2 && _Seat_Number.equalsIgnoreCase("1")) {
                staff_Seat(viewHolder, position, _Seat_Number);
            }
            // The flag is cleared so a value left by an earlier male pick cannot affect later
            // checks.
            Is_Male_Female = false;
            //gender flag is one or for a male now make it female means 2
            if (_Bustype_Seats == 5) {
                viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_female_occupied);
            } else {
                viewHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
            }

            // The row becomes 2 before the neighbour check; if the check finds a male beside it,
            // the confirmation dialog's OK sets the row back to 0.
            _Bus_Ticket.get(position).set_Gender_Number(2);
            // Even seats check the previous row for an un-updated male, except the 30-seat layout,
            // which uses its own per-seat table.
            if (_Bus_Ticket.get(position).get_Seat_Number() % 2 == 0) {

                if (_Bustype_Seats == 30) {
                    switch (_Seat_Number) {
                        case "10":
                        case "22":
                        case "16":
                        case "4":
                            // Seats 4, 10, 16 and 22 of the 30-seat layout check the next row.
                            check_next_position_for_male(next_position, _Seat_Number, position);
                            break;
                        case "12":
                        case "24":
                        case "18":
                        case "6":
                            // Seats 6, 12, 18 and 24 are added without a neighbour check.
                            place_female_on_desired_position(_Seat_Number, position);
                            break;
                        case "28":
                            // Seat 28 checks two rows ahead.
                            check_next_position_for_male(position + 2, _Seat_Number, position);
                            break;

                        default:
                            check_previous_position_for_male(previous_position, _Seat_Number, position);
                    }
                } else {
                    check_previous_position_for_male(previous_position, _Seat_Number, position);
                }
            } else {
                // Odd seats check the next row; for 45, 41, 37, 31 and 5 seats the highest seat
                // number checks backwards.
                if (_Bustype_Seats == 45) {
                    if (_Seat_Number.equals("45")) {
                        check_previous_position_for_male(previous_position, _Seat_Number, position);

                    } else {
                        check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else if (_Bustype_Seats == 29) {
                    // 29-seat odd seats are added as female with no check.
                    place_female_on_desired_position(_Seat_Number, position);
                } else if (_Bustype_Seats == 41) {
                    if (_Seat_Number.equals("41")) {
                        check_previous_position_for_male(previous_position, _Seat_Number, position);

                    } else {
                        check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else if (_Bustype_Seats == 40) {
                    if (_Seat_Number.equals("40")) {
                        check_previous_position_for_male(previous_position, _Seat_Number, position);

                    } else {
                        check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else if (_Bustype_Seats == 37) {
                    if (_Seat_Number.equals("37")) {
                        check_previous_position_for_male(previous_position, _Seat_Number, position);
                    } else {
                        check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else if (_Bustype_Seats == 31) {
                    if (_Seat_Number.equals("31")) {
                        check_previous_position_for_male(previous_position, _Seat_Number, position);
                    } else {
                        check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else if (_Bustype_Seats == 30) {
                    // 30-seat odd seats: 9, 15, 21, 27 skip the check; 5, 11, 17, 23 and 30 check
                    // backwards; 29 checks two back; others check forwards.
                    switch (_Seat_Number) {
                        case "9":
                        case "15":
                        case "21":
                        case "27":
                            place_female_on_desired_position(_Seat_Number, position);
                            break;
                        case "11":
                        case "17":
                        case "23":
                        case "5":
                        case "30":
                            check_previous_position_for_male(previous_position, _Seat_Number, position);
                            break;
                        case "29":
                            // Two rows back for seat 29.
                            check_previous_position_for_male(previous_position - 1, _Seat_Number, position);
                            break;


                        default:
                            check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else if (_Bustype_Seats == 34 || _Bustype_Seats == 33) {
                    if (_Seat_Number.equals("34")) {
                        check_previous_position_for_male(previous_position, _Seat_Number, position);
                    } else {
                        check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else if (_Bustype_Seats == 5) {
                    if (_Seat_Number.equals("5")) {
                        check_previous_position_for_male(previous_position, _Seat_Number, position);
                    } else {
                        check_next_position_for_male(next_position, _Seat_Number, position);
                    }
                } else {
                    // Counts with no table here check the next row.
                    check_next_position_for_male(next_position, _Seat_Number, position);
                }
            }
        } else if (get_Gender_Number == 2) {

            // Removal: the icon returns to available and the first entry with this seat number is
            // removed.
            if (_Bustype_Seats == 5) {
                viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_available_seat);
            } else {
                viewHolder._Seat_Image.setImageResource(R.drawable.ic_available_seat);
            }
            for (int i = 0; i < save_Seat_Info.size(); i++) {
                if (save_Seat_Info.get(i).get_Seat_Number().equals(_Seat_Number)) {
                    save_Seat_Info.remove(i);
                    // Seat "2" of the 5-seat layout refunds Fare_YY; every other seat refunds the
                    // flat Fare and discount, even on 29- or 42-seat layouts.
                    if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                        price = price - Fare_YY;
                    } else {
                        discountedPrice -= discountedFare;
                        price = price - Fare;
                    }
                    break;
                }
            }
            //update price displayed on button
            click_buy_listener.set_price(price + "", discountedPrice);
            if (save_Seat_Info.size() == 0) {
                // An empty selection resets price to 0.
                price = 0;
            }
            // The row is marked available in the data; the icon was redrawn above.
            _Bus_Ticket.get(position).set_Gender_Number(0);
        }
    }

    /**
     * Female neighbour check forwards: a next row with gender 1 and updated flag 0 opens the
     * confirmation dialog and the seat is not added; any other next row, or an exception such as
     * reading past the last row, adds the female seat.
     */
    private void check_next_position_for_male(int next_position, String _Seat_Number, int position) {
        try {
            // Reading next_position past the end throws; the catch below then places the seat as
            // if no neighbour existed.
            next_gender = _Bus_Ticket.get(next_position).get_Gender_Number();
            _Is_next_gender_updated = _Bus_Ticket.get(next_position).get_Is_Updated();
            if (_Is_next_gender_updated == 0) {
                //not yet updated
                if (next_gender == 1) {
                    //next seat is an unconfirmed male seat, warn and reset the selection
                    _Confirmation_For_Female_Seat_Selection_With_Male_Seat(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.seat_next_to_you_is_male_seat), _Seat_Number, position);
                } else {
                    place_female_on_desired_position(_Seat_Number, position);
                }
            } else {
                // next has been updated so make ready current.
                place_female_on_desired_position(_Seat_Number, position);
            }
        } catch (Exception e) {
            place_female_on_desired_position(_Seat_Number, position);
        }
    }


    /**
     * Backward female check with the same rule as the forward one. It has no try/catch, so
     * previous_position must be a valid index.
     */
    private void check_previous_position_for_male(int previous_position, String _Seat_Number, int position) {

        previous_gender = _Bus_Ticket.get(previous_position).get_Gender_Number();
        _Is_previous_gender_updated = _Bus_Ticket.get(previous_position).get_Is_Updated();
        if (_Is_previous_gender_updated == 0) {
            //not yet updated
            if (previous_gender == 1) {
                //previous seat is an unconfirmed male seat, warn and reset the selection
                _Confirmation_For_Female_Seat_Selection_With_Male_Seat(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.seat_next_to_you_is_male_seat), _Seat_Number, position);
            } else {
                place_female_on_desired_position(_Seat_Number, position);
            }
        } else {
            // previous has been updated so make ready current.
            place_female_on_desired_position(_Seat_Number, position);
        }

    }

    /**
     * Forward male check that also adds the seat. An un-updated female next row shows the warning,
     * sets this row to 1, redraws the male icon and adds the seat invalid; otherwise it is added
     * valid. An exception, e.g. next_position past the end, is logged and the seat is added valid.
     */
    private void check_next_position_for_if(int position, int next_position, String _Seat_Number, ViewHolder viewHolder) {
        try {
            next_gender = _Bus_Ticket.get(next_position).get_Gender_Number();
            _Is_next_gender_updated = _Bus_Ticket.get(next_position).get_Is_Updated();
            if (_Is_next_gender_updated == 0) {
                //not yet updated
                if (next_gender == 2) {
                    //next seat is an unconfirmed female seat, warn the customer
                    Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                    // The row is set to male because onDataSelection left it at 0 and the seat is
                    // still being taken as male.
                    _Bus_Ticket.get(position).set_Gender_Number(1);
                    if (_Bustype_Seats == 5) {
                        viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
                    } else {
                        viewHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
                    }
                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                } else {
                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                }
            } else {
                // next has been updated so make ready current.
                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
            }
        } catch (Exception e) {
            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
            Log.e("debug:", "check_next_position_for_if: " + e.toString());
        }
    }

    /**
     * Backward twin of check_next_position_for_if: an un-updated female previous row adds the seat
     * invalid with the male icon redrawn, anything else adds it valid.
     */
    private void check_previous_position_for_if(int position, int previous_position, String _Seat_Number, ViewHolder viewHolder) {
        previous_gender = _Bus_Ticket.get(previous_position).get_Gender_Number();
        _Is_previous_gender_updated = _Bus_Ticket.get(previous_position).get_Is_Updated();
        if (_Is_previous_gender_updated == 0) {
            //not yet updated
            if (previous_gender == 2) {
                //previous seat is an unconfirmed female seat, warn the customer
                Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                // The row is marked male before the invalid entry is appended.
                _Bus_Ticket.get(position).set_Gender_Number(1);
                if (_Bustype_Seats == 5) {
                    viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
                } else {
                    viewHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
                }
                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
            } else {
                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
            }
        } else {
            // previous has been updated so make ready current.
            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);

        }
    }

    /**
     * Forward male check for the empty-selection path; it never redraws, as the caller already
     * drew the male icon. If the read throws, the error is only logged and no seat is added.
     */
    private void check_next_position_for_else(int position, int next_position, String _Seat_Number, ViewHolder viewHolder) {
        try {
            next_gender = _Bus_Ticket.get(next_position).get_Gender_Number();
            _Is_next_gender_updated = _Bus_Ticket.get(next_position).get_Is_Updated();
            if (_Is_next_gender_updated == 0) {
                //not yet updated
                if (next_gender == 2) {
                    //next seat is an unconfirmed female seat, warn the customer
                    Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                    // Row set to male; the entry goes in as invalid, which later blocks checkout
                    // until it is removed or turned female.
                    _Bus_Ticket.get(position).set_Gender_Number(1);
                    place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
                } else {
                    place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
                }
            } else {
                // next has been updated so make ready current.
                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
            }
        } catch (Exception e) {
            Log.e("debug:", "check_next_position_for_else: " + e.toString());
        }
    }

    /**
     * Backward male check for the empty-selection path; no redraw, seat added valid or invalid by
     * the same rule.
     */
    private void check_previous_position_for_else(int position, int previous_position, String _Seat_Number, ViewHolder viewHolder) {
        previous_gender = _Bus_Ticket.get(previous_position).get_Gender_Number();
        _Is_previous_gender_updated = _Bus_Ticket.get(previous_position).get_Is_Updated();
        if (_Is_previous_gender_updated == 0) {
            //not yet updated
            if (previous_gender == 2) {
                //previous seat is an unconfirmed female seat, warn the customer
                Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                _Bus_Ticket.get(position).set_Gender_Number(1);
                place_male_on_desired_position(viewHolder, position, _Seat_Number, false);
            } else {
                place_male_on_desired_position(viewHolder, position, _Seat_Number, true);
            }
        } else {
            // previous has been updated so make ready current.
            place_male_on_desired_position(viewHolder, position, _Seat_Number, true);

        }
    }

    /**
     * Backward check that only reports: it sets Is_Male_Female and, on conflict, the row to 1 and
     * shows the warning, leaving the add to the caller.
     */
    private void check_previous_position_else(int position, int previous_position) {
        previous_gender = _Bus_Ticket.get(previous_position).get_Gender_Number();
        _Is_previous_gender_updated = _Bus_Ticket.get(previous_position).get_Is_Updated();
        if (_Is_previous_gender_updated == 0) {
            //not yet updated
            if (previous_gender == 2) {
                //previous seat is an unconfirmed female seat, warn the customer
                Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                _Bus_Ticket.get(position).set_Gender_Number(1);

                Is_Male_Female = true;
            } else {
                Is_Male_Female = false;
            }
        } else {
            Is_Male_Female = false;
        }


    }

    /**
     * Forward reporting check; a failed read, such as past the last row, counts as no conflict.
     */
    private void check_next_position_else(int position, int next_position) {
        try {
            next_gender = _Bus_Ticket.get(next_position).get_Gender_Number();
            _Is_next_gender_updated = _Bus_Ticket.get(next_position).get_Is_Updated();
            if (_Is_next_gender_updated == 0) {
                //not yet updated
                if (next_gender == 2) {
                    //next seat is an unconfirmed female seat, warn the customer
                    Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                    _Bus_Ticket.get(position).set_Gender_Number(1);

                    Is_Male_Female = true;
                } else {
                    Is_Male_Female = false;
                }

            } else {
                Is_Male_Female = false;
            }
        } catch (Exception e) {
            Is_Male_Female = false;
        }

    }

    /**
     * Backward reporting check that also redraws the male icon on conflict, for paths where the
     * icon was not drawn beforehand.
     */
    private void check_previous_position_if(int position, int previous_position, ViewHolder viewHolder) {
        previous_gender = _Bus_Ticket.get(previous_position).get_Gender_Number();
        _Is_previous_gender_updated = _Bus_Ticket.get(previous_position).get_Is_Updated();
        if (_Is_previous_gender_updated == 0) {
            //not yet updated
            if (previous_gender == 2) {
                //previous seat is an unconfirmed female seat, warn the customer
                Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                _Bus_Ticket.get(position).set_Gender_Number(1);
                if (_Bustype_Seats == 5) {
                    viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
                } else {
                    viewHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
                }
                Is_Male_Female = true;
            } else {
                Is_Male_Female = false;
            }
        } else {
            Is_Male_Female = false;

        }
    }

    /**
     * Forward reporting check with the same redraw. It has no try/catch, so next_position must be
     * a valid index.
     */
    private void check_next_position_if(int position, int next_position, ViewHolder viewHolder) {
        next_gender = _Bus_Ticket.get(next_position).get_Gender_Number();
        _Is_next_gender_updated = _Bus_Ticket.get(next_position).get_Is_Updated();
        if (_Is_next_gender_updated == 0) {
            //not yet updated
            if (next_gender == 2) {
                //next seat is an unconfirmed female seat, warn the customer
                Utils._Show_Ok_Dialog(context, "" + context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                _Bus_Ticket.get(position).set_Gender_Number(1);
                if (_Bustype_Seats == 5) {
                    viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
                } else {
                    viewHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
                }
                Is_Male_Female = true;
            } else {
                Is_Male_Female = false;
            }

        } else {
            Is_Male_Female = false;
        }
    }

    /**
     * Returns 1 at the first entry whose valid flag is false and 0 otherwise, including for an
     * empty list. Example: entries valid, invalid, valid give 1.
     */
    private int is_False_In_ArrayList() {
        for (int i = 0; i < save_Seat_Info.size(); i++) {
            if (save_Seat_Info.get(i).is_Is_Seat_Valid() == false) {
                return 1;  //1 means an invalid seat is in the list
            }
        }
        return 0;
    }

    /**
     * Adds or converts a female entry for the seat. An existing "M" entry for the same number
     * becomes a valid "F" entry with no price change; an existing "F" entry is left alone; with no
     * entry a new valid "F" entry is appended, priced, sent to the host and shown in the
     * selected-seat dialog.
     */
    private void place_female_on_desired_position(String _Seat_Number, int desired_position) {
        if (save_Seat_Info.size() > 0) {
            int flag = 0;
            for (int j = 0; j < save_Seat_Info.size(); j++) {
                if (save_Seat_Info.get(j).get_Seat_Number().equals(_Seat_Number)) {
                    // contains("M") matches any gender text holding "M"; the converted entry
                    // becomes valid, which can lift the checkout block raised by an invalid male
                    // entry.
                    if (save_Seat_Info.get(j).get_Gender().contains("M")) {
                        Seat_Info check_2 = save_Seat_Info.get(j);
                        check_2.set_Gender("F");
                        check_2.set_Is_Seat_Valid(true);
                        save_Seat_Info.set(j, check_2);
                    }
                    // Set for any match, so a listed seat never gets a second female entry or a
                    // second charge.
                    flag = 1;
                }
            }
            if (flag == 0) {
                Seat_Info _Seat_Information = new Seat_Info();
                _Seat_Information.set_Gender("F");
                // New entries carry the dependant id chosen in the host dialog for this call.
                _Seat_Information.setDependantID(mSelectedDependantID);
                _Seat_Information.set_Seat_Number(_Seat_Number);
                _Seat_Information.set_Is_Seat_Valid(true);
                save_Seat_Info.add(_Seat_Information);

                // Seat "2" of the 5-seat layout adds Fare_YY only; other seats add a fare and the
                // discount.
                if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                    price = price + Fare_YY;
                } else {
                    // 29- and 42-seat layouts charge the row's own fare, parsed from text, which
                    // throws NumberFormatException on non-numeric text; Fare keeps that value
                    // afterwards.
                    if (_Bustype_Seats == 29 || _Bustype_Seats == 42) {
                        Fare = Integer.parseInt(_Bus_Ticket.get(desired_position).getSeatFare());
                        price += Fare;
                        discountedPrice += discountedFare;
                        _Seat_Information.set_Is_Seat_Valid(true);
                    } else {
                        discountedPrice += discountedFare;
                        price = price + Fare;
                    }
                }
                // The host gets the new totals and then the full selection for its dialog.
                click_buy_listener.set_price(price + "", discountedPrice);


                click_buy_listener.showSelectedSeatDialog(save_Seat_Info);
            }
        } else {
            // First seat of a selection: appended and priced by the same rules, with no duplicate
            // scan needed.
            Seat_Info _Seat_Information = new Seat_Info();
            _Seat_Information.set_Gender("F");
            _Seat_Information.set_Seat_Number(_Seat_Number);
            _Seat_Information.set_Is_Seat_Valid(true);
            save_Seat_Info.add(_Seat_Information);

            if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                price = price + Fare_YY;
            } else {
                if (_Bustype_Seats == 29 || _Bustype_Seats == 42) {
                    Fare = Integer.parseInt(_Bus_Ticket.get(desired_position).getSeatFare());
                    price += Fare;
                    discountedPrice += discountedFare;
                    _Seat_Information.set_Is_Seat_Valid(true);
                } else {
                    discountedPrice += discountedFare;
                    price = price + Fare;
                }
            }
            click_buy_listener.set_price(price + "", discountedPrice);
            click_buy_listener.showSelectedSeatDialog(save_Seat_Info);
        }
    }

    /**
     * Appends a male entry for the seat in every case, with no duplicate scan, draws the male icon
     * and sets the row to 1. isValid is kept except for 29-, 42- and 15-seat layouts, which force
     * it true after pricing. The host then gets the new totals and the selection.
     */
    private void place_male_on_desired_position(ViewHolder viewHolder, int desired_position, String _Seat_Number, boolean isValid) {
        if (_Bustype_Seats == 5) {
            viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
        } else {
            viewHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
        }
        // The row is marked male in the data; the icon was drawn just above without a rebind.
        _Bus_Ticket.get(desired_position).set_Gender_Number(1);
        Seat_Info check = new Seat_Info();
        check.set_Is_Seat_Valid(isValid);
        check.set_Gender("M");
        check.set_Seat_Number(_Seat_Number);
        check.setDependantID(mSelectedDependantID);

        // Appended before pricing; the valid flag can still be changed below because the same
        // object is in the list.
        save_Seat_Info.add(check);

        if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
            price = price + Fare_YY;
        } else {

            // Example: a 42-seat row with fare "650", Fare 500 and discount 50 raises price by 650
            // and discountedPrice by 50, and Fare becomes 650.
            if (_Bustype_Seats == 29 || _Bustype_Seats == 42) {
                Fare = Integer.parseInt(_Bus_Ticket.get(desired_position).getSeatFare());
                price += Fare;
                discountedPrice += discountedFare;
                check.set_Is_Seat_Valid(true);
            } else if (_Bustype_Seats == 15) {
                discountedPrice += discountedFare;
                price = price + Fare;
                check.set_Is_Seat_Valid(true);
            } else {
                discountedPrice += discountedFare;
                price = price + Fare;
            }

        }
        click_buy_listener.set_price(price + "", discountedPrice);
        click_buy_listener.showSelectedSeatDialog(save_Seat_Info);
    }

    /**
     * Sells the clicked seat as the staff gender. It prices like a flat-fare seat (Fare_YY for
     * seat "2" of the 5-seat layout), draws the icon by staffGender, sets the row to 1 for "M" or
     * 2 otherwise, and appends a valid entry.
     */
    private void staff_Seat(ViewHolder viewHolder, int position, String _Seat_Number) {

        if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
            price = price + Fare_YY;
        } else {
            discountedPrice += discountedFare;
            price = price + Fare;
        }
        // The host is told the new totals before the entry is appended; the selected-seat dialog
        // below gets the list with it.
        click_buy_listener.set_price(price + "", discountedPrice);

        if (_Bustype_Seats == 5) {
            if (staffGender.equalsIgnoreCase("M")) {
                viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_male_occupied);
            } else {
                viewHolder._Seat_Image_Cab.setImageResource(R.drawable.ic_female_occupied);
            }
        } else {
            if (staffGender.equalsIgnoreCase("M")) {
                viewHolder._Seat_Image.setImageResource(R.drawable.ic_male_occupied);
            } else {
                viewHolder._Seat_Image.setImageResource(R.drawable.ic_female_occupied);
            }
        }

        Seat_Info _Seat_Information = new Seat_Info();
        _Seat_Information.set_Is_Seat_Valid(true);
        _Seat_Information.setDependantID(mSelectedDependantID);


        // staffGender "M" in any case maps to row gender 1 and entry "M"; any other value maps to
        // 2 and "F".
        if (staffGender.equalsIgnoreCase("M")) {
            _Bus_Ticket.get(position).set_Gender_Number(1);
            _Seat_Information.set_Gender("M");
        } else {
            _Bus_Ticket.get(position).set_Gender_Number(2);
            _Seat_Information.set_Gender("F");
        }
        _Seat_Information.set_Seat_Number(_Seat_Number);
        save_Seat_Info.add(_Seat_Information);
        click_buy_listener.showSelectedSeatDialog(save_Seat_Info);

    }


    /**
     * Hides the whole cell, not only the seat image. The list is every fifth position from 2 to 37
     * plus the run 45 to 53. The else branch is needed because a recycled view hidden for one
     * position would otherwise stay hidden at another.
     */
    private void hide_seats_in_middle_column_For_37_Seater_Bus(int positionToCompute, View view) {
        // 2,7,12,17,22,27,32,37,45,46,47,48,49,50,51,52,53
        if (
                positionToCompute == 2 ||
                        positionToCompute == 7 ||
                        positionToCompute == 12 ||
                        positionToCompute == 17 ||
                        positionToCompute == 22 ||
                        positionToCompute == 27 ||
                        positionToCompute == 32 ||
                        positionToCompute == 37 ||
                        positionToCompute == 45 ||
                        positionToCompute == 46 ||
                        positionToCompute == 47 ||
                        positionToCompute == 48 ||
                        positionToCompute == 49 ||
                        positionToCompute == 50 ||
                        positionToCompute == 51 ||
                        positionToCompute == 52 ||
                        positionToCompute == 53
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides three of every five positions (1-3, 6-8, … 46-48) plus 51 and 53; every other position
     * is shown again, since the view may be recycled.
     */
    private void hide_seats_in_middle_column_for_23_Seater_Bus(int positionToCompute, View view) {
        // 1,2,3,6,7,8,11,12,13,16,17,18,21,22,23,26,27,28,31,32,33,36,37,38,41,42,43,46,47,48,51,53
        if (
                positionToCompute == 1 ||
                        positionToCompute == 2 ||
                        positionToCompute == 3 ||
                        positionToCompute == 6 ||
                        positionToCompute == 7 ||
                        positionToCompute == 8 ||
                        positionToCompute == 11 ||
                        positionToCompute == 12 ||
                        positionToCompute == 13 ||
                        positionToCompute == 16 ||
                        positionToCompute == 17 ||
                        positionToCompute == 18 ||
                        positionToCompute == 21 ||
                        positionToCompute == 22 ||
                        positionToCompute == 23 ||
                        positionToCompute == 26 ||
                        positionToCompute == 27 ||
                        positionToCompute == 28 ||
                        positionToCompute == 31 ||
                        positionToCompute == 32 ||
                        positionToCompute == 33 ||
                        positionToCompute == 36 ||
                        positionToCompute == 37 ||
                        positionToCompute == 38 ||
                        positionToCompute == 41 ||
                        positionToCompute == 42 ||
                        positionToCompute == 43 ||
                        positionToCompute == 46 ||
                        positionToCompute == 47 ||
                        positionToCompute == 48 ||
                        positionToCompute == 51 ||
                        positionToCompute == 53
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides every fifth position from 2 to 47; the list position, not the seat number, is tested.
     */
    private void hide_seats_in_middle_column_for_45_Seater_Bus(int positionToCompute, View view) {
        // 2,7,12,17,22,27,32,37,42,47
        if (
                positionToCompute == 2 ||
                        positionToCompute == 7 ||
                        positionToCompute == 12 ||
                        positionToCompute == 17 ||
                        positionToCompute == 22 ||
                        positionToCompute == 27 ||
                        positionToCompute == 32 ||
                        positionToCompute == 37 ||
                        positionToCompute == 42 ||
                        positionToCompute == 47
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same step of five from 2 as the 45-seat layout, extended to 52.
     */
    private void hide_seats_in_middle_column_for_49_Seater_Bus(int positionToCompute, View view) {
        // 2,7,12,17,22,27,32,37,42,47,52
        if (
                positionToCompute == 2 ||
                        positionToCompute == 7 ||
                        positionToCompute == 12 ||
                        positionToCompute == 17 ||
                        positionToCompute == 22 ||
                        positionToCompute == 27 ||
                        positionToCompute == 32 ||
                        positionToCompute == 37 ||
                        positionToCompute == 42 ||
                        positionToCompute == 47 ||
                        positionToCompute == 52
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every fifth position from 2 to 42.
     */
    private void hide_seats_in_middle_column_For_41_Seater_Bus(int positionToCompute, View view) {
        // 2,7,12,17,22,27,32,37,42
        if (
                positionToCompute == 2 ||
                        positionToCompute == 7 ||
                        positionToCompute == 12 ||
                        positionToCompute == 17 ||
                        positionToCompute == 22 ||
                        positionToCompute == 27 ||
                        positionToCompute == 32 ||
                        positionToCompute == 37 ||
                        positionToCompute == 42
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every fifth position from 2 to 47 plus positions 1, 6 and 11.
     */
    private void hide_seats_in_middle_column_For_42_Seater_Bus(int positionToCompute, View view) {
        //1,6,11 2,7,12,17,22,27,32,37,42,47
        if (positionToCompute == 1 ||
                positionToCompute == 6 ||
                positionToCompute == 11 ||
                positionToCompute == 2 ||
                positionToCompute == 7 ||
                positionToCompute == 12 ||
                positionToCompute == 17 ||
                positionToCompute == 22 ||
                positionToCompute == 27 ||
                positionToCompute == 32 ||
                positionToCompute == 37 ||
                positionToCompute == 42 ||
                positionToCompute == 47
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same positions as the 45-seat layout: every fifth from 2 to 47.
     */
    private void hide_seats_in_middle_column_For_40_Seater_Bus(int positionToCompute, View view) {
        // 2,7,12,17,22,27,32,37,42,47
        if (
                positionToCompute == 2 ||
                        positionToCompute == 7 ||
                        positionToCompute == 12 ||
                        positionToCompute == 17 ||
                        positionToCompute == 22 ||
                        positionToCompute == 27 ||
                        positionToCompute == 32 ||
                        positionToCompute == 37 ||
                        positionToCompute == 42 ||
                        positionToCompute == 47
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every fourth position from 1 to 53.
     */
    private void hide_seats_in_middle_column_For_33_Seater_Bus(int positionToCompute, View view) {
        // 1,5,9,13,17,21,25,29,33,37,41,45,49,53
        if (positionToCompute == 1 ||
                positionToCompute == 5 ||
                positionToCompute == 9 ||
                positionToCompute == 13 ||
                positionToCompute == 17 ||
                positionToCompute == 21 ||
                positionToCompute == 25 ||
                positionToCompute == 29 ||
                positionToCompute == 33 ||
                positionToCompute == 37 ||
                positionToCompute == 41 ||
                positionToCompute == 45 ||
                positionToCompute == 49 ||
                positionToCompute == 53
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every fourth position from 1 to 33; getView also feeds this layout through the 31-seat
     * neighbour rules in perform_logic_on_click.
     */
    private void hide_seats_in_middle_column_For_31_Seater_Bus(int positionToCompute, View view) {
        // 1,5,9,13,17,21,25,29,33
        if (positionToCompute == 1 ||
                positionToCompute == 5 ||
                positionToCompute == 9 ||
                positionToCompute == 13 ||
                positionToCompute == 17 ||
                positionToCompute == 21 ||
                positionToCompute == 25 ||
                positionToCompute == 29 ||
                positionToCompute == 33
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every fourth position from 1 to 37.
     */
    private void hide_seats_in_middle_column_For_30_Seater_Bus(int positionToCompute, View view) {
        // 1,5,9,13,17,21,25,29,33,37
        if (positionToCompute == 1 ||
                positionToCompute == 5 ||
                positionToCompute == 9 ||
                positionToCompute == 13 ||
                positionToCompute == 17 ||
                positionToCompute == 21 ||
                positionToCompute == 25 ||
                positionToCompute == 29 ||
                positionToCompute == 33 ||
                positionToCompute == 37
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every fourth position from 1 to 41; getView uses it for both 34- and 33-seat layouts.
     */
    private void hide_seats_in_middle_column_For_34_Seater_Bus(int positionToCompute, View view) {
        //1,5,9,13,17,21,25,29,33,37,41
        if (positionToCompute == 1 ||
                positionToCompute == 5 ||
                positionToCompute == 9 ||
                positionToCompute == 13 ||
                positionToCompute == 17 ||
                positionToCompute == 21 ||
                positionToCompute == 25 ||
                positionToCompute == 29 ||
                positionToCompute == 33 ||
                positionToCompute == 37 ||
                positionToCompute == 41
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Two of every four positions (1-2, 5-6, … 41-42).
     */
    private void hide_seats_in_middle_column_For_22_Seater_Bus(int positionToCompute, View view) {
        //1,2,5,6,9,10,13,14,17,18,21,22,25,26,29,30,33,34,37,38,41,42
        if (positionToCompute == 1 ||
                positionToCompute == 2 ||
                positionToCompute == 5 ||
                positionToCompute == 6 ||
                positionToCompute == 9 ||
                positionToCompute == 10 ||
                positionToCompute == 13 ||
                positionToCompute == 14 ||
                positionToCompute == 17 ||
                positionToCompute == 18 ||
                positionToCompute == 21 ||
                positionToCompute == 22 ||
                positionToCompute == 25 ||
                positionToCompute == 26 ||
                positionToCompute == 29 ||
                positionToCompute == 30 ||
                positionToCompute == 33 ||
                positionToCompute == 34 ||
                positionToCompute == 37 ||
                positionToCompute == 38 ||
                positionToCompute == 41 ||
                positionToCompute == 42

        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every fourth position from 1 to 29.
     */
    private void hide_seats_in_middle_column_For_29_Seater_Bus(int positionToCompute, View view) {
        //1,5,9,13,17,21,25,29
        if (positionToCompute == 1 ||
                positionToCompute == 5 ||
                positionToCompute == 9 ||
                positionToCompute == 13 ||
                positionToCompute == 17 ||
                positionToCompute == 21 ||
                positionToCompute == 25 ||
                positionToCompute == 29
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Positions 2, 3, 4, 9 and 13 are hidden.
     */
    private void hide_seats_in_middle_column_For_15_Seater_Bus(int positionToCompute, View view) {
        //2,3,4,9,13
        if (positionToCompute == 2 ||
                positionToCompute == 3 ||
                positionToCompute == 4 ||
                positionToCompute == 9 ||
                positionToCompute == 13
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positions 1, 2, 3 and 6 are hidden.
     */
    private void hide_seats_in_middle_column_For_8_Seater_Bus(int positionToCompute, View view) {
        // 1,2,3,6
        if (positionToCompute == 1 ||
                positionToCompute == 2 ||
                positionToCompute == 3 ||
                positionToCompute == 6
        ) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only position 1 is hidden; the 5-seat layout shows its seats through the cab container set
     * up in getView.
     */
    private void hide_seats_in_middle_column_For_5_Seater_Bus(int positionToCompute, View view) {

        if (positionToCompute == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checkout gate. One to four entries with none invalid are passed as the live list to the
     * host's _button_Clicked. Five or more show the more_than error before validity is checked; an
     * invalid entry shows the male/female warning; an empty list asks for at least one seat.
     */
    public void get_Ticket_List() {
        //return a ticket list
        if (save_Seat_Info.size() > 0) {
            int ticketSize = save_Seat_Info.size();

            if (ticketSize <= 4) {
                if (is_False_In_ArrayList() == 0) {
                    click_buy_listener._button_Clicked(save_Seat_Info);
                } else {
                    Utils._Show_Ok_Dialog(this.context, "" + this.context.getResources().getString(R.string.warning), "" + context.getResources().getString(R.string.male_canot_sit_with_female));
                }
            } else {
                Utils.TOAST_ERROR(this.context, this.context.getResources().getString(R.string.more_than));
            }
        } else {
            Utils.TOAST_ERROR(this.context, "Please select at least one seat.");
        }

    }

    /**
     * Removes a seat chosen from the host's selection list: the first entry with that seat number
     * is dropped and refunded, the host gets the new totals, the matching row goes back to 0 and
     * the grid redraws. The seat number is parsed as an int, so non-numeric text throws
     * NumberFormatException.
     */
    public void removeSeatFromSelection(Seat_Info seatToRemove) {

        String _Seat_Number = seatToRemove.get_Seat_Number();
        for (int i = 0; i < save_Seat_Info.size(); i++) {
            if (save_Seat_Info.get(i).get_Seat_Number().equals(seatToRemove.get_Seat_Number())) {
                save_Seat_Info.remove(i);
                // Seat "2" of the 5-seat layout refunds Fare_YY without a discount change.
                if (_Bustype_Seats == 5 && _Seat_Number.equals("2")) {
                    price = price - Fare_YY;
                } else {
                    if (_Bustype_Seats == 42 || _Bustype_Seats == 29) {
                        // For 29- and 42-seat layouts the row with this seat number is looked up
                        // to refund its own fare; if no row matches, setNb stays 0 and the first
                        // row's fare is used.
                        int setNb = 0;
                        for (int position = 0; position < _Bus_Ticket.size(); position++) {
                            if (_Bus_Ticket.get(position).get_Seat_Number() == Integer.parseInt(_Seat_Number)) {
                                setNb = position;
                                break;
                            }
                        }
                        Fare = Integer.parseInt(_Bus_Ticket.get(setNb).getSeatFare());
                        price -= Fare;
                        discountedPrice -= discountedFare;
                    } else {
                        price = price - Fare;
                        discountedPrice -= discountedFare;
                    }
                }
                break;
            }
        }
        // Sent whether or not an entry matched, so the host always gets the current totals.
        click_buy_listener.set_price(price + "", discountedPrice);
        for (int k = 0; k < _Bus_Ticket.size(); k++) {
            if (_Bus_Ticket.get(k).get_Seat_Number() == Integer.parseInt(_Seat_Number)) {
                // Only the first row with this seat number is reset; the redraw then shows it as
                // available.
                _Bus_Ticket.get(k).set_Gender_Number(0);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list object, not a copy, so changes made by the caller alter the
     * selection this adapter prices and checks.
     */
    public ArrayList<Seat_Info> getSeatsList() {
        return save_Seat_Info;
    }

    /**
     * Shown when a female pick sits beside an un-updated male row. The positive button closes the
     * dialog, sets the row back to 0 and redraws, which undoes the female mark set before the
     * check; exceptions in that handler are caught and ignored.
     */
    private void _Confirmation_For_Female_Seat_Selection_With_Male_Seat(Context context, String _Title, String _Message, String _Seat_Number, int position) {

        MaterialDialog materialDialog = new MaterialDialog(context);
        materialDialog.setTitle(_Title);
        materialDialog.setMessage(_Message);
        materialDialog.setPositiveButton(context.getResources().getString(R.string.ok), view -> {
            try {
                materialDialog.dismiss();
                _Bus_Ticket.get(position).set_Gender_Number(0);
                notifyDataSetChanged();
            } catch (Exception e) {
            }

        });
        materialDialog.show();
    }

    /**
     * Empties the selection only; price, discountedPrice and the rows' gender numbers keep their
     * values.
     */
    public void clear_save_Seat_Info() {
        save_Seat_Info.clear();
    }


    /**
     * Host answer from the gender dialog opened by a seat tap. It sets the dependant id for
     * entries made during this call, replaces the row's 99 mark, runs the layout's selection step
     * and then resets the dependant id to "0".
     */
    public void onDataSelection(String seat_Number, int position, ViewHolder clickHolder, String gender, String dependantName
            , String dependantID

    ) {
        mSelectedDependantID = dependantID;
        // "M" sets the row to 0 so the selection step's 0 branch adds a male seat; any other value
        // sets 1, so the 1 branch turns the row to 2 and adds a female seat.
        if(gender.equalsIgnoreCase("M")){
            _Bus_Ticket.get(position).set_Gender_Number(0);
        }else{
            _Bus_Ticket.get(position).set_Gender_Number(1);
        }


        // Dispatch by seat count: 29; 15 and 8; 23 and 22; 49, 42 and 33 have simple steps, 45
        // depends on the bus type name, and all other counts use perform_logic_on_click.
        switch (_Bustype_Seats) {
            case 29:
                performLogicFor29(position, clickHolder);
                break;
            case 15:
                performLogicFor15(position, clickHolder);
                break;
            case 8:
                performLogicFor15(position, clickHolder);
                break;
            case 23:
                performLogicFor22And23(position, clickHolder);
                break;
            case 22:
                performLogicFor22And23(position, clickHolder);
                break;
            case 45:
                // The bus type name is compared ignoring case; any other 45-seat name uses the
                // neighbour-aware path.
                if (busName.equalsIgnoreCase("DG-45")) {
                    performLogicDG45(position, clickHolder);
                } else {
                    perform_logic_on_click(position, clickHolder);
                    // Marking the row updated means later neighbour checks by other seats no
                    // longer flag it as a conflict.
                    _Bus_Ticket.get(position).set_Is_Updated(1);
                    _Bus_Ticket.get(position).get_Gender_Number();
                }

                break;
            case 49:
                performLogicForBus49(position, clickHolder);
                break;
            case 42:
                performLogicForBus49(position, clickHolder);
                break;
            case 33:
                performLogicForBus49(position, clickHolder);
                break;
            default:
                perform_logic_on_click(position, clickHolder);
                // Same marking for the default path, after perform_logic_on_click has finished
                // with the row.
                _Bus_Ticket.get(position).set_Is_Updated(1);
                _Bus_Ticket.get(position).get_Gender_Number();
                break;
        }
        Log.e("onDataSelection", "onDataSelection: " + save_Seat_Info.size());
        // Reset so entries built by later calls, such as staff or removal paths, do not reuse this
        // dependant id.
        mSelectedDependantID = "0";

    }

    /**
     * Called when the host's gender sheet closes. When nothing was chosen the row's 99 mark is
     * cleared to 0 and the grid redraws; a chosen result leaves the row to onDataSelection.
     * Failures, such as a position outside the list, are logged.
     */
    public void onBottomSheetDismiss(Boolean isSelected, int position) {
        try {
            if (!isSelected) {
                _Bus_Ticket.get(position).set_Gender_Number(0);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("TAG", "onBottomSheetDismiss: " + e.toString());
        }

    }

    /**
     * Views of one cell, stored in the cell's tag. Two parallel sets exist: the normal image,
     * number and overlay in _Rl, and the cab set in _Rl2, which getView shows only for the 5-seat
     * layout. The holder travels to the host with the gender dialog and comes back through
     * onDataSelection so icons can be redrawn without a rebind.
     */
    public class ViewHolder {
        ImageView _Seat_Image;
        TextView _Seat_Number;
        ImageView _Staff_Seat;
        RelativeLayout _Rl;                   //for seats
        ImageView _Seat_Image_Cab;
        TextView _Seat_Number_Cab;
        ImageView _Staff_Seat_Cab;
        RelativeLayout _Rl2;    //for seats (cab)
        /**
         * Berth label, shown with text only for the 29-seat layout.
         */
        TextView txtSeatBerth;

    }
}
