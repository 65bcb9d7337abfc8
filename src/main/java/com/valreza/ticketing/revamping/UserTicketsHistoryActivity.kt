/*
 * Loads the stored user's past tickets over Volley and lists them, falling back to an empty-state
 * text. onCreate reads the stored user and passes its cell number as text to getPastUserTickets.
 * That method shows a progress bar, sends a GET, and parses the reply with Gson into the
 * userHistoryTicketsResponse field. It then hides the bar and shows either the ticket list or the
 * empty text. Among the UserBookingListener callbacks, onViewTicketsClick opens
 * UserConfirmedTicketsActivity.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.adapter.HistoryTicketsAdapter
import com.valreza.ticketing.databinding.UserTicketsHistoryActivityBinding
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.model.Booking_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserTicketsResponse
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson
import org.json.JSONException
import java.util.HashMap

class UserTicketsHistoryActivity : AppCompatActivity(), UserBookingListener {
    private var mDaewooUser: User? = null
    /**
     * A new adapter is created on every getPastUserTickets call, and it is attached to the
     * recycler only once a non-empty list arrives.
     */
    private var userHistoryTicketsAdapter: HistoryTicketsAdapter? = null
    /**
     * Holds the most recently parsed response. A Gson failure leaves the earlier value in place.
     */
    var userHistoryTicketsResponse: UserTicketsResponse? = null
    private lateinit var binding: UserTicketsHistoryActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserTicketsHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        binding.btnBack.setOnClickListener { onBackPressed() }

        // With a null user or null cell number, the safe call plus toString() sends the literal
        // text "null" as the userId.
        getPastUserTickets(mDaewooUser?._Cell_Number.toString())

    }

    override fun onResume() {
        super.onResume()
    }

    private fun populateBusesAvailable() {

    }

    private fun getPastUserTickets(userPhoneNumber: String) {
        // The adapter exists before the request is queued, so the listener can hand it data
        // without null checks on creation.
        userHistoryTicketsAdapter = HistoryTicketsAdapter(this@UserTicketsHistoryActivity)
        binding.mProgressBar.setVisibility(View.VISIBLE)
        // The phone number is appended as the userId query value.
        val GET_OCCUPIED_SEATS = Config.Base_Url_Phone_API_2 + "api/ticket/getTicketsHistoryNew?userId=" + userPhoneNumber
        val future = object : JsonObjectRequest(
            Method.GET, GET_OCCUPIED_SEATS, null,
            Response.Listener { response ->
                try {
                    if (response != null) {
                        try {
                            var gson = Gson()
                            userHistoryTicketsResponse = gson.fromJson(
                                response.toString(),
                                UserTicketsResponse::class.java
                            )
                        } catch (e: Exception) {
                            return@Listener
                        }

                        // Comparing with == true treats a null response, a null success flag and
                        // false alike as failure.
                        if (userHistoryTicketsResponse?.success == true) {
                            // If pastTickets is null, it is treated as an empty list and the
                            // empty-state text is shown.
                            if ((userHistoryTicketsResponse?.pastTickets?.size ?: 0) > 0) {
                                val list = userHistoryTicketsResponse?.pastTickets
                                // Data is set on the adapter before it is attached, so the
                                // recycler draws the full list on its first layout.
                                userHistoryTicketsAdapter?.setTicketData(list)
                                binding.txtNoData.setVisibility(View.GONE)
                                binding.mProgressBar.setVisibility(View.GONE)
                                binding.ticketHistoryRecycler.setAdapter(userHistoryTicketsAdapter)
                            } else {
                                binding.mProgressBar.setVisibility(View.GONE)
                                binding.txtNoData.setVisibility(View.VISIBLE)
                            }
                        } else {
                            binding.mProgressBar.setVisibility(View.GONE)
                            binding.txtNoData.setVisibility(View.VISIBLE)
                        }
                    } else {
                        binding.mProgressBar.setVisibility(View.GONE)
                        binding.txtNoData.setVisibility(View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A JSONException still clears the progress bar and shows the empty text, like
                    // the other failure paths.
                    binding.mProgressBar.setVisibility(View.GONE)
                    binding.txtNoData.setVisibility(View.VISIBLE)
                }
            },
            Response.ErrorListener {
                // Network errors and timeouts (after the retry) end in the same empty-state view
                // as an empty result.
                binding.mProgressBar.setVisibility(View.GONE)
                binding.txtNoData.setVisibility(View.VISIBLE)
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String?, String?> {
                return HashMap<String?, String?>()
            }
        }
        // 20000 ms initial timeout, one retry, multiplier 1.0. Volley doubles the timeout to 40000
        // ms for the single retry.
        future.setRetryPolicy(DefaultRetryPolicy(20000, 1, 1.0f))
        AppController.getInstance()
            .addToRequestQueue(future)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDeleteBookingClicked(
        bookCode: String?,
        bookingTerminal: String?,
        bookingNo: String?,
        position: Int
    ) {
    }

    override fun onBuyBookingClicked(
        bookCode: String?,
        bookingNo: String?,
        bookingIssue: String?,
        bookingCanceled: String?,
        bookingTerminal: String?,
        departure: String?,
        arrival: String?,
        info: Booking_Info?,
        busType: String?,
        travelTime: String?
    ) {
    }

    override fun onDeleteTicketClick(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
    }

    override fun onViewTicketsClick(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        // Starts UserConfirmedTicketsActivity with a plain intent; none of the clicked ticket's
        // fields are added as extras.
        startActivity(Intent(this, UserConfirmedTicketsActivity::class.java))
    }

}
