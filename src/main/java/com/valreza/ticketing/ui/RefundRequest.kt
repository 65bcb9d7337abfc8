/*
 * Collects a refund request in seven steps on one screen. Each step is a layout made visible while
 * the others are hidden, and layoutPosition records which step is open. Booking extras pre-fill
 * the fields, and the master-data GET fills the spinners; its success moves step 0 to step 1.
 * Spinner listeners write their choices into string fields. makeFinalCall adjusts these fields and
 * posts them, with the field texts, as one JSON object. Next and Cancel move between steps through
 * setLayout and setLayoutBack.
 */
package com.valreza.ticketing.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.ActivityRefundRequestBinding
import com.valreza.ticketing.model.Bus_Departure_And_Arrival
import com.valreza.ticketing.model.CardType
import com.valreza.ticketing.model.RefundReason
import com.valreza.ticketing.model.TransactionMode
import com.valreza.ticketing.model.TransactionSource
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import me.drakeet.materialdialog.MaterialDialog
import org.json.JSONObject
import java.util.Calendar

/**
 * The bank refund form for one booking. The booking comes in the extras (mobile_no, Booking_name,
 * amount, booking_no, depar_date, depar_time, pDeparture, pArrival, pSeats), so the form opens at
 * the passenger step once the master data (getMasterData) has loaded. Steps: 0 booking, 1
 * passenger, 2 travel, 3 transaction, 4 payment, 5 refund options, 6 notes; Next at step 6 posts
 * logRefundRequest01.
 */
class RefundRequest : AppCompatActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    lateinit var binding: ActivityRefundRequestBinding
    /**
     * These are null until the master-data call succeeds. The spinners receive adapters only after
     * these are filled, so listeners that index them with !! run only once data exists.
     */
    private var transactionModes: TransactionMode? = null
    private var transactionSources: TransactionSource? = null
    private var cardTypes: CardType? = null
    private var refundReasons: RefundReason? = null
    /**
     * The refund methods offered for the chosen transaction source. It is replaced on each source
     * choice and indexed by position in backRefundSpinner's listener.
     */
    private var refundAs: ArrayList<String>? = null
    private var bus_departure: Bus_Departure_And_Arrival? = null
    /**
     * Open step, 0 to 6. setLayout and setLayoutBack move it one step at a time; toPaymentStep
     * sets it straight to 5.
     */
    private var layoutPosition = 0
    /**
     * Booking extras kept for the passenger pre-fill in step 1, and sent as P_DEP, P_ARR and
     * P_SEATS rather than read back from the fields.
     */
    private var BOOKM_NAME: String? = ""
    private var BOOKM_PHONE: String? = ""
    private var BOOKM_SEATS: String? = ""
    private var DEPARTURE: String? = ""
    private var ARRIVAL: String? = ""
    /**
     * Payload values set by spinner listeners and rewritten in makeFinalCall. An empty string
     * means nothing chosen yet.
     */
    private var T_BY = ""
    private var T_SOURCE = ""
    private var C_TYPE = ""
    private var C_BANK = ""
    private var C_NUM = ""
    private var Refund_As = ""
    private var Refund_Reason = ""
    /**
     * Sent as C_ONO when neither order-number field has text.
     */
    private var ORDER_NO = "0"
    private var Refund_At = ""
    private var user: User? = null
    private var pDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefundRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        user = Utils.GET_USER_FROM_SHARED_PREFS(this)

        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)

        // The travel date comes as yyyyMMdd from the ticket lists and as dd-MM-yyyy from the
        // refund lists; the form shows and sends dd-MM-yyyy.
        var departDate = "" + intent.getStringExtra("depar_date")
        // Only an eight-character, all-digit value is treated as yyyyMMdd and reformatted. A value
        // that already has dashes is kept as it is.
        if (departDate.length == 8 && TextUtils.isDigitsOnly(departDate)) {
            departDate = Utils.getFormattedDateForRefund(departDate)
        }
        BOOKM_NAME = intent.getStringExtra("Booking_name")
        BOOKM_PHONE = intent.getStringExtra("mobile_no")
        BOOKM_SEATS = intent.getStringExtra("pSeats")
        DEPARTURE = intent.getStringExtra("pDeparture")
        ARRIVAL = intent.getStringExtra("pArrival")
        binding.edtBookingNumber.setText(intent.getStringExtra("booking_no"))
        binding.edtMobileNumber.setText(BOOKM_PHONE)
        binding.edtBookingDepartDate.setText(departDate)
        binding.edtDeparture.setText(DEPARTURE)
        binding.edtArrival.setText(ARRIVAL)
        // The same date fills both the booking field and the travel field. Only the travel field
        // is sent, as P_DEP_DATE.
        binding.edtDepartureDate.setText(departDate)
        binding.departureTime.setText(intent.getStringExtra("depar_time"))
        binding.edtSeatNumbers.setText(BOOKM_SEATS)
        binding.edtAmount.setText(intent.getStringExtra("amount"))

        binding.btnBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener { onNextClick() }
        // Cancel works as the back step: it closes the form at step 0 and shows the previous step
        // after that.
        binding.btnCancel.setOnClickListener { setLayoutBack() }
        binding.edtTransactionDate.setOnClickListener {
            val now = Calendar.getInstance()
            // Calendar.MONTH is zero-based, the same as the monthOfYear that onDateSet receives
            // and adds one to.
            DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
                .show(supportFragmentManager, "Datepickerdialog")
        }
        binding.edtTransactionTime.setOnClickListener {
            val now = Calendar.getInstance()
            // The picker opens at Calendar.HOUR (0–11) in 12-hour mode. The chosen time still
            // arrives in onTimeSet as hourOfDay.
            TimePickerDialog.newInstance(this, now.get(Calendar.HOUR), now.get(Calendar.MINUTE), false)
                .show(supportFragmentManager, "TimePickerDialog")
        }
        binding.edtCardNumber.addTextChangedListener(FourDigitCardFormatWatcher())
        // Listeners are attached before any spinner has an adapter. They act only after the master
        // data fills the spinners.
        setSpinnerListeners()

        // Loads on open. If offline, the form stays at step 0, where Next checks the booking
        // fields and retries the load.
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            getRefundInformation()
        } else {
            Toast.makeText(this, "Internet is not available please check your internet connection.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adapts a position callback to the spinner listener. Clearing the selection does nothing, so
     * the fields keep their last values.
     */
    private fun onItemSelected(spinner: android.widget.Spinner, onSelected: (Int) -> Unit) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setSpinnerListeners() {
        onItemSelected(binding.transactionBySpinner) { position ->
            val name = transactionModes!!.transactionName[position]
            // A placeholder entry is skipped, so T_BY keeps the previous pick, or "" if none was
            // made.
            if (name != "Select Transaction Mode") T_BY = name
        }
        // Picking a source shows only its payment-detail block, clears every id field, and sets
        // Refund_At (and C_BANK/C_TYPE for some sources), then offers the refund methods allowed
        // for that source.
        onItemSelected(binding.transactionSource) { position ->
            val name = transactionSources!!.transactionSourceName[position]
            // A source name outside the five below leaves the visible block, refundAs and the id
            // fields as they were.
            if (name != "Select Transaction Source") {
                T_SOURCE = name
                // Both card spellings open the card block. C_BANK and C_TYPE stay as they were, so
                // C_TYPE comes from the card-type spinner or falls back to the source in
                // makeFinalCall.
                if (name.equals("Credit Card", true) || name.equals("Credit/Debit Card", true)) {
                    refundAs = arrayListOf("CREDIT CARD", "DEBIT CARD")
                    showPaymentLayout(binding.creditCardPaymentDetailLayout)
                    Refund_At = "CREDIT/DEBIT CARD"
                } else if (name.equals("Jazz Cash", true)) {
                    refundAs = arrayListOf("FORWARD")
                    showPaymentLayout(binding.jazzCashPaymentDetailLayout)
                    Refund_At = "JAZZ CASH"
                    C_BANK = "JAZZ CASH"
                    C_TYPE = "JAZZ CASH"
                } else if (name.equals("Daewoo Miles", true)) {
                    refundAs = arrayListOf("DAEWOO MILES")
                    showPaymentLayout(binding.daewooMilesPaymentDetailLayout)
                    Refund_At = "DAEWOO MILES"
                    C_TYPE = "DAEWOO MILES"
                } else if (name.equals("EASYPAISA MOBILE ACCOUNT", true)) {
                    refundAs = arrayListOf("FORWARD")
                    showPaymentLayout(binding.easyPaisaMobileLayout)
                    Refund_At = "EASYPAISA"
                    C_BANK = "EASYPAISA"
                    C_TYPE = "EASYPAISA"
                } else if (name.equals("Wallet", true)) {
                    refundAs = arrayListOf("WALLET")
                    showPaymentLayout(binding.myWalletLayout)
                    // The wallet account is always the logged-in user's number.
                    binding.edtWalletAccountNumber.setText(user?.get_Cell_Number())
                    binding.edtWalletAccountNumber.isEnabled = false
                    Refund_At = "WALLET"
                }
                // The method list behind this adapter is refundAs. A source that matched no branch
                // reuses the previous list, or an empty one before any match.
                val dataAdapter = ArrayAdapter(this, R.layout.each_spinner_item, refundAs ?: ArrayList())
                dataAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                binding.backRefundSpinner.adapter = dataAdapter
            }
        }
        onItemSelected(binding.spinnerCardTypes) { position ->
            val name = cardTypes!!.cardName[position]
            if (!name.equals("Select Card", true)) {
                C_TYPE = name
                // The card type also replaces Refund_At. Whichever of source or card type is
                // picked last sets the value sent as REF_AT.
                Refund_At = C_TYPE
            }
        }
        onItemSelected(binding.backRefundSpinner) { position ->
            if (refundAs != null && refundAs!!.size > 0) {
                Refund_As = refundAs!![position]
                // Only the method "Cash" shows the terminal picker. Any other method hides it and
                // leaves Refund_At as the source or card type set it.
                if (Refund_As.equals("Cash", true)) {
                    binding.refundAtLayout.visibility = View.VISIBLE
                    // bus_departure is filled only here, and refundAtSpinner gets its adapter only
                    // here. So that spinner's listener, which indexes bus_departure with !!, can
                    // fire only after this line.
                    bus_departure = Utils.GetDepartureList()
                    val dataAdapter = ArrayAdapter(this, R.layout.each_spinner_item, bus_departure!!.get_TERMINAL_NAME())
                    dataAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                    binding.refundAtSpinner.adapter = dataAdapter
                } else {
                    binding.refundAtLayout.visibility = View.GONE
                }
            }
        }
        onItemSelected(binding.refundAtSpinner) { position ->
            val name = bus_departure!!.get_TERMINAL_NAME()[position]
            // A chosen terminal replaces Refund_At, overriding the source's value.
            if (name != "Select Terminal") Refund_At = name
        }
        onItemSelected(binding.refundReasonSpinner) { position ->
            val name = refundReasons!!.refundName[position]
            if (name != "Select Reason") Refund_Reason = name
        }
    }

    private fun showPaymentLayout(layout: LinearLayout) {
        for (each in arrayOf(
            binding.creditCardPaymentDetailLayout, binding.jazzCashPaymentDetailLayout, binding.daewooMilesPaymentDetailLayout,
            binding.easyPaisaMobileLayout, binding.myWalletLayout
        )) {
            // Views are compared by reference, so exactly the passed block ends up visible and the
            // other four hidden.
            each.visibility = if (each == layout) View.VISIBLE else View.GONE
        }
        // makeFinalCall takes C_NUM from the first non-empty id field, so the others are cleared.
        binding.edtBankName.setText("")
        binding.edtCardNumber.setText("")
        binding.edtDaewooMileNumber.setText("")
        binding.edtJazzTransactionID.setText("")
        binding.edtEasyPaisaTransID.setText("")
        // Both order-number fields are cleared too, because makeFinalCall takes ORDER_NO from
        // whichever of them has text first.
        binding.edtCardOrderNo.setText("")
        binding.edtEPMobileAOrderNo.setText("")
    }

    private fun onNextClick() {
        // At step 0, Next does not advance by itself. It re-runs the master-data load, and that
        // load's success callback calls setLayout.
        if (layoutPosition == 0) {
            if (StringUtils.isEmpty(binding.edtBookingNumber.text.toString())) {
                Toast.makeText(this, "Booking No cannot be empty.", Toast.LENGTH_SHORT).show()
            } else if (StringUtils.isEmpty(binding.edtMobileNumber.text.toString())) {
                Toast.makeText(this, "Mobile number cannot be empty.", Toast.LENGTH_SHORT).show()
            } else if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                getRefundInformation()
            } else {
                Toast.makeText(this, "Internet is not available please check your internet connection.", Toast.LENGTH_SHORT).show()
            }
        } else {
            setLayout()
        }
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every payment block's successful check lands here. It hides the payment step and opens the
     * refund-options step (5).
     */
    private fun toPaymentStep() {
        Utils.hideKeyBoard(this)
        binding.paymentInfoLayout.visibility = View.GONE
        binding.RefundInfoLayout.visibility = View.VISIBLE
        layoutPosition = 5
    }

    /**
     * Moves the form forward one step when the current step's checks pass; at step 6 it submits.
     */
    private fun setLayout() {
        val b = binding
        // Step 0 to 1. Name and phone are pre-filled from the booking extras when present. The
        // CNIC field only gets a hint, and Cancel is relabelled, which setLayoutBack undoes at
        // step 1.
        if (layoutPosition == 0) {
            b.checkRefundRequest.visibility = View.GONE
            b.bookingLayout.visibility = View.GONE
            b.informationLayout.visibility = View.VISIBLE
            b.btnCancel.text = "Previous"
            layoutPosition = 1
            if (!StringUtils.isEmpty(BOOKM_NAME)) b.passengerName.setText(BOOKM_NAME) else b.passengerName.hint = "Enter Passenger Name"
            if (!StringUtils.isEmpty(BOOKM_PHONE)) b.passengerPhone.setText(BOOKM_PHONE) else b.passengerPhone.hint = "Enter Phone No."
            b.passengerCNIC.hint = "Enter CNIC."
        } else if (layoutPosition == 1) {
            if (StringUtils.isEmpty(b.passengerName.text.toString())) {
                toast("Enter full name")
            } else if (StringUtils.isEmpty(b.passengerPhone.text.toString())) {
                toast("Enter phone number")
            } else if (StringUtils.isEmpty(b.passengerEmail.text.toString())) {
                toast("Email address cannot be empty.")
            } else if (!Utils.emailValidator(b.passengerEmail.text.toString())) {
                toast("Invalid Email Address")
            } else if (StringUtils.isEmpty(b.passengerCNIC.text.toString())) {
                toast("CNIC cannot be empty.")
            } else if (b.passengerCNIC.text.toString().length != 13) {
                toast("CNIC is incorrect.")
            } else {
                Utils.hideKeyBoard(this)
                b.informationLayout.visibility = View.GONE
                b.travelInfoLayout.visibility = View.VISIBLE
                layoutPosition = 2
            }
        } else if (layoutPosition == 2) {
            // The travel step has no checks; its fields were filled from the extras in onCreate.
            b.travelInfoLayout.visibility = View.GONE
            b.transacInfoLayout.visibility = View.VISIBLE
            layoutPosition = 3
        } else if (layoutPosition == 3) {
            // Date and time are filled by the pickers opened from these fields, in the formats
            // from onDateSet and onTimeSet.
            if (StringUtils.isEmpty(b.edtTransactionDate.text.toString())) {
                toast("Choose transaction Date")
            } else if (StringUtils.isEmpty(b.edtTransactionTime.text.toString())) {
                toast("Choose transaction time.")
            } else if (StringUtils.isEmpty(b.edtAttempts.text.toString())) {
                toast("Add number of attempts/try.")
            } else {
                Utils.hideKeyBoard(this)
                b.transacInfoLayout.visibility = View.GONE
                b.paymentInfoLayout.visibility = View.VISIBLE
                layoutPosition = 4
            }
        } else if (layoutPosition == 4) {
            // The block checked is the one the transaction source made visible; with no source
            // picked the step does not advance.
            if (b.creditCardPaymentDetailLayout.visibility == View.VISIBLE) {
                if (StringUtils.isEmpty(b.edtBankName.text.toString())) {
                    toast("Choose your bank")
                } else if (StringUtils.isEmpty(b.edtCardNumber.text.toString())) {
                    toast("Debit/Credit Card number cannot be empty.")
                } else if (StringUtils.isEmpty(b.edtAmount.text.toString())) {
                    toast("Booking amount cannot be zero.")
                } else if (StringUtils.isEmpty(b.edtCardOrderNo.text.toString())) {
                    toast("Order no cannot be empty.")
                } else {
                    toPaymentStep()
                }
            } else if (b.daewooMilesPaymentDetailLayout.visibility == View.VISIBLE) {
                if (StringUtils.isEmpty(b.edtDaewooMileNumber.text.toString())) {
                    toast("Add Daewoo Miles number.")
                } else if (StringUtils.isEmpty(b.edtAmount.text.toString())) {
                    toast("Booking amount cannot be zero.")
                } else {
                    toPaymentStep()
                }
            } else if (b.jazzCashPaymentDetailLayout.visibility == View.VISIBLE) {
                if (StringUtils.isEmpty(b.edtJazzTransactionID.text.toString())) {
                    toast("Add Jazz cash transaction ID")
                } else if (StringUtils.isEmpty(b.edtAmount.text.toString())) {
                    toast("Booking amount cannot be zero.")
                } else {
                    toPaymentStep()
                }
            } else if (b.easyPaisaMobileLayout.visibility == View.VISIBLE) {
                if (StringUtils.isEmpty(b.edtEasyPaisaTransID.text.toString())) {
                    toast("Add Easy Paisa transaction ID")
                } else if (StringUtils.isEmpty(b.edtAmount.text.toString())) {
                    toast("Booking amount cannot be zero.")
                } else if (StringUtils.isEmpty(b.edtEPMobileAOrderNo.text.toString())) {
                    toast("Order number cannot be empty.")
                } else {
                    toPaymentStep()
                }
            } else if (b.myWalletLayout.visibility == View.VISIBLE) {
                // The wallet block needs no checks, because its account field was filled from the
                // user's number and locked when the source was chosen.
                toPaymentStep()
            }
        } else if (layoutPosition == 5) {
            // The refund-options step has no checks. If only the placeholder reason was ever
            // selected, REF_REASON is sent as "".
            b.RefundInfoLayout.visibility = View.GONE
            b.noteLayout.visibility = View.VISIBLE
            layoutPosition = 6
        } else {
            // Every position past 5 submits, so each Next press at step 6 sends the request again.
            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                makeFinalCall()
            } else {
                toast("Internet is not available please check your internet connection.")
            }
        }
    }

    /**
     * Steps back one layout; at the booking step it closes the form.
     */
    private fun setLayoutBack() {
        val b = binding
        Utils.HIDE_KEYBOARD(this, b.edtDeparture)
        // Mirrors setLayout one step back. Going back clears no field and no spinner choice.
        when (layoutPosition) {
            0 -> finish()
            1 -> {
                b.informationLayout.visibility = View.GONE
                b.bookingLayout.visibility = View.VISIBLE
                b.checkRefundRequest.visibility = View.VISIBLE
                b.btnCancel.text = "Cancel"
                layoutPosition = 0
            }
            2 -> {
                b.travelInfoLayout.visibility = View.GONE
                b.informationLayout.visibility = View.VISIBLE
                layoutPosition = 1
            }
            3 -> {
                b.transacInfoLayout.visibility = View.GONE
                b.travelInfoLayout.visibility = View.VISIBLE
                layoutPosition = 2
            }
            4 -> {
                b.paymentInfoLayout.visibility = View.GONE
                b.transacInfoLayout.visibility = View.VISIBLE
                layoutPosition = 3
            }
            5 -> {
                b.RefundInfoLayout.visibility = View.GONE
                b.paymentInfoLayout.visibility = View.VISIBLE
                layoutPosition = 4
            }
            6 -> {
                b.noteLayout.visibility = View.GONE
                b.RefundInfoLayout.visibility = View.VISIBLE
                layoutPosition = 5
            }
        }
    }

    /**
     * Builds the refund request from the form and posts it; the reply's REQ_ID is shown.
     */
    private fun makeFinalCall() {
        val b = binding
        pDialog!!.show()
        try {
            // If no card type set C_TYPE, it falls back to the raw source name. For example, a
            // card source with no card type picked sends its source name as C_TYPE.
            if (StringUtils.isEmpty(C_TYPE)) C_TYPE = T_SOURCE
            // C_BANK is always rewritten here: the typed bank name, else the source name. For the
            // "Jazz Cash" source, whose bank field was cleared, it goes out as "Jazz Cash", not
            // the "JAZZ CASH" the spinner listener set.
            C_BANK = if (StringUtils.isEmpty(b.edtBankName.text.toString())) T_SOURCE else b.edtBankName.text.toString()
            // The first non-empty id field wins, checked in the order card, mobile-wallet id,
            // miles, second wallet id. If none has text, C_NUM keeps its earlier value, which is
            // "" on a first submit. The wallet account field is not read.
            if (!StringUtils.isEmpty(b.edtCardNumber.text.toString())) {
                C_NUM = b.edtCardNumber.text.toString()
            } else if (!StringUtils.isEmpty(b.edtJazzTransactionID.text.toString())) {
                C_NUM = b.edtJazzTransactionID.text.toString()
            } else if (!StringUtils.isEmpty(b.edtDaewooMileNumber.text.toString())) {
                C_NUM = b.edtDaewooMileNumber.text.toString()
            } else if (!StringUtils.isEmpty(b.edtEasyPaisaTransID.text.toString())) {
                C_NUM = b.edtEasyPaisaTransID.text.toString()
            }
            // Reset on each submit so an earlier submission's order number is not reused.
            ORDER_NO = "0"
            if (!StringUtils.isEmpty(b.edtCardOrderNo.text.toString())) {
                ORDER_NO = b.edtCardOrderNo.text.toString()
            } else if (!StringUtils.isEmpty(b.edtEPMobileAOrderNo.text.toString())) {
                ORDER_NO = b.edtEPMobileAOrderNo.text.toString()
            }
            // The match is case-insensitive against the spinner's source name. "Credit/Debit Card"
            // matches and "Credit Card" does not, so only the former is renamed and sends the card
            // number as REF_AT.
            if (T_SOURCE.equals("CREDIT/DEBIT CARD", true)) {
                T_SOURCE = "EASYPAISA CREDIT CARD"
                Refund_At = C_NUM
            } else if (T_SOURCE.equals("EASYPAISA MOBILE ACCOUNT", true)) {
                T_SOURCE = "EASYPAISA"
                C_BANK = "EASYPAISA"
            } else if (T_SOURCE.equals("WALLET", true)) {
                C_TYPE = "WALLET"
                C_NUM = "WALLET"
            }
            // Step 1 let only a 13-digit CNIC through; it is sent as 5-7-1 groups.
            var cnic = b.passengerCNIC.text.toString()
            // For example, "1234512345671" becomes "12345-1234567-1".
            cnic = cnic.substring(0, 5) + "-" + cnic.substring(5, 12) + "-" + cnic.substring(12, 13)

            val jsonobject = JSONObject()
            jsonobject.put("PNAME", b.passengerName.text.toString())
            jsonobject.put("PMOBILE", b.passengerPhone.text.toString())
            jsonobject.put("PEMAIL", b.passengerEmail.text.toString())
            jsonobject.put("PCNIC", cnic)
            jsonobject.put("P_DEP", DEPARTURE)
            jsonobject.put("P_DEP_DATE", b.edtDepartureDate.text.toString())
            jsonobject.put("P_DEP_TIME", b.departureTime.text.toString())
            jsonobject.put("P_SEATS", BOOKM_SEATS)
            jsonobject.put("P_ARR", ARRIVAL)
            jsonobject.put("T_DATE", b.edtTransactionDate.text.toString())
            jsonobject.put("T_TIME", b.edtTransactionTime.text.toString())
            jsonobject.put("T_BY", T_BY)
            jsonobject.put("T_SOURCE", T_SOURCE)
            jsonobject.put("C_TYPE", C_TYPE)
            jsonobject.put("C_BANK", C_BANK)
            jsonobject.put("C_NUM", C_NUM)
            jsonobject.put("C_AMOUNT", b.edtAmount.text.toString())
            jsonobject.put("REFUND_AS", Refund_As)
            jsonobject.put("REF_AT", Refund_At)
            jsonobject.put("REF_REASON", Refund_Reason)
            jsonobject.put("REQ_ADD_NOTE", b.edtAdditionalNotes.text.toString())
            jsonobject.put("REQ_BK_NO", b.edtBookingNumber.text.toString())
            jsonobject.put("REQ_TNX_ATTEMPTS", b.edtAttempts.text.toString())
            jsonobject.put("C_ONO", ORDER_NO)
            // The requester is always sent as the fixed "PASSENGER".
            jsonobject.put("VAR_REQ_BY", "PASSENGER")

            val url = Config.Base_Url_Phone_API_2 + "api/refunds/logRefundRequest01"
            // A reply with Success true must carry Response.Result as an array. Only its first
            // element is read, for REQ_ID and EXIST.
            val request: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, url, jsonobject, Response.Listener { response ->
                try {
                    if (response.getBoolean("Success")) {
                        val result = response.getJSONObject("Response").getJSONArray("Result").getJSONObject(0)
                        val REQ_ID = result.getString("REQ_ID")
                        pDialog!!.dismiss()
                        // EXIST == 1 means the server already held this request. Either way the
                        // same REQ_ID is shown, and OK closes the form.
                        if (result.getInt("EXIST") == 1) {
                            showDialog("Your refund request is already exist. Your refund request id is $REQ_ID")
                        } else {
                            showDialog("Your refund request has been sent successfully. Your refund request id is $REQ_ID")
                        }
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(this, "Unable to add refund request. Please try again.")
                        pDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    Utils.TOAST_ERROR_RESPONSE(this, "Unable to add refund request. Please try again.")
                    pDialog!!.dismiss()
                }
            }, Response.ErrorListener {
                Utils.TOAST_ERROR_RESPONSE(this, "Unable to add refund request. Please try again.")
                pDialog!!.dismiss()
            }) {
                // Both the body type and the header are plain "application/json", replacing the
                // charset-qualified type that Volley's JsonObjectRequest reports by default.
                override fun getBodyContentType(): String {
                    return "application/json"
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Content-Type"] = "application/json"
                    return params
                }
            }
            // 20000 ms timeout, one retry, default backoff multiplier 1. The retry waits 40000 ms,
            // so about 60 seconds can pass before the error toast.
            request.retryPolicy = DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            AppController.getInstance().addToRequestQueue(request)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Loads the spinners' master data; on success the form moves on to the passenger step.
     */
    private fun getRefundInformation() {
        val url = Config.Base_Url_Phone_API_2 + "api/refunds/getMasterData"
        pDialog!!.show()
        // Each array fills two parallel lists, so an id and its name share an index. The spinners
        // show only the names, and the ids are not sent.
        val request = JsonObjectRequest(Request.Method.GET, url, null, { response ->
            try {
                if (response.getBoolean("Success")) {
                    // Fresh objects on each success, so a reload from step 0 does not add to the
                    // old lists.
                    transactionModes = TransactionMode()
                    transactionSources = TransactionSource()
                    cardTypes = CardType()
                    refundReasons = RefundReason()
                    val modes = response.getJSONArray("TransactionModes")
                    for (i in 0 until modes.length()) {
                        transactionModes!!.transactionMode.add(modes.getJSONObject(i).getString("T_MODE"))
                        transactionModes!!.transactionName.add(modes.getJSONObject(i).getString("T_NAME"))
                    }
                    val sources = response.getJSONArray("TransactionSources")
                    for (i in 0 until sources.length()) {
                        transactionSources!!.transactionSourceID.add(sources.getJSONObject(i).getString("SOURCE_ID"))
                        transactionSources!!.transactionSourceName.add(sources.getJSONObject(i).getString("SOURCE_NAME"))
                    }
                    val cards = response.getJSONArray("CardTypes")
                    for (i in 0 until cards.length()) {
                        cardTypes!!.cardID.add(cards.getJSONObject(i).getString("CARD_TYPE_ID"))
                        cardTypes!!.cardName.add(cards.getJSONObject(i).getString("CARD_TYPE_NAME"))
                    }
                    val reasons = response.getJSONArray("RefundReasons")
                    for (i in 0 until reasons.length()) {
                        refundReasons!!.refundID.add(reasons.getJSONObject(i).getString("REASON_ID"))
                        refundReasons!!.refundName.add(reasons.getJSONObject(i).getString("REASON_NAME"))
                    }
                    setSpinnerAdapter(binding.transactionBySpinner, transactionModes!!.transactionName)
                    setSpinnerAdapter(binding.transactionSource, transactionSources!!.transactionSourceName)
                    setSpinnerAdapter(binding.spinnerCardTypes, cardTypes!!.cardName)
                    setSpinnerAdapter(binding.refundReasonSpinner, refundReasons!!.refundName)
                    pDialog!!.dismiss()
                    // layoutPosition is 0 here, so this opens the passenger step.
                    setLayout()
                } else {
                    pDialog!!.dismiss()
                    showErrorDialog("Error", "Unable to get the booking detail. Please try again.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorDialog("Error", "Unable to get the booking detail. Please try again.")
                pDialog!!.dismiss()
            }
        }, {
            pDialog!!.dismiss()
            Utils.TOAST_ERROR_RESPONSE(this, "Unable to get the booking detail. Please try again.")
        })
        request.retryPolicy = DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }

    private fun setSpinnerAdapter(spinner: android.widget.Spinner, items: ArrayList<String>) {
        val dataAdapter = ArrayAdapter(this, R.layout.each_spinner_item, items)
        dataAdapter.setDropDownViewResource(R.layout.each_spinner_item)
        spinner.adapter = dataAdapter
    }

    /**
     * The request result; OK closes the form.
     */
    private fun showDialog(message: String) {
        // Used for both the new and the existing-request outcomes; OK ends the activity.
        val mMaterialDialog = MaterialDialog(this)
        mMaterialDialog.setTitle("Success")
        mMaterialDialog.setMessage(message)
        mMaterialDialog.setPositiveButton(resources.getString(R.string.ok)) {
            mMaterialDialog.dismiss()
            finish()
        }
        mMaterialDialog.show()
    }

    private fun showErrorDialog(title: String, message: String) {
        val mMaterialDialog = MaterialDialog(this)
        mMaterialDialog.setTitle(title)
        mMaterialDialog.setMessage(message)
        mMaterialDialog.setPositiveButton(resources.getString(R.string.ok)) { mMaterialDialog.dismiss() }
        mMaterialDialog.show()
    }

    /**
     * The transaction date, written dd-MM-yyyy.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based. Month index 2 and day 7 give "07-03-" followed by the year.
        val monthName = if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else "" + (monthOfYear + 1)
        val dayName = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth
        binding.edtTransactionDate.setText("$dayName-$monthName-$year")
    }

    /**
     * The transaction time, written HH:mm on a 24-hour clock.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Hour 9 and minute 5 give "09:05"; hour 21 gives "21:05".
        val hourName = if (hourOfDay < 10) "0$hourOfDay" else "" + hourOfDay
        val minuteName = if (minute < 10) "0$minute" else "" + minute
        binding.edtTransactionTime.setText("$hourName:$minuteName")
    }

    /**
     * Groups the card number in fours split by '-'.
     */
    internal inner class FourDigitCardFormatWatcher : TextWatcher {
        private val space = '-'

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(s: Editable) {
            // A backspace that leaves a dash last is undone with it. From "1234-5", deleting "5"
            // leaves "1234-" at length 5, and its dash is removed, giving "1234".
            if (s.isNotEmpty() && s.length % 5 == 0) {
                if (space == s[s.length - 1]) s.delete(s.length - 1, s.length)
            }
            // Typing a fifth digit, as in "12345", puts a dash before it: "1234-5". The limit of
            // three or fewer parts caps the dashes at three. At "1234-5678-9012-3456" plus a
            // digit, length 20 gives four parts, so no dash is added.
            if (s.isNotEmpty() && s.length % 5 == 0) {
                val c = s[s.length - 1]
                if (Character.isDigit(c) && TextUtils.split(s.toString(), space.toString()).size <= 3) {
                    // Inserting re-enters afterTextChanged at a length of the form 5n+1, which
                    // neither block acts on.
                    s.insert(s.length - 1, space.toString())
                }
            }
        }
    }
}
