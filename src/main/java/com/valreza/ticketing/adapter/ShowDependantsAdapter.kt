/*
 * Lists dependants as name rows and styles each from its own isSelected flag. A tap clears the
 * flag on every item, sets it on the tapped one and redraws all rows, so afterwards only the
 * tapped dependant is selected. The flags live on the Dependant objects in the list passed in, so
 * any holder of that same list sees the choice. items must be non-null, since binding and counting
 * dereference it with !!.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.responses.Dependant
import java.util.ArrayList

class ShowDependantsAdapter(
    private val context: Context,
    item: ArrayList<Dependant>?
) : RecyclerView.Adapter<ShowDependantsAdapter.ViewHolder>() {
    private var items: ArrayList<Dependant>? = ArrayList()
    private var newColor = ContextCompat.getColor(context, R.color.white_color)
    init {
        items = item
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.each_dependant_row_item, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selectedDependant = items!![position]
        val dependantName: String? = selectedDependant.name
        holder.txtDependantName.text = dependantName

        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's style.
        if (selectedDependant.isSelected) {
            holder.txtDependantName.setBackgroundResource(R.drawable.selected_dependent_bg)
            holder.txtDependantName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.demo_screen_bg_color
                )
            )
        } else {
            holder.txtDependantName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            holder.txtDependantName.setBackgroundResource(R.drawable.unselected_dependant_bg)
        }

        // Single selection: clear all, then mark the tapped dependant
        holder.parentCardView.setOnClickListener { v: View? ->
            for (selectedDependant in items!!) {
                selectedDependant.isSelected = false
            }
            selectedDependant.isSelected = true
            // Every row is rebound because the previously selected row, wherever it is, must lose
            // its highlight.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtDependantName: TextView
        val parentCardView: RelativeLayout

        /**
         * Views are looked up once per holder; the click target is the whole row container, not
         * just the name text.
         */
        init {
            txtDependantName = itemView.findViewById<TextView>(R.id.txtDependantName)
            parentCardView = itemView.findViewById<RelativeLayout>(R.id.two_line_item)
        }
    }
}
