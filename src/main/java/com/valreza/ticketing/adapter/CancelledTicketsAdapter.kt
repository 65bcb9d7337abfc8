/*
 * Shows a list of cancelled tickets, turning each TicketsItem's date, time and travel-time strings
 * into display text and showing a refund status line once one is known. onBindViewHolder fills
 * each row. It also slides a panel in or out, depending on whether the row sits at
 * changedPosition. Tapping a row's refund status link calls checkRefundStatusWebService, which
 * asks the refund tracking API through the app's Volley queue. A valid answer is written into that
 * same TicketsItem, and notifyItemChanged redraws the row through onBindViewHolder. setTicketData
 * swaps the whole list, and the Context passed in must implement UserBookingListener.
 */
package com.valreza.ticketing.adapter

import android.animation.Animator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachUserTicketCancelledItemBinding
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.responses.TicketsItem
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DaewooUtils
import com.valreza.ticketing.utils.StringUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class CancelledTicketsAdapter(context: Context) :RecyclerView.Adapter<CancelledTicketsAdapter.ViewHolder>() {
    var context:Context
    /**
     * -1 matches no adapter position, so by default every row runs the branch that hides the
     * slide-out panel.
     */
    var changedPosition: Int = -1
    private var mUserBookingList: ArrayList<TicketsItem>? = ArrayList<TicketsItem>()
    private val mClickListener: UserBookingListener
    /**
     * Rebuilt on every bind, so it holds the route of whichever row was bound last.
     */
    private var Rout: String? = null

    class ViewHolder(binding: EachUserTicketCancelledItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

    }

    init {
        this.context=context
        // The cast throws ClassCastException when the Context does not implement
        // UserBookingListener.
        this.mClickListener = context as UserBookingListener

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: EachUserTicketCancelledItemBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.each_user_ticket_cancelled_item,
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws if setTicketData stored a null list.
        val item = mUserBookingList?.get(position)!!
        holder.binding.txtBookingName.text = item.ticketPassengerName
        // The date must have at least three dash-separated parts. For D-M-Y, D goes to txtDate and
        // "M, Y" to txtMonthYear; fewer parts throws.
        val dateArray=item.ticketFormattedTravelingDate?.split("-")
        val date=dateArray!![0]
        val monthYear=dateArray[1]+", "+dateArray[2]
        // ticketTime is read as four digits, HHMM: "0930" becomes "09:30". A value shorter than
        // four characters throws.
        val hours=item.ticketTime?.substring(0,2)
        val minutesTH=item.ticketTime?.substring(2,4)
        val timeH=hours+":"+minutesTH
        holder.binding.txtDate.text=date
        holder.binding.txtMonthYear.text=monthYear
        holder.binding.txtBookingTime.text=timeH
        holder.binding.txtBookingNo.text="T.Code: "+item.ticketCode.toString()
        Rout=item.ticketDeparture+"-"+item.ticketArrival
        holder.binding.departureName.text=item.ticketDeparture
        holder.binding.arrivalName.text=item.ticketArrival
        holder.binding.txtSeatNumber.text=item.ticketDSeat.toString()
        holder.binding.txtBusType.text=item.busType.toString()

        // An empty refund status hides the detail view, so rows that have not been checked show no
        // status line.
        if (StringUtils.isEmpty(item.refundStatus)){
            holder.binding.txtRefundStatusDetail.text=""
            holder.binding.txtRefundStatusDetail.visibility=View.GONE
        }else{
            holder.binding.txtRefundStatusDetail.text=DaewooUtils.getCapitalizeWords(item.refundStatus)
            holder.binding.txtRefundStatusDetail.visibility=View.VISIBLE
        }

        if (StringUtils.isEmpty(item.travelTime)){
            holder.binding.txtTravelTime.text="N/A"
        }else{
            // travelTime is also HHMM. "0045" shows "45 Mints" because the hours are "00", and
            // "0215" shows "02 Hrs. 15 Mints".
            val hoursTT=item.travelTime?.substring(0,2)
            val minutesTT=item.travelTime?.substring(2,4)
            if(hoursTT.equals("00")){
                holder.binding.txtTravelTime.text="$minutesTT Mints"
            }else{
                holder.binding.txtTravelTime.text="$hoursTT Hrs. $minutesTT Mints"
            }
        }

        holder.binding.txtTicketFare.text = "Rs. ${item.ticketSetAmount}"
        holder.binding.txtTicketFare.setTextColor(ContextCompat.getColor(context, R.color.red))



        // Only the row at changedPosition slides its card 204 px left and reveals
        // deletePlaceLayout. Row views are recycled, so every other row resets its card and slides
        // the panel out, leaving no state from an earlier row.
        if (position == changedPosition) {
            holder.binding.card.animate().translationX(-204f)
                .setDuration(300).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        YoYo.with(Techniques.SlideInRight)
                            .duration(100)
                            .playOn(holder.binding.deletePlaceLayout)
                        holder.binding.deletePlaceLayout.visibility = View.VISIBLE
                        holder.binding.card.setAnimation(null)
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
        } else {
            holder.binding.card.translationX = 0f
            YoYo.with(Techniques.SlideOutRight)
                .duration(300)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        holder.binding.deletePlaceLayout.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                .playOn(holder.binding.deletePlaceLayout)
        }

        holder.binding.deletePlaceLayout.setOnClickListener {
        }
        holder.binding.card.setOnClickListener {
        }

        // Passes the position captured at bind time, and it is this position that
        // notifyItemChanged later redraws.
        holder.binding.txtRefundStatus.setOnClickListener {
            checkRefundStatusWebService(item.bookingNumber.toString(),item.ticketServerDate.toString(),item,position)
        }


    }

    /**
     * Shows a progress dialog that cannot be cancelled, then sends a GET with the booking number
     * and date as query parameters. The dialog is closed on success, on parse failure and on
     * network error.
     */
    fun checkRefundStatusWebService(bookingNo:String,bookingDate:String,mTicketsItem:TicketsItem,position:Int) {
        val mProgressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        mProgressDialog.getProgressHelper().setBarColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
        mProgressDialog.setTitleText("Please Wait ...")
        mProgressDialog.setCancelable(false)

        val URL_LOGIN = Config.Base_Url_Phone_API_2 +
                "api/refunds/trackBookRequest?requestNo=$bookingNo&date=$bookingDate"

        mProgressDialog.show()


        // GET request for the refund status of the booking
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET, URL_LOGIN, null,
            com.android.volley.Response.Listener
            { response ->
                try {
                    mProgressDialog.dismiss()

                    // getBoolean and getString throw JSONException when a key is missing. The
                    // catch below only logs it, so the row stays unchanged.
                    val SuccessCheck: Boolean = response.getBoolean("Success")
                    if (SuccessCheck) {
                        val ValidCheck: Boolean = response.getBoolean("Valid")
                        val refundStatus: String = response.getString("Action_Status")
                        val actionNotes: String = response.getString("Action_Notes")

                        // Only a response where both Success and Valid are true updates the row.
                        // Action_Status is stored in the item and shown capitalised on the next
                        // bind.
                        if (ValidCheck) {

                            mTicketsItem.refundStatus= refundStatus.toString()
                            notifyItemChanged(position)

                        } else {
                            // An invalid result and a failed result both show the same toast.
                            Toast.makeText(
                                context, "Refund request not found.",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    } else {
                        Toast.makeText(
                            context, "Refund request not found.",
                            Toast.LENGTH_LONG
                        ).show()

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    mProgressDialog.dismiss()
                }
            }, Response.ErrorListener {
                // Error block here when response is failed
                mProgressDialog.dismiss()
            })
        {
            // Returns an empty map, so no form parameters are added; all input travels in the URL.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Return the parameter
                return params
            }
        }

        // Each attempt waits up to 20000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(DefaultRetryPolicy(20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        // Responses from the shared queue arrive on the main thread, so the listener can change
        // the dialog and the adapter directly.
        AppController.getInstance()
            .addToRequestQueue(
                jsonObjectRequest
            )
    }

    override fun getItemCount(): Int {

        // A null list makes the !! throw here.
        return mUserBookingList?.size!!
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row. A null
     * argument is stored as is.
     */
    fun setTicketData(userBooking: ArrayList<TicketsItem>?) {
        try {
            mUserBookingList = userBooking
            notifyDataSetChanged()
        } catch (ex: Exception) {
            Log.e("setTicketData", "setTicketData: " + ex)
        }
    }
}
