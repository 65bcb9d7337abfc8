/*
 * Shows a list of bus schedules as clickable cards in an Android list. The constructor stores the
 * schedule list and casts the context to Click_Bus_Listener. For each row, getView inflates a
 * card, fills it with fare, discount or dropped-trip details and times, and wires a click handler.
 * A click on a dropped trip opens an alert dialog. Any other click passes the schedule's fields,
 * with departure and arrival times turned into HH:MM form, to the listener.
 */
package com.valreza.ticketing.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.Click_Bus_Listener
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.utils.StringUtils
import me.drakeet.materialdialog.MaterialDialog

@SuppressLint("SetTextI18n")
class BusesListAdapter(private val context: Context, avaliableBuses: ArrayList<BusSchedule>?) : BaseAdapter() {
    private val singleRow: Int
    /**
     * May be null: getCount then reports zero rows, so getItem and getView, which force-unwrap it,
     * should only be reached for positions below that count.
     */
    private val busesList: List<BusSchedule>?
    private val busClickListener: Click_Bus_Listener
    override fun getCount(): Int {
        return busesList?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Throws if the list is null or the position is outside its range.
        return busesList!![position]
    }

    /**
     * The row's position doubles as its id, so ids shift whenever the list order or contents
     * change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, mParentView: View?, parent: ViewGroup): View? {
        val schedule = busesList!![position]
        // A fresh row is inflated on every call; the recycled view is not reused.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View? = inflater.inflate(singleRow, parent, false)
        val holder = ViewHolder()
        // Each lookup is force-unwrapped, so a layout missing any of these ids fails with a
        // NullPointerException while the row is being built.
        holder.busName = view?.findViewById<TextView>(R.id.comfort)!!
        holder.departurePlace = view?.findViewById<TextView>(R.id.departure_name)!!
        holder.departureTime = view?.findViewById<TextView>(R.id.departure_time)!!
        holder.arrivalPlace = view?.findViewById<TextView>(R.id.arrival_name)!!
        holder.arrivalTime = view?.findViewById<TextView>(R.id.arrival_time)!!
        holder.seatRate = view?.findViewById<TextView>(R.id.rupees)!!
        holder.mDiscountC = view?.findViewById<TextView>(R.id.dis_c)!!
        holder.mainHeader = view?.findViewById<LinearLayout>(R.id.ll_header)!!
        holder.dbdAmount = view?.findViewById<TextView>(R.id.dbdAmount)!!
        holder.dbdSeats = view?.findViewById<TextView>(R.id.dbdSeats)!!
        holder.dropBusStatus = view?.findViewById<TextView>(R.id.bus_status)!!
        holder.card = view?.findViewById<CardView>(R.id.card)!!
        holder.estimatedArrivalTime = view?.findViewById<TextView>(R.id.eta)!!
        holder.via = view?.findViewById<TextView>(R.id.via)!!
        holder.via2 = view?.findViewById<TextView>(R.id.via2)!!
        view?.tag = holder
        // The status match is exact and case-sensitive. A dropped trip shows only its plain fare
        // and the status label; the discount views are hidden.
        if (schedule.TRIP_STATUS == "DROP") {
            holder.seatRate?.text = "Rs. ${schedule.FARE_FARE}"
            holder.dropBusStatus?.visibility = View.VISIBLE
            holder.dbdSeats?.visibility = View.GONE
            holder.dbdAmount?.visibility = View.GONE
        } else {
            // The discount branch runs only when the flag equals "true" in any letter case, such
            // as "TRUE"; any other value, including empty, falls through to the standard fare
            // display.
            if (!StringUtils.isEmpty(schedule.dbdIsDiscount) && schedule.dbdIsDiscount.equals("true", ignoreCase = true)) {
                // SPANNABLE buffer type makes getText return a Spannable, which the cast on the
                // next lines relies on.
                holder.seatRate?.setText("Rs. ${schedule.FARE_FARE}", TextView.BufferType.SPANNABLE)
                val discountStrikeSpan = StrikethroughSpan()
                val spannable: Spannable = holder.seatRate?.text as Spannable
                // The strike covers the whole fare text: for "Rs. 500" the span runs from 0 to 7.
                spannable.setSpan(discountStrikeSpan, 0, holder.seatRate?.length()!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.seatRate?.text = spannable
                holder.seatRate?.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.dbdAmount?.setTextColor(ContextCompat.getColor(context, R.color.light_green))
                holder.dbdSeats?.visibility = View.VISIBLE
                holder.dbdAmount?.visibility = View.VISIBLE
                holder.dbdAmount?.text = "Rs. ${schedule.dbdDiscountedAmount}" + ""
                holder.dbdSeats?.text = "${schedule.dbdSeatsLeft} seat(s) left on this fare."
                holder.dropBusStatus?.visibility = View.GONE
            } else {
                // Resets colours, visibility and placeholder text for rows without a discount.
                holder.seatRate?.setTextColor(ContextCompat.getColor(context, R.color.light_blue))
                holder.dbdAmount?.setTextColor(ContextCompat.getColor(context, R.color.light_blue))
                holder.seatRate?.text = "Rs. ${schedule.FARE_FARE}" + ""
                holder.dbdSeats?.visibility = View.GONE
                holder.dbdAmount?.visibility = View.GONE
                holder.dropBusStatus?.visibility = View.GONE
                holder.dbdAmount?.text = "-"
                holder.dbdSeats?.text = "--"
            }
        }
        holder.departurePlace?.text = "" + schedule.SHORT_DEPARTURE_NAME
        holder.arrivalPlace?.text = "" + schedule.SHORT_ARRIVAL_NAME
        holder.estimatedArrivalTime?.text = "" + schedule.ETA
        if (!StringUtils.isEmpty(schedule.routeStepInfo)) {
            holder.via2?.visibility = View.VISIBLE
            holder.via2?.text = "" + schedule.routeStepInfo
        } else {
            holder.via2?.visibility = View.GONE
        }
        // Expects at least four leading digits in HHMM form: "0930" becomes "09:30". A shorter
        // string throws StringIndexOutOfBoundsException and null throws at the force-unwrap.
        val itemDate = schedule.SCHEDULE_DEPARTURE_TIME!!
        val hours = itemDate.substring(0, 2)
        val mins = itemDate.substring(2, 4)
        val departureTimeTIC = "$hours:$mins"
        // The card shows the preformatted time; the HH:MM strings built here go only to the click
        // listener.
        holder.departureTime?.text = "" + schedule.FORMATTED_DEPARTURE_TIME_
        val itemDateArrival = schedule.SCHEDULE_ARRIVAL_TIME!!
        val hoursArrivalTime = itemDateArrival.substring(0, 2)
        val minArrivalTime = itemDateArrival.substring(2, 4)
        val arrivalTimeTIC = "$hoursArrivalTime:$minArrivalTime"
        // A value of 1 appends "+1d" to the shown arrival time; any other value shows the time
        // alone.
        if (schedule.Time_Dat == 1) {
            holder.arrivalTime?.text = "${schedule.FORMATTED_ARRIVAL_TIME_} +1d"
        } else {
            holder.arrivalTime?.text = "" + schedule.FORMATTED_ARRIVAL_TIME_
        }
        // For this bus type the earlier seat-rate text, including any strikethrough, is replaced
        // with FARE_FARE and Fare_Y joined by a slash. The colour chosen earlier is kept.
        if (schedule.BUS_TYPE == "EBS-CAB") {
            holder.busName?.text = "CAB"
            holder.seatRate?.text = "" + schedule.FARE_FARE + "/" + schedule.Fare_Y
        } else {
            holder.busName?.text = "" + schedule.BUS_TYPE
        }
        // The handler captures this row's schedule and position, so every card reports its own
        // data.
        holder.card?.setOnClickListener {
            if (schedule.TRIP_STATUS == "DROP") {
                showBusDroppedDialog()
            } else {
                // Arguments are passed positionally, so this order must match the listener
                // method's parameter order.
                busClickListener._Row_Clicked(position, schedule.SCHEDULE_CODE, schedule.DEPARTURE_SEQ, schedule.ARRIVAL_SEQ, schedule.BUSTYPE_SEATS, schedule.STAFF_SEAT, schedule.SHORT_DEPARTURE_NAME, schedule.SHORT_ARRIVAL_NAME, departureTimeTIC, arrivalTimeTIC, schedule.FARE_FARE, schedule.SCHEDULE_ROUTE_NAME, schedule.SCHEDULE_BUSTYPE, schedule.SCHEDULE_TIMECODE, schedule.AVAILABLE, schedule._RESERVATIONDATE, schedule.FULL_DEPARTURE_NAME, schedule.FULL_ARRIVAL_NAME, schedule.Fare_Y, schedule.STAFF_GENDER, schedule.dbdIsDiscount, schedule.dbdDiscountedAmount)
            }
        }
        return view
    }

    /**
     * Cycles the view's background from item_one through colorPrimary to item_two and repeats
     * without end. ArgbEvaluator blends each colour channel separately instead of interpolating
     * the packed int.
     */
    private fun manageBlinkEffect(viewHolder: TextView) {
        val colorFrom = ContextCompat.getColor(context, R.color.item_one)
        val colorBlue = ContextCompat.getColor(context, R.color.colorPrimary)
        val colorTo = ContextCompat.getColor(context, R.color.item_two)
        val handler = ObjectAnimator.ofInt(viewHolder, "backgroundColor", colorFrom, colorBlue, colorTo)
        handler.setEvaluator(ArgbEvaluator())
        handler.repeatCount = ValueAnimator.INFINITE
        handler.start()
    }

    /**
     * Builds a fresh dialog on each click. Its OK button only dismisses it.
     */
    private fun showBusDroppedDialog() {
        val mMaterialDialog = MaterialDialog(context)
        mMaterialDialog.setTitle("Alert")
        mMaterialDialog.setMessage("This bus has been dropped from the schedule. Please select another bus.")
        mMaterialDialog.setPositiveButton(context.resources.getString(R.string.ok)) { mMaterialDialog.dismiss() }
        mMaterialDialog.show()
    }

    inner class ViewHolder {
        var busName: TextView? = null
        var departurePlace: TextView? = null
        var departureTime: TextView? = null
        var arrivalPlace: TextView? = null
        var arrivalTime: TextView? = null
        var mainHeader: LinearLayout? = null
        var seatRate: TextView? = null
        var mDiscountC: TextView? = null
        var mDiscount: TextView? = null
        var dbdAmount: TextView? = null
        var dbdSeats: TextView? = null
        var dropBusStatus: TextView? = null
        var card: CardView? = null
        var estimatedArrivalTime: TextView? = null
        var via: TextView? = null
        var via2: TextView? = null
    }

    /**
     * Runs at construction. The cast throws ClassCastException unless the context implements
     * Click_Bus_Listener.
     */
    init {
        singleRow = R.layout.schedual_card
        busClickListener = context as Click_Bus_Listener
        busesList = avaliableBuses
    }
}
