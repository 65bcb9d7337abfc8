/*
 * Lets the user pick a departure terminal, an arrival terminal and a travel date, then looks up
 * the buses for that route and day and opens FindBusActivity with the results. Each step waits on
 * the one before it: loading departures fills the first spinner, picking a departure loads its
 * arrivals, picking an arrival loads the dates, and the find button checks all three before it
 * requests the schedule. Every request goes through the shared Volley queue in AppController and
 * shares one progress dialog that the callbacks dismiss. The listeners and the response handlers
 * keep their selections in activity fields, and the schedule request later reads those fields to
 * build the intent extras. A separate request loads the user's recent searches into a horizontal
 * list.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.SearchHistoryAdapter
import com.valreza.ticketing.databinding.SearchSchedualBinding
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.model.Bus_Departure_And_Arrival
import com.valreza.ticketing.model.ScheduleDates
import com.valreza.ticketing.model.Search_history_model
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.toptoche.searchablespinnerlibrary.DaewooCustomSearchableAdapter

import org.json.JSONException

/**
 * The fields below are the only link between the spinner callbacks and the network callbacks, so
 * each one keeps whatever value the last response or selection wrote to it.
 */
class SelectDepartureArrivalActivity : AppCompatActivity() {


    /**
     * Created in onCreate before any other member touches a view, and every view in the activity
     * is reached through it.
     */
    lateinit var binding: SearchSchedualBinding
    /**
     * Stays null until fetchDepartures succeeds. Its code, name and refreshment lists are filled
     * in the same loop, so an index is the same terminal in all three and matches the departure
     * spinner's position.
     */
    private var mSelectedDeparture: Bus_Departure_And_Arrival? = null
    /**
     * One object reused for every departure. fetchArrivals clears its name and code lists and
     * refills them, so the arrival spinner's positions always index the latest arrival list.
     */
    private var mSelectedArrival = Bus_Departure_And_Arrival()
    /**
     * One progress dialog shared by every request. Each fetch shows it and its callbacks close it
     * with dismissProgressDialog. It is built in initializeProgress, so it is null until then and
     * the pDialog?.show() calls do nothing before that.
     */
    private var pDialog: SweetAlertDialog? = null
    private var isResponseAvailable = false
    /**
     * Holds two parallel lists, display dates and server dates, filled index by index from the
     * same JSON element. datesFromServer refills them and the date spinner listener reads them by
     * position.
     */
    private val mDates = ScheduleDates()
    /**
     * Set only by the date spinner. findBusSchedule refuses to search while it is empty. It is
     * sent to FindBusActivity as "date", and pickUpDateNumber, the server form of the same entry,
     * is sent as "date_String".
     */
    private var pickUpDateString = ""
    private var pickUpDateNumber = ""
    /**
     * Both codes start empty and are set only by the spinner listeners. findBusSchedule uses that
     * emptiness to decide whether the user has picked a terminal yet.
     */
    private var mDepartureCode = ""
    private var mArrivalCode = ""
    /**
     * Read from shared preferences in initializeProgress. Its PD number and user type go into the
     * schedule and history URLs.
     */
    private var mDaewooUser: User? = null
    /**
     * Taken from the "bookseat" intent extra. A value equal to "buy", ignoring case, picks the
     * advance-ticketing date endpoint. Any other value, including null, picks the booking-date
     * endpoint. The value is passed on to FindBusActivity unchanged.
     */
    private var bookOrBuy: String? = ""
    private var isDepartureSelected = false
    var isArrivalSelected = false
    var mDepartureName = ""
    var mArrivalName = ""
    private var via: String? = null

    /**
     * ETA, the aliases and routeStepInfo are overwritten by each schedule element that has a
     * BUSTYPE, so after the loop they hold the last such element's values. mSourceTerminal and
     * mDestinationTerminal are written only by the parse-failure fallback in
     * fetchParticularSchedule.
     */
    private var mEstimatedTime = ""
    private var mSourceTerminal = ""
    private var mDestinationTerminal = ""
    private var departureString = ""
    private var arrivalString = ""
    /**
     * Replaced with a new BusSchedule at the start of every loop pass in fetchParticularSchedule.
     * The field always points at the element being filled in.
     */
    private var firstBusSchedule: BusSchedule? = null
    private var searchHistoryAdapter: SearchHistoryAdapter? = null
    private var mHistoryArrayList: ArrayList<Search_history_model>? = null
    /**
     * The first and last server dates of the current date list, set when the user picks a date and
     * forwarded as "s_date" and "e_date".
     */
    var mStartDate = ""
    var mEndDate = ""
    var routeStepInfo = ""
    /**
     * Copied from the departure's refreshment list when a departure is picked and forwarded as
     * "refreshmentStatus".
     */
    var refreshmentStatus = false
    /**
     * Asks both searchable spinners to save their own state before the activity saves its bundle.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        if (binding != null && binding.mArrivalSpinner != null) {
            binding.mArrivalSpinner.onSaveInstanceState()
        }

        if (binding != null && binding.mDepartureSpinner != null) {
            binding.mDepartureSpinner.onSaveInstanceState()
        }
        super.onSaveInstanceState(savedInstanceState)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchSchedualBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the mode extra first. initializeProgress must run before recentHistory, because
        // recentHistory reads the user and shows the dialog that initializeProgress creates.
        try {
            bookOrBuy = intent.getStringExtra("bookseat")
            initializeProgress()
            recentHistory()
        } catch (e: Exception) {
            e.message
        }
        binding.mArrivalSpinner.setTitle("Select Destination")
        binding.mArrivalSpinner.setPositiveButton("OK")
        binding.mDepartureSpinner.setTitle("Select Departure")
        binding.mDepartureSpinner.setPositiveButton("OK")
        val context: Context? = this
        // Departures load only when a connection is detected. Otherwise a toast is shown and every
        // spinner stays empty until the activity is reopened.
        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
            fetchDepartures()
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                context,
                """${resources.getString(R.string.no_internet_connection)}"""
            )
        }

        binding.mDepartureSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // When the picked position is above 0, the input method is asked to show with the
                // flags given. Position 0 does not trigger this.
                var selectedPosition = parent?.getSelectedItemPosition()
                if (selectedPosition!! > 0) {
                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(view, 3)
                }
                // The position indexes the parallel departure lists. Picking position 2 takes the
                // third code, the third name and the third refreshment flag.
                mDepartureCode = mSelectedDeparture!!.get_TERMINAL_CODE()[position]
                mDepartureName = mSelectedDeparture!!.get_TERMINAL_NAME()[position]
                refreshmentStatus = mSelectedDeparture!!.get_REFRESHMENT_STATUS()[position]
                isDepartureSelected = true
                // Every departure choice starts a new arrival fetch for that code. That fetch
                // replaces the arrival list and the arrival spinner's adapter.
                if (Utils.DETECT_INTERNET_CONNECTION(this@SelectDepartureArrivalActivity)) {
                    if (!StringUtils.isEmpty(mDepartureCode)) {
                        fetchArrivals(mDepartureCode)
                    }
                } else {
                    Utils.TOAST_NO_INTERNET_CONNECTION(
                        this@SelectDepartureArrivalActivity,
                        """${resources.getString(R.string.no_internet_connection)}"""
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        binding.mArrivalSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Closes the soft keyboard if any view holds focus, so the date spinner and button
                // are not covered after an arrival is picked.
                if (parent!!.getSelectedItemPosition() >= 0) {
                    if (currentFocus != null) {
                        val inputManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    }
                }
                // Uses the same position rule as the departure spinner, against the arrival lists
                // refilled by the last fetchArrivals.
                mArrivalCode = mSelectedArrival.get_TERMINAL_CODE()[position]
                mArrivalName = mSelectedArrival.get_TERMINAL_NAME()[position]
                isArrivalSelected = true
                // The dates are reloaded on every arrival choice. In buy mode the date URL carries
                // both codes, so the dates depend on the route.
                datesFromServer()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        binding.mDateSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Skips the placeholder entry so that it never becomes the pickup date.
                if (mDates.get_Date()[position] != "Select Date") {
                    pickUpDateString = mDates.get_Date()[position]
                    pickUpDateNumber = mDates.get_Server_Date()[position]
                    // The start and end dates cover the whole list, not the entry that was picked.
                    // With server dates [a, b, c] and b picked, mStartDate is a and mEndDate is c.
                    if (pickUpDateString != "") {
                        mStartDate = mDates.get_Server_Date()[0]
                        mEndDate =
                            mDates.get_Server_Date()[mDates.get_Server_Date().size - 1]
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        binding.btnFindSchedule.setOnClickListener{v->findBusSchedule()}
    }

    /**
     * The dialog cannot be cancelled, so the user cannot close it while a request is still
     * running. Only dismissProgressDialog closes it.
     */
    private fun initializeProgress() {
        val context: Context? = this
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(context)
        pDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        (pDialog as SweetAlertDialog).setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)
        binding.btnBack.setOnClickListener{v->finish()}
    }

    /**
     * Checks the inputs in order: connection, departure, arrival, date. The first one that fails
     * shows an error toast and stops. Only when all four pass does the schedule request go out.
     */
    private fun findBusSchedule() {
        val context: Context? = this
        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
            if (StringUtils.isEmpty(mDepartureCode)) {
                Utils.TOAST_ERROR(
                    context,
                    """${resources.getString(R.string.enter_departure_loc)}"""
                )
            } else if (StringUtils.isEmpty(mArrivalCode)) {
                Utils.TOAST_ERROR(
                    context,
                    "" + resources.getString(R.string.enter_arrival_loc)
                )
            } else if (StringUtils.isEmpty(pickUpDateString)) {
                Utils.TOAST_ERROR(
                    context,
                    """${resources.getString(R.string.enter_pick_up_date)}"""
                )
            } else {
                // Passes the display date, which fetchParticularSchedule sends as the Date query
                // parameter.
                fetchParticularSchedule(mDepartureCode, mArrivalCode, pickUpDateString)
            }
        } else {
            Utils.TOAST_ERROR(
                context,
                """${resources.getString(R.string.no_internet_connection)}"""
            )
        }
    }

    /**
     * Builds the spinner from the terminal names only. Positions then line up with the code list
     * that the departure listener reads.
     */
    private fun setDepartureSpinner(bus_departure: Bus_Departure_And_Arrival?) {
        val departureAdapter = DaewooCustomSearchableAdapter(
            this@SelectDepartureArrivalActivity,
            R.layout.each_spinner_item,
            bus_departure!!.get_TERMINAL_NAME()
        )
        departureAdapter.setDropDownViewResource(R.layout.each_spinner_item)
        binding.mDepartureSpinner.setAdapter(departureAdapter)
    }

    private fun datesFromServer() {
        // Endpoint choice example: with bookOrBuy "Buy", departure 12 and arrival 40, the URL is
        // the advance-ticketing path with departureId=12&arrivalId=40. With "bookseat" or null, it
        // is the booking-dates path with no parameters.
        val url: String = if (bookOrBuy.equals("buy", ignoreCase = true)) {
            Config.Base_Url_Phone_API_2 +
                    "api/schedule/getAdvanceTicketingDates?" + "departureId=" + mDepartureCode +
                    "&arrivalId=" + mArrivalCode
        } else {
            Config.Base_Url_Phone_API_2 + "api/schedule/getBookingDates"
        }
        pDialog?.show()
        val getDateJsonRequest: JsonObjectRequest =
            object : JsonObjectRequest(Method.GET, url, null, Response.Listener { response ->
                try {
                    // The response must carry a boolean "Success". If it is missing, getBoolean
                    // throws and the catch below logs it and closes the dialog.
                    val Success = response.getBoolean("Success")
                    if (Success) {
                        val mPickUpDropOffArray = response.getJSONArray("Response")
                        // Clears both lists before refilling them so that dates from an earlier
                        // arrival do not stay mixed in. The two lists gain one entry each per
                        // element, so they stay the same length.
                        mDates.get_Date().clear()
                        mDates.get_Server_Date().clear()
                        for (i in 0 until mPickUpDropOffArray.length()) {
                            mDates.get_Date().add(mPickUpDropOffArray.getJSONObject(i).getString("date"))
                            mDates.get_Server_Date()
                                .add(mPickUpDropOffArray.getJSONObject(i).getString("sdate"))
                        }
                        // The adapter is replaced only when at least one date came back. An empty
                        // response leaves the spinner showing whatever adapter it already had.
                        if (mDates.get_Server_Date().size > 0) {
                            val pickUpAndDropOffLocationsAdopter =
                                ArrayAdapter(
                                    this@SelectDepartureArrivalActivity,
                                    R.layout.each_spinner_item,
                                    mDates.get_Server_Date()
                                )
                            pickUpAndDropOffLocationsAdopter.setDropDownViewResource(
                                R.layout.each_spinner_item
                            )
                            binding.mDateSpinner.setAdapter(pickUpAndDropOffLocationsAdopter)
                        }
                        dismissProgressDialog()
                        isResponseAvailable = true
                    } else {
                        // On a failed result, the toast and the dismissal happen only when the
                        // response has a non-null "Info" value.
                        if (!response.isNull("Info")) {
                            Utils.TOAST_ERROR(
                                this@SelectDepartureArrivalActivity,
                                "" + response.getString("Info")
                            )
                            isResponseAvailable = true
                            dismissProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Bus Ticketing App", "exception GET_PICKUP_And_DropOff_Locations: ")
                    isResponseAvailable = true
                    dismissProgressDialog()
                }
            }, Response.ErrorListener { error ->
                Utils.TOAST_ERROR_RESPONSE(
                    this@SelectDepartureArrivalActivity,
                    "Unable to get dates. Please try again."
                )
                dismissProgressDialog()
            }) {
                // Returns an empty map, so the request goes out with no headers added.
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    return params
                }
            }
        // Volley retry policy: the first try times out after 25 000 ms, one retry is allowed, and
        // a backoff multiplier of 1.0 keeps the retry's timeout at 25 000 ms too. The worst case
        // before the error listener runs is about 50 seconds.
        getDateJsonRequest.setRetryPolicy(
            DefaultRetryPolicy(
                25 * 1000,
                1,
                1.0f
            )
        )
        // Requests run on the app-wide Volley queue. The listeners are called back on the main
        // thread, which is why they can touch the views directly.
        AppController.getInstance().addToRequestQueue(getDateJsonRequest)
    }

    private fun fetchDepartures() {
        val Url: String
        // The departure list URL takes no user input, only the fixed pDoPFrc flag.
        Url = Config.Base_Url_Phone_API_2 + "api/terminal/getDepartures?pDoPFrc=" + "0"
        pDialog?.show()
        val mDepartureRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET,
            Url,
            null,
            Response.Listener { response ->
                try {
                    val Success = response.getBoolean("Success")
                    if (Success) {
                        dismissProgressDialog()
                        val jArray = response.getJSONArray("Response")
                        // A fresh object for every successful response, so the clear calls that
                        // follow run on lists that are already empty.
                        mSelectedDeparture = Bus_Departure_And_Arrival()
                        mSelectedDeparture?.get_TERMINAL_NAME()?.clear()
                        mSelectedDeparture?.get_TERMINAL_CODE()?.clear()
                        mSelectedDeparture?.get_REFRESHMENT_STATUS()?.clear()
                        // The code, name and refreshment flag of each element are added together.
                        // A missing key in any element throws, and the catch then closes the
                        // dialog with a partial list that is never shown.
                        for (i in 0 until jArray.length()) {
                            mSelectedDeparture!!.get_TERMINAL_CODE().add(
                                jArray.getJSONObject(i).getString("TERMINAL_CODE")
                            )
                            mSelectedDeparture!!.get_TERMINAL_NAME().add(
                                jArray.getJSONObject(i).getString("TERMINAL_NAME")
                            )
                            mSelectedDeparture!!.get_REFRESHMENT_STATUS().add(
                                jArray.getJSONObject(i).getBoolean("REFRESHMENT_STATUS")
                            )
                        }
                        // The list is saved to shared preferences and bound to the spinner only
                        // when at least one terminal came back.
                        if (mSelectedDeparture!!.get_TERMINAL_CODE().size > 0) {
                            Utils.SAVE_DEPARTURE_TO_SHAREDPREFS(
                                this@SelectDepartureArrivalActivity,
                                mSelectedDeparture
                            )
                            setDepartureSpinner(mSelectedDeparture)
                        }
                        isResponseAvailable = true
                    } else {
                        if (!response.isNull("Info")) {
                            Utils.TOAST_ERROR(
                                this@SelectDepartureArrivalActivity,
                                "" + response.getString("Info")
                            )
                            isResponseAvailable = true
                            dismissProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    isResponseAvailable = true
                    dismissProgressDialog()
                }
            },
            Response.ErrorListener { error ->
                Utils.TOAST_ERROR_RESPONSE(
                    this@SelectDepartureArrivalActivity,
                    "" + resources.getString(R.string.slow_internet)
                )
                dismissProgressDialog()
            }) {
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        mDepartureRequest.setRetryPolicy(
            DefaultRetryPolicy(
                25 * 1000,
                1,
                1.0f
            )
        )
        AppController.getInstance().addToRequestQueue(mDepartureRequest)
    }

    private fun fetchArrivals(departureCode: String) {
        // The departure code comes from the departure spinner. doSync is always sent as 0.
        val Url: String =
            Config.Base_Url_Phone_API_2 + "api/terminal/getArrivals?" +
                    "Departure=" + departureCode + "&doSync=" + "0"
        pDialog?.show()
        val mArrivalRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET,
            Url,
            null,
            Response.Listener { response ->
                try {
                    val Success = response.getBoolean("Success")
                    if (Success) {
                        val jArray = response.getJSONArray("Response")
                        // Only the names and codes are rebuilt for arrivals. Refreshment status is
                        // taken from the departure alone.
                        mSelectedArrival.get_TERMINAL_NAME().clear()
                        mSelectedArrival.get_TERMINAL_CODE().clear()
                        for (i in 0 until jArray.length()) {
                            mSelectedArrival.get_TERMINAL_CODE().add(
                                jArray.getJSONObject(i).getString("TERMINAL_CODE")
                            )
                            mSelectedArrival.get_TERMINAL_NAME().add(
                                jArray.getJSONObject(i).getString("TERMINAL_NAME")
                            )
                        }
                        // With an empty result the arrival spinner keeps its previous adapter,
                        // which may still show arrivals for the departure picked before.
                        if (mSelectedArrival.get_TERMINAL_CODE().size > 0) {
                            val arrivalAdapter = DaewooCustomSearchableAdapter(
                                this@SelectDepartureArrivalActivity,
                                R.layout.each_spinner_item,
                                mSelectedArrival.get_TERMINAL_NAME()
                            )
                            arrivalAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                            binding.mArrivalSpinner.setAdapter(arrivalAdapter)
                        }
                        dismissProgressDialog()
                        isResponseAvailable = true
                    } else {
                        if (!response.isNull("Info")) {
                            Utils.TOAST_ERROR(
                                this@SelectDepartureArrivalActivity,
                                "" + response.getString("Info")
                            )
                            isResponseAvailable = true
                            dismissProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Bus Ticketing App", "exception GET_PICKUP_And_DropOff_Locations: ")
                    isResponseAvailable = true
                    dismissProgressDialog()
                }
            },
            Response.ErrorListener { error ->
                dismissProgressDialog()
                Utils.TOAST_ERROR_RESPONSE(
                    this@SelectDepartureArrivalActivity,
                    "" + resources.getString(R.string.slow_internet)
                )
            }) {
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        mArrivalRequest.setRetryPolicy(
            DefaultRetryPolicy(
                25 * 1000,
                1,
                1.0f
            )
        )
        AppController.getInstance().addToRequestQueue(mArrivalRequest)
    }


    /**
     * Plays the right-push slide animation when the activity closes through the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Closes the progress dialog before teardown so it is not left on the window of an activity
     * that is being destroyed.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * Safe to call at any time. It does nothing when the dialog was never created or is not
     * showing, and any exception from dismiss is swallowed.
     */
    private fun dismissProgressDialog() {
        try {
            if (pDialog != null) {
                if (pDialog!!.isShowing) {
                    if (pDialog != null) {
                        pDialog!!.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Requests the bus list for one route and date and always ends by opening FindBusActivity, or
     * by showing an error. Three cases lead to FindBusActivity: with the parsed buses, with no
     * buses, or with the terminal info from the fallback path.
     */
    fun fetchParticularSchedule(
        departure_code: String,
        arrival_code: String,
        date: String?
    ) {
        pDialog?.show()
        // An empty date falls back to the pickup date. For example, fetchParticularSchedule("12",
        // "40", "") searches with pickUpDateString.
        val travelDate: String? = if (StringUtils.isEmpty(date)) {
            pickUpDateString
        } else {
            date
        }
        // The user values are joined in as text. If no user was stored, Kotlin string
        // concatenation writes the literal "null" into UserId and UserType. sortBy is always sent
        // empty.
        val Url: String =
            Config.Base_Url_Phone_API_2 + "api/schedule/offeredBussesWithDBDV2?" + "UserId=" + mDaewooUser?.getPD_Number() +
                    "&UserType=" +
                    mDaewooUser?.getUSER_TYPE() + "&Departure=" + departure_code + "&Arrival=" + arrival_code +
                    "&Date=" + travelDate + "&sortBy=" + ""
        val mScheduleRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET,
            Url,
            null,
            Response.Listener { response ->
                try {
                    val Success = response.getBoolean("Success")
                    if (Success) {
                        val mJsonArray = response.getJSONArray("Response")
                        // Defaults used when the response has no certificate object: not valid,
                        // empty texts, and booking allowed.
                        var covidValid = false
                        var covidTitle = ""
                        var covidHeader = ""
                        var covidWarning = ""
                        var covidProceed = true

                        // Each key is read only when present. BookingAllowedNonCertified replaces
                        // the default true only when the server sends it.
                        if (response.has("CovidCertificateConfirmation")) {
                            val covidConfirm = response.getJSONObject("CovidCertificateConfirmation")
                            covidConfirm?.let { confirm ->
                                covidValid =
                                    if (confirm.has("Valid")) confirm.optBoolean("Valid") else false
                                covidHeader =
                                    if (confirm.has("Heading")) confirm.optString("Heading") else ""
                                covidTitle =
                                    if (confirm.has("Text")) confirm.optString("Text") else ""
                                covidWarning =
                                    if (confirm.has("WarningText")) confirm.optString("WarningText") else ""
                                if (confirm.has("BookingAllowedNonCertified")) {
                                    covidProceed = confirm.optBoolean("BookingAllowedNonCertified")
                                }
                            }
                        }

                        val listBuses = ArrayList<BusSchedule>()
                        // Declared outside the loop, so an element with a null BUSTYPE uses the
                        // previous element's type to pick its row colour.
                        var type = ""
                        for (i in 0 until mJsonArray.length()) {
                            firstBusSchedule = BusSchedule()
                            val mJsonObject = mJsonArray.getJSONObject(i)

                            // Aliases, route info, ETA and via are read only when BUSTYPE is
                            // present. getString throws if any of those keys is missing, and the
                            // outer catch then takes the fallback path.
                            if (!mJsonObject.isNull("BUSTYPE")) {
                                type = mJsonObject.getString("BUSTYPE")
                                departureString = mJsonObject.getString("DEPARTURE_NAME_ALIAS")
                                arrivalString = mJsonObject.getString("ARRIVAL_NAME_ALIAS")
                                routeStepInfo = mJsonObject.getString("ROUTESTEPINFO")
                                firstBusSchedule!!.routeStepInfo = routeStepInfo
                                firstBusSchedule!!.setSDep(departureString)
                                firstBusSchedule!!.setSArri(arrivalString)
                                mEstimatedTime = mJsonObject.getString("ETA")
                                via = mJsonObject.getString("BUS_VIA")
                                firstBusSchedule!!.setVia(via)
                                firstBusSchedule!!.setETA(mEstimatedTime)
                                firstBusSchedule!!.setBUS_TYPE(type)
                            }
                            // Row colours alternate by index and switch to the discount shades
                            // when the type contains "Discount". Index 0 "Executive Discount" gets
                            // discount_color, index 1 "Executive" gets item_two, and index 2
                            // "Executive" gets item_one.
                            if (i % 2 != 0) {
                                if (type.contains("Discount")) {
                                    firstBusSchedule!!.setROW_COLOR(
                                        ContextCompat.getColor(
                                            this@SelectDepartureArrivalActivity,
                                            R.color.discount_color_two
                                        )
                                    )
                                } else {
                                    firstBusSchedule!!.setROW_COLOR(
                                        ContextCompat.getColor(
                                            this@SelectDepartureArrivalActivity,
                                            R.color.item_two
                                        )
                                    )
                                }
                            } else {
                                if (type.contains("Discount")) {
                                    firstBusSchedule!!.setROW_COLOR(
                                        ContextCompat.getColor(
                                            this@SelectDepartureArrivalActivity,
                                            R.color.discount_color
                                        )
                                    )
                                } else {
                                    firstBusSchedule!!.setROW_COLOR(
                                        ContextCompat.getColor(
                                            this@SelectDepartureArrivalActivity,
                                            R.color.item_one
                                        )
                                    )
                                }
                            }
                            if (!mJsonObject.isNull("RESERVATIONDATE")) {
                                firstBusSchedule!!.set_RESERVATIONDATE(
                                    mJsonObject.getString("RESERVATIONDATE")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_CODE")) {
                                firstBusSchedule!!.setSCHEDULE_CODE(mJsonObject.getString("SCHEDULE_CODE"))
                            }
                            if (!mJsonObject.isNull("DEPARTURE_SEQ")) {
                                firstBusSchedule!!.setDEPARTURE_SEQ(mJsonObject.getInt("DEPARTURE_SEQ"))
                            }
                            if (!mJsonObject.isNull("ARRIVAL_SEQ")) {
                                firstBusSchedule!!.setARRIVAL_SEQ(mJsonObject.getInt("ARRIVAL_SEQ"))
                            }
                            if (!mJsonObject.isNull("SCHEDULE_ROUTE")) {
                                firstBusSchedule!!.setSCHEDULE_ROUTE(
                                    mJsonObject.getInt("SCHEDULE_ROUTE")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_ROUTE_NAME")) {
                                firstBusSchedule!!.setSCHEDULE_ROUTE_NAME(
                                    mJsonObject.getString("SCHEDULE_ROUTE_NAME")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_DEPARTURE_TIME")) {
                                firstBusSchedule!!.setSCHEDULE_DEPARTURE_TIME(
                                    mJsonObject.getString("SCHEDULE_DEPARTURE_TIME")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_ARRIVAL_TIME")) {
                                firstBusSchedule!!.setSCHEDULE_ARRIVAL_TIME(
                                    mJsonObject.getString("SCHEDULE_ARRIVAL_TIME")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_DEPARTURE_TIME_F")) {
                                firstBusSchedule!!.setFORMATTED_DEPARTURE_TIME_(
                                    mJsonObject.getString("SCHEDULE_DEPARTURE_TIME_F")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_ARRIVAL_TIME_F")) {
                                firstBusSchedule!!.setFORMATTED_ARRIVAL_TIME_(
                                    mJsonObject.getString("SCHEDULE_ARRIVAL_TIME_F")
                                )
                            }
                            if (!mJsonObject.isNull("TDAY")) {
                                firstBusSchedule!!.setTime_Dat(mJsonObject.getInt("TDAY"))
                            }
                            if (!mJsonObject.isNull("SCHEDULE_TIMECODE")) {
                                firstBusSchedule!!.setSCHEDULE_TIMECODE(
                                    mJsonObject.getInt("SCHEDULE_TIMECODE")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_BUSTYPE")) {
                                firstBusSchedule!!.setSCHEDULE_BUSTYPE(
                                    mJsonObject.getInt("SCHEDULE_BUSTYPE")
                                )
                            }
                            if (!mJsonObject.isNull("SCHEDULE_EXTRA")) {
                                firstBusSchedule!!.setSCHEDULE_EXTRA(
                                    mJsonObject.getString("SCHEDULE_EXTRA")
                                )
                            }
                            if (!mJsonObject.isNull("DEPARTURE")) {
                                firstBusSchedule!!.setSHORT_DEPARTURE_NAME(
                                    mJsonObject.getString("DEPARTURE")
                                )
                            }
                            if (!mJsonObject.isNull("ARRIVAL")) {
                                firstBusSchedule!!.setSHORT_ARRIVAL_NAME(
                                    mJsonObject.getString("ARRIVAL")
                                )
                            }
                            if (!mJsonObject.isNull("FARE_FARE")) {
                                firstBusSchedule!!.setFARE_FARE(mJsonObject.getInt("FARE_FARE"))
                            }
                            if (!mJsonObject.isNull("FARE_Y")) {
                                firstBusSchedule!!.setFare_Y(mJsonObject.getInt("FARE_Y"))
                            }
                            if (!mJsonObject.isNull("BUSTYPE_NAME")) {
                                firstBusSchedule!!.setBUSTYPE_NAME(
                                    mJsonObject.getString("BUSTYPE_NAME")
                                )
                            }
                            if (!mJsonObject.isNull("BUSTYPE_SEATS")) {
                                firstBusSchedule!!.setBUSTYPE_SEATS(
                                    mJsonObject.getInt("BUSTYPE_SEATS")
                                )
                            }
                            // An explicit STAFF_SEAT wins. Without it, a bus whose BUSTYPE_SEATS
                            // is 34 gets 3, and any other seat count leaves STAFF_SEAT unset.
                            // optInt returns 0 for a missing key, so that case is unset too.
                            if (!mJsonObject.isNull("STAFF_SEAT")) {
                                firstBusSchedule!!.setSTAFF_SEAT(mJsonObject.getInt("STAFF_SEAT"))
                            } else if (mJsonObject.optInt("BUSTYPE_SEATS") == 34) {
                                firstBusSchedule!!.setSTAFF_SEAT(3)
                            }
                            if (!mJsonObject.isNull("RTIME")) {
                                firstBusSchedule!!.setR_time(mJsonObject.getInt("RTIME"))
                            }
                            if (!mJsonObject.isNull("AVAILABLE")) {
                                firstBusSchedule!!.setAVAILABLE(mJsonObject.getInt("AVAILABLE"))
                            }
                            if (!mJsonObject.isNull("RESERVED")) {
                                firstBusSchedule!!.setRESERVED(mJsonObject.getInt("RESERVED"))
                            }
                            if (!mJsonObject.isNull("DELIVERED")) {
                                firstBusSchedule!!.setDELIVERED(mJsonObject.getInt("DELIVERED"))
                            }
                            if (!mJsonObject.isNull("CURRENT_OPEN")) {
                                firstBusSchedule!!.setCURRENT_OPEN(
                                    mJsonObject.getString("CURRENT_OPEN")
                                )
                            }
                            if (!mJsonObject.isNull("TRIP_STATUS")) {
                                firstBusSchedule!!.setTRIP_STATUS(
                                    mJsonObject.getString("TRIP_STATUS")
                                )
                            }
                            // This runs after the alternating colour is set, so a trip whose
                            // status is DROP, in any case, always ends up with the red row.
                            if (mJsonObject.optString("TRIP_STATUS")
                                    .equals("DROP", ignoreCase = true)
                            ) {
                                firstBusSchedule!!.setROW_COLOR(
                                    ContextCompat.getColor(
                                        this@SelectDepartureArrivalActivity,
                                        R.color.red_color
                                    )
                                )
                            }
                            if (!mJsonObject.isNull("DEPARTURE_NAME")) {
                                firstBusSchedule!!.setFULL_DEPARTURE_NAME(
                                    mJsonObject.getString("DEPARTURE_NAME")
                                )
                            }
                            if (!mJsonObject.isNull("ARRIVAL_NAME")) {
                                firstBusSchedule!!.setFULL_ARRIVAL_NAME(
                                    mJsonObject.getString("ARRIVAL_NAME")
                                )
                            }
                            if (!mJsonObject.isNull("STAFF_GENDER")) {
                                firstBusSchedule!!.setSTAFF_GENDER(
                                    mJsonObject.getString("STAFF_GENDER")
                                )
                            }
                            // A bad value here, such as a non-boolean DBD_ISDISCOUNT, skips the
                            // remaining discount and certificate fields for this bus only. The bus
                            // is still added below.
                            try {
                                if (!mJsonObject.isNull("DBD_ISDISCOUNT")) {
                                    // The discount, seats-left and discount-amount values are
                                    // stored as strings, for example true becomes "true" and 15
                                    // becomes "15".
                                    firstBusSchedule!!.setDbdIsDiscount(
                                        mJsonObject.getBoolean("DBD_ISDISCOUNT").toString() + ""
                                    )
                                }
                                if (!mJsonObject.isNull("DBD_SEATSLEFT")) {
                                    firstBusSchedule!!.setDbdSeatsLeft(
                                        mJsonObject.getInt("DBD_SEATSLEFT").toString() + ""
                                    )
                                }
                                if (!mJsonObject.isNull("DBD_DISCOUNTAMOUNT")) {
                                    firstBusSchedule!!.setDbdDiscountedAmount(
                                        mJsonObject.getInt("DBD_DISCOUNTAMOUNT").toString() + ""
                                    )
                                }
                                /**
                                 * for dynamic discount
                                 */
                                if (!mJsonObject.isNull("IS_DYN_DISCOUNT")) {
                                    firstBusSchedule!!.setSetIS_DYN_DISCOUNT(
                                        mJsonObject.getBoolean("IS_DYN_DISCOUNT")
                                    )
                                }
                                if (!mJsonObject.isNull("DYN_DISCOUNT_AMOUNT")) {
                                    firstBusSchedule!!.setDynDiscountAmount(
                                        mJsonObject.getInt("DYN_DISCOUNT_AMOUNT")
                                    )
                                }
                                // Every bus gets the same certificate values, taken once from the
                                // response above.
                                firstBusSchedule?.setCovidValid(covidValid)
                                firstBusSchedule?.setCovidProceed(covidProceed)
                                firstBusSchedule?.setmCovidTitle(covidTitle)
                                firstBusSchedule?.setmCovidHeader(covidHeader)
                                firstBusSchedule?.setmCovidWarning(covidWarning)

                            } catch (e: Exception) {
                            }
                            listBuses.add(firstBusSchedule!!)
                        }
                        // With at least one bus, the list goes out as a parcelable extra under
                        // "_Avaliable_Buses", along with the route, the dates and the aliases from
                        // the last element that had a BUSTYPE.
                        if (listBuses.size > 0) {
                            val intent =
                                Intent(this@SelectDepartureArrivalActivity, FindBusActivity::class.java)
                            val b = Bundle()
                            b.putParcelableArrayList("_Avaliable_Buses", listBuses)
                            intent.putExtra("_From_Book_A_Bus_Activity", true)
                            intent.putExtra("date", pickUpDateString)
                            intent.putExtra("departureid", departure_code)
                            intent.putExtra("arrivalid", arrival_code)
                            intent.putExtra("date_String", pickUpDateNumber)
                            intent.putExtra("refreshmentStatus", refreshmentStatus)
                            intent.putExtra("bookseat", bookOrBuy)
                            intent.putExtra("depart", mDepartureName)
                            intent.putExtra("arrival", mArrivalName)
                            intent.putExtra("s_depart", departureString)
                            intent.putExtra("s_arrival", arrivalString)
                            intent.putExtra("ETA", mEstimatedTime)
                            intent.putExtra("s_date", mStartDate)
                            intent.putExtra("e_date", mEndDate)
                            intent.putExtra("RouteStepInfo", routeStepInfo)
                            intent.putExtras(b)
                            dismissProgressDialog()
                            startActivity(intent)
                        } else {
                            // With an empty list, no bus extra is added and no RouteStepInfo is
                            // sent. The aliases come from mSourceTerminal and
                            // mDestinationTerminal, which are empty unless an earlier fallback set
                            // them.
                            val intent =
                                Intent(this@SelectDepartureArrivalActivity, FindBusActivity::class.java)
                            val b = Bundle()
                            intent.putExtra("_From_Book_A_Bus_Activity", true)
                            intent.putExtra("date", pickUpDateString)
                            intent.putExtra("departureid", departure_code)
                            intent.putExtra("arrivalid", arrival_code)
                            intent.putExtra("date_String", pickUpDateNumber)
                            intent.putExtra("refreshmentStatus", refreshmentStatus)
                            intent.putExtra("bookseat", bookOrBuy)
                            intent.putExtra("depart", mDepartureName)
                            intent.putExtra("arrival", mArrivalName)
                            intent.putExtra("s_depart", mSourceTerminal)
                            intent.putExtra("s_arrival", mDestinationTerminal)
                            intent.putExtra("ETA", mEstimatedTime)
                            intent.putExtra("s_date", mStartDate)
                            intent.putExtra("e_date", mEndDate)
                            intent.putExtras(b)
                            dismissProgressDialog()
                            startActivity(intent)
                        }
                        isResponseAvailable = true
                    } else {
                        // The Info toast and the dismissal happen only when "Info" is present and
                        // not null.
                        if (!response.isNull("Info")) {
                            isResponseAvailable = true
                            Utils.TOAST_ERROR(
                                this@SelectDepartureArrivalActivity,
                                "" + response.getString("Info")
                            )
                            dismissProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    // Parsing failed: fall back to the terminal info sent with the response
                    var mDepartureCode: String? = null
                    // These locals hide the activity's own code field. They take the full terminal
                    // names for the "depart" and "arrival" extras, while the aliases go into
                    // mSourceTerminal and mDestinationTerminal.
                    var mDestinationCode: String? = null
                    try {
                        mSourceTerminal =
                            response.getJSONObject("SourceTerminal")
                                .getString("Terminal_Alias").toString()
                        mDestinationTerminal =
                            response.getJSONObject("DestinationTerminal")
                                .getString("Terminal_Alias").toString()
                        // Any exception from the success path lands here, including a missing
                        // "Success" key. FindBusActivity is then opened with no bus list, whatever
                        // the response held.
                        mDepartureCode =
                            response.getJSONObject("SourceTerminal")
                                .getString("Terminal_Name").toString()
                        mDestinationCode =
                            response.getJSONObject("DestinationTerminal")
                                .getString("Terminal_Name").toString()
                    } catch (jse: JSONException) {
                        // If either terminal object or key is missing, the names that are still
                        // unset stay null. The aliases keep their earlier values, and the intent
                        // is still sent.
                        jse.printStackTrace()
                    }
                    val intent =
                        Intent(this@SelectDepartureArrivalActivity, FindBusActivity::class.java)
                    val b = Bundle()
                    intent.putExtra("_From_Book_A_Bus_Activity", true)
                    //putting date
                    intent.putExtra("date", pickUpDateString)
                    intent.putExtra("departureid", departure_code)
                    intent.putExtra("arrivalid", arrival_code)
                    intent.putExtra("date_String", pickUpDateNumber)
                    intent.putExtra("refreshmentStatus", refreshmentStatus)
                    intent.putExtra("bookseat", bookOrBuy)
                    intent.putExtra("depart", mDepartureCode)
                    intent.putExtra("arrival", mDestinationCode)
                    intent.putExtra("s_depart", mSourceTerminal)
                    intent.putExtra("s_arrival", mDestinationTerminal)
                    intent.putExtra("ETA", mEstimatedTime)
                    intent.putExtra("s_date", mStartDate)
                    intent.putExtra("e_date", mEndDate)
                    intent.putExtras(b)
                    startActivity(intent)
                    isResponseAvailable = true
                    dismissProgressDialog()
                }
            },
            Response.ErrorListener { error ->
                isResponseAvailable = true
                Toast.makeText(
                    this@SelectDepartureArrivalActivity,
                    "Unable to find routes for given destinations. Please try again.",
                    Toast.LENGTH_LONG
                ).show()
                dismissProgressDialog()
            }) {
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        mScheduleRequest.setRetryPolicy(
            DefaultRetryPolicy(
                25 * 1000,
                1,
                1.0f
            )
        )
        AppController.getInstance().addToRequestQueue(mScheduleRequest)
    }

    /**
     * Checks two flags in Utils each time the activity returns to the front. When a flag is set,
     * it is reset to false and this activity closes, so this screen is not left in the back stack
     * after a booking or a payment.
     */
    override fun onResume() {
        super.onResume()

        if (Utils._IS_SEAT_BOOK) {
            Utils._IS_SEAT_BOOK = false
            finish()
        }

        if (Utils._IS_PAY_CLICK) {
            Utils._IS_PAY_CLICK = false
            finish()
        }
    }

    /**
     * Loads the user's past searches into the horizontal list. It is called once from onCreate,
     * before the departures request, and shares the same dialog.
     */
    private fun recentHistory() {
        mHistoryArrayList = ArrayList()
        mHistoryArrayList!!.clear()
        // The user's PD number and type identify whose history is fetched. If no user is stored,
        // both are written into the query as "null".
        val pk = mDaewooUser?.getPD_Number()
        val url = "https://history-service.example/api/history/get?userId=$pk&userType=" +
                mDaewooUser?.getUSER_TYPE()

        pDialog?.show()
        val mHistoryRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET, url, null,
            Response.Listener { response ->
                try {
                    val success = response.getBoolean("Success")
                    // The label is hidden first and shown again only when the history array has at
                    // least one entry.
                    binding.mRecentHistoryLabel.visibility = View.GONE
                    if (success) {
                        val mHistoryArray = response.getJSONArray("SearchHistory")
                        if (mHistoryArray.length() > 0) {
                            binding.mRecentHistoryLabel.visibility = View.VISIBLE
                        }
                        for (i in 0 until mHistoryArray.length()) {
                            // The ids arrive as strings and are turned into Ints. A non-numeric id
                            // throws, and the catch closes the dialog without building the list.
                            val mDepartureId =
                                mHistoryArray.getJSONObject(i).getString("DepartureId").toInt()
                            val mArrivalId =
                                mHistoryArray.getJSONObject(i).getString("ArrivalId").toInt()
                            val mTraveldate =
                                mHistoryArray.getJSONObject(i).getString("TravelDate")
                            val mdepartureString =
                                mHistoryArray.getJSONObject(i).getString("Departure")
                            val marrivalString = mHistoryArray.getJSONObject(i).getString("Arrival")
                            mHistoryArrayList?.add(
                                Search_history_model(
                                    mDepartureId,
                                    mArrivalId,
                                    mTraveldate,
                                    mdepartureString,
                                    marrivalString
                                )
                            )
                        }
                        // The adapter is built even for an empty history, so the list then shows
                        // nothing while the label stays hidden.
                        searchHistoryAdapter = SearchHistoryAdapter(this@SelectDepartureArrivalActivity, mHistoryArrayList)
                        // The last argument, false, means the items are not reversed, so the list
                        // scrolls horizontally in server order.
                        val layoutManager = LinearLayoutManager(this@SelectDepartureArrivalActivity, RecyclerView.HORIZONTAL, false)
                        binding.searchHistory.layoutManager = layoutManager
                        binding.searchHistory.itemAnimator = DefaultItemAnimator()
                        binding.searchHistory.adapter = searchHistoryAdapter
                    } else {
                        binding.mRecentHistoryLabel.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Only the failure paths close the dialog here.
                    dismissProgressDialog()
                }
            },
            Response.ErrorListener { error -> dismissProgressDialog() }) {
            override fun getHeaders(): Map<String, String> {
                return HashMap()
            }
        }
        // Same timeout and single-retry policy as the other requests in this activity.
        mHistoryRequest.retryPolicy =
            DefaultRetryPolicy(25 * 1000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(mHistoryRequest)
    }



}
