/*
 * Shows recent searches as departure-to-arrival cards. A tap passes the tapped model to
 * NewHomeScreen.fetchParticularSchedule, but only when the adapter's context is that screen; in
 * any other context the tap does nothing.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachRecentHistoryItemBinding
import com.valreza.ticketing.model.Search_history_model
import com.valreza.ticketing.revamping.NewHomeScreen

class NewSearchHistoryAdapter(
    var context: Context,
    data: ArrayList<Search_history_model>
) : RecyclerView.Adapter<NewSearchHistoryAdapter.ViewHolder>() {

    /**
     * Refers to the list passed to the constructor, so changes made to it by the caller appear
     * after a notify call.
     */
    private var modelList: List<Search_history_model>
    var Rout: String? = null

    class ViewHolder(val binding: EachRecentHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        this.modelList = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<EachRecentHistoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.each_recent_history_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = modelList[position]


        holder.binding.departure.text = model.getDeparture()
        holder.binding.arrival.text = model.getArrival()

        holder.binding.mCardView.setOnClickListener {
            try {

                // The context is checked at tap time, so an adapter built with any other Context
                // simply ignores taps.
                if (context is NewHomeScreen) {
                    if (model != null) {
                        (context as NewHomeScreen).fetchParticularSchedule(model)
                    }
                }

            } catch (e: Exception) {

                // Exceptions thrown while fetching the schedule are logged and not rethrown, so a
                // failed tap leaves the list as it is.
                Log.e("onBindViewHolder", "onClick(): $e")
            }


        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
}
