/*
 * Shows a user's booking history as RecyclerView rows and lets each row check for a refund or
 * claim one. setBookingData swaps in the list and refreshes it, and onBindViewHolder fills each
 * row. While a booking has no refund status, its row shows a button that calls the refund tracking
 * API through Volley. A valid reply stores the returned status on the BookingItem and rebinds that
 * row, so the row switches to showing the status. Any other parsed reply opens a dialog that can
 * start the RefundRequest screen, passing the booking's details as string extras.
 */
package com.valreza.ticketing.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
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
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.AskForRefundDialogBinding
import com.valreza.ticketing.databinding.EachBookingHistoryItemBinding
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.BookingItem
import com.valreza.ticketing.sheets.ShowRefundTermConditionSheets
import com.valreza.ticketing.ui.RefundRequest
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

class BookingsHistoryAdapter(context: Context) : RecyclerView.Adapter<BookingsHistoryAdapter.ViewHolder>() {

    var changedPosition = -1
    var context: Context = context
    private var Rout: String? = null
    /**
     * Cast at construction, so a context that does not implement UserBookingListener makes the
     * constructor throw ClassCastException.
     */
    private val mClickListener: UserBookingListener =
        context as UserBookingListener
    /**
     * Starts empty, so getItemCount returns 0 before setBookingData is called. After that call it
     * is the caller's own list, not a copy.
     */
    private var mUserBookingList: ArrayList<BookingItem>? = ArrayList()
    /**
     * Read once when the adapter is built, and every row shows this user's name. A null user shows
     * "null", because toString is called on a nullable value.
     */
    var mDaewooUser: User? = Utils.GET_USER_FROM_SHARED_PREFS(context)

    /**
     * Holds the data-binding object for one row, so binding reaches the views directly.
     */
    class ViewHolder(itemBinding: EachBookingHistoryItemBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        val binding: EachBookingHistoryItemBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<EachBookingHistoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.each_booking_history_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mBookingItem = mUserBookingList!![position]
        holder.binding.txtBookingName.text = mDaewooUser?.get_User_Name().toString()

        // The formatted date is split on spaces and needs at least three parts. For a result "A B
        // C", the day box shows A and the month-year box shows "BC", joined without a space.
        val convertedDate = Utils.getFormattedDateForUpdatedRefund(mBookingItem.bookingDate)
        val separated: List<String> = convertedDate!!.split(" ")
        holder.binding.txtDate.text = separated[0]
        holder.binding.txtMonthYear.text = separated[1] + separated[2]

        // bookingTime is read as hours then minutes in four characters, so "0930" becomes "09:30".
        // substring needs at least four characters.
        var string = mBookingItem.bookingTime
        val timeFirst = string?.substring(0, 2)
        val timeSecond = string?.substring(2, 4)
        string = "$timeFirst:$timeSecond"
        holder.binding.txtBookingTime.text = string
        holder.binding.txtBookingNo.text = "Booking No. ${mBookingItem.bookingNumber}"

        Rout = mBookingItem.bookingDeparture + "-" + mBookingItem.bookingArrival
        holder.binding.departureName.text = mBookingItem.bookingDeparture
        holder.binding.arrivalName.text = mBookingItem.bookingArrival
        holder.binding.txtSeatNumber.text = mBookingItem.bookingSeats.toString()
        holder.binding.txtTicketFare.text = "Rs. ${mBookingItem.bookingFare}"
        // The listener captures this row's item and its bind-time position, which the refund check
        // later uses to update and redraw the row.
        holder.binding.txtRefundStatus.setOnClickListener {
            checkRefundStatusWebService(
                mBookingItem.bookingNumber.toString(),
                mBookingItem.bookingDate.toString(),
                mBookingItem,
                position
            )

        }
        // With no refund status yet, the row offers the check button and hides the status labels.
        // Otherwise it shows the stored status in place of the button, which is how a row looks
        // after a valid check triggers a rebind.
        if (StringUtils.isEmpty(mBookingItem.refundStatus)) {
            holder.binding.txtRefundStatus.text = "Claim/Check For Refund"
            holder.binding.txtRefundStatus.visibility = View.VISIBLE
            holder.binding.txtRefundStatusDetail.visibility = View.GONE
            holder.binding.txtRefundTitle.visibility = View.GONE
        } else {
            holder.binding.txtRefundStatus.visibility = View.GONE
            holder.binding.txtRefundStatusDetail.visibility = View.VISIBLE
            holder.binding.txtRefundTitle.visibility = View.VISIBLE
            holder.binding.txtRefundStatusDetail.text = mBookingItem.refundStatus
            holder.binding.txtRefundTitle.text = "Refund Status"
        }

    }

    /**
     * Queries the refund tracking endpoint for one booking while a progress dialog is shown. It
     * then either records the status on the item or offers to file a refund.
     */
    private fun checkRefundStatusWebService(
        bookingNo: String, bookingDate: String, mRefundItem: BookingItem,
        adapterPosition: Int,
    ) {
        val pDialog =
            SweetAlertDialog(
                context,
                SweetAlertDialog.PROGRESS_TYPE
            )
        pDialog.progressHelper.barColor =
            ContextCompat.getColor(context, R.color.colorPrimary)
        pDialog.setTitleText("Please Wait ...")
        // The dialog is not cancelable by the user. The success, parse-failure and network-error
        // paths each dismiss it.
        pDialog.setCancelable(false)
        // The booking number and date are sent as the requestNo and date query parameters of a GET
        // request.
        val urlRefund =
            Config.Base_Url_Phone_API_2+"api/refunds/trackBookRequest?requestNo=$bookingNo&date=$bookingDate"
        pDialog.show()
        val requestRefund = BookingWebserviceRequest(urlRefund,
            { response ->
                try {
                    // Dismissed first, so the dialog closes even if a key lookup below throws.
                    pDialog.dismiss()
                    // getBoolean and getString throw JSONException for a missing key, including
                    // Action_Notes. The catch below then only prints the stack trace, so no toast
                    // or dialog appears.
                    val status = response.getBoolean("Success")
                    if (status) {
                        val Valid = response.getBoolean("Valid")
                        val Action_Status = response.getString("Action_Status")
                        response.getString("Action_Notes")
                        // When the reply is valid, Action_Status is saved on the shared
                        // BookingItem and the row is rebound to show it. When Valid is false or
                        // Success is false, the refund dialog opens together with a not-found
                        // toast.
                        if (Valid) {
                            mRefundItem.refundStatus = Action_Status
                            notifyItemChanged(adapterPosition)
                        } else {
                            refundDialog(mRefundItem)
                            Toast.makeText(context, "Refund request not found.", Toast.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        refundDialog(mRefundItem)
                        Toast.makeText(context, "Refund request not found.", Toast.LENGTH_LONG)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    pDialog.dismiss()
                }
            }) { pDialog.dismiss() }
        // Sets a 20 s initial timeout and one retry. With a backoff multiplier of 1, Volley raises
        // the timeout to 40 s for the retry.
        requestRefund.setRetryPolicy(
            DefaultRetryPolicy(
                20000, 1, 1f
            )
        )
        // Queued on the app-wide Volley queue. Volley delivers the callbacks on the main thread,
        // where the dialog and the adapter can be touched.
        AppController.getInstance().addToRequestQueue(requestRefund)
    }

    /**
     * Shows the ask-for-refund dialog. The context must be an AppCompatActivity, because its
     * layout inflater and supportFragmentManager are used here.
     */
    private fun refundDialog(mBookingItem: BookingItem) {
        val inflater = (context as AppCompatActivity).layoutInflater
        val updateBinding = AskForRefundDialogBinding.inflate(inflater)
        val mRefundDialog = Dialog(context, R.style.YourCustomStyle)
        mRefundDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mRefundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mRefundDialog.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        mRefundDialog.setCanceledOnTouchOutside(true)
        mRefundDialog.setContentView(updateBinding.root)
        mRefundDialog.show()
        updateBinding.btnCancel.setOnClickListener { mRefundDialog.dismiss() }
        updateBinding.btnCloseDialog.setOnClickListener { mRefundDialog.dismiss() }
        // Yes closes the dialog and opens RefundRequest. Each extra is prefixed with "" so it is
        // passed as a String, and a null value becomes the text "null".
        updateBinding.btnYes.setOnClickListener {
            mRefundDialog.dismiss()
            // Applies the same four-character to hh:mm time conversion as onBindViewHolder.
            var string = mBookingItem.bookingTime
            val timeFirst = string?.substring(0, 2)
            val timeSecond = string?.substring(2, 4)
            string = "$timeFirst:$timeSecond"
            val intent = Intent(context, RefundRequest::class.java)
            intent.putExtra("mobile_no", "" + mBookingItem.bookingPhone)
            intent.putExtra("Booking_name", "" + mDaewooUser?.get_User_Name())
            intent.putExtra("amount", "" + mBookingItem.bookingAmount)
            intent.putExtra("booking_no", "" + mBookingItem.bookingNumber)
            // depar_date comes from getFormattedDateForRefund, which is a different formatter from
            // the one used for the row's displayed date.
            intent.putExtra(
                "depar_date",
                "" + Utils.getFormattedDateForRefund(mBookingItem.bookingDate)
            )
            intent.putExtra("depar_time", "" + string)
            intent.putExtra("pDeparture", "" + mBookingItem.bookingDeparture)
            intent.putExtra("pArrival", "" + mBookingItem.bookingArrival)
            intent.putExtra("pSeats", "" + mBookingItem.bookingSeats)
            context.startActivity(intent)
        }
        // The terms are shown through the activity's supportFragmentManager while the refund
        // dialog stays open.
        updateBinding.btnViewTermsConditions.setOnClickListener {
            val isShowTermsCondition = ShowRefundTermConditionSheets()
            isShowTermsCondition.show(
                (context as AppCompatActivity).supportFragmentManager,
                "ShowTermConditionSheets"
            )
        }
    }

    override fun getItemCount(): Int {
        // The list is not null here, because it starts empty and setBookingData accepts only a
        // non-null list.
        return mUserBookingList!!.size
    }

    /**
     * Replaces the whole list by reference and redraws every row.
     */
    fun setBookingData(userBooking: ArrayList<BookingItem>) {
        try {
            mUserBookingList = userBooking
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("setTicketData", "setTicketData: $e")
        }
    }
}
