/*
 * Renders departure dates as tappable two-line cells (weekday over date), styled by each date's
 * selected flag, and reports taps to the hosting context's onDepartureDayClick. The adapter never
 * changes the selected flag itself; the caller updates the dates and notifies the adapter so that
 * the styling follows. The context must implement onDepartureDayClick, or construction fails on
 * the cast.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachDeparturedateItemBinding
import com.valreza.ticketing.interfaces.onDepartureDayClick
import com.valreza.ticketing.utils.DepartureDate

import java.util.ArrayList

class DepartureDayAdapter(context: Context, addons: ArrayList<DepartureDate>) :
    RecyclerView.Adapter<DepartureDayAdapter.ViewHolder>() {
    private var departureDates: ArrayList<DepartureDate> = addons
    var context: Context = context
    var dayClick: onDepartureDayClick = context as onDepartureDayClick

    class ViewHolder(val binding: EachDeparturedateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.each_departuredate_item, parent, false
        )
        return ViewHolder(binding as EachDeparturedateItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val date = departureDates[position]
        try {
            // trimIndent strips the shared indentation and the blank first and last lines, leaving
            // "weekDay\nweekDate", for example "Mon\n12".
            holder.binding.txtDate.setText("""
                ${date.weekDay}
                ${date.weekDate}
                """.trimIndent())
            // Both branches set the background and the text colour, so a recycled cell never keeps
            // the look of the previously bound date.
            if (date.selected) {
                holder.binding.txtDate.setBackgroundResource(R.drawable.date_bg_selected)
                holder.binding.txtDate.setTextColor(ContextCompat.getColor(context, R.color.demo_screen_bg_color))
            } else {
                holder.binding.txtDate.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.binding.txtDate.setBackgroundResource(R.drawable.date_bg)
            }
            // The date and position are captured when the row is bound; a later insert or removal
            // without a rebind would report the old position.
            holder.binding.mainLayout.setOnClickListener { view ->
                dayClick.onDateClick(date, position)
            }
        } catch (e: Exception) {

        }
    }

    override fun getItemCount(): Int {
        return departureDates.size
    }

    /**
     * Each position is its own view type, so cells are only recycled for the same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
