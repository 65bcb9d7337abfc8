/*
 * Turns a list of BusSchedule items into bus schedule cards. A tap on a card either shows a
 * dropped-bus dialog or passes the trip's details to the hosting Context, which must implement
 * Click_Bus_Listener. onBindViewHolder first picks one of four price layouts: a dropped trip, bus
 * types 14 or 16, a dynamic discount below the fare, or the plain fare. It then fills in distance,
 * stop names, ETA, route steps and HH:MM times, and sets the click handler last. Any exception
 * thrown while binding is caught and ignored, so the fields set before it keep whatever they held.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewBusSchedualCardBinding
import com.valreza.ticketing.interfaces.Click_Bus_Listener
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.utils.StringUtils

import me.drakeet.materialdialog.MaterialDialog

/**
 * Every bound row reads from busesList by index, and every tap is sent either to
 * showBusDroppedDialog or to busClickListener.
 */
class NewBusesListAdapter(
    var context: Context,
    addons: ArrayList<BusSchedule>
) : RecyclerView.Adapter<NewBusesListAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up after the
     * adapter is notified.
     */
    private var busesList: ArrayList<BusSchedule>
    private val busClickListener: Click_Bus_Listener

    init {
        this.busesList = addons
        // Construction throws ClassCastException unless the context passed in implements
        // Click_Bus_Listener.
        this.busClickListener = context as Click_Bus_Listener
    }

    class ViewHolder(val binding: NewBusSchedualCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<NewBusSchedualCardBinding>(
            LayoutInflater.from(parent.context), R.layout.new_bus_schedual_card, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val busSchedule = busesList[position]

        try {

            // The branch order sets precedence: a dropped trip never shows the off-peak or
            // discount views, and bus types 14 and 16 never show the struck-out discount price.
            if (busSchedule.getTRIP_STATUS() == "DROP") {
                viewHolder.binding.rupees?.setText("Rs. ${busSchedule.getFARE_FARE()}")
                viewHolder.binding.busStatus?.visibility = View.VISIBLE
                viewHolder.binding.dbdSeats?.visibility = View.GONE
                viewHolder.binding.dbdAmount?.visibility = View.GONE
                viewHolder.binding.offPeakDiscounted?.visibility = View.GONE
            } else if (busSchedule.getSCHEDULE_BUSTYPE() == 14 || busSchedule.getSCHEDULE_BUSTYPE() == 16) {
                viewHolder.binding.busStatus?.visibility = View.VISIBLE
                viewHolder.binding.dbdSeats?.visibility = View.GONE
                viewHolder.binding.dbdAmount?.visibility = View.GONE
                viewHolder.binding.offPeakDiscounted?.visibility = View.VISIBLE
                viewHolder.binding.rupees?.setText("Rs. ${busSchedule.getFARE_FARE()}")
            } else if (busSchedule.getDynDiscountAmount() < busSchedule.getFARE_FARE()) {
                // SPANNABLE makes the stored text a Spannable, which the cast on the next lines
                // needs in order to add the span.
                viewHolder.binding.rupees?.setText(
                    "Rs. ${busSchedule.getFARE_FARE()}",
                    TextView.BufferType.SPANNABLE
                )
                val STRIKE_THROUGH_SPAN = StrikethroughSpan()

                val spannable = viewHolder.binding.rupees?.text as Spannable
                // The span covers the whole text, so for "Rs. 1500" it runs from 0 to 8.
                spannable.setSpan(
                    STRIKE_THROUGH_SPAN,
                    0,
                    viewHolder.binding.rupees?.length()!!,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                viewHolder.binding.rupees?.setText(spannable)
                viewHolder.binding.rupees?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.dark_red
                    )
                )

                viewHolder.binding.dbdAmount?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.careem_color_
                    )
                )
                viewHolder.binding.dbdSeats?.visibility = View.GONE
                viewHolder.binding.offPeakDiscounted?.visibility = View.GONE
                viewHolder.binding.dbdAmount?.visibility = View.VISIBLE
                viewHolder.binding.dbdAmount?.text =
                    "Rs. ${busSchedule.getDynDiscountAmount()}"

                viewHolder.binding.busStatus?.visibility = View.GONE
            } else {

                viewHolder.binding.rupees?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.new_text_color
                    )
                )
                viewHolder.binding.dbdAmount?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.new_text_color
                    )
                )
                viewHolder.binding.rupees?.setText("Rs. ${busSchedule.getFARE_FARE()}")
                viewHolder.binding.dbdSeats?.visibility = View.GONE
                // INVISIBLE keeps the space the discount field takes, so the card layout does not
                // shift the way it would with GONE.
                viewHolder.binding.dbdAmount?.visibility = View.INVISIBLE
                viewHolder.binding.busStatus?.visibility = View.GONE
                viewHolder.binding.offPeakDiscounted?.visibility = View.GONE
                viewHolder.binding.dbdAmount?.setText("-")
                viewHolder.binding.dbdSeats?.setText("--")
            }


            if (StringUtils.isEmpty(busSchedule.getRouteDistance())) {
                viewHolder.binding.txtDistance.text = "N/A"
            } else {
                // Trailing zero decimals are dropped: "12.0" and "12.00" become "12 KM", while
                // "12.50" stays "12.50 KM".
                viewHolder.binding.txtDistance.text =
                    "${busSchedule.getRouteDistance().replace(Regex("\\.0+$"), "")} KM"
            }
            viewHolder.binding.departureName?.text = "${busSchedule.getFULL_DEPARTURE_NAME()}"
            viewHolder.binding.txtAvailableSeats?.text = "${busSchedule.getAVAILABLE()} Seats"


            viewHolder.binding.arrivalName?.text = "${busSchedule.getFULL_ARRIVAL_NAME()}"
            var computed_eta = busSchedule.getETA()

            // "Hours" is replaced before "Hour", and "Minutes" before "Minute", so the longer
            // words are not turned into "Hrss" or "Min.s". For example, "2 Hours\n30 Minutes"
            // becomes "2 Hrs30 Min.".
            viewHolder.binding.eta?.text = "" + (computed_eta.replace("\n", "")).replace(
                "Hours", "Hrs"
            ).replace("Hour", "Hrs").replace("Minutes", "Min.").replace("Minute", "Min")


            if (!StringUtils.isEmpty(busSchedule.getRouteStepInfo())) {
                viewHolder.binding.via2?.visibility = View.VISIBLE
                viewHolder.binding.via2?.text = "${busSchedule.getRouteStepInfo()}"
            } else {
                viewHolder.binding.via2?.visibility = View.GONE
            }


            // The raw time is expected in HHMM form, so "0930" becomes "09:30". A null value or
            // one shorter than four characters throws here, and the catch then skips the rest of
            // the binding, including the click handler.
            var departure_time = busSchedule.getSCHEDULE_DEPARTURE_TIME()!!
            val hour = departure_time.substring(0, 2)
            val mints = departure_time.substring(2, 4)
            departure_time = "$hour:$mints"
            viewHolder.binding.departureTime?.text = "${departure_time}"

            var arrival_time = busSchedule.getSCHEDULE_ARRIVAL_TIME()!!
            val hour_ = arrival_time.substring(0, 2)
            val mints_ = arrival_time.substring(2, 4)
            arrival_time = "$hour_:$mints_"
            viewHolder.binding.arrivalTime?.text = "${arrival_time}"

            // For "EBS-CAB" the price text set earlier is replaced with "fare/Fare_Y", for example
            // "1500/1200". This drops the "Rs." prefix and any strikethrough span.
            if (busSchedule.getBUS_TYPE() == "EBS-CAB") {

                viewHolder.binding.comfort?.text = "CAB"
                viewHolder.binding.rupees?.text =
                    "${busSchedule.getFARE_FARE()}" + "/" + "${busSchedule.getFare_Y()}"
            } else {
                viewHolder.binding.comfort?.text = "${busSchedule.getBUS_TYPE()}"

            }
            // The click handler captures departure_time and arrival_time in their formatted "HH:MM"
            // form, so the listener receives the display format and not the raw HHMM.
            viewHolder.binding.card?.setOnClickListener {

                // The trip status is checked again when the card is tapped, using the same
                // BusSchedule object that was bound.
                if (busSchedule.getTRIP_STATUS() == "DROP") {
                    showBusDroppedDialog()
                } else {
                    // The position passed on is the one from bind time, captured by the closure.
                    busClickListener.onSelectedBusType(
                        busSchedule,
                        position,
                        busSchedule.getSCHEDULE_CODE(),
                        busSchedule.getDEPARTURE_SEQ(),
                        busSchedule.getARRIVAL_SEQ(),
                        busSchedule.getBUSTYPE_SEATS(),
                        busSchedule.getSTAFF_SEAT(),
                        busSchedule.getSHORT_DEPARTURE_NAME(),
                        busSchedule.getSHORT_ARRIVAL_NAME(),
                        departure_time,
                        arrival_time,
                        busSchedule.getFARE_FARE(),
                        busSchedule.getSCHEDULE_ROUTE_NAME(),
                        busSchedule.getSCHEDULE_BUSTYPE(),
                        busSchedule.getSCHEDULE_TIMECODE(),
                        busSchedule.getAVAILABLE(),
                        busSchedule.get_RESERVATIONDATE(),
                        busSchedule.getFULL_DEPARTURE_NAME(),
                        busSchedule.getFULL_ARRIVAL_NAME(),
                        busSchedule.getFare_Y(),
                        busSchedule.getSTAFF_GENDER(),busSchedule.getDbdIsDiscount(),busSchedule.getDbdDiscountedAmount()
                    )
                }


            }


        } catch (e: Exception) {
        }
    }

    /**
     * Builds a one-button alert with the adapter's context; the OK button only dismisses it.
     */
    private fun showBusDroppedDialog() {

        val dialog = MaterialDialog(context)
        dialog.setTitle("Alert")
        dialog.setMessage("This bus has been dropped from the schedule. Please select another bus.")
        dialog.setPositiveButton(
            context.getResources().getString(R.string.ok)
        ) { view1: View? ->
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun getItemCount(): Int {
        return busesList.size
    }

    /**
     * Each position is its own view type, so a ViewHolder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
