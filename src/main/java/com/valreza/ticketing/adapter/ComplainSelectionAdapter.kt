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
import com.valreza.ticketing.databinding.EachNewComplainItemBinding
import com.valreza.ticketing.interfaces.UserDataClickListener
import java.util.Locale

/**
 * A filterable list of strings. The context must implement UserDataClickListener. originalList
 * holds a separate copy of the starting items.
 */
class ComplainSelectionAdapter(context: Context, item: ArrayList<String>?,
                               dataType: Int
) :
    RecyclerView.Adapter<ComplainSelectionAdapter.ItemViewHolder>(), Filterable {
    var items: ArrayList<String>?=null
    private val context: Context
    var dataType: Int

    private var filter: CustomFilter? = null
    var originalList: ArrayList<String>? = ArrayList<String>()
    private var mListener: UserDataClickListener? = null


    init {

        this.dataType = dataType
        mListener = context as UserDataClickListener
        this.context = context
        this.items = item
        this.items?.let { this.originalList?.addAll(it) }


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<EachNewComplainItemBinding>(
            inflater,
            R.layout.each_new_complain_item,
            parent, false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item: String = this.items!![position]
        holder.binding.txtDepartureName.text = item


        holder.binding.layoutUserData.setOnClickListener {
            // This log reads originalList by the filtered position, so after filtering it can show
            // a different entry from the one tapped.
            Log.e("TAG", "onBindViewHolder: "+originalList?.get(position) )
            // Reports the item's position in the unfiltered list, which the caller's id lists
            // follow, together with the string itself and the dataType passed to the constructor.
            mListener?.onItemClick(originalList!!.indexOf(item), item, dataType)
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    class ItemViewHolder(binding: EachNewComplainItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

    }

    /**
     * Return a Filter that can perform filtering on your data. The Filter is then used
     * through the filter method to provide updates to the data set.
     *
     * @return a Filter that will filter the data set
     */
    override fun getFilter(): Filter {
        // The filter is created once over the items present at that moment. If items is null this
        // returns null and the !! throws.
        if (filter == null) {
            filter = items?.let { CustomFilter(it, this) }
        }

        return filter!!
    }



    class CustomFilter(
        var filterList: List<String>,
        var adapter: ComplainSelectionAdapter
    ) : Filter() {
        /**
         * Filters the list case-insensitively by the given constraint; an empty
         * constraint returns the whole list.
         *
         * @param constraint the constraint used to filter the data
         * @return the results of the filtering operation
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            // An empty constraint brings back the full filterList. Otherwise an item matches if it
            // contains the constraint as a case-insensitive substring.
            if (constraint.length > 0) {
                val constraint = constraint.toString()
                val filters = ArrayList<String>()

                for (i in filterList.indices) {
                    if ((filterList[i].lowercase(Locale.ROOT).contains(constraint.lowercase()))) {
                        filters.add(filterList[i])
                    }
                }
                results.count = filters.size
                results.values = filters
            } else {
                results.count = filterList.size
                results.values = filterList
            }

            return results
        }

        /**
         * Publishes the filtering results to the adapter.
         *
         * @param constraint the constraint used to filter the data
         * @param results    the results of the filtering operation
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast works when results.values is an ArrayList: the filtered path always builds
            // one, and the empty path returns filterList, which came from items.
            adapter.items = results.values as ArrayList<String>

            adapter.notifyDataSetChanged()
        }

    }
}
