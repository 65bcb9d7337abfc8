/*
 * Shows the signed-in user's wallet: balance and expiry come from the stored user and are then
 * refreshed from the server, and two tabs list wallet transactions and pending refund requests.
 * onCreate loads the stored user into fields and views, then starts the wallet-detail and
 * pending-refund requests. Those responses only store data in userWalletResponse and
 * pendingRefundList, which the tab buttons later render. A top-up goes from the method sheet
 * through onItemClick to a payment sheet, whose confirm callback posts a request; on success the
 * code calls getUserWalletPoints, which saves the new balance to shared preferences and redraws
 * it. Every network call goes through the app's Volley queue.
 */
package com.valreza.ticketing.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.PendingRefundAdapter
import com.valreza.ticketing.adapter.WalletTransactionAdapter
import com.valreza.ticketing.databinding.UserWalletLayoutBinding
import com.valreza.ticketing.interfaces.TopUpSheetClickListener
import com.valreza.ticketing.model.PendingRefund
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserWalletResponse
import com.valreza.ticketing.sheets.ShowEasyPaisaTopUpSheet
import com.valreza.ticketing.sheets.ShowJazzCashTopUpSheet
import com.valreza.ticketing.sheets.ShowTopUpMethodsSheet
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.google.gson.Gson

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both listener interfaces so the sheets call back here: the method sheet calls
 * onItemClick, and the payment sheets call the onConfirm methods.
 */
class WalletActivity : AppCompatActivity(), TopUpSheetClickListener, ShowTopUpMethodsSheet.ItemClickListener {

    /**
     * Inflated in onCreate before getDataFromSharedPref writes to its views; because the property
     * is lateinit, any earlier access throws.
     */
    lateinit var binding: UserWalletLayoutBinding

    /**
     * Null until a wallet-detail response with Success true is parsed; a tap on the transactions
     * tab before that shows the empty message.
     */
    var userWalletResponse: UserWalletResponse? = null
    /**
     * Null until the pending-refund request returns a non-empty JSON array; an empty or unparsable
     * response leaves it unchanged.
     */
    var pendingRefundList: ArrayList<PendingRefund>? = null
    private lateinit var pendRefundAdapter: PendingRefundAdapter
    private lateinit var walletListAdapter: WalletTransactionAdapter
    /**
     * One progress dialog, shown and dismissed by each top-up, wallet-detail and pending-refund
     * request.
     */
    private var pDialog: SweetAlertDialog? = null
    private var mDaewooUser: User? = null
    var userType = ""
    /**
     * Copied from the stored user's pD_Number in getDataFromSharedPref; it stays empty when no
     * user or number is stored, and the wallet-detail request is then sent with an empty number.
     */
    var daewooEncodedNumber = ""
    private var userPdmNumber = ""
    private var userPassword = ""
    /**
     * 0 while the transactions tab is selected and 1 for pending refunds; only the tab click
     * handlers set it.
     */
    var dataType = 0

    private var isListShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserWalletLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the requests below, because they call show on the dialog this creates.
        initProgressDialog()

        // Fills the header views and sets daewooEncodedNumber, which the wallet-detail call below
        // reads. onResume calls this again, so on first launch the points request is sent twice.
        getDataFromSharedPref()

        binding.btnBack.setOnClickListener {

            onBackPressed()
        }
        binding.topUp.setOnClickListener {

            showTopUpPaymentOptionDialog()
        }
        binding.rvTransactionList.layoutManager = LinearLayoutManager(this)

        // Both requests start at once and share pDialog. Each listener dismisses it on any
        // response.
        getUserWalletDetail(daewooEncodedNumber)
        // Skipped when the stored user or its cell number is null, which leaves pendingRefundList
        // null.
        mDaewooUser?.get_Cell_Number()?.let { getUserPendingRefunds(it) }

        // A tab tap only redraws from data already fetched and sends no request.
        binding.btnUserTransactions.setOnClickListener {
            dataType = 0
            changeViewSelectionType(binding.btnUserTransactions, binding.btnPendingRefunds)
            changeTextViewColor(binding.txtTransaction, binding.txtPendingRefund)
            // Both the response and the list may be null; a null size fails the first test, so a
            // missing or empty list falls through to the empty message.
            if (userWalletResponse?.transactionList?.size != null && userWalletResponse?.transactionList?.size!! > 0) {
                populateWalletDetail()
            }else{
                binding.rvTransactionList.visibility = View.GONE
                binding.txtNoDataFound.text = "No transaction found."
                binding.txtNoDataFound.visibility = View.VISIBLE
            }
        }

        binding.btnPendingRefunds.setOnClickListener {

            dataType = 1
            changeViewSelectionType(binding.btnPendingRefunds, binding.btnUserTransactions)
            changeTextViewColor(binding.txtPendingRefund, binding.txtTransaction)
            // Builds a fresh adapter over the in-memory list on every tap that finds entries.
            if (pendingRefundList != null && pendingRefundList?.size!! > 0) {

                pendRefundAdapter = PendingRefundAdapter(this, pendingRefundList!!)
                binding.rvTransactionList.adapter = pendRefundAdapter
                binding.txtNoDataFound.visibility = View.GONE
                binding.rvTransactionList.visibility = View.VISIBLE
            } else {

                binding.rvTransactionList.visibility = View.GONE
                binding.txtNoDataFound.text = "No pending refund request found."
                binding.txtNoDataFound.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads the stored user into fields, fills the name, balance and expiry views, and, when
     * online, asks the server for fresh points. Every step sits in one try whose catch is empty,
     * so an exception partway through leaves the later fields and views as they were and sends no
     * refresh.
     */
    private fun getDataFromSharedPref() {

        isListShown = false
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        if (mDaewooUser != null) {

            try {
                // Each value is copied only when non-null; otherwise the field keeps its earlier
                // or empty value.
                if (mDaewooUser!!.getPDNUMBER_FOR_LOGIN() != null) userPdmNumber = mDaewooUser!!.getPDNUMBER_FOR_LOGIN()
                if (mDaewooUser!!.password != null) userPassword = mDaewooUser!!.password
                if (mDaewooUser!!.getUSER_TYPE() != null) userType = mDaewooUser!!.getUSER_TYPE()

                if (StringUtils.isEmpty(mDaewooUser!!.get_User_Name())) {

                    binding.txtUserName.text = "Daewoo Express"
                } else {

                    binding.txtUserName.text = mDaewooUser!!.get_User_Name()
                }

                // An empty points string shows a zero balance and hides the expiry line.
                if (mDaewooUser!!.get_points() == "") {

                    if (userType == "M") {

                        binding.txtUserBalance.text = "Rs. 0"
                    } else {

                        binding.txtUserBalance.text = "Rs. 0"
                    }
                    binding.txtExpiryDate.visibility = View.GONE
                } else {

                    binding.txtUserBalance.text = "Rs. " + mDaewooUser!!.get_points()

                    if (mDaewooUser?.get_points() == "0") {

                        binding.txtExpiryDate.visibility = View.GONE
                    } else {

                        try {

                            // Strips every non-digit before parsing. "1,250" becomes 1250, which
                            // is below 20000, so the expiry is six months after the base date. A
                            // value with no digits leaves an empty string, toInt throws, and the
                            // catch shows N/A.
                            val s = mDaewooUser?.get_points()?.replace("[^0-9]".toRegex(), "")
                            binding.txtExpiryDate.text = "Expiring on " + s?.let { calculateExpiryDate(it.toInt()) }
                        } catch (exp: Exception) {

                            binding.txtExpiryDate.text = "N/A"
                        }
                    }
                }

                // pD_Number keys both the points request and the wallet-detail request.
                if (mDaewooUser!!.pD_Number != null) {

                    daewooEncodedNumber = mDaewooUser!!.pD_Number
                }

                if (Utils.DETECT_INTERNET_CONNECTION(this)) {

                    getUserWalletPoints()
                } else {

                    Utils.TOAST_NO_INTERNET_CONNECTION(
                        this,
                        "" + resources.getString(R.string.no_internet_connection)
                    )
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Starts from a fixed calendar date set in code, not today. It adds one year for 20000 points
     * or more and six months for anything less: 25000 gives the base plus one year, and 500 gives
     * the base plus six months. Any exception from the calendar or the formatter returns N/A.
     */
    fun calculateExpiryDate(points: Int, expiryDate: String = ""): String {

        try {

            val cal = Calendar.getInstance()

            cal.set(2025, 1, 1)
            if (points >= 20000) {
                cal.add(Calendar.YEAR, 1)
            } else if (points < 2000) {
                cal.add(Calendar.MONTH, 6)
            } else {
                cal.add(Calendar.MONTH, 6)
            }
            return Utils.getReadabelFormatDate(cal.timeInMillis)
        }catch (e: Exception){

            return "N/A"
        }
    }

    /**
     * Built once and not cancelable, so neither the back key nor an outside touch closes it; only
     * a request listener dismisses it.
     */
    private fun initProgressDialog() {

        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = Color.parseColor("#3949AB")
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)
    }

    /**
     * When offline it shows an error toast and does not open the method sheet.
     */
    private fun showTopUpPaymentOptionDialog() {

        if (Utils.DETECT_INTERNET_CONNECTION(this)) {

            ShowTopUpMethodsSheet().show(supportFragmentManager, "ShowTopUpMethodsSheet")
        } else {

            Utils.TOAST_ERROR(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Called by a payment sheet on confirm. The amount must be a whole-number string, because
     * toInt runs here before the request is built.
     */
    override fun onConfirmInputForJazzCashPayment(amount: String, phoneNumber: String) {

        if (Utils.DETECT_INTERNET_CONNECTION(this)) {

            call_webservice_for_jazz_cash_top_up(phoneNumber, amount.toInt())
        } else {

            Utils.TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    override fun onConfirmInputForEasyPaisaPayment(
        amount: String,
        phoneNumber: String,
        email: String
    ) {

        // Round-trips the amount through Int, so "0500" is sent as "500".
        callWebServiceForEasyPaisaPayment("" + amount.toInt(), phoneNumber, email)
    }

    /**
     * Position 0 opens one payment sheet and 1 opens the other; any other position does nothing.
     */
    override fun onItemClick(itemPosition: Int) {

        when (itemPosition) {

            0 -> {

                val jazzCashPaymentSheet = ShowJazzCashTopUpSheet()
                jazzCashPaymentSheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
            }
            1 -> {

                val easyPaisaPaymentSheet = ShowEasyPaisaTopUpSheet()
                easyPaisaPaymentSheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
            }
        }
    }

    override fun onBottomSheetDismiss() {

    }

    /**
     * Groups digits with commas, so "1234567" becomes "1,234,567". The value must parse as an Int
     * or toInt throws.
     */
    private fun getFormattedPoints(value: String): String {

        val df = DecimalFormat("#,###,###")
        return df.format(value.toInt())
    }

    /**
     * Refreshes the balance from the server and does nothing when offline. On Success true it
     * removes sign, dot, caret, colon and comma characters from Points, so "1,250" becomes "1250".
     * It stores that value and the Expiry field on the user and saves the user to shared
     * preferences, where the next getDataFromSharedPref reads it back. A non-success reply or a
     * network error leaves the views unchanged, and errors are only logged.
     */
    private fun getUserWalletPoints() {

        if (!Utils.DETECT_INTERNET_CONNECTION(this@WalletActivity)) {

        } else {

            // Requires a loaded user; the !! throws if there is none.
            val url = AppUtils.countUrl + mDaewooUser!!.pD_Number + "&userType=" + mDaewooUser!!.getUSER_TYPE()

            val request = StringRequest(Request.Method.GET, url, { response ->

                try {

                    val mObject = JSONObject(response)
                    val success = mObject.getBoolean("Success")
                    if (success) {

                        val points = mObject.getString("Points").replace("[-+.^:,]".toRegex(), "")
                        val expiryDate = mObject.optString("Expiry", "")

                        mDaewooUser?.let {

                            it.set_points(points)
                            it.pointsExpiryDate = expiryDate
                            Utils.SAVE_USER_TO_SHAREDPREFS(this@WalletActivity, mDaewooUser)
                        }
                        binding.txtUserBalance.text = "Rs. $points"
                        // A balance of exactly "0" hides the expiry line. Otherwise the same
                        // digit-strip and tier logic as in getDataFromSharedPref fills it.
                        if (mDaewooUser?.get_points() == "0") {

                            binding.txtExpiryDate.visibility = View.GONE
                        } else {

                            try {

                                val s = mDaewooUser?.get_points()?.replace("[^0-9]".toRegex(), "")
                                val expDate = s?.let { calculateExpiryDate(it.toInt(), expiryDate) }
                                binding.txtExpiryDate.text = "Expiring on $expDate"
                            } catch (exp: Exception) {

                                binding.txtExpiryDate.text = "N/A"
                            }
                        }
                    }
                } catch (e: JSONException) {

                    e.printStackTrace()
                }
            }, { error ->
                Log.e("TAG", error.toString())
            })

            // 5000 ms timeout with one retry. With multiplier 1.0, Volley grows the timeout by its
            // own size, so the retry waits up to 10000 ms.
            request.retryPolicy = DefaultRetryPolicy(
                5000,
                1, 1.0f
            )
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(request)
        }
    }

    /**
     * Reloads the stored user on every return to the screen, so a balance saved elsewhere is shown
     * and the points request is sent again.
     */
    override fun onResume() {

        super.onResume()
        getDataFromSharedPref()
    }

    /**
     * Sends all top-up data as query parameters on a POST with no body and shows the progress
     * dialog until a response or error arrives. On Success true it shows a success dialog and
     * refreshes the balance. Otherwise it shows the error dialog with the server's Response text.
     */
    private fun callWebServiceForEasyPaisaPayment(amount: String, phone: String, email: String) {

        pDialog!!.show()
        // Requires a stored user; the !! throws after the dialog is already showing.
        val url =
            Config.Base_Url_Phone_API_2 + "api/topup/topupEpayMA?userID=" + mDaewooUser!!.pD_Number + "&userType=" + mDaewooUser!!.getUSER_TYPE() + "&accountMobileNo=" + phone + "&emailId=" + email + "&topupAmount=" + amount

        val request: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response: String? ->
                try {

                    val jsonObject = JSONObject(response)
                    val isSuccess: Boolean = jsonObject.getBoolean("Success")
                    val responseMessage = jsonObject.getString("Response")
                    // Dismisses only while the activity is alive, and before either outcome dialog
                    // appears.
                    if (!this@WalletActivity.isFinishing) if (pDialog != null && pDialog!!.isShowing()) pDialog!!.dismiss()

                    if (isSuccess) {

                        Utils._Show_Ok_Dialog(this, "Success", responseMessage)
                        getUserWalletPoints()
                    } else {

                        // Uses a generic message when the server's Response is empty.
                        _Show_Ok_Dialog(
                            if (StringUtils.isEmpty(responseMessage)) "Unable to top up your account. Please try again." else responseMessage
                        )
                    }
                } catch (e: java.lang.Exception) {

                    // Any failure here, including a missing Success or Response key, toasts a
                    // generic message and dismisses the dialog.
                    Toast.makeText(
                        this,
                        "Unable to top up your account. Please try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    this@WalletActivity.pDialog?.dismiss()
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError ->
                if (!this@WalletActivity.isFinishing) {

                    pDialog?.dismiss()

                    if (error.toString().contains("TimeoutError")) {

                        Utils.TOAST_ERROR_RESPONSE(
                            this,
                            "" + resources.getString(R.string.no_response_from_server)
                        )
                    }
                }
            }) {
        }

        // Adding request to request queue

        request.retryPolicy = DefaultRetryPolicy(500000, 1, 1.0f)
        // Queued with the 500000 ms timeout and one retry set just above.
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Same flow as the other top-up call, but with an empty email. Success is read as a string and
     * matched with contains("true"), so both a JSON true and the text "true" count. Because it
     * uses ?. on the user, a missing user puts the text "null" into the URL instead of throwing.
     */
    private fun call_webservice_for_jazz_cash_top_up(phone_number: String, amount: Int) {

        pDialog!!.show()
        val url =
            Config.Base_Url_Phone_API_2 + "api/topup/topupJazz?userID=" + mDaewooUser?.pD_Number + "&userType=" + mDaewooUser?.getUSER_TYPE() + "&accountMobileNo=" + phone_number + "&emailId=&topupAmount=" + amount

        val request: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response: String? ->
                try {

                    val jsonObject = JSONObject(response)
                    val isSuccess = jsonObject.getString("Success")
                    val responseMessage = jsonObject.getString("Response")

                    if (isSuccess.contains("true")) {

                        // Refreshes the balance before dismissing, then shows the server's message
                        // as a toast through TOAST_ERROR_RESPONSE.
                        getUserWalletPoints()
                        pDialog?.dismiss()

                        Utils.TOAST_ERROR_RESPONSE(this, "" + responseMessage)
                    } else {

                        pDialog!!.dismiss()
                        _Show_Ok_Dialog("" + responseMessage)
                    }
                } catch (e: JSONException) {

                    // Only JSONException is caught here; the error listener below handles network
                    // failures.
                    pDialog?.dismiss()
                    Utils.TOAST_ERROR_RESPONSE(this, "Unable to top up your account. Please try again.")
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError? ->

            pDialog?.dismiss()
            // Only a timeout gets a toast; other errors just dismiss the dialog.
            if (error.toString().contains("TimeoutError")) Utils.TOAST_ERROR_RESPONSE(
                this,
                "" + resources.getString(R.string.no_response_from_server)
            )
        }) {

        }
        request.retryPolicy = DefaultRetryPolicy(500000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Shows a message with an error icon and a fixed title. It is skipped while the activity is
     * finishing, so no dialog window is attached to a closing activity. Both buttons only dismiss
     * it.
     */
    fun _Show_Ok_Dialog(message: String) {

        if (!this.isFinishing) {

            val builder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val v = inflater.inflate(R.layout.show_done_dialog, null)
            builder.setView(v)
            val dialogImage = v.findViewById<AppCompatImageView>(R.id.dialogImage)
            val btnDone = v.findViewById<TextView>(R.id.btnDone)
            val btnCancel = v.findViewById<TextView>(R.id.btnCancel)
            val txtDialogTitle = v.findViewById<TextView>(R.id.txtDialogTitle)
            val txtDialogMessage = v.findViewById<TextView>(R.id.txtDialogMessage)
            dialogImage.setImageResource(R.drawable.ic_error_mark)
            txtDialogTitle.text = "Dear Customer"
            txtDialogMessage.text = message
            val dialog = builder.create()
            // The transparent window background lets the inflated layout's own background replace
            // the default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            btnDone.setOnClickListener { dialog.dismiss() }
            btnCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * Form-encoded variant that posts to WebServices.BASE_URL with fields from
     * ATTRIBUTE_JAZZ_CASH_TOP_UP. It reads the message from Info instead of Response and shows it
     * as a toast for both outcomes, refreshing the balance only on success.
     */
    private fun callWebserviceForJazzCashTopUp(phone_number: String, amount: Int) {

        pDialog!!.show()
        val url = WebServices.BASE_URL(this)

        val request: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response: String? ->
                try {

                    val jsonObject = JSONObject(response)
                    val isSuccess = jsonObject.getString("Success")
                    val responseMessage = jsonObject.getString("Info")

                    if (isSuccess.contains("true")) {

                        getUserWalletPoints()
                        pDialog!!.dismiss()

                        Utils.TOAST_ERROR_RESPONSE(this, "" + responseMessage)
                    } else {

                        pDialog!!.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(this, "" + responseMessage)
                    }
                } catch (e: JSONException) {

                    pDialog?.dismiss()
                    Utils.TOAST_ERROR_RESPONSE(this, "Unable to top up your account. Please try again.")
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError? ->

            pDialog?.dismiss()
            if (error.toString().contains("TimeoutError")) Utils.TOAST_ERROR_RESPONSE(
                this,
                "" + resources.getString(R.string.no_response_from_server)
            )
        }) {
            // Volley calls this when building the POST body, so daewooEncodedNumber and userType
            // are read at send time, alongside the captured phone_number and amount.
            override fun getParams(): Map<String, String?> {

                return WebServices.ATTRIBUTE_JAZZ_CASH_TOP_UP(
                    "TopupJazz",
                    phone_number,
                    daewooEncodedNumber,
                    "Android",
                    amount,
                    userType
                )
            }
        }
        // 25000 ms timeout with one retry.
        request.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Fetches the transaction list by posting the WalletTransactions form to the shared base URL.
     * The raw reply is first checked for Success with optBoolean, which defaults to false; only
     * then is it parsed again by Gson into UserWalletResponse. The list is drawn only when it has
     * entries, so an empty list leaves the view as it was.
     */
    private fun getUserWalletDetail(daewooPdmNumber: String) {
        pDialog?.show()
        val url = WebServices.BASE_URL(this)

        val request: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response: String? ->
                pDialog?.dismiss()
                try {

                    if (response != null) {
                        val jsonObject = JSONObject(response)
                        val isSuccess = jsonObject.optBoolean("Success", false)
                        if (isSuccess) {

                            userWalletResponse = Gson().fromJson(response, UserWalletResponse::class.java)
                            if (userWalletResponse != null && userWalletResponse?.success == true) {

                                if (userWalletResponse?.transactionList?.size != null && userWalletResponse?.transactionList?.size!! > 0) {

                                    populateWalletDetail()
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {

                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError? ->

            pDialog?.dismiss()
            if (error.toString().contains("TimeoutError")) Utils.TOAST_ERROR_RESPONSE(
                this,
                "" + resources.getString(R.string.no_response_from_server)
            )
        }) {
            override fun getParams(): Map<String, String?> {

                // Form fields come from ATTRIBUTE_WALLET_DETAIL with the number passed in.
                return WebServices.ATTRIBUTE_WALLET_DETAIL("WalletTransactions", daewooPdmNumber)
            }
        }

        // 20000 ms timeout with one retry.
        request.retryPolicy = DefaultRetryPolicy(20000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Looks up pending refunds using the user's cell number as requestNo. The body must be a JSON
     * array: each element becomes a PendingRefund with its REQ_ID, date, departure and arrival,
     * and optString turns missing keys into empty strings. A non-array body throws JSONException,
     * which is only printed. The list is stored but not displayed until the pending-refunds tab is
     * tapped.
     */
    private fun getUserPendingRefunds(userCellNumber: String) {
        pDialog?.show()
        val url =
            Config.Base_Url_Phone_API_2 + "api/refunds/trackPendRefund?requestNo=" + userCellNumber

        val request: StringRequest = object : StringRequest(
            Method.GET, url,
            Response.Listener { response: String? ->

                pDialog?.dismiss()
                if (response != null) {
                    try {
                        val jsonArray = JSONArray(response)
                        if (jsonArray.length() > 0) {

                            // A new list replaces any earlier one only when the array has entries.
                            pendingRefundList = ArrayList()

                            for (i in 0 until jsonArray.length()) {

                                val pendingRefund = PendingRefund()
                                val jsonObject = jsonArray.getJSONObject(i)
                                val id = jsonObject.optString("REQ_ID")
                                var date = jsonObject.optString("REQ_DATE")
                                val departureCity = jsonObject.optString("REQ_DEPARTURE")
                                val arrivalCity = jsonObject.optString("REQ_ARRIVAL")
                                // Keeps only the date part of a timestamp, so
                                // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd".
                                if (date.contains("T")) {

                                    date = date.split("T").toTypedArray()[0]
                                }
                                pendingRefund.id = id
                                pendingRefund.date = date
                                pendingRefund.departure = departureCity
                                pendingRefund.arrival = arrivalCity
                                pendingRefundList?.add(pendingRefund)
                            }
                        }
                    } catch (e: JSONException) {

                        e.printStackTrace()
                    }
                }
            }, Response.ErrorListener { error: VolleyError ->
                if (!this@WalletActivity.isFinishing) {

                    pDialog?.dismiss()
                    if (error.toString().contains("TimeoutError")) {

                        Utils.TOAST_ERROR_RESPONSE(
                            this,
                            "" + resources.getString(R.string.no_response_from_server)
                        )
                    }
                }
            }) {
        }

        request.retryPolicy = DefaultRetryPolicy(20000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Binds a new WalletTransactionAdapter over the transaction list and the user's name. Calling
     * toString on a null user or name passes the text "null".
     */
    private fun populateWalletDetail() {

        if (userWalletResponse?.transactionList?.size != null && userWalletResponse?.transactionList?.size!! > 0) {
            binding.rvTransactionList.visibility = View.VISIBLE
            binding.txtNoDataFound.visibility = View.GONE
            walletListAdapter = WalletTransactionAdapter(
                this,
                userWalletResponse?.transactionList,
                mDaewooUser?.get_User_Name().toString()
            )

            binding.rvTransactionList.adapter = walletListAdapter
        } else {
            binding.rvTransactionList.visibility = View.GONE
            binding.txtNoDataFound.text = "No transaction found."
            binding.txtNoDataFound.visibility = View.GONE
        }
    }

    /**
     * Runs the default back handling, finishes the activity and plays the slide-right exit
     * animation.
     */
    override fun onBackPressed() {

        super.onBackPressed()
       finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Swaps the tab backgrounds; callers pass the tapped tab first.
     */
    private fun changeViewSelectionType(
        selectedLayout: LinearLayout, firstUnselectedLayout: LinearLayout
    ) {
        selectedLayout.setBackgroundResource(R.drawable.ticket_type_selected)
        firstUnselectedLayout.setBackgroundResource(R.drawable.ticket_type_unselected)
    }

    /**
     * Same pairing for the tab labels: the tapped one gets the primary color and the other gets
     * grey.
     */
    private fun changeTextViewColor(
        selectedTextView: TextView,
        firstUnselectedTextView: TextView
    ) {
        selectedTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        firstUnselectedTextView.setTextColor(ContextCompat.getColor(this, R.color.new_grey_color))
    }
}
