/*
 * Lists bus categories as tappable options in a RecyclerView. A tap clears isSelected on every
 * FilterCategory in the list, sets it on the tapped one and redraws all rows. It then reports the
 * position and title to the context through FilterOptionClickListener. Selected rows get the
 * selected background and white text, and the other rows get the unselected style.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachBusCatergoryOptionBinding
import com.valreza.ticketing.interfaces.FilterOptionClickListener
import com.valreza.ticketing.model.FilterCategory
import com.valreza.ticketing.utils.DaewooUtils

class BusCategoryFilterAdapter(
    context: Context,
    addons: ArrayList<FilterCategory>,
) : RecyclerView.Adapter<BusCategoryFilterAdapter.ViewHolder>() {

    var context: Context = context
    /**
     * Assigned in init from the context. If the context does not implement
     * FilterOptionClickListener, the failed cast is only logged and this property stays unset.
     */
    lateinit var dayClick: FilterOptionClickListener
    /**
     * Kept by reference, so isSelected changes made here are visible to whoever passed the list
     * in.
     */
    private var departureDates: ArrayList<FilterCategory> = addons

    init {
        try {
            dayClick = context as FilterOptionClickListener
        } catch (e: Exception) {
            Log.e("FilterOptionClickListener", ": $e")
        }
    }

    class ViewHolder(itemBinding: EachBusCatergoryOptionBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        val binding: EachBusCatergoryOptionBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<EachBusCatergoryOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.each_bus_catergory_option, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = departureDates[position]
        try {
            holder.binding.txtBusCategory.text = DaewooUtils.getCapitalizeWords(item.title)
            // Selection is single-choice. All flags are cleared, the tapped item is set, and a
            // full refresh removes the old highlight. The listener is called last, with the
            // bind-time position.
            holder.binding.txtBusCategory.setOnClickListener {
                departureDates.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
                dayClick.onItemClick(position, item.title)
            }
            // Both branches set the background and the text color, so a row that loses its
            // selection on refresh is restyled.
            if (item.isSelected) {
                holder.binding.txtBusCategory.setBackgroundResource(R.drawable.filter_option_selected)
                holder.binding.txtBusCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                holder.binding.txtBusCategory.setBackgroundResource(R.drawable.filter_option_unselected)
                holder.binding.txtBusCategory.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.new_text_color
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return departureDates.size
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView therefore keeps
     * separate holders per position rather than reusing one row's view for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
