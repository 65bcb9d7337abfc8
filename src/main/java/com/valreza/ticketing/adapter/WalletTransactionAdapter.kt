/*
 * Renders wallet transactions in a RecyclerView. Each item gets one data-bound row layout, and one
 * of two sub-layouts is picked when the row is bound. A general entry shows a status, a date and
 * an unsigned amount. A trip entry splits the route and date strings into departure, arrival, date
 * and time, and adds the user name passed to the constructor.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachUserTransactionItemBinding
import com.valreza.ticketing.responses.WalletTransaction
import com.valreza.ticketing.utils.StringUtils

class WalletTransactionAdapter(var context: Context, data: ArrayList<WalletTransaction>?, val userName: String) :
    RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder>() {
    /**
     * onBindViewHolder and getItemCount both dereference this with !!, so it must be non-null
     * whenever the RecyclerView asks for items. Reassigning it does not redraw rows without a
     * notify call.
     */
    var modelList: ArrayList<WalletTransaction>? = data

    class ViewHolder(val binding: EachUserTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val eachUserTransactionItemBinding: EachUserTransactionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.each_user_transaction_item,
            parent,
            false
        )
        return ViewHolder(eachUserTransactionItemBinding)
    }

    /**
     * Rows are recycled, so each branch sets the visibility of both sub-layouts and of the date
     * view rather than relying on the inflated defaults.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = modelList!![position]
        // A row whose transactionDate holds the text "Previous Balance" is a balance line. That
        // text becomes the status, and the date view is hidden.
        if (item.transactionDate.equals("Previous Balance")) {
            holder.binding.routeInfoLayout.visibility = View.GONE
            holder.binding.generalTransactionLayout.visibility = View.VISIBLE
            holder.binding.txtTransactionStatus.text = item.transactionDate
            holder.binding.txtTransactionDate.visibility = View.GONE
            // Removing "-" drops the sign, so an amount of -250 shows as "Rs. 250".
            holder.binding.txtClearAmount.text = ("Rs. " + item.amount).replace("-", "")
            holder.binding.txtClearAmount.setTextColor(ContextCompat.getColor(context, R.color.black_color))
        } else {
            // The general layout is used when the route is empty, when it is "-" in any case, or
            // when the amount is positive. Only a non-positive amount with a real route takes the
            // trip layout. amount!! is reached only after both route tests fail.
            if (StringUtils.isEmpty(item.route) || item.route.equals("-",true) || item.amount!!>0) {
                holder.binding.routeInfoLayout.visibility = View.GONE
                holder.binding.generalTransactionLayout.visibility = View.VISIBLE
                holder.binding.txtTransactionStatus.text = item.stats
                holder.binding.txtTransactionDate.text = item.transactionDate
                holder.binding.txtClearAmount.text = ("Rs. " + item.amount).replace("-", "")
                holder.binding.txtTransactionDate.visibility = View.VISIBLE
                holder.binding.txtClearAmount.setTextColor(ContextCompat.getColor(context, R.color.careem_color_))
            }
            else{
                holder.binding.routeInfoLayout.visibility = View.VISIBLE
                holder.binding.generalTransactionLayout.visibility = View.GONE
                holder.binding.txtTransactionDate.visibility = View.GONE
                // transactionDate is split on spaces and read as token 1 for the date, tokens 0
                // and 2 for the time. "?:" covers a null date and any missing token, which shows
                // "N/A".
                val date = item.transactionDate?.split(" ")
                // route "A-B" gives departure "A" and arrival "B"; a route without "-" has no
                // index 1 and shows "N/A".
                val route = item.route?.split("-")

                holder.binding.txtDate.text = "" + (date?.getOrNull(1) ?: "N/A")
                holder.binding.txtBookingTime.text = "" + (date?.getOrNull(0) ?: "N/A") + ", " + (date?.getOrNull(2) ?: "N/A")
                holder.binding.txtBookingName.text = "" + userName

                // split always returns at least one element, so index 0 exists whenever route is
                // non-null.
                holder.binding.departureName.text = "" + (route?.get(0) ?: "N/A")
                holder.binding.arrivalName.text = "" + (route?.getOrNull(1) ?: "N/A")
                holder.binding.txtBookingFare.text = ("Rs. " + item.amount).replace("-", "")
                holder.binding.txtBookingFare.setTextColor(ContextCompat.getColor(context,R.color.red))
            }
        }
    }

    override fun getItemCount(): Int {
        return modelList!!.size
    }
}
