/*
 * Looks up an existing pre-booking from a booking number and a mobile number, then hands it to
 * Buy_Ticket_Confirmation_Activity to be paid. Text watchers recolour the buy button as the two
 * fields change, and a tap on the button runs length checks before a Volley GET is queued. The
 * response fills the seat list and DBD fare fields held on this screen, and writes add-on and
 * booking values into static fields on AppController that later screens can read. If the booking
 * is neither issued nor cancelled, its fields and the seat list go into an Intent, the next screen
 * starts and this one finishes.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.BuyPreBookSeatLayoutBinding
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import java.text.SimpleDateFormat
import org.json.JSONException

/**
 * Holds the lookup inputs and the parsed response between the request and the launch of the next
 * screen, so each response overwrites the fields below.
 */
class Buy_Pre_Book_Seat_Activity : AppCompatActivity() {

    private lateinit var binding: BuyPreBookSeatLayoutBinding
    /**
     * Both input fields are re-read by validateInputField and buyNowClicked, but the response
     * listener reads the same-named parameters of Check_Code_And_Cell_Number, which capture the
     * values from when the request was built.
     */
    private var _Phone_No = ""
    private var _Booking_Number = ""
    /**
     * Taken from the stored user when the request is built; it is passed on with toString, so a
     * null becomes the text "null" on the guest path.
     */
    private var _Email: String? = null
    var Info: String? = null
    var _Check_Code_Cell_Number_Url: String? = null
    var _Get_User_Info_Url: String? = null
    var user: User? = null
    var str: String? = null
    /**
     * Set only when the response carries _FareCalulation.Data with the matching key, so on a fresh
     * screen a missing block leaves false and an empty string; both reach the next screen as
     * strings.
     */
    var isDbdDiscount: Boolean = false
    var dbdFareAmount: String = ""
    /**
     * Read from the "value" extra and kept but not read again here; guest_or_member from "guest"
     * picks the guest path only when it equals 2, so a missing extra (0) means member.
     */
    private var schedule: Int = 0
    private var guest_or_member: Int = 0
    private var Date_match: String? = null
    var pDialog: SweetAlertDialog? = null
    var inputFormat: SimpleDateFormat? = null
    var outputForamt: SimpleDateFormat? = null
    private var _Get_Info_Webservice: JsonObjectRequest? = null
    private var _Check_Code_Cell_Number_Webservice: JsonObjectRequest? = null
    /**
     * Rebuilt on each successful response and sent as a parcelable list, so Seat_Info must
     * implement Parcelable for putParcelableArrayList to accept it.
     */
    private var seatlist: ArrayList<Seat_Info>? = null
    private var ADDON_ALLOWED: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuyPreBookSeatLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Resets the shared add-on values each time the screen is created; the lookup overwrites
        // BoxAllowed only when Data has a row, and BoxCode and BoxPrice only when Addon has
        // entries, so otherwise these defaults stay.
        AppController.BoxPrice = "0"
        AppController.BoxAllowed = false
        AppController.BoxCode = "9"

        // Created once and reused for every lookup; it is not cancelable, so the user cannot close
        // it while a request is outstanding and only the listener code dismisses it.
        pDialog = SweetAlertDialog(this@Buy_Pre_Book_Seat_Activity, SweetAlertDialog.PROGRESS_TYPE);
        pDialog?.progressHelper?.barColor = Color.parseColor("#3949AB")
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)

        // A missing extra reads as 0.
        schedule = intent.getIntExtra("value", 0)
        guest_or_member = intent.getIntExtra("guest", 0)
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnBuyNow.setOnClickListener {
            buyNowClicked()
        }
        initializeUI()
    }

    /**
     * Hooks watchers to both input layouts so that typing clears any error shown by buyNowClicked
     * and updates the button colour.
     */
    fun initializeUI() {
        binding.edtBookingNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Each keystroke clears the error; when the layout has exactly two children, child
                // 1 is hidden again, and buyNowClicked makes that same child visible before
                // setting an error.
                binding.edtBookingNoLayout.editText?.requestFocus()
                binding.edtBookingNoLayout.error = null
                if (binding.edtBookingNoLayout.childCount == 2) {
                    binding.edtBookingNoLayout.getChildAt(1).visibility = View.GONE
                }
                // Only the colour changes here; the button stays clickable, so buyNowClicked still
                // has to run its own checks.
                validateInputField()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        binding.edtMobileNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.edtMobileNoLayout.editText?.requestFocus()
                binding.edtMobileNoLayout.error = null
                if (binding.edtMobileNoLayout.childCount == 2) {
                    binding.edtMobileNoLayout.getChildAt(1).visibility = View.GONE
                }
                validateInputField()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    /**
     * Grey button while either field is empty, primary colour once both have text. It also sets
     * the click listener again each time, with the same action set in onCreate.
     */
    private fun validateInputField() {
        _Booking_Number = binding.edtBookingNoLayout.editText?.text.toString()
        _Phone_No = binding.edtMobileNoLayout.editText?.text.toString()
        if (StringUtils.isEmpty(_Booking_Number) || StringUtils.isEmpty(_Phone_No)) {
            binding.btnBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.grey))
        } else {
            binding.btnBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        binding.btnBuyNow.setOnClickListener {
            buyNowClicked()
        }
    }


    /**
     * Requires a connection, then checks in a fixed order: booking number present, booking number
     * at most 15 characters, phone present, phone 11 to 13 characters. The first failure shows its
     * error on that field, focuses it and returns, so only one error is shown per tap.
     */
    fun buyNowClicked() {
        if (Utils.DETECT_INTERNET_CONNECTION(this@Buy_Pre_Book_Seat_Activity)) {
            // Reads the inner edit views directly rather than the layouts' editText, then
            // concatenates each Editable with an empty string to get a plain String.
            _Booking_Number = "" + binding.edtBookingNo.text
            _Phone_No = "" + binding.edtMobileNumber.text
            if (StringUtils.isEmpty(_Booking_Number)) {
                if (binding.edtBookingNoLayout.childCount == 2) binding.edtBookingNoLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtBookingNoLayout.error =
                    "" + resources.getString(R.string.enter_booking_number)
                binding.edtBookingNoLayout.editText?.requestFocus()
                return
            } else if (_Booking_Number.length > 15) {
                if (binding.edtBookingNoLayout.childCount == 2) binding.edtBookingNoLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtBookingNoLayout.error =
                    "" + resources.getString(R.string.enter_booking_number_incorrect)
                binding.edtBookingNoLayout.editText?.requestFocus()
                return
            } else if (StringUtils.isEmpty(_Phone_No)) {
                if (binding.edtMobileNoLayout.childCount == 2) binding.edtMobileNoLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtMobileNoLayout.error = "" + resources.getString(R.string.enter_mobile)
                binding.edtMobileNoLayout.editText?.requestFocus()
                return
            } else if (_Phone_No.length < 11 || _Phone_No.length > 13) {
                if (binding.edtMobileNoLayout.childCount == 2) binding.edtMobileNoLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtMobileNoLayout.error =
                    "" + resources.getString(R.string.enter_mobile_number_incorrect)
                binding.edtMobileNoLayout.editText?.requestFocus()
                return
            } else {
                Check_Code_And_Cell_Number(_Booking_Number, _Phone_No)
            }
        } else {
            // Without a connection no field is checked and no request is made.
            Utils.TOAST_NO_INTERNET_CONNECTION(
                this@Buy_Pre_Book_Seat_Activity,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Builds the lookup URL with both values as query parameters and queues a GET on the app-wide
     * queue. The request identifies the user through the headers returned by getHeaders.
     */
    private fun Check_Code_And_Cell_Number(_Booking_Number: String, _Phone_No: String) {
        _Check_Code_Cell_Number_Url =
            Config.Base_Url_Phone_API_2 + "api/booking/getPreBookingInfo" + "?bookingNo=" + _Booking_Number + "&bookPhoneNumber=" + _Phone_No

        // This map is filled but is not attached to the request below; the same two values are
        // sent again as headers.
        val params: MutableMap<String, String> = HashMap()
        user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Pre_Book_Seat_Activity)
        params["user_id"] = user?.pD_Number.toString()
        params["user_type"] = user?.useR_TYPE.toString()

        _Email = user?.get_User_Email()
        // Shown before the request is queued; the listener branches below call dismiss.
        pDialog!!.show()
        val jsonObjReq: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET,
            _Check_Code_Cell_Number_Url,
            null,
            Response.Listener { response ->
                try {
                    // A false Success flag gives the code_cell toast. If Data, Seats or Addon is
                    // missing, the matching getJSONArray throws, which the catch at the bottom
                    // handles by dismissing the dialog and logging only, with no toast.
                    val success = response.getBoolean("Success")
                    if (success) {
                        val data = response.getJSONArray("Data")
                        val seats = response.getJSONArray("Seats")
                        val addons = response.getJSONArray("Addon")
                        // The fare block is optional at both levels; if it or its Data object is
                        // missing, the DBD fields keep their earlier values.
                        val fareCalculation =
                            if (response.has("_FareCalulation")) response.getJSONObject("_FareCalulation") else null
                        val fareData =
                            if (fareCalculation != null && fareCalculation.has("Data")) fareCalculation.optJSONObject(
                                "Data"
                            ) else null
                        if (fareData != null) {
                            if (fareData.has("IsDBDApplicable")) {
                                isDbdDiscount = fareData.optBoolean("IsDBDApplicable")
                            }
                            if (fareData.has("ActualAmount")) {
                                dbdFareAmount = fareData.optString("ActualAmount")
                            }
                        }
                        // Fresh containers for this response; addonArrayList1 is reset to empty
                        // and not filled in this method.
                        seatlist = ArrayList()
                        AppController.addonArrayList1 = ArrayList()

                        // BoxAllowed is taken from the first Data row here, before the seat loop,
                        // because each Seat_Info below copies its current value.
                        if (data.length() > 0) {
                            val jsonObject1 = data.getJSONObject(0)

                            AppController.BoxAllowed =
                                jsonObject1.getBoolean("ADDON_ALLOWED")
                        }

                        if (seats.length() > 0) {
                            val seatCount = seats.length()

                            // Every seat object must have all four keys, read as strings; one
                            // missing key throws JSONException and drops the whole response.
                            for (i in 0 until seatCount) {

                                val seatNo = seats.getJSONObject(i).getString("seatNo")
                                val seatGender = seats.getJSONObject(i).getString("seatGender")
                                val addOnQty = seats.getJSONObject(i).getString("addOnQty")
                                val addOnPrice = seats.getJSONObject(i).getString("addOnPrice")

                                seatlist!!.add(
                                    Seat_Info(
                                        seatNo,
                                        seatGender,
                                        addOnQty,
                                        addOnPrice,
                                        AppController.BoxAllowed
                                    )
                                )

                            }
                        }

                        if (addons.length() > 0) {
                            val addonCount = addons.length()
                            // Each pass overwrites BoxCode and BoxPrice, so with two add-on
                            // entries only the second entry's code and value remain.
                            for (i in 0 until addonCount) {
                                AppController.BoxCode =
                                    addons.getJSONObject(i).getString("ADDON_CODE")
                                AppController.BoxPrice =
                                    addons.getJSONObject(i).getString("ADDON_VALUE")
                            }
                        }

                        // Only the first Data row decides the outcome; an empty Data array ends
                        // with the invalid toast.
                        if (data.length() > 0) {
                            val obj = data.getJSONObject(0)
                            val Booking_Status = obj.getString("BOOKM_ISSUED")
                            var bookerName = obj.getString("BOOKM_NAME")
                            var Eta = obj.getString("ETA")
                            val Is_Cancel = obj.getString("BOOKD_CANCEL_YN")
                            // These shared values are written before the status checks, so they
                            // are set even when the booking is rejected below.
                            AppController.BOOKM_TERMINAL =
                                obj.getString("BOOKM_TERMINAL")
                            AppController.BOOKM_CODE =
                                obj.getString("BOOKM_CODE")

                            val isDynamicDiscounting = obj.getBoolean("IS_DYN_DISCOUNT")
                            ADDON_ALLOWED = obj.getBoolean("ADDON_ALLOWED")


                            // The discount amount is read only when IS_DYN_DISCOUNT is true, so
                            // the key may be absent otherwise; the empty string is replaced by "0"
                            // when the Intent is built.
                            val discountedPrice: String =
                                if (isDynamicDiscounting) obj.getString("DYN_DISCOUNT_AMOUNT") else ""

                            // BOOKM_ISSUED "Y" means already purchased and stops here; "N" goes on
                            // to the cancel check; any other value gives neither a toast nor
                            // navigation.
                            if (Booking_Status == "Y") {
                                pDialog!!.dismiss()
                                Utils.TOAST_ERROR_RESPONSE(
                                    this@Buy_Pre_Book_Seat_Activity,
                                    "" + getString(R.string.already_purches)
                                )
                                return@Listener
                            } else if (Booking_Status == "N") {
                                // Only an exact "N" in BOOKD_CANCEL_YN lets the booking through;
                                // any other value shows the cancelled-ticket toast.
                                if (Is_Cancel != "N") {
                                    pDialog!!.dismiss()
                                    Utils.TOAST_ERROR_RESPONSE(
                                        this@Buy_Pre_Book_Seat_Activity,
                                        "" + getString(R.string.cancel_ticket)
                                    )
                                    return@Listener
                                } else {
                                    val departureTerminal =
                                        obj.getString("DEPARTURETERMINAL")
                                    val departureShortLocation =
                                        obj.getString("DEPARTURETERMINAL_ALIAS")
                                    val arrivalTerminal =
                                        obj.getString("ARRIVALTERMINAL")
                                    val arrivalShortLocation =
                                        obj.getString("ARRIVALTERMINAL_ALIAS")
                                    val bookingTime =
                                        obj.getString("BOOKM_TIME")
                                    val bookingTime2 =
                                        obj.getString("BOOKM_TIME")
                                    obj.getString("BOOKM_PAYTIME")
                                    val totalFare: String =
                                        obj.getString("BOOKM_SET_AMOUNT")
                                    val bookingDt =
                                        obj.getString("BOOKDT")
                                    val bookingSeats =
                                        obj.getString("BOOKM_SET_SEATS")
                                    val numberOfSeats =
                                        obj.getInt("BOOKM_SET_QTY")
                                    bookerName =
                                        obj.getString("BOOKM_NAME")
                                    val bookingDate =
                                        obj.getString("BOOKM_DATE")
                                    val pnr: String =
                                        obj.getString("BOOKM_CODE")
                                    val msg: String = obj.getString("MSG")
                                    // booking time arrives as "HHmm"
                                    val departureTimeSubstring = bookingTime.substring(0, 2)
                                    val departureTimeSubstring2 = bookingTime2.substring(2, 4)
                                    val departureTime =
                                        "$departureTimeSubstring:$departureTimeSubstring2"
                                    // No arrival time comes from this response, so a fixed "Nil"
                                    // is passed on.
                                    val arrivalTime = "" + "Nil"

                                    // The confirmation screen is started and this activity
                                    // finished inside this call; the dialog is dismissed after it
                                    // returns.
                                    call_Buy_Ticket_Confirmation_Activity(
                                        departureTerminal,
                                        arrivalTerminal,
                                        departureTime,
                                        arrivalTime,
                                        pnr,
                                        totalFare,
                                        bookingDt,
                                        bookingSeats,
                                        bookerName,
                                        _Phone_No,
                                        _Booking_Number,
                                        _Email.toString(),
                                        if (guest_or_member == 2) "guest" else "member",
                                        numberOfSeats,
                                        bookingDate,
                                        departureShortLocation,
                                        arrivalShortLocation,
                                        msg,
                                        isDynamicDiscounting,
                                        discountedPrice,
                                        Eta
                                    )
                                    pDialog!!.dismiss()
                                }
                            }
                        } else {
                            pDialog!!.dismiss()
                            Utils.TOAST_ERROR_RESPONSE(
                                this@Buy_Pre_Book_Seat_Activity,
                                "" + getString(R.string.invaild)
                            )
                        }

                    } else {
                        pDialog!!.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Pre_Book_Seat_Activity,
                            "" + getString(R.string.code_cell)
                        )
                    }
                } catch (e: JSONException) {
                    pDialog!!.dismiss()
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                pDialog!!.dismiss()
                // Timeout is detected from the error's string form; any error, timeout or not,
                // ends with the slow_internet toast below.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Pre_Book_Seat_Activity,
                        "" + getString(R.string.slow_internet)
                    )
                }
                Utils.TOAST_ERROR_RESPONSE(
                    this@Buy_Pre_Book_Seat_Activity,
                    "" + getString(R.string.slow_internet)
                )
            }) {
            // Volley asks for headers when it sends the request, so the user is reloaded from
            // shared preferences at that point; with no stored user both headers carry the text
            // "null".
            override fun getHeaders(): MutableMap<String, String> {
                val userSession: MutableMap<String, String> = HashMap<String, String>()
                user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Pre_Book_Seat_Activity)
                userSession["user_id"] = user?.pD_Number.toString()
                userSession["user_type"] = user?.useR_TYPE.toString()
                return userSession
            }
        }

        // Each attempt waits up to 25 seconds before a retry, with Volley's default retry count
        // and backoff multiplier.
        jsonObjReq.setRetryPolicy(
            DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // Kept in a field as well as queued, so the latest lookup request stays reachable from the
        // activity.
        _Check_Code_Cell_Number_Webservice = jsonObjReq
        AppController.getInstance().addToRequestQueue(_Check_Code_Cell_Number_Webservice)

    }

    /**
     * Copies the parsed booking into Intent extras under the keys the next screen reads. datMatch
     * receives BOOKM_DATE and info receives MSG from the response.
     */
    private fun call_Buy_Ticket_Confirmation_Activity(
        depert_nam: String?,
        arrival_nam: String?,
        depart_tim: String?,
        arrival_tim: String?,
        book_code: String?,
        total_fare: String,
        date: String?,
        seats: String?,
        username: String,
        cell_no: String?,
        book_no: String?,
        email: String?,
        member_or_guest: String?,
        quantity: Int,
        datMatch: String?,
        shortDeparture: String,
        shortArrival: String,
        info: String,
        dynamicDiscounting: Boolean,
        dynDiscount: String,
        eta: String
    ) {
        val intent =
            Intent(this@Buy_Pre_Book_Seat_Activity, Buy_Ticket_Confirmation_Activity::class.java)
        intent.putExtra("bookcode", book_code)
        intent.putExtra("bookno", book_no)
        intent.putExtra("full_departure_name", depert_nam)
        intent.putExtra("full_arrival_name", arrival_nam)
        intent.putExtra("totalfare", total_fare)
        intent.putExtra("departure_time", depart_tim)
        intent.putExtra("arrival_time", arrival_tim)
        intent.putExtra("date", date)
        intent.putExtra("seats", seats)
        intent.putExtra("seats_size", quantity)
        // The next screen always gets a discountedPrice extra: the response amount when dynamic
        // discounting applies, otherwise "0".
        if (dynamicDiscounting) {
            intent.putExtra("discountedPrice", "" + dynDiscount)
        } else {
            intent.putExtra("discountedPrice", "0")
        }
        intent.putExtra("dat_match", datMatch)
        intent.putExtra("shortDepar", shortDeparture)
        intent.putExtra("shortArrival", shortArrival)
        intent.putExtra("info", info)
        intent.putExtra("eta", eta)


        // The seat list travels in a Bundle under "bookinginfo"; putExtras merges it with the
        // extras already set.
        val nextActivityBundle = Bundle()
        nextActivityBundle.putParcelableArrayList("bookinginfo", seatlist)

        // Adding Bundle to Intent Data
        intent.putExtras(nextActivityBundle)

        // Guests get the email captured when the request was built. Members get it re-read from
        // the stored user, with an empty stored email passed as "". The logout extra records which
        // path was taken.
        if (member_or_guest == "guest") {
            intent.putExtra("user_name", username)
            intent.putExtra("cell_no", cell_no)
            intent.putExtra("email", email)
            intent.putExtra("logout", "guest")

        } else {
            user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Pre_Book_Seat_Activity)
            intent.putExtra("user_name", username)
            intent.putExtra("cell_no", cell_no)
            if (user?.get_User_Email() == "") {
                intent.putExtra("email", "")
            } else {
                intent.putExtra("email", user?.get_User_Email())
            }
            intent.putExtra("logout", "member")
        }
        // Sent as strings, so the flag arrives as "true" or "false" and must be parsed back by the
        // receiver.
        intent.putExtra("dbdFareAmount", "" + dbdFareAmount)
        intent.putExtra("isDbdDiscount", "" + isDbdDiscount)
        // Finishing here removes the lookup screen from the back stack, so going back from
        // confirmation does not return to it.
        startActivity(intent)
        finish()
    }

    /**
     * After the default back handling, finish is called and the slide-right transition is applied
     * to the exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

}
