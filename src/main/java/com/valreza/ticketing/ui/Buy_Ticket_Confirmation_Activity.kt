/*
 * Runs the confirmation step of a seat purchase. It reads the reserved trip, fare and seat list
 * from the launching Intent, shows a price summary and a meal-box picker, and then guides the user
 * to a payment route. The pay button posts to the fare-calculation endpoint, which fills the
 * shared discount, cashback and wallet fields that every later step reads. The transaction-type
 * sheet then leads either to a wallet path (points compared with the calculated amount, then a
 * wallet purchase) or to the payment sheet, whose position picks one of three gateway purchase
 * calls. Each purchase builds its JSON body from those fields, selectedTransactionType and the
 * per-seat list, and reports through an outcome dialog that can return home or cancel the booking.
 * In buy mode a timer broadcast drives a countdown that cancels the booking and leaves the screen
 * when it runs out, and confirmed back navigation does the same.
 */
package com.valreza.ticketing.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.TimerService
import com.valreza.ticketing.adapter.NewAddsOnAdapter
import com.valreza.ticketing.databinding.ActivityBuyTicketConfirmation2Binding
import com.valreza.ticketing.interfaces.AskPaymentSheetClickListener
import com.valreza.ticketing.interfaces.UpdateBox
import com.valreza.ticketing.model.PaymentGateway
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.model.Ticket_Member_Seat_Information
import com.valreza.ticketing.model.Ticket_Qr_Information
import com.valreza.ticketing.model.User
import com.valreza.ticketing.revamping.NewHomeScreen
import com.valreza.ticketing.sheets.ShowEasyPaisaPaymentSheet
import com.valreza.ticketing.sheets.ShowJazzCashPaymentSheet
import com.valreza.ticketing.sheets.ShowPaymentSheet
import com.valreza.ticketing.sheets.ShowTransactionMethodsSheet
import com.valreza.ticketing.utils.AppUtils
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import libs.mjn.prettydialog.PrettyDialog
import me.drakeet.materialdialog.MaterialDialog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pl.droidsonroids.gif.GifDrawable

/**
 * Implements the listener interfaces of the sheets and adapter it creates, passing itself to them,
 * so user choices come back as calls to updatebox, onItemClick, onDifferentTransactionTypeClick
 * and the onConfirmInput methods. All requests go through the shared AppController Volley queue
 * and share one progress dialog.
 */
class Buy_Ticket_Confirmation_Activity : AppCompatActivity(), UpdateBox, ShowPaymentSheet.ItemClickListener, AskPaymentSheetClickListener,
    ShowTransactionMethodsSheet.TransactionTypeClickListener {
    var Daewoo_For_Standard: String? = ""
    var Info: String? = null
    private var Password_daewoo: String? = null
    private var _Email_Address: String? = null
    /**
     * Seat list from the "bookinginfo" parcelable extra. The adapter displays it, and every
     * generate* request builder turns it into seatList, so it must be non-null before any purchase
     * call.
     */
    private var _seatinfo_new: ArrayList<Seat_Info>? = null
    private var _Seats: String? = null
    var alertDialog: AlertDialog? = null
    private var arrivalTime: String? = null
    private var bookCode: String? = null
    private var bookingDate: String? = null
    private var bookingNumber: String? = null
    var builder: AlertDialog.Builder? = null
    private var departureTime: String? = null
    private var fullArrivalName: String? = null
    private var fullDepartureName: String? = null
    private var generatedTicketNumber: String? = null
    /**
     * Read from "seats_size" with a default of 0 and used only for the total-tickets label.
     */
    private var seats_size = 0
    private var shortArrival: String? = null
    private var shortdepar: String? = null
    var ticket_member_seat_information: Ticket_Member_Seat_Information? = null
    var ticket_qr_information: Ticket_Qr_Information? = null
    private var totalFare: String? = null
    private var discountedPrice: String? = null
    private var totalDiscountedFare: String? = null
    var Date_Selected: String? = null
    private var Logout: String? = null
    private var arrivalId: String? = ""
    private var departureId: String? = ""
    private var userName: String? = null
    var user: User? = null
    private var daewoo: String? = null
    private var Cards_Count = 0
    private var Jazz_Count = 0
    private var GatewayId: String? = null
    private var GatewayImage: String? = null
    private var GatewayLoadingText: String? = null
    private var GatewayName: String? = null
    private var GatewayURL: String? = null
    private var flag12 = false
    private var flag11 = false
    private var isFromMain = false
    /**
     * pricebox and counteraddon hold the last meal-box price and count reported through updatebox.
     * The transaction sheet, the jazz sheet and the wallet points check all read them. Both start
     * at 0, which means no boxes.
     */
    private var pricebox = 0
    /**
     * Filled by each successful calculateFareForBookingV6 reply. changeProgressDialogForCreditCard
     * reads index 0, so the card path depends on an earlier fare reply.
     */
    private var ArraylistPaymentGateway: ArrayList<PaymentGateway>? = null
    var custom_font: Typeface? = null
    var pDialog: SweetAlertDialog? = null
    private var Points_Info_Request_To_Server: JsonObjectRequest? = null
    private var WalletPoints: String? = null
    private var WalletPurchaseMessage: String? = null
    /**
     * Reassigned from totalFare at the start of the fare and jazz discount calls. Those calls
     * throw NumberFormatException if totalFare is not a whole-number string.
     */
    private var fare = 0
    /**
     * Holds the wallet balance. It is first parsed from the getPoints reply, then overwritten from
     * WalletPoints inside checkDaewooWalletPointsForTransaction, and that second value is the one
     * the sufficiency check compares.
     */
    private var points = 0
    private var userCellNumber: String? = null
    private var userPdmNumber: String? = null
    private var counteraddon = 0
    /**
     * Sent as addOnCode and addOnQty in the fare and jazz-discount bodies. Both stay "0" until
     * updatebox reports a box choice.
     */
    var addOnCode = "0"
    var addOnQty = "0"
    private var addOnAdapter: NewAddsOnAdapter? = null
    var busTypeSeats = 0
    var gifFromResource: GifDrawable? = null
    private var isCoronaDiscountAvailable = false
    /**
     * Payable total including meal boxes. updatebox recomputes it, and so does the wallet check
     * when boxes are chosen.
     */
    private var includefare = 0
    private var isWalletTransactionAllowed = false
    private var bookOrBuyOption: String? = null
    /**
     * Starts from the Intent. Each successful fare reply replaces it with Amount_Discounted, and
     * updatebox uses it as the base fare while isDbdDiscount is true.
     */
    private var dbdFareAmount: String? = null
    var alreadyToken: String? = null
    /**
     * First derived from the "isDbdDiscount" extra, then overwritten by IsDBDApplicable in each
     * fare reply. It is sent back as isDynamicFareRoute or isDynamicFare, and when true it forces
     * discountMode "none" in the gateway and wallet builders.
     */
    private var isDbdDiscount = false
    private var isDbdDiscountAvailable: String? = "false"
    private var jazzCashDiscountMessage = ""
    /**
     * Filled from the optional jazz_discount_active and jazz_discount_msg keys. They default to
     * false and empty text when the keys are absent, and they decide whether position 0 of the
     * payment sheet checks the jazz discount first.
     */
    private var isJazzCashDiscountAvailable = false
    /**
     * The j* fields hold the calculateJazzdisc result passed into ShowJazzCashPaymentSheet.
     * generallyCheckDaewooWalletPoints resets them before opening the payment sheet, so the jazz
     * sheet only sees discount values when checkAndVerifyJazzDiscountAvailable ran after that
     * reset.
     */
    var jDiscountApplicable = false
    var jActualAmount = ""
    var jDiscountAmount = ""
    var jAmountAfterDiscount = ""
    var jDiscountPercentage = ""
    var estimatedTimeTravel = ""
    var busType = ""
    /**
     * Assigned in onCreate before initializeBasicUI, which is the first code to touch any view.
     */
    lateinit var binding: ActivityBuyTicketConfirmation2Binding
    private var isGeneralDiscountApplicable = false
    private var isCashbackApplicable = false
    private var User_Type = ""
    /**
     * Only showDbdDiscountAvailableConfirmationDialog changes it, to "1" or "2".
     */
    private var buyMode = "2"
    private var url: String? = null

    /**
     * These amounts keep the server's text from the fare reply. onDifferentTransactionTypeClick
     * and checkDaewooWalletPointsForTransaction call toInt on some of them, which throws on blank
     * or decimal text such as "2500.0".
     */
    private var actualPayableAmount = ""
    private var amountAfterGeneralDiscount = ""
    private var cashbackDiscountPercentage = ""
    private var actualPayableCashBackAmount = ""
    private var generalDiscountedAmount = ""
    private var coronaDiscountedAmount = ""
    private var cashbackDiscountedAmount = ""
    private var generalDiscountPercentage = ""

    /**
     * Set by onDifferentTransactionTypeClick. In the amount choice and in every discountMode
     * decision, 1 selects the general-discount branch and 2 the cashback branch; any other value
     * falls to the defaults.
     */
    var selectedTransactionType = 1

    /**
     * The binding is inflated first because initializeBasicUI writes to its views. The progress
     * dialog is built before any click can start a request that shows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyTicketConfirmation2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeProgressDialog()
        initializeBasicUI()
    }

    override fun onResume() {
        // The global booking code is cleared every time this screen comes to the front.
        Config.Book_Code = ""
        // ticketBuying is set in onCreate before the first onResume. The receiver is registered on
        // each resume, after any earlier registration is removed, and removed in onDestroy only
        // when ticketBuying is true.
        if (ticketBuying) {
            // Removing the receiver first keeps repeated resumes from registering it twice.
            // LocalBroadcastManager ignores removal of a receiver it does not hold.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, IntentFilter("com.app.daewoo.miles.schedule.timer"))
            // Config.IS_TO_BUY mirrors ticketBuying as "buy" or "book". onBackPressed clears it to
            // an empty string when a non-buying screen is left.
            Config.IS_TO_BUY = "buy"
        } else {
            Config.IS_TO_BUY = "book"
        }
        super.onResume()
    }

    override fun onDestroy() {
        if (ticketBuying) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        }
        // A progress dialog still showing is dismissed before the activity goes away, so Android
        // does not report its window as leaked. Errors from dismiss are ignored.
        try {
            if (pDialog != null) {
                if (pDialog!!.isShowing) {
                    pDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Copies the trip, fare and seat values from the Intent into fields, fills the summary views,
     * chooses buy or book mode and wires the buttons. The later network methods depend on
     * bookCode, totalFare, userPdmNumber and _seatinfo_new being set here.
     */
    private fun initializeBasicUI() {
        user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // Also sends the device token to the server if it has not been sent yet; see
        // sendAndroidDeviceId.
        alreadyToken = sendAndroidDeviceId()

        shortArrival = intent.getStringExtra("shortArrival")
        shortdepar = intent.getStringExtra("shortDepar")
        dbdFareAmount = intent.getStringExtra("dbdFareAmount")
        isFromMain = intent.getBooleanExtra("isFromMain", false)
        bookCode = intent.getStringExtra("bookcode")
        bookingNumber = intent.getStringExtra("bookno")
        fullDepartureName = intent.getStringExtra("full_departure_name")
        fullArrivalName = intent.getStringExtra("full_arrival_name")
        totalFare = intent.getStringExtra("totalfare")
        discountedPrice = intent.getStringExtra("discountedPrice")
        departureId = intent.getStringExtra("departureid")
        arrivalId = intent.getStringExtra("arrivalid")
        departureTime = intent.getStringExtra("departure_time")
        arrivalTime = intent.getStringExtra("arrival_time")
        bookingDate = intent.getStringExtra("date")
        _Seats = intent.getStringExtra("seats")
        seats_size = intent.getIntExtra("seats_size", 0)
        Date_Selected = intent.getStringExtra("dat_match")
        Logout = intent.getStringExtra("logout")
        userName = intent.getStringExtra("user_name")
        isDbdDiscountAvailable = intent.getStringExtra("isDbdDiscount")
        // When the extra is absent, busTypeSeats stays 0, which sends the price block below into
        // the discount comparison branch.
        if (intent.hasExtra("busTypeSeats")) {
            busTypeSeats = intent.getIntExtra("busTypeSeats", 0)
        }

        // The ETA and bus-type labels fall back to "N/A" only when the extra key is missing
        // altogether.
        if (intent.hasExtra("eta")) {
            estimatedTimeTravel = intent.getStringExtra("eta").toString()
            binding.txtTravelTime.text = "" + estimatedTimeTravel
        } else {
            binding.txtTravelTime.text = "N/A"
        }
        if (intent.hasExtra("busType")) {
            busType = intent.getStringExtra("busType").toString()
            binding.txtBusType.text = "" + busType
        } else {
            binding.txtBusType.text = "N/A"
        }
        // Only the text "true", in any letter case, enables the flag; null or empty gives false.
        // Example: "TRUE" gives true, "yes" gives false.
        isDbdDiscount = !StringUtils.isEmpty(isDbdDiscountAvailable) && isDbdDiscountAvailable.equals("true", ignoreCase = true)

        userCellNumber = intent.getStringExtra("cell_no")
        _Email_Address = intent.getStringExtra("email")
        bookOrBuyOption = intent.getStringExtra("bookseat")
        Info = intent.getStringExtra("info")
        // When isFromMain is set, Info and bookingNumber must be present, or the !! throws before
        // the rest of the screen is built.
        if (isFromMain) {
            AppUtils.saveAndShowMessage(this, Info!!, bookingNumber!!)
        }
        binding.ticketNoFull.text = "" + Info
        binding.txtBookingNo.text = "" + bookingNumber
        _seatinfo_new = intent.getParcelableArrayListExtra("bookinginfo")

        // The global BoxAllowed switch changes only the label texts here. The meal-box picker is
        // always set up below.
        if (AppController.BoxAllowed) {
            binding.txt.text = "Do you want to add meal box to your tickets?"
            binding.txtTotalAmountLabel.text = "Total Payable (Incl. Meal Boxes)"
        } else {
            binding.txtTotalAmountLabel.text = "Total Payable"
            binding.txt.text = "Here are your seats list"
        }

        // A "bookseat" extra of "buy" (any case) sets ticketBuying, shows the countdown and starts
        // TimerService. Any other value, or none, treats the screen as a reservation without a
        // timer. This choice also changes onResume, onBackPressed and onDestroy.
        if (!StringUtils.isEmpty(bookOrBuyOption)) {
            if (bookOrBuyOption?.equals("buy", ignoreCase = true) == true) {
                ticketBuying = true
                binding.txtTime.visibility = View.VISIBLE
                startService(Intent(this, TimerService::class.java))
            } else {
                ticketBuying = false
                binding.txtTime.visibility = View.GONE
            }
        } else {
            ticketBuying = false
            binding.txtTime.visibility = View.GONE
        }

        binding.departureNameFull.text = fullDepartureName
        binding.arrivalNameFull.text = fullArrivalName
        binding.departureTimeFull.text = departureTime
        if (StringUtils.isEmpty(arrivalTime)) {
            binding.arrivalTimeFull.text = "N/A"
        } else {
            binding.arrivalTimeFull.text = arrivalTime
        }

        // userName must be non-null. Each "%20" is removed rather than turned into a space, so
        // "A%20B" shows as "AB".
        binding.userNameFull.text = userName!!.replace("%20", "")
        binding.dateFull.text = bookingDate
        binding.seatQFull.text = _Seats
        user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        User_Type = user?.getUSER_TYPE().toString()
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        // The adapter receives this activity and the same seat list object that the request
        // builders later read for per-seat meal flags.
        addOnAdapter = NewAddsOnAdapter(this, _seatinfo_new)
        binding.recyclerView.setAdapter(addOnAdapter)
        binding.txtTotalTickets.text = "" + seats_size
        userPdmNumber = user?.getPDNUMBER_FOR_LOGIN()
        // onBackPressed runs first, so in buying mode this opens the cancel confirmation rather
        // than leaving. _IS_SEAT_BOOK is set in either case.
        binding.home.setOnClickListener {
            onBackPressed()
            Utils._IS_SEAT_BOOK = true
        }

        // The pay button and the discount banner both start the same fare calculation with
        // isShowDialog true, which leads to the transaction-type sheet. Without a connection only
        // a toast appears and no request starts.
        binding.buyTicketPay.setOnClickListener {
            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                calculateFareForBookingV6(userPdmNumber, bookCode, userCellNumber, true)

            } else {
                Toast.makeText(
                    this,
                    "Please check your internet connection and try again.",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

        binding.discountbanner?.setOnClickListener {
            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                calculateFareForBookingV6(userPdmNumber, bookCode, userCellNumber, true)

            } else {
                Toast.makeText(
                    this,
                    "Please check your internet connection and try again.",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

        // Chooses one of three price layouts. For busTypeSeats 42 or 29 the full fare is always
        // payable. Otherwise a discountedPrice strictly between 0 and totalFare becomes the
        // payable next to the full fare. In every other case the full fare is payable. Example:
        // totalFare "2000" and discountedPrice "1800" give payable "Rs. 1800".
        try {
            if (busTypeSeats == 42 || busTypeSeats == 29) {
                binding.payable.visibility = View.VISIBLE
                binding.payable.text = "Rs. $totalFare"
                binding.txtTotalPayableAmount.text = "Rs. $totalFare"
                binding.txtTotalPayableAmount.visibility = View.VISIBLE
                binding.txtDiscountedAmountLabel.visibility = View.GONE
                binding.discountLayout.visibility = View.GONE
                binding.txtDiscountedAmountFare.visibility = View.GONE
                // The comparison is on text, so "2000" and "2000.0" count as different and show
                // mDiscountLayout.
                if (discountedPrice == totalFare) {
                    binding.mDiscountLayout.visibility = View.GONE
                } else {
                    binding.mDiscountLayout.visibility = View.VISIBLE
                }
            } else {
                // A null or non-numeric discountedPrice or totalFare throws here and lands in the
                // catch, which shows the plain full-fare layout with every discount view hidden.
                if (discountedPrice!!.toInt() > 0 && discountedPrice!!.toInt() < totalFare!!.toInt()) {
                    binding.payable.visibility = View.VISIBLE
                    binding.payable.text = "Rs. $totalFare"
                    binding.txtDiscountedAmountFare.text = "Rs. $discountedPrice"
                    binding.payable.setTextColor(ContextCompat.getColor(this, R.color.red_color))
                    binding.txtDiscountedAmountFare.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.careem_color_
                        )
                    )
                    binding.txtTotalPayableAmount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.navy_blue_color
                        )
                    )
                    binding.txtTotalPayableAmount.text = "Rs. $discountedPrice"
                    binding.txtTotalPayableAmount.visibility = View.VISIBLE
                    binding.txtDiscountedAmountLabel.visibility = View.VISIBLE
                    binding.txtDiscountedAmountFare.visibility = View.VISIBLE
                    binding.mDiscountLayout.visibility = View.GONE
                } else {
                    binding.payable.visibility = View.VISIBLE
                    binding.payable.text = "Rs. $totalFare"
                    binding.txtTotalPayableAmount.text = "Rs. $totalFare"
                    binding.txtTotalPayableAmount.visibility = View.VISIBLE
                    binding.txtDiscountedAmountLabel.visibility = View.GONE
                    binding.discountLayout.visibility = View.GONE
                    binding.txtDiscountedAmountFare.visibility = View.GONE
                    if (discountedPrice == totalFare) {
                        binding.mDiscountLayout.visibility = View.GONE
                    } else {
                        binding.mDiscountLayout.visibility = View.VISIBLE
                    }
                }
            }
        } catch (ex: Exception) {
            binding.payable.visibility = View.VISIBLE
            binding.payable.text = "Rs. $totalFare"
            binding.txtTotalPayableAmount.text = "Rs. $totalFare"
            binding.txtTotalPayableAmount.visibility = View.VISIBLE
            binding.txtDiscountedAmountLabel.visibility = View.GONE
            binding.discountLayout.visibility = View.GONE
            binding.txtDiscountedAmountFare.visibility = View.GONE
            binding.mDiscountLayout.visibility = View.GONE
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Replaces pDialog with a new non-cancelable progress dialog. Callers that run this before
     * show() also discard any gateway text or image that a change* method set on the old one.
     */
    private fun initializeProgressDialog() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        if (pDialog!!.progressHelper != null) pDialog!!.progressHelper.barColor =
            ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
    }

    /**
     * Receives the TimerService broadcasts registered in onResume. A timefinished flag means the
     * hold expired; otherwise spenttime carries the milliseconds to display.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("timefinished", false)) {
                binding.txtTime.setText("")
                val messgae = "Your booking has been expired"
                Toast.makeText(this@Buy_Ticket_Confirmation_Activity, messgae, Toast.LENGTH_SHORT)
                    .show()
                // On expiry the booking is cancelled on the server, and callDeleteBookingAPI then
                // leaves the screen whether or not the request succeeds. user must be non-null
                // here.
                callDeleteBookingAPI(user!!.daewoo_no, bookCode, "86", true)
            } else {
                // spenttime defaults to -1 when missing. Example: 125000 ms gives toMinutes 2 and
                // 125 − 120 = 5 seconds, shown as "2 min, 5 sec".
                val mtime = intent.getLongExtra("spenttime", -1L)
                binding.txtTime.setText(
                    "" + String.format(
                        "%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(mtime),
                        TimeUnit.MILLISECONDS.toSeconds(mtime) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                mtime
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Set once in initializeBasicUI from the bookseat extra. It gates receiver registration, the
     * back confirmation and the IS_TO_BUY value.
     */
    private var ticketBuying = false
    /**
     * In buying mode back never leaves directly. It asks for confirmation, and leaving then
     * happens inside callDeleteBookingAPI, which calls the superclass onBackPressed so this
     * override is not re-entered.
     */
    override fun onBackPressed() {
        if (ticketBuying) {
            Call_Dialog_For_back_("Are you sure you want to go back ? Your booking will be no longer available.")
        } else {
            Config.IS_TO_BUY = ""
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Posts the booking code, user, chosen add-on and dynamic-fare flag to calculateFareV7. Every
     * discount, cashback, wallet and jazz value from Data is stored in fields that the sheets, the
     * wallet check and the request builders read later, so this call must succeed before any
     * payment step.
     */
    private fun calculateFareForBookingV6(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?,
        isShowDialog: Boolean
    ) {

        // totalFare must parse as an Int, or this throws before the request is built.
        fare = totalFare!!.toInt()
        daewoo = user!!.getDaewoo_no()
        Daewoo_For_Standard = daewoo
        Password_daewoo = user!!.getPassword()
        Cards_Count = user!!.get_Card_Count()
        Jazz_Count = user!!.get_Jazz_Count()
        // The dialog is rebuilt and shown only if it is not already showing, so an open dialog
        // keeps its current text.
        if (pDialog != null) {
            if (!pDialog!!.isShowing) {
                initializeProgressDialog()
                pDialog!!.show()
            }
        }


        // Volley sends a JsonObjectRequest with a non-null body as a POST.
        var reqjazzCash = JSONObject()
        try {
            reqjazzCash.put("bookTerminal", AppController.BOOKM_TERMINAL)
            reqjazzCash.put("bookCode", bookCode)
            reqjazzCash.put("userType", user!!.getUSER_TYPE())
            reqjazzCash.put("userId", user!!.getPD_Number())
            reqjazzCash.put("addOnCode", addOnCode)
            reqjazzCash.put("addOnQty", addOnQty)
            reqjazzCash.put("isDynamicFareRoute", isDbdDiscount)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var url = ""
        url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/calculateFareV7"
        val request = object : JsonObjectRequest(url,
            reqjazzCash,
            Response.Listener { response ->
                try {
                    // A missing key anywhere in the reply throws JSONException. The catch below
                    // only closes the dialog and shows nothing to the user.
                    val success = response.getBoolean("Success")
                    dismissDialog()
                    if (success) {
                        val dataObject = response.getJSONObject("Data")
                        val pgwArray = response.getJSONArray("_Pgw")

                        isGeneralDiscountApplicable = dataObject.getBoolean("IsDiscountApplicable")
                        isCashbackApplicable = dataObject.getBoolean("IsCashbackApplicable")
                        isCoronaDiscountAvailable =
                            dataObject.getBoolean("IsVaccDiscountAvailable")
                        isWalletTransactionAllowed =
                            dataObject.getBoolean("IsWalletPurchaseAllowed")
                        isDbdDiscount = dataObject.getBoolean("IsDBDApplicable")

                        actualPayableAmount = dataObject.getString("ActualAmount")
                        amountAfterGeneralDiscount = dataObject.getString("Amount_Discounted")
                        actualPayableCashBackAmount = dataObject.getString("Amount_Cashback")
                        coronaDiscountedAmount = dataObject.getString("Amount_Vacc")
                        // dbdFareAmount is replaced by the generally discounted amount, so later
                        // updatebox totals in dynamic-fare mode start from the server's latest
                        // figure.
                        dbdFareAmount = amountAfterGeneralDiscount

                        generalDiscountedAmount =
                            dataObject.getString("Amount_Discounted_Discount")
                        cashbackDiscountedAmount =
                            dataObject.getString("Amount_Cashback_Cashback")
                        generalDiscountPercentage =
                            dataObject.getString("DiscountPercentage")
                        cashbackDiscountPercentage =
                            dataObject.getString("CashbackDiscount")
                        WalletPoints = dataObject.getString("WalletPoints")
                        WalletPurchaseMessage =
                            dataObject.getString("WalletPurchaseMessage")

                        isJazzCashDiscountAvailable =
                            dataObject.optBoolean("jazz_discount_active", false)
                        jazzCashDiscountMessage = dataObject.optString("jazz_discount_msg")

                        // With isShowDialog the transaction sheet opens only when dynamic fare is
                        // off and a general discount or cashback applies, or when wallet purchase
                        // is not allowed. Example: IsDBDApplicable false, both discount flags
                        // false and IsWalletPurchaseAllowed true opens nothing.
                        if (isShowDialog) {
                            if (!isDbdDiscount && (isGeneralDiscountApplicable || isCashbackApplicable || !isWalletTransactionAllowed)) {
                                showTransactionOptionForPayment(
                                    userPdmNumber,
                                    book_no,
                                    cell_number,
                                    isWalletTransactionAllowed
                                )
                            }
                        } else {
                            // Without the dialog only the labels are refreshed. Dynamic fare shows
                            // the full fare struck through in gray beside dbdFareAmount as
                            // payable; otherwise the banner returns and the full fare is payable.
                            if (isDbdDiscount) {
                                binding.discountbanner.visibility = View.GONE
                                binding.payable.visibility = View.VISIBLE
                                // BufferType.SPANNABLE makes the text a Spannable, so the cast
                                // below succeeds. The strikethrough spans the whole text, for
                                // example 8 characters for "Rs. 2000".
                                binding.payable.setText(
                                    "Rs. $totalFare",
                                    TextView.BufferType.SPANNABLE
                                )
                                binding.payable.setTextColor(
                                    ContextCompat.getColor(
                                        this@Buy_Ticket_Confirmation_Activity,
                                        R.color.DarkGray
                                    )
                                )
                                val span = StrikethroughSpan()
                                (binding.payable.text as Spannable).setSpan(
                                    span,
                                    0,
                                    binding.payable.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                binding.payable.text = binding.payable.text

                                binding.txtDiscountedAmountFare.text = "Rs. ${dbdFareAmount}"
                                binding.txtDiscountedAmountFare.visibility = View.VISIBLE
                                binding.txtDiscountedAmountLabel.visibility = View.VISIBLE
                                binding.txtTotalPayableAmount.text = "Rs. ${dbdFareAmount}"
                                binding.txtTotalPayableAmount.visibility = View.VISIBLE
                                binding.txtTotalAmountLabel.visibility = View.VISIBLE

                            } else {

                                binding.discountbanner.visibility = View.VISIBLE
                                binding.txtDiscountedAmountFare.visibility = View.GONE
                                binding.txtDiscountedAmountLabel.visibility = View.GONE
                                binding.payable.visibility = View.VISIBLE
                                binding.payable.text = "Rs. ${totalFare}"
                                binding.payable.setTextColor(
                                    ContextCompat.getColor(
                                        this@Buy_Ticket_Confirmation_Activity,
                                        R.color.Navy
                                    )
                                )
                                binding.txtTotalPayableAmount.text = "Rs. ${totalFare}"
                                binding.txtTotalPayableAmount.visibility = View.VISIBLE

                            }
                        }

                        // Each pass overwrites the Gateway* fields, and one PaymentGateway is
                        // added after the loop. The list therefore holds a single entry carrying
                        // the last array element's values. With an empty _Pgw array it carries
                        // whatever those fields already held.
                        flag12 = false
                        ArraylistPaymentGateway = ArrayList<PaymentGateway>()
                        var i = 0
                        val len = pgwArray.length()
                        while (i < len) {
                            val `object` = pgwArray.getJSONObject(i)
                            GatewayId = `object`.getString("GatewayId")
                            GatewayImage = `object`.getString("GatewayImage")
                            GatewayLoadingText = `object`.getString("GatewayLoadingText")
                            GatewayName = `object`.getString("GatewayName")
                            GatewayURL = `object`.getString("GatewayURL")
                            i++
                        }
                        ArraylistPaymentGateway!!.add(
                            PaymentGateway(
                                GatewayId,
                                GatewayName,
                                GatewayImage,
                                GatewayLoadingText,
                                GatewayURL
                            )
                        )
                    } else {
                        // A reply without Success only produces a toast when the caller asked for
                        // the dialog.
                        if (isShowDialog) {
                            Utils.TOAST_ERROR_RESPONSE(
                                this@Buy_Ticket_Confirmation_Activity,
                                response.getString("Response").toString()
                            )
                        }
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                dismissDialog()
                if (isShowDialog) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Unable to purchase ticket.Please try again."
                    )
                }
                Log.e("Exception", "" + error.toString())
            }) {}.apply {
            // The timeout is 60 seconds. A negative retry count leaves Volley's DefaultRetryPolicy
            // with no retry, so a slow reply fails once instead of resending the request.
            retryPolicy = DefaultRetryPolicy(
                60000,
                -1,
                1.0f
            )
        }

        AppController.getInstance()
            .addToRequestQueue(request)
    }

    /**
     * Opens the transaction-type sheet with every amount and flag from the last fare reply plus
     * the current meal-box price and count. The choice comes back through
     * onDifferentTransactionTypeClick because this activity is passed as the listener.
     */
    private fun showTransactionOptionForPayment(
        daewo_no: String?,
        booking_number: String?,
        phone_no: String?,
        isWalletPurchase: Boolean
    ) {
        val sheet = ShowTransactionMethodsSheet.newInstance(
            this,
            daewo_no,
            booking_number,
            phone_no,
            isWalletPurchase,
            actualPayableAmount,
            generalDiscountedAmount,
            cashbackDiscountedAmount,
            amountAfterGeneralDiscount,
            pricebox,
            counteraddon,
            coronaDiscountedAmount,
            addOnQty,
            actualPayableCashBackAmount,
            isGeneralDiscountApplicable,
            isCashbackApplicable,
            WalletPoints.toString(),
            WalletPurchaseMessage.toString(),
            generalDiscountPercentage,
            cashbackDiscountPercentage
        )
        // The sheet is shown only while the activity is alive, because a fragment transaction
        // committed on a finishing or destroyed activity can throw.
        if (!this.isFinishing && !this.isDestroyed && sheet != null) {
            sheet.show(supportFragmentManager, "ShowTransactionMethodsSheet")
        }
    }

    /**
     * Sends the same body as the fare call to calculateJazzdisc and stores the j* values. The jazz
     * sheet opens only when IsDiscountApplicable is true, so a successful reply without a discount
     * just closes the progress dialog.
     */
    private fun checkAndVerifyJazzDiscountAvailable(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?,
        isShowDialog: Boolean
    ) {

        fare = totalFare!!.toInt()
        daewoo = user!!.getDaewoo_no()
        Daewoo_For_Standard = daewoo

        Password_daewoo = user!!.getPassword()
        Cards_Count = user!!.get_Card_Count()
        Jazz_Count = user!!.get_Jazz_Count()
        if (pDialog != null) {
            if (!pDialog!!.isShowing) {
                initializeProgressDialog()
                pDialog!!.show()
            }
        }


        var reqjazzCash = JSONObject()
        try {
            reqjazzCash.put("bookTerminal", AppController.BOOKM_TERMINAL)
            reqjazzCash.put("bookCode", bookCode)
            reqjazzCash.put("userType", user!!.getUSER_TYPE())
            reqjazzCash.put("userId", user!!.getPD_Number())
            reqjazzCash.put("addOnCode", addOnCode)
            reqjazzCash.put("addOnQty", addOnQty)
            reqjazzCash.put("isDynamicFareRoute", isDbdDiscount)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/calculateJazzdisc"
        val request = object : JsonObjectRequest(url,
            reqjazzCash,
            Response.Listener { response ->
                try {
                    val success = response.getBoolean("Success")
                    dismissDialog()
                    if (success) {
                        val dataObject = response.getJSONObject("Data")
                        jDiscountApplicable = dataObject.getBoolean("IsDiscountApplicable")
                        jActualAmount = dataObject.getString("ActualAmount")
                        jAmountAfterDiscount = dataObject.getString("Amount_Discounted")
                        jDiscountAmount = dataObject.getString("Amount_Discounted_Discount")
                        jDiscountPercentage = dataObject.getString("DiscountPercentage")

                        if (jDiscountApplicable) {
                            getJazzNumberFromUserForPayment(
                                userPdmNumber,
                                bookCode,
                                userCellNumber,
                                _Email_Address
                            )
                        }
                    } else {
                        // Unlike the fare call, a failed reply here always shows its Response
                        // text, whatever isShowDialog says.
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Ticket_Confirmation_Activity,
                            response.getString("Response").toString()
                        )
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                dismissDialog()
                if (isShowDialog) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Unable to purchase ticket.Please try again."
                    )
                }
                Log.e("Exception", "" + error.toString())
            }) {}.apply {
            retryPolicy = DefaultRetryPolicy(
                60000,
                -1,
                1.0f
            )
        }

        AppController.getInstance()
            .addToRequestQueue(request)
    }

    /**
     * Records the chosen type before branching, because every later amount and discountMode
     * decision reads selectedTransactionType. Gateway payments first fetch points and open the
     * payment-method sheet; the other path goes straight to the wallet balance check.
     */
    override fun onDifferentTransactionTypeClick(
        paysThroughGateway: Boolean,
        transactionType: Int
    ) {
        selectedTransactionType = transactionType

        if (paysThroughGateway) {
            generallyCheckDaewooWalletPoints(userPdmNumber, bookOrBuyOption, userCellNumber)
        } else {
            // actualPayableAmount.toInt() becomes the fallback amount, used only when the type is
            // neither 1 nor 2 and dynamic fare is off. It throws if ActualAmount is not a whole
            // number.
            checkDaewooWalletPointsForTransaction(daewoo, bookingNumber, userCellNumber, actualPayableAmount.toInt())
        }
    }

    /**
     * Position 0 opens the phone sheet for callPurchaseTicketThroughJazzCashApi, checking the jazz
     * discount first when the type is 1 and the server reported it active. Position 1 opens the
     * number sheet for callPurchaseTicketThroughEasyPaisaApi, and position 2 starts the card
     * purchase at once. Any other position does nothing.
     */
    override fun onItemClick(itemPosition: Int) {
        when (itemPosition) {
            0 -> {
                if (selectedTransactionType == 1) {
                    if (isJazzCashDiscountAvailable) {
                        checkAndVerifyJazzDiscountAvailable(
                            userPdmNumber,
                            bookCode,
                            userCellNumber,
                            true
                        )
                    } else {
                        getJazzNumberFromUserForPayment(
                            userPdmNumber,
                            bookCode,
                            userCellNumber,
                            _Email_Address
                        )
                    }
                } else {
                    getJazzNumberFromUserForPayment(
                        userPdmNumber,
                        bookCode,
                        userCellNumber,
                        _Email_Address
                    )
                }
            }
            1 -> {
                getEasyPaisaNumberFromUserForPayment(
                    userPdmNumber,
                    bookCode,
                    userCellNumber,
                    _Email_Address
                )
            }
            2 -> {
                callPurchaseTicketThroughDebitCreditCardApi(
                    userPdmNumber,
                    bookCode,
                    userCellNumber,
                    _Email_Address
                )
            }
        }
    }

    /**
     * Shows the phone-entry sheet with the meal-box values, the current j* discount fields and
     * generalDiscountPercentage. The entered number reaches this activity in
     * onConfirmInputForJazzCashPayment.
     */
    private fun getJazzNumberFromUserForPayment(
        daewo_no: String?,
        booking_number: String?,
        phone_no: String?,
        email: String?
    ) {
        val sheet = ShowJazzCashPaymentSheet.newInstance(
            pricebox,
            counteraddon,
            jDiscountApplicable,
            jActualAmount,
            jDiscountAmount,
            generalDiscountPercentage,
            jDiscountPercentage,
            jAmountAfterDiscount,
            addOnQty,
            user
        )
        sheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
    }

    /**
     * The entered number is passed as cell_no and becomes accountMobileNo in the purchase body.
     * bookMobileNo stays userCellNumber.
     */
    override fun onConfirmInputForJazzCashPayment(phoneNumber: String) {
        callPurchaseTicketThroughJazzCashApi(
            bookingNumber,
            _Email_Address,
            userPdmNumber,
            userName,
            phoneNumber
        )
    }

    /**
     * accountNo and email become accountMobileNo and accountEmailId in generateJSONForEasyPaisa.
     */
    override fun onConfirmInputForEasyPaisaPayment(phoneNumber: String, email: String) {
        callPurchaseTicketThroughEasyPaisaApi(bookingNumber, phoneNumber, email)
    }

    /**
     * Switches the progress dialog to the verification prompt and posts the jazz body to
     * buyTicketJazzV7. The reply's Success and AllowRetry choose the outcome dialog, and its Done
     * button may cancel the booking.
     */
    private fun callPurchaseTicketThroughJazzCashApi(
        booking_number: String?, email: String?, daewoo_Number: String?,
        userName: String?,
        cell_no: String?
    ) {
        val USER_DATA = Utils.GET_USER_FROM_SHARED_PREFS(this)
        try {
            // The shared dialog is dismissed and then reshown, so it comes back with the new text
            // and image.
            dismissDialog()
            changeProgressDialogForJazzCash()
        } catch (ignored: Exception) {
        }
        val url: String = Config.Base_Url_Phone_API_2 + "api/ticket/v6/buyTicketJazzV7"
        val request = object : JsonObjectRequest(
            url,
            generateJSONForJazzcash(daewoo, USER_DATA.getUSER_TYPE(), cell_no, bookCode),
            Response.Listener { response ->
                var message = ""
                try {
                    if (response == null) {
                        throw NullPointerException()
                    }
                    // An empty Response string counts as a failure with retry allowed, so Done
                    // only closes the outcome dialog and the booking stays held.
                    if (response.getString("Response").equals("", ignoreCase = true)) {
                        showPaymentConfirmationMessage(
                            this@Buy_Ticket_Confirmation_Activity,
                            USER_DATA.get_User_Name(),
                            "Unable to purchase ticket. Please try again.",
                            false,
                            true
                        )
                    } else {
                        // message is assigned only after both booleans are read. A missing Success
                        // or AllowRetry therefore reaches the catch with message empty and
                        // produces the generic toast.
                        val success = response.getBoolean("Success")
                        val isRetryAllowed = response.getBoolean("AllowRetry")
                        message = response.getString("Response")
                        showPaymentConfirmationMessage(
                            this@Buy_Ticket_Confirmation_Activity,
                            USER_DATA.get_User_Name(),
                            message,
                            success,
                            isRetryAllowed
                        )
                    }
                    dismissDialog()
                } catch (e: Exception) {
                    if (StringUtils.isEmpty(message)) {
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Ticket_Confirmation_Activity,
                            "Unable to purchase ticket.Please try again."
                        )
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(this@Buy_Ticket_Confirmation_Activity, message)
                    }
                    dismissDialog()
                    Log.e("Exception", "" + e)
                }
            },
            object : Response.ErrorListener {
                override fun onErrorResponse(error: VolleyError) {
                    dismissDialog()
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Unable to purchase ticket.Please try again."
                    )
                    Log.e("Exception", "" + error.toString())
                }
            }
        ) {}.apply {
            retryPolicy = DefaultRetryPolicy(
                60000,
                -1,
                1.0f
            )
        }

        AppController.getInstance()
            .addToRequestQueue(request)
    }

    /**
     * Shows the number sheet with no arguments. The account number and email come back through
     * onConfirmInputForEasyPaisaPayment.
     */
    private fun getEasyPaisaNumberFromUserForPayment(
        daewo_no: String?,
        booking_number: String?,
        phone_no: String?,
        email: String?
    ) {
        val sheet = ShowEasyPaisaPaymentSheet()
        sheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
    }

    /**
     * The body is built first, then the progress dialog switches to the approval instructions and
     * stays up until the reply to buyTicketEPayMAV8 arrives or fails.
     */
    private fun callPurchaseTicketThroughEasyPaisaApi(
        booking_number: String?, accountNo: String?, email: String?
    ) {
        val USER_DATA = Utils.GET_USER_FROM_SHARED_PREFS(this)
        val requestJson = generateJSONForEasyPaisa(
            daewoo,
            USER_DATA.getUSER_TYPE(),
            accountNo,
            bookCode,
            email
        )
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/buyTicketEPayMAV8"
        try {
            dismissDialog()
            changeProgressDialogForEasyPaisa()
        } catch (e: Exception) {
            e.message
        }
        val jsonObjectRequest = object : JsonObjectRequest(
            url,
            requestJson,
            Response.Listener { response ->
                try {
                    dismissDialog()
                } catch (e: Exception) {
                    e.message
                }
                try {
                    // A null reply shows the failure dialog. This outcome dialog never cancels the
                    // booking, unlike the jazz path.
                    if (response == null) {
                        showPaymentConfirmationMessageForEasyPaisa(
                            this@Buy_Ticket_Confirmation_Activity, USER_DATA.get_User_Name(), "Unable to purchase ticket. Please try again.", false
                        )
                    } else {
                        val success = response.getBoolean("Success")

                        val message = response.getString("Response")

                        // TicketNo must be present or getString throws into the catch. A non-empty
                        // value is appended, e.g. "Done" with "77" becomes "Done\n Your ticket
                        // number is 77".
                        val genratedCode = response.getString("TicketNo")

                        var messageWithTicketCode = message
                        if (!StringUtils.isEmpty(genratedCode)) {
                            messageWithTicketCode = "$message\n Your ticket number is $genratedCode"
                        }

                        showPaymentConfirmationMessageForEasyPaisa(
                            this@Buy_Ticket_Confirmation_Activity,
                            USER_DATA.get_User_Name(),
                            messageWithTicketCode,
                            success
                        )
                    }
                } catch (e: Exception) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Unable to purchase ticket.Please try again."
                    )
                    dismissDialog()
                    Log.e("Exception", "" + e)
                }
            }, Response.ErrorListener { error ->
                if (pDialog != null) {
                    if (pDialog!!.isShowing()) {
                        dismissDialog()
                    }
                }
                Utils.TOAST_ERROR_RESPONSE(
                    this@Buy_Ticket_Confirmation_Activity,
                    "Unable to purchase ticket.Please try again."
                )
                Log.e("Exception", "" + error.toString())
            }
        ) {}.apply {
            retryPolicy = DefaultRetryPolicy(
                60000,
                -1,
                1.0f
            )
        }
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Posts the wallet body to buyTicketWalletV6 behind a newly built progress dialog. Success
     * shows the shared outcome dialog with the ticket number; failure shows an error dialog and a
     * toast.
     */
    private fun buyTicketsThroughWallet(daewoo_number: String?, book_no: String?, cell_number: String?) {
        val USER_DATA = Utils.GET_USER_FROM_SHARED_PREFS(this)

        val reqPointsJsonForTicketPurchasing = generateJsonForWalletPayment(daewoo_number, USER_DATA.getUSER_TYPE(), cell_number, book_no)
        dismissDialog()
        initializeProgressDialog()
        pDialog!!.show()
        val url: String = Config.Base_Url_Phone_API_2 + "/api/ticket/v6/buyTicketWalletV6"
        Points_Info_Request_To_Server = object : JsonObjectRequest(
            url, reqPointsJsonForTicketPurchasing, Response.Listener<JSONObject> { response ->
                try {
                    val success = response.getBoolean("Success")
                    var message = response.getString("Response")
                    if (success) {

                        // A null TicketNo leaves generatedTicketNumber at whatever an earlier call
                        // stored.
                        if (!response.isNull("TicketNo")) {
                            generatedTicketNumber = response.getString("TicketNo")
                        }

                        pDialog!!.dismiss()
                        val message_new = "$message\nYour ticket number is $generatedTicketNumber\nThank you for using Coachline Mobile App."
                        showPaymentConfirmationMessage(this@Buy_Ticket_Confirmation_Activity, USER_DATA.get_User_Name(), message_new, true, true)
                    } else {
                        // An empty failure text is replaced with a default message before it is
                        // shown.
                        if (StringUtils.isEmpty(message)) {
                            message = "Unable to generate ticket. Please try again."
                        }
                        displayErrorMessageForWalletTransaction(this@Buy_Ticket_Confirmation_Activity, USER_DATA.get_User_Name(), message!!, false)
                        Utils.TOAST_ERROR(this@Buy_Ticket_Confirmation_Activity, "" + message)
                        dismissDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissDialog()
                }
            }, Response.ErrorListener { error ->
                Log.e("Coachline App", "exception in Login User Login_Activity: ")
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "" + resources.getString(R.string.slow_internet)
                    )
                    dismissDialog()
                }
            }) {}
        // The first attempt waits 20 seconds, and one retry is allowed. With backoff 1.0 Volley
        // adds the current timeout to itself, so the retry waits 40 seconds.
        Points_Info_Request_To_Server!!.retryPolicy = DefaultRetryPolicy(20000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(Points_Info_Request_To_Server)
    }

    /**
     * Outcome dialog for wallet and jazz purchases, with an icon chosen by isSuccess. Done on
     * success opens NewHomeScreen and finishes this screen. Done on failure cancels the booking
     * only when isRetryAllowed is false. Cancel only closes the dialog.
     */
    fun showPaymentConfirmationMessage(
        context: Context,
        _User_Name: String,
        message: String,
        isSuccess: Boolean,
        isRetryAllowed: Boolean
    ) {
        // _IS_SEAT_BOOK is set before the dialog appears, whatever the outcome.
        Utils._IS_SEAT_BOOK = true
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_ticket_generated_dialog, null)
        builder.setView(dialogView)
        val imageView: AppCompatImageView = dialogView.findViewById(R.id.dialogImage)
        val btnDone: TextView = dialogView.findViewById(R.id.btnDone)
        val btnCancel: TextView = dialogView.findViewById(R.id.btnCancel)
        val txtDialogTitle: TextView = dialogView.findViewById(R.id.txtDialogTitle)
        val txtDialogMessage: TextView = dialogView.findViewById(R.id.txtDialogMessage)

        txtDialogTitle.text = "Dear ${_User_Name}"
        txtDialogMessage.text = message
        if (isSuccess) {
            imageView.setImageResource(R.drawable.ic_success_mark)
        } else {
            imageView.setImageResource(R.drawable.ic_error_mark)
        }

        val dialog: AlertDialog = builder.create()
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone.setOnClickListener {
            dialog?.dismiss()
            if (isSuccess) {
                Utils._IS_PAY_CLICK = true
                startActivity(
                    Intent(
                        this@Buy_Ticket_Confirmation_Activity,
                        NewHomeScreen::class.java
                    )
                )
                finish()
            } else {
                // When a retry is allowed the booking and timer are left alone, so the user can
                // pick a payment route again from this screen.
                if (!isRetryAllowed) {
                    callDeleteBookingAPI(
                        user!!.daewoo_no,
                        bookCode,
                        "86",
                        true
                    )
                }
            }
        }
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * Same dialog as showPaymentConfirmationMessage but without a retry flag. A failed Done only
     * closes it and the booking stays held.
     */
    fun showPaymentConfirmationMessageForEasyPaisa(
        context: Context,
        _User_Name: String,
        message: String,
        isSuccess: Boolean
    ) {
        Utils._IS_SEAT_BOOK = true
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_ticket_generated_dialog, null)
        builder.setView(dialogView)
        val imageView: AppCompatImageView = dialogView.findViewById(R.id.dialogImage)
        val btnDone: TextView = dialogView.findViewById(R.id.btnDone)
        val btnCancel: TextView = dialogView.findViewById(R.id.btnCancel)
        val txtDialogTitle: TextView = dialogView.findViewById(R.id.txtDialogTitle)
        val txtDialogMessage: TextView = dialogView.findViewById(R.id.txtDialogMessage)

        txtDialogTitle.text = "Dear ${_User_Name}"
        txtDialogMessage.text = message
        if (isSuccess) {
            imageView.setImageResource(R.drawable.ic_success_mark)
        } else {
            imageView.setImageResource(R.drawable.ic_error_mark)
        }

        val dialog: AlertDialog = builder.create()
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone.setOnClickListener {
            dialog?.dismiss()
            if (isSuccess) {
                Utils._IS_PAY_CLICK = true
                startActivity(
                    Intent(
                        this@Buy_Ticket_Confirmation_Activity,
                        NewHomeScreen::class.java
                    )
                )
                finish()
            }
        }
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * Called for a failed wallet purchase with isSuccess false, so Done only closes it. The
     * success branch mirrors the other outcome dialogs.
     */
    private fun displayErrorMessageForWalletTransaction(
        context: Context,
        _User_Name: String,
        message: String,
        isSuccess: Boolean
    ) {
        Utils._IS_SEAT_BOOK = true
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_ticket_generated_dialog, null)
        builder.setView(dialogView)
        val imageView: AppCompatImageView = dialogView.findViewById(R.id.dialogImage)
        val btnDone: TextView = dialogView.findViewById(R.id.btnDone)
        val btnCancel: TextView = dialogView.findViewById(R.id.btnCancel)
        val txtDialogTitle: TextView = dialogView.findViewById(R.id.txtDialogTitle)
        val txtDialogMessage: TextView = dialogView.findViewById(R.id.txtDialogMessage)

        txtDialogTitle.text = "Dear ${_User_Name}"
        txtDialogMessage.text = message
        if (isSuccess) {
            imageView.setImageResource(R.drawable.ic_success_mark)
        } else {
            imageView.setImageResource(R.drawable.ic_error_mark)
        }

        val dialog: AlertDialog = builder.create()
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone.setOnClickListener {
            dialog?.dismiss()
            if (isSuccess) {
                Utils._IS_PAY_CLICK = true
                startActivity(
                    Intent(
                        this@Buy_Ticket_Confirmation_Activity,
                        NewHomeScreen::class.java
                    )
                )
                finish()
            }
        }
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * Fetches the user's point balance. On success it clears the j* jazz discount fields and opens
     * the payment-method sheet. The balance parsed here lands in points, which
     * checkDaewooWalletPointsForTransaction later overwrites from WalletPoints.
     */
    private fun generallyCheckDaewooWalletPoints(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?
    ) {

        daewoo = user!!.getDaewoo_no()
        Daewoo_For_Standard = daewoo
        Password_daewoo = user!!.getPassword()
        Cards_Count = user!!.get_Card_Count()
        Jazz_Count = user!!.get_Jazz_Count()
        if (pDialog != null) {
            if (!pDialog!!.isShowing) {
                initializeProgressDialog()
                pDialog!!.show()
            }
        }

        // A StringRequest built without a method argument is sent as a GET, with pdmNo and
        // userType in the query string.
        val getPointsUrl: String =
            Config.Base_Url_Phone_API_2 + "api/users/getPoints?pdmNo=" + user!!.getPD_Number() + "&userType=" + user!!.getUSER_TYPE()
        val request: Request<String> = object : StringRequest(
            getPointsUrl,
            Response.Listener { response ->
                try {
                    // A body that is not JSON throws JSONException, which is caught below and
                    // closes the dialog.
                    val jsonObj = JSONObject(response)

                    val isSuccess = jsonObj.getString("Success")
                    dismissDialog()
                    // Success is read as text and matched with contains("true"), so a JSON boolean
                    // true and the string "true" both pass.
                    if (isSuccess.contains("true")) {
                        val pointValue = jsonObj.getString("Points")
                        // The characters - + . ^ : and , are stripped before parsing, e.g. "1,250"
                        // becomes 1250.
                        var WithoutSpecialCharacters = pointValue.replace(Regex("[-+.^:,]"), "")
                        points = WithoutSpecialCharacters.toInt()

                        // The payment sheet shows discount details only for transaction type 1.
                        val isDiscountDisplay = selectedTransactionType == 1
                        jDiscountApplicable = false
                        jActualAmount = ""
                        jDiscountAmount = ""
                        jAmountAfterDiscount = ""
                        jDiscountPercentage = ""
                        try {
                            val sheet = ShowPaymentSheet(
                                isJazzCashDiscountAvailable,
                                isDiscountDisplay,
                                jazzCashDiscountMessage
                            )
                            sheet.show(supportFragmentManager, "ShowPaymentSheet")

                        } catch (ex: Exception) {
                            Toast.makeText(
                                this@Buy_Ticket_Confirmation_Activity,
                                "Unable to purchase.Please try again.",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Ticket_Confirmation_Activity,
                            "Unable to buy ticket. Please try again."
                        )
                        return@Listener
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "" + resources.getString(R.string.no_response_from_server)
                    )
                    return@ErrorListener
                }
            }
        ) {}
        // The first attempt waits 25 seconds and one retry is allowed; with backoff 1.0 the retry
        // waits 50 seconds.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                25000, 1,
                1f
            )
        )
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Picks the amount for the chosen transaction type, adds meal boxes, and compares the total
     * with WalletPoints from the fare reply. Example: type 2 with actualPayableCashBackAmount
     * "2500", pricebox 300 and counteraddon 2 needs 3100 points; with WalletPoints "3000" the
     * insufficient-balance dialog appears with only an Okay button.
     */
    private fun checkDaewooWalletPointsForTransaction(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?,
        cashbackAmount: Int
    ) {
        var discountedTransactionAmount = ""

        // Type 1 uses the generally discounted amount and type 2 the cashback amount. Any other
        // type uses the discounted amount under dynamic fare, otherwise the cashbackAmount
        // argument.
        if (selectedTransactionType == 1) {
            discountedTransactionAmount = amountAfterGeneralDiscount
        } else if (selectedTransactionType == 2) {
            discountedTransactionAmount = actualPayableCashBackAmount
        } else {
            if (isDbdDiscount) {
                discountedTransactionAmount = amountAfterGeneralDiscount
            } else {
                discountedTransactionAmount = cashbackAmount.toString()
            }

        }

        var pointsNeeded = discountedTransactionAmount.toInt()

        // Meal boxes add pricebox × counteraddon to the amount, and the total is also kept in
        // includefare.
        if (counteraddon > 0) {
            try {
                pointsNeeded = discountedTransactionAmount.toInt() + pricebox * counteraddon

                includefare = pointsNeeded
            } catch (ignored: Exception) {
                ignored.message
            }
        }

        // WalletPoints must be non-null and a whole number, or this throws.
        points = WalletPoints!!.toInt()
        // The insufficient case passes isWalletPurchase false and an empty cancel text, so the
        // dialog has one button that only closes it. The sufficient case passes true, so "Use
        // Credit" starts buyTicketsThroughWallet.
        if (pointsNeeded > points) {
            val title = "Insufficient Balance"
            val message = "Dear Customer, you currently have ${points} Points and you need ${pointsNeeded} points to purchase these tickets."
            val cancelText = ""
            val confirmText = "Okay"
            val drawableIcon = R.drawable.ic_error_mark
            showWalletPurchasingConfirmationMessage(
                drawableIcon,
                title,
                message,
                confirmText,
                cancelText,
                false,
                daewoo_number,
                book_no,
                cell_number
            )
        } else {
            val title = "Wallet Purchase"
            // The <b> tags are rendered by Html.fromHtml inside
            // showWalletPurchasingConfirmationMessage.
            val message =
                "Dear Customer, you currently have <b>${points}</b> points and you need <b>${pointsNeeded}</b> points to purchase these tickets.Are you sure you want to purchase?"
            val cancelText = "Cancel"
            val confirmText = "Use Credit"
            val drawableIcon = R.drawable.ic_wallet_mark_svg
            showWalletPurchasingConfirmationMessage(
                drawableIcon,
                title,
                message,
                confirmText,
                cancelText,
                true,
                daewoo_number,
                book_no,
                cell_number
            )
        }
    }

    /**
     * A general image, title and message dialog. Done always closes it and starts the wallet
     * purchase only when isWalletPurchase is true; an empty cancel text hides the cancel button.
     */
    fun showWalletPurchasingConfirmationMessage(
        imageResource: Int,
        title: String,
        message: String,
        confirmButtonText: String,
        cancelButtonText: String,
        isWalletPurchase: Boolean,
        daewoo: String?,
        book_no: String?,
        cell_number: String?
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_done_dialog, null)
        builder.setView(dialogView)
        val imageView: AppCompatImageView = dialogView.findViewById(R.id.dialogImage)
        val txtDialogTitle: TextView = dialogView.findViewById(R.id.txtDialogTitle)
        val txtDialogMessage: TextView = dialogView.findViewById(R.id.txtDialogMessage)
        val btnDone: TextView = dialogView.findViewById(R.id.btnDone)
        val btnCancel: TextView = dialogView.findViewById(R.id.btnCancel)
        imageView.setImageResource(imageResource)
        txtDialogTitle.text = title
        txtDialogMessage.text = (Html.fromHtml(message))
        btnDone.text = confirmButtonText
        btnCancel.text = cancelButtonText

        if (!StringUtils.isEmpty(cancelButtonText)) {
            btnCancel.visibility = View.VISIBLE
        } else {
            btnCancel.visibility = View.GONE
        }
        val dialog: AlertDialog = builder.create()
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone.setOnClickListener {
            dialog?.dismiss()
            if (isWalletPurchase) {
                buyTicketsThroughWallet(daewoo, book_no, cell_number)
            }
        }
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * Ignores a null or hidden dialog and swallows any exception from dismiss, so handlers call it
     * freely before changing or rebuilding the dialog.
     */
    internal fun dismissDialog() {
        try {
            if (pDialog != null) {
                if (pDialog!!.isShowing) {
                    pDialog!!.dismiss()
                }
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * Each change* method edits the shared pDialog in place and shows it, so callers dismiss it
     * first. The next initializeProgressDialog call discards these settings.
     */
    private fun changeProgressDialogForJazzCash() {
        pDialog?.setContentText("Please verify your MPIN.\n Once MPIN successfully verified \n your transaction will be completed.  ")
        pDialog?.setCustomImage(R.drawable.jazz_cash_new)
        pDialog?.show()
    }

    /**
     * Uses the first gateway from the last fare reply: its loading text becomes the message, and
     * its id chooses the image. The !! throws if no fare reply has filled the list; the caller's
     * try catches that.
     */
    private fun changeProgressDialogForCreditCard() {
        pDialog?.setContentText(ArraylistPaymentGateway!![0].getGatewayLoadingText().toString())
        // trim with it <= ' ' removes spaces and control characters at both ends, so " 5 " counts
        // as "5" and selects logo_alfala; any other id selects the generic icon.
        if (ArraylistPaymentGateway!![0].getGatewayId().trim { it <= ' ' } == "5") {
            pDialog?.setCustomImage(R.drawable.logo_alfala)
        } else {
            pDialog?.setCustomImage(R.drawable.ic_new_e_icon)
        }
        pDialog?.show()
    }

    private fun changeProgressDialogForEasyPaisa() {
        pDialog?.setContentText("Transaction waiting for an action.\nTo continue ticket purchase, open your EasyPaisa mobile application and approve the pending payment request.")
        pDialog?.setCustomImage(R.drawable.ic_new_e_icon)
        pDialog?.show()
    }

    /**
     * Confirmation shown when leaving during a purchase. OK cancels the booking on the server,
     * which then exits the screen; Cancel keeps the user here with the booking still held.
     */
    private fun Call_Dialog_For_back_(message: String) {
        val normalDialog = MaterialDialog(this).apply {
            setTitle(resources.getString(R.string.Conirmation_booking_title))
            setMessage(message)
            setPositiveButton(resources.getString(R.string.ok)) {
                callDeleteBookingAPI(user!!.getDaewoo_no(), bookCode, "86", true)
                dismiss()
            }
            setNegativeButton("Cancel") {
                dismiss()
            }
        }
        normalDialog.show()
    }

    /**
     * Switches the progress dialog to the gateway text and posts the card body to
     * buyTicketAlfaCCV7. On success it opens Pay_Ticket_Amount_WebView_Activity with the returned
     * RedirectTo URL and the member details, then finishes this screen.
     */
    private fun callPurchaseTicketThroughDebitCreditCardApi(
        daewo_no: String?,
        booking_number: String?,
        phone_no: String?,
        email: String?
    ) {
        var email = email
        val context: Context = this
        val USER_DATA = Utils.GET_USER_FROM_SHARED_PREFS(context)
        // The intent is built before the request and filled in by the response listener, which
        // captures it.
        val intent = Intent(context, Pay_Ticket_Amount_WebView_Activity::class.java)
        val GUEST_EMAIL = USER_DATA.get_User_Email()
        // The stored user email replaces the argument unless it is empty or the literal "nil".
        if (GUEST_EMAIL != "" && GUEST_EMAIL != "nil") {
            email = GUEST_EMAIL
        }
        try {
            dismissDialog()
            changeProgressDialogForCreditCard()
        } catch (e: Exception) {
            e.message
        }

        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Config.Base_Url_Phone_API_2 + "api/ticket/v6/buyTicketAlfaCCV7",
            generateJSONForCreditCart(daewoo, USER_DATA.getUSER_TYPE(), phone_no, bookCode),
            Response.Listener { response ->
                try {
                    // optBoolean treats a missing Success as false, but a missing Response still
                    // throws into the catch, which only closes the dialog.
                    val success = response.optBoolean("Success")
                    val message = response.getString("Response")
                    dismissDialog()
                    if (success) {
                        this@Buy_Ticket_Confirmation_Activity.url = response.getString("RedirectTo")
                        intent.putExtra("web_url", this@Buy_Ticket_Confirmation_Activity.url)
                        intent.putExtra("guest", "member")
                        intent.putExtra("member_id", USER_DATA.getDaewoo_no())
                        intent.putExtra("member_name", USER_DATA.get_User_Name())
                        intent.putExtra("email", USER_DATA.get_User_Email())
                        startActivity(intent)
                        finish()
                    } else {
                        val msg =
                            if (StringUtils.isEmpty(message)) "Unable to buy ticket. Please try again." else message
                        Utils.TOAST_ERROR_RESPONSE(this@Buy_Ticket_Confirmation_Activity, msg)
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                dismissDialog()
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "" + resources.getString(R.string.no_response_from_server)
                    )
                }
            }
        ) {}.apply { retryPolicy = (DefaultRetryPolicy(25000, 1, 1f)) }
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Requests the cancel endpoint with the member number and booking code, then leaves the screen
     * however the request ends; the reply body is not read. The superclass onBackPressed skips
     * this activity's override, so no second confirmation appears.
     */
    private fun callDeleteBookingAPI(
        daewoo_number: String,
        bookm_code: String?,
        bookm_terminal: String,
        isBack: Boolean
    ) {
        var url = ""
        url =
            Config.Base_Url_Phone_API_2 + "api/booking/stdCancelBooking01?pdmNO=" + daewoo_number + "&bookCode=" + bookm_code

        dismissDialog()
        initializeProgressDialog()
        pDialog!!.show()
        // A null body makes Volley send this JsonObjectRequest as a GET.
        val request: Request<JSONObject> = object : JsonObjectRequest(
            url,
            null,
            object : Response.Listener<JSONObject> {
                override fun onResponse(response: JSONObject) {
                    try {
                        super@Buy_Ticket_Confirmation_Activity.onBackPressed()
                        finish()
                        dismissDialog()
                    } catch (ignored: Exception) {
                    }
                }
            },
            object : Response.ErrorListener {
                // On error the user sees the slow-connection toast, and the screen is still left,
                // so the server may keep the hold while the app moves on.
                override fun onErrorResponse(error: VolleyError) {
                    Utils.TOAST_ERROR_RESPONSE(
                        applicationContext,
                        "" + resources.getString(R.string.slow_internet)
                    )
                    dismissDialog()
                    super@Buy_Ticket_Confirmation_Activity.onBackPressed()
                    finish()
                }
            }) {}.apply {
            retryPolicy = (DefaultRetryPolicy(25000, 1, 1f))
        }
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Stores the latest meal-box choice for later requests and recomputes the payable label.
     * Example: totalFare "2000", price 250 and count 3 give includefare 2750 and "Rs. 2750". Parse
     * errors are swallowed and leave the label unchanged.
     */
    override fun updatebox(price: Int, count: Int, boxcode: String, isAdd: Boolean) {
        try {
            counteraddon = count
            addOnCode = boxcode
            addOnQty = count.toString()
            pricebox = price

            // In dynamic-fare mode the base is dbdFareAmount from the last fare reply instead of
            // the Intent's totalFare.
            if (isDbdDiscount) {
                includefare = dbdFareAmount.toString().toInt() + pricebox * count
            } else {
                includefare = totalFare.toString().toInt() + pricebox * count
            }

            if (count > 0) {

                binding.txtTotalPayableAmount.visibility = View.VISIBLE
                binding.txtTotalPayableAmount.text = "Rs. $includefare"


            } else {
                binding.txtTotalPayableAmount.text = "Rs. $includefare"
                binding.txtTotalPayableAmount.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds the jazz purchase body. bookCode and bookMobileNo come from the bookCode and
     * userCellNumber fields, while accountMobileNo is the number entered in the sheet.
     */
    private fun generateJSONForJazzcash(
        userId: String?, user_Type: String,
        cell_Number: String?, bookcode: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            jsonObject.put("bookCode", bookCode)
            jsonObject.put("bookMobileNo", userCellNumber)
            jsonObject.put("accountMobileNo", cell_Number)
            jsonObject.put("platform", "Android")
            jsonObject.put("userID", userId)
            jsonObject.put("userType", user_Type)
            jsonObject.put("isDynamicFare", isDbdDiscount)


            // Dynamic fare sends "none". Type 1 sends "discount" without checking
            // isGeneralDiscountApplicable, type 2 sends "cashback" without checking
            // isCashbackApplicable, and any other type sends "discount".
            if (isDbdDiscount) {
                jsonObject.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1) {
                    jsonObject.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    jsonObject.put("discountMode", "")
                } else if (selectedTransactionType == 2) {
                    jsonObject.put("discountMode", "cashback")
                } else {
                    jsonObject.put("discountMode", "discount")
                }
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seatList = JSONArray()
        var seatInfo = JSONObject()

        // Adds one object per seat. Seat numbers are sent as integers, and toInt runs outside the
        // try, so text such as "12A" throws out of the builder. A meal seat sends addOnQty "1" and
        // the box price as a Double, e.g. seat "12" with a "250" box gives seatNo 12 and
        // addOnPrice 250.0; other seats send "0" for both.
        for (i in _seatinfo_new!!.indices) {
            seatInfo = JSONObject()
            val seatNumber = _seatinfo_new!![i].get_Seat_Number()
            val seatGender = _seatinfo_new!![i].get_Gender()

            val seat = seatNumber!!.toInt()

            try {
                seatInfo.put("seatNo", seat)
                seatInfo.put("seatGender", seatGender)

                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seatInfo.put("addOnQty", "1")
                    val boxPrice = _seatinfo_new!![i].get_boxprice().toDouble()
                    seatInfo.put("addOnPrice", boxPrice)
                } else {
                    seatInfo.put("addOnQty", "0")
                    seatInfo.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seatList.put(seatInfo)
        }

        try {
            jsonObject.put("seatList", seatList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Builds the same card-style body but without isDynamicFare or the "none" branch, so
     * discountMode depends only on the type and the applicability flags. Seats are encoded as in
     * generateJSONForJazzcash.
     */
    private fun genrate_fornew_card(
        userId: String?,
        user_Type: String?,
        cell_Number: String?,
        bookcode: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            jsonObject.put("bookCode", bookCode)
            jsonObject.put("bookMobileNo", userCellNumber)
            jsonObject.put("accountMobileNo", cell_Number)
            jsonObject.put("platform", "Android")
            jsonObject.put("userID", userId)
            jsonObject.put("userType", user_Type)


            // Type 1 with a general discount sends "discount". Type 1 without one but with wallet
            // allowed sends an empty string. Type 2 with cashback sends "cashback", and every
            // other case sends "discount", e.g. type 2 with cashback off.
            if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                jsonObject.put("discountMode", "discount")
            } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                jsonObject.put("discountMode", "")
            } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                jsonObject.put("discountMode", "cashback")
            } else {
                jsonObject.put("discountMode", "discount")
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seatList = JSONArray()
        var seatInfo = JSONObject()

        for (i in _seatinfo_new!!.indices) {
            seatInfo = JSONObject()
            val seatNumber = _seatinfo_new!![i].get_Seat_Number()
            val seatGender = _seatinfo_new!![i].get_Gender()

            val seat = seatNumber!!.toInt()

            try {
                seatInfo.put("seatNo", seat)
                seatInfo.put("seatGender", seatGender)

                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seatInfo.put("addOnQty", "1")
                    val boxPrice = _seatinfo_new!![i].get_boxprice().toDouble()
                    seatInfo.put("addOnPrice", boxPrice)
                } else {
                    seatInfo.put("addOnQty", "0")
                    seatInfo.put("addOnPrice", "0")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seatList.put(seatInfo)
        }

        try {
            jsonObject.put("seatList", seatList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Body for the card purchase call. Dynamic fare overrides the transaction type, and the seat
     * list is encoded exactly as in the jazz builder.
     */
    private fun generateJSONForCreditCart(
        userId: String?,
        user_Type: String,
        cell_Number: String?,
        bookcode: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            jsonObject.put("bookCode", bookCode)
            jsonObject.put("bookMobileNo", userCellNumber)
            jsonObject.put("accountMobileNo", cell_Number)
            jsonObject.put("platform", "Android")
            jsonObject.put("userID", userId)
            jsonObject.put("userType", user_Type)
            jsonObject.put("isDynamicFare", isDbdDiscount)


            // Dynamic fare sends "none" whatever the type; otherwise the same chain as
            // genrate_fornew_card decides.
            if (isDbdDiscount) {
                jsonObject.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                    jsonObject.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    jsonObject.put("discountMode", "")
                } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                    jsonObject.put("discountMode", "cashback")
                } else {
                    jsonObject.put("discountMode", "discount")
                }
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seatList = JSONArray()
        var seatInfo = JSONObject()

        for (i in _seatinfo_new!!.indices) {
            seatInfo = JSONObject()
            val seatNumber = _seatinfo_new!![i].get_Seat_Number()
            val seatGender = _seatinfo_new!![i].get_Gender()

            val seat = seatNumber!!.toInt()

            try {
                seatInfo.put("seatNo", seat)
                seatInfo.put("seatGender", seatGender)

                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seatInfo.put("addOnQty", "1")
                    val boxPrice = _seatinfo_new!![i].get_boxprice().toDouble()
                    seatInfo.put("addOnPrice", boxPrice)
                } else {
                    seatInfo.put("addOnQty", "0")
                    seatInfo.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seatList.put(seatInfo)
        }

        try {
            jsonObject.put("seatList", seatList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Body for the wallet-app purchase. It has the same fields and discountMode rules as the card
     * builder plus accountEmailId.
     */
    private fun generateJSONForEasyPaisa(
        userId: String?, user_Type: String,
        cell_Number: String?, bookcode: String?, email: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            jsonObject.put("bookCode", bookCode)
            jsonObject.put("bookMobileNo", userCellNumber)
            jsonObject.put("accountMobileNo", cell_Number)
            jsonObject.put("platform", "Android")
            jsonObject.put("userID", userId)
            jsonObject.put("userType", user_Type)
            // accountEmailId is the email returned by the number sheet, not the stored user email.
            jsonObject.put("accountEmailId", email)
            jsonObject.put("isDynamicFare", isDbdDiscount)


            if (isDbdDiscount) {
                jsonObject.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                    jsonObject.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    jsonObject.put("discountMode", "")
                } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                    jsonObject.put("discountMode", "cashback")
                } else {
                    jsonObject.put("discountMode", "discount")
                }
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seatList = JSONArray()
        var seatInfo = JSONObject()

        for (i in _seatinfo_new!!.indices) {
            seatInfo = JSONObject()
            val seatNumber = _seatinfo_new!![i].get_Seat_Number()
            val seatGender = _seatinfo_new!![i].get_Gender()

            val seat = seatNumber!!.toInt()

            try {
                seatInfo.put("seatNo", seat)
                seatInfo.put("seatGender", seatGender)

                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seatInfo.put("addOnQty", "1")
                    val boxPrice = _seatinfo_new!![i].get_boxprice().toDouble()
                    seatInfo.put("addOnPrice", boxPrice)
                } else {
                    seatInfo.put("addOnQty", "0")
                    seatInfo.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seatList.put(seatInfo)
        }

        try {
            jsonObject.put("seatList", seatList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Body for buyTicketWalletV6. It follows the card builder's discountMode rules and seat
     * encoding; accountMobileNo is the cell number passed through the wallet dialog.
     */
    private fun generateJsonForWalletPayment(
        userId: String?,
        user_Type: String,
        cell_Number: String?,
        bookcode: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            jsonObject.put("bookCode", bookCode)
            jsonObject.put("bookMobileNo", userCellNumber)
            jsonObject.put("accountMobileNo", cell_Number)
            jsonObject.put("platform", "Android")
            jsonObject.put("userID", userId)
            jsonObject.put("userType", user_Type)
            jsonObject.put("isDynamicFare", isDbdDiscount)


            // Under dynamic fare the wallet purchase also sends "none", matching the amount
            // checkDaewooWalletPointsForTransaction compared for that case.
            if (isDbdDiscount) {
                jsonObject.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                    jsonObject.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    jsonObject.put("discountMode", "")
                } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                    jsonObject.put("discountMode", "cashback")
                } else {
                    jsonObject.put("discountMode", "discount")
                }
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seatList = JSONArray()
        var seatInfo = JSONObject()

        for (i in _seatinfo_new!!.indices) {
            seatInfo = JSONObject()
            val seatNumber = _seatinfo_new!![i].get_Seat_Number()
            val seatGender = _seatinfo_new!![i].get_Gender()

            val seat = seatNumber!!.toInt()

            try {
                seatInfo.put("seatNo", seat)
                seatInfo.put("seatGender", seatGender)

                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seatInfo.put("addOnQty", "1")
                    val boxPrice = _seatinfo_new!![i].get_boxprice().toDouble()
                    seatInfo.put("addOnPrice", boxPrice)
                } else {
                    seatInfo.put("addOnQty", "0")
                    seatInfo.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seatList.put(seatInfo)
        }

        try {
            jsonObject.put("seatList", seatList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }


    /**
     * Reads the stored token and sends it to the server when Utils.isTokenSendToServer reports it
     * unsent. A null token makes the !! throw during initializeBasicUI.
     */
    private fun sendAndroidDeviceId(): String {
        val context: Context = this
        val android_id = Utils.GetUserToken(context)
        if (!StringUtils.isEmpty(android_id)) {
            if (!Utils.isTokenSendToServer(context)) {
                Utils.sendRegistrationToServer(android_id, context)
            }
        }
        return android_id!!
    }

    /**
     * A dbdFareAmount equal to the fixed marker "-99999999999999" sets buyMode "2" and shows
     * nothing. Any other value, including empty, sets buyMode "1" and goes on to the dialog.
     */
    private fun showDbdDiscountAvailableConfirmationDialog() {
        if (!StringUtils.isEmpty(dbdFareAmount) && dbdFareAmount.equals(
                "-99999999999999",
                ignoreCase = true
            )
        ) {
            buyMode = "2"
            return
        } else {
            buyMode = "1"
        }
        var message: String? = ""
        // A discount message exists only when totalDiscountedFare is set. Example: totalFare
        // "2000" and totalDiscountedFare "1700" give "Rs. 300 discount". Without it the message
        // stays empty and the method returns without a dialog.
        if (!StringUtils.isEmpty(totalDiscountedFare)) {
            val discountAmount = totalFare!!.toInt() - totalDiscountedFare!!.toInt()
            message = "Buy Ticket now and get Rs. $discountAmount discount.\n\n"
        }

        if (StringUtils.isEmpty(message)) {
            return
        }
        // The font file must exist under assets/fonts, or createFromAsset throws before the dialog
        // is shown.
        val dialog = PrettyDialog(this)
            .setTitle("Advance Ticket Discount")
            .setTitleColor(R.color.colorPrimary)
            .setAnimationEnabled(false)
            .setIcon(
                R.drawable.ic_info_outline_white_18dp
            )
            .setMessage(message + "Discount may not be available if you buy later.\n")
            .setTypeface(
                Typeface.createFromAsset(
                    resources.assets,
                    "fonts/Montserrat-Light.otf"
                )
            )
        // The dialog cannot be cancelled, so only the Okay button closes it.
        dialog.setCancelable(false)
        dialog.addButton(
            "Okay",
            R.color.pdlg_color_white,
            R.color.pdlg_color_blue
        ) {
            try {
                dialog.dismiss()
            } catch (ignored: Exception) {
            }
        }
        dialog.show()
    }

    /**
     * Nothing happens when a sheet is dismissed; the progress dialog and all payment fields keep
     * their current state.
     */
    override fun onBottomSheetDismiss() {}
}
