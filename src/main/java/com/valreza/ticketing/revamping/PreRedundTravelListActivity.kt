/*
 * Shows a list of the user's travels for refund, taken from a JSON string extra named
 * "userTravelingList". onCreate deserialises that JSON with Gson into an ArrayList of Travel_list
 * and hands the list to TravelListForRefundAdapter in a recycler. If no list arrives, or the list
 * is empty, a no-data message is shown instead. Nothing is fetched over the network here, so the
 * progress bar is hidden on both paths.
 */
package com.valreza.ticketing.revamping

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.valreza.ticketing.adapter.BookingsHistoryAdapter
import com.valreza.ticketing.adapter.TravelListForRefundAdapter
import com.valreza.ticketing.databinding.PreRefundTravelListActivityBinding
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.model.Travel_list
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PreRedundTravelListActivity : AppCompatActivity(),
    FetchBookingInfoClickListener {

    private lateinit var binding: PreRefundTravelListActivityBinding
    private var bookingsHistoryAdapter: BookingsHistoryAdapter? = null

    var pDialog: SweetAlertDialog? = null

    /**
     * Set once in onCreate from the intent extra. It stays null when the extra is absent, because
     * Gson returns null for a null JSON string.
     */
    private var userTravelingList: ArrayList<Travel_list>? = null

    private var mDaewooUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreRefundTravelListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        binding.btnBack.setOnClickListener { onBackPressed() }

        // The TypeToken keeps the generic element type that erasure would otherwise drop. This
        // lets Gson build Travel_list objects rather than untyped maps.
        val jsonTravelingList = intent.getStringExtra("userTravelingList")
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Travel_list?>?>() {}.type
        userTravelingList = gson.fromJson(jsonTravelingList, type)

        // Null and empty lists both take the else branch. For example, an extra of "[]" gives size
        // 0, so txtNoData is shown and the recycler is hidden.
        if (userTravelingList != null && userTravelingList!!.size > 0) {
            val adapter = TravelListForRefundAdapter(this, userTravelingList)
            binding.txtNoData.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.ticketHistoryRecycler.visibility = View.VISIBLE
            binding.ticketHistoryRecycler.setAdapter(adapter)
            binding.ticketHistoryRecycler.setNestedScrollingEnabled(false)
            binding.ticketHistoryRecycler.setFocusable(false)
        } else {
            binding.txtNoData.visibility = View.VISIBLE
            binding.mProgressBar.visibility = View.GONE
            binding.ticketHistoryRecycler.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onFetchInformation(
        bookingNo: String,
        phoneNumber: String,
        selectedDate: String,
        currentTime: Long
    ) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    private fun scheduleDismiss() {
        val dialog = pDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
