/*
 * Shows a list of Dependant records as rows, turning the gender, age and phone fields into display
 * text and giving each row an options button that passes its dependant to the hosting context's
 * edit callback. The context given to the constructor must implement onEachDependantClick, or the
 * cast in the field initialiser throws when the adapter is created. The list is held by reference,
 * so the caller changes it and then notifies the adapter.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EachDependantItemBinding
import com.valreza.ticketing.interfaces.onEachDependantClick
import com.valreza.ticketing.responses.Dependant
import com.valreza.ticketing.utils.StringUtils

import java.util.ArrayList

class DepandantListAdapter(context: Context, familyList: ArrayList<Dependant>) :
    RecyclerView.Adapter<DepandantListAdapter.ViewHolder>() {
    private var dependantList: ArrayList<Dependant> = familyList
    var context: Context = context
    var dayClick: onEachDependantClick = context as onEachDependantClick

    class ViewHolder(val binding: EachDependantItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.each_dependant_item, parent, false
        )
        return ViewHolder(binding as EachDependantItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into dependantList, so the list must not shrink between a
        // notify call and the next bind.
        val dependant = dependantList[position]
        try {
            holder.binding.txtName.setText(dependant.name)
            holder.binding.txtAge.setText(dependant.cnic)

            // Only "F" in either case counts as female; null, empty or any other value, such as
            // "M" or "X", shows "Male".
            if (!StringUtils.isEmpty(dependant.gender) && dependant.gender.equals("F", ignoreCase = true)) {
                holder.binding.txtGender.setText("Female")
            } else {
                holder.binding.txtGender.setText("Male")
            }

            // An age of "30" shows "Age: 30 Yrs."; an empty age shows "Age : N/A" and replaces the
            // cnic text set just above.
            if (StringUtils.isEmpty(dependant.age)) {
                holder.binding.txtAge.setText("Age : N/A")
            } else {
                holder.binding.txtAge.setText("Age: " + dependant.age + " Yrs.")
            }

            if (StringUtils.isEmpty(dependant.phone)) {
                holder.binding.txtContactNo.setText("N/A")
            } else {
                holder.binding.txtContactNo.setText(dependant.phone)
            }

            // The listener captures the dependant of this bind, so a recycled row reports
            // whichever dependant was bound to it last.
            holder.binding.btnShowOption.setOnClickListener {
                if (dayClick != null) {
                    dayClick.onEditDependantClicked(dependant)
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun getItemCount(): Int {
        return dependantList.size
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
