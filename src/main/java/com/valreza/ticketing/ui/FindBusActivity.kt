/*
 * Shows the buses offered between two stops on one day, lets the user change the day on a
 * horizontal date strip or reorder the list, and on a row tap fetches that bus's seat data before
 * opening the ticket screen. onCreate reads the route, date range and first bus list from the
 * launching intent, builds the date strip and binds the list. call_Buses_Available replaces
 * availableBuses from the server and rebinds it through setAdapter. _Row_Clicked copies the tapped
 * row into fields, call_Buy_Ticket requests its seats, and go_to_Next_Activity forwards those
 * fields. The progress dialog and the isResponseAvailable flag are shared by both request handlers
 * and by the delayed check in CancelWebservice.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.BaseAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.BusesListAdapter
import com.valreza.ticketing.adapter.DepartureDayAdapter
import com.valreza.ticketing.bo.Grid_Updation
import com.valreza.ticketing.databinding.TestlayoutBinding
import com.valreza.ticketing.interfaces.Click_Bus_Listener
import com.valreza.ticketing.interfaces.onDepartureDayClick
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.model.Buy_Ticket
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DepartureDate
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.github.javiersantos.bottomdialogs.BottomDialog
import com.nhaarman.listviewanimations.appearance.AnimationAdapter
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements both listener interfaces itself. _Row_Clicked and onDateClick do the work, while
 * onSelectedBusType has an empty body.
 */
class FindBusActivity : AppCompatActivity(), Click_Bus_Listener,onDepartureDayClick {
    /**
     * A single progress dialog built in setDialog, which onCreate calls before anything can send a
     * request. Both requests show it, and their handlers and the timeout in CancelWebservice
     * dismiss it. It is not cancelable, so the user cannot close it while a request is pending.
     */
    private lateinit var pDialog: SweetAlertDialog

    /**
     * Null when the intent carried no list. Each successful schedule response replaces it with a
     * new list, and the position passed to _Row_Clicked indexes into it. That is why it is always
     * replaced just before setAdapter rebinds the list view.
     */
    private var availableBuses:ArrayList<BusSchedule>? = null

    /**
     * Server form of the chosen day: it is sent in both request URLs and compared with each
     * DepartureDate.serverDate. mClientDate is the display form shown in selectDate. onDateClick
     * updates both together.
     */
    private var mServerDate:String? = null
    private var mClientDate:String? = null
    private var mFare:Int = 0
    private var mStaffSeats:Int = 0
    private var selectedBusTypeSeats:Int = 0
    private var mBusType:Int = 0
    /**
     * Written by every schedule row that has a BUSTYPE. After a reload it therefore holds the ETA
     * of the last such row, and that value is what go_to_Next_Activity forwards.
     */
    private var eta:String = ""
    private var timeCode:Int = 0
    private var mAvailability:Int = 0
    private var reserveDates:String = ""
    /**
     * Set in _Row_Clicked to the selected bus's dynDiscountAmount, or to 0 when that bus does not
     * have IS_DYN_DISCOUNT.
     */
    private var dynDiscount=0
    /**
     * Read from the intent extra "value", with 0 when it is missing. When it equals 1, a row tap
     * still records the selection but requests no seats.
     */
    private var schedule:Int = 0
    private var departureName:String? = ""
    private var arrivalName:String? = ""
    private var departureFullName:String = ""
    private var arrivalFullName:String = ""
    /**
     * Read from the intent extra "matchRoot". When true, onCreate requests a fresh bus list right
     * away instead of showing only the list passed in.
     */
    private var flag = false
    private var refreshmentStatus:Boolean = false
    private var via:String = ""
    private var shortDeparture:String? = ""
    private var shortArrival:String? = ""
    private var routeStepInfo:String? = ""
    private var selectedDepartureTime:String? = ""
    private var selectedArrivalTime:String? = ""
    private var mFareY:Int = 0
    /**
     * Stays -1 until a row is tapped; the two sequence fields and buyTypeSeats below follow the
     * same rule.
     */
    private var mSelectedPosition:Int = -1
    private var departureId:String? = ""
    private var arrivalId:String? = ""
    private var mSelectedBusSchedule:BusSchedule? = null
    private var mDepartureSequence:Int = -1
    private var mArrivalSequence:Int = -1
    private var buyTypeSeats:Int = -1
    private var mScheduleCode:String = ""
    private var bookOrBuy:String? = ""
    private var routeName:String? = null
    private var mDepartureName:String? = ""
    private var mArrivalName:String? = ""
    private lateinit var busScheduleUrlJson: JsonObjectRequest
    private lateinit var buyTicketUrlJson: JsonObjectRequest
    /**
     * Starts false and is set true by most handler paths. Nothing in this class sets it back to
     * false. The 60-second check in CancelWebservice acts only while it is still false, so once
     * any response has set it, later timeouts do nothing.
     */
    private var isResponseAvailable=false
    lateinit var binding: TestlayoutBinding
    private var selectedStaffGender:String? = null
    /**
     * Both are parsed by setDateRange with the pattern "EE, dd MMMM yyyy" in English. A missing or
     * differently formatted value throws there, and the date strip gets no adapter.
     */
    private var startDate:String? = ""
    private var endDate:String? = ""
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Empty means no day-by-day fare. Otherwise it holds a fare that _Row_Clicked found lower than
     * the selected fare.
     */
    private var dbdFareAmount:String = ""
    /**
     * Set to "dbd" by the discount button and to empty by the departure button, then sent as
     * sortBy. onDateClick does not reset it, so the last chosen order also applies to later day
     * changes.
     */
    private var sortByFare:String = ""
    /**
     * Filled once by setDateRange, with one entry for each day from startDate to endDate
     * inclusive. onDateClick clears every isSelected and then marks only the tapped entry.
     */
    private var departureDates  = ArrayList<DepartureDate>()
    /**
     * Remains null when the range had no days or failed to parse. The arrow buttons check it
     * before scrolling.
     */
    private var dayAdapter:DepartureDayAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= TestlayoutBinding.inflate(layoutInflater)
        val view:View = binding.root
        setContentView(view)
        // setDialog must run before any request is sent, and getDataFromPreviousActivity must run
        // before mClientDate, flag or the stop ids are read below.
        setDialog()
        getDataFromPreviousActivity()

        // If the intent had no date_String, Kotlin's toString on a null value puts the text null
        // here.
        binding.selectDate.text = mClientDate.toString()
        // Kept in a field because the arrow buttons ask it which cells are fully visible.
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDates.layoutManager = linearLayoutManager
        binding.rvDates.itemAnimator =  DefaultItemAnimator()

        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.btnFilterDiscount.setOnClickListener {
            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                // Reloads the same day and stops with sortBy set to "dbd". The value stays in
                // effect for later reloads.
                sortByFare ="dbd"
                call_Buses_Available(departureId, arrivalId, mServerDate)

            } else {
                Toast.makeText(
                    this,
                    "You are not connected to internet.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // When matchRoot was true, the list passed in is shown first by setAdapter. It is then
        // replaced when this request answers.
        if (flag) {
            call_Buses_Available(departureId, arrivalId, mServerDate)
        }

        binding.btnDepartureFilter.setOnClickListener {
            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                sortByFare =""
                call_Buses_Available(departureId, arrivalId, mServerDate)
            } else {
                Toast.makeText(
                    this,
                    "You are not connected to internet.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Opens a bottom sheet with the day-by-day discount explanation. Its OK action only writes
        // a debug log.
        binding.lDbdinfo.setOnClickListener {

            var dbd_info = LayoutInflater.from(this).inflate(R.layout.dbd_info_dialog_view, null)

            BottomDialog.Builder(this)
                .setCustomView(dbd_info)
                .setTitle(this.resources.getString(R.string.dbd_title))
                .setPositiveText("OK")
                .setPositiveBackgroundColorResource(R.color.colorPrimary)
                .setPositiveTextColorResource(android.R.color.white)
                .onPositive {
                    Log.d("BottomDialogs", "Do something!")
                }
                .show()
        }
        // setAdapter binds the list taken from the intent, or only shows a toast when offline.
        // setDateRange then builds the date strip from the intent's range.
        setAdapter()
        setDateRange()

        binding.btnRightImage.setOnClickListener {

            // Example: if cell 6 is the last fully visible one in a ten-day strip, the view
            // scrolls to cell 7, which brings one more day into view. When no cell is fully
            // visible, the position is -1 and the scroll goes to cell 0.
            if (dayAdapter!=null){
                var currentPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                if (currentPosition < departureDates.size)
                    binding.rvDates.scrollToPosition(currentPosition + 1)
            }

        }

        // Mirror of the right arrow. If the first fully visible cell is 3, the view scrolls to 2.
        // At 0, or at -1 when no cell is fully visible, nothing happens.
        binding.btnLeftImage.setOnClickListener {
            if (dayAdapter!=null){
                var currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentPosition > 0)
                    binding.rvDates.scrollToPosition(currentPosition - 1)
            }

        }

    }

    /**
     * Turns startDate and endDate into one DepartureDate per day and marks the one whose
     * serverDate matches mServerDate. It then attaches the adapter and scrolls to the marked cell.
     * Any exception on the way is logged, and the strip is left without an adapter.
     */
    private fun setDateRange() {
        try {
            // No locale is given here, so weekday names follow the device's default locale, while
            // the parser below is fixed to English.
            var formatterName = SimpleDateFormat("E")
            var dateFormat =  SimpleDateFormat("EE, dd MMMM yyyy", Locale.ENGLISH)
            var date1 = dateFormat.parse(startDate)
            var date2=dateFormat.parse(endDate)

            var difference = date2.time-date1.time

            // Integer division of milliseconds by 86,400,000, plus one so both end days are
            // included. A gap of 259,200,000 ms gives 3, then 4 entries. If endDate is before
            // startDate, days is 0 or less, the loop does not run, and no adapter is set.
            var days = (difference / (1000*60*60*24)).toInt()
            days = days+1

            var preselectedDatePosition = -1

            for (i in 0..days-1){
                // Each day starts again from date1 and adds i days on a fresh Calendar, so the
                // entries do not build on one another.
                var d = Calendar.getInstance()
                d.time = date1
                d.add(Calendar.DATE,i)

                var date = DepartureDate()
                date.clientDate = Utils.GetClientDate(d.timeInMillis)
                date.serverDate = Utils.GetServerDate(d.timeInMillis)
                date.weekDay = formatterName.format(d.timeInMillis)
                // weekDate takes the last two characters of serverDate. A serverDate shorter than
                // two characters makes substring throw, and the whole range is dropped in the
                // catch.
                var week = date.serverDate.substring(date.serverDate.length-2)
                date.weekDate  = week

                // The comparison ignores case. When mServerDate is null nothing matches, so no
                // cell is marked and no scroll is done.
                if (date.serverDate.equals(mServerDate, true)){
                    preselectedDatePosition = i
                    date.isSelected = true
                }else{
                    date.isSelected = false
                }
                departureDates.add(date)
            }

            if (departureDates != null)
            {
                // Only a non-empty list gets an adapter and becomes visible. The scroll runs only
                // when some day matched the chosen date.
                if (departureDates.size > 0)
                {
                    dayAdapter = DepartureDayAdapter(this, departureDates)
                    binding.rvDates.visibility = View.VISIBLE
                    binding.rvDates.setAdapter(dayAdapter)
                    if (preselectedDatePosition!=-1){
                        binding.rvDates.scrollToPosition(preselectedDatePosition)
                    }
                }
            }



        } catch (e:Exception){
            Log.e("TAG", "setDateRange: "+e )
        }
    }

    /**
     * Every rebind of the list goes through here, including those from the schedule response
     * handlers. When offline, it shows a toast and leaves the list view as it was.
     */
    private fun setAdapter() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            populate_Buses_Available()
        } else
            Utils.TOAST_NO_INTERNET_CONNECTION(this,"No Buses Found.")
    }

    /**
     * Reads the bus list and the search details that the previous screen put in the intent. The
     * header stop names are taken from the first bus.
     */
    private fun getDataFromPreviousActivity() {
        val i:Intent = intent
        availableBuses = i.getParcelableArrayListExtra("_Avaliable_Buses")
        // noimage is hidden whenever a list object was passed, even an empty one.
        if(availableBuses != null)
            binding.noimage.visibility=View.GONE
        else
            binding.noimage.visibility=View.VISIBLE

        try {
            // With a null list, the !! throws and the catch ignores it, so depar and arrive keep
            // their layout text. An empty list sets both to a single space.
            if(availableBuses!!.size > 0) {
                binding.depar.text =""+this.availableBuses!!.get(0).getFULL_DEPARTURE_NAME()
                binding.arrive.text =""+this.availableBuses!!.get(0).getFULL_ARRIVAL_NAME()
            }else{
                binding.depar.text =" "
                binding.arrive.text =" "
            }
        }catch(e:java.lang.Exception){
             e.message
         }
        // Extras are looked up by exact key. A missing string extra gives null, a missing int
        // gives 0, and a missing boolean gives false.
        refreshmentStatus = i.getBooleanExtra("refreshmentStatus", false)
        mServerDate = i.getStringExtra("date")
        mClientDate = i.getStringExtra("date_String")
        mDepartureName = i.getStringExtra("depart")
        mArrivalName = i.getStringExtra("arrival")
        departureId = i.getStringExtra("departureid")
        arrivalId = i.getStringExtra("arrivalid")
        schedule = i.getIntExtra("value", 0)
        bookOrBuy = i.getStringExtra("bookseat")
        startDate = i.getStringExtra("s_date")
        endDate = i.getStringExtra("e_date")
        flag = i.getBooleanExtra("matchRoot", false)
        shortDeparture = i.getStringExtra("s_depart")
        shortArrival  = i.getStringExtra("s_arrival")
        routeStepInfo = i.getStringExtra("RouteStepInfo")
        // The binding already exists here because onCreate inflates it before calling this method.
        binding.sDepar.text= shortDeparture
        binding.sArrive.text = shortArrival
    }

    /**
     * Builds the progress dialog with the app's primary colour and a wait title, but does not show
     * it.
     */
    private fun setDialog() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog.setTitleText("Please Wait ...")
        pDialog.setCancelable(false)
    }

    /**
     * Builds a new list adapter over availableBuses each time, so every reload replaces the whole
     * list. The adapter is wrapped in a fade-in animation adapter, which is given the list view
     * before being set as the list's adapter.
     */
    private fun populate_Buses_Available(){
        val adapter: BaseAdapter = BusesListAdapter(this, availableBuses)
        val wrappedAdapter: AnimationAdapter = AlphaInAnimationAdapter(adapter)
        wrappedAdapter.setAbsListView(binding.listBus)
        binding.listBus.setAdapter(wrappedAdapter)
    }

    /**
     * Stores every detail of the tapped row in fields for go_to_Next_Activity. Then, unless
     * schedule is 1, it requests that bus's seats and starts the 60-second timeout. When offline,
     * nothing is stored and only a toast appears.
     */
    override  fun _Row_Clicked(position:Int, _Schedule_Code:String, _Departure_Seq:Int, _Arrival_Seq:Int,
        _BUSTYPE_SEATS:Int,
        staffSeats:Int,
        _DEPARTURE_NAME:String,
        _ARRIVAL_NAME:String,
        departure_time:String,
        arrival_time:String,
        selected_Fare:Int,
        routeName:String,
        bustType:Int,
        timeCode:Int,
        availability:Int,
        reserveDates:String,
        departureFullName:String,
        arrivalFullName:String,
        fareY:Int,
        staffGender:String,
        isDbdAvailable:String,
        dbdFare:String) {

        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            // position must be a valid index into availableBuses. This holds as long as the list
            // view was bound from this same list.
            mSelectedBusSchedule = availableBuses!![position]
            mSelectedPosition = position
            departureName  = _DEPARTURE_NAME
            arrivalName  = _ARRIVAL_NAME
            selectedDepartureTime = departure_time
            selectedArrivalTime = arrival_time


            // dynDiscount is only taken from the bus when the selected bus has a dynamic discount.
            // Otherwise it is set to 0.
            if (mSelectedBusSchedule!!.isSetIS_DYN_DISCOUNT){
                dynDiscount= mSelectedBusSchedule!!.dynDiscountAmount
            } else {
                dynDiscount = 0
            }

            mFare = selected_Fare
            mStaffSeats = staffSeats
            selectedBusTypeSeats = _BUSTYPE_SEATS

            mScheduleCode = _Schedule_Code
            mDepartureSequence = _Departure_Seq
            mArrivalSequence = _Arrival_Seq
            // buyTypeSeats and selectedBusTypeSeats both start from _BUSTYPE_SEATS. Only
            // selectedBusTypeSeats is remapped later in call_Buy_Ticket, so the next screen
            // receives both the original and the remapped counts.
            buyTypeSeats = _BUSTYPE_SEATS
            mBusType = bustType

            this.routeName = routeName
            this.timeCode = timeCode
            mAvailability = availability

            this.reserveDates = reserveDates
            this.departureFullName = departureFullName
            this.arrivalFullName = arrivalFullName
            mFareY = fareY
            selectedStaffGender = staffGender

            // A day-by-day fare is kept only when it is strictly lower than the selected fare. A
            // fare that does not parse as an Int is ignored and leaves dbdFareAmount empty.
            dbdFareAmount = ""
            // isDbdAvailable is compared ignoring case. Example: with selected_Fare 1500, a
            // dbdFare of "1200" is kept as "1200", while "1500" leaves the field empty. A dbdFare
            // of "abc" makes toInt throw, the catch ignores it, and the field stays empty.
            if (!StringUtils.isEmpty(isDbdAvailable) && isDbdAvailable.equals("true",true)) {
                try {
                    if (!StringUtils.isEmpty(dbdFare)) {

                        if (selected_Fare > dbdFare.toInt())
                            dbdFareAmount = "" + dbdFare.toInt()

                    }
                } catch (e: Exception) {

                }
            }


            // With schedule equal to 1, the row's details are stored but no seats are requested
            // and no screen is opened.
            if (schedule != 1){
                if (mAvailability == 0) {
                    call_Buy_Ticket(mServerDate, _Schedule_Code, _Departure_Seq, _Arrival_Seq, _BUSTYPE_SEATS, routeName, bustType, departureId, arrivalId, timeCode)

                    // Started after the request is queued, so its 60-second window covers this
                    // request. Every tap posts a new delayed check.
                    CancelWebservice()
                }else{
                    call_Buy_Ticket(mServerDate, _Schedule_Code, _Departure_Seq, _Arrival_Seq, _BUSTYPE_SEATS, routeName, bustType, departureId, arrivalId, timeCode)

                    CancelWebservice()
                }
            }

        }else{
            Utils.TOAST_NO_INTERNET_CONNECTION(this, ""+resources.getString(R.string.no_internet_connection))
        }

    }

    /**
     * Opens the ticket screen with the seat list and the stored selection. The seat list is also
     * placed in Config.buy_tickets, which onResume clears when this screen comes back to the
     * front.
     */
    private fun go_to_Next_Activity(_Seat_Available:ArrayList<Buy_Ticket> ) {

        var myIntent:Intent = Intent(this, Buy_Ticket_Activity::class.java)
        var bundle:Bundle = Bundle()

        Config.buy_tickets = _Seat_Available
        bundle.putParcelableArrayList("avaliable_seats", _Seat_Available)
        bundle.putParcelableArrayList("_Avaliable_Buses", this.availableBuses)
        bundle.putParcelable("_Selected_Bus", mSelectedBusSchedule)
        myIntent.putExtras(bundle)

        // Extras are matched by their exact key strings, so the spaces and spellings here must
        // match what the receiving screen reads.
        myIntent.putExtra("date_number", mServerDate)
        myIntent.putExtra("date_string", mClientDate)
        myIntent.putExtra("BUSTYPE SEATS", selectedBusTypeSeats)
        myIntent.putExtra("STAFF SEAT", mStaffSeats)
        myIntent.putExtra("DEPARTURE NAME", departureName)
        myIntent.putExtra("ARRIVAL NAME", arrivalName)
        myIntent.putExtra("departure Time", selectedDepartureTime)
        myIntent.putExtra("arrival Time", selectedArrivalTime)
        myIntent.putExtra("FARE", mFare)
        myIntent.putExtra("dynDiscount", dynDiscount)
        myIntent.putExtra("FARE_Y", mFareY)
        // mSelectedPosition indexes the list sent under _Avaliable_Buses, so both must come from
        // the same availableBuses.
        myIntent.putExtra("selected_bus_postion", mSelectedPosition)
        myIntent.putExtra("departureid", departureId)
        myIntent.putExtra("arrivalid", arrivalId)
        myIntent.putExtra("schedual_code", mScheduleCode)
        myIntent.putExtra("departure_seq", mDepartureSequence)
        myIntent.putExtra("arrival_seq", mArrivalSequence)
        myIntent.putExtra("_bustype_seats", buyTypeSeats)
        myIntent.putExtra("bookseat", bookOrBuy)
        myIntent.putExtra("rout_name", routeName)
        myIntent.putExtra("bustype", mBusType)
        myIntent.putExtra("time_code", timeCode)
        myIntent.putExtra("STAFF_GENDER", selectedStaffGender)
        myIntent.putExtra("dbdFareAmount", dbdFareAmount)
        myIntent.putExtra("s_depar", shortDeparture)
        myIntent.putExtra("s_arrival", shortArrival)
        myIntent.putExtra("eta", eta)
        startActivity(myIntent)
    }

    /**
     * Runs on every return to this screen, including the first start. It clears the shared seat
     * list and closes this screen when either Utils._IS_SEAT_BOOK or Utils._IS_PAY_CLICK is set.
     * In the pay case, _IS_SEAT_BOOK is reset first.
     */
    override fun onResume() {
        super.onResume()
        Config.buy_tickets.clear()

        if(Utils._IS_SEAT_BOOK){
            finish()
        }

        if(Utils._IS_PAY_CLICK)
        {
            Utils._IS_SEAT_BOOK = false
            finish()
        }
    }



    /**
     * Posts a check for 60,000 ms later on the thread that calls it. If no handler has set
     * isResponseAvailable by then, it cancels the seat request, shows the slow-internet toast and
     * closes the dialog. Example: if a reply comes at 3 s, the flag is true at 60 s and the check
     * does nothing.
     */
    private fun CancelWebservice() {

        Handler().postDelayed(Runnable {
            try {
                if (!isResponseAvailable) {
                    if(buyTicketUrlJson !=null)
                        buyTicketUrlJson.cancel()

                    Utils.TOAST_ERROR_RESPONSE(this, ""+resources.getString(R.string.slow_internet))
                    dismissDialog()
                }
            } catch (e: Exception) {
            }
        }, 60000.toLong())
    }

    /**
     * Sends a GET for the selected bus's seats with the day, time code, schedule code, stop
     * sequences, bus type and stop ids in the query. On success it turns Response, SeatQuota and
     * the optional SeatFare into Buy_Ticket rows with Grid_Updation.handle_bus. If there are rows
     * it opens the next screen, and otherwise it shows the no-seat message.
     */
    private fun call_Buy_Ticket(date:String?, schedule_code:String,departure_seq:Int, arrival_seq:Int,_bustype_seats:Int, _rout_name:String, _bustype:Int, _depart_no:String?, _arrival_no:String?, timeCode:Int){

        try{
            pDialog.show()
        }catch (e:Exception){}

        val url:String = Config.Base_Url_Phone_API_2+"api/schedule/getBusSeats?resDate="+date+"&tCode="+timeCode+"&schCode="+schedule_code+"&depSeq="+departure_seq+"&arrSeq="+arrival_seq+"&busType="+_bustype+"&depId="+_depart_no+"&arrId="+_arrival_no

        buyTicketUrlJson = object :JsonObjectRequest(Request.Method.GET, url, null, Response.Listener {
            response ->
            try{
                val success = response.getBoolean("Success")

                // Runs before Success is checked and changes the field itself, so the change
                // lasts. Example: a 25-seat row gives 29 here, and 29 is forwarded as "BUSTYPE
                // SEATS", while "_bustype_seats" keeps 25.
                if (selectedBusTypeSeats == 25 || selectedBusTypeSeats == 29) {
                    selectedBusTypeSeats = 29
                }


                if(success){

                    val _Avaliable_Ticket:JSONArray = response.getJSONArray("Response")
                    val _Staff_Details:JSONArray = response.getJSONArray("SeatQuota")

                    var _Fare_Details:JSONArray? = null
                    if (response.has("SeatFare")) {
                        _Fare_Details = response.getJSONArray("SeatFare")
                    }

                    val gr:Grid_Updation = Grid_Updation()
                    // mSelectedBusSchedule was set by _Row_Clicked before this request was sent.
                    // If handle_bus returns null, the !! below throws and the outer catch shows
                    // the generic error.
                    val _Seat_Available:ArrayList<Buy_Ticket>? = gr.handle_bus(_Avaliable_Ticket, ArrayList<Buy_Ticket>(), _Staff_Details, selectedBusTypeSeats, _Fare_Details, mStaffSeats, mSelectedBusSchedule!!.getBUSTYPE_NAME())

                    if(_Seat_Available!!.size>0){
                        go_to_Next_Activity(_Seat_Available)
                    }else{
                        Utils.TOAST_ERROR(this,""+resources.getString(R.string.no_seat))
                    }
                    dismissDialog()
                    isResponseAvailable=true

                }else {
                    // org.json's isNull is true for a missing key as well as for a JSON null. In
                    // either case only the dialog is closed.
                    if(!response.isNull("Info"))
                        Utils.TOAST_ERROR(this, "" + response.getString("Info"))
                    dismissDialog()
                    isResponseAvailable=true
                }
            }catch (e:Exception){
                // Reached when a key such as Response or SeatQuota is missing or has the wrong
                // type, or when handle_bus throws. The flag is set so the timeout stays silent.
                Log.e("Daewoo Express App", "exception GET_PICKUP_And_DropOff_Locations: ")
                Utils.TOAST_ERROR(this, "Unable to fetch.Please try again.")
                dismissDialog()
                isResponseAvailable=true
            }
        }, Response.ErrorListener {
            error ->
            Log.e("Daewoo Express App", "exception GET_PICKUP_And_DropOff_Locations: ")
            dismissDialog()
            Utils.TOAST_ERROR_RESPONSE(this, "Unable to fetch.Please try again.")
        }) {
            // Returns a new empty map, so no extra headers are sent.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                return headers
            }
        }

        // Queued on the shared queue from AppController. No retry policy is set on this request,
        // so Volley's default policy applies.
        AppController.getInstance().addToRequestQueue(buyTicketUrlJson)
    }

    /**
     * Closes the progress dialog only if it is showing. Any exception it throws is ignored.
     */
    fun dismissDialog() {
        try {
            if (pDialog != null) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss()
                }
            }
        } catch (e:Exception) {

        }

    }

    /**
     * Shows the dialog, reads the signed-in user from shared preferences, and requests the buses
     * for the given stops and date with the current sortByFare. It parses each row into a new
     * BusSchedule list, then replaces availableBuses and rebinds through setAdapter. Each attempt
     * waits up to 25 seconds.
     */
    private fun call_Buses_Available(departure_code:String?, arrival_code:String?, date:String?) {

        try {
            if (pDialog != null) {
                if (!pDialog.isShowing()) {
                    pDialog.show()
                }
            }
        } catch (e:Exception) {
            Log.e("TAG", ""+e )
        }

        val user: User = Utils.GET_USER_FROM_SHARED_PREFS(this@FindBusActivity)

        // The sortBy parameter carries sortByFare, which is empty for departure ordering.
        val url =Config.Base_Url_Phone_API_2+"api/schedule/offeredBussesWithDBDV2?UserId="+user.getPD_Number()+"&UserType="+user.getUSER_TYPE()+"&Departure="+departure_code+"&Arrival="+arrival_code+"&Date="+date+"&sortBy="+sortByFare

        busScheduleUrlJson = object :JsonObjectRequest(Request.Method.GET, url, null, Response.Listener
        {
                response ->

            val _BusSchedule = ArrayList<BusSchedule>()
            try{
                val success = response.getBoolean("Success")


                if(success){

                    val _Avaliable_Buses:JSONArray = response.getJSONArray("Response")

                    var certificateValid = false
                    var covidDescription = ""
                    var covidHeader = ""

                    var mCovidTitle = ""
                    var mCovidWarning = ""

                    var covidMessage: Boolean = true
                    // When CovidCertificateConfirmation is missing, the defaults apply: not valid,
                    // empty texts, and booking allowed without a certificate. The same values are
                    // copied onto every row.
                    if(response.has("CovidCertificateConfirmation")) {
                        val covidMessages = response.getJSONObject("CovidCertificateConfirmation")
                        certificateValid =if (covidMessages.has("Valid")) covidMessages.optBoolean("Valid") else false
                        covidHeader = if (covidMessages.has("Heading")) covidMessages.optString("Heading") else ""
                        covidDescription = if (covidMessages.has("Text")) covidMessages.optString("Text") else ""
                        mCovidWarning = if (covidMessages.has("WarningText")) covidMessages.optString("WarningText") else ""
                        covidMessage = if (covidMessages.has("BookingAllowedNonCertified")) covidMessages.optBoolean("BookingAllowedNonCertified") else true
                    }
                    // getJSONArray throws when Response is missing. So this branch is reached with
                    // an empty array, which leads to an empty list and the no-schedule toast
                    // below.
                    if(_Avaliable_Buses != null && _Avaliable_Buses.length()>0){

                        // carried over to following rows that have no BUSTYPE
                        var bustype = ""

                        for (i in 0.._Avaliable_Buses.length()-1){

                            val _Bus:BusSchedule = BusSchedule()
                            val _Available_Bus:JSONObject = _Avaliable_Buses.getJSONObject(i)

                            // Rows with a BUSTYPE must also have the alias names, ROUTESTEPINFO,
                            // ETA and BUS_VIA. If any of these is missing, getString throws to the
                            // outer catch, and the rows after it are not read.
                            if (!_Available_Bus.isNull("BUSTYPE")) {
                                bustype = _Available_Bus.getString("BUSTYPE")
                                _Bus.setBUS_TYPE(bustype)

                                val sDep = _Available_Bus.getString("DEPARTURE_NAME_ALIAS")
                                val sAry = _Available_Bus.getString("ARRIVAL_NAME_ALIAS")

                                val routeStep = _Available_Bus.getString("ROUTESTEPINFO")
                                _Bus.setSDep(sDep)
                                _Bus.setSArri(sAry)

                                eta = _Available_Bus.getString("ETA")
                                via = _Available_Bus.getString("BUS_VIA")

                                _Bus.setVia(via)

                                _Bus.setRouteStepInfo(routeStep)
                                _Bus.setETA(eta)

                                _Bus.setBUS_TYPE(bustype)
                            }

                            // Even indexes get the first colour of each pair and odd indexes the
                            // second. Example: row 0 of a type containing Discount gets
                            // discount_color, and row 1 gets discount_color_two. Row 1 is coloured
                            // this way even if it has no BUSTYPE, because bustype carries over.
                            if(i %2 == 0) {
                                if (bustype.contains("Discount")) {
                                    _Bus.setROW_COLOR(ContextCompat.getColor(this, R.color.discount_color))
                                } else
                                    _Bus.setROW_COLOR(ContextCompat.getColor(this, R.color.item_one))
                            }else {
                                if (bustype.contains("Discount"))
                                    _Bus.setROW_COLOR(ContextCompat.getColor(this, R.color.discount_color_two))
                                else
                                    _Bus.setROW_COLOR(ContextCompat.getColor(this, R.color.item_two))
                            }

                            if (!_Available_Bus.isNull("RESERVATIONDATE")) {
                                _Bus.set_RESERVATIONDATE(_Available_Bus.getString("RESERVATIONDATE"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_CODE")) {
                                _Bus.setSCHEDULE_CODE(_Available_Bus.getString("SCHEDULE_CODE"))
                            }

                            if (!_Available_Bus.isNull("DEPARTURE_SEQ")) {
                                _Bus.setDEPARTURE_SEQ(_Available_Bus.getInt("DEPARTURE_SEQ"))
                            }

                            if (!_Available_Bus.isNull("ARRIVAL_SEQ")) {
                                _Bus.setARRIVAL_SEQ(_Available_Bus.getInt("ARRIVAL_SEQ"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_ROUTE")) {
                                _Bus.setSCHEDULE_ROUTE(_Available_Bus.getInt("SCHEDULE_ROUTE"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_ROUTE_NAME")) {
                                _Bus.setSCHEDULE_ROUTE_NAME(_Available_Bus.getString("SCHEDULE_ROUTE_NAME"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_DEPARTURE_TIME")) {
                                _Bus.setSCHEDULE_DEPARTURE_TIME(_Available_Bus.getString("SCHEDULE_DEPARTURE_TIME"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_ARRIVAL_TIME")) {
                                _Bus.setSCHEDULE_ARRIVAL_TIME(_Available_Bus.getString("SCHEDULE_ARRIVAL_TIME"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_DEPARTURE_TIME_F")) {
                                _Bus.setFORMATTED_DEPARTURE_TIME_(_Available_Bus.getString("SCHEDULE_DEPARTURE_TIME_F"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_ARRIVAL_TIME_F")) {
                                _Bus.setFORMATTED_ARRIVAL_TIME_(_Available_Bus.getString("SCHEDULE_ARRIVAL_TIME_F"))
                            }

                            if (!_Available_Bus.isNull("TDAY")) {
                                _Bus.setTime_Dat(_Available_Bus.getInt("TDAY"))

                            }

                            if (!_Available_Bus.isNull("SCHEDULE_TIMECODE")) {
                                _Bus.setSCHEDULE_TIMECODE(_Available_Bus.getInt("SCHEDULE_TIMECODE"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_BUSTYPE")) {
                                _Bus.setSCHEDULE_BUSTYPE(_Available_Bus.getInt("SCHEDULE_BUSTYPE"))
                            }

                            if (!_Available_Bus.isNull("SCHEDULE_EXTRA")) {
                                _Bus.setSCHEDULE_EXTRA(_Available_Bus.getString("SCHEDULE_EXTRA"))
                            }

                            if (!_Available_Bus.isNull("DEPARTURE")) {
                                _Bus.setSHORT_DEPARTURE_NAME(_Available_Bus.getString("DEPARTURE"))

                            }

                            if (!_Available_Bus.isNull("ARRIVAL")) {
                                _Bus.setSHORT_ARRIVAL_NAME(_Available_Bus.getString("ARRIVAL"))

                            }

                            if (!_Available_Bus.isNull("FARE_FARE")) {
                                _Bus.setFARE_FARE(_Available_Bus.getInt("FARE_FARE"))

                            }

                            if (!_Available_Bus.isNull("FARE_Y")) {
                                _Bus.setFare_Y(_Available_Bus.getInt("FARE_Y"))
                            }


                            if (!_Available_Bus.isNull("BUSTYPE_NAME")) {
                                _Bus.setBUSTYPE_NAME(_Available_Bus.getString("BUSTYPE_NAME"))
                            }

                            if (!_Available_Bus.isNull("BUSTYPE_SEATS")) {
                                _Bus.setBUSTYPE_SEATS(_Available_Bus.getInt("BUSTYPE_SEATS"))

                            }
                            // With no STAFF_SEAT, a 34-seat bus defaults to 3 staff seats.
                            if (!_Available_Bus.isNull("STAFF_SEAT")) {
                                _Bus.setSTAFF_SEAT(_Available_Bus.getInt("STAFF_SEAT"))
                            }
                            else if(_Available_Bus.optInt("BUSTYPE_SEATS") ==34){
                                _Bus.setSTAFF_SEAT(3)
                            }

                            if (!_Available_Bus.isNull("RTIME")) {
                                _Bus.setR_time(_Available_Bus.getInt("RTIME"))
                            }


                            if (!_Available_Bus.isNull("AVAILABLE")) {
                                _Bus.setAVAILABLE(_Available_Bus.getInt("AVAILABLE"))
                            }

                            if (!_Available_Bus.isNull("RESERVED")) {
                                _Bus.setRESERVED(_Available_Bus.getInt("RESERVED"))
                            }

                            if (!_Available_Bus.isNull("DELIVERED")) {
                                _Bus.setDELIVERED(_Available_Bus.getInt("DELIVERED"))
                            }

                            if (!_Available_Bus.isNull("CURRENT_OPEN")) {
                                _Bus.setCURRENT_OPEN(_Available_Bus.getString("CURRENT_OPEN"))

                            }

                            if (!_Available_Bus.isNull("TRIP_STATUS")) {
                                _Bus.setTRIP_STATUS(_Available_Bus.getString("TRIP_STATUS"))
                            }

                            // A dropped trip overrides the alternating colour with red.
                            if (_Available_Bus.optString("TRIP_STATUS") == "DROP") {
                                _Bus.setROW_COLOR(resources.getColor(R.color.red_color))
                            }


                            if (!_Available_Bus.isNull("DEPARTURE_NAME")) {
                                _Bus.setFULL_DEPARTURE_NAME(_Available_Bus.getString("DEPARTURE_NAME"))

                            }

                            if (!_Available_Bus.isNull("ARRIVAL_NAME")) {
                                _Bus.setFULL_ARRIVAL_NAME(_Available_Bus.getString("ARRIVAL_NAME"))

                            }

                            if (!_Available_Bus.isNull("STAFF_GENDER")) {

                                _Bus.setSTAFF_GENDER(_Available_Bus.getString("STAFF_GENDER"))

                            }

                            // A discount or dynamic-discount field of the wrong type throws here.
                            // The remaining discount and COVID setters for that row are then
                            // skipped, but the row is still added below.
                            try{

                                if (!_Available_Bus.isNull("DBD_ISDISCOUNT")) {
                                    // Stored as strings by concatenation: true becomes "true", and
                                    // 200 becomes "200".
                                    _Bus.setDbdIsDiscount("" + _Available_Bus.getBoolean("DBD_ISDISCOUNT"))
                                }

                                if (!_Available_Bus.isNull("DBD_SEATSLEFT")) {
                                    _Bus.setDbdSeatsLeft("" + _Available_Bus.getInt("DBD_SEATSLEFT"))
                                }
                                if (!_Available_Bus.isNull("DBD_DISCOUNTAMOUNT")) {
                                    _Bus.setDbdDiscountedAmount("" + _Available_Bus.getInt("DBD_DISCOUNTAMOUNT"))
                                }

                                if (!_Available_Bus.isNull("IS_DYN_DISCOUNT")) {
                                    _Bus.setSetIS_DYN_DISCOUNT(_Available_Bus.getBoolean("IS_DYN_DISCOUNT"))
                                }

                                if (!_Available_Bus.isNull("DYN_DISCOUNT_AMOUNT")) {
                                    _Bus.setDynDiscountAmount(_Available_Bus.getInt("DYN_DISCOUNT_AMOUNT"))
                                }



                                _Bus.setCovidProceed(covidMessage)
                                _Bus.setCovidValid(certificateValid)

                                _Bus.setmCovidTitle(covidDescription)
                                _Bus.setmCovidHeader(covidHeader)
                                _Bus.setmCovidWarning(mCovidWarning)
                            }catch (e:Exception){

                            }

                            _BusSchedule.add(_Bus)

                        }


                    }else{
                        _BusSchedule.clear()
                    }
                }else{

                    // If Success is false, the loop is skipped and the list is left as it was. The
                    // dialog is closed whether or not the server sends an Info message.
                    binding.noimage.visibility=View.VISIBLE
                    // isResponseAvailable is set only when Info is present. Returning here skips
                    // setAdapter, so the previous list stays bound while noimage is shown over it.
                    if(!response.isNull("Info")) {
                        isResponseAvailable=true
                        Utils.TOAST_ERROR(this, "" + response.getString("Info"))
                    }
                    pDialog.dismiss()
                    return@Listener
                }

                pDialog.dismiss()
                // After a successful parse, noimage is hidden only when at least one bus was read.
                if(_BusSchedule.size>0) {
                    binding.noimage.visibility=View.GONE
                    isResponseAvailable=true
                }
                else {
                    binding.noimage.visibility=View.VISIBLE
                    Utils.TOAST_ERROR(this, "No bus schedule found.")
                    isResponseAvailable=true
                    pDialog.dismiss()
                }

                // The list is assigned before setAdapter so that row positions from later taps
                // index the list now on screen.
                this.availableBuses = _BusSchedule
                setAdapter()
                return@Listener
            }catch (e:Exception){

            }

            // parsing failed part-way: show whatever was read so far
            binding.noimage.visibility=View.VISIBLE
            // Reached only when an exception escapes the parsing above. Example: if the third row
            // lacks ETA but has BUSTYPE, the two rows built so far are bound, and noimage is still
            // shown.
            if(_BusSchedule.size>0) {
                isResponseAvailable=true
            }
            else {
                Utils.TOAST_ERROR(this, "No bus schedule found.")
                isResponseAvailable=true
                pDialog.dismiss()
            }
            this.availableBuses = _BusSchedule
            setAdapter()
            isResponseAvailable=true
            pDialog.dismiss()
        }, Response.ErrorListener {
            error ->
            binding.noimage.visibility=View.VISIBLE

            // The current list is cleared in place and rebound, so the view empties. When
            // availableBuses is null, nothing is rebound.
            if(availableBuses!=null) {
                availableBuses!!.clear()
                setAdapter()
            }
            isResponseAvailable=true
            Utils.TOAST_ERROR_RESPONSE(this, "No bus schedule found.")
            pDialog.dismiss()
        }) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                return headers
            }
        }

        // Each attempt waits 25,000 ms, and Volley's default retry count and backoff multiplier
        // apply.
        busScheduleUrlJson.setRetryPolicy(
            DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        AppController.getInstance().addToRequestQueue(busScheduleUrlJson)
    }

    /**
     * When online, stores both forms of the tapped date and marks only that cell. It then
     * refreshes the strip and reloads the buses with the current sortByFare. When offline, the
     * date and the marks stay as they were.
     */
    override fun onDateClick(date: DepartureDate, position: Int) {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            mServerDate = date.serverDate
            mClientDate = date.clientDate

            if (departureDates != null)
            {
                if (departureDates.size > 0)
                {
                    for (item in departureDates)
                    {
                        item.isSelected = false
                    }
                }
            }
            date.isSelected = true

            binding.selectDate.text = date.clientDate.toString()
            dayAdapter?.notifyDataSetChanged()
            call_Buses_Available(departureId, arrivalId,mServerDate)

        } else {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The body is empty, so a call that arrives here changes nothing.
     */
    override fun onSelectedBusType(
        busSchedule: BusSchedule?,
        position: Int,
        _Schedule_Code: String?,
        _Departure_Seq: Int,
        _Arrival_Seq: Int,
        _BUSTYPE_SEATS: Int,
        _STAFF_SEAT: Int,
        departureTime: String?,
        arrivalTime: String?,
        departureName: String?,
        arrivalName: String?,
        fare: Int,
        _ROUT_NAME: String?,
        busType: Int,
        timeCode: Int,
        availability: Int,
        reserveDates: String?,
        departureFullName: String?,
        arrivalFullName: String?,
        fareY: Int,
        _STAFF_GENDER: String?,
        isDisctedAvail: String?,
        dbdamount: String?
    ) {

    }


}
