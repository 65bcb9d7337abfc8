/*
 * Lists booking messages in a RecyclerView, each row showing a running serial number, the message
 * text and its formatted time. The list is held in a nullable, publicly settable field. Every
 * count and bind call dereferences it with !!, so it must be non-null before the RecyclerView asks
 * for items.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.model.BookingMessage

class BookingNotificationAdapter(
    private val context: Context,
    item: ArrayList<BookingMessage>?
) :
    RecyclerView.Adapter<BookingNotificationAdapter.ViewHolder>() {
    var mBookingMessages: ArrayList<BookingMessage>?
    var newColor = ContextCompat.getColor(context,R.color.colorPrimary)

    init {
        mBookingMessages = item
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNotificationDate: TextView =
            itemView.findViewById(R.id.txtNotificationDate)
        val txtSerialNo: TextView = itemView.findViewById(R.id.txtSerialNo)
        val txtMessage: TextView = itemView.findViewById(R.id.txtMessage)
        val relativeLayout: CardView = itemView.findViewById(R.id.cv_bundle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null parent, the row root's layout_ attributes are not applied and it gets no
        // layout params from the RecyclerView.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.each_booking_notification_item, null)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookingMessage = mBookingMessages!![position]
        val text = bookingMessage.mText
        val notice_date = bookingMessage.formattedTime

        holder.txtMessage.text = text
        // Serial numbers are 1-based from the adapter position, so the third row (position 2)
        // shows 3.
        holder.txtSerialNo.text = (position + 1).toString()
        holder.txtNotificationDate.text = notice_date
    }

    override fun getItemCount(): Int {
        return mBookingMessages!!.size
    }
}
