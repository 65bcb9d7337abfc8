/*
 * Shows each selected seat as a row with a gender icon, its seat number and a close control, and
 * passes close taps to the context. Construction throws ClassCastException unless the context
 * implements onSeatCloseClickListener, since the cast is unchecked. modelList must be non-null
 * before the list is measured or bound, because getItemCount and onBindViewHolder both dereference
 * it with !!. setSeatData swaps the list and redraws every row.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachUserSelectedSeatItemBinding
import com.valreza.ticketing.model.Seat_Info
import java.util.ArrayList

class SelectedSeatsAdapter(
    var context: Context, data: ArrayList<Seat_Info>?
) : RecyclerView.Adapter<SelectedSeatsAdapter.ViewHolder>() {
    var modelList: ArrayList<Seat_Info>?
    var seatClickListener: onSeatCloseClickListener?

    init {
        modelList = data
        // The hosting context is expected to handle seat removal clicks
        seatClickListener = context as onSeatCloseClickListener
    }


    class ViewHolder(val binding: EachUserSelectedSeatItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        val binding: EachUserSelectedSeatItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.each_user_selected_seat_item, parent, false
        ) as EachUserSelectedSeatItemBinding
        holder = ViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val seatInfo = modelList!![position]


        // Only the exact string "M" gets the male icon; any other value, lowercase "m" included,
        // shows the female icon.
        if (seatInfo.get_Gender() == "M") {
            holder.binding.mSeatImage.setImageResource(R.drawable.ic_male_occupied)
        } else {
            holder.binding.mSeatImage.setImageResource(R.drawable.ic_female_occupied)
        }

        holder.binding.txtSeatNumber.setText(seatInfo.get_Seat_Number().toString())

        // The lambda captures this row's seatInfo, and each rebind replaces the listener, so a
        // recycled row reports the seat it currently shows.
        holder.binding.txtClose.setOnClickListener {
            seatClickListener?.onSeatClose(seatInfo)
        }
    }

    /**
     * Replaces modelList with the argument and redraws whatever that list holds.
     */
    fun setSeatData(userBooking: ArrayList<Seat_Info>?) {
        modelList = userBooking
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Throws NullPointerException if modelList is null, for example after setSeatData(null).
        return modelList!!.size
    }

    interface onSeatCloseClickListener {
        fun onSeatClose(seatInfo: Seat_Info)
    }
}
