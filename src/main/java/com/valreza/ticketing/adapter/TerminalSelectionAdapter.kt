/*
 * Shows a list of strings as tappable rows that can be searched. Each row displays one string. A
 * tap is passed to the host context, which is cast to UserDataClickListener, along with the row
 * position, its text and the adapter's dataType. The filter matches a case-insensitive substring
 * against the list it captured when it was first created, then replaces items with the matches and
 * redraws every row.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachNewDepartureItemBinding
import com.valreza.ticketing.interfaces.UserDataClickListener
import java.util.Locale

class TerminalSelectionAdapter(
    private val context: Context,
    var items: ArrayList<String>?,
    var dataType: Int,
) : RecyclerView.Adapter<TerminalSelectionAdapter.ItemViewHolder>(),
    Filterable {

    /**
     * Copy of the items passed to the constructor, filled once in init; filtering never changes
     * it.
     */
    var originalList: ArrayList<String>? = ArrayList()
    /**
     * The host context must implement UserDataClickListener, otherwise this cast throws
     * ClassCastException while the adapter is being constructed.
     */
    private var mListener: UserDataClickListener = context as UserDataClickListener
    private var filter: CustomFilter? = null

    init {
        items?.let { originalList?.addAll(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TerminalSelectionAdapter.ItemViewHolder {
        val mBinding = DataBindingUtil.inflate<EachNewDepartureItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.each_new_departure_item, parent, false
        )
        return ItemViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Rows read from items, which holds the filtered list after a search, so positions refer
        // to that list.
        val eachItem: String = items!![position]

        holder.binding.txtDepartureName.text = eachItem

        holder.binding.layoutUserData.setOnClickListener {
            Log.e("TAG", "onBindViewHolder: ${originalList?.get(position)}")
            if (mListener != null) {
                // The position reported is the index in the current filtered list; with the list
                // Karachi, Lahore and the query "lah", Lahore is reported at position 0.
                mListener.onItemClick(position, eachItem, dataType)
            }
        }


    }

    override fun getItemCount(): Int = items!!.size

    class ItemViewHolder(val binding: EachNewDepartureItemBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return if (filter == null) {
            // The filter keeps a reference to the items list held at this first call, and every
            // later search runs against that list; items must be non-null here.
            filter = items?.let { CustomFilter(it, this) }
            filter!!
        } else {
            filter!!
        }
    }

    class CustomFilter(filterList: List<String>, getAdapter: TerminalSelectionAdapter)
        : Filter() {

        var filterList: List<String> = filterList
        var adapter = getAdapter

        /**
         * Android's Filter calls this on a worker thread and then calls publishResults on the main
         * thread.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            // An empty query returns the whole captured list, which restores the unfiltered rows.
            if (constraint.isNotEmpty()) {
                val constraint = constraint.toString()
                val items = ArrayList<String>()
                for (i in filterList.indices) {
                    // Both sides are lowercased with Locale.ROOT, so "LAH" matches "Lahore" in any
                    // device locale.
                    if (filterList[i].lowercase(Locale.ROOT).contains(constraint.lowercase(Locale.ROOT))) {
                        items.add(filterList[i])
                    }
                }
                results.count = items.size
                results.values = items
            } else {
                results.count = filterList.size
                results.values = filterList
            }

            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Replaces the adapter's items with the result list and redraws all rows.
            adapter.items = results.values as java.util.ArrayList<String>
            adapter.notifyDataSetChanged()
        }
    }
}
