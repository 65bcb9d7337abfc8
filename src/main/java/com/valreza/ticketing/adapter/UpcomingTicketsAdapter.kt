/*
 * Binds upcoming tickets into RecyclerView rows and passes row taps to the hosting context, which
 * must implement UserBookingListener. setTicketData stores the caller's list reference and redraws
 * every row, and onBindViewHolder reads one TicketsItem per position. onItemDismiss, reached
 * through ItemTouchHelperAdapter, toggles changedPosition and also redraws all rows.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachNewUserTicketBinding
import com.valreza.ticketing.helper.ItemTouchHelperAdapter
import com.valreza.ticketing.helper.OnStartDragListener
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.responses.TicketsItem
import com.valreza.ticketing.utils.StringUtils

class UpcomingTicketsAdapter(context: Context) :
    RecyclerView.Adapter<UpcomingTicketsAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    var context: Context = context
    private var Rout: String? = null
    private var mDragStartListener: OnStartDragListener? = null
    /**
     * The cast runs when the adapter is built, so a context that does not implement
     * UserBookingListener throws ClassCastException right away.
     */
    private val mClickListener: UserBookingListener = context as UserBookingListener
    /**
     * Starts empty rather than null so getItemCount returns 0 before any data arrives;
     * setTicketData later replaces this reference with the caller's own list.
     */
    private var mUserBookingList: ArrayList<TicketsItem>? = ArrayList()
    var changedPosition = -1


    class ViewHolder(val binding: EachNewUserTicketBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: EachNewUserTicketBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.each_new_user_ticket, parent, false
        )
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userTickets: TicketsItem = mUserBookingList?.get(position)!!
        holder.binding.txtBookingName.text = userTickets?.ticketPassengerName

        // Formatted date is "day-month-year"
        val list = userTickets?.ticketFormattedTravelingDate?.split("-")
        // A null formatted date makes the !! throw, and a string with fewer than three
        // dash-separated parts makes get(1) or get(2) throw.
        holder.binding.txtDate.text = list?.get(0)!!
        holder.binding.txtMonthYear.text = list?.get(1)!! + ", " + list?.get(2)!!

        val bookingTime = userTickets?.ticketTime


        // ticketTime is read as HHmm, so "0930" becomes "09:30"; a string shorter than four
        // characters throws, and a null time shows "null:null" because templates render null as
        // text.
        val hours = bookingTime?.substring(0, 2)
        val min = bookingTime?.substring(2, 4)

        holder.binding.txtBookingTime.text = "$hours:$min"
        holder.binding.txtBookingNo.text = "Sr.No: " + userTickets?.ticketNumber
        Rout = userTickets?.ticketDeparture + "-" + userTickets?.ticketArrival
        holder.binding. departureName.text = userTickets?.ticketDeparture
        holder.binding.arrivalName.text = userTickets?.ticketArrival
        // Prefixing "" turns a nullable value into text, so a missing seat or bus type shows
        // "null" instead of failing.
        holder.binding.txtSeatNumber.text ="" + userTickets?.ticketDSeat

        holder.binding.txtBusType.text =""+userTickets?.busType
        if (StringUtils.isEmpty(userTickets.eta)) {
            holder.binding.txtTravelTime.text = "N/A"
        } else {
            holder.binding.txtTravelTime.text = userTickets.eta
        }
        // Fare per seat: total amount divided by seat quantity
        holder.binding.txtTicketFare.text = "Rs. " + userTickets.ticketSetAmount?.div(userTickets.ticketSetQuantity!!)


        holder.binding.btnDeleteBooking.visibility = View.VISIBLE

        holder.binding.btnDeleteBooking.setOnClickListener {

            if (mClickListener != null) {
                mClickListener
                    .onDeleteTicketClick(""+userTickets.ticketCode,
                        ""+userTickets.ticketServerDate,
                        ""+userTickets.ticketTerminal,""+userTickets.ticketDSeat,userTickets.ticketNumber)
            }

        }
        holder.binding.card.setOnClickListener {
            mClickListener.onViewTicketsClick(
                ""+userTickets.ticketCode,""+userTickets.ticketServerDate,""+userTickets.ticketTerminal,""+userTickets.ticketDSeat,
                userTickets.ticketNumber
            )

        }
    }

    override fun getItemCount(): Int {

        // Needs a non-null list: after setTicketData(null) this !! throws.
        return mUserBookingList?.size!!
    }

    override fun onItemDismiss(position: Int) {
        Log.e("TAG", "onItemDismiss: $position")
        // Toggle: from -1, dismissing 3 sets 3, dismissing 3 again resets to -1, and dismissing 5
        // instead moves it to 5.
        changedPosition = if (changedPosition == position) -1 else position
        notifyDataSetChanged()
    }

    fun setTicketData(userBooking: ArrayList<TicketsItem>?) {
        // An exception from assigning or notifying is only logged, and the new list reference
        // stays in place.
        try {
            this.mUserBookingList = userBooking
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("setTicketData", "setTicketData: $e")
        }
    }

}
