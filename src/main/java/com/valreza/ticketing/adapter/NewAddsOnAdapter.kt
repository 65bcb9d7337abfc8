/*
 * Shows each Seat_Info from the given list as an occupied-seat icon with its seat number beneath.
 * modelList is a public var read on each bind and count, so replacing it takes effect only once
 * the adapter is told to refresh.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewAddOnSeatItemBinding
import com.valreza.ticketing.model.Seat_Info

class NewAddsOnAdapter(var context: Context, data: java.util.ArrayList<Seat_Info>?) :
    RecyclerView.Adapter<NewAddsOnAdapter.ViewHolder>() {
    var modelList = data
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {


        val binding = DataBindingUtil.inflate<NewAddOnSeatItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.new_add_on_seat_item,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = modelList!![position]
        // The match is exact: only "M" gets the male icon, and any other value, such as "m" or
        // "F", falls to the female icon.
        if (model.get_Gender() == "M") {
            holder.binding.mSeatImage.setImageResource(R.drawable.ic_male_occupied)
        } else {
            holder.binding.mSeatImage.setImageResource(R.drawable.ic_female_occupied)
        }
        // toString shows the seat number whatever its stored type.
        holder.binding.txtSeatNumber.text = model.get_Seat_Number().toString()
    }

    override fun getItemCount(): Int {
        return modelList!!.size
    }

    class ViewHolder(val binding: NewAddOnSeatItemBinding) : RecyclerView.ViewHolder(binding.root)
}
