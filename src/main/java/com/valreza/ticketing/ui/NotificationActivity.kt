/*
 * Shows booking notification messages, stored locally as a JSON array of Time, Message and
 * BookingNo entries, in a vertical divided list. onCreate builds the layout, a non-cancelable
 * progress dialog and the RecyclerView, then calls getMessageList. getMessageList reads the stored
 * string through Utils.getMessageList and turns each entry into a BookingMessage. It drops entries
 * older than 30 days and writes the pruned array back with Utils.saveMessageList. The empty-state
 * text stays visible unless at least one message survives, and the dialog is shown and dismissed
 * within that one synchronous call.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.BookingNotificationAdapter
import com.valreza.ticketing.databinding.ActivityNotificationBinding
import com.valreza.ticketing.model.BookingMessage
import com.valreza.ticketing.model.Notification
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import org.json.JSONArray

class NotificationActivity : AppCompatActivity() {
    private var mAdapter: BookingNotificationAdapter? = null
    var notifications: ArrayList<Notification>? = null
    var mBookingMessages: ArrayList<BookingMessage>? = null
    lateinit var binding: ActivityNotificationBinding
    /**
     * Built in onCreate. Every dismissal goes through dismissDialog, which leaves a dialog that
     * isn't showing alone.
     */
    private var pDialog: SweetAlertDialog? = null
    
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context: Context = this
        notifications = ArrayList()
        binding.btnBack.setOnClickListener { view: View? -> finish() }
        pDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.setBarColor(Color.parseColor("#3949AB"))
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)


        // Starts visible and is hidden only when getMessageList binds at least one message.
        binding.txtNoData.visibility = View.VISIBLE
        binding.notificationList.setItemAnimator(DefaultItemAnimator())
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.notificationList.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val verticalDivider = ContextCompat.getDrawable(context, R.drawable.divider)
        // When the drawable can't be loaded, the decoration keeps its default divider.
        if (verticalDivider != null) {
            dividerItemDecoration.setDrawable(verticalDivider)
        }
        binding.notificationList.addItemDecoration(dividerItemDecoration)

        // Runs last because it may set an adapter on the list configured above.
        getMessageList()
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // Closes the progress dialog if it is still up when the user leaves with back.
        dismissDialog()
    }

    private fun dismissDialog() {
        if (pDialog != null) {
            if (pDialog?.isShowing == true) {
                pDialog?.dismiss()
            }
        }
    }

    private fun getMessageList() {
        if (pDialog != null) pDialog?.show()
        val indexArray = ArrayList<Int>()
        val context: Context = this
        val MESSAGES_LIST_STRING = Utils.getMessageList(context)
        mBookingMessages = ArrayList()
        // Parsing happens only for a non-empty stored string, since JSONArray throws on empty
        // text. Otherwise the empty-state text shows.
        if (!StringUtils.isEmpty(MESSAGES_LIST_STRING)) {
            val jsonArray = JSONArray(MESSAGES_LIST_STRING)
            // An empty array skips both the save and the visibility change, so onCreate's visible
            // empty-state text remains.
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val `object` = jsonArray.getJSONObject(i)
                    // A missing Time reads as 0, so the entry's age becomes the whole epoch and it
                    // is pruned.
                    val mTime = `object`.optLong("Time")
                    val mMessageText = `object`.optString("Message")
                    val mBookingCode = `object`.optString("BookingNo")
                    // Truncating division gives whole days. For example, 31 days 5 hours is
                    // 2696400000 ms, then 2696400 s, 44940 min, 749 h and 31 days, so it is
                    // pruned. An entry 30 days 23 hours old gives 743 h and 30 days, so it is
                    // kept.
                    val different = System.currentTimeMillis() - mTime
                    val secondsInMilli: Long = 1000
                    val secondsInDay = 60
                    val elapsedSeconds = different / secondsInMilli
                    val elapsedMinutes = elapsedSeconds / secondsInDay
                    val elapsedHours = elapsedMinutes / secondsInDay
                    val elapsedDays = elapsedHours / 24
                    if (elapsedDays > 30) {
                        // Removing now would shift positions the loop still reads, so only the
                        // index is recorded here.
                        indexArray.add(i)
                        continue
                    }
                    val bookingMessage = BookingMessage()
                    bookingMessage.mTime = mTime
                    bookingMessage.formattedTime = Utils.getFormattedDate(mTime)
                    bookingMessage.mText = mMessageText
                    bookingMessage.mBookingCode = mBookingCode
                    mBookingMessages!!.add(bookingMessage)
                }
                // Remove from the end so earlier removals don't shift the remaining indices
                for (index in indexArray.reversed()) {
                    jsonArray.remove(index)
                }
                // The pruned array is saved even when nothing was removed, so expired entries are
                // also gone on the next visit.
                Utils.saveMessageList(context, jsonArray.toString())
                if (mBookingMessages!!.size > 0) {
                    // Reverses the stored order, so the last entry of the stored array appears at
                    // the top.
                    mBookingMessages!!.reverse()
                    mAdapter = BookingNotificationAdapter(context, mBookingMessages!!)
                    binding.notificationList.adapter = mAdapter
                    binding.txtNoData.visibility =
                        View.GONE
                } else {
                    binding.txtNoData.visibility =
                        View.VISIBLE
                }
            }
        } else {
            binding.txtNoData.visibility = View.VISIBLE
        }
        // Reached from both the parsed and the empty-string branches.
        dismissDialog()
    }
}
