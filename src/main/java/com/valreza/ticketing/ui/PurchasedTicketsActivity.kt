/*
 * Shows the signed-in user's current tickets and past trips in two lists, switched by a pair of
 * tab buttons, and runs a ticket-cancellation flow. When a connection is detected, each load
 * fetches a JSON list from the server, turns every array item into a seat record holding one QR
 * record, saves the collection through Utils and binds it to a RecyclerView; offline, it reads the
 * last saved collection instead. One progress dialog, pDialog, is shared by every request: it is
 * shown before a request and dismissed from the callbacks. Cancelling runs in order: row callback,
 * warning dialog, password check against the stored password, choice dialog, then either a POST
 * cancel request followed by a reload, or a jump to RefundRequest.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.History_Adapter
import com.valreza.ticketing.adapter.QrCode_Adapter
import com.valreza.ticketing.databinding.ExpandableListviewBinding
import com.valreza.ticketing.interfaces.Cacnecl_ticket
import com.valreza.ticketing.model.History_Qr_Info
import com.valreza.ticketing.model.History_Seat_Info
import com.valreza.ticketing.model.Receipt_History_Info
import com.valreza.ticketing.model.Receipt_Info
import com.valreza.ticketing.model.Ticket_Member_Seat_Information
import com.valreza.ticketing.model.Ticket_Qr_Information
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import java.io.IOException

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

import pl.droidsonroids.gif.GifDrawable

/**
 * Implements Cacnecl_ticket so that _Row_Clicked can start cancellation. All list state lives in
 * instance fields and nothing is saved across recreation, so it is rebuilt by the next fetch or
 * prefs read.
 */
class PurchasedTicketsActivity : AppCompatActivity(), Cacnecl_ticket {

    /**
     * Assigned first thing in onCreate; reading it earlier throws because the lateinit is still
     * uninitialised.
     */
    lateinit var binding: ExpandableListviewBinding
    /**
     * Adapter for the history list in recyclerview2; a new instance replaces it on each load that
     * has records, rather than being updated in place.
     */
    private var _mAdapter: History_Adapter? = null
    /**
     * Adapter for current tickets in recyclerview, also rebuilt per load; the cancel response
     * calls notifyDataSetChanged on whichever instance is bound at that moment.
     */
    private var mAdapter: QrCode_Adapter? = null
    /**
     * Current-ticket collection: null until the first fetch or prefs read, then replaced
     * wholesale, never merged. The check-in tab handler reads its size to decide whether to
     * refetch.
     */
    var currentTicketsInformation: Receipt_Info? = null
    /**
     * History collection, built by get_History or read back by get_data_from_shared_pref_history;
     * reset to a fresh empty object at the start of each parsable response.
     */
    private var oldTicketsInformation: Receipt_History_Info? = null
    /**
     * Scratch records for the parsing loops: every pass assigns new objects to these fields before
     * filling them, so after a load they point only at the last item.
     */
    var currentSeatInformation: Ticket_Member_Seat_Information? = null
    private var oldSeatInformation: History_Seat_Info? = null
    var currentTicketQrInformation: Ticket_Qr_Information? = null
    private var oldTicketQrInformation: History_Qr_Info? = null
    var mDaewooUser: User? = null
    private var pDialog: SweetAlertDialog? = null
    /**
     * Copied from the stored user on network paths; Kotlin's toString on a null user or getter
     * result gives the text "null". When the activity starts offline these stay empty strings, and
     * the cancel request and password check use them as they are.
     */
    var mUserPdmNumber = ""
    var mUserName = ""
    var mDateFromServer = ""
    var mTimeFromServer = ""
    /**
     * Scratch parts of the HHMM-to-HH:MM conversion, shared by both parsers; for "0930", mTimeOne
     * is "09", mTimeTwo is "30" and mFinalTime is "09:30".
     */
    var mTimeOne = ""
    var mTimeTwo = ""
    var mFinalTime = ""
    var gifFromResource: GifDrawable? = null
    /**
     * Views of the password dialog, looked up again from each newly inflated custom_dialog, so
     * they always refer to the most recent prompt.
     */
    var error_messsage: TextView? = null
    var message: TextView? = null
    var ll: LinearLayout? = null
    var userInput: EditText? = null
    /**
     * Stored password that the prompt compares against. Only this side is trimmed, never the typed
     * text.
     */
    var password = ""
    /**
     * Holds the choice dialog from Get_PD_Number_From_User2 so its card handlers can close it; the
     * password prompt uses a local variable of the same name instead.
     */
    private var alertDialog: AlertDialog? = null
    var mUserType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ExpandableListviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // Built once and reused for every request on this screen; setCancelable(false) stops the
        // back key from closing it while a request runs.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.barColor = Color.parseColor("#3949AB")
        pDialog?.titleText = "Please Wait ..."
        pDialog?.setCancelable(false)

        // Fills the companion's static WindowManager, which stays uninitialised until this
        // activity's first onCreate.
        manager = getSystemService(WINDOW_SERVICE) as WindowManager

        //set up layout manager on your list item
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview2.layoutManager = LinearLayoutManager(this)

        // Starts on the current-tickets tab: white text on the selected drawable and black on the
        // other, matching the check-in click handler below.
        binding.btnCheckIn.isSelected = true
        binding.btnCheckIn.setBackgroundResource(R.drawable.training_tab)
        binding.btnCheckout.setBackgroundResource(R.drawable.unselected)
        binding.btnCheckout.setTextColor(Color.parseColor("#000000"))
        binding.btnCheckIn.setTextColor(Color.parseColor("#FFFFFF"))




        // Checking internet connectivity and fetching data from server or sharedprefs
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            // The fields are copied before get_Receipt_Data, which reads the user again itself for
            // the URL; the mUserName set here is written into every parsed seat record.
            mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
            mUserPdmNumber = mDaewooUser?.getDaewoo_no().toString()
            mUserName = mDaewooUser?.get_User_Name().toString()
            password = mDaewooUser?.getPassword().toString()
            mUserType = mDaewooUser?.getUSER_TYPE().toString()

            get_Receipt_Data()

        } else {
            // An offline start shows the last saved current tickets; the user fields above are not
            // filled on this path.
            get_data_from_shared_pref()
        }

        // recyclerview holds current tickets and recyclerview2 holds history; the two tab handlers
        // keep exactly one of them visible.
        binding.recyclerview2.visibility = View.GONE
        binding.recyclerview.visibility = View.VISIBLE

        //set txt color on click
        binding.btnCheckIn.setOnClickListener(View.OnClickListener {
            binding.btnCheckIn.setBackgroundResource(R.drawable.training_tab)
            binding.btnCheckout.setBackgroundResource(R.drawable.unselected)

            binding.btnCheckout.setTextColor(Color.parseColor("#000000"))
            binding.btnCheckIn.setTextColor(Color.parseColor("#FFFFFF"))

            binding.recyclerview2.visibility = View.GONE
            binding.recyclerview.visibility = View.VISIBLE

            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                if (currentTicketsInformation != null) {
                    if (currentTicketsInformation!!.recipes.size > 0) {
                        pDialog?.dismiss()
                        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
                        mUserPdmNumber = mDaewooUser?.getDaewoo_no().toString()
                        mUserName = mDaewooUser?.get_User_Name().toString()
                        password = mDaewooUser?.getPassword().toString()
                        mUserType = mDaewooUser?.getUSER_TYPE().toString()
                        get_Receipt_Data()
                    }
                }
            } else {
                get_data_from_shared_pref()
            }

            // Runs synchronously, before any response to the fetch above, so the no-data text
            // reflects the data already loaded.
            if (currentTicketsInformation != null && currentTicketsInformation?.getRecipes()?.size!! > 0) {
                binding.txtNoData.setVisibility(View.GONE)
            } else binding.txtNoData.setVisibility(View.VISIBLE)
        })

        // History tab: hides the no-data text first, and get_History or the prefs reader shows it
        // again if the list is empty. Online, every click sends a new request without checking for
        // one already in flight.
        binding.btnCheckout.setOnClickListener(View.OnClickListener {
            binding.btnCheckout.setBackgroundResource(R.drawable.events_tab)
            binding.btnCheckIn.setBackgroundResource(R.drawable.unselected2)

            binding.btnCheckIn.setTextColor(Color.parseColor("#000000"))
            binding.btnCheckout.setTextColor(Color.parseColor("#FFFFFF"))

            binding.recyclerview2.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE

            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
                mUserPdmNumber = mDaewooUser?.getDaewoo_no().toString()
                mUserName = mDaewooUser?.get_User_Name().toString()
                get_History()

            } else {
                get_data_from_shared_pref_history()
            }
        })

        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Dismisses the progress dialog before the window goes away, since a response listener may
     * have left it showing.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * Any exception from the check or the dismiss is swallowed, so teardown always reaches
     * super.onDestroy.
     */
    private fun dismissProgressDialog() {
        try {
            if (pDialog != null && pDialog!!.isShowing()) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Static and lateinit: reading it before this activity has been created once throws
         * UninitializedPropertyAccessException.
         */
        lateinit var manager: WindowManager
        /**
         * Builds an explicit intent for this activity from the given context.
         */
        fun newIntent(packageContext: Context?): Intent {
            return Intent(packageContext, PurchasedTicketsActivity::class.java)
        }
    }


    /**
     * Fetches past tickets with a GET keyed by the stored user's getPD_Number; mDaewooUser must be
     * non-null because of the !!. Volley delivers responses on the main thread, so the listeners
     * touch views directly.
     */
    private fun get_History() {
        val URL = Config.Base_Url_Phone_API_2 + "api/ticket/getTicketsHistory?userId=" + mDaewooUser!!
            .getPD_Number()
        // Shown before queuing; each listener branch below dismisses it.
        pDialog!!.show()
        val request =
            object : JsonObjectRequest(Request.Method.GET, URL, null, Response.Listener { response ->
                try {
                    // A missing Success key throws JSONException; the catch at the end only
                    // dismisses the dialog and prints the trace.
                    val success = response.getBoolean("Success")
                    oldTicketsInformation = Receipt_History_Info()
                    if (success) {
                        val PastTickets = response.getJSONArray("PastTickets")
                        // Each array item becomes one History_Seat_Info holding exactly one
                        // History_Qr_Info. JSONObject.isNull is true for absent keys as well as
                        // JSON null, so such fields keep their defaults instead of failing the
                        // item.
                        if (PastTickets.length() > 0) {
                            for (i in 0 until PastTickets.length()) {
                                oldSeatInformation = History_Seat_Info()
                                oldTicketQrInformation = History_Qr_Info()
                                val data = PastTickets.getJSONObject(i)
                                if (!data.isNull("TICKETD_TICKETNO")) {
                                    oldTicketQrInformation!!.setSerail_number(
                                        data.getString(
                                            "TICKETD_TICKETNO"
                                        )
                                    )
                                }
                                if (!data.isNull("TICKETM_DATE")) {
                                    mDateFromServer = data.getString("TICKETM_DATE")
                                    oldSeatInformation!!.setDate_Seat(mDateFromServer)
                                }
                                // TICKETM_TIME is read as HHMM: characters 0-1 become the hours
                                // and 2-3 the minutes, so "1415" gives "14:15"; anything after the
                                // fourth character is dropped.
                                if (!data.isNull("TICKETM_TIME")) {
                                    mTimeFromServer = data.getString("TICKETM_TIME")
                                    mTimeOne = mTimeFromServer.substring(0, 2)
                                    mTimeTwo = mTimeFromServer.substring(2, 4)
                                    mFinalTime = "$mTimeOne:$mTimeTwo"
                                    oldSeatInformation!!.setTime_Seat(mFinalTime)
                                }
                                if (!data.isNull("DEP")) {
                                    oldSeatInformation!!.setRout_dept(data.getString("DEP"))
                                }
                                if (!data.isNull("ARR")) {
                                    oldSeatInformation!!.setRout_Arrival(data.getString("ARR"))
                                }
                                if (!data.isNull("TICKETD_SEAT")) {
                                    oldSeatInformation!!.setMember_Seat(data.getString("TICKETD_SEAT"))
                                }
                                if (!data.isNull("IS_BOX_ADDED")) {
                                    oldSeatInformation!!.setMealBox(data.getString("IS_BOX_ADDED"))
                                }
                                // The member name comes from mUserName, not from the response: it
                                // is whatever the online path last copied from the stored user.
                                oldSeatInformation!!.setMember_Name(mUserName)
                                oldSeatInformation!!.getTicket_qr_informations().add(oldTicketQrInformation)
                                oldTicketsInformation!!.getRecipes().add(oldSeatInformation)
                            }
                            // Saved only when the array is non-empty; an empty response leaves the
                            // earlier saved history in place, and the offline path will still show
                            // it.
                            Utils.SAVE_HISTORY_TO_SHAREDPREFS(this@PurchasedTicketsActivity, oldTicketsInformation)
                        } else {
                            Utils.TOAST_ERROR_RESPONSE(
                                this@PurchasedTicketsActivity,
                                "" + resources.getString(R.string.no_history)
                            )
                        }
                        // The adapter is replaced only when records exist; otherwise recyclerview2
                        // keeps any adapter from an earlier load, and the no-data text is shown.
                        if (oldTicketsInformation!!.getRecipes().size > 0 && oldTicketsInformation != null) {
                            binding.txtNoData.visibility = View.GONE
                            _mAdapter = History_Adapter(this@PurchasedTicketsActivity, oldTicketsInformation!!.getRecipes())
                            binding.recyclerview2.adapter = _mAdapter
                        } else binding.txtNoData.visibility = View.VISIBLE
                        pDialog?.dismiss()
                    } else {
                        pDialog?.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(
                            this@PurchasedTicketsActivity,
                            "You don't have any traveling history."
                        )
                    }
                } catch (e: JSONException) {
                    pDialog?.dismiss()
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError? ->
                if (pDialog != null) {
                    if (pDialog!!.isShowing()) {
                        pDialog?.dismiss()
                    }
                }
                // Every Volley failure, including a timeout after the retry, gets this one
                // message.
                Utils.TOAST_ERROR_RESPONSE(
                    this@PurchasedTicketsActivity,
                    "Unable to get traveling history. Please try again."
                )
            }) {
                // Returns an empty map. For a JsonObjectRequest, Volley builds the body from the
                // JSON argument (null here), so this map is not sent.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    return params
                }
            }
        // First timeout 18 s with one retry; with backoff 1.0 Volley adds timeout × 1.0, so the
        // retry waits 36 s, about 54 s in all before the error listener runs.
        request.setRetryPolicy(DefaultRetryPolicy(18000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Offline history: the prefs result replaces the empty object made just above, so null means
     * nothing was stored, and only the no-data text is shown.
     */
    private fun get_data_from_shared_pref_history() {
        oldTicketsInformation = Receipt_History_Info()
        oldTicketsInformation = Utils.GET_HISTORY_FROM_SHARED_PREFS(this)
        if (oldTicketsInformation == null) {
            binding.txtNoData.visibility = View.VISIBLE
            return
        }
        try {
            if (oldTicketsInformation != null && oldTicketsInformation!!.getRecipes().size > 0) {
                binding.txtNoData.visibility = View.GONE
                _mAdapter = History_Adapter(this@PurchasedTicketsActivity, oldTicketsInformation!!.getRecipes())
                binding.recyclerview2.adapter = _mAdapter
            } else {
                binding.txtNoData.visibility = View.VISIBLE
                Utils.TOAST_ERROR_RESPONSE(
                    this@PurchasedTicketsActivity,
                    "" + resources.getString(R.string.no_history)
                )
            }
        } catch (e: java.lang.Exception) {
            Log.e("TAG", "get_data_from_shared_pref_history: $e")
        }
    }

    /**
     * Offline current tickets, following the same pattern: null shows the no-data text silently,
     * an empty saved list also toasts no_recipt, and a non-empty one installs a new
     * QrCode_Adapter.
     */
    private fun get_data_from_shared_pref() {
        currentTicketsInformation = Receipt_Info()
        currentTicketsInformation = Utils.GET_RECEIPT_FROM_SHARED_PREFS(this)
        if (currentTicketsInformation == null) {
            binding.txtNoData.visibility = View.VISIBLE
            return
        }
        try {
            if (currentTicketsInformation != null && currentTicketsInformation!!.getRecipes().size > 0) {
                binding.txtNoData.visibility = View.GONE
                mAdapter = QrCode_Adapter(this@PurchasedTicketsActivity, currentTicketsInformation!!.getRecipes())
                binding.recyclerview.adapter = mAdapter
            } else {
                binding.txtNoData.visibility = View.VISIBLE
                Utils.TOAST_ERROR_RESPONSE(
                    this@PurchasedTicketsActivity,
                    "" + resources.getString(R.string.no_recipt)
                )
            }
        } catch (e: java.lang.Exception) {
            Log.e("TAG", "get_data_from_shared_pref_history: $e")
        }
    }

    /**
     * Fetches current tickets for the stored user, reading the user itself for the URL but taking
     * the member name from mUserName. It also runs after a successful cancellation to reload the
     * list.
     */
    private fun get_Receipt_Data() {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        val URL = Config.Base_Url_Phone_API_2 + "api/ticket/getTickets?userId=" + user.getPD_Number()
        pDialog!!.show()
        val request =
            object : JsonObjectRequest(Request.Method.GET, URL, null, Response.Listener { response ->
                try {
                    val success = response.getBoolean("Success")
                    // A fresh empty Receipt_Info replaces the collection as soon as a parsable
                    // response arrives, even one whose Success is false; the check-in tab then
                    // sees an empty collection and stops refetching.
                    currentTicketsInformation = Receipt_Info()
                    if (success) {
                        val tickets = response.getJSONArray("Tickets")
                        if (tickets.length() > 0) {
                            for (i in 0 until tickets.length()) {
                                currentSeatInformation = Ticket_Member_Seat_Information()
                                currentTicketQrInformation = Ticket_Qr_Information()
                                val data = tickets.getJSONObject(i)
                                if (!data.isNull("TICKETD_TICKETNO")) {
                                    currentTicketQrInformation!!.setSerail_number(
                                        data.getString(
                                            "TICKETD_TICKETNO"
                                        )
                                    )
                                }
                                if (!data.isNull("TICKETM_DATE")) {
                                    mDateFromServer = data.getString("TICKETM_DATE")
                                    currentSeatInformation!!.setDate_Seat(mDateFromServer)
                                }
                                if (!data.isNull("TICKETM_TIME")) {
                                    mTimeFromServer = data.getString("TICKETM_TIME")
                                    mTimeOne = mTimeFromServer.substring(0, 2)
                                    mTimeTwo = mTimeFromServer.substring(2, 4)
                                    mFinalTime = "$mTimeOne:$mTimeTwo"
                                    currentSeatInformation!!.setTime_Seat(mFinalTime)
                                }
                                if (!data.isNull("DEP")) {
                                    currentSeatInformation!!.setRout_dept(data.getString("DEP"))
                                }
                                if (!data.isNull("ARR")) {
                                    currentSeatInformation!!.setRout_Arrival(data.getString("ARR"))
                                }
                                if (!data.isNull("TICKETD_SEAT")) {
                                    currentSeatInformation!!.setMember_Seat(data.getString("TICKETD_SEAT"))
                                }
                                // Current tickets carry three fields the history parser does not
                                // read: ticket date, code and terminal.
                                if (!data.isNull("TICKET_DATE")) {
                                    currentSeatInformation!!.setDate_of_Ticket(data.getString("TICKET_DATE"))
                                }
                                if (!data.isNull("TICKETM_CODE")) {
                                    currentSeatInformation!!.setCode_of_Ticket(data.getString("TICKETM_CODE"))
                                }
                                if (!data.isNull("TICKETM_TERMINAL")) {
                                    currentSeatInformation!!.setTerminal_of_Ticket(data.getString("TICKETM_TERMINAL"))
                                }
                                if (!data.isNull("IS_BOX_ADDED")) {
                                    currentSeatInformation!!.setMealBox(data.getString("IS_BOX_ADDED"))
                                }
                                currentSeatInformation!!.setMember_Name(mUserName)
                                currentSeatInformation!!.getTicket_qr_informations()
                                    .add(currentTicketQrInformation)
                                currentTicketsInformation!!.getRecipes().add(currentSeatInformation)
                            }
                            // Saved only for a non-empty array, as in get_History; the empty
                            // branch below leaves the older saved list untouched.
                            Utils.SAVE_RECEIPT_TO_SHAREDPREFS(
                                this@PurchasedTicketsActivity,
                                currentTicketsInformation
                            )


                            // Always non-null here, since it was assigned above; the adapter is
                            // recreated over the new list rather than refreshed.
                            if (currentTicketsInformation != null) {
                                mAdapter = QrCode_Adapter(
                                    this@PurchasedTicketsActivity,
                                    currentTicketsInformation!!.getRecipes()
                                )
                                binding.recyclerview.adapter = mAdapter
                            }
                            try {
                                if (pDialog != null && pDialog!!.isShowing()) {
                                    pDialog!!.dismiss()
                                }
                            } catch (e: java.lang.Exception) {
                                Log.e("TAG", "get_data_from_shared_pref_history: $e")
                            }
                            binding.txtNoData.visibility = View.GONE
                        } else {
                            // Empty array: an adapter over the empty list replaces the old one, so
                            // stale rows disappear, and the no-data text is shown.
                            try {
                                if (currentTicketsInformation != null) {
                                    mAdapter = QrCode_Adapter(
                                        this@PurchasedTicketsActivity,
                                        currentTicketsInformation!!.getRecipes()
                                    )
                                    binding.recyclerview.adapter = mAdapter
                                }
                                if (pDialog != null && pDialog!!.isShowing()) {
                                    pDialog!!.dismiss()
                                }
                            } catch (e: java.lang.Exception) {
                                Log.e("TAG", "get_data_from_shared_pref_history: $e")
                            }
                            mAdapter?.notifyDataSetChanged()
                            binding.txtNoData.visibility = View.VISIBLE
                        }
                    } else {
                        try {
                            if (pDialog != null && pDialog!!.isShowing()) {
                                pDialog!!.dismiss()
                            }
                        } catch (e: java.lang.Exception) {
                            Log.e("TAG", "get_data_from_shared_pref_history: $e")
                        }
                        Utils.TOAST_ERROR_RESPONSE(
                            this@PurchasedTicketsActivity,
                            "" + resources.getString(R.string.no_recipt)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("TAG", "get_data_from_shared_pref_history: $e")
                }
            }, Response.ErrorListener { error: VolleyError? ->
                Log.e("", "exception in Login User Login_Activity: ")
                try {
                    if (pDialog != null && pDialog!!.isShowing()) {
                        pDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                }
                // A timeout is detected from the error's text. A timeout toasts
                // no_response_from_server and then slow_internet as well; any other error gets
                // only slow_internet.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@PurchasedTicketsActivity,
                        "" + resources.getString(R.string.no_response_from_server)
                    )
                }
                Utils.TOAST_ERROR_RESPONSE(
                    this@PurchasedTicketsActivity,
                    "" + resources.getString(R.string.slow_internet)
                )
            }) {
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    return params
                }
            }
        // First timeout 20 s with one retry at 40 s under backoff 1.0.
        request.setRetryPolicy(DefaultRetryPolicy(20000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Callback from Cacnecl_ticket; it only opens the cancellation warning with the row's values.
     */
    override fun _Row_Clicked(
        ticket_code: String,
        ticket_date: String,
        terminal: String,
        seat: String,
        ticketNo: String
    ) {
        showCredentialDialog(ticket_code, ticket_date, terminal, seat, ticketNo)
    }

    /**
     * First cancellation step: OK moves on to the password prompt and then closes this dialog;
     * cancel just closes it.
     */
    private fun showCredentialDialog(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        val mMaterialDialog = MaterialDialog(this)
        mMaterialDialog.setTitle(resources.getString(R.string.Conirmation_booking_title))
        mMaterialDialog.setMessage("30% of the amount will be deducted in order to cancel this ticket in case of bus is not dropped.\nRemaining amount will be returned into your Daewoo Mobile Wallet.\nAre you sure you want to cancel this ticket?")
        mMaterialDialog.setPositiveButton(
            resources.getString(R.string.ok)
        ) {
            Get_PD_Number_From_User(ticket_code, ticket_date, terminal, seat, ticketNo)
            mMaterialDialog.dismiss()
        }
        mMaterialDialog.setNegativeButton(resources.getString(R.string.cancel)) {
            mMaterialDialog.dismiss()
        }
        mMaterialDialog.show()
    }

    /**
     * Second step: a password prompt built from custom_dialog. The inflated views are kept in
     * fields so the OK handler can show errors in them; ll wraps the error area and stays hidden
     * until a check fails.
     */
    private fun Get_PD_Number_From_User(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        val li = LayoutInflater.from(this)
        val promptsView = li.inflate(R.layout.custom_dialog, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(resources.getString(R.string.Conirmation_booking_title))
        alertDialogBuilder.setIcon(R.drawable.favicon_daewoo_express)
        alertDialogBuilder.setView(promptsView)
        userInput = promptsView.findViewById(R.id.et_input) as EditText
        // Masks the typed characters; the length filter below caps the entry at 100 characters.
        userInput?.setTransformationMethod(PasswordTransformationMethod())

        // limit the password length
        userInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        message = promptsView.findViewById(R.id.title_mobicash) as TextView
        error_messsage = promptsView.findViewById(R.id.error_mobicash) as TextView
        ll = promptsView.findViewById(R.id.ll_img) as LinearLayout
        try {
            gifFromResource = GifDrawable(resources, R.drawable.alert_icon)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        userInput?.hint = "Enter Password"
        message?.text = "Please enter password of your Daewoo account."
        ll?.visibility = View.GONE
        // Tapping the field hides the error again and restores touch focus. This undoes the
        // isFocusable = false that every OK press sets, since enabling focusable-in-touch-mode
        // also makes the view focusable.
        userInput!!.setOnClickListener {
            ll?.visibility = View.GONE
            userInput?.isFocusableInTouchMode = true
        }
        // Not cancelable, and OK gets an empty listener here; the real handler is attached after
        // show.
        alertDialogBuilder.setCancelable(false)
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id -> })
            .setNegativeButton(
                "Cancel"
            ) { dialog, id -> dialog.cancel() }

        // create alert dialog
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // getButton returns the button only after show, so this has to follow it. Replacing the
        // click listener bypasses AlertDialog's automatic dismiss, so the prompt closes only on a
        // correct password or on Cancel.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val input = userInput!!.text.toString()
                    userInput!!.isFocusable = false
                    if (input != "") {
                        // Compares the untrimmed entry with the trimmed stored password: stored
                        // "abc " matches the entry "abc", but the entry "abc " does not.
                        if (input == password.trim()) {
                            // The choice dialog opens before this prompt is dismissed; any
                            // exception from hiding the keyboard is ignored so the dismiss still
                            // runs.
                            Get_PD_Number_From_User2(ticket_code, ticket_date, terminal, seat, ticketNo)
                            try {
                                val inputManager =
                                    getSystemService(
                                        INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                inputManager.hideSoftInputFromWindow(userInput!!.windowToken, 0)
                            } catch (e: java.lang.Exception) {
                                e.message
                            }
                            alertDialog.dismiss()
                        } else {
                            error_messsage!!.text = "" + resources.getString(R.string.s_e_inco_pass)
                            ll!!.visibility = View.VISIBLE
                        }
                    } else {
                        // An empty entry shows s_e_password, and a non-matching one shows
                        // s_e_inco_pass, both in the same error area.
                        error_messsage!!.text = "" + resources.getString(R.string.s_e_password)
                        ll!!.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Third step: a dialog from custom_dialog3 offering two cards. It is stored in the alertDialog
     * field so both card handlers can close it.
     */
    private fun Get_PD_Number_From_User2(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        val li = LayoutInflater.from(this)
        val promptsView = li.inflate(R.layout.custom_dialog3, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(resources.getString(R.string.Conirmation_booking_title))
        alertDialogBuilder.setIcon(R.drawable.favicon_daewoo_express)
        alertDialogBuilder.setView(promptsView)
        val wallet = promptsView.findViewById(R.id.wallet) as CardView
        val aok1 = promptsView.findViewById(R.id.aok1) as CardView

        // create alert dialog
        alertDialog = alertDialogBuilder.create()
        alertDialog!!.show()
        // wallet card: shows pDialog, sends the cancel request with mUserPdmNumber and mUserType,
        // then closes this dialog; the request's listeners dismiss pDialog.
        wallet.setOnClickListener {
            pDialog!!.show()
            call_webservice_for_cancel_ticket(
                ticket_code,
                ticket_date,
                terminal,
                seat,
                mUserPdmNumber,
                mUserType,
                ticketNo
            )
            alertDialog!!.dismiss()
        }
        // aok1 card: opens RefundRequest with the row's values. Amount, departure time and route
        // are sent as the fixed values "0", "00:00" and empty strings. pDialog is shown and
        // dismissed inside this same handler, and AppController.flg2 is set after startActivity.
        aok1.setOnClickListener {
            pDialog!!.show()
            alertDialog!!.dismiss()
            val intent = Intent(this, RefundRequest::class.java)
            intent.putExtra("mobile_no", mDaewooUser!!.get_Cell_Number())
            intent.putExtra("Booking_name", mDaewooUser!!.get_User_Name())
            intent.putExtra("amount", "0")
            intent.putExtra("booking_no", ticket_code)
            intent.putExtra("depar_date", ticket_date)
            intent.putExtra("depar_time", "00:00")
            intent.putExtra("pDeparture", "")
            intent.putExtra("pArrival", "")
            intent.putExtra("pSeats", seat)
            intent.putExtra("ticketCode", ticket_code)
            intent.putExtra("ticketNo", ticketNo)
            intent.putExtra("ticketTerminal", terminal)
            startActivity(intent)
            AppController.flg2 = true
            pDialog!!.dismiss()
        }
    }

    /**
     * Sends the cancellation as a POST StringRequest. The values travel both in the query string
     * and, through getParams, in the form body; ticketNo is sent only in the query string.
     */
    private fun call_webservice_for_cancel_ticket(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        daewoo_number: String?,
        user_Type: String?,
        ticketNo: String?
    ) {
        // Plain string concatenation with no URL encoding, so a null argument appears as the text
        // "null" in the query.
        val URL =
            (Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicket" + "?pdmNO=" +
                    daewoo_number + "&membType=" + user_Type + "&ticketCode=" + ticket_code
                    + "&ticketTerminal=" + terminal + "&ticketDate=" + ticket_date + "&ticketNo=" + ticketNo + "&seatNo=" + seat)
        val request = object : StringRequest(
            Request.Method.POST, URL, Response.Listener { response ->
                try {
                    val `object` = JSONObject(response.toString())
                    val result = `object`.getJSONObject("Result")
                    val Success = result.getString("Success")
                    mAdapter?.notifyDataSetChanged()
                    // Success is read as text and tested with contains("true"): a JSON boolean
                    // true reads as "true" and passes, while "True" does not.
                    if (Success.contains("true")) {
                        ShowMessage("Success", "" + result.getString("Response"))
                        pDialog!!.dismiss()
                        // get_Receipt_Data is asynchronous. The notify call right after it
                        // refreshes the old adapter, and the new list appears when that request's
                        // listener installs a fresh adapter.
                        get_Receipt_Data()
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        ShowMessage("Error", "" + result.getString("Response"))
                        Toast.makeText(this@PurchasedTicketsActivity, "" + result.getString("Response"), Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: JSONException) {
                    ShowMessage("Error", "Unable to cancel ticket this time. Please try again.")
                    pDialog!!.dismiss()
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError? ->
                Log.e("Daewoo Express App", "error is : $error")
                pDialog!!.dismiss()
            }) {
            // Volley form-encodes this map as the POST body of a StringRequest; the keys come from
            // WebServices.ATTRIBUTE_CANCEL_TICKET.
            override fun getParams(): Map<String, String> {
                return WebServices.ATTRIBUTE_CANCEL_TICKET(
                    ticket_code,
                    ticket_date,
                    terminal,
                    seat,
                    daewoo_number,
                    user_Type
                )
            }
        }
        // First timeout 25 s with one retry at 50 s under backoff 1.0.
        request.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Alternative cancellation that posts a JSON body with two nested objects built by
     * _TicketCancellation and _RefundModel, and opens Initial_Refunds_Activity when the response's
     * Success is true.
     */
    private fun call_webservice_for_cancel_ticket2(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        daewoo_number: String?,
        user_Type: String?,
        ticketNo: String?
    ) {
        val postUrl =
            Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicketV2" + "?APIKEY=YOUR_API_KEY"
        // A JSONException while building the body only prints a trace; the request is still sent
        // with whatever was put before the failure.
        val jsonBody = JSONObject()
        try {
            jsonBody.put(
                "_TicketCancellation", _TicketCancellation(
                    ticket_code,
                    ticket_date,
                    terminal,
                    seat,
                    ticketNo
                )
            )
            jsonBody.put(
                "_RefundModel", _RefundModel(
                    ticket_code,
                    ticket_date,
                    terminal, seat, ticketNo
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        pDialog!!.show()
        val request = object : JsonObjectRequest(Request.Method.POST, postUrl, jsonBody,
            Response.Listener { response ->
                try {
                    val mBoolean = response.getBoolean("Success")
                    // On a true Success it opens Initial_Refunds_Activity and then dismisses
                    // pDialog; an exception while reading the response dismisses it in the catch.
                    if (mBoolean) {
                        val mIntent = Intent(
                            this@PurchasedTicketsActivity,
                            Initial_Refunds_Activity::class.java
                        )
                        startActivity(mIntent)
                        pDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    pDialog!!.dismiss()
                }
            },
            Response.ErrorListener {
            }) {
            // Adds no headers of its own; the JSON content type comes from JsonRequest's body
            // content type, not from this map.
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                return headers
            }
        }
        // set time out request
        request.setRetryPolicy(
            DefaultRetryPolicy(
                25000,
                1, 1.0f
            )
        )
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Calls finish after super, then sets a slide-right transition that applies to closing this
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(
            R.anim.push_right_in,
            R.anim.push_right_out
        )
    }

    /**
     * Result dialog used by the cancel flow; both buttons only close it.
     */
    fun ShowMessage(title: String?, message: String?) {
        val mMaterialDialog = MaterialDialog(this)
        mMaterialDialog.setTitle(title)
        mMaterialDialog.setMessage(message)
        mMaterialDialog.setPositiveButton(
            resources.getString(R.string.ok)
        ) { mMaterialDialog.dismiss() }
        mMaterialDialog.setNegativeButton(
            resources.getString(R.string.cancel)
        ) { mMaterialDialog.dismiss() }
        mMaterialDialog.show()
    }

    /**
     * Builds the cancellation part of the JSON body. membType and amount are the fixed values "S"
     * and "550" rather than values from the user or ticket, and pdmNO comes from getPD_Number, not
     * mUserPdmNumber.
     */
    fun _TicketCancellation(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("pdmNO", mDaewooUser!!.getPD_Number())
            jsonObject.put("membType", "S")
            jsonObject.put("ticketCode", ticket_code)
            jsonObject.put("ticketTerminal", terminal)
            jsonObject.put("ticketDate", ticket_date)
            jsonObject.put("amount", "550")
            jsonObject.put("seatNo", seat)
            jsonObject.put("ticketNo", ticketNo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Builds the refund part of the body: get_User_Email, get_Cnic and get_Cell_Number come from
     * the stored user and the ticket fields from the arguments; the other keys hold fixed text
     * such as "WALLET", "MOBILE" and "0".
     */
    fun _RefundModel(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("pemail", mDaewooUser!!.get_User_Email())
            jsonObject.put("pcnic", mDaewooUser!!.get_Cnic())
            jsonObject.put("ticketCode", ticket_code)
            jsonObject.put("ticketTerminal", terminal)
            jsonObject.put("ticketDate", ticket_date)
            jsonObject.put("t_BY", "MOBILE")
            jsonObject.put("p_SEATS", seat)
            jsonObject.put("t_SOURCE", "WALLET")
            jsonObject.put("c_TYPE", "WALLET")
            jsonObject.put("c_BANK", "WALLET")
            jsonObject.put("c_NUM", mDaewooUser!!.get_Cell_Number())
            jsonObject.put("refunD_AS", "WALLET")
            jsonObject.put("reF_AT", "WALLET")
            jsonObject.put("c_ONO", "0")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Each time the screen returns to the foreground it fires the Firebase In-App Messaging event
     * "My_Tickets", so campaigns triggered by that event can display here.
     */
    override fun onResume() {
        super.onResume()

        FirebaseInAppMessaging.getInstance().triggerEvent("My_Tickets");
    }
}
