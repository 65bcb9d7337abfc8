/*
 * Feeds a RecyclerView list of booked tickets, each row showing the passenger, date, departure
 * time, route, seat, bus type, travel time and per-seat fare. The list arrives through
 * setTicketData, and until then the adapter reports no items. Taps on a row and on its delete
 * button hand the ticket's code, server date, terminal, seat and number to the Context, which must
 * implement UserBookingListener. As an ItemTouchHelperAdapter it receives swipe dismissals, which
 * only move the changedPosition mark and redraw every row.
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

import java.util.ArrayList

import me.drakeet.materialdialog.MaterialDialog

class UserTicketsAdapter(context: Context) : RecyclerView.Adapter<UserTicketsAdapter.ViewHolder>(),
    ItemTouchHelperAdapter {

    /**
     * Cast at construction, so a Context that is not a UserBookingListener fails at once with
     * ClassCastException.
     */
    private val mClickListener: UserBookingListener = context as UserBookingListener
    private var mDragStartListener: OnStartDragListener? = null
    var mUserBookingList: ArrayList<TicketsItem>? = null
    private var Rout: String? = null
    var context = context
    /**
     * -1 means no row is marked; onItemDismiss sets it to the swiped position or back to -1.
     */
    var changedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<EachNewUserTicketBinding>(
                LayoutInflater.from(parent.context),
                R.layout.each_new_user_ticket,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Binding is only requested when getItemCount is above zero, which requires
        // mUserBookingList to be non-null.
        val currentTicket = mUserBookingList!![position]
        holder.binding.txtBookingName.text = currentTicket.ticketPassengerName


        // The formatted date is expected to have three dash-separated parts: the first fills
        // txtDate, and the second and third are joined with a comma.
        val date = currentTicket.ticketFormattedTravelingDate?.split("-")

        holder.binding.txtDate.text = date!![0]
        holder.binding.txtMonthYear.text = "${date[1]}, ${date[2]}"

        // Same HHMM reading as on the confirmed-ticket pages, so 1405 shows as 14:05.
        val departTimeHours = currentTicket.ticketTime?.substring(0, 2)
        val departTimeMin = currentTicket.ticketTime?.substring(2, 4)

        val revisedTime = "$departTimeHours:$departTimeMin"
        holder.binding.txtBookingTime.text = revisedTime

        holder.binding.txtBookingNo.text = "Sr.No: " + currentTicket.ticketNumber

        Rout = currentTicket.ticketDeparture + "-" + currentTicket.ticketArrival
        holder.binding.departureName.text = currentTicket.ticketDeparture
        holder.binding.arrivalName.text = currentTicket.ticketArrival
        holder.binding.txtSeatNumber.text = currentTicket.ticketDSeat.toString()

        holder.binding.txtBusType.text = currentTicket.busType.toString()

        if (StringUtils.isEmpty(currentTicket.eta))
            holder.binding.txtTravelTime.text = "N/A"
        else holder.binding.txtTravelTime.text = "${currentTicket.eta}"

        // The per-seat fare is the total amount divided by the ticket quantity, so an amount of
        // 3000 for 3 seats gives 1000.
        holder.binding.txtTicketFare.text = "Rs. " + (currentTicket.ticketSetAmount?.div(currentTicket.ticketSetQuantity!!))
        holder.binding.btnDeleteBooking.visibility = View.VISIBLE


        holder.binding.card.setOnClickListener { v: View? ->
            mClickListener.onViewTicketsClick(
                currentTicket.ticketCode.toString(),
                currentTicket.ticketServerDate.toString(),
                currentTicket.ticketTerminal.toString(),
                currentTicket.ticketDSeat.toString(),
                currentTicket.ticketNumber
            )
        }

        //Dispose Tickets

        holder.binding.btnDeleteBooking.setOnClickListener {
            if (mClickListener != null) {
                mClickListener.onDeleteTicketClick(
                    currentTicket.ticketCode.toString(),
                    currentTicket.ticketServerDate.toString(),
                    currentTicket.ticketTerminal.toString(),
                    currentTicket.ticketDSeat.toString(),
                    currentTicket.ticketNumber
                )
            }
        }

    }

    /**
     * Shows an alert with the given message and an OK button that only closes it, using the
     * Context passed at construction.
     */
    fun Metarial_Dialog_Show(msg: String?) {
        val dialog = MaterialDialog(context)
        dialog.setTitle("Alert")
        dialog.setMessage(msg)
        dialog.setPositiveButton(context.resources.getString(R.string.ok)) { v: View? -> dialog.dismiss() }
        dialog.show()

    }

    override fun getItemCount(): Int {
        return mUserBookingList?.size ?: 0
    }

    /**
     * Swiping does not remove the ticket. Dismissing the marked position again clears the mark,
     * and any other position moves the mark there. The whole list is then redrawn.
     */
    override fun onItemDismiss(position: Int) {
        Log.e("TAG", "onItemDismiss: $position")
        changedPosition = if (changedPosition == position) {
            -1
        } else {
            position
        }
        notifyDataSetChanged()
    }

    /**
     * The clear happens before the list is replaced, so a different list passed in earlier is emptied too;
     * passing null makes getItemCount report no items.
     */
    fun setTicketData(userBooking: ArrayList<TicketsItem>?) {

        if (mUserBookingList == null) {
            mUserBookingList = ArrayList()
        } else if (mUserBookingList !== userBooking) {
            mUserBookingList!!.clear()
        }
        mUserBookingList = userBooking
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: EachNewUserTicketBinding) :
        RecyclerView.ViewHolder(binding.root)
}
