/*
 * Shows a searchable list of strings and reports taps, with the row's position, text and the
 * dataType given at construction, to the hosting context's UserDataClickListener. items holds the
 * rows currently displayed and is replaced by filter results, while originalList is a separate
 * copy of the starting items. getFilter().filter(text) runs performFiltering off the main thread,
 * then publishResults swaps items and refreshes the list. The filter is created once, over the
 * list items referenced on the first getFilter call.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachGeneralDataItemBinding
import com.valreza.ticketing.interfaces.UserDataClickListener

import java.util.ArrayList
import java.util.Locale

class GeneralDataSelectionAdapter(context: Context, item: ArrayList<String>?, dataType: Int) :
    RecyclerView.Adapter<GeneralDataSelectionAdapter.ItemViewHolder>(), Filterable {
    private val context: Context

    /**
     * Filled in init by casting the context; a non-null context that does not implement
     * UserDataClickListener throws there.
     */
    private var mListener: UserDataClickListener?
    var items: ArrayList<String>?
    var dataType = 0
    private var filter: CustomFilter? = null
    /**
     * Copied from the initial items in init and never touched by filtering, so it keeps the
     * unfiltered order.
     */
    var originalList: ArrayList<String>? = ArrayList<String>()

    class ItemViewHolder(val binding: EachGeneralDataItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.each_general_data_item,
            parent,
            false
        )
        return ItemViewHolder(binding as EachGeneralDataItemBinding)

    }

    /**
     * items must be non-null before the list is shown, because getItemCount and onBindViewHolder
     * dereference it with !!.
     */
    init {
        items = item
        mListener = context as UserDataClickListener?

        items?.let { originalList?.addAll(it) }

        this.context = context
        this.dataType = dataType
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        var departureDate = items!![position]
        holder.binding.txtDepartureName.setText(departureDate)
        holder.binding.layoutUserData.setOnClickListener {
            Log.e("TAG", "onBindViewHolder: " + originalList?.get(position))
            if (mListener != null) {
                // The position is an index into the current, possibly filtered, items: with
                // [Alpha, Beta, Gamma] filtered by "ga", tapping the only row reports position 0
                // and "Gamma".
                mListener!!.onItemClick(position, departureDate, dataType)
            }
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            // If items is null here, filter stays null and the cast on the return line throws.
            filter = items?.let { CustomFilter(it, this) }
        }
        return filter as CustomFilter
    }


    /**
     * filterList keeps the full list from creation, so each query searches all entries rather than
     * narrowing the previous result.
     */
    class CustomFilter(var filterList: List<String>, adapter: GeneralDataSelectionAdapter) : Filter() {
        var adapter: GeneralDataSelectionAdapter

        init {
            this.adapter = adapter
        }

        //FILTERING OCURS
        override fun performFiltering(constraint: CharSequence): FilterResults {
            var results = FilterResults()

            //CHECK CONSTRAINT VALIDITY
            if (constraint.isNotEmpty()) {

                //STORE OUR FILTERED ITEMS
                var filteredPlayers = ArrayList<String>()
                for (i in 0..filterList.size - 1) {
                    // case-insensitive substring match
                    if (filterList[i].lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))) {
                        filteredPlayers.add(filterList[i])
                    }
                }
                results.count = filteredPlayers.size
                results.values = filteredPlayers
            } else {
                results.count = filterList.size
                results.values = filterList

            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            // Runs on the main thread; for an empty query the values are the original ArrayList,
            // so the cast holds in both branches.
            adapter.items = results.values as ArrayList<String>
            adapter.notifyDataSetChanged()
        }

    }
}
