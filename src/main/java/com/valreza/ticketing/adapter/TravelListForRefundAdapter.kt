/*
 * Lists the user's bookings with date, time, route, seats, fare and refund state. Tapping a row's
 * refund label sends a GET request through Volley to a refund-tracking endpoint. If that request
 * finds a valid refund request, its action status is stored on the booking and only that row is
 * redrawn. In every other case the RefundRequest activity is opened with the booking's details as
 * extras. A separate confirmation dialog builds the same extras from a BookingItem, and its terms
 * button opens a bottom sheet.
 */
package com.valreza.ticketing.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.AskForRefundDialogBinding
import com.valreza.ticketing.databinding.EachBookingHistoryItemBinding
import com.valreza.ticketing.model.Travel_list
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.BookingItem
import com.valreza.ticketing.sheets.ShowRefundTermConditionSheets
import com.valreza.ticketing.ui.RefundRequest
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DaewooUtils
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONObject

@Suppress("WRONG_ASSIGNMENT_NOT_EQ", "DEPRECATION")
class TravelListForRefundAdapter(
    var context: Context,
    private var mUserBookingList: ArrayList<Travel_list>?
) : RecyclerView.Adapter<TravelListForRefundAdapter.ViewHolder>() {

    /**
     * Read from shared preferences once, when the adapter is created; every row shows this user's
     * name.
     */
    var mDaewooUser: User? = Utils.GET_USER_FROM_SHARED_PREFS(context)
    var changedPosition = -1
    /**
     * Overwritten on each bind, so it holds the route of the most recently bound row.
     */
    private var Rout: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<EachBookingHistoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.each_booking_history_item, parent, false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eachBooking: Travel_list = mUserBookingList!![position]
        holder.binding.txtBookingName.text = "${mDaewooUser?._User_Name}"
        val bookingDateTime = Utils.getFormattedDateForUpdatedRefund(eachBooking.booking_date)
        // The formatted date must split on spaces into at least three parts: part 0 goes to
        // txtDate, and parts 1 and 2 are joined with no space into txtMonthYear.
        val dateTimeList = bookingDateTime.split(" ")
        holder.binding.txtDate.text = "${dateTimeList[0]}"
        holder.binding.txtMonthYear.text = "${dateTimeList[1]}${dateTimeList[2]}"
        // bookm_time is read as four digits in HHmm form, so "0930" is shown as "09:30".
        holder.binding.txtBookingTime.text = "${eachBooking.bookm_time?.substring(0, 2)}" + ":" +
                "${eachBooking.bookm_time?.substring(2, 4)}"
        holder.binding.txtBookingNo.text = "Booking No. ${eachBooking.bookm_bookno}"
        holder.binding.txtBusType.text = "Seat Qty: ${eachBooking.bookm_qty}"
        Rout = eachBooking.departure + "-" + eachBooking.arrival
        holder.binding.departureName.text = "${eachBooking.departure}"
        holder.binding.arrivalName.text = "${eachBooking.arrival}"
        holder.binding.txtSeatNumber.text = eachBooking.bookm_seats.toString()
        holder.binding.txtTicketFare.text = "Rs. ${eachBooking.bookm_amount}"

        // A stored status is shown capitalized under the label. Without one, the label asks the
        // user to add a request and the detail line is hidden; a status set by the tracking call
        // appears here after the row is rebound.
        if (!StringUtils.isEmpty(eachBooking.refundStatus)) {
            holder.binding.txtRefundStatus.text = "Refund Status"
            val refundStatus: String = eachBooking.refundStatus
            holder.binding.txtRefundStatusDetail.text = DaewooUtils.getCapitalizeWords(refundStatus)
            holder.binding.txtRefundStatusDetail.visibility = View.VISIBLE
        } else {
            holder.binding.txtRefundStatus.text = "Add Refund Request"
            holder.binding.txtRefundStatusDetail.text = ""
            holder.binding.txtRefundStatusDetail.visibility = View.GONE
        }

        // The label is clickable in both states, so a row that already shows a status queries the
        // server again.
        holder.binding.txtRefundStatus.setOnClickListener {
            checkRefundStatusWebService(
                eachBooking.bookm_bookno,
                eachBooking.booking_date,
                eachBooking,
                position
            )
        }
    }

    class ViewHolder(val binding: EachBookingHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = mUserBookingList!!.size

    // Shows the existing refund request status if one is found, otherwise opens the refund request screen.
    private fun checkRefundStatusWebService(
        bookingNo: String,
        bookingDate: String,
        value: Travel_list,
        position: Int
    ) {
        // The progress dialog cannot be cancelled by the user, so each response branch, the catch
        // block and the error listener dismiss it themselves.
        val errorAlert = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        errorAlert.progressHelper.barColor =
            ContextCompat.getColor(context, R.color.colorPrimary)
        errorAlert.titleText = "Please Wait ..."
        errorAlert.setCancelable(false)
        // The booking number and the raw booking_date are sent as query parameters.
        val serviceUrl =
            Config.Base_Url_Phone_API_2 + "api/refunds/trackBookRequest" +
                    "?requestNo=$bookingNo&date=$bookingDate"
        errorAlert.show()
        val sr: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, serviceUrl, null,
            Response.Listener<JSONObject> { response ->
                try {
                    errorAlert.dismiss()
                    // Success false or Valid false opens a new request. Only Success true together
                    // with Valid true counts as an existing request. A missing key throws
                    // JSONException, which is caught, so the dialog closes and nothing else
                    // happens.
                    val success = response.getBoolean("Success")
                    if (success) {
                        var refundStatus: String? = null
                        val valid = response.getBoolean("Valid")
                        val action = response.getString("Action_Status")
                        val notes = response.getString("Action_Notes")
                        if (valid) {
                            refundStatus = action
                            // Changes the model object held in the list, so rebinding this
                            // position shows the new status.
                            value.refundStatus = refundStatus
                            Toast.makeText(
                                context, "A refund request already exist.", Toast.LENGTH_LONG
                            ).show()
                            notifyItemChanged(position)
                        } else {
                            createRefundRequest(value)
                        }
                    } else {
                        createRefundRequest(value)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    errorAlert.dismiss()
                }
            }, Response.ErrorListener {
                errorAlert.dismiss()
            }) {
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }
        // Each attempt waits up to 20000 ms, with Volley's default retry count and backoff
        // multiplier.
        sr.retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Volley runs the listeners on the main thread, so the dialog, Toast and notifyItemChanged
        // calls inside them run on the UI thread.
        AppController.getInstance().addToRequestQueue(sr)
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun createRefundRequest(eachBooking: Travel_list) {
        val formattedDateForRefund = Utils.getFormattedDateForRefund(eachBooking.booking_date)
        val bTime = "${eachBooking.bookm_time?.substring(0, 2)}" + ":" +
                "${eachBooking.bookm_time?.substring(2, 4)}"
        val intent = Intent(context, RefundRequest::class.java)
        intent.putExtra("mobile_no", eachBooking.bookm_phone)
        intent.putExtra("Booking_name", eachBooking.bookm_name)
        intent.putExtra("amount", eachBooking.bookm_amount)
        intent.putExtra("booking_no", eachBooking.bookm_bookno)
        intent.putExtra("depar_date", formattedDateForRefund)
        intent.putExtra("depar_time", bTime)
        intent.putExtra("pDeparture", eachBooking.departure)
        intent.putExtra("pArrival", eachBooking.arrival)
        intent.putExtra("pSeats", eachBooking.bookm_seats)
        context.startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun refundDialog(mBookingItem: BookingItem) {

        val mLayoutInflater = (context as AppCompatActivity).layoutInflater
        val mDataBinding = AskForRefundDialogBinding.inflate(mLayoutInflater)

        val mAlertDialog = Dialog(context, R.style.YourCustomStyle)
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This resource background replaces the transparent drawable set a few lines above.
        mAlertDialog.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        mAlertDialog.setCanceledOnTouchOutside(true)
        mAlertDialog.setContentView(mDataBinding.root)
        mAlertDialog.show()

        mDataBinding.btnCancel.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mDataBinding.btnCloseDialog.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mDataBinding.btnYes.setOnClickListener {
            // The dialog is closed before the activity starts, so it is not left open behind the
            // new screen.
            mAlertDialog.dismiss()
            val bTime = "${mBookingItem.bookingTime?.substring(0, 2)}" + ":" +
                    "${mBookingItem.bookingTime?.substring(2, 4)}"
            val intent = Intent(context, RefundRequest::class.java)
            intent.putExtra("mobile_no", "${mBookingItem.bookingPhone}")
            // Unlike createRefundRequest, the name comes from the stored user rather than the
            // booking, and every extra is passed as a String built from a template.
            intent.putExtra("Booking_name", "${mDaewooUser?._User_Name}")
            intent.putExtra("amount", "${mBookingItem.bookingAmount}")
            intent.putExtra("booking_no", "${mBookingItem.bookingNumber}")
            intent.putExtra("depar_date", "${Utils.getFormattedDateForRefund(mBookingItem.bookingDate)}")
            intent.putExtra("depar_time", "$bTime")
            intent.putExtra("pDeparture", "${mBookingItem.bookingDeparture}")
            intent.putExtra("pArrival", "${mBookingItem.bookingArrival}")
            intent.putExtra("pSeats", "${mBookingItem.bookingSeats}")
            context.startActivity(intent)
        }

        mDataBinding.btnViewTermsConditions.setOnClickListener {
            // Opens the refund terms bottom sheet on top of the dialog without closing it.
            val mBottomSheetFragment = ShowRefundTermConditionSheets()
            mBottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "ShowTermConditionSheets"
            )
        }
    }

}
