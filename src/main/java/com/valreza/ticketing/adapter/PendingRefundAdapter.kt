/*
 * Lists pending refunds with their id, departure and arrival names, and a date split into a day
 * field and a month-year field. Each row is filled from modelList by position, and the adapter
 * uses that same list for its count.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachPendingRefundItemBinding
import com.valreza.ticketing.model.PendingRefund
import com.valreza.ticketing.utils.Utils

class PendingRefundAdapter(
    var context: Context,
    data: ArrayList<PendingRefund>
) : RecyclerView.Adapter<PendingRefundAdapter.ViewHolder>() {

    /**
     * The type is nullable but it is set in init, and the !! uses below depend on it staying
     * non-null.
     */
    var modelList: ArrayList<PendingRefund>?

    init {
        this.modelList = data
    }

    class ViewHolder(val binding: EachPendingRefundItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<EachPendingRefundItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.each_pending_refund_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = modelList!![position]
        holder.binding.txtRefundNo.text = "${model.id}"
        holder.binding.departureName.text = "${model.departure}"
        holder.binding.arrivalName.text = "${model.arrival}"



        // The readable date is expected to have at least three space-separated words. For "A B C",
        // txtDate gets "A" and txtMonthYear gets "B C". Fewer than three words throws
        // IndexOutOfBoundsException, which is not caught here.
        val readableDate = Utils.getReadableDateForRefund(model.date)
        val separates = readableDate.split(" ")
        holder.binding.txtDate.text = separates[0]
        holder.binding.txtMonthYear.text = "${separates[1]} ${separates[2]}"
        holder.binding.txtRefundNo.text = "${model.id}"


    }


    override fun getItemCount(): Int {
        return modelList!!.size
    }


}
