/*
 * Shows one bus schedule's seat map in a grid, lets the user pick and describe seats, confirms the
 * choice in a dialog, and posts a booking or purchase to the phone API. onCreate reads the trip
 * details from the launching Intent, takes the seat list from the shared Config, trims it for the
 * bus layout and binds a Bus_Ticket_Adapter to the GridView. The adapter and the two sheets call
 * back through the listener interfaces: set_price stores the fares, and gender or dependant
 * choices are passed back down to the adapter, which keeps the selection. A confirmed selection
 * runs checkBookingBefore, then BookSeats, then showSeatConfirmationDialog, then
 * nowCallBuyTicketWebservice. BookSeats fills the comma-separated strings and left/right counts
 * that the request reads, so it must run first. On a booked response the box fields go into
 * AppController and Buy_Ticket_Confirmation_Activity replaces this screen.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.Bus_Ticket_Adapter
import com.valreza.ticketing.adapter.SelectedSeatsAdapter
import com.valreza.ticketing.bo.Grid_Updation
import com.valreza.ticketing.databinding.NewgridBinding
import com.valreza.ticketing.databinding.ShowSeatConfirmationDialogBinding
import com.valreza.ticketing.interfaces.Click_Buy_Listener
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.model.Buy_Ticket
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.sheets.ShowAddDependentSheet
import com.valreza.ticketing.sheets.ShowSeatConfirmationDialog
import com.valreza.ticketing.utils.AppUtils
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DaewooUtils
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements four listener interfaces so the seat adapter, the seat sheet, the selected-seats
 * strip and the dependants sheet can all call back here. Most callbacks only forward their
 * arguments to bus_ticket_adapter, which owns the selection state; the activity keeps the trip
 * data and the request fields.
 */
class Buy_Ticket_Activity : AppCompatActivity(), Click_Buy_Listener, ShowSeatConfirmationDialog.SeatDialogClickListener,
    SelectedSeatsAdapter.onSeatCloseClickListener, ShowAddDependentSheet.ItemClickListener {

    //-----------------------------------
    lateinit var binding: NewgridBinding

    //-----------------------------------
    private var pDialog: SweetAlertDialog? = null
    private var _buy_url: JsonObjectRequest? = null
    private var _Selected_Bus: BusSchedule? = null
    private var bus_ticket_adapter: Bus_Ticket_Adapter? = null
    /**
     * Original price from set_price, passed on as "totalfare"; stays null if the adapter never
     * reports a price.
     */
    private var amount: String? = null
    private var staffGender: String? = null
    private var Is_response: Boolean = false
    private var dbdFareAmount: String? = null
    private var avaliableBuses: ArrayList<BusSchedule>? = null
    private var _Date: String? = null
    private var _Date_s: String? = null
    private var _Bustype_Seats: Int = 0
    private var _Staff_Seats: Int = 0
    private var _Departure_Name: String? = null
    private var _Arrival_Name: String? = null
    private var _departure_Time: String? = null
    private var _arrival_Time: String? = null
    /**
     * Fare and Fare_y come from Intent extras (default 0) and are sent unchanged as "fare" and
     * "fareY" in the booking body.
     */
    private var Fare: Int = 0
    private var dynDiscount: Int = 0
    /**
     * Set only by set_price; formatted as rupees in the confirmation dialog and forwarded as a
     * string to the confirmation screen.
     */
    private var discountedPrice: Int = 0
    private var Fare_y: Int = 0
    var i: Int = 1
    private var departureId: String? = ""
    private var arrivalId: String? = ""
    /**
     * Rebuilt by BookSeats on every confirmation. For seats 5, 6 and 9 it becomes "5,6,9". The
     * dialog, the request body and the next screen all read it. The gender and dependant strings
     * follow the same order.
     */
    private var seat_Nunmber_comma_seperated: String = ""
    private var dependents_comma_seperated: String = ""
    private var genders_comma_seperated: String = ""
    var Info: String? = null
    /**
     * Side counts set by BookSeats for the 29- and 42-seat layouts only; for every other layout
     * both stay 0 and are sent that way as "lSeats" and "rSeats".
     */
    var rightSeats = 0
    var leftSeats = 0
    /**
     * Replaced in onCreate by the "size" extra, which defaults to 0. A positive value switches the
     * screen to shifting tickets, and checkBookingBefore then demands exactly that many seats.
     */
    private var size = 1
    private var bookingRequest: JSONObject? = null
    private var seatJson: JSONObject? = null
    private var _Schedule_Code: String? = ""
    private var _Departure_Seq: Int = -1
    private var _Arrival_Seq: Int = -1
    private var _BUSTYPE_SEATS: Int = -1
    private var _book_or_buy: String? = ""
    private var _Rout_Name: String? = ""
    private var Bus_Type: Int = 0
    private var Time_Code: Int = 0

    private var s_depar: String? = ""
    private var s_arrival: String? = ""
    private var eta: String? = ""
    var alreadyToken: String = ""

    /**BottomSheet Dialog Variables */
    private lateinit var bottomSheetDialog: ShowSeatConfirmationDialog
    private var selectedSeatsAdapter: SelectedSeatsAdapter? = null

    private var _Bus_Buy_Ticket_Url_Json: JsonObjectRequest? = null
    /**
     * Sent as "pdmVaccinated". It stays "N" unless a button in the vaccination dialog sets it to
     * F, P or U.
     */
    private var covidOption: String = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewgridBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token is fetched first because the booking POST sends it in the "fcm-id" header. If
        // it has not yet been sent to the server, Send_Android_Id also registers it.
        alreadyToken = Send_Android_Id()
        // Resets the shared box fields each time this screen opens. A booked response overwrites
        // all three before the confirmation screen starts.
        AppController.BoxPrice = "0"
        AppController.BoxAllowed = false
        AppController.BoxCode = "9"

        //---------------------------
        // BUTTON CLICK : GO BACK
        //---------------------------
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        //----------------------
        // GET BUNDLE INFO
        //----------------------
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.getProgressHelper()?.setBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)

        val intent = intent
        // The seat list comes from shared Config, not from the Intent. populateBusSeatsGridView
        // trims it in place, so the shared list itself gets shorter.
        val buy_tickets = Config.buy_tickets
        _Selected_Bus = intent.getParcelableExtra("_Selected_Bus")
        // Shift mode is on when this count is positive, and the buy button is relabelled to match.
        size = intent.getIntExtra("size", 0)
        if (size > 0) {
            binding.buyTicket.text = "Shift Tickets"
        }

        // Any exception while reading the bus list is caught and ignored. The field then stays
        // null and is forwarded as null to the confirmation screen.
        try {
            avaliableBuses = intent.getParcelableArrayListExtra("_Avaliable_Buses")
        } catch (e: Exception) {
            e.message
        }

        staffGender = intent.getStringExtra("STAFF_GENDER")
        _Date = intent.getStringExtra("date_number")
        _Date_s = intent.getStringExtra("date_string")
        _Bustype_Seats = intent.getIntExtra("BUSTYPE SEATS", 0)
        _Staff_Seats = intent.getIntExtra("STAFF SEAT", 0)
        _Departure_Name = intent.getStringExtra("DEPARTURE NAME")
        _Arrival_Name = intent.getStringExtra("ARRIVAL NAME")
        _departure_Time = intent.getStringExtra("departure Time")
        _arrival_Time = intent.getStringExtra("arrival Time")
        dbdFareAmount = intent.getStringExtra("dbdFareAmount")
        Fare = intent.getIntExtra("FARE", 0)
        dynDiscount = intent.getIntExtra("dynDiscount", 0)
        Fare_y = intent.getIntExtra("FARE_Y", 0)
        departureId = intent.getStringExtra("departureid")
        arrivalId = intent.getStringExtra("arrivalid")
        _Schedule_Code = intent.getStringExtra("schedual_code")
        _Arrival_Seq = intent.getIntExtra("arrival_seq", 0)
        _Departure_Seq = intent.getIntExtra("departure_seq", 0)
        _BUSTYPE_SEATS = intent.getIntExtra("_bustype_seats", 0)
        _book_or_buy = intent.getStringExtra("bookseat")
        Bus_Type = intent.getIntExtra("bustype", 0)
        _Rout_Name = intent.getStringExtra("rout_name")
        Time_Code = intent.getIntExtra("time_code", 0)

        s_depar = intent.getStringExtra("s_depar")
        // Parentheses in the full station name are replaced with spaces before capitalising, so "X
        // (Y)" becomes "X  Y ". The departure time then goes on a second line. The arrival label
        // below is built the same way.
        binding.departureNameFull.text = DaewooUtils.capitalizeFirstLetterOfEachWord(
            _Selected_Bus?.getFULL_DEPARTURE_NAME()?.replace("(", " ")?.replace(")", " ")
        ) + "\n" + _departure_Time

        s_arrival = intent.getStringExtra("s_arrival")
        eta = intent.getStringExtra("eta")
        binding.arrivalNameFull.text = DaewooUtils.capitalizeFirstLetterOfEachWord(
            _Selected_Bus?.getFULL_ARRIVAL_NAME()?.replace("(", " ")?.replace(")", " ")
        ) + "\n" + _arrival_Time

        //----------------------------------------------------
        // POPULATE BUS-SEATS ON GRID-VIEW (MAIN ACTIVITY)
        //----------------------------------------------------
        if (Utils.DETECT_INTERNET_CONNECTION(this@Buy_Ticket_Activity)) {
            populateBusSeatsGridView(buy_tickets!!, binding.grid)
        }

        //----------------------------
        // BUTTON CLICK : BUY TICKET
        //----------------------------
        binding.buyTicket.setOnClickListener {
            // Both buttons make the same adapter call. Any later work reaches this activity
            // through the listener callbacks.
            bus_ticket_adapter?.get_Ticket_List()
        }

        binding.btnConfirmSelection.setOnClickListener {
            bus_ticket_adapter?.get_Ticket_List()
        }

        //-------------------------------
        // END BUY TICKET BUTTON CLICK
        //-------------------------------

        binding.txtDepartureDateTime.text = _Date_s
    }

    /**
     * Sets the grid column count from the layout's seat count. Some layouts also drop the trailing
     * entries of the seat list. Seat counts not listed keep the column count from the layout XML
     * and are not trimmed.
     */
    private fun populateBusSeatsGridView(_Seat_Available: ArrayList<Buy_Ticket>, gridView: GridView) {

        when (_Bustype_Seats) {

            5 -> {
                gridView.numColumns = 3
                removeLastSeatsFromBus5(_Seat_Available)
            }
            8 -> gridView.numColumns = 3
            15 -> gridView.numColumns = 4
            22 -> {
                gridView.numColumns = 4
                removeLastSeatsFromBus22(_Seat_Available)
            }

            23, 40, 41, 42, 45, 49 -> gridView.numColumns = 5

            37 -> {
                gridView.numColumns = 5
                removeLastSeatsFromBus37(_Seat_Available)
            }

            30 -> {
                gridView.numColumns = 4
                removeLastSeatsFromBus31(_Seat_Available)
            }

            31 -> {
                gridView.numColumns = 4
                removeLastSeatsFromBus31(_Seat_Available)
            }

            29 -> {
                gridView.numColumns = 4
                removeLastSeatsFromBus29(_Seat_Available)
            }


            33 -> {
                gridView.numColumns = 4
                removeLastSeatsFromBus34(_Seat_Available)
            }

            34 -> {
                gridView.numColumns = 4
                removeLastSeatsFromBus34(_Seat_Available)
            }
        }

        // A new adapter is built on every call with the list as trimmed above. It gets the fares,
        // staff seat count and staff gender, and uses this activity as its listener.
        bus_ticket_adapter =
            Bus_Ticket_Adapter(
                this@Buy_Ticket_Activity,
                _Seat_Available,
                _Staff_Seats,
                _Bustype_Seats,
                _Date_s,
                Fare,
                _Selected_Bus,
                Fare_y,
                staffGender
            )
        val animationAdapter = AlphaInAnimationAdapter(bus_ticket_adapter!!)
        animationAdapter.setAbsListView(gridView)
        gridView.adapter = bus_ticket_adapter

    }

    /**
     * Walks from the last index down to 6 and removes each one, leaving only the first 6 entries.
     * Going downward keeps the remaining indexes valid. With 10 entries it removes indexes 9, 8, 7
     * and 6. With 6 or fewer the range is empty and nothing changes.
     */
    private fun removeLastSeatsFromBus5(_Seat_Available: ArrayList<Buy_Ticket>) {
        for (i in _Seat_Available.size - 1 downTo 5 + 1) {
            _Seat_Available.removeAt(i)
        }
    }

    /**
     * Same downward trim, keeping indexes 0 to 44, so at most 45 entries remain.
     */
    private fun removeLastSeatsFromBus37(_Seat_Available: ArrayList<Buy_Ticket>) {

        for (i in _Seat_Available.size - 1 downTo 44 + 1) {
            _Seat_Available.removeAt(i)
        }

    }

    /**
     * Keeps at most the first 40 entries (indexes 0 to 39). Used for both the 30- and 31-seat
     * layouts.
     */
    private fun removeLastSeatsFromBus31(_Seat_Available: ArrayList<Buy_Ticket>) {
        for (i in _Seat_Available.size - 1 downTo 39 + 1) {
            _Seat_Available.removeAt(i)
        }
    }

    /**
     * Keeps at most the first 32 entries (indexes 0 to 31).
     */
    private fun removeLastSeatsFromBus29(_Seat_Available: ArrayList<Buy_Ticket>) {
        for (i in _Seat_Available.size - 1 downTo 31 + 1) {
            _Seat_Available.removeAt(i)

        }
    }

    /**
     * Keeps at most the first 44 entries (indexes 0 to 43). Used for the 33- and 34-seat layouts.
     */
    private fun removeLastSeatsFromBus34(_Seat_Available: ArrayList<Buy_Ticket>) {
        for (i in _Seat_Available.size - 1 downTo 43 + 1) {
            _Seat_Available.removeAt(i)
        }
    }

    /**
     * Keeps at most the first 44 entries, the same cut as removeLastSeatsFromBus34.
     */
    private fun removeLastSeatsFromBus22(_Seat_Available: ArrayList<Buy_Ticket>) {
        for (i in _Seat_Available.size - 1 downTo 43 + 1) {
            _Seat_Available.removeAt(i)
        }
    }

    private fun removeLastSeatsFromBus33(_Seat_Available: ArrayList<Buy_Ticket>) {
        for (i in _Seat_Available.size - 1 downTo 39 + 1) {
            _Seat_Available.removeAt(i)
        }
    }


    /**
     * Entry point for a finished selection. Only the 29-seat layout first applies AppUtils'
     * sleeper rule. If that rule rejects the selection, a toast explains the female single-seat
     * restriction and nothing is booked.
     */
    override fun _button_Clicked(seatInformation: ArrayList<Seat_Info>) {


        if (_Bustype_Seats == 29) {
            val isBookingAllowed = AppUtils.isBookingAllowedForSleeperBus(seatInformation)
            if (isBookingAllowed) {
                checkBookingBefore(seatInformation)
            } else {
                Toast.makeText(
                    this,
                    "Female passengers cannot book a single seat on a double-side seats",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            checkBookingBefore(seatInformation)
        }
    }

    /**
     * Checks run in order: connection, then a non-empty selection, then, in shift mode only, an
     * exact count. With size 2, picking 3 seats gives the "greater" toast, 1 seat gives the "less"
     * toast, and 2 seats go on to BookSeats.
     */
    fun checkBookingBefore(seatInformation: ArrayList<Seat_Info>) {

        if (Utils.DETECT_INTERNET_CONNECTION(this@Buy_Ticket_Activity)) {
            if (seatInformation.size > 0) {
                if (this.size > 0) {
                    if (seatInformation.size > this.size) {
                        Toast.makeText(
                            this,
                            "Selected seats cannot be greater then " + this.size,
                            Toast.LENGTH_SHORT
                        ).show()

                    } else if (seatInformation.size < this.size) {
                        Toast.makeText(
                            this,
                            "Selected seats cannot be less then " + this.size,
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {

                        // GO NOW BOOK NOW SEAT
                        BookSeats(seatInformation)
                    }
                } else {
                    BookSeats(seatInformation)
                }

            } else {
                Toast.makeText(this, "No seat selected.", Toast.LENGTH_SHORT).show()
            }

        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.slow_internet)
            )
        }
    }

    /**
     * Resets the side counters and the three strings on each call, so confirming again after
     * closing the dialog does not add to the previous values.
     */
    fun BookSeats(_Save_Seat_Info: ArrayList<Seat_Info>) {

        //------------------------
        // CHECK SEAT AVAILABLE
        //------------------------
        leftSeats = 0
        rightSeats = 0
        if (_Save_Seat_Info.size > 0) {
            seat_Nunmber_comma_seperated = ""
            genders_comma_seperated = ""
            dependents_comma_seperated = ""
            var j = 0
            val size = _Save_Seat_Info.size
            while (j < size) {
                val s_no = _Save_Seat_Info[j].get_Seat_Number()
                val s_gender = _Save_Seat_Info[j].get_Gender()
                val dependant_id = _Save_Seat_Info[j].getDependantID()

                // The seat number must be a decimal integer. parseInt throws NumberFormatException
                // otherwise, and nothing here catches it.
                val pos = Integer.parseInt(s_no)

                // BUILD COMMA SEPERATE SEATS STRING

                if (j == _Save_Seat_Info.size - 1) {
                    seat_Nunmber_comma_seperated += s_no
                    genders_comma_seperated += s_gender
                    dependents_comma_seperated += dependant_id
                } else {
                    seat_Nunmber_comma_seperated += s_no + ","
                    genders_comma_seperated += s_gender + ","
                    dependents_comma_seperated += dependant_id + ","
                }


                // CHECK SEAT SELECTION ON BUS TYPE

                when (_Bustype_Seats) {


                    // On the 29-seat layout, seats 3, 6, 9 and so on up to 24 count as left; all
                    // others count as right. Seats 3 and 4 give left 1 and right 1.
                    29 -> {
                        when (pos) {
                            3, 6, 9, 12, 15, 18, 21, 24 -> {
                                leftSeats++
                            }


                            else -> {
                                rightSeats++
                            }
                        }
                    }

                    // On the 42-seat layout, seats 1 to 9 count as left and higher numbers as
                    // right. Seats 8 and 10 give left 1 and right 1.
                    42 -> {
                        when (pos) {
                            1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                                leftSeats++
                            }
                            else -> {
                                rightSeats++
                            }
                        }
                    }
                }
                j++
            }
            // The dialog opens only after the loop, so it shows the completed seat string.
            showSeatConfirmationDialog(_Save_Seat_Info)

        } else {
            // checkBookingBefore already rejects an empty list, so this branch runs only if
            // BookSeats is called directly with no seats.
            Utils.TOAST_NO_INTERNET_CONNECTION(this@Buy_Ticket_Activity, "No Seat Selected.")
        }
    }

    /**
     * Builds a summary dialog from the trip fields and the strings BookSeats just filled. The
     * request is sent only from its proceed button.
     */
    private fun showSeatConfirmationDialog(seatList: ArrayList<Seat_Info>) {
        val dialogBinding = ShowSeatConfirmationDialogBinding.inflate(layoutInflater)

        // Create AlertDialog
        val dialog = AlertDialog.Builder(this).apply {
            setView(dialogBinding.root)
        }.create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Set texts
        dialogBinding.txtTitle.text = "Confirmation"
        val seat = if (seatList.size == 1) "seat" else "seats"
        val departure =
            DaewooUtils.capitalizeFirstLetterOfEachWord(_Selected_Bus?.getFULL_DEPARTURE_NAME()?.replace("(", " ")?.replace(")", " "))
        val arrival = DaewooUtils.capitalizeFirstLetterOfEachWord(_Selected_Bus?.getFULL_ARRIVAL_NAME()?.replace("(", " ")?.replace(")", " "))
        // The departure time is read as 24-hour "HH:mm" and shown as 12-hour, so "14:30" becomes
        // "02:30 PM". SimpleDateFormat.parse throws ParseException for text it cannot read, and
        // nothing here catches it.
        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        val date = inputFormat.parse(_departure_Time)
        val formattedTime = if (date != null) outputFormat.format(date) else _departure_Time

        // The date string is split on spaces and must have at least four words. In "W D M Y", D
        // goes to txtDate and "M, Y" goes to txtMonthYear.
        val dateParts: List<String>? = _Date_s?.split(" ")
        dialogBinding.txtDate.setText(dateParts?.get(1)!!)
        dialogBinding.txtMonthYear.setText(dateParts?.get(2)!! + ", " + dateParts?.get(3)!!)

        dialogBinding.txtBookingTime.text = formattedTime
        dialogBinding.departureName.text = departure
        dialogBinding.arrivalName.text = arrival
        dialogBinding.txtSeatNumber.text = seat_Nunmber_comma_seperated

        // Formats with the en-PK number grouping, so 2500 is shown as "Rs. 2,500".
        val farePrice = NumberFormat.getNumberInstance(Locale("en", "PK")).format(discountedPrice)
        dialogBinding.txtBookingFare.text = "Rs. $farePrice"
        dialogBinding.txtSubTitle.text =
            "You have selected ${seatList.size} $seat Please review and confirm your booking details to proceed."

        // Closing only dismisses the dialog. The adapter's selection stays, so the user can change
        // seats and confirm again.
        dialogBinding.btnCloseNow.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is dismissed before the request starts, and the progress dialog takes its
        // place.
        dialogBinding.btnProceedNow.setOnClickListener {
            dialog.dismiss()
            nowCallBuyTicketWebservice(seatList)
        }

        dialog.show()
    }

    private fun showCovidConfirmationDialog(save_Seat_Info: ArrayList<Seat_Info>) {
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.covid_confirmation_dialog, null)

        // Create AlertDialog
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)

        val mCovidHeader = dialogView.findViewById<TextView>(R.id.mCovidHeader)
        val mCovidTitle = dialogView.findViewById<TextView>(R.id.mCovidTitle)
        val mCovidWarning = dialogView.findViewById<TextView>(R.id.mCovidWarning)
        val btnPartiallyVaccinated = dialogView.findViewById<TextView>(R.id.btnPartiallyVaccinated)
        val btnFullyVaccinated = dialogView.findViewById<TextView>(R.id.btnFullyVaccinated)
        val btnNotVaccinated = dialogView.findViewById<TextView>(R.id.btnNotVaccinated)
        val btnUnder18Vaccinated = dialogView.findViewById<TextView>(R.id.btnUnder18Vaccinated)
        val btnCancelNow = dialogView.findViewById<TextView>(R.id.btnCancelNow)

        // Handling Listener methods with Dialog
        val bus = _Selected_Bus!!

        if(!StringUtils.isEmpty(bus.getmCovidHeader())){
            mCovidHeader.text = "" + bus.getmCovidHeader()
        }else{
            mCovidHeader.text = "Are you Covid-19 Vaccinated?"
        }

        if(!StringUtils.isEmpty(bus.getmCovidTitle())){
            mCovidTitle.text = "" + bus.getmCovidTitle()
        }else{
            mCovidTitle.text = "Please confirm if you are Covid-19 Vaccinated (above the age of 18 years) ?"
        }

        if(!StringUtils.isEmpty(bus.getmCovidWarning())){
            mCovidWarning.text = "" + bus.getmCovidWarning()
        }else{
            mCovidWarning.text = "You have to show the proof of vaccination certificate at the time of boarding."
        }

        val estDetailsD = dialogBuilder.create()
        estDetailsD.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        btnNotVaccinated.setOnClickListener {
            estDetailsD.dismiss()
            covidOption = "N"
            if (_Selected_Bus!!.isCovidProceed){
                checkBookingBefore(save_Seat_Info)
            }else{
                showNotVaccinatedDialog(save_Seat_Info)
            }
        }

        btnCancelNow.setOnClickListener {
            estDetailsD.dismiss()
            covidOption = "N"
        }

        btnFullyVaccinated.setOnClickListener {
            covidOption = "F"
            estDetailsD.dismiss()
            checkBookingBefore(save_Seat_Info)
        }
        btnPartiallyVaccinated.setOnClickListener {
            covidOption = "P"
            estDetailsD.dismiss()
            checkBookingBefore(save_Seat_Info)
        }

        btnUnder18Vaccinated.setOnClickListener {
            covidOption = "U"
            estDetailsD.dismiss()
            checkBookingBefore(save_Seat_Info)
        }

        estDetailsD.show()
    }

    private fun showNotVaccinatedDialog(save_Seat_Info: ArrayList<Seat_Info>) {
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.not_vaccinated_dialog, null)

        // Create AlertDialog
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)

        val btnDone = dialogView.findViewById<TextView>(R.id.btnDone)

        // Handling Listener methods with Dialog

        val estDetailsD = dialogBuilder.create()
        estDetailsD.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        btnDone.setOnClickListener {
            estDetailsD.dismiss()
        }

        estDetailsD.show()
    }


    /**
     * Called by the adapter through Click_Buy_Listener. Both values are kept for later:
     * discountedPrice for the dialog and the next screen, amount for "totalfare".
     */
    override fun set_price(price: String, discountedPrice: Int) {
        amount = price
        this.discountedPrice = discountedPrice

        Log.e("Price Tag", "Original $price" + "Discounted $discountedPrice")
    }

    /**
     * Opens the seat sheet for one seat. The user's choice comes back through onDataSelection and
     * the close result through onBottomSheetDismiss. Both are forwarded to the adapter with the
     * same viewID and viewHolder.
     */
    override fun showGenderSelectionDialog(
        seatNo: String?,
        viewID: Int,
        viewHolder: Bus_Ticket_Adapter.ViewHolder?
    ) {
        bottomSheetDialog = ShowSeatConfirmationDialog.newInstance(seatNo, viewID, viewHolder)
        bottomSheetDialog.show(supportFragmentManager, "ShowSeatConfirmationDialog")
    }

    private fun cancelWebService() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (!Is_response) {
                    _buy_url!!.cancel()
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Activity,
                        "" + resources.getString(R.string.slow_internet)
                    )
                    pDialog!!.dismiss()
                }
            }, 60000
        )
    }

    /**
     * Builds the booking body from the user stored in shared preferences, the selected bus, and
     * the fields BookSeats filled. It then posts the body through the app-wide Volley queue.
     */
    private fun nowCallBuyTicketWebservice(save_Seat_Info: ArrayList<Seat_Info>) {
        // FOR SHOWING PROGRESS DIALOG

        pDialog!!.show()

        val userData = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Activity)
        var _BaseUrl_PhoneAPI_2 = ""
        _BaseUrl_PhoneAPI_2 = Config.Base_Url_Phone_API_2 + "api/booking/stdBookingV4?APIKEY="
        val headerPayload_array = JSONArray()
        bookingRequest = JSONObject()
        seatJson = JSONObject()

        // A JSONException stops the filling at the failing key. The request below is still built
        // and sent with whatever was added up to that point.
        try {
            bookingRequest!!.put("APIKEY", "")
            bookingRequest!!.put("pdmNo", userData!!.getPD_Number())
            bookingRequest!!.put("departureDate", _Selected_Bus!!.get_RESERVATIONDATE())
            bookingRequest!!.put("departureTime", _Selected_Bus!!.getSCHEDULE_DEPARTURE_TIME())
            bookingRequest!!.put("scheduleCode", _Selected_Bus!!.getSCHEDULE_CODE())
            bookingRequest!!.put("timeCode", _Selected_Bus!!.getSCHEDULE_TIMECODE())
            bookingRequest!!.put("routeCode", _Selected_Bus!!.getSCHEDULE_ROUTE())
            bookingRequest!!.put("departureId", departureId)
            bookingRequest!!.put("arrivalId", arrivalId)
            bookingRequest!!.put("departureSeq", _Selected_Bus!!.getDEPARTURE_SEQ())
            bookingRequest!!.put("arrivalSeq", _Selected_Bus!!.getARRIVAL_SEQ())
            bookingRequest!!.put("fare", Fare)
            bookingRequest!!.put("fareY", Fare_y)
            bookingRequest!!.put("busType", _Selected_Bus!!.getSCHEDULE_BUSTYPE())
            bookingRequest!!.put("seats", seat_Nunmber_comma_seperated)
            bookingRequest!!.put("seatQty", save_Seat_Info.size)
            bookingRequest!!.put("lSeats", leftSeats)
            bookingRequest!!.put("rSeats", rightSeats)
            bookingRequest!!.put("genders", genders_comma_seperated)
            bookingRequest!!.put("dependants", dependents_comma_seperated)
            bookingRequest!!.put("remarks", "nmb")
            // The lambda trims every character at or below a space, so control characters are
            // removed as well as spaces.
            bookingRequest!!.put("userMobile", userData.get_Cell_Number().trim { it <= ' ' })
            bookingRequest!!.put("userCNIC", userData.get_Cnic().trim { it <= ' ' })
            // Buying sends the name as stored and mode 2; booking sends it trimmed and mode 1
            bookingRequest!!.put("userName", if (_book_or_buy == "buy") userData.get_User_Name() else userData.get_User_Name().trim { it <= ' ' })
            bookingRequest!!.put("bookMode", if (_book_or_buy == "buy") "2" else "1")
            bookingRequest!!.put("bookExtra", "0|")
            bookingRequest!!.put("pdmType", userData.getUSER_TYPE())
            bookingRequest!!.put("pdmVaccinated", covidOption)

            // Sends each seat again as an object, in the same order as the comma strings, with the
            // seat number as an integer. Seats 5 and 9 give two objects with seatNo 5 and 9.
            for (i in save_Seat_Info.indices) {
                seatJson = JSONObject()
                val sNo = save_Seat_Info[i].get_Seat_Number()
                val sGender = save_Seat_Info[i].get_Gender()
                val pos = Integer.parseInt(sNo)
                seatJson!!.put("seatNo", pos)
                seatJson!!.put("seatGender", sGender)
                seatJson!!.put("dependants", save_Seat_Info[i].dependantID)

                headerPayload_array.put(seatJson)
            }

            bookingRequest!!.put("seatList", headerPayload_array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val Buy_Url_Json =
            object : JsonObjectRequest(Request.Method.POST, _BaseUrl_PhoneAPI_2.trim { it <= ' ' }, bookingRequest, Response.Listener { response ->
                AppController.addonArrayList1 = ArrayList()
                try {
                    // Only Success and IsBooked both true leads to the confirmation screen.
                    // Success true with IsBooked false shows the server message. Any missing key
                    // throws, the catch below only hides the progress dialog, and the user sees no
                    // message.
                    val success = response.getBoolean("Success")
                    Info = response.getString("Message")

                    // FOR HIDING PROGRESS DIALOG

                    if (success) {
                        if (pDialog != null && pDialog!!.isShowing) {
                            pDialog!!.dismiss() // dismiss progress dialog.
                        }


                        // CHECK BUY TICKET RESPONSE

                        if (response.getBoolean("IsBooked")) {
                            // GET BUNDLE INFO
                            val _Seats_size = save_Seat_Info.size
                            // "Response" holds the booking number. "BookCode" is read twice: once
                            // for the next screen and once into AppController.BookCode1.
                            val bookingNo = response.getString("Response")
                            val bookCode = response.getString("BookCode")
                            AppController.BoxAllowed = response.getBoolean("BoxAllowed")
                            AppController.BookCode1 = response.getString("BookCode")
                            AppController.BoxPrice = response.getString("BoxPrice")
                            AppController.BoxCode = response.getString("BoxCode")
                            call_Buy_Ticket_Confirmation_Activity(
                                bookCode,
                                bookingNo,
                                seat_Nunmber_comma_seperated,
                                _Seats_size,
                                save_Seat_Info
                            )
                        } else {
                            _Show_Ok_Dialog(Info) // SHOW DIALOG WITH OK BUTTON
                        }

                        // YES RESPONSE RECEIVE
                        Is_response = true
                    }

                    // NO SUCESS === TRUE

                    else {
                        // If the server gives no message, this text is shown instead.
                        if (StringUtils.isEmpty(Info)) {
                            Info = "Unable to book/buy seat. Please try again."
                        }
                        _Show_Ok_Dialog(Info) // SHOW DIALOG WITH OK BUTTON
                        // FOR HIDING PROGRESS DIALOG

                        if (pDialog != null && pDialog!!.isShowing) {
                            pDialog!!.dismiss() // dismiss progress dialog.
                        }


                        // REFRESH LAYOUT

                        Refresh_Layout()


                        // YES RESPONSE RECEIVE
                        Is_response = true
                    }
                } catch (e: Exception) {
                    Log.e("Daewoo Express App", "exception for seat already booked ")
                    Is_response = true
                    if (!isFinishing && pDialog != null && pDialog!!.isShowing) {
                        pDialog!!.dismiss() // dismiss progress dialog.
                    }
                }
            }, Response.ErrorListener { error ->


                // HIDE PROGRESS DIALOG

                if (pDialog != null && pDialog!!.isShowing()) {
                    pDialog!!.dismiss() // dismiss progress dialog.
                }


                // DISPLAY ERROR MESSAGE

                Utils.TOAST_ERROR(this@Buy_Ticket_Activity, "Seat is not available.")
            })
        {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String?> {
                val headers: MutableMap<String, String?> = HashMap()
                headers.put("fcm-id", alreadyToken)
                return headers
            }
        }
        _buy_url = Buy_Url_Json


        // IF TIME OUT EXCEPTION THIS WILL CALL

        Buy_Url_Json.setRetryPolicy(DefaultRetryPolicy(20000, 1, 1.0f))

        // Adding request to request queue

        AppController.getInstance().addToRequestQueue(Buy_Url_Json)
    }

    private fun call_Buy_Ticket(_Date: String, _Schedule_Code: String?, _Departure_Seq: Int, _Arrival_Seq: Int, _Bustype_Seats: Int, _Rout_Name: String?, Bus_Type: Int, departureId: String, arrivalId: String, Time_Code: Int) {


        // DISPLAY PROGRESSDIALGO

        pDialog!!.show()

        val Bus_Buy_Ticket_Url = WebServices.BUS_BUY_TICKET_URL(
            this@Buy_Ticket_Activity,
            _Date,
            _Schedule_Code,
            _Departure_Seq,
            _Arrival_Seq,
            _Rout_Name,
            Bus_Type,
            departureId,
            arrivalId,
            Time_Code
        )

        // MAKE JSONOBJECTREQUEST WEBSERVICE
        _Bus_Buy_Ticket_Url_Json =
            object : JsonObjectRequest(Method.GET, Bus_Buy_Ticket_Url, null, Response.Listener { response ->
                try {
                    val _Response = response.getBoolean("Success")
                    if (_Response) {
                        val _Buy_Ticket_Array = response.getJSONArray("Response")
                        val _Seat_Quota = response.getJSONArray("SeatQuota")
                        val _SeatFares_Array: JSONArray? = if (response.has("SeatFare")) {
                            response.getJSONArray("SeatFare")
                        } else {
                            null
                        }
                        val _Grid_Updation = Grid_Updation()
                        val _Buy_Ticket = ArrayList<Buy_Ticket>()
                        val _Seat_Available = _Grid_Updation.handle_bus(
                            _Buy_Ticket_Array,
                            _Buy_Ticket,
                            _Seat_Quota,
                            _Bustype_Seats,
                            _SeatFares_Array,
                            _Staff_Seats,
                            _Selected_Bus!!.getBUSTYPE_NAME()
                        )


                        // IF SEAT AVAILABLE

                        if (_Seat_Available.size > 0) {
                            bus_ticket_adapter?.clear_save_Seat_Info()
                            populateBusSeatsGridView(_Seat_Available, binding.grid)
                        } else {
                            Utils.TOAST_ERROR(
                                this@Buy_Ticket_Activity,
                                "" + resources.getString(R.string.no_seat)
                            )
                        }
                        pDialog!!.dismiss()

                        // YES RESPONSE RECEIVE
                        Is_response = true
                    } else if (!response.isNull("Info")) {
                        Utils.TOAST_ERROR(this@Buy_Ticket_Activity, "Seat is not available.")
                        pDialog!!.dismiss()

                        // REFRESH LAYOUT

                        Refresh_Layout()


                        // YES RESPONSE RECEIVE
                        Is_response = true
                    }
                } catch (E: java.lang.Exception) {
                    Log.e("Daewoo Express App", "exception GET_PICKUP_And_DropOff_Locations: ")
                    pDialog!!.dismiss()

                    // YES RESPONSE RECEIVE
                    Is_response = true
                }
            }, Response.ErrorListener {
                Log.e("Daewoo Express App", "exception GET_PICKUP_And_DropOff_Locations: ")


                // DISPLAY ERROR MESSAGE

                Utils.TOAST_ERROR(this@Buy_Ticket_Activity, "Seat is not available.")
                pDialog!!.dismiss()

                // YES RESPONSE RECEIVE
                Is_response = true
            })
            {
                override fun getHeaders(): Map<String?, String?> {
                    val headers: MutableMap<String?, String?> =
                        HashMap()
                    return headers
                }
            }


        // IF TIME OUT EXCEPTION THIS WILL CALL

        _Bus_Buy_Ticket_Url_Json!!.setRetryPolicy(DefaultRetryPolicy(20000, 1, 1.0f))

        // ADDING REQUEST TO REQUEST QUEUE

        AppController.getInstance().addToRequestQueue(_Bus_Buy_Ticket_Url_Json)
    }

    /**
     * Passes the booking result, fares, trip names, times and user details to the confirmation
     * screen, then finishes this activity so Back does not return to the seat grid. The seat list
     * and available buses travel in a separate Bundle merged into the Intent.
     */
    private fun call_Buy_Ticket_Confirmation_Activity(
        bookCode: String,
        bookingNo: String,
        _Seat_Number: String,
        _Seats_size: Int,
        save_Seat_Info: ArrayList<Seat_Info>
    ) {
        val intent = Intent(this@Buy_Ticket_Activity, Buy_Ticket_Confirmation_Activity::class.java)
        val bundle = Bundle()
        intent.putExtra("bookcode", bookCode)
        intent.putExtra("dbdFareAmount", dbdFareAmount)
        intent.putExtra("bookno", bookingNo)
        intent.putExtra("isDbdDiscount", _Selected_Bus!!.getDbdIsDiscount())
        intent.putExtra("full_departure_name", _Selected_Bus?.getFULL_DEPARTURE_NAME())
        intent.putExtra("full_arrival_name", _Selected_Bus?.getFULL_ARRIVAL_NAME())
        // amount comes from set_price; discountedPrice is sent as a string, for example "2500".
        intent.putExtra("totalfare", amount)
        intent.putExtra("discountedPrice", "" + discountedPrice)
        intent.putExtra("departureid", departureId)
        intent.putExtra("arrivalid", arrivalId)
        intent.putExtra("departure_time", _departure_Time)
        bundle.putParcelableArrayList("_Avaliable_Buses", avaliableBuses)
        bundle.putParcelableArrayList("bookinginfo", save_Seat_Info)
        intent.putExtra("shortDepar", s_depar)
        intent.putExtra("shortArrival", s_arrival)
        intent.putExtras(bundle)

        // When the bus's getTime_Dat() is 1, " +1d" is added to the arrival time, so "06:15"
        // becomes "06:15 +1d".
        if (_Selected_Bus!!.getTime_Dat() == 1) {
            intent.putExtra("arrival_time", "$_arrival_Time +1d")
        } else {
            intent.putExtra("arrival_time", _arrival_Time)
        }

        intent.putExtra("date", _Date_s)
        intent.putExtra("seats", _Seat_Number)
        intent.putExtra("seats_size", _Seats_size)
        intent.putExtra("dat_match", _Date)
        intent.putExtra("bookseat", _book_or_buy)
        intent.putExtra("isFromMain", true)
        // The user record is read from shared preferences once for each of these three extras.
        intent.putExtra(
            "user_name",
            Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Activity)!!.get_User_Name()
        )
        intent.putExtra(
            "cell_no",
            Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Activity)!!.get_Cell_Number()
        )
        intent.putExtra(
            "email",
            Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Activity)!!.get_User_Email()
        )
        intent.putExtra("logout", "member")
        intent.putExtra("info", Info)
        intent.putExtra("eta", eta)
        intent.putExtra("busType", _Selected_Bus?.getBUS_TYPE())
        intent.putExtra("busTypeSeats", _Bustype_Seats)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the server or fallback message with an error icon. Both buttons only dismiss the
     * dialog.
     */
    fun _Show_Ok_Dialog(Message: String?) {
        val builder = AlertDialog.Builder(this)

        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.show_done_dialog, null)
        builder.setView(dialogView)
        val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
        val doneButton = dialogView.findViewById<TextView>(R.id.btnDone)
        val cancelButton = dialogView.findViewById<TextView>(R.id.btnCancel)
        val titleTextView = dialogView.findViewById<TextView>(R.id.txtDialogTitle)
        val messageTextView = dialogView.findViewById<TextView>(R.id.txtDialogMessage)

        dialogImage.setImageResource(R.drawable.ic_error_mark)
        titleTextView.text = "Dear Customer"
        messageTextView.text = Message

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        doneButton.setOnClickListener { alertDialog.dismiss() }
        cancelButton.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    /**
     * Reads the stored token. If it is non-empty and not yet marked as sent, it is registered with
     * the server. The token is returned for the request header.
     */
    private fun Send_Android_Id(): String {
        // Get token
        val token = Utils.GetUserToken(this@Buy_Ticket_Activity)
        if (!StringUtils.isEmpty(token)) {
            if (!Utils.isTokenSendToServer(this@Buy_Ticket_Activity)) {
                Utils.sendRegistrationToServer(token, this@Buy_Ticket_Activity)
            }
        }
        return token!!
    }

    private fun Refresh_Layout() {
    }

    /**
     * Relays the sheet's gender, seat-type and dependant choice for one seat to the adapter, which
     * updates that seat's view.
     */
    override fun onDataSelection(
        seatNo: String?,
        viewID: Int,
        viewHolder: Bus_Ticket_Adapter.ViewHolder?,
        selectedGender: String,
        seatFor: String,
        selectedDependantID: String
    ) {
        bus_ticket_adapter?.onDataSelection(
            seatNo,
            viewID,
            viewHolder,
            selectedGender,
            seatFor,
            selectedDependantID
        )
    }

    /**
     * An empty list is ignored, so the strip keeps whatever it showed before.
     */
    override fun showSelectedSeatDialog(seatInfoArrayList: ArrayList<Seat_Info>) {
        if (seatInfoArrayList.size > 0) {
            setSeatsAdapter(seatInfoArrayList)
        }
    }

    override fun onBottomSheetDismiss(isValidSelection: Boolean, viewID: Int) {
        bus_ticket_adapter?.onBottomSheetDismiss(isValidSelection, viewID)
    }

    /**
     * After the first call the existing adapter gets the new list. The first call creates the
     * adapter and sets up the RecyclerView as a horizontal strip. Both paths make the strip
     * visible.
     */
    private fun setSeatsAdapter(seatList: ArrayList<Seat_Info>) {

        if (selectedSeatsAdapter != null) {
            selectedSeatsAdapter!!.setSeatData(seatList)
            binding.seatInformationLayout.visibility = View.VISIBLE
        } else {
            selectedSeatsAdapter = SelectedSeatsAdapter(
                this, seatList
            )

            val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.selectedSeatsRecycler.layoutManager = layoutManager
            binding.selectedSeatsRecycler.itemAnimator = DefaultItemAnimator()
            binding.selectedSeatsRecycler.adapter = selectedSeatsAdapter
            binding.seatInformationLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Removes the seat through the grid adapter and refreshes the strip. The strip is hidden only
     * when a strip adapter exists and the grid adapter reports no remaining seats.
     */
    override fun onSeatClose(seatInfo: Seat_Info) {
        bus_ticket_adapter?.removeSeatFromSelection(seatInfo)
        if (selectedSeatsAdapter != null) {
            selectedSeatsAdapter!!.notifyDataSetChanged()
            if (bus_ticket_adapter != null) {
                val seatList = bus_ticket_adapter!!.getSeatsList()
                if (seatList == null || seatList.size == 0) {
                    binding.seatInformationLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Asks the seat sheet to reload the user's dependants. bottomSheetDialog is lateinit, so this
     * throws UninitializedPropertyAccessException if showGenderSelectionDialog has not yet run.
     */
    override fun onSheetDismissed() {
        bottomSheetDialog.getUserDependants(true)
    }

    companion object
}
