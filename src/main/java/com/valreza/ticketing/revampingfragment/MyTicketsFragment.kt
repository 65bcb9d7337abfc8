/*
 * Shows the signed-in user's tickets in one list that switches among upcoming, past and cancelled
 * views, and lets the user cancel a ticket or start a refund request. The user is read from shared
 * preferences in onCreate, and onViewCreated wires the three tab buttons before fetching upcoming
 * tickets. Each tab sets dataType and calls setUserTicketsData, which rebinds a cached response
 * when it holds tickets and otherwise fetches that list over Volley. The three fetch methods store
 * the parsed reply in their own field for later tab switches. All of them share one progress bar,
 * one no-data text and one RecyclerView whose adapter is swapped. Cancelling a ticket posts to the
 * server, refetches upcoming tickets on success and reports the outcome in a dialog.
 */
package com.valreza.ticketing.revampingfragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.CancelledTicketsAdapter
import com.valreza.ticketing.adapter.HistoryTicketsAdapter
import com.valreza.ticketing.adapter.UpcomingTicketsAdapter
import com.valreza.ticketing.databinding.MyTicketsFragmentBinding
import com.valreza.ticketing.helper.SimpleItemTouchHelperCallback
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserTicketsResponse
import com.valreza.ticketing.ui.RefundRequest
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

class MyTicketsFragment : Fragment() {
    /**
     * Kept across view recreations: onCreateView inflates it only once, so later calls return the
     * same view tree.
     */
    private lateinit var binding: MyTicketsFragmentBinding

    /**
     * The stored user, read once in onCreate. Its daewoo_no keys upcoming tickets and its cell
     * number keys past and cancelled ones; while it is null no fetch starts.
     */
    var mDaewooUser: User? = null
    /**
     * Progress dialog for the cancel request, replaced on each cancel and closed through
     * dismissProgressDialog.
     */
    var pDialog: SweetAlertDialog? = null

    /**
     * Last upcoming-ticket reply, reused by setUserTicketsData only when it reports success with
     * at least one ticket.
     */
    var userTicketsResponse: UserTicketsResponse? = null
    private var userHistoryTicketsAdapter: HistoryTicketsAdapter? = null
    private var cancelledTicketsAdapter: CancelledTicketsAdapter? = null
    var userTicketsAdapter: UpcomingTicketsAdapter? = null

    /**
     * Last cancelled-ticket reply; its list is read from tickets, as with upcoming tickets.
     */
    var userCancelledTicketsResponse: UserTicketsResponse? = null
    /**
     * Kept in a field so setUpUI can detach the previous helper before attaching a new one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Last past-ticket reply; unlike the other two, its list is read from pastTickets.
     */
    var userHistoryTicketsResponse: UserTicketsResponse? = null

    /**
     * Active tab: 0 upcoming, 1 past, 2 cancelled. Any other value makes setUserTicketsData only
     * show the progress bar.
     */
    var dataType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this.activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because of the isInitialized check, a binding from an earlier view is reused rather than
        // inflated again. It is inflated with no parent, so the container argument is not used.
        if (!this::binding.isInitialized) {
            binding = MyTicketsFragmentBinding.inflate(layoutInflater)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUI must run first so the adapters exist when the upcoming fetch binds its result.
        setUpUI()
        loadUpComingTicketsData()
    }

    private fun loadUpComingTicketsData() {
        // Fetches only when a user is stored and its number is not empty; otherwise no request is
        // made.
        if (this.mDaewooUser != null && !StringUtils.isEmpty(this.mDaewooUser?.daewoo_no)) {
            getUserTickets(this.mDaewooUser?.daewoo_no.toString())
        }
    }

    private fun loadHistoryTicketsData() {
        // Past tickets are keyed by the cell number, not by the number used for upcoming tickets,
        // behind the same empty-value guard.
        if (this.mDaewooUser != null && !StringUtils.isEmpty(this.mDaewooUser?._Cell_Number)) {
            getPastUserTickets(this.mDaewooUser?._Cell_Number.toString())
        }
    }

    private fun loadCancelledTicketsData() {
        // Cancelled tickets use the same cell-number key and guard as past tickets.
        if (this.mDaewooUser != null && !StringUtils.isEmpty(this.mDaewooUser?._Cell_Number)) {
            getCancelledUserTickets(this.mDaewooUser?._Cell_Number.toString())
        }
    }

    private fun setUpUI() {
        // Runs on every onViewCreated, so the adapters and the touch helper are rebuilt each time
        // the view is created.
        binding.rvTickets.layoutManager = LinearLayoutManager(requireContext())
        userTicketsAdapter = UpcomingTicketsAdapter(requireContext())
        // The touch callback wraps the upcoming adapter only. The helper still stays attached to
        // the RecyclerView while the past or cancelled adapter is shown.
        val callback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(userTicketsAdapter)
        // Detaches any helper left from an earlier view first; otherwise the old helper would stay
        // bound to its RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.rvTickets)

        userHistoryTicketsAdapter = HistoryTicketsAdapter(requireContext())
        cancelledTicketsAdapter = CancelledTicketsAdapter(requireContext())

        // Each tab sets dataType before calling setUserTicketsData, which branches on it. In both
        // highlight calls the first argument is the selected tab, and the order of the other two
        // does not matter.
        binding.btnUpcomingTickets.setOnClickListener {
            dataType = 0
            changeViewSelectionType(binding.btnUpcomingTickets, binding.btnPastTickets, binding.btnCancelTickets)
            changeTextViewColor(binding.txtUpComingTickets, binding.txtPastTickets, binding.txtCancelTickets)
            setUserTicketsData()
        }

        binding.btnPastTickets.setOnClickListener {
            dataType = 1
            changeViewSelectionType(binding.btnPastTickets, binding.btnUpcomingTickets, binding.btnCancelTickets)
            changeTextViewColor(binding.txtPastTickets, binding.txtCancelTickets, binding.txtUpComingTickets)
            setUserTicketsData()
        }

        binding.btnCancelTickets.setOnClickListener {
            dataType = 2
            changeViewSelectionType(binding.btnCancelTickets, binding.btnPastTickets, binding.btnUpcomingTickets)
            changeTextViewColor(binding.txtCancelTickets, binding.txtPastTickets, binding.txtUpComingTickets)
            setUserTicketsData()
        }
    }

    /**
     * Shows the progress bar, then either binds the cached list for the active tab and hides it,
     * or starts a fetch whose callbacks hide it. A cache counts only when success is true and the
     * list is non-empty. A tab whose last fetch was empty or failed therefore fetches again on
     * every press.
     */
    private fun setUserTicketsData() {
        binding.mProgressBar.visibility = View.VISIBLE
        if (dataType == 0) {
            if (userTicketsResponse != null && userTicketsResponse?.success == true && (userTicketsResponse?.tickets?.size ?: 0) > 0) {
                userTicketsAdapter?.setTicketData(userTicketsResponse?.tickets)
                binding.myTicketsLayout.visibility = View.VISIBLE
                binding.txtNoData.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.rvTickets.adapter = userTicketsAdapter
            } else loadUpComingTicketsData()
        } else if (dataType == 1) {
            // Past tickets come from pastTickets, not tickets, in the same response type.
            if (userHistoryTicketsResponse != null && userHistoryTicketsResponse?.success == true && (userHistoryTicketsResponse?.pastTickets?.size ?: 0) > 0) {
                userHistoryTicketsAdapter?.setTicketData(userHistoryTicketsResponse?.pastTickets)
                binding.myTicketsLayout.visibility = View.VISIBLE
                binding.txtNoData.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.rvTickets.adapter = userHistoryTicketsAdapter
            } else loadHistoryTicketsData()
        } else if (dataType == 2) {
            if (userCancelledTicketsResponse != null && userCancelledTicketsResponse?.success == true && (userCancelledTicketsResponse?.tickets?.size ?: 0) > 0) {
                cancelledTicketsAdapter?.setTicketData(userCancelledTicketsResponse?.tickets)
                binding.myTicketsLayout.visibility = View.VISIBLE
                binding.txtNoData.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.rvTickets.adapter = cancelledTicketsAdapter
            } else loadCancelledTicketsData()
        }
    }

    /**
     * Marks one tab layout as selected and the other two as unselected by swapping background
     * drawables.
     */
    private fun changeViewSelectionType(selectedLayout: LinearLayout, firstUnselectedLayout: LinearLayout, secondUnSelectedLayout: LinearLayout) {
        selectedLayout.setBackgroundResource(R.drawable.ticket_type_selected)
        firstUnselectedLayout.setBackgroundResource(R.drawable.ticket_type_unselected)
        secondUnSelectedLayout.setBackgroundResource(R.drawable.ticket_type_unselected)
    }

    /**
     * Colors resolve through requireContext, so this must run while the fragment is attached.
     */
    private fun changeTextViewColor(selectedTextView: TextView, firstUnselectedTextView: TextView, secondUnSelectedTextView: TextView) {
        selectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        firstUnselectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_grey_color))
        secondUnSelectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_grey_color))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Option 1 cancels the ticket directly through the server; any other value opens RefundRequest
     * filled with this ticket's details. Null arguments become the text "null" through toString
     * before they reach either path.
     */
    fun onDeleteTicketClick(
        selectedRefundOption: Int,
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        if (selectedRefundOption == 1) {
            call_webservice_for_cancel_ticket(
                ticketCode.toString(),
                ticketDate.toString(),
                terminal.toString(),
                seat.toString(),
                this.mDaewooUser?.PD_Number.toString(),
                this.mDaewooUser?.USER_TYPE.toString(),
                ticketNo.toString()
            )
        } else {
            // The refund path needs a stored user, since the !! on it throws when none is loaded.
            // The AppController flag is set before the activity starts.
            AppController.flg2 = true
            val intent = Intent(this.activity, RefundRequest::class.java)
            intent.putExtra("mobile_no", this.mDaewooUser!!._Cell_Number)
            intent.putExtra("Booking_name", this.mDaewooUser!!._User_Name)
            // Amount and time are sent as the fixed values "0" and "00:00", and departure and
            // arrival as empty text. ticketCode is sent under both booking_no and ticketCode.
            intent.putExtra("amount", "0")
            intent.putExtra("booking_no", ticketCode)
            intent.putExtra("depar_date", ticketDate)
            intent.putExtra("depar_time", "00:00")
            intent.putExtra("pDeparture", "")
            intent.putExtra("pArrival", "")
            intent.putExtra("pSeats", seat)
            intent.putExtra("ticketCode", ticketCode)
            intent.putExtra("ticketNo", ticketNo)
            intent.putExtra("ticketTerminal", terminal)
            startActivity(intent)
        }
    }

    /**
     * Posts the cancellation with every ticket field in the query string and again as the form
     * body through getParams. A non-cancelable progress dialog stays up until the listener or
     * error listener closes it.
     */
    private fun call_webservice_for_cancel_ticket(ticket_code: String, ticket_date: String, terminal: String, seat: String, daewoo_number: String?, user_Type: String?, ticketNo: String?) {
        pDialog = SweetAlertDialog(this.activity, SweetAlertDialog.PROGRESS_TYPE)
        // The !! calls throw if the fragment has no activity when the cancel starts.
        pDialog?.progressHelper!!.barColor = this.activity?.let { ContextCompat.getColor(it, R.color.colorPrimary) }!!
        pDialog?.titleText = "Please Wait ..."
        pDialog?.setCancelable(false)
        pDialog?.show()
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicket" + "?pdmNO=" + daewoo_number + "&membType=" + user_Type + "&ticketCode=" + ticket_code + "&ticketTerminal=" + terminal + "&ticketDate=" + ticket_date + "&ticketNo=" + ticketNo + "&seatNo=" + seat, Response.Listener { response ->
            if (!this.isAdded) return@Listener
            try {
                // The reply must hold a Result object whose Success value, read as text, contains
                // "true". For example, "Success":"true" takes the success branch, while "false" or
                // "True" does not. A missing key or a non-JSON body throws JSONException and lands
                // in the catch.
                val jsonObject: JSONObject = JSONObject(response.toString()).getJSONObject("Result")
                val string = jsonObject.getString("Success")
                if (string.contains("true")) {
                    // On success the upcoming list is refetched so it reflects the cancellation,
                    // and the server's Response text is shown.
                    getUserTickets(this.mDaewooUser?.daewoo_no.toString())
                    showConfirmationMessage(R.drawable.ic_success_mark, "Success", "" + jsonObject.getString("Response"))
                } else {
                    showConfirmationMessage(R.drawable.ic_error_mark, "Error", "" + jsonObject.getString("Response"))
                    Toast.makeText(requireContext(), "" + jsonObject.getString("Response"), Toast.LENGTH_SHORT).show()
                }
                dismissProgressDialog()
            } catch (e: JSONException) {
                // A reply of the wrong shape shows a generic error dialog instead of the server
                // text.
                showConfirmationMessage(R.drawable.ic_error_mark, "Error", "Unable to cancel ticket this time. Please try again.")
                dismissProgressDialog()
                e.printStackTrace()
            }
        }, Response.ErrorListener { error ->
            Log.e("Daewoo Express App", "error is : " + error)
            dismissProgressDialog()
        }) {
            override fun getParams(): Map<String, String> {
                return WebServices.ATTRIBUTE_CANCEL_TICKET(ticket_code, ticket_date, terminal, seat, daewoo_number, user_Type)
            }
        }
        // First attempt times out after 25 seconds. With Volley's default retry count of one and
        // multiplier of one, the retry waits 50 seconds.
        stringRequest.retryPolicy = DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Added to the app-wide Volley queue. Volley delivers callbacks on the main thread, which
        // is why they touch views directly.
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Dismisses only when the dialog exists, is showing and the fragment is attached, so a second
     * call does nothing.
     */
    internal fun dismissProgressDialog() {
        if (this.pDialog != null && this.pDialog!!.isShowing() && this.isAdded) {
            this.pDialog?.dismiss()
        }
    }

    /**
     * Shows a one-off dialog built from show_done_dialog with the given icon, title and message,
     * and both buttons only dismiss it. requireContext throws when detached, so the cancel
     * listener checks isAdded before calling this.
     */
    fun showConfirmationMessage(imageResource: Int, title: String, message: String) {
        val builder = this.requireContext().let { AlertDialog.Builder(it) }
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_done_dialog, null)
        builder.setView(dialogView)
        val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
        val btnDone = dialogView.findViewById<TextView>(R.id.btnDone)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val txtDialogTitle = dialogView.findViewById<TextView>(R.id.txtDialogTitle)
        val txtDialogMessage = dialogView.findViewById<TextView>(R.id.txtDialogMessage)

        txtDialogTitle.text = title
        txtDialogMessage.text = message
        dialogImage.setImageResource(imageResource)

        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        btnDone.setOnClickListener {
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Loads upcoming tickets for the given number and shows them. The no-data text appears instead
     * when the call fails, when the reply lacks Success true or when the list is empty. The parsed
     * reply is cached in userTicketsResponse for later tab switches.
     */
    private fun getUserTickets(mPDMNumber: String) {
        // Returns before touching binding when the fragment is not attached.
        if (!this.isAdded) return
        binding.mProgressBar.visibility = View.VISIBLE
        val stringRequest = object : JsonObjectRequest(Request.Method.GET, Config.Base_Url_Phone_API_2 + "api/ticket/getTickets" + "?userId=" + mPDMNumber, null, Response.Listener<JSONObject?> { response ->
            try {
                // The fragment may be gone by the time the reply arrives, so every callback checks
                // isAdded before using binding.
                if (!this.isAdded) return@Listener

                // Success is checked on the raw JSON before Gson parsing and again on the parsed
                // object; a missing key counts as false.
                if (response != null && response.optBoolean("Success")) {
                    userTicketsResponse = Gson().fromJson(response.toString(), UserTicketsResponse::class.java)
                    if (userTicketsResponse != null && userTicketsResponse?.success == true && (userTicketsResponse?.tickets?.size ?: 0) > 0) {
                        userTicketsAdapter?.setTicketData(userTicketsResponse?.tickets)
                        binding.myTicketsLayout.visibility = View.VISIBLE
                        binding.txtNoData.visibility = View.GONE
                        binding.mProgressBar.visibility = View.GONE
                        // Assigning the adapter switches the shared RecyclerView to upcoming
                        // tickets.
                        binding.rvTickets.adapter = userTicketsAdapter
                    } else {
                        binding.myTicketsLayout?.visibility = View.GONE
                        binding.mProgressBar.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                } else {
                    binding.myTicketsLayout.visibility = View.GONE
                    binding.mProgressBar.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                if (!this.isAdded) return@Listener
                e.printStackTrace()
                binding.myTicketsLayout.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }
        }, Response.ErrorListener { error ->
            if (!this.isAdded) return@ErrorListener
            binding.myTicketsLayout.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }) {
            // Adds no parameters; the user id travels in the URL.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        // First attempt times out after 20 seconds, and with Volley's defaults one retry follows
        // at 40 seconds.
        stringRequest.retryPolicy = DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Same flow as getUserTickets against the history endpoint, keyed by phone number. The list
     * comes from pastTickets and the reply is cached in userHistoryTicketsResponse.
     */
    private fun getPastUserTickets(phoneNumber: String) {
        if (!this.isAdded) return
        binding.mProgressBar.visibility = View.VISIBLE
        val stringRequest = object : JsonObjectRequest(Request.Method.GET, Config.Base_Url_Phone_API_2 + "api/ticket/getTicketsHistoryNew" + "?userId=" + phoneNumber, null, Response.Listener<JSONObject?> { response ->
            if (!this.isAdded) return@Listener
            try {
                if (response != null && response.optBoolean("Success")) {
                    userHistoryTicketsResponse = Gson().fromJson(response.toString(), UserTicketsResponse::class.java)
                    if (userHistoryTicketsResponse != null && userHistoryTicketsResponse?.success == true && (userHistoryTicketsResponse?.pastTickets?.size ?: 0) > 0) {
                        userHistoryTicketsAdapter?.setTicketData(userHistoryTicketsResponse?.pastTickets)
                        binding.myTicketsLayout.visibility = View.VISIBLE
                        binding.txtNoData.visibility = View.GONE
                        binding.mProgressBar.visibility = View.GONE
                        binding.rvTickets.adapter = userHistoryTicketsAdapter
                    } else {
                        binding.myTicketsLayout.visibility = View.GONE
                        binding.mProgressBar.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                } else {
                    binding.myTicketsLayout.visibility = View.GONE
                    binding.mProgressBar.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                if (!this.isAdded) return@Listener
                e.printStackTrace()
                binding.myTicketsLayout.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }
        }, Response.ErrorListener { error ->
            if (!this.isAdded) return@ErrorListener
            binding.myTicketsLayout.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Same flow for cancelled tickets. The reply's tickets list is shown with the cancelled
     * adapter and cached in userCancelledTicketsResponse.
     */
    private fun getCancelledUserTickets(phoneNumber: String) {
        if (!this.isAdded) return
        binding.mProgressBar.visibility = View.VISIBLE
        val stringRequest = object : JsonObjectRequest(Request.Method.GET, Config.Base_Url_Phone_API_2 + "api/ticket/getCancelTickets" + "?userId=" + phoneNumber, null, Response.Listener<JSONObject?> { response ->
            if (!this.isAdded) return@Listener
            try {
                // A false Success, an empty list, a parse error caught here and the error listener
                // all end the same way: list hidden, progress hidden and no-data text shown.
                if (response != null && response.optBoolean("Success")) {
                    userCancelledTicketsResponse = Gson().fromJson(response.toString(), UserTicketsResponse::class.java)
                    if (userCancelledTicketsResponse != null && userCancelledTicketsResponse?.success == true && (userCancelledTicketsResponse?.tickets?.size ?: 0) > 0) {
                        cancelledTicketsAdapter?.setTicketData(userCancelledTicketsResponse?.tickets)
                        binding.myTicketsLayout.visibility = View.VISIBLE
                        binding.txtNoData.visibility = View.GONE
                        binding.mProgressBar.visibility = View.GONE
                        binding.rvTickets.adapter = cancelledTicketsAdapter
                    } else {
                        binding.myTicketsLayout.visibility = View.GONE
                        binding.mProgressBar.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                } else {
                    binding.myTicketsLayout.visibility = View.GONE
                    binding.mProgressBar.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                if (!this.isAdded) return@Listener
                e.printStackTrace()
                binding.myTicketsLayout.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }
        }, Response.ErrorListener { error ->
            if (!this.isAdded) return@ErrorListener
            binding.myTicketsLayout.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        // Same 20-second timeout and retry policy as the other two ticket fetches.
        stringRequest.retryPolicy = DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }
}
