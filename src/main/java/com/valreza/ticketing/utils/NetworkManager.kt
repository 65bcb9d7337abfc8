/*
 * Looks up an existing pre-booking on the ticketing API by booking number and phone number, and
 * opens the ticket purchase confirmation screen when the booking can still be paid. verifyBooking
 * shows a blocking progress dialog, queues a Volley GET request, and its response listener reads
 * the booking row, the seat and add-on arrays and the optional fare calculation. It then works out
 * an arrival time from the departure time and the travel-time text, and hands everything to
 * call_Buy_Ticket_Confirmation_Activity, which packs it into Intent extras. The stored user and
 * the progress dialog are set up in init, before any call, and both are read from the request
 * callbacks. Add-on values are also written to shared AppController fields as a side effect.
 */
package com.valreza.ticketing.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.ProgressHelper
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

/**
 * The context is used to build the dialog, read string resources, load the stored user and start
 * the confirmation activity, so it must be able to start activities and show dialogs.
 */
class NetworkManager(val context: Context) {
    /**
     * Holds the user loaded from shared preferences, or null when none is stored. It decides the
     * guest or member path and supplies the request headers.
     */
    var mDaewooUser: User? = null
    /**
     * Created once in init and reused by every verifyBooking call. Each response branch must
     * dismiss it, because it is not cancelable.
     */
    private var pDialog: SweetAlertDialog? = null

    /**
     * Results come back asynchronously on the Volley callbacks, so this returns right after
     * queuing the request. busType and travelTime are only passed through, except that travelTime
     * is also parsed for the arrival time.
     */
    fun verifyBooking(
        _Booking_Number: String,
        _Phone_No: String,
        _Email: String,
        busType: String,
        travelTime: String
    ) {
        // These keep their defaults, an empty amount and false, unless the response carries a
        // _FareCalulation object with a Data object holding these keys.
        var dbdFareAmount = ""
        var isDbdDiscount = false
        var url = ""
        // Both values go into the query string exactly as given, without encoding.
        url =
            Config.Base_Url_Phone_API_2 + "api/booking/getPreBookingInfo?bookingNo=" + _Booking_Number + "&bookPhoneNumber=" + _Phone_No
        // Shown before the request is queued and dismissed in the listener branches. The not-null
        // assertion relies on init having created the dialog.
        pDialog!!.show()
        // An anonymous subclass is used so getHeaders can be overridden to add the user headers.
        val request: JsonObjectRequest = object : JsonObjectRequest(Method.GET, url, null,
            Response.Listener<JSONObject> { response ->
                try {
                    /**
                     * check booking exists or not,if exists proceed to buy ticket activity
                     * and sent the booking no., phone no. and name details at next step
                     */
                    val isSuccess = response.getBoolean("Success")
                    //if booking number is correct and it is found,then proceed with further steps to display the selected seat details
                    if (isSuccess) {
                        /**
                         * this data contain booking details
                         */
                        val data: JSONArray = response.getJSONArray("Data")

                        /**
                         * this data contain selected seats details
                         */
                        val seat: JSONArray = response.getJSONArray("Seats")

                        /**
                         * this data contain add-on details
                         */
                        val _addon: JSONArray = response.getJSONArray("Addon")
                        // The key is read with the spelling _FareCalulation. When it is absent,
                        // the DBD values keep their defaults.
                        val fareCalculationObj: JSONObject? =
                            if (response.has("_FareCalulation")) response.getJSONObject("_FareCalulation") else null
                        var dataObj: JSONObject? = null
                        if (fareCalculationObj != null && fareCalculationObj.has(
                                "Data"
                            )
                        ) {
                            dataObj = fareCalculationObj.optJSONObject("Data")
                        }
                        if (dataObj != null) {
                            if (dataObj.has("IsDBDApplicable")) isDbdDiscount =
                                dataObj.optBoolean("IsDBDApplicable")
                            if (dataObj.has("ActualAmount")) dbdFareAmount =
                                dataObj.optString("ActualAmount")
                        }
                        val seat_infoList = ArrayList<Seat_Info>()
                        // Kept outside the if so the later block can reuse the first booking row,
                        // and it is only assigned when Data is not empty.
                        var obj: JSONObject? = null

                        //getting booking details
                        if (data.length() > 0) {
                            obj = data.getJSONObject(0)
                            // Written to a shared AppController field before the seat loop, so
                            // every Seat_Info built below gets this booking's flag. With an empty
                            // Data array the field keeps its earlier value.
                            AppController.BoxAllowed = obj.getBoolean("ADDON_ALLOWED")
                        }


                        //selected seat details
                        if (seat.length() > 0) {
                            // Builds one Seat_Info per seat entry, in response order. A missing
                            // key in any entry throws JSONException, which drops to the outer
                            // catch, so no screen opens.
                            for (i in 0 until seat.length()) {
                                val seat_number = seat.getJSONObject(i).getString("seatNo")
                                val seat_gender = seat.getJSONObject(i).getString("seatGender")
                                val addonQTY = seat.getJSONObject(i).getString("addOnQty")
                                val addonPrice = seat.getJSONObject(i).getString("addOnPrice")
                                val addon = Seat_Info(
                                    seat_number,
                                    seat_gender,
                                    addonQTY,
                                    addonPrice,
                                    AppController.BoxAllowed
                                )
                                seat_infoList.add(addon)
                            }
                        }


                        //selected addon details
                        if (_addon.length() > 0) {
                            // Each pass overwrites the same two shared fields. With three add-on
                            // entries, only the third entry's code and value remain.
                            for (i in 0 until _addon.length()) {
                                AppController.BoxCode =
                                    _addon.getJSONObject(i).getString("ADDON_CODE")
                                AppController.BoxPrice =
                                    _addon.getJSONObject(i).getString("ADDON_VALUE")
                            }
                        }
                        // Same condition as the earlier block, so obj is non-null here and the
                        // assertion holds.
                        if (data.length() > 0) {
                            //get booking details
                            val obj = obj!!
                            val bookm_issued: String = obj.getString("BOOKM_ISSUED")
                            val bookm_name: String = obj.getString("BOOKM_NAME")
                            val bookdCancelYN: String = obj.getString("BOOKD_CANCEL_YN")
                            val isDynDiscount: Boolean = obj.getBoolean("IS_DYN_DISCOUNT")
                            val DynamicAmt = obj.optString("DYN_DISCOUNT_AMOUNT", "0");

                            // BOOKM_ISSUED Y means the booking is already paid, and N means it is
                            // open. Any other value only closes the dialog, with no message.
                            if (bookm_issued.equals("Y")) {
                                pDialog!!.dismiss()
                                Utils.TOAST_ERROR_RESPONSE(
                                    context,
                                    "" + context.resources.getString(R.string.already_purches)
                                )
                            } else if (bookm_issued.equals("N")) {
                                // A cancelled booking, BOOKD_CANCEL_YN other than N, cannot be
                                // bought and gets the cancel message instead.
                                if (bookdCancelYN.equals("N")) {

                                    //get departure details
                                    val departure_nam: String = obj.getString("DEPARTURETERMINAL")
                                    val departure_alias: String =
                                        obj.getString("DEPARTURETERMINAL_ALIAS")

                                    //get arrival details
                                    val arrival_nam: String = obj.getString("ARRIVALTERMINAL")
                                    val arrival_alias: String =
                                        obj.getString("ARRIVALTERMINAL_ALIAS")

                                    //get departure and arrival time details
                                    val depart_tim: String = obj.getString("BOOKM_TIME")
                                    //these fields are required in the response but their values are not used
                                    val arrivale_tim: String = obj.getString("BOOKM_TIME")
                                    val pay_time: String = obj.getString("BOOKM_PAYTIME")

                                    //get fare calculations for the selected seats from the backend
                                    val total_fare_str: String = obj.getString("BOOKM_SET_AMOUNT")

                                    //get date details
                                    val date_raw: String = obj.getString("BOOKDT")
                                    //SEAT details
                                    val seat_selected: String = obj.getString("BOOKM_SET_SEATS")
                                    // getInt also accepts a numeric string here. A value that
                                    // cannot be turned into a number throws JSONException.
                                    val seat_qty_show: Int = obj.getInt("BOOKM_SET_QTY")
                                    //get primary booking details
                                    val booking_name: String = obj.getString("BOOKM_NAME")
                                    val bookingDate: String = obj.getString("BOOKM_DATE")
                                    val bookingCode: String = obj.getString("BOOKM_CODE")
                                    val datmath: String = obj.getString("MSG")

                                    // BOOKM_TIME is expected as four digits in HHMM form. For
                                    // example, 2245 becomes 22 and 45 and is shown as 22:45.
                                    val raw_depres_time = depart_tim.substring(0,2)
                                    val raw_depres_time2 = depart_tim.substring(2,4)
                                    val depres_time = "$raw_depres_time:$raw_depres_time2"

                                    var arrivalTime = ""

                                    // Arrival-time parsing has its own catch, so a bad travelTime
                                    // only leaves the arrival time empty and the screen still
                                    // opens.
                                    try {
                                        val p = Pattern.compile("\\d+")
                                        val m = p.matcher(travelTime)
                                        var journeyTime = ""
                                        // Joins every run of digits in travelTime with colons. For
                                        // example, 5 hrs 30 min becomes 5:30 and 12 hrs becomes
                                        // 12.
                                        while (m.find()) {
                                            val data = m.group().toInt()

                                            if (!StringUtils.isEmpty(journeyTime)) {
                                                journeyTime = "$journeyTime:$data"
                                            } else {
                                                journeyTime = "$data"
                                            }
                                            Log.e( "NetworkManager", "verifyBooking: $data")
                                        }

                                        // With only one number found, as in 12, there is no colon
                                        // and arrivalTime stays empty. With three numbers, only
                                        // the first two are used as hours and minutes.
                                        if (journeyTime.contains(":")) {
                                            var hours = 0
                                            var minutes = 0

                                            val stringArray = journeyTime.split(":").toTypedArray()
                                            // The contains check above guarantees at least two
                                            // parts, so index 1 exists.
                                            if(stringArray.size > 0) {
                                                hours = stringArray[0].toInt()
                                                minutes = stringArray[1].toInt()
                                            }


                                            // Worked example: journey 5:30 plus departure 2245
                                            // gives hours 27 and minutes 75.
                                            hours += raw_depres_time.toInt() //hours from journeyTime are added to the base Hours
                                            minutes += raw_depres_time2.toInt() // minutes from journeyTime are added to the base Minutes

                                            // Carries whole hours out of the minutes. Continuing
                                            // the example, 75 minutes becomes 1 hour plus 15
                                            // minutes, giving 28:15.
                                            if (minutes >= 60) {
                                                hours += (minutes / 60)
                                                minutes %= 60
                                            }


                                            // Wraps to a 24-hour clock and drops the day, so 28
                                            // becomes 4. An arrival on the next day is shown with
                                            // no day change.
                                            if(hours >= 24){
                                                hours %= 24
                                            }

                                            var finalArrivalHour = ""
                                            var finalArrivalMinutes = ""

                                            // Pads hours and minutes to two digits, so 4 and 15
                                            // become 04:15.
                                            if (hours == 0) {
                                                finalArrivalHour = "00"
                                            }
                                            else if(hours < 10){
                                                finalArrivalHour = "0$hours"
                                            }
                                            else{
                                                finalArrivalHour = "$hours"
                                            }

                                            if (minutes == 0) {
                                                finalArrivalMinutes = "00"
                                            }
                                            else if(minutes < 10){
                                                finalArrivalMinutes = "0$minutes"
                                            }
                                            else{
                                                finalArrivalMinutes = "$minutes"
                                            }

                                            arrivalTime = "$finalArrivalHour:$finalArrivalMinutes"
                                        }
                                    } catch (e: Exception) {
                                        Log.e("TAG", "verifyBooking: $e")
                                        // Any parse failure, such as a number too large for an
                                        // Int, resets the arrival time to empty instead of a
                                        // partly built value.
                                        arrivalTime = ""
                                    }

                                    // The caller's _Email is passed as email. With no stored user
                                    // the guest branch is taken and keeps that email; otherwise
                                    // the email comes from the stored user.
                                    call_Buy_Ticket_Confirmation_Activity(
                                        departure_nam, arrival_nam, depres_time,
                                        arrivalTime, bookingCode, total_fare_str,
                                        date_raw, seat_selected, booking_name,
                                        _Phone_No, _Booking_Number, _Email,
                                        if (mDaewooUser == null) "guest" else "", seat_qty_show, bookingDate,
                                        departure_alias, arrival_alias, datmath,
                                        isDynDiscount, DynamicAmt, seat_infoList,
                                        isDbdDiscount, dbdFareAmount, busType, travelTime
                                    )


                                    // Dismissed after startActivity is called, on the success
                                    // path.
                                    pDialog!!.dismiss()

                                } else {
                                    pDialog!!.dismiss()
                                    Utils.TOAST_ERROR_RESPONSE(
                                        context,
                                        "" + context.resources.getString(R.string.cancel_ticket)
                                    )
                                }
                            } else {
                                // Reached when BOOKM_ISSUED is neither Y nor N.
                                pDialog!!.dismiss()
                            }
                        } else {
                            // Success was true but the Data array was empty, so there is no
                            // booking row to read.
                            pDialog!!.dismiss()
                            Utils.TOAST_ERROR_RESPONSE(
                                context,
                                "" + context.resources
                                    .getString(R.string.invaild)
                            )
                        }
                    } else {
                        // Success false is treated as the booking number and phone number not
                        // matching a booking.
                        pDialog!!.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(
                            context,
                            "" + context.resources.getString(R.string.code_cell)
                        )
                    }
                } catch (e: JSONException) {
                    // Any missing or mistyped required key ends here. The dialog closes with no
                    // message to the user.
                    pDialog!!.dismiss()
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                try {
                    pDialog!!.dismiss()
                    // The error kind is matched by its text form. A timeout error is the only case
                    // checked by name.
                    if (error.toString()
                            .contains("TimeoutError")
                    ) Utils.TOAST_ERROR_RESPONSE(
                        context,
                        "" + context.resources.getString(
                            R.string.slow_internet
                        )
                    )
                    Utils.TOAST_ERROR_RESPONSE(
                        context,
                        "" + context.resources.getString(R.string.slow_internet)
                    )
                } catch (t: Exception) {
                }
            }) {
            // Sent with every request. When no user is stored, the safe call yields null, and
            // toString on it puts the text null into both headers.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["user_id"] = mDaewooUser?.getPD_Number().toString()
                params["user_type"] = mDaewooUser?.getUSER_TYPE().toString()
                return params
            }
        }
        //set timeout
        request.setRetryPolicy(
            DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // The retry policy above sets a 25000 ms initial timeout with Volley's default retry count
        // and backoff. The request runs once the shared queue dispatches it.
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * bording_point_str selects the branch: guest when verifyBooking found no stored user, and
     * member for any other value. Both branches take the user name and phone number from the
     * arguments.
     */
    private fun call_Buy_Ticket_Confirmation_Activity(
        depert_nam: String,
        arrival_nam: String,
        depart_tim: String,
        arrival_tim: String,
        info_depcode: String,
        total_fare: String,
        date: String,
        seats: String,
        username: String,
        cell_no: String,
        book_no: String,
        email: String,
        bording_point_str: String,
        seats_size: Int,
        dat_match: String,
        shortDepar: String,
        shortArrival: String,
        info: String,
        isDynDisc: Boolean,
        discAmount: String,
        seatList: ArrayList<Seat_Info>,
        isDbdDiscount: Boolean,
        dbdFareAmount: String,
        busType: String,
        travelTime: String
    ) {
        // Every extra is a String except seats_size, which is an Int, and the seat list, which is
        // a parcelable array list. The Boolean flags are turned into text below.
        val intent =
            Intent(context, Buy_Ticket_Confirmation_Activity::class.java)
        intent.putExtra("bookcode", info_depcode)
        intent.putExtra("bookno", book_no)
        intent.putExtra("full_departure_name", depert_nam)
        intent.putExtra("full_arrival_name", arrival_nam)
        intent.putExtra("totalfare", total_fare)
        intent.putExtra("departure_time", depart_tim)
        intent.putExtra("arrival_time", arrival_tim)
        intent.putExtra("date", date)
        intent.putExtra("seats", seats)
        intent.putExtra("seats_size", seats_size)
        intent.putExtra("discountedPrice", "$discAmount")
        intent.putExtra("dat_match", dat_match)
        intent.putExtra("shortDepar", shortDepar)
        intent.putExtra("shortArrival", shortArrival)
        intent.putExtra("info", info)

        val bundle = Bundle()
        // Seat_Info must be Parcelable for this bundle entry. It is merged into the same intent's
        // extras.
        bundle.putParcelableArrayList("bookinginfo", seatList)
        intent.putExtras(bundle)

        // In guest mode, the email typed by the caller is forwarded. In member mode, the argument
        // email is ignored.
        if (bording_point_str == "guest") {
            intent.putExtra("user_name", username)
            intent.putExtra("cell_no", cell_no)
            intent.putExtra("email", email)
            intent.putExtra("logout", "guest")
        } else {
            //member
            mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(context)
            // The user is reloaded from shared preferences here, which also replaces the field
            // used by later request headers.
            intent.putExtra("user_name", username)
            intent.putExtra("cell_no", cell_no)
            // An empty stored email and a non-empty one both forward the stored value. A null user
            // puts a null email extra.
            if (mDaewooUser?.get_User_Email() == "") {
                intent.putExtra("email", "")
            } else {
                intent.putExtra("email", mDaewooUser?.get_User_Email())
            }
            intent.putExtra("logout", "member")
        }
        // The concatenation turns a Boolean into the text true or false, so the receiver must read
        // these as strings.
        intent.putExtra("dbdFareAmount", "" + dbdFareAmount)
        intent.putExtra("isDbdDiscount", "" + isDbdDiscount)
        intent.putExtra("busType", "" + busType)
        intent.putExtra("eta", "" + travelTime)
        // The activity is started from the given context. With a non-activity context, Android
        // requires the new-task flag, which is not set here.
        context.startActivity(intent)
    }

    /**
     * Runs once per instance, so the user snapshot is taken at construction and is refreshed only
     * in the member branch.
     */
    init {
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(context)
        pDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        run {
            // The progress helper may be absent, so the bar color is set only when one is
            // returned.
            val pdMat: ProgressHelper? = pDialog!!.getProgressHelper()
            if (pdMat != null) {
                pdMat.setBarColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            }
        }
        pDialog!!.setTitleText("Please Wait ...")
        // Not cancelable, so the dialog stays on screen until a response branch dismisses it.
        pDialog!!.setCancelable(false)
    }

    companion object
}
