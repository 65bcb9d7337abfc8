/*
 * Shows the bus schedules for one route on a chosen day, lets the user switch days from a
 * horizontal date strip, filter the list, and pick a bus, then fetches that bus's seat plan and
 * opens the seat-purchase screen. onCreate reads the intent extras, prepares a shared progress
 * dialog, requests schedules through call_Buses_Available and builds the date strip with
 * setDateRange. Each schedule response is parsed into BusSchedule rows, stored in availableBuses
 * and bound through setAdapter and populateBusesAvailable. Choosing a bus runs onSelectedBusType,
 * which copies the row into activity fields and calls call_Buy_Ticket; on success
 * go_to_Next_Activity forwards those fields as extras. The isResponseAvailable flag is shared
 * between the requests and the one-minute watchdog in cancelWebservice. mSelectedDatePosition is
 * shared by the date strip, onDateClick and setNextDate.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.DepartureDayAdapter
import com.valreza.ticketing.adapter.NewBusesListAdapter
import com.valreza.ticketing.bo.Grid_Updation
import com.valreza.ticketing.databinding.FindBusActivityBinding
import com.valreza.ticketing.interfaces.Click_Bus_Listener
import com.valreza.ticketing.interfaces.FilterOptionClickListener
import com.valreza.ticketing.interfaces.onDepartureDayClick
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.model.Buy_Ticket
import com.valreza.ticketing.sheets.BusScheduleFilterOptionSheet
import com.valreza.ticketing.sheets.BusScheduleFilterOptionSheet.ScheduleFilterClickListener
import com.valreza.ticketing.ui.Buy_Ticket_Activity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DepartureDate
import com.valreza.ticketing.utils.StringUtils.isEmpty
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.utils.Utils.DETECT_INTERNET_CONNECTION
import com.valreza.ticketing.utils.Utils.GET_USER_FROM_SHARED_PREFS
import com.valreza.ticketing.utils.Utils.TOAST_ERROR
import com.valreza.ticketing.utils.Utils.TOAST_ERROR_RESPONSE
import com.valreza.ticketing.utils.Utils.TOAST_NO_INTERNET_CONNECTION

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray

/**
 * The activity is the callback target for the bus rows, the date strip, the filter bottom sheet
 * and the filter options, so the adapters and the sheet report clicks straight into the methods
 * below.
 */
class FindBusActivity : AppCompatActivity(), Click_Bus_Listener, onDepartureDayClick,
    ScheduleFilterClickListener, FilterOptionClickListener {

    /**
     * Filled from the "depart" and "arrival" extras in getDataFromPreviousActivity.
     */
    private var mDepartureName: String? = null
    private var mArrivalName: String? = null
    /**
     * Both sequences stay -1 until a bus is selected. They are then forwarded as "departure_seq"
     * and "arrival_seq".
     */
    private var mDepartureSequence = -1
    private var mArrivalSequence = -1
    /**
     * Holds the seat count exactly as the selected row gave it. selectedBusTypeSeats can later be
     * remapped by the seat response, but this field is never remapped.
     */
    private var buyTypeSeats = -1
    private var mSelectedPosition = -1
    /**
     * Starts as the list passed in the intent. Each schedule response replaces it, even with an
     * empty list. It is handed to the filter sheet and forwarded to the next screen.
     */
    private var availableBuses: ArrayList<BusSchedule>? = null
    /**
     * Must be set before a seat response arrives, because that handler dereferences it with !! to
     * read BUSTYPE_NAME.
     */
    private var mSelectedBusSchedule: BusSchedule? = null
    /**
     * mServerDate is the form sent in requests and compared against each strip entry's serverDate.
     * mClientDate is the form shown to the user.
     */
    private var mServerDate: String? = null
    private var mClientDate: String? = null
    private var departureId: String? = ""
    private var arrivalId: String? = ""
    /**
     * Taken from the "value" extra. When it equals 1, selecting a bus records the row but requests
     * no seats.
     */
    private var schedule = 0
    private var bookOrBuy: String? = ""
    /**
     * Both must parse with the "EE, dd MMMM yyyy" English pattern in setDateRange, or the date
     * strip is not built.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""

    /**
     * Index in departureDates of the day being shown. It stays -1 when mServerDate falls outside
     * the start-to-end range.
     */
    private var mSelectedDatePosition = -1
    /**
     * Set to false when a seat request starts and to true once a response has been handled. The
     * watchdog reads it 60 s later to decide whether to cancel.
     */
    private var isResponseAvailable = false

    private var mScheduleCode = ""
    private var selectedDepartureTime: String? = null
    private var selectedArrivalTime: String? = null
    private var departureName: String? = null
    private var arrivalName: String? = null

    private var mFare = 0
    private var mFareY = 0
    private var reserveDates = ""
    private var timeCode = 0
    private var mBusType = 0
    private var mAvailability = 0
    private var mStaffSeats = 0
    private var selectedStaffGender: String? = null
    private var selectedBusTypeSeats = 0
    private val sortByFare = ""
    /**
     * Stays empty unless onSelectedBusType accepts a discount lower than the fare. It is forwarded
     * as the "dbdFareAmount" extra.
     */
    private var dbdFareAmount = ""
    private var departureFullName = ""
    private var arrivalFullName = ""
    /**
     * Holds one entry per day of the range. It is filled once by setDateRange and shared with the
     * day adapter, which sees every change to isSelected.
     */
    private val departureDates = ArrayList<DepartureDate>()
    private var shortDeparture: String? = ""
    private var shortArrival: String? = ""

    /**
     * Copied from the selected row's dynDiscountAmount and forwarded as "dynDiscount".
     */
    private var dynDiscount = 0

    lateinit var binding: FindBusActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any method below touches a view, because every view
        // access goes through it.
        binding = FindBusActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before call_Buses_Available, which shows pDialog if it exists.
        setDialog()
        // Must come before the lines that read mClientDate, the route ids and the date range.
        getDataFromPreviousActivity()

        // If the "date_String" extra is missing, toString on the null value shows the text "null".
        binding.txtSelectedDate.text = mClientDate.toString()
        binding.txtMarquee.isGone = true

        // A grid with span count 1 in horizontal orientation lays out a single scrolling row. It
        // is also kept as linearLayoutManager, since GridLayoutManager extends
        // LinearLayoutManager, so the arrow buttons can query visible positions.
        val mLayoutManager = GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDates.setPadding(5, 0, 5, 0)
        binding.rvDates.layoutManager = mLayoutManager
        linearLayoutManager = mLayoutManager

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The first schedule request is queued before the strip exists. setDateRange then fills
        // departureDates and mSelectedDatePosition, which setNextDate reads when a response comes
        // back empty.
        call_Buses_Available(
            departureId,
            arrivalId,
            mServerDate
        )

        setDateRange()

        binding.btnRightImage.setOnClickListener {

            // The arrows do nothing until setDateRange has created dayAdapter.
            if (dayAdapter != null) {

                var mVisibleItemPosition: Int
                // Scrolls to the item after the last fully visible one. For example, if items 0 to
                // 4 are fully visible, it scrolls to 5. If none is fully visible, the call returns
                // -1 and the scroll target becomes 0.
                val mLastVisiblePosition =
                    linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                if (mLastVisiblePosition < departureDates.size) {
                    mVisibleItemPosition = mLastVisiblePosition + 1
                    binding.rvDates.scrollToPosition(mVisibleItemPosition)
                }
            }

        }

        binding.btnLeftImage.setOnClickListener {

            if (dayAdapter != null) {

                // Mirrors the right arrow. If item 3 is the first fully visible item, it scrolls
                // to 2. Nothing happens when the first visible item is 0 or when the call returns
                // -1.
                var mVisibleItemPosition: Int = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()

                if (mVisibleItemPosition > 0){
                mVisibleItemPosition = mVisibleItemPosition - 1
                binding.rvDates.scrollToPosition(mVisibleItemPosition)
                }
            }

        }

        binding.btnFilterOption.setOnClickListener {
            // The sheet is created only when there are rows to filter. Until then
            // filterOptionSheet stays uninitialised, which is why onItemClick checks
            // isInitialized.
            if (availableBuses != null) {
                if (availableBuses!!.size > 0) {
                    // Each tap builds a new sheet over the current availableBuses. A filtered
                    // result therefore never narrows what the next opening starts from.
                    filterOptionSheet = BusScheduleFilterOptionSheet(this, availableBuses!!)
                    filterOptionSheet.show(
                        supportFragmentManager,
                        "BusScheduleFilterOptionSheet"
                    )
                }
            }
        }

        // Sets the promotional HTML text only. Whether txtMarquee is visible is decided later by
        // the schedule response handler.
        binding.txtMarquee.text = Html.fromHtml("\uD83C\uDF89  Enjoy off-peak and early bird discounts of up to <b><font color=\"#007BFF\">25%.</font></b> \uD83D\uDE80")

    }

    /**
     * Both stay null until setDateRange succeeds. The arrow listeners and the date handlers check
     * dayAdapter before using it.
     */
    private var dayAdapter: DepartureDayAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Builds one DepartureDate for each calendar day from startDate to endDate inclusive, marks
     * the one equal to mServerDate, binds the strip and scrolls to it. Any failure, such as a null
     * or wrongly formatted date, is caught and logged, which leaves the strip hidden and
     * dayAdapter null.
     */
    private fun setDateRange() {
        var mStartDate: Date? = null
        try {
            // The weekday label uses the device's default locale, while the parse pattern below is
            // fixed to English.
            val mStringFormat = SimpleDateFormat("E")
            val mSimpleDateFormat = SimpleDateFormat("EE, dd MMMM yyyy", Locale.ENGLISH)
            mStartDate = mSimpleDateFormat.parse(startDate)

            val mEndDate = mSimpleDateFormat.parse(endDate)
            val timeSpan = mEndDate.time - mStartDate.time
            // The day count is the millisecond span divided by one day, truncated, plus one. A
            // span of exactly 6 days gives 7 entries. A span one hour short of 6 days, as across a
            // daylight-saving change, truncates to 5 and gives 6 entries.
            val mDaysCount = (timeSpan / (1000 * 60 * 60 * 24)).toInt() + 1
            var mSelectedDate = -1
            var i = 0
            while (i < mDaysCount) {

                // Each entry starts again from startDate and adds i days, so rounding in one
                // iteration does not carry into the next.
                val c = Calendar.getInstance()
                c.timeInMillis = mStartDate.time
                c.add(Calendar.DATE, i)

                val mDepartureDate = DepartureDate()
                mDepartureDate.clientDate = (Utils.GetClientDate(c.timeInMillis))
                mDepartureDate.serverDate = (Utils.GetServerDate(c.timeInMillis))
                mDepartureDate.weekDay = (mStringFormat.format(c.timeInMillis))
                // Takes the last two characters of the server-format string as the chip's number
                // label.
                mDepartureDate.weekDate = (mDepartureDate.serverDate.substring(mDepartureDate.serverDate.length - 2))

                // The match is case-insensitive. The matching index is written both to the shared
                // mSelectedDatePosition and to a local value used for scrolling.
                if (mDepartureDate.serverDate.equals(mServerDate, ignoreCase = true)) {
                    mDepartureDate.isSelected = (true)
                    mSelectedDatePosition = i
                    mSelectedDate = i

                } else {
                    mDepartureDate.isSelected = (false)
                }
                if (departureDates != null) {
                    departureDates!!.add(mDepartureDate)
                }

                i++
            }

            if (departureDates != null) {
                if (departureDates!!.size > 0) {

                    dayAdapter = DepartureDayAdapter(
                        this@FindBusActivity,
                        departureDates!!
                    )
                    binding.rvDates.visibility = View.VISIBLE
                    binding.rvDates.adapter = dayAdapter
                    // Scrolls only when some day matched mServerDate. Otherwise the strip stays at
                    // its first item.
                    if (mSelectedDate != -1) {
                        binding.rvDates.scrollToPosition(mSelectedDate)
                    }
                    // Receives -1 when no day matched.
                    setDiscountPercentage(mSelectedDate)
                }
            }

        } catch (e: Exception) {
            Log.e("TAG", "setDateRange: $e")
        }
    }

    /**
     * Setting isSelected lets a marquee-ellipsised TextView scroll. Both branches then hide
     * txtMarquee, so only the schedule response handler can make it visible again.
     */
    fun setDiscountPercentage(position: Int) {

        binding.txtMarquee.isSelected = true

        if (position == 0) {
            binding.txtMarquee.isGone = true
        } else {
            binding.txtMarquee.isGone = true
        }
    }

    /**
     * The connectivity check gates only the rebinding. availableBuses has already been replaced by
     * the caller, so when offline the list on screen keeps its previous content and a toast is
     * shown.
     */
    private fun setAdapter() {
        if (DETECT_INTERNET_CONNECTION(this)) {
            populateBusesAvailable()
        } else {
            TOAST_NO_INTERNET_CONNECTION(this, "No Buses Found.")
        }
    }

    /**
     * Each key here must match the one the starting activity used. Missing string extras leave the
     * fields null, and missing booleans and ints fall back to false or 0.
     */
    private fun getDataFromPreviousActivity() {
        val intent = intent

        availableBuses = intent.getParcelableArrayListExtra("_Avaliable_Buses")
        refreshmentStatus = intent.getBooleanExtra("refreshmentStatus", false)

        mServerDate = intent.getStringExtra("date")
        mClientDate = intent.getStringExtra("date_String")
        mDepartureName = intent.getStringExtra("depart")
        mArrivalName = intent.getStringExtra("arrival")
        departureId = intent.getStringExtra("departureid")
        arrivalId = intent.getStringExtra("arrivalid")
        schedule = intent.getIntExtra("value", 0)
        bookOrBuy = intent.getStringExtra("bookseat")
        startDate = intent.getStringExtra("s_date")
        endDate = intent.getStringExtra("e_date")
        flag = intent.getBooleanExtra("matchRoot", false)
        shortDeparture = intent.getStringExtra("s_depart")
        shortArrival = intent.getStringExtra("s_arrival")
        routeStepInfo = intent.getStringExtra("RouteStepInfo")

    }

    /**
     * One non-cancelable progress dialog is shared by the schedule and seat requests. It is closed
     * through dismissDialog or by direct dismiss calls in the response handlers.
     */
    private fun setDialog() {
        pDialog =
            SweetAlertDialog(this@FindBusActivity, SweetAlertDialog.PROGRESS_TYPE)

        pDialog!!.progressHelper?.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
    }

    /**
     * Creates a new vertical layout manager and adapter on every call. If availableBuses is null,
     * the !! throws, and the exception is caught and logged, which leaves the list view unchanged.
     */
    private fun populateBusesAvailable() {
        try {
            val mLinearLayoutManager = LinearLayoutManager(
                this@FindBusActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvBusList.layoutManager = mLinearLayoutManager
            binding.rvBusList.itemAnimator = (DefaultItemAnimator())

            mBusListAdapter = NewBusesListAdapter(
                this@FindBusActivity,
                availableBuses!!
            )
            binding.rvBusList.visibility = View.VISIBLE
            binding.rvBusList.adapter = mBusListAdapter

        } catch (e: Exception) {
            Log.e(
                "populateBusesAvailable",
                "populateBusesAvailable: $e"
            )
        }
    }

    /**
     * Called when a bus row is chosen. It copies every value of the row into activity fields for
     * go_to_Next_Activity, then requests the seat plan. Any exception, including a null
     * busSchedule at the !! below, ends in the "Unable to find schedule" toast.
     */
    override fun onSelectedBusType(busSchedule: BusSchedule?,position: Int,_Schedule_Code: String, _Departure_Seq: Int,
                                   _Arrival_Seq: Int, _BUSTYPE_SEATS: Int, _STAFF_SEAT: Int, _DEPARTURE_NAME: String, _ARRIVAL_NAME: String,
                                   _DEPARTURE_TIME: String, _ARRIVAL_TIME: String, _FARE_FARE: Int, _ROUTE_NAME: String, _BUSTYPE: Int, _TIMECODE: Int,
                                   _AVAILABILITY: Int, _reserveDates: String, _depFullName: String, _arFullName: String, _fare_y: Int,
                                   _STAFF_GENDER: String, _discount: String, _discountAmount: String) {

        try {


        if (DETECT_INTERNET_CONNECTION(this)) {

            mSelectedBusSchedule = busSchedule
            mSelectedPosition = position

            departureName = _DEPARTURE_NAME
            arrivalName = _ARRIVAL_NAME
            selectedDepartureTime = _DEPARTURE_TIME
            selectedArrivalTime = _ARRIVAL_TIME

            // Read from the schedule object rather than from the parameters, so a null busSchedule
            // throws here before any seat request is made.
            dynDiscount = busSchedule!!.dynDiscountAmount

            mFare = _FARE_FARE
            mStaffSeats = _STAFF_SEAT
            selectedBusTypeSeats = _BUSTYPE_SEATS

            mScheduleCode = _Schedule_Code
            mDepartureSequence = _Departure_Seq
            mArrivalSequence = _Arrival_Seq
            buyTypeSeats = _BUSTYPE_SEATS
            mBusType = _BUSTYPE
            routeName = _ROUTE_NAME
            timeCode = _TIMECODE
            mAvailability = _AVAILABILITY
            reserveDates = _reserveDates
            departureFullName = _depFullName
            arrivalFullName = _arFullName
            mFareY = _fare_y
            selectedStaffGender = _STAFF_GENDER


            // The discounted fare is recorded only when the flag is "true" and the amount is
            // strictly below the fare. Otherwise dbdFareAmount stays empty.
            dbdFareAmount = ""
            if (!isEmpty(_discount) && _discount.equals("true", ignoreCase = true)) {
                try {
                    if (!isEmpty(_discountAmount)) {
                        // A non-numeric amount throws NumberFormatException, which is swallowed
                        // and leaves dbdFareAmount empty. For example, with a fare of 1200, an
                        // amount of "1000" is stored as "1000", while an amount of "1200" or
                        // "1500" leaves the field empty.
                        val _discountAmount_ = _discountAmount.toInt()
                        if (mFare > _discountAmount_) {
                            dbdFareAmount = "" + _discountAmount.toInt()
                        }
                    }
                } catch (e: Exception) {
                }
            }


            // Both availability branches issue the same seat request and then start the watchdog.
            if (schedule != 1) {
                if (mAvailability == 0) {
                    call_Buy_Ticket(
                        mServerDate,
                        _Schedule_Code,
                        _Departure_Seq,
                        _Arrival_Seq,
                        _BUSTYPE_SEATS,
                        _ROUTE_NAME,
                        _BUSTYPE,
                        departureId,
                        arrivalId,
                        _TIMECODE
                    )
                    // The watchdog starts after call_Buy_Ticket has reset isResponseAvailable to
                    // false and stored the request, so it checks and cancels this request.
                    cancelWebservice()
                } else {
                    call_Buy_Ticket(
                        mServerDate,
                        _Schedule_Code,
                        _Departure_Seq,
                        _Arrival_Seq,
                        _BUSTYPE_SEATS,
                        _ROUTE_NAME,
                        _BUSTYPE,
                        departureId,
                        arrivalId,
                        _TIMECODE
                    )
                    cancelWebservice()
                }
            }

        } else {
            TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
        }
        catch (e:Exception){
            TOAST_NO_INTERNET_CONNECTION(
                this,
                "Unable to find schedule.Please try again."
            )
        }

    }

    /**
     * The body is empty. In this activity, all row selection work happens in onSelectedBusType.
     */
    override fun _Row_Clicked(
        _POSITION: Int, _Schedule_Code: String, _Departure_Seq: Int,
        _Arrival_Seq: Int, _BUSTYPE_SEATS: Int, _STAFF_SEAT: Int, _DEPARTURE_NAME: String, _ARRIVAL_NAME: String,
        _DEPARTURE_TIME: String, _ARRIVAL_TIME: String, _FARE_FARE: Int, _ROUTE_NAME: String, _BUSTYPE: Int, _TIMECODE: Int,
        _AVAILABILITY: Int, _reserveDates: String, _depFullName: String, _arFullName: String, _fare_y: Int,
        _STAFF_GENDER: String, _discount: String, _discountAmount: String
    ) {

    }

    private var pDialog: SweetAlertDialog? = null
    /**
     * Holds the most recently queued seat request, which is the one the watchdog cancels.
     */
    private var buyTicketUrlJson: JsonObjectRequest? = null

    /**
     * Publishes the seat list both through the static Config.buy_tickets and inside the bundle,
     * then forwards the selection state stored by onSelectedBusType. The extra keys, including
     * their spelling and spaces, must match what Buy_Ticket_Activity reads.
     */
    private fun go_to_Next_Activity(_Seat_Available: ArrayList<Buy_Ticket>) {
        val intent = Intent(this, Buy_Ticket_Activity::class.java)
        val bundle = Bundle()
        Config.buy_tickets = _Seat_Available
        bundle.putParcelableArrayList("avaliable_seats", _Seat_Available)
        bundle.putParcelableArrayList("_Avaliable_Buses", availableBuses)
        bundle.putParcelable("_Selected_Bus", mSelectedBusSchedule)
        intent.putExtras(bundle)
        intent.putExtra("date_number", mServerDate)
        intent.putExtra("date_string", mClientDate)

        // selectedBusTypeSeats may already have been remapped by the seat response, for example
        // from 25 to 29. The raw value travels separately as "_bustype_seats".
        intent.putExtra("BUSTYPE SEATS", selectedBusTypeSeats)
        intent.putExtra("STAFF SEAT", mStaffSeats)
        intent.putExtra("DEPARTURE NAME", departureName)
        intent.putExtra("ARRIVAL NAME", arrivalName)
        intent.putExtra("departure Time", selectedDepartureTime)
        intent.putExtra("arrival Time", selectedArrivalTime)
        intent.putExtra("FARE", mFare)
        intent.putExtra("dynDiscount",dynDiscount)
        intent.putExtra("FARE_Y", mFareY)
        intent.putExtra("selected_bus_postion", mSelectedPosition)
        intent.putExtra("departureid", departureId)
        intent.putExtra("arrivalid", arrivalId)
        intent.putExtra("schedual_code", mScheduleCode)
        intent.putExtra("departure_seq", mDepartureSequence)
        intent.putExtra("arrival_seq", mArrivalSequence)
        intent.putExtra("_bustype_seats", buyTypeSeats)
        intent.putExtra("bookseat", bookOrBuy)
        intent.putExtra("rout_name", routeName)
        intent.putExtra("bustype", mBusType)
        intent.putExtra("time_code", timeCode)
        intent.putExtra("STAFF_GENDER", selectedStaffGender)
        intent.putExtra("dbdFareAmount", dbdFareAmount)
        intent.putExtra("s_depar", shortDeparture)
        intent.putExtra("s_arrival", shortArrival)
        intent.putExtra("eta", eta)

        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    // Cancels the seat request if no response has arrived after one minute
    private fun cancelWebservice() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    // The flag is read when the delayed runnable fires, not when it was posted. If
                    // no response has been handled by then, the stored request is cancelled, a
                    // slow-connection toast is shown and the dialog closes. Exceptions, such as
                    // those from an activity that is gone, are swallowed.
                    if (!isResponseAvailable) {
                        if (buyTicketUrlJson != null) {
                            buyTicketUrlJson!!.cancel()
                        }
                        TOAST_ERROR_RESPONSE(
                            this@FindBusActivity,
                            "" + this@FindBusActivity.resources.getString(R.string.slow_internet)
                        )
                        dismissDialog()
                    }
                } catch (e: Exception) {
                }
            },
            (60 * 1000).toLong()
        )
    }

    /**
     * Requests the seat plan of one schedule with a GET whose query string is built by plain
     * concatenation of the arguments. It resets isResponseAvailable, shows the dialog and queues
     * the request. On success it hands the parsed seats to go_to_Next_Activity.
     */
    private fun call_Buy_Ticket(
        date: String?,
        schedule_code: String,
        departure_seq: Int,
        arrival_seq: Int,
        _bustype_seats: Int,
        _rout_name: String,
        _bustype: Int,
        _depart_no: String?,
        _arrival_no: String?,
        timeCode: Int
    ) {

        isResponseAvailable = false
        try {
            pDialog!!.show()
        } catch (e: Exception) {
        }

        val seatPlanAPI = Config.Base_Url_Phone_API_2 + "api/schedule/getBusSeats?" +
                "resDate=" + date +
                "&tCode=" + timeCode +
                "&schCode=" + schedule_code +
                "&depSeq=" + departure_seq +
                "&arrSeq=" + arrival_seq +
                "&busType=" + _bustype +
                "&depId=" + _depart_no +
                "&arrId=" + _arrival_no

        buyTicketUrlJson = object : JsonObjectRequest(
            Request.Method.GET,
            seatPlanAPI, null,
            Response.Listener { response ->
                try {
                    val mResponse = response.getBoolean("Success")

                    // The remap happens before Success is checked, so it applies even to failed
                    // responses. 25 and 29 become 29, 100 becomes 33, and every other count is
                    // kept. The new value persists in selectedBusTypeSeats and is passed to
                    // handle_bus below.
                    if (selectedBusTypeSeats == 25 || selectedBusTypeSeats == 29) {
                        selectedBusTypeSeats = 29
                    }

                    if (selectedBusTypeSeats == 100) {
                        selectedBusTypeSeats = 33
                    }

                    if (mResponse) {
                        // "Response" and "SeatQuota" are required. If either is missing,
                        // getJSONArray throws and the catch block shows the fetch-failed toast.
                        // "SeatFare" is optional and is passed as null when absent.
                        val _Seat_Array = response.getJSONArray("Response")
                        val _Quota = response.getJSONArray("SeatQuota")

                        var mSeatFare: JSONArray? = null
                        if (response.has("SeatFare")) {
                            mSeatFare = response.getJSONArray("SeatFare")
                        }
                        val mGridUpdation = Grid_Updation()
                        val mNewList = ArrayList<Buy_Ticket>()
                        // Grid_Updation.handle_bus receives the seat array, the quota, the
                        // remapped seat count, the fares, the staff seats and the bus type name.
                        // Only the size of the list it returns decides whether the next screen
                        // opens.
                        val mSeats = mGridUpdation.handle_bus(
                            _Seat_Array,
                            mNewList,
                            _Quota,
                            selectedBusTypeSeats,
                            mSeatFare,
                            mStaffSeats,
                            mSelectedBusSchedule!!.BUSTYPE_NAME
                        )
                        if (mSeats.size > 0) {
                            go_to_Next_Activity(mSeats)
                        } else {
                            TOAST_ERROR(
                                this@FindBusActivity,
                                "" + resources.getString(R.string.no_seat)
                            )
                        }

                        dismissDialog()
                        isResponseAvailable = true
                    } else {
                        // When Success is false and Info is absent, nothing is shown, the dialog
                        // stays open and the flag stays false. The watchdog then cancels the
                        // request and closes the dialog after 60 s.
                        if (!response.isNull("Info")) {
                            TOAST_ERROR(this@FindBusActivity, "" + response.getString("Info"))
                            dismissDialog()
                            isResponseAvailable = true
                        }
                    }

                } catch (e: Exception) {
                    Log.e("BusTicketApp", "exception GET_PICKUP_And_DropOff_Locations: ")
                    TOAST_ERROR(
                        this@FindBusActivity,
                        "Unable to fetch.Please try again."
                    )
                    dismissDialog()
                    isResponseAvailable = true
                }
            },
            Response.ErrorListener { error ->
                Log.e("BusTicketApp", "exception GET_PICKUP_And_DropOff_Locations: ")
                dismissDialog()
                TOAST_ERROR_RESPONSE(
                    this@FindBusActivity,
                    "Unable to fetch.Please try again."
                )
            }
        ) {
            // Returns an empty map, so the request carries no extra headers.
            override fun getHeaders(): Map<String, String> {
                return HashMap()
            }
        }
        // No retry policy is set on this request, so it uses Volley's default policy, unlike the
        // schedule request.
        AppController.getInstance().addToRequestQueue(buyTicketUrlJson)

    }

    /**
     * Can be called whether or not the dialog exists or is showing. Exceptions from dismiss are
     * swallowed.
     */
    fun dismissDialog() {
        try {

            if (pDialog != null) {
                if (pDialog!!.isShowing) {
                    pDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    private var busScheduleUrlJson: JsonObjectRequest? = null
    private var flag = false
    private var refreshmentStatus = false
    /**
     * Set when a bus is selected and forwarded as "rout_name".
     */
    private var routeName: String? = null
    /**
     * eta and via are overwritten by each parsed schedule row. eta is later forwarded as the "eta"
     * extra.
     */
    private var eta = ""
    private var routeStepInfo: String? = ""
    private var via: String? = null


    /**
     * Fetches the buses offered for a route and date, using the user id and type from shared
     * preferences. It parses each row into a BusSchedule, stores the result in availableBuses and
     * rebinds the list. Every outcome, whether success, empty, Success false, parse error or
     * network error, updates the no-data layout and the next-date link.
     */
    private fun call_Buses_Available(
        departure_code: String?,
        arrival_code: String?,
        date: String?
    ) {

        try {
            if (pDialog != null) {
                if (!pDialog!!.isShowing) {
                    pDialog!!.show()
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "" + e)
        }

        val mUser = GET_USER_FROM_SHARED_PREFS(this)

        val userPdNumber = mUser.PD_Number
        val userType = mUser.USER_TYPE

        val busScheduleUrl =
            Config.Base_Url_Phone_API_2 + "api/schedule/offeredBussesWithDBDV2?" +
                    "UserId=" + userPdNumber +
                    "&UserType=" + userType +
                    "&Departure=" + departure_code +
                    "&Arrival=" + arrival_code +
                    "&Date=" + date +
                    "&sortBy="

        busScheduleUrlJson = object : JsonObjectRequest(
            Request.Method.GET,
            busScheduleUrl, null,
            Response.Listener { response ->

                var _Departure_Array: JSONArray? = null
                // Defaults used when the response has no CovidCertificateConfirmation object: not
                // valid, empty texts, and booking allowed for the non-certified.
                var covidWarning = ""
                var covidHeader = ""
                var covidTitle = ""
                var covidValid = false
                var coviedProced = true
                val mScheduleUrlResult = ArrayList<BusSchedule>()

                try {
                    val mResponse = response.getBoolean("Success")
                    if (mResponse) {

                        // A response with Success true must carry "Response". If it is missing,
                        // the outer catch shows no-data with an empty list.
                        _Departure_Array = response.getJSONArray("Response")
                        // Declared outside the loop, so a row with a null BUSTYPE keeps the
                        // previous row's value for the "Discount" colour check below.
                        var mBusType = ""

                        val joCVC =
                            if (response.has("CovidCertificateConfirmation")) response.getJSONObject(
                                "CovidCertificateConfirmation"
                            ) else null
                        if (joCVC != null) {
                            covidValid =
                                if (joCVC.has("Valid")) joCVC.optBoolean("Valid") else false
                            covidHeader =
                                if (joCVC.has("Heading")) joCVC.optString("Heading") else ""
                            covidTitle =
                                if (joCVC.has("Text")) joCVC.optString("Text") else ""
                            covidWarning =
                                if (joCVC.has("WarningText")) joCVC.optString("WarningText") else ""
                            coviedProced = if (joCVC.has("BookingAllowedNonCertified")) joCVC.optBoolean(
                                "BookingAllowedNonCertified"
                            ) else true
                        }


                        if (_Departure_Array != null) {
                            if (_Departure_Array.length() > 0) {
                                for (i in 0 until _Departure_Array.length()) {
                                    val schedule = BusSchedule()
                                    val departure = _Departure_Array.getJSONObject(i)
                                    // Inside this block the alias, ROUTESTEPINFO, ETA and BUS_VIA
                                    // fields use getString. If any is missing on a row, the whole
                                    // loop aborts into the outer catch, which keeps the rows
                                    // already parsed.
                                    if (!departure.isNull("BUSTYPE")) {
                                        mBusType = departure.getString("BUSTYPE")
                                        schedule.BUS_TYPE = mBusType
                                        val SDep = departure.getString("DEPARTURE_NAME_ALIAS")
                                        val SArr = departure.getString("ARRIVAL_NAME_ALIAS")
                                        val routeStepInfo = departure.getString("ROUTESTEPINFO")
                                        val rounteDistance = departure.optString("ROUTE_DISTANCE")
                                        schedule.routeDistance = rounteDistance.replace("\n", "")
                                        schedule.sDep = SDep
                                        schedule.sArri = SArr
                                        val eta = departure.getString("ETA")
                                        this@FindBusActivity.eta = eta.replace("\n", "")
                                        val via = departure.getString("BUS_VIA")
                                        this@FindBusActivity.via = via.replace("\n", "")
                                        schedule.via = this@FindBusActivity.via
                                        schedule.routeStepInfo = routeStepInfo
                                        schedule.ETA = this@FindBusActivity.eta
                                        schedule.BUS_TYPE = mBusType
                                    }


                                    // Rows alternate by index. Even rows get item_one and odd rows
                                    // get item_two, or their discount variants when the bus type
                                    // contains "Discount" with exact case. Row 2 of a "Discount"
                                    // type, for example, gets discount_color.
                                    if (i % 2 == 0) {
                                        if (mBusType.contains("Discount")) {
                                            schedule.ROW_COLOR =
                                                ContextCompat.getColor(
                                                    this@FindBusActivity,
                                                    R.color.discount_color
                                                )
                                        } else {
                                            schedule.ROW_COLOR =
                                                ContextCompat.getColor(
                                                    this@FindBusActivity,
                                                    R.color.item_one
                                                )
                                        }
                                    } else {
                                        if (mBusType.contains("Discount")) {
                                            schedule.ROW_COLOR =
                                                ContextCompat.getColor(
                                                    this@FindBusActivity,
                                                    R.color.discount_color_two
                                                )
                                        } else {
                                            schedule.ROW_COLOR =
                                                ContextCompat.getColor(
                                                    this@FindBusActivity,
                                                    R.color.item_two
                                                )
                                        }
                                    }
                                    if (!departure.isNull("RESERVATIONDATE")) {
                                        schedule._RESERVATIONDATE =
                                            departure.getString("RESERVATIONDATE")
                                    }

                                    if (!departure.isNull("SCHEDULE_CODE")) {
                                        schedule.SCHEDULE_CODE =
                                            departure.getString("SCHEDULE_CODE")
                                    }
                                    if (!departure.isNull("DEPARTURE_SEQ")) {
                                        schedule.DEPARTURE_SEQ =
                                            departure.getInt("DEPARTURE_SEQ")
                                    }
                                    if (!departure.isNull("ARRIVAL_SEQ")) {
                                        schedule.ARRIVAL_SEQ =
                                            departure.getInt("ARRIVAL_SEQ")
                                    }
                                    if (!departure.isNull("SCHEDULE_ROUTE")) {
                                        schedule.SCHEDULE_ROUTE =
                                            departure.getInt("SCHEDULE_ROUTE")
                                    }
                                    if (!departure.isNull("SCHEDULE_ROUTE_NAME")) {
                                        schedule.SCHEDULE_ROUTE_NAME =
                                            departure.getString("SCHEDULE_ROUTE_NAME")
                                    }
                                    if (!departure.isNull("SCHEDULE_DEPARTURE_TIME")) {
                                        schedule.SCHEDULE_DEPARTURE_TIME =
                                            departure.getString("SCHEDULE_DEPARTURE_TIME")
                                    }
                                    if (!departure.isNull("SCHEDULE_ARRIVAL_TIME")) {
                                        schedule.SCHEDULE_ARRIVAL_TIME =
                                            departure.getString("SCHEDULE_ARRIVAL_TIME")
                                    }
                                    if (!departure.isNull("SCHEDULE_DEPARTURE_TIME_F")) {
                                        schedule.FORMATTED_DEPARTURE_TIME_ =
                                            departure.getString("SCHEDULE_DEPARTURE_TIME_F")
                                    }
                                    if (!departure.isNull("SCHEDULE_ARRIVAL_TIME_F")) {
                                        schedule.FORMATTED_ARRIVAL_TIME_ =
                                            departure.getString("SCHEDULE_ARRIVAL_TIME_F")
                                    }
                                    if (!departure.isNull("TDAY")) {
                                        schedule.Time_Dat = departure.getInt("TDAY")
                                    }
                                    if (!departure.isNull("SCHEDULE_TIMECODE")) {
                                        schedule.SCHEDULE_TIMECODE =
                                            departure.getInt("SCHEDULE_TIMECODE")
                                    }
                                    if (!departure.isNull("SCHEDULE_BUSTYPE")) {
                                        schedule.SCHEDULE_BUSTYPE =
                                            departure.getInt("SCHEDULE_BUSTYPE")
                                    }
                                    if (!departure.isNull("SCHEDULE_EXTRA")) {
                                        schedule.SCHEDULE_EXTRA =
                                            departure.getString("SCHEDULE_EXTRA")
                                    }
                                    if (!departure.isNull("DEPARTURE")) {
                                        schedule.SHORT_DEPARTURE_NAME =
                                            departure.getString("DEPARTURE")
                                    }
                                    if (!departure.isNull("ARRIVAL")) {
                                        schedule.SHORT_ARRIVAL_NAME =
                                            departure.getString("ARRIVAL")
                                    }
                                    if (!departure.isNull("FARE_FARE")) {
                                        schedule.FARE_FARE = departure.getInt("FARE_FARE")
                                    }
                                    if (!departure.isNull("FARE_Y")) {
                                        schedule.Fare_Y = departure.getInt("FARE_Y")
                                    }
                                    if (!departure.isNull("BUSTYPE_NAME")) {
                                        schedule.BUSTYPE_NAME =
                                            departure.getString("BUSTYPE_NAME")
                                    }
                                    if (!departure.isNull("BUSTYPE_SEATS")) {
                                        schedule.BUSTYPE_SEATS =
                                            departure.getInt("BUSTYPE_SEATS")
                                    }

                                    // When STAFF_SEAT is null, a 34-seat bus gets 3 staff seats.
                                    // Any other bus keeps the model's default.
                                    if (!departure.isNull("STAFF_SEAT")) {
                                        schedule.STAFF_SEAT = departure.getInt("STAFF_SEAT")
                                    } else {
                                        if (departure.optInt("BUSTYPE_SEATS") == 34) {
                                            schedule.STAFF_SEAT = 3
                                        }
                                    }
                                    if (!departure.isNull("RTIME")) {
                                        schedule.R_time = departure.getInt("RTIME")
                                    }
                                    if (!departure.isNull("AVAILABLE")) {
                                        schedule.AVAILABLE = departure.getInt("AVAILABLE")
                                    }
                                    if (!departure.isNull("RESERVED")) {
                                        schedule.RESERVED = departure.getInt("RESERVED")
                                    }
                                    if (!departure.isNull("DELIVERED")) {
                                        schedule.DELIVERED = departure.getInt("DELIVERED")
                                    }
                                    if (!departure.isNull("CURRENT_OPEN")) {
                                        schedule.CURRENT_OPEN =
                                            departure.getString("CURRENT_OPEN")
                                    }
                                    if (!departure.isNull("TRIP_STATUS")) {
                                        schedule.TRIP_STATUS =
                                            departure.getString("TRIP_STATUS")
                                    }

                                    // This runs after the striping so that a dropped trip's red
                                    // always wins over the alternating colour.
                                    if ((departure.optString("TRIP_STATUS") == "DROP")) {
                                        schedule.ROW_COLOR =
                                            resources.getColor(R.color.red_color)
                                    }
                                    if (!departure.isNull("DEPARTURE_NAME")) {
                                        schedule.FULL_DEPARTURE_NAME =
                                            departure.getString("DEPARTURE_NAME")
                                    }
                                    if (!departure.isNull("ARRIVAL_NAME")) {
                                        schedule.FULL_ARRIVAL_NAME =
                                            departure.getString("ARRIVAL_NAME")
                                    }

                                    if (!departure.isNull("STAFF_GENDER")) {
                                        schedule.STAFF_GENDER =
                                            departure.getString("STAFF_GENDER")
                                    }

                                    // Parse failures in this block are swallowed per row and the
                                    // row is still added. A failure before the covid assignments
                                    // leaves that row's covid fields at their defaults.
                                    try {

                                        if (!departure.isNull("DBD_ISDISCOUNT")) {
                                            // The flags and amounts are stored as text, for
                                            // example "true" or "1000". The marquee check below
                                            // parses dbdDiscountedAmount back into a number.
                                            schedule.dbdIsDiscount =
                                                "" + departure.getBoolean("DBD_ISDISCOUNT")
                                        }
                                        if (!departure.isNull("DBD_SEATSLEFT")) {
                                            schedule.dbdSeatsLeft =
                                                "" + departure.getInt("DBD_SEATSLEFT")
                                        }
                                        if (!departure.isNull("DBD_DISCOUNTAMOUNT")) {
                                            schedule.dbdDiscountedAmount =
                                                "" + departure.getInt("DBD_DISCOUNTAMOUNT")
                                        }

                                        if (!departure.isNull("IS_DYN_DISCOUNT")) {
                                            schedule.setSetIS_DYN_DISCOUNT(departure.getBoolean("IS_DYN_DISCOUNT"))
                                        }
                                        if (!departure.isNull("DYN_DISCOUNT_AMOUNT")) {
                                            schedule.dynDiscountAmount = departure.getInt("DYN_DISCOUNT_AMOUNT")
                                        }

                                        schedule.isCovidProceed = coviedProced
                                        schedule.isCovidValid = covidValid
                                        schedule.mCovidTitle = covidTitle
                                        schedule.mCovidHeader = covidHeader
                                        schedule.mCovidWarning = covidWarning

                                    } catch (e: Exception) {

                                    }

                                    mScheduleUrlResult.add(schedule)
                                }
                            } else {
                                // An empty "Response" array leads to the no-schedule branch below.
                                mScheduleUrlResult.clear()
                            }
                        }

                        if (pDialog != null) {
                            pDialog!!.dismiss()
                        }

                        if (mScheduleUrlResult.size > 0) {

                            try {
                                // Only the first row decides the marquee. If its fare is 1200 and
                                // its discounted amount is 1000, the marquee shows. If both are
                                // equal, it hides. If the amount is unset or non-numeric, parseInt
                                // throws and the marquee keeps its hidden state.
                                val busSchedule = mScheduleUrlResult[0]

                                if (busSchedule.FARE_FARE == Integer.parseInt(busSchedule.dbdDiscountedAmount)) {
                                    binding.txtMarquee.isGone = true
                                } else {
                                    binding.txtMarquee.isGone = false
                                }
                            } catch (e: Exception) {
                            }


                            binding.txtNoDataLayout.visibility = View.GONE
                            isResponseAvailable = true
                        } else {
                            // With no rows, the no-data layout offers the following day through
                            // setNextDate.
                            binding.txtNoDataLayout.visibility = View.VISIBLE
                            setNextDate()
                            TOAST_ERROR(
                                this@FindBusActivity,
                                "No schedule found.Please try again."
                            )
                            isResponseAvailable = true
                            if (pDialog != null) {
                                pDialog!!.dismiss()
                            }
                        }

                        // availableBuses is replaced even when the list is empty, so setAdapter
                        // binds an empty list and clears what was shown before.
                        this@FindBusActivity.availableBuses = mScheduleUrlResult
                        setAdapter()
                    } else {
                        // With Success false, the old list stays bound. Only the no-data layout
                        // and the next-date link change.
                        binding.txtNoDataLayout.visibility = View.VISIBLE
                        setNextDate()
                        if (!response.isNull("Info")) {
                            isResponseAvailable = true
                            TOAST_ERROR(this@FindBusActivity, "" + response.getString("Info"))
                            pDialog!!.dismiss()
                        }
                        dismissDialog()
                    }
                } catch (e: Exception) {
                    // In the exception path, any rows parsed before the failure are still bound,
                    // while the no-data layout is shown as well.
                    binding.txtNoDataLayout.visibility = View.VISIBLE
                    setNextDate()
                    if (mScheduleUrlResult.size > 0) {
                        isResponseAvailable = true
                    } else {
                        TOAST_ERROR(
                            this@FindBusActivity,
                            "No schedule found. Please try again."
                        )
                        isResponseAvailable = true
                        if (pDialog != null) {
                            pDialog!!.dismiss()
                        }
                    }
                    this@FindBusActivity.availableBuses = mScheduleUrlResult
                    setAdapter()
                    isResponseAvailable = true
                    if (pDialog != null) {
                        pDialog!!.dismiss()
                    }
                }
            },
            Response.ErrorListener { error ->

                binding.txtNoDataLayout.visibility = View.VISIBLE
                setNextDate()
                if (availableBuses != null) {
                    availableBuses!!.clear()
                    setAdapter()
                }
                isResponseAvailable = true
                TOAST_ERROR_RESPONSE(
                    this@FindBusActivity,
                    "Unable to find schedule.Please try again."
                )
                // The dialog is dismissed only while the activity is not finishing.
                if (!isFinishing) {
                    if (pDialog != null && pDialog!!.isShowing) {
                        if (pDialog != null) {
                            pDialog!!.dismiss()
                        }
                    }
                }



            }) {
            override fun getHeaders(): Map<String, String> {
                return HashMap()
            }
        }

        // Sets a 25 s timeout with one retry and a backoff multiplier of 1, so one attempt can
        // take up to about 50 s in total.
        busScheduleUrlJson!!.retryPolicy = DefaultRetryPolicy(
            25000,
            1,
            1f
        )
        AppController.getInstance().addToRequestQueue(busScheduleUrlJson)
    }

    /**
     * Shows a link to the day after the current one when such a day exists, and hides the link on
     * the last day. For example, with 7 days and position 6 the link hides. When mServerDate
     * matched no day, the position is -1, so the link offers index 0. Each call replaces the click
     * listener.
     */
    fun setNextDate() {

        try {
            if (departureDates != null) {
                if (departureDates.size > 0) {


                    // Compares against the last index so that mSelectedDatePosition + 1 stays
                    // within departureDates.
                    if (mSelectedDatePosition < departureDates.size - 1) {

                        binding.txtNoSubLayout.visibility = View.VISIBLE

                        val date: DepartureDate = departureDates[mSelectedDatePosition + 1]

                        binding.txtNextDate.text = date.clientDate.toString()

                    } else {
                        binding.txtNoSubLayout.visibility = View.GONE
                    }

                    binding.txtNextDate.setOnClickListener {

                        // The position is read at click time, so the tap moves to the day after
                        // whatever is selected when the tap happens.
                        val date: DepartureDate = departureDates[mSelectedDatePosition + 1]

                        binding.txtNextDate.text = date.clientDate.toString()

                        mServerDate = date.serverDate
                        mClientDate = date.clientDate

                        // Clears every day's selection first, so the strip keeps at most one
                        // highlighted day.
                        if (departureDates != null) {
                            if (departureDates.size > 0) {
                                for (departureDate in departureDates) {
                                    departureDate.isSelected = false
                                }
                            }
                        }
                        date.isSelected = true

                        binding.txtSelectedDate.text = date.clientDate.toString()

                        // The increment comes after the day is marked, so a later empty response
                        // offers the day after this one. The strip itself is not scrolled.
                        mSelectedDatePosition++

                        if (dayAdapter != null) {
                            dayAdapter!!.notifyDataSetChanged()
                        }

                        call_Buses_Available(
                            departureId,
                            arrivalId,
                            mServerDate
                        )
                    }

                }
            }
        } catch (e: Exception) {
            // Any failure while preparing the link hides it.
            binding.txtNoSubLayout.visibility = View.GONE
        }

    }

    /**
     * Called by the date strip. Offline, it only shows a toast and keeps the current date. Online,
     * it moves the selection, refreshes the strip and requests schedules for the tapped day.
     */
    override fun onDateClick(date: DepartureDate, position: Int) {
        if (DETECT_INTERNET_CONNECTION(this)) {
            mServerDate = date.serverDate
            mClientDate = date.clientDate
            mSelectedDatePosition = position
            if (departureDates != null) {
                if (departureDates.size > 0) {
                    for (departureDate in departureDates) {
                        departureDate.isSelected = false
                    }
                }
            }
            date.isSelected = true

            binding.txtSelectedDate.text = date.clientDate.toString()

            if (dayAdapter != null) {
                dayAdapter!!.notifyDataSetChanged()
            }
            // Hides the marquee before the new request. The schedule response then decides whether
            // to show it.
            setDiscountPercentage(position)

            call_Buses_Available(
                departureId,
                arrivalId,
                mServerDate
            )
        } else {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show()
        }
    }

    lateinit var filterOptionSheet: BusScheduleFilterOptionSheet
    private var mBusListAdapter: NewBusesListAdapter? = null
    /**
     * Binds a new adapter over the filtered list without replacing availableBuses, so the next
     * filter sheet still starts from the full list. An empty filter result leaves the current list
     * on screen.
     */
    override fun onSheetItemClick(scheduleList: ArrayList<BusSchedule>) {

        if (scheduleList.size > 0) {
            Log.e(
                "Count " + availableBuses?.size,
                "Count: " + scheduleList.size
            )

            mBusListAdapter = NewBusesListAdapter(
                this@FindBusActivity,
                scheduleList
            )
            binding.rvBusList.visibility = View.VISIBLE
            binding.rvBusList.adapter = mBusListAdapter
        }
    }

    /**
     * Shows a short "Dismiss" toast whenever the sheet reports it was closed.
     */
    override fun onBottomSheetDismiss() {
        Toast.makeText(this, "Dismiss", Toast.LENGTH_SHORT).show()
    }

    /**
     * Forwards a filter option click to the sheet. Before the first opening of the sheet, the
     * click is ignored.
     */
    override fun onItemClick(position: Int, busType: String) {
        if (this::filterOptionSheet.isInitialized) {
            filterOptionSheet.onItemClick(position, busType)
        }
    }
}
