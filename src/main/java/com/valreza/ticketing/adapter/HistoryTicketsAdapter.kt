/*
 * Binds each TicketsItem from a held list to a ticket-history row, turning raw date, time,
 * travel-duration and amount fields into display text. The host passes the list through
 * setTicketData, which triggers a full rebind; getItemCount and onBindViewHolder both read that
 * same list. changedPosition picks at most one row whose card slides left to show a delete panel,
 * while every other bound row is reset and its panel slid out. The context must implement
 * UserBookingListener, because init casts it.
 */
package com.valreza.ticketing.adapter

import android.animation.Animator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachUserTicketHistoryItemBinding
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.responses.TicketsItem
import com.valreza.ticketing.utils.StringUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class HistoryTicketsAdapter(
    var context: Context
) :
    RecyclerView.Adapter<HistoryTicketsAdapter.ViewHolder>() {
    private var mUserBookingList: ArrayList<TicketsItem>? = ArrayList()
    private val mClickListener: UserBookingListener
    private var Rout: String? = null
    /**
     * -1 matches no adapter position, so by default every row is drawn closed; it is only read
     * during binding, so a change shows after the row is rebound.
     */
    var changedPosition = -1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            DataBindingUtil.inflate<EachUserTicketHistoryItemBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.each_user_ticket_history_item,
                parent,
                false
            )
        val holder = ViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: TicketsItem = mUserBookingList!![position]
        holder.binding.txtBookingName.text = item.ticketPassengerName
        // Formatted date is "day-month-year"
        val date: String? = item.ticketFormattedTravelingDate
        val items = date?.split("-")
        // Day goes to one view, and the remaining two parts are joined as "month, year" in
        // another; fewer than three parts would fail on the index.
        holder.binding.txtDate.text = items!![0]
        holder.binding.txtMonthYear.text = items[1] + ", " + items[2]
        // Ticket time is "HHmm"
        val bookingDate: String? = item.ticketTime
        val newHour = bookingDate?.substring(0, 2)
        val newBookingTime = bookingDate?.substring(2, 4)
        // "0930" becomes "09:30".
        val time = "$newHour:$newBookingTime"
        holder.binding.txtBookingTime.text = time

        holder.binding.txtBookingNo.text =
            "T.Code: ${item.ticketCode}"
        Rout = item.ticketDeparture + "-" + item.ticketArrival
        holder.binding.departureName.text = item.ticketDeparture
        holder.binding.arrivalName.text = item.ticketArrival
        holder.binding.txtSeatNumber.text = item.ticketDSeat.toString()
        holder.binding.txtBusType.text = item.busType.toString()
        // travelTime is read as "HHmm" like ticketTime: "0145" shows "01 Hrs. 45 Mints", and
        // "0030" drops the zero hours and shows "30 Mints".
        if (StringUtils.isEmpty(item.travelTime)) {
            holder.binding.txtTravelTime.text = "N/A"
        } else {
            val travelTimeOne = item.travelTime?.substring(0, 2)
            val travelTimeTwo = item.travelTime?.substring(2, 4)

            if (travelTimeOne == "00") {
                holder.binding.txtTravelTime.text = "$travelTimeTwo Mints"
            } else {
                holder.binding.txtTravelTime.text =
                    "$travelTimeOne Hrs. $travelTimeTwo Mints"
            }
        }
        // Shows the amount split across the booked quantity, e.g. amount 1500 and quantity 3 give
        // 500 per seat.
        holder.binding.txtTicketFare.text =
            "Rs. ${item.ticketSetAmount?.div(item.ticketSetQuantity!!)}"
        // Rows are recycled, so both branches are needed: without the else branch, a holder that
        // was slid open could keep its offset and visible panel when reused for another position.
        if (position == changedPosition) {
            // Shifts the card 204 pixels left over 300 ms, uncovering deletePlaceLayout behind it.
            holder.binding.card.animate().translationX(-204f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // The panel slides in over 100 ms and is made visible as soon as the card
                        // starts moving, so it appears while the card is still sliding.
                        YoYo.with(Techniques.SlideInRight).duration(100)
                            .playOn(holder.binding.deletePlaceLayout)
                        holder.binding.deletePlaceLayout.visibility =
                            View.VISIBLE
                        holder.binding.card.setAnimation(null)
                    }

                    override fun onAnimationEnd(animator: Animator) {

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
        } else {
            // Snaps the card back with no animation, then slides the panel out and hides it only
            // once that 300 ms slide ends.
            holder.binding.card.translationX = 0f
            YoYo.with(Techniques.SlideOutRight).duration(300)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        holder.binding.deletePlaceLayout.visibility =
                            View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }
                }).playOn(holder.binding.deletePlaceLayout)
        }
    }

    override fun getItemCount(): Int {
        return mUserBookingList!!.size
    }

    /**
     * Replaces the list and redraws every row; the catch only logs errors thrown here, not errors
     * thrown later during binding.
     */
    fun setTicketData(userBooking: ArrayList<TicketsItem>?) {
        try {
            mUserBookingList = userBooking
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("setTicketData", "setTicketData: $e")
        }
    }

    class ViewHolder(val binding: EachUserTicketHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Throws ClassCastException at construction if the context does not implement
         * UserBookingListener.
         */
        mClickListener = context as UserBookingListener
    }
}
