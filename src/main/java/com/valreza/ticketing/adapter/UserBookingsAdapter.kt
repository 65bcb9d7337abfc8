/*
 * Binds the user's bookings into RecyclerView rows and turns row taps into delete, buy or alert
 * actions. setBookingData swaps in the caller's list and redraws all rows, and nothing shows until
 * it gets a non-null list. Click handlers call the hosting context, which must implement
 * UserBookingListener, or open an alert through Metarial_Dialog_Show.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachNewUserBookingBinding
import com.valreza.ticketing.helper.ItemTouchHelperAdapter
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.responses.UserBooking
import com.valreza.ticketing.utils.StringUtils
import me.drakeet.materialdialog.MaterialDialog

class UserBookingsAdapter(context: Context) :
    RecyclerView.Adapter<UserBookingsAdapter.ViewHolder>(), ItemTouchHelperAdapter {


    class ViewHolder(val binding: EachNewUserBookingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Starts as null, so getItemCount reports no items until setBookingData is called with a non-null list.
     */
    var mUserBookingList: ArrayList<UserBooking>? = null
    var context: Context = context
    private var Rout: String? = null
    /**
     * Cast at construction, so a context that does not implement UserBookingListener throws
     * ClassCastException.
     */
    private val mClickListener: UserBookingListener = context as UserBookingListener
    /**
     * -1 means no position is marked; onItemDismiss toggles it and setBookingData resets it.
     */
    var changedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: EachNewUserBookingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.each_new_user_booking, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userBooking: UserBooking = mUserBookingList?.get(position)!!
        holder.binding.txtBookingName.text = userBooking?.bookingUserName
        // Formatted date is "day month year"
        val list = userBooking?.bookingFormattedDate?.split(" ")
        // The date is split on spaces and needs at least three parts; a null formatted date makes
        // the !! throw.
        holder.binding.txtDate.text = list?.get(0)!!
        holder.binding.txtMonthYear.text = list?.get(1)!! + ", " + list?.get(2)!!

        val bookingTime = userBooking?.bookingTime
        val travelTime: String? = userBooking?.travelTime

        // bookingTime is read as HHmm, so "1415" shows "14:15"; shorter strings throw, and null
        // shows "null:null".
        val hours = bookingTime?.substring(0, 2)
        val min = bookingTime?.substring(2, 4)
        holder.binding.txtBookingTime.text = "$hours:$min"
        holder.binding.txtBookingNo.text =  "BK: " + userBooking?.bookingNumber
        Rout = userBooking?.departureTerminalShortName + "-" + userBooking?.arrivalTerminalShortName
        holder.binding. departureName.text = userBooking?.departureTerminalShortName
        holder.binding.arrivalName.text = userBooking?.arrivalTerminalShortName
        holder.binding.txtSeatNumber.text = userBooking?.bookingSeats
        holder.binding.txtBookingFare.text = "Rs. " + userBooking?.bookingFare
        holder.binding.txtBusType.text = "" + userBooking?.busType
        // Whether travelTime is empty decides between N/A and the eta text; "" + turns a null eta
        // into "null".
        if (StringUtils.isEmpty(travelTime)) {
            holder.binding.txtTravelTime.text = "N/A"
        } else {
            holder.binding.txtTravelTime.text = "" + userBooking?.eta
        }


        // position is captured at this bind, and each data change here calls notifyDataSetChanged,
        // so every row gets rebound with a fresh position.
        holder.binding.btnDeleteBooking.setOnClickListener {
            mClickListener.onDeleteBookingClicked(
                "" + userBooking.bookingCode,
                "" + userBooking.bookingTerminal,
                userBooking.bookingNumber,
                position
            )
        }
        holder.binding.card.setOnClickListener {
            // With bookingIssued "Y" an already-purchased alert shows; with "N" and
            // bookingCanceled null or nonzero a cancellation alert shows; with "N" and 0 the buy
            // flow starts; any other issued value, null included, does nothing.
            if (userBooking.bookingIssued == "Y") {
                Metarial_Dialog_Show(context.resources.getString(R.string.already_purches))
            } else {
                if (userBooking.bookingIssued == "N") {
                    if (userBooking.bookingCanceled == null || userBooking.bookingCanceled != 0) {
                        Metarial_Dialog_Show(
                            context.resources.getString(
                                R.string.cancel_ticket
                            )
                        )
                    } else {
                        // In this branch bookingCanceled is 0 and bookingIssued is "N", so those
                        // arguments are always "0" and "N"; the eighth argument is null.
                        mClickListener.onBuyBookingClicked(
                            "" + userBooking.bookingCode, ""
                                    + userBooking.bookingNumber,
                            "" + userBooking.bookingIssued,
                            "" + userBooking.bookingCanceled,
                            "" + userBooking.bookingTerminal,
                            "" + userBooking.bookingDepartureCode,
                            "" + userBooking.bookingArrivalCode,
                             null,
                            "" + userBooking.busType,
                            "" + userBooking.eta
                        )
                    }
                }
            }

        }

    }

    // Shows a simple alert dialog with the given message
    fun Metarial_Dialog_Show(msg: String?) {
        val dialog = MaterialDialog(context)
        dialog.setTitle("Alert")
        dialog.setMessage(msg)
        // The only button, labelled from R.string.ok, just dismisses the dialog.
        dialog.setPositiveButton(
            context.resources.getString(R.string.ok)
        ) { dialog.dismiss() }
        dialog.show()
    }

    override fun getItemCount(): Int {
        return mUserBookingList?.size ?: 0
    }

    override fun onItemDismiss(position: Int) {
        Log.e("TAG", "onItemDismiss: $position")
        // From -1, dismissing 2 marks 2, dismissing 2 again resets to -1, and dismissing 4 instead
        // moves the mark to 4.
        changedPosition = if (changedPosition == position) -1 else position
        notifyDataSetChanged()
    }

    fun setBookingData(userBooking: ArrayList<UserBooking>?) {
        // Reset so a position marked in the old list does not carry over to the new one.
        changedPosition = -1
        if (mUserBookingList == null) {
            mUserBookingList = ArrayList()
        } else if (mUserBookingList !== userBooking) {
            mUserBookingList!!.clear()
        }
        // Passing null here makes getItemCount report no items.
        mUserBookingList = userBooking
        notifyDataSetChanged()
    }

}
