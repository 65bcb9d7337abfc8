/*
 * Presents a contact form whose reason list is fetched from the server, validates name, email,
 * phone and message, and posts them as one JSON query. It also offers dial and external-link
 * shortcuts and an auto-advancing banner slider built from cached banner JSON. onCreate wires the
 * buttons and text watchers, starts the reason request and builds the slider. feedbackReason holds
 * index-aligned id and name lists, so the position chosen in onItemClick maps to both, and
 * selectedReasonID gates submission. loaderVisibility shows the shared progress dialog around each
 * Volley call and hides it on every outcome.
 */
package com.valreza.ticketing.revamping

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.ContactUsActivityBinding
import com.valreza.ticketing.interfaces.EnableScrolling
import com.valreza.ticketing.interfaces.UserDataClickListener
import com.valreza.ticketing.model.FeedbackReason
import com.valreza.ticketing.model.SliderImage
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.ShowComplainDataSheet
import com.valreza.ticketing.ui.CardAdapter2
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DialogUtils
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import java.util.Timer
import java.util.TimerTask

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the UserDataClickListener whose onItemClick records the chosen reason; the slider's
 * Timer is cancelled only in onDestroy.
 */
class ContactUsActivity : AppCompatActivity(), UserDataClickListener, EnableScrolling {
    private lateinit var binding: ContactUsActivityBinding
    /**
     * Stays null until onItemClick sets it, and verifyUserInput refuses to send while it is empty.
     */
    private var selectedReasonID: String? = null
    /**
     * Replaced by getReasonTypes before each request; its reasonID and reasonNames lists are
     * appended in the same loop, so index i in both names the same reason.
     */
    private var feedbackReason: FeedbackReason? = null
    /**
     * Assigned only when btnDataType is clicked; onItemClick dismisses it and so expects that
     * click to have happened first.
     */
    private lateinit var complainSheet : ShowComplainDataSheet
    /**
     * Holds three lists kept the same length; only imageUrls is shown here, the other two get an
     * empty string per kept banner.
     */
    var serverSliderImage: SliderImage? = null
    /**
     * A cancelled Timer cannot schedule again, so scheduleTimer assigns a fresh one each time.
     */
    private var swipeTimer = Timer()
    /**
     * Index the next timer tick shows; both the page-change listener and the tick itself update
     * it.
     */
    private var currentPage = 0
    /**
     * Initial delay in milliseconds before the first tick; it stays 0 here, so the first tick
     * fires immediately.
     */
    private var delay: Long = 0
    private var handler: Handler? = null
    /**
     * Number of banner pages; the tick wraps currentPage to 0 on reaching it.
     */
    private var imageCount = 0
    private var selectedReasonName: String? = null
    /**
     * Created once in onCreate and reused by every loaderVisibility call.
     */
    private var dialog: Dialog? = null
    private var mName: String? = null
    private var mMessage: String? = null
    private var mEmail: String? = null
    private var mPhone: String? = null
    /**
     * Loaded in onCreate; its PD_Number is sent as PDMNo in postUserQuery.
     */
    private var mDaewooUser: User? = null
    val mMinimumScale = 0.9f
    val mMaximumScale = 1.1f
    private val paddingPx = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactUsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        dialog = DialogUtils.createProgressDialog(this, false)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        binding.textPart4.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:012345678900"))
            startActivity(intent)
        }

        // Assignment replaces any paint flags the view already had instead of adding the underline
        // to them.
        binding.textPart4.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The binding field is nullable, so this view may be missing from some layout variant and
        // the click is then simply not wired.
        binding.btnCall?.setOnClickListener {
            callFromDailer(this, "012345678900")
        }

        // Each of the three social buttons opens its page through goToLink.
        binding.btnFacebook.setOnClickListener {
            goToLink("https://www.facebook.com/sample.busline/")
        }

        binding.btnInstagram.setOnClickListener {
            goToLink("https://www.instagram.com/sample.busline/")
        }

        binding.btnTiktok.setOnClickListener {
            goToLink("https://www.tiktok.com/@sample.busline")
        }

        initializeUI()
        getReasonTypes()

        // feedbackReason is set synchronously at the start of getReasonTypes, so it is non-null
        // here, but its lists are empty if the request has not answered yet or failed.
        binding.btnDataType.setOnClickListener {
            complainSheet = ShowComplainDataSheet(feedbackReason!!.reasonNames, 0)
            complainSheet.show(supportFragmentManager, ShowComplainDataSheet.TAG)
        }

        binding.btnAddNow.setOnClickListener {
            verifyUserInput()
        }

        loadImageSliderFromServer()
    }

    /**
     * Keeps only banners whose status is true and IsScreenFull is false. For example, [{URL:a,
     * status:true, IsScreenFull:false}, {URL:b, status:true, IsScreenFull:true}] keeps only a,
     * giving imageCount 1. An empty string or any exception shows the logo instead; if entries
     * exist but none pass, visibility is left as the layout set it.
     */
    private fun loadImageSliderFromServer() {
        try {
            serverSliderImage = SliderImage()
            val slider = Utils.getSubScreenBanners()
            if (!StringUtils.isEmpty(slider)) {
                val jsonArray = JSONArray(slider)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        // optString returns an empty string for a missing key, so a passing entry
                        // without URL still adds a page.
                        val imageUrl = jsonObject.optString("URL")
                        val status = jsonObject.optBoolean("status")
                        val screenSize = jsonObject.optBoolean("IsScreenFull")
                        if (!screenSize && status) {
                            serverSliderImage?.imageUrls?.add(imageUrl)
                            serverSliderImage?.hyperLinkUrls?.add("")
                            serverSliderImage?.youTubeUrls?.add("")
                        }
                    }
                    if (serverSliderImage != null) {
                        // A null imageUrls makes the !! throw, which the catch below turns into
                        // the logo fallback.
                        val count = serverSliderImage?.imageUrls?.size!!
                        if (count > 0) {
                            imageCount = count
                            loadSliderImages()
                        }
                    }
                }
            } else {
                binding.pagerContainer.visibility = View.GONE
                binding.logo.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            binding.pagerContainer.visibility = View.GONE
            binding.logo.visibility = View.VISIBLE
        }
    }

    /**
     * Swaps the logo for the pager, binds CardAdapter2 to the kept URLs, and then starts
     * auto-advance.
     */
    private fun loadSliderImages() {
        if (serverSliderImage != null) {
            val size = serverSliderImage?.imageUrls?.size!!
            if (size > 0) {
                binding.pagerContainer.visibility = View.VISIBLE
                binding.logo.visibility = View.GONE
                val adapter = CardAdapter2(this, serverSliderImage?.imageUrls!!)
                binding.imageViewPager.adapter = adapter
                binding.imageViewPager.setCurrentItem(0, true)
                loadSlider()
            }
        }
    }

    private fun loadSlider() {
        if (serverSliderImage?.imageUrls != null) {
            val count = serverSliderImage?.imageUrls?.size!!
            if (count > 0) {
                imageCount = count
                binding.imageViewPager.setCurrentItem(0, true)
                // Recording the selected page lets the timer continue from a page the user swiped
                // to by hand.
                binding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        currentPage = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // Cancelling first ensures only one timer drives the pager when this runs again.
                stopSliding()
                scheduleTimer()
            }
        }
    }

    // Advances the slider every 1.5 seconds on the main thread, wrapping to the first page.
    private fun scheduleTimer() {
        // TimerTask.run executes on the Timer's background thread, so the page change is posted to
        // the main looper, where views may be touched.
        val handler = Handler(Looper.getMainLooper())
        val update = Runnable {
            // With imageCount 3, ticks show pages 0, 1 and 2; then currentPage equals 3 and
            // resets, so the fourth tick shows page 0 again.
            if (currentPage == imageCount) {
                currentPage = 0
            }
            // Post-increment shows the current index and leaves the next one ready for the
            // following tick.
            binding.imageViewPager.setCurrentItem(currentPage++, true)
        }
        swipeTimer = Timer()
        // Runs after delay milliseconds and then every 1500 ms until stopSliding cancels it.
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, delay, 1500)
    }

    /**
     * cancel discards the scheduled task, and purge removes cancelled tasks from the timer's
     * queue.
     */
    private fun stopSliding() {
        swipeTimer.cancel()
        swipeTimer.purge()
    }

    /**
     * Only the handler field is cleared here; the slider timer keeps ticking until onDestroy.
     */
    override fun onStop() {
        super.onStop()
        stopHandler()
    }

    override fun onDestroy() {
        stopSliding()
        super.onDestroy()
    }

    /**
     * Removes every pending post on the handler field; does nothing while that field is null.
     */
    fun stopHandler() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * An ACTION_VIEW intent lets the system choose a browser or an installed app that handles the
     * URL.
     */
    fun goToLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        }
    }

    /**
     * Builds a tel: URI from the number and opens the dialer through the given context; any
     * exception from startActivity is logged and reported with a toast.
     */
    fun callFromDailer(mContext: Context, number: String) {
        try {
            var intent = Intent(Intent.ACTION_DIAL)
            val uri = "tel:$number"
            intent.data = Uri.parse(uri)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(mContext, "No SIM Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks fields in a fixed order: name, email (empty, then format), phone (empty, then
     * length), message, then reason. The first failure shows its message, focuses the field and
     * returns, so only one error shows at a time.
     */
    private fun verifyUserInput() {
        val context = this@ContactUsActivity
        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
            mName = binding.edtNameLayout.editText?.text.toString()
            mPhone = binding.edtPhoneLayout.editText?.text.toString()
            mEmail = binding.edtEmailLayout.editText?.text.toString()
            mMessage = binding.edtComplainMessage.text.toString()

            if (StringUtils.isEmpty(mName)) {
                // When the layout has exactly two children, the second is made visible so the
                // error shows; the text watchers hide it again on the next edit.
                if (binding.edtNameLayout.childCount == 2) binding.edtNameLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtNameLayout.error = "Please enter your name."
                binding.edtNameLayout.editText?.requestFocus()
                return
            }
            if (StringUtils.isEmpty(mEmail)) {
                if (binding.edtEmailLayout.childCount == 2) binding.edtEmailLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtEmailLayout.error = "Please enter email."
                binding.edtEmailLayout.editText?.requestFocus()
                return
            }
            if (!Utils.emailValidator(mEmail)) {
                if (binding.edtEmailLayout.childCount == 2) binding.edtEmailLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtEmailLayout.error = "Invalid email."
                binding.edtEmailLayout.editText?.requestFocus()
                return
            }
            if (StringUtils.isEmpty(mPhone)) {
                if (binding.edtPhoneLayout.childCount == 2) binding.edtPhoneLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtPhoneLayout.error = "Please enter valid phone number."
                binding.edtPhoneLayout.editText?.requestFocus()
                return
            }

            // Length must be exactly 11, so 10 or 12 characters fail; the characters themselves
            // are not checked.
            if (mPhone?.length!! > 11 || mPhone?.length!! < 11) {
                if (binding.edtPhoneLayout.childCount == 2) binding.edtPhoneLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtPhoneLayout.error = "Invalid Phone Number."
                binding.edtPhoneLayout.editText?.requestFocus()
                return
            }

            if (StringUtils.isEmpty(mMessage)) {
                Toast.makeText(context, "Write your query", Toast.LENGTH_LONG).show()
                return
            }

            // A reason can only come from the sheet, through onItemClick.
            if (StringUtils.isEmpty(selectedReasonID)) {
                Toast.makeText(context, "Select some reason to contact us.", Toast.LENGTH_LONG).show()
                return
            }

            // Connectivity is checked again just before sending.
            if (!Utils.DETECT_INTERNET_CONNECTION(context)) {
                Toast.makeText(context, "No internet access.", Toast.LENGTH_LONG).show()
                return
            }

            // Clears any errors left from earlier attempts before posting.
            binding.edtNameLayout.error = null
            binding.edtPhoneLayout.error = null
            binding.edtEmailLayout.error = null
            postUserQuery()
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                context,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    private fun addQuery() {
        Toast.makeText(this, "Send Now", Toast.LENGTH_LONG).show()
    }

    /**
     * Each field watcher clears that field's error and hides its error child on any change, then
     * re-evaluates the send button colour. The message field has no error layout, so its watcher
     * only recolours.
     */
    fun initializeUI() {
        binding.edtNameLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps focus on the field being edited while the error is cleared.
                binding.edtNameLayout.editText?.requestFocus()
                binding.edtNameLayout.error = null
                if (binding.edtNameLayout.childCount == 2) binding.edtNameLayout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }
            override fun afterTextChanged(s: Editable) { }
        })

        binding.edtEmailLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.edtEmailLayout.editText?.requestFocus()
                binding.edtEmailLayout.error = null
                if (binding.edtEmailLayout.childCount == 2) binding.edtEmailLayout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }
            override fun afterTextChanged(s: Editable) { }
        })

        binding.edtPhoneLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.edtPhoneLayout.editText?.requestFocus()
                binding.edtPhoneLayout.error = null
                if (binding.edtPhoneLayout.childCount == 2) binding.edtPhoneLayout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }
            override fun afterTextChanged(s: Editable) { }
        })

        binding.edtComplainMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateInputField()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Colours the send button primary only when all four fields are non-empty, and grey otherwise.
     * The reason is not considered, and the colour is only a hint: verifyUserInput still runs on
     * every click and does the real checks.
     */
    private fun validateInputField() {
        mName = binding.edtNameLayout.editText?.text.toString()
        mPhone = binding.edtPhoneLayout.editText?.text.toString()
        mEmail = binding.edtEmailLayout.editText?.text.toString()
        mMessage = binding.edtComplainMessage.text.toString()

        if (!StringUtils.isEmpty(mName) && !StringUtils.isEmpty(mPhone) &&
            !StringUtils.isEmpty(mEmail) && !StringUtils.isEmpty(mMessage)) {
            binding.btnAddNow.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.btnAddNow.setBackgroundColor(ContextCompat.getColor(this, R.color.grey))
        }
    }

    /**
     * Finishes the activity and plays the slide-out animation pair.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Shows the dialog only if it is not already showing, so repeated true calls do not stack;
     * false dismisses it. Does nothing while dialog is null.
     */
    fun loaderVisibility(visibility: Boolean) {
        if (dialog != null) {
            if (visibility) {
                if (!dialog!!.isShowing) dialog!!.show()
            } else {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Starts from a fresh FeedbackReason, so calling again does not duplicate entries. When
     * Success is true, each ReasonId and Reason pair is appended in order; a parse error, a false
     * Success or a network error leaves the lists empty or partly filled. Every outcome hides the
     * loader.
     */
    private fun getReasonTypes() {
        loaderVisibility(true)
        feedbackReason = FeedbackReason()
        val stringRequest: StringRequest = object : StringRequest(
            Method.GET, Config.Complain_Base_Url + "api/appVideo/getAllReasons",
            Response.Listener { response: String? ->
                try {
                    val obj = JSONObject(response!!)
                    // getBoolean throws JSONException if the key is missing, which the catch below
                    // handles.
                    if (obj.getBoolean("Success")) {
                        val array = obj.getJSONArray("appData")
                        if (array.length() > 0) {
                            for (i in 0 until array.length()) {
                                val jsonObject = array.getJSONObject(i)
                                feedbackReason?.reasonID?.add(jsonObject.optString("ReasonId"))
                                feedbackReason?.reasonNames?.add(jsonObject.optString("Reason")!!)
                            }
                        }
                    }
                    loaderVisibility(false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    loaderVisibility(false)
                }
            },
            Response.ErrorListener { error: VolleyError? -> loaderVisibility(false) }) {
        }
        // 5 second timeout with Volley's default retry count and backoff multiplier.
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // Goes on the app-wide Volley queue, which delivers both listeners on the main thread.
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * No-op required by UserDataClickListener.
     */
    override fun onTouch(position: Int) {
    }

    /**
     * position indexes both parallel lists, so it must be within their size. terminalName and
     * dataType are not used.
     */
    override fun onItemClick(position: Int, terminalName: String?, dataType: Int) {
        selectedReasonID = feedbackReason?.reasonID?.get(position)
        selectedReasonName = feedbackReason?.reasonNames?.get(position)
        binding.txtDataType.text = selectedReasonName
        complainSheet.dismiss()
    }

    override fun onRelease(position: Int) {
    }

    /**
     * Sends phone, email, name, reason id, PDMNo and remarks as one JSON body. On Success the
     * confirmation dialog appears; a false Success, a parse error or a network error shows a retry
     * toast. An exception while building the request hides the loader and logs instead.
     */
    private fun postUserQuery() {
        try {
            loaderVisibility(true)
            val obj = JSONObject()
            obj.put("UserPhone", mPhone)
            obj.put("UserEmail", mEmail)
            obj.put("UserName", mName)
            obj.put("ReasonId", selectedReasonID)
            // JSONObject.put with a null value removes the key, so PDMNo is left out when no user
            // or number is stored.
            obj.put("PDMNo", mDaewooUser?.PD_Number)
            obj.put("Remarks", mMessage)
            val URL = Config.Complain_Base_Url + "api/appVideo/postUserQuery"
            val jsonRequest: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST, URL, obj,
                Response.Listener { response: JSONObject ->
                    try {
                        val obj = JSONObject(response.toString())
                        if (obj.getBoolean("Success")) {
                            // The confirmation's Done button finishes this activity.
                            showConfirmationMessage(R.drawable.ic_success_mark, "Query Sent", "Your query has been successfully received and forwarded to the relevant department. We will get back to you soon.")
                        } else {
                            Toast.makeText(this, "Unable to send your query." + "Please try again.", Toast.LENGTH_LONG).show()
                        }
                        loaderVisibility(false)
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(this, "Unable to send your query." + "Please try again.", Toast.LENGTH_LONG).show()
                        loaderVisibility(false)
                    }
                    Log.e("Final Call", response.toString())
                },
                Response.ErrorListener { error: VolleyError? ->
                    Toast.makeText(this, "Unable to send your query." + "Please try again.", Toast.LENGTH_LONG).show()
                    loaderVisibility(false)
                }) {
                // Declares the body as JSON to match the object passed to the constructor.
                override fun getBodyContentType(): String {
                    return "application/json"
                }

                // Returns an empty map; the request body is the JSON object given to the
                // constructor.
                override fun getParams(): Map<String, String>? {
                    val params: MutableMap<String, String> = HashMap()
                    return params
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String>? {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Content-Type"] = "application/json"
                    return headers
                }
            }
            // 20 second timeout, longer than the reason fetch, with default retries and backoff.
            jsonRequest.retryPolicy = DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            Log.e("TAG", jsonRequest.headers.toString())
            AppController.getInstance().addToRequestQueue(jsonRequest)
        } catch (e: java.lang.Exception) {
            loaderVisibility(false)
            Log.e("Complain", e.toString())
        }
    }

    /**
     * Its OK button dismisses the dialog and goes back; any exception in that handler is caught.
     */
    private fun showConfirmationDialog(msg: String) {
        val dialog = MaterialDialog(this)
        dialog.setTitle(resources.getString(R.string.Conirmation_booking_title))
        dialog.setMessage(msg)
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            try {
                dialog.dismiss()
                onBackPressed()
            } catch (e: Exception) {
                val error = e.message
            }
        }
        dialog.show()
    }

    /**
     * Inflates show_done_dialog and fills in its title, message and image. Done closes the dialog
     * and finishes the activity, while Cancel only closes the dialog and stays on the form.
     */
    fun showConfirmationMessage(
        imageResource: Int,
        title: String,
        message: String,
    ) {

        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.show_done_dialog, null)

        builder.setView(dialogView)

        val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
        val btnDone = dialogView.findViewById<TextView>(R.id.btnDone)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val txtDialogTitle = dialogView.findViewById<TextView>(R.id.txtDialogTitle)
        val txtDialogMessage = dialogView.findViewById<TextView>(R.id.txtDialogMessage)

        txtDialogTitle.text = title
        txtDialogMessage.text = message
        dialogImage.setImageResource(imageResource)

        val alertDialog = builder.create()
        // A transparent window background lets the inflated layout's own background be the only
        // one seen.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)


        btnDone.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }


}
