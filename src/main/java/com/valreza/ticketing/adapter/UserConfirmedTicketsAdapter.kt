/*
 * Builds the pages of a ViewPager, one per confirmed ticket, each showing the ticket fields, a
 * computed arrival time and a QR code of the ticket number. The hosting Context is also the
 * CancelUserTicket callback, so share and cancel taps on a page go back to it. instantiateItem
 * inflates a page, attaches it and returns its root as the page key. isViewFromObject and
 * destroyItem then use that same root to match and remove the page. The WindowManager is read only
 * to size the QR bitmap from the screen.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import androidx.viewpager.widget.PagerAdapter

import com.valreza.ticketing.databinding.EachConfirmedTicketItemBinding
import com.valreza.ticketing.interfaces.CancelUserTicket
import com.valreza.ticketing.responses.TicketsItem

import java.util.ArrayList

class UserConfirmedTicketsAdapter(
    val mContext: Context,
    private val ticketList: ArrayList<TicketsItem>,
    private val mWindowManager: WindowManager
) :
    PagerAdapter() {

    private var cancelTicketClickListner: CancelUserTicket? = null
    /**
     * Holds the root of the page built most recently; instantiateItem overwrites it on every call
     * and returns it.
     */
    private var selectedView: View?=null
    private var mLayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    init {
        // Because of this cast, the Context must implement CancelUserTicket, or construction
        // throws ClassCastException.
        cancelTicketClickListner = mContext as CancelUserTicket
    }

    override fun getCount(): Int = ticketList.size

    override fun isViewFromObject(view: View, `object`: Any) = view == `object` as FrameLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {


        val currentTicket = ticketList[position]


        val ticketBinding = EachConfirmedTicketItemBinding.inflate(mLayoutInflater)

        ticketBinding.txtTicketCode.text="Code: "+currentTicket.ticketNumber
        ticketBinding.txtDepartureTime.text = "" + currentTicket.ticketTime
        ticketBinding.txtDepartureName.text = "" + currentTicket.ticketDeparture
        ticketBinding.txtArrivalName.text = "" + currentTicket.ticketArrival
        ticketBinding.txtTravelingDate.text = "" + currentTicket.ticketFormattedTravelingDate
        ticketBinding.txtPassengerName.text = "" + currentTicket.ticketPassengerName
        ticketBinding.txtSeatNumber.text = "" + currentTicket.ticketDSeat
        ticketBinding.txtBusType.text = "" + currentTicket.busType

        // ticketTime is read as four digits HHMM, so 0930 splits into 09 and 30.
        val departTimeHours = currentTicket.ticketTime?.substring(0, 2)
        val departTimeMin = currentTicket.ticketTime?.substring(2, 4)

        ticketBinding.txtTravelTime.text = currentTicket.eta
        ticketBinding.txtDepartureTime.text = "$departTimeHours:$departTimeMin"

        try{
            // Keeps only the eta's digits and reads the first two as hours and the next two as
            // minutes; a null or too-short value throws and the arrival shows N/A.
            val formattedTime = (currentTicket.eta)?.replace("[^0-9]".toRegex(), "")
            val travelTimeHours = formattedTime?.substring(0,2)
            val travelTimeMin = formattedTime?.substring(2,4)

            var calculatedHours = Integer.parseInt(departTimeHours!!) + Integer.parseInt(travelTimeHours!!)
            var calculatedMin = Integer.parseInt(departTimeMin!!) + Integer.parseInt(travelTimeMin!!)

            // Example: departure 0930 plus eta digits 0545 gives 14 h 75 min; 75/60 adds 1 hour
            // and leaves 15 min, so the arrival is 15:15.
            if (calculatedMin>=60){
                val extraHours = calculatedMin/60
                calculatedHours += extraHours
                calculatedMin -= extraHours*60
            }

            // Wraps past midnight, so 22 + 5 = 27 becomes 3 and shows as 03; the number of days
            // crossed is not shown.
            if (calculatedHours>=24)
                calculatedHours %= 24

            val arrivalHours = if (calculatedHours==0) "00" else{
                if (calculatedHours<10) "0"+calculatedHours else ""+calculatedHours
            }

            val arrivalMin = if (calculatedMin==0) "00" else{
                if (calculatedMin<10) "0"+calculatedMin else ""+calculatedMin
            }


            ticketBinding.txtArrivalTime.text = "$arrivalHours:$arrivalMin"
        }catch (e: Exception){
            ticketBinding.txtArrivalTime.text = "N/A"
        }

        val ticketNumber = currentTicket.ticketNumber.toString()


        generateQRCode(ticketNumber,ticketBinding.qrCode)
        selectedView = ticketBinding.root

        // Sends the strings as displayed, so the receiver gets the formatted departure time and
        // the arrival time, including N/A.
        ticketBinding.btnShareTicket.setOnClickListener {
            cancelTicketClickListner?.onShareTicketClick(
                currentTicket,
                ticketBinding.txtDepartureTime.text.toString(),
                ticketBinding.txtArrivalTime.text.toString()
            )
        }

        ticketBinding.btnCancelTickets.setOnClickListener {
            cancelTicketClickListner?.onCancelTicketClick(
                "" + currentTicket.ticketCode,
                currentTicket.ticketServerDate,
                currentTicket.ticketTerminal.toString(),
                currentTicket.ticketDSeat.toString(),
                currentTicket.ticketNumber
            )
        }

        container.addView(selectedView)

        return selectedView!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as FrameLayout)
    }

    /**
     * With several tickets each page takes 92% of the pager width, so the next ticket shows at the
     * edge; a single ticket fills the whole width.
     */
    override fun getPageWidth(position: Int): Float {
        return if (ticketList.size==1) 1f else 0.92f
    }

    private fun generateQRCode(serialNumber: String,qrCodeImageView : ImageView) {
        val display = mWindowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width = point.x
        val height = point.y
        // The bitmap side is three quarters of the shorter screen edge, so a 1080 by 1920 screen
        // gives 810 pixels.
        var smallerDimension = if (width < height) width else height
        smallerDimension = smallerDimension * 3 / 4
        val qrgEncoder = QRGEncoder(
            serialNumber, null,
            QRGContents.Type.TEXT,
            smallerDimension
        )

        // The encoder's dark colour is set to transparent and its light colour to black.
        qrgEncoder.setColorBlack(Color.TRANSPARENT);
        qrgEncoder.setColorWhite(Color.BLACK);

        try {
            qrCodeImageView.setImageBitmap(qrgEncoder.getBitmap())
        } catch (e: Exception) {
            // leave the image empty if the QR code can't be rendered
        }

    }



}
