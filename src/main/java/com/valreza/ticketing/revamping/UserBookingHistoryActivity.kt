/*
 * Shows the signed-in user's pending refund requests, runs an auto-advancing banner slider, and
 * lets the user open a new refund request, check a refund's status by its number, or look up a
 * booking's travel details. On creation it reads the stored user, requests that user's pending
 * refunds and builds the slider from a banner JSON string. A background Timer drives the slider by
 * posting page changes to a main-thread Handler; onStop halts both and onRestart starts the timer
 * again. Each web call is a Volley GET with a 20-second timeout; the two calls that use the shared
 * pDialog field close it through scheduleDismiss. A booking lookup that returns rows serializes
 * them with Gson and hands them to the next screen.
 */
package com.valreza.ticketing.revamping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.BookingsHistoryAdapter
import com.valreza.ticketing.adapter.PendingRefundAdapter
import com.valreza.ticketing.databinding.UserBookingHistoryActivityBinding
import com.valreza.ticketing.interfaces.EnableScrolling
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.model.PendingRefund
import com.valreza.ticketing.model.SliderImage
import com.valreza.ticketing.model.Travel_list
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.BookingHistoryResponse
import com.valreza.ticketing.sheets.ShowAddRefundSheet
import com.valreza.ticketing.ui.CardAdapter2
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONArray
import org.json.JSONException

/**
 * Also receives booking-lookup callbacks (onFetchInformation) and scroll touch callbacks (onTouch,
 * onRelease), which it leaves empty.
 */
class UserBookingHistoryActivity : AppCompatActivity(), FetchBookingInfoClickListener, EnableScrolling {
    private lateinit var binding : UserBookingHistoryActivityBinding
    /**
     * Created only by getPastUserTickets, which fills it once the booking-history response
     * arrives.
     */
    private var bookingsHistoryAdapter: BookingsHistoryAdapter? = null
    private var pendRefundAdapter: PendingRefundAdapter? = null
    /**
     * Holds the last booking-history response parsed by Gson in getPastUserTickets.
     */
    var userBookingsResponse: BookingHistoryResponse? = null
    private var mDaewooUser: User? = null
    /**
     * Shared progress dialog for the pending-refund and booking-detail requests; scheduleDismiss
     * closes whichever one was assigned last.
     */
    var pDialog: SweetAlertDialog? = null
    private val paddingPx = 10
    private var userTravelingList: ArrayList<Travel_list>? = null
    var serverSliderImage: SliderImage? = null
    /**
     * Set by scheduleTimer so that stopHandler can drop runnables still waiting to run when the
     * activity stops.
     */
    private var handler: Handler? = null
    /**
     * Initial wait before the first slider tick, in milliseconds; at 0 the first page change is
     * posted at once.
     */
    private var delay = 0L
    /**
     * Index of the next page the timer will show; the page listener also updates it when the user
     * swipes.
     */
    private var currentPage = 0
    /**
     * Number of banner images kept; it is 0 until banners load, and onRestart uses it to decide
     * whether to restart the timer.
     */
    private var imageCount = 0
    /**
     * Replaced on every scheduleTimer call, because a cancelled java.util.Timer cannot schedule
     * new tasks.
     */
    private var swipeTimer = Timer()
    var pendingRefundList: ArrayList<PendingRefund>? = null
    /**
     * Assigned only when one of the two add-refund buttons is tapped, so reading it before then
     * throws.
     */
    lateinit var addRefundSheet: ShowAddRefundSheet


    val mMinimumScale = 0.9f
    val mMaximumScale = 1.1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserBookingHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If no user is stored, the safe call below yields null, and toString turns it into the
        // text "null", which is sent as the cell number.
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@UserBookingHistoryActivity)
        binding.btnBack.setOnClickListener { onBackPressed() }
        getUserPendingRefunds(mDaewooUser?.get_Cell_Number().toString())
        // Both add-refund buttons build a new sheet on every tap rather than reusing the previous
        // one.
        binding.btnAddRefund.setOnClickListener {
            addRefundSheet = ShowAddRefundSheet()
            addRefundSheet.setCancelable(true)
            addRefundSheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
        }

        binding.btnAddNewRefund.setOnClickListener {
            addRefundSheet = ShowAddRefundSheet()
            addRefundSheet.setCancelable(true)
            addRefundSheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
        }

        binding.btnCheckRefundStatus.setOnClickListener { GetRefundRequestStatus() }
        // The slider is set up after the refund request is queued, so it does not wait for the
        // network reply.
        loadImageSliderFromServer()

    }

    /**
     * Reads the banner list as a JSON array string and keeps only entries whose "status" is true
     * and whose "IsScreenFull" is false. For example, with three banners where one is full-screen
     * and one has status false, one URL is kept and imageCount becomes 1. An empty string, or any
     * exception while parsing, hides the slider container. If the array is empty or no banner
     * passes the filter, the container's visibility is left as it was.
     */
    private fun loadImageSliderFromServer() {
        try {
            serverSliderImage = SliderImage()
            var mBannerResponse = Utils.getSubScreenBanners()
            if (!StringUtils.isEmpty(mBannerResponse)) {
                val bannerJsonArray = JSONArray(mBannerResponse)
                if (bannerJsonArray.length() > 0) {
                    for (i in 0 until bannerJsonArray.length()) {
                        val mBannerObj = bannerJsonArray.getJSONObject(i)
                        val mBannerUrl = mBannerObj.optString("URL")
                        val mBannerStatus = mBannerObj.optBoolean("status")
                        val mBannerIsFull = mBannerObj.optBoolean("IsScreenFull")
                        if (!mBannerIsFull && mBannerStatus) {
                            serverSliderImage?.imageUrls?.add(mBannerUrl)
                            // Blank link and video entries are added alongside each image so the
                            // three lists stay aligned by index.
                            serverSliderImage?.hyperLinkUrls?.add("")
                            serverSliderImage?.youTubeUrls?.add("")
                        }
                    }
                    if (serverSliderImage != null && serverSliderImage?.imageUrls?.size!! > 0) {
                        imageCount = serverSliderImage?.imageUrls?.size!!
                        loadSliderImages()
                    }
                }
            } else binding.pagerContainer!!.visibility = View.GONE

        } catch (e: Exception) {
            binding.pagerContainer!!.visibility = View.GONE
        }
    }
    /**
     * Makes the slider container visible, binds the image URLs to the pager through CardAdapter2
     * and starts with the first page before auto-sliding begins.
     */
    private fun loadSliderImages() {
        if (serverSliderImage != null) {
            val imageUrls = serverSliderImage!!.imageUrls
            if (imageUrls?.size!! > 0) {
                binding.pagerContainer!!.visibility = View.VISIBLE
                val mCardAdapter = CardAdapter2(this, imageUrls!!)
                binding.imageViewPager!!.adapter = mCardAdapter
                binding.imageViewPager!!.setCurrentItem(0, true)
                loadSlider()
            }
        }
    }
    /**
     * Attaches a page listener and restarts the timer. Calling stopSliding first ensures that an
     * earlier timer is not left running alongside the new one.
     */
    private fun loadSlider() {
        if (serverSliderImage != null) {
            val imageUrls = serverSliderImage!!.imageUrls
            if (imageUrls != null && imageUrls.size > 0) {
                imageCount = imageUrls.size
                binding.imageViewPager!!.setCurrentItem(0, true)
                binding.imageViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // Keeps currentPage in step with manual swipes, so the next timer tick
                    // continues from the page the user picked.
                    override fun onPageSelected(position: Int) {
                        currentPage = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                stopSliding()
                scheduleTimer()
            }
        }
    }

    /**
     * Runs a Timer every 1500 ms on a background thread and posts each tick to the main looper,
     * because the ViewPager may only be changed on the UI thread.
     */
    private fun scheduleTimer() {
        val handler = Handler(Looper.getMainLooper())
        this.handler = handler
        val mUpdateResults = Runnable {
            // Wraps around before showing a page. With imageCount 3, successive ticks show pages
            // 0, 1 and 2; currentPage then reaches 3, is reset to 0, and page 0 is shown again.
            if (currentPage == imageCount) {
                currentPage = 0
            }
            if(binding.imageViewPager != null) {
                // Post-increment: the current index is shown, and then the index moves to the next
                // page for the following tick.
                binding.imageViewPager!!.setCurrentItem(currentPage++, true)
            }
        }
        swipeTimer = Timer()
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(mUpdateResults)
            }
        }, delay, 1500L)
    }
    /**
     * Purge drops the cancelled tasks from the timer's queue; a new Timer is needed before
     * scheduling again.
     */
    private fun stopSliding(){
        swipeTimer.cancel()
        swipeTimer.purge()
    }

    override fun onStop() {
        super.onStop()
        stopSliding()
        // Clears runnables already posted by the timer, so none of them moves the pager after the
        // activity stops.
        stopHandler()
    }
    fun stopHandler() {
        // Nothing is posted until scheduleTimer has run at least once, so there is nothing to
        // clear.
        if (handler == null) return
        handler!!.removeCallbacksAndMessages(null)
    }

    /**
     * Shows a non-cancellable progress dialog and asks for pending refunds, using the cell number
     * as requestNo. The reply must be a JSON array. A non-empty array is turned into PendingRefund
     * items and shown through populateWalletDetail. An empty array leaves every view unchanged.
     */
    private fun getUserPendingRefunds(userCellNumber: String) {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val pHelper = pDialog!!.progressHelper
        pHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        val endPoint = Config.Base_Url_Phone_API_2+ "api/refunds/trackPendRefund?requestNo=" + userCellNumber

        val request: StringRequest = object : StringRequest(Request.Method.GET, endPoint,
            Response.Listener { response ->
                scheduleDismiss()

                if (response == null) {
                    return@Listener
                }

                try {
                    val responseArr = JSONArray(response)
                    if (responseArr.length() > 0) {
                        pendingRefundList = ArrayList<PendingRefund>()
                        for (i in 0 until responseArr.length()) {
                            val refund = PendingRefund()
                            val responseObj = responseArr.getJSONObject(i)
                            // optString returns an empty string for a missing key, so an
                            // incomplete entry still produces a row.
                            val REQ_ID = responseObj.optString("REQ_ID")
                            var REQ_DATE = responseObj.optString("REQ_DATE")
                            val REQ_DEPARTURE = responseObj.optString("REQ_DEPARTURE")
                            val REQ_ARRIVAL = responseObj.optString("REQ_ARRIVAL")

                            // Keeps only the date part of an ISO-style timestamp, so
                            // "YYYY-MM-DDThh:mm:ss" becomes "YYYY-MM-DD"; a value without "T" is
                            // kept as it is.
                            if (REQ_DATE.contains("T")){
                                val tempDateStringArr = REQ_DATE.split("T")
                                REQ_DATE = tempDateStringArr[0]
                            }
                            refund.id = REQ_ID
                            refund.date = REQ_DATE
                            refund.departure = REQ_DEPARTURE
                            refund.arrival = REQ_ARRIVAL
                            pendingRefundList?.add(refund)

                        }
                        populateWalletDetail()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },  Response.ErrorListener { error ->
                scheduleDismiss()
                binding.mProgressBar.visibility = View.GONE

                val errCode = error.toString()

                // Only Volley timeouts, whose error text contains the TimeoutError class name,
                // produce a toast; other failures just close the dialog and the progress bar.
                if (errCode.contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(this@UserBookingHistoryActivity,
                        "" + this@UserBookingHistoryActivity
                            .resources
                            .getString(R.string.no_response_from_server))
                }

            }) {
        }

        // Add the request to the RequestQueue.
        request. retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Switches the shared recycler between the pending-refund list and the no-pending-refund
     * layout. The add-new-refund button is shown only when at least one pending refund exists.
     */
    private fun populateWalletDetail(){
        if(pendingRefundList != null && pendingRefundList!!.size > 0){
            binding.ticketHistoryRecycler.visibility = View.VISIBLE
            binding.btnAddNewRefund.visibility = View.VISIBLE
            binding.noPendingRefundLayout.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE
            // The same recycler also shows booking history in getPastUserTickets, so setting this
            // adapter replaces whichever list was shown before.
            pendRefundAdapter = PendingRefundAdapter(this, pendingRefundList!!)
            binding.ticketHistoryRecycler.adapter = pendRefundAdapter
        } else {
            binding.btnAddNewRefund.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE
            binding.ticketHistoryRecycler.visibility = View.GONE
            binding.noPendingRefundLayout.visibility = View.VISIBLE

        }
    }

    /**
     * Restarts auto-sliding after onStop only if banners were loaded; without images there is no
     * timer to resume.
     */
    override fun onRestart() {
        super.onRestart()
        if (imageCount > 0) {
            stopSliding()
            scheduleTimer()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Requests recent bookings for the phone number and parses the JSON with Gson into
     * BookingHistoryResponse. The list is shown only when "success" is true and the booking list
     * is non-empty. Every other outcome, including a network error, hides the progress bar and
     * shows the no-data text.
     */
    private fun getPastUserTickets(phoneNumber: String) {
        bookingsHistoryAdapter = BookingsHistoryAdapter(this)
        binding.mProgressBar.visibility = View.VISIBLE
        val endPoint = Config.Base_Url_Phone_API_2 + "api/booking/getRecentBooking?userId=" + phoneNumber
        val request: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, endPoint, null,
            Response.Listener { response ->
                try {
                    if (response != null) {
                        val gson = Gson()
                        val bookingHistoryResponse = gson.fromJson(response.toString(), BookingHistoryResponse::class.java)
                        userBookingsResponse = bookingHistoryResponse
                        if (userBookingsResponse != null && userBookingsResponse!!.success != null && userBookingsResponse!!.success!!) {
                            if(userBookingsResponse?.bookingList?.size!! > 0){
                                bookingsHistoryAdapter!!.setBookingData(userBookingsResponse!!.bookingList!!)
                                binding.txtNoData.visibility = View.GONE
                                binding.mProgressBar.visibility = View.GONE
                                binding. ticketHistoryRecycler.adapter = bookingsHistoryAdapter
                            }  else {
                                binding.mProgressBar.visibility = View.GONE
                                binding.txtNoData.visibility = View.VISIBLE
                            }

                        } else {
                            binding.mProgressBar.visibility = View.GONE
                            binding.txtNoData.visibility = View.VISIBLE
                        }
                    } else {
                        binding.mProgressBar.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    binding.mProgressBar.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            },
            Response.ErrorListener {
                binding.mProgressBar.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }) {
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }
        request.retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(request)
    }

    override fun onBackPressed() {
        super.onBackPressed()


    }

    /**
     * Called by the booking-lookup listener; it forwards the lookup unchanged to
     * fetchUserTravelingInformation.
     */
    override fun onFetchInformation(
        bookingNo: String,
        phoneNumber: String,
        selectedDate: String,
        currentTime: Long
    ) {
        fetchUserTravelingInformation(bookingNo, phoneNumber, selectedDate, currentTime)
    }

    override fun onTouch(position: Int) {
    }

    override fun onRelease(position: Int) {
    }

    /**
     * Looks up a booking using the stored user's pD_Number, the booking number, the date taken
     * from currentTime and the phone number. Each row of the "Response" array becomes a
     * Travel_list. The list is sent as a JSON string extra named "userTravelingList" to
     * PreRedundTravelListActivity. When "Success" is false, or the network fails, the dialog
     * closes without any message.
     */
    fun fetchUserTravelingInformation(
        bookingNo: String,
        phoneNumber: String,
        selectedDate: String,
        currentTime: Long
    ) {

        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val pHelper = pDialog!!.progressHelper
        pHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        val DETAIL_URL = Config.Base_Url_Phone_API_2 + "api/refunds/getBookingData?userID=" + mDaewooUser?.pD_Number + "&bookNo=" + bookingNo + "&bookDate=" + Utils.getDateFromMilliSecond(currentTime) + "&phoneNo=" + phoneNumber

        val request: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, DETAIL_URL, null,
            Response.Listener { responseDetail ->
                try {
                    // getBoolean throws a JSONException if "Success" is missing or not a boolean,
                    // which sends the flow to the catch block and its "No booking detail found"
                    // toast.
                    val isSuccess = responseDetail.getBoolean("Success")
                    if (isSuccess) {
                        val userDetail = responseDetail.getJSONArray("Response")
                        if (userDetail.length() < 1) {
                            scheduleDismiss()
                            Toast.makeText(this, "No detail found against the provided information.", Toast.LENGTH_LONG).show()
                            return@Listener
                        }
                        userTravelingList = ArrayList<Travel_list>()

                        for (i in 0 until userDetail.length()) {
                            val responseObj = userDetail.getJSONObject(i)
                            // Indexing with get throws for a missing key, so one incomplete row
                            // aborts the whole lookup through the catch block.
                            val BOOKM_TERMINAL = responseObj["BOOKM_TERMINAL"].toString()
                            val BOOKM_CODE = responseObj["BOOKM_CODE"].toString()
                            val BOOKM_BOOKNO = responseObj["BOOKM_BOOKNO"].toString()
                            val BOOKM_DATE = responseObj["BOOKM_DATE"].toString()
                            val BOOKM_TIME = responseObj["BOOKM_TIME"].toString()
                            val BOOKM_ROUTE = responseObj["BOOKM_ROUTE"].toString()
                            val BOOKM_DEPARTURE = responseObj["BOOKM_DEPARTURE"].toString()
                            val BOOKM_ARRIVAL = responseObj["BOOKM_ARRIVAL"].toString()
                            val BOOKM_SEATS = responseObj["BOOKM_SEATS"].toString()
                            val BOOKM_QTY = responseObj["BOOKM_QTY"].toString()
                            val BOOKM_AMOUNT = responseObj["BOOKM_AMOUNT"].toString()
                            val BOOKM_NAME = responseObj["BOOKM_NAME"].toString()
                            val BOOKM_PHONE = responseObj["BOOKM_PHONE"].toString()
                            val BOOKM_CANCEL = responseObj["BOOKM_CANCEL"].toString()
                            val BOOKM_ISSUED = responseObj["BOOKM_ISSUED"].toString()
                            val DEPARTURE = responseObj["DEPARTURE"].toString()
                            val ARRIVAL = responseObj["ARRIVAL"].toString()
                            // The date formatted from currentTime fills the sixteenth constructor
                            // slot; the empty strings fill the seventeenth, twentieth and
                            // twenty-first.
                            val today = Utils.getDateFromMilliSecond(currentTime)
                            val mTravelList = Travel_list(
                                BOOKM_TERMINAL, BOOKM_CODE, BOOKM_BOOKNO, BOOKM_DATE, BOOKM_TIME,
                                BOOKM_ROUTE, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_SEATS, BOOKM_QTY,
                                BOOKM_AMOUNT, BOOKM_NAME, BOOKM_PHONE, BOOKM_CANCEL, BOOKM_ISSUED,
                                today, "", DEPARTURE, ARRIVAL, "",""
                            )
                            userTravelingList!!.add(mTravelList)
                        }
                        // The dialog is dismissed before navigating, so it does not stay attached
                        // to this activity while the next screen opens.
                        scheduleDismiss()
                        if (userTravelingList != null && userTravelingList!!.size > 0) {
                            val mTravelListJson = Gson().toJson(userTravelingList)
                            val refundIntent = Intent(this, PreRedundTravelListActivity::class.java)
                            refundIntent.putExtra("userTravelingList", mTravelListJson)
                            startActivity(refundIntent)

                        }
                    } else {
                        scheduleDismiss()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    scheduleDismiss()
                    Toast.makeText(this, "No booking detail found.", Toast.LENGTH_LONG).show()
                }
            }, Response.ErrorListener { scheduleDismiss() }) {
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }
        request. retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Does nothing while the activity is finishing, and only closes the dialog if it is still
     * showing.
     */
    private fun scheduleDismiss() {
        if (!isFinishing) {
            if (pDialog != null && pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        }
    }

    /**
     * Builds a custom dialog that asks for a refund request number, which the field restricts to
     * digits. An empty entry shows the inline error row and keeps the dialog open. Any other entry
     * starts the status request and closes the dialog.
     */
    private fun GetRefundRequestStatus() {
        val mDialogView = LayoutInflater.from(this)
            .inflate(R.layout.refund_request_status_custom_dialog, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView)
        val et_input = mDialogView.findViewById<EditText>(R.id.et_input)
        val titleText = mDialogView.findViewById<TextView>(R.id.topTitle)
        val mobicashError = mDialogView.findViewById<TextView>(R.id.error_mobicash)
        val llPhoneErorr = mDialogView.findViewById<LinearLayout>(R.id.ll_img)

        titleText!!.text = "Refund Status"
        titleText!!.visibility = View.VISIBLE
        et_input!!.hint = "Enter Refund Request No."
        et_input!!.inputType = InputType.TYPE_CLASS_NUMBER
        llPhoneErorr.visibility = View.GONE

        // Tapping the field hides the error and turns focus back on, because the Done handler
        // disables focus on every press.
        et_input!!.setOnClickListener {
            llPhoneErorr!!.visibility = View.GONE
            et_input!!.isFocusableInTouchMode = true
        }

        val mAlertDialog = mBuilder.create()
        val window = mAlertDialog.window
        // A transparent window background lets the custom layout's own background show instead of
        // the default dialog frame.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        mDialogView.findViewById<View>(R.id.btnDone)
            .setOnClickListener {
                val cell_no = et_input!!.text
                    .toString()
                et_input!!.isFocusable = false
                if (StringUtils.isEmpty(cell_no)) {
                    mobicashError!!.text = "Refund request id cannot be empty."
                    llPhoneErorr!!.visibility = View.VISIBLE
                } else {
                    //Dismiss once everything is OK.
                    checkRefundStatusWebService(cell_no)
                    mAlertDialog.dismiss()
                }
            }

        //CANCEL BUTTON
        mDialogView.findViewById<View>(R.id.btnCancel)
            .setOnClickListener { mAlertDialog.dismiss() }
        mAlertDialog.show()
    }

     /**
      * Uses its own local progress dialog instead of pDialog, so scheduleDismiss never closes it.
      * A reply with "Success" and "Valid" both true shows "Action_Status" as the title and
      * "Action_Notes" as the message. Any other combination shows an invalid-ID dialog.
      */
     fun checkRefundStatusWebService(number: String) {
         val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
         val pHelper = sweetAlertDialog.progressHelper
         pHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
         sweetAlertDialog.titleText = "Please Wait ..."
         sweetAlertDialog.setCancelable(false)
         val DETAIL_URL = Config.Base_Url_Phone_API_2+ "api/refunds/trackRequest?requestNo="+number
         sweetAlertDialog.show()
         val request: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, DETAIL_URL, null,
             Response.Listener { response ->
                 try {
                     sweetAlertDialog.dismiss()
                     val isSuccess  = response.getBoolean("Success")
                     if(isSuccess){
                         val isValid = response.getBoolean("Valid")
                         val actionStatus = response.getString("Action_Status")
                         val actionNotes = response.getString("Action_Notes")

                         if(isValid){
                             ShowErrorDialog(this, actionStatus, actionNotes)
                         } else{
                             ShowErrorDialog(this,  "Invalid Request ID", "Yours refund request id is not found.")

                         }
                     } else {
                         ShowErrorDialog(this, "Invalid Request ID", "Yours refund request id is not found.")
                     }
                 } catch (e: Exception){
                     e.printStackTrace()
                     Utils.TOAST_ERROR_RESPONSE(this, "Invalid refund request number.")
                     sweetAlertDialog.dismiss()
                 }
             }, Response.ErrorListener { error ->
             sweetAlertDialog.dismiss()
             Utils.TOAST_ERROR_RESPONSE(this, "Unable to get the detail. Please try again.")}) {
             override fun getParams(): Map<String, String> {
                 return HashMap()
             }
         }
         request. retryPolicy = DefaultRetryPolicy(
             20000,
             DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
             DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
         )
         AppController.getInstance().addToRequestQueue(request)
     }
     /**
      * Shows a message dialog with a single OK button. When the description is empty, the title is
      * used as the message as well, so the body is never blank.
      */
     fun ShowErrorDialog(mContext: Context?, mTitle: String?, mDescription: String?) {
         val materialDialog = MaterialDialog(mContext)
         materialDialog.setTitle(mTitle)
         if(StringUtils.isEmpty(mDescription)){
             materialDialog.setMessage(mTitle)
         } else {
             materialDialog.setMessage(mDescription)
         }
         materialDialog.setPositiveButton(resources.getString(R.string.ok)) { materialDialog.dismiss() }
         materialDialog.show()
     }
}
