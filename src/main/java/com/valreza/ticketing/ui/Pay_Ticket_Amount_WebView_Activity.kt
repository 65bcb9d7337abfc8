/*
 * Hosts a payment page in a WebView and manages the booking around it. onCreate inflates the
 * binding, reads the URL and guest/member extras, then configures and loads the WebView. Two
 * client classes drive the progress bar and share the isErrorFound flag to choose between the page
 * and the fallback view. In buy mode a local broadcast receiver shows elapsed time and cancels the
 * booking when the timer finishes. A JavaScript bridge can turn a JSON page body into a saved
 * User, and the network helpers share one progress dialog before returning to NewHomeScreen with a
 * cleared task.
 */
package com.valreza.ticketing.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.ActivityWebViewBinding
import com.valreza.ticketing.model.Ticket_Member_Seat_Information
import com.valreza.ticketing.model.Ticket_Qr_Information
import com.valreza.ticketing.model.User
import com.valreza.ticketing.revamping.NewHomeScreen
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices

import java.util.concurrent.TimeUnit

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * Expects the "web_url" extra; without it, create_Web_View fails on the null assertion before
 * anything loads.
 */
class Pay_Ticket_Amount_WebView_Activity : AppCompatActivity() {

    /**
     * Payment page address from the "web_url" extra, read by get_Web_Url and loaded once in
     * create_Web_View.
     */
    private var web_Url: String? = null
    /**
     * Progress dialog built in onCreate and shared by every network call here; each callback
     * dismisses it, on both success and failure.
     */
    var pDialog: SweetAlertDialog? = null
    /**
     * Last progress value reported by the chrome client, from 0 to 100; onPageStarted reapplies it
     * as the bar's starting point.
     */
    private var start_Progress = 0
    /**
     * Raw "guest" extra; member_id and member_name are read only when it equals "member" exactly,
     * and otherwise both stay null.
     */
    private var guest_or_member: String? = null
    private var member_id: String? = null
    private var member_name: String? = null
    /**
     * Handles the timer broadcast registered in onResume: "timefinished" true cancels the booking,
     * and anything else carries elapsed milliseconds to display.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val timeFinished = intent.getBooleanExtra("timefinished", false)
            if (timeFinished) {
                // Without a saved user, no cancellation is sent and the screen stays as it is.
                val user = Utils.GET_USER_FROM_SHARED_PREFS(this@Pay_Ticket_Amount_WebView_Activity)
                if (user != null) {
                    // Cancels with the stored booking code and the fixed terminal value;
                    // For_Delete_Booking then moves to the home screen.
                    For_Delete_Booking(user.getDaewoo_no(), Config.Book_Code, "86", true)
                }
            } else {
                // A missing extra defaults to -1, which truncates to 0 in both conversions and
                // shows "0 min, 0 sec".
                val spentTime = intent.getLongExtra("spenttime", -1)
                // Seconds are the remainder after whole minutes: 125000 ms gives 2 minutes and 125
                // - 120 = 5 seconds, so the label reads "2 min, 5 sec".
                val getTime = String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(
                                spentTime),
                        TimeUnit.MILLISECONDS.toSeconds(spentTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit
                                        .MILLISECONDS.toMinutes(spentTime))
                )
                 binding.txtTime!!.text = "" + getTime
            }
        }
    }

    override fun onResume() {
        // Only buy mode runs the countdown; removing the receiver first keeps repeated onResume
        // calls from registering it twice.
        if(Config.IS_TO_BUY.equals("buy",ignoreCase = true)) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
            LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver,
                IntentFilter("com.app.daewoo.miles.schedule.timer")
            )
        }
        else {
            // Outside buy mode no timer updates arrive, so the time label is hidden.
            binding.txtTime.visibility = View.GONE
        }
        super.onResume()
    }
    override fun onDestroy() {
        // Unregistered whatever the mode is, because the mode check in onResume only guards
        // registration.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    /**
     * Called on every chrome-client progress report, so the bar tracks loading and the latest
     * value carries into the next onPageStarted.
     */
    private fun setValue(progress: Int) {
        start_Progress = progress
        binding.mProgressBar.setProgress(progress)
    }

    /**
     * Set only by main-frame load errors and cleared at each page start and before the first load;
     * onPageFinished reads it to pick which view to show.
     */
    var isErrorFound = false

    /**
     * Forwards WebView load progress into setValue.
     */
    private inner class MyWebViewClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            setValue(newProgress)
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Controls the load UI: the progress bar while a page loads, and afterwards the swap between
     * the WebView and customViewNow.
     */
    private inner class ChildBrowserClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            binding.mProgressBar.visibility = View.GONE
            binding.mProgressBar.progress = 100
            // A failed main-frame load keeps the page hidden and shows the fallback view instead.
            if (isErrorFound) {
                binding.paymentWebView.visibility = View.GONE
                binding.customViewNow.visibility = View.VISIBLE
            } else {
                // A load without main-frame errors reveals the page that create_Web_View hid and
                // removes the fallback view.
                binding.paymentWebView.visibility = View.VISIBLE
                binding.txtNoData.text = "Unable to load payment gateway.Please try again later."
                binding.customViewNow.visibility = View.GONE
            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Failed images, scripts and other sub-resources are ignored, so one broken asset does
            // not hide a working page; a null request is treated the same way.
            if (request?.isForMainFrame != true) return
            isErrorFound = true
            // Closes the shared progress dialog so it does not stay up over a failed page.
            if (pDialog != null) {
                if (pDialog != null && pDialog!!.isShowing) {
                    if (pDialog != null) {
                        pDialog!!.dismiss()
                    }
                }
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Each new page start begins with a clean error state, so an earlier failure cannot
            // hide this page.
            isErrorFound = false
            binding.mProgressBar.visibility = View.VISIBLE
            binding.mProgressBar.progress = start_Progress
            super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Inflated in onCreate; the clients and the receiver use it, so touching it before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWebViewBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before create_Web_View runs, since that method and both clients
        // use its views.
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.paymentWebView.getSettings().setJavaScriptEnabled(true)
        binding.paymentWebView.getSettings().setSupportZoom(false)
        // Exposes MyJavaScriptInterface to page script under the name HtmlViewer, so script on the
        // page can pass its HTML to showHTML.
        binding.paymentWebView.addJavascriptInterface(MyJavaScriptInterface(this@Pay_Ticket_Amount_WebView_Activity), "HtmlViewer")
        // Created once and reused by every request and by the error handler; it is not cancelable,
        // so the user cannot dismiss it while a request runs.
        pDialog = SweetAlertDialog(this@Pay_Ticket_Amount_WebView_Activity, SweetAlertDialog.PROGRESS_TYPE)
        val progressHelper = pDialog?.progressHelper
        progressHelper?.barColor = ContextCompat.getColor(this@Pay_Ticket_Amount_WebView_Activity, R.color.colorPrimary)
        pDialog?.titleText = "Please Wait ..."
        pDialog?.setCancelable(false)
        // Order matters: the extras must be read before create_Web_View calls loadUrl on web_Url.
        get_Web_Url()
        create_Web_View()
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Copies the launch extras into fields; any missing extra leaves its field null.
     */
    private fun get_Web_Url() {
        val intent = intent
        web_Url = intent.getStringExtra("web_url")
        guest_or_member = intent.getStringExtra("guest")
        if (guest_or_member == "member") {
            member_id = intent.getStringExtra("member_id")
            member_name = intent.getStringExtra("member_name")
        }
    }

    /**
     * Installs both clients and the settings before loading, so the first page start and any
     * errors are already observed.
     */
    private fun create_Web_View() {
        // Starts with the page hidden behind customViewNow; ChildBrowserClient.onPageFinished
        // decides which one ends up visible.
        binding.paymentWebView.visibility = View.GONE
        binding.customViewNow.visibility = View.VISIBLE
        val webChromeClient: WebChromeClient = MyWebViewClient()
        binding.paymentWebView.setWebChromeClient(webChromeClient)
        val webViewClient: WebViewClient = ChildBrowserClient()
        binding.paymentWebView.setWebViewClient(webViewClient)
        val webSettings = binding.paymentWebView.getSettings()
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.builtInZoomControls = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        // File access is off, so the page cannot read local files through file URLs.
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.domStorageEnabled = true
        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
        webSettings.useWideViewPort = true
        // Bypasses the cache, so every load fetches the page from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        val cookieManager = CookieManager.getInstance()
        // Lets this WebView set and send cookies for hosts other than the page's own.
        cookieManager.setAcceptThirdPartyCookies(binding.paymentWebView, true)
        // Clears the flag before the first load so a stale value cannot hide the new page.
        isErrorFound = false
        binding.paymentWebView.loadUrl(web_Url!!)
    }

    /**
     * Methods marked JavascriptInterface run on a WebView thread, not on the main thread.
     */
    inner class MyJavaScriptInterface(private val ctx: Context) {
        @JavascriptInterface
        fun showHTML(html: String) {
            // The page body is raw JSON wrapped by the WebView in <pre>; strip the wrapper before parsing
            if (html.contains("<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">{\"Success\"") &&
                    html.contains("CMobile") && html.contains("CCNIC") && html.contains("CMobile")) {
                // Strips the pre wrapper, and then the closing tags on the next line, to leave the
                // raw JSON text for JSONObject.
                var htmlContent = html.replace("<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">", "")
                htmlContent = htmlContent.replace("</pre></body></html>", "")
                // Any exception, such as malformed JSON or a missing key, is swallowed, which
                // leaves the user on the page with nothing saved.
                try {
                    val jsonObject = JSONObject(htmlContent)
                    // Only a true Success proceeds, and the first element of the Response array is
                    // taken as the customer record.
                    if (jsonObject.getBoolean("Success")) {
                        val jsonArray = jsonObject.getJSONArray("Response")
                        val jsonObject_detail = jsonArray.getJSONObject(0)
                        val user = User()
                        user.set_User_Id(jsonObject_detail.getInt("CustomerID"))
                        user.set_User_Name(jsonObject_detail.getString("CName"))
                        user.set_Gender(jsonObject_detail.getString("Gender"))
                        user.set_Dob(jsonObject_detail.getString("DoB"))
                        // Dashes are removed before storing, so "1-2-3" is saved as "123".
                        user.set_Cnic(jsonObject_detail.getString("CCNIC").replace("-", ""))
                        user.set_User_Password(jsonObject_detail.getString("CPass"))
                        user.set_Cell_Number(jsonObject_detail.getString("CMobile"))
                        user.set_User_Email(jsonObject_detail.getString("CEmail"))
                        user.set_Login()
                        user.set_Success()
                        // Persists the user before this activity starts the next screen and
                        // finishes.
                        Utils.SAVE_USER_TO_SHAREDPREFS(this@Pay_Ticket_Amount_WebView_Activity, user)
                        // Opens route selection with extras value 0, guest 1 and bookseat "book",
                        // then finishes so that back does not return to the payment page.
                        val intent_Next_Activity = Intent(this@Pay_Ticket_Amount_WebView_Activity, SelectDepartureArrivalActivity::class.java)
                        intent_Next_Activity.putExtra("value", 0)
                        intent_Next_Activity.putExtra("guest", 1)
                        intent_Next_Activity.putExtra("bookseat", "book")
                        startActivity(intent_Next_Activity)
                        finish()
                    }
                } catch (e: Exception) {
                }
            }
        }

    }

    var ticket_member_seat_information: Ticket_Member_Seat_Information? = null
    var ticket_qr_information: Ticket_Qr_Information? = null
    /**
     * Asks the server about the booking, using Config.BOOKING_NUMBER and the saved user's cell
     * number, and decides from the reply what going back does.
     */
    private fun Call_WebService_To_Check_Cancellation() {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        val url = Config.Base_Url_Phone_API_2+"api/ticket/getBooking?bookCode=" + Config.BOOKING_NUMBER + "&bookMobileNo=" + user.get_Cell_Number()
        pDialog!!.show()
        val checkcancellationRequest = CheckCancellationRequest(url, Response.Listener { response ->
            try {
                pDialog!!.dismiss()
                // A reply of "N", in any case, leads to a confirmation before cancelling; any
                // other reply goes straight to the home screen.
                if (response.equals("N", ignoreCase = true)) {
                    Call_Dialog_For_back("Are you sure you want to go back ? Your booking will be no longer available.")
                } else {
                    val intent = Intent(this@Pay_Ticket_Amount_WebView_Activity, NewHomeScreen::class.java)
                    // Clearing the task removes this screen and everything under it, so back
                    // cannot return to the payment flow.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
                    finish()
                }
            } catch (ec: Exception) {
                Log.e("Exception", "" + ec)
            }
        }, Response.ErrorListener { error ->
            pDialog!!.dismiss()
            Log.e("Exception", "" + error)
        })
        // Sets a 25-second timeout with Volley's default retry count and backoff multiplier.
        checkcancellationRequest.retryPolicy = DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(checkcancellationRequest)
    }

    /**
     * Confirms going back: OK cancels the booking through For_Delete_Booking, and Cancel only
     * closes the dialog.
     */
    private fun Call_Dialog_For_back(message: String) {
        val dialog = MaterialDialog(this)
        dialog.setTitle(resources.getString(R.string.Conirmation_booking_title))
        dialog.setMessage(message)
        dialog.setPositiveButton(resources.getString(R.string.ok), View.OnClickListener { v: View? ->
            val user = Utils.GET_USER_FROM_SHARED_PREFS(this)!!
            For_Delete_Booking(user.getDaewoo_no(), Config.Book_Code, "86",true)
            dialog.dismiss()
        })
        dialog.setNegativeButton("Cancel", View.OnClickListener { v: View? -> dialog.dismiss() })
        dialog.show()
    }

    /**
     * Cancels a booking on the server, then moves to NewHomeScreen whenever the JSON response has
     * a boolean Success key, whatever its value.
     */
    private fun For_Delete_Booking(daewoo_number: String,
        bookm_code: String,bookm_terminal:String,isBack:Boolean) {
        var url = WebServices.DELETE_URL(this,daewoo_number,bookm_code,bookm_terminal)
        url = Config.Base_Url_Phone_API_2+"api/booking/stdCancelBooking01?pdmNO=" + daewoo_number + "&bookCode=" + bookm_code
        pDialog!!.show()
        val deleteWebserviceRequest = DeleteWebserviceRequest(url, Response.Listener { response ->
            try {
                // Only a true Success shows the delete message; a false one just closes the dialog
                // before the same navigation.
                if (response.getBoolean("Success")) {
                    pDialog!!.dismiss()
                    Utils.TOAST_ERROR_RESPONSE(this@Pay_Ticket_Amount_WebView_Activity, "" + resources.getString(R.string.delete_succes))
                } else {
                    pDialog!!.dismiss()
                }
                val intent = Intent(
                    this@Pay_Ticket_Amount_WebView_Activity,
                    NewHomeScreen::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
                finish()
                // Sets the shared Utils seat-booked flag after the home screen has been started.
                Utils._IS_SEAT_BOOK = true
            } catch (e: JSONException) {
                e.printStackTrace()
                pDialog!!.dismiss()
            }
        }, Response.ErrorListener { error ->
            pDialog!!.dismiss()
            Log.e("", "exception in Login User Login_Activity: ")
            // A timeout shows the no-response message and then the slow-internet one, while other
            // errors show only the latter; either way the user stays on the page.
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(this@Pay_Ticket_Amount_WebView_Activity, "" + resources.getString(R.string.no_response_from_server))
            }
            Utils.TOAST_ERROR_RESPONSE(this@Pay_Ticket_Amount_WebView_Activity, "" + resources.getString(R.string.slow_internet))
        })
        // Uses the same 25-second timeout and default retries as the cancellation check.
        deleteWebserviceRequest.retryPolicy = DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(deleteWebserviceRequest)
    }

    /**
     * A back confirmation that cancels nothing: OK sets the pay-click flag in Utils and goes home
     * with a left-slide animation.
     */
    private fun SHOW_CONFIRMATION_DIALOG() {
        val dialog = MaterialDialog(this)
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage("Are you sure you want to go back ?")
        dialog.setPositiveButton(resources.getString(R.string.ok), View.OnClickListener { v: View? ->
            Utils._IS_PAY_CLICK = true
            dialog.dismiss()
            val intent = Intent(this@Pay_Ticket_Amount_WebView_Activity, NewHomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        })
        // Cancel keeps the user on the page and closes the progress dialog along with the
        // confirmation.
        dialog.setNegativeButton(resources.getString(R.string.cancel), View.OnClickListener { v: View? ->
            if (pDialog == null) {
                if (pDialog!!.isShowing) {
                    pDialog!!.dismiss()
                }
            } else {
                pDialog!!.dismiss()
            }
            dialog.dismiss()
        })
        dialog.show()
    }
}
