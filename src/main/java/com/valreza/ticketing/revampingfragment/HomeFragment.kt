/*
 * Lets a user pick a departure terminal, an arrival terminal and a travel date, then opens
 * FindBusActivity with them, next to lists of bookings, tickets and recent routes, an image slider
 * and an ads dialog. setUI wires the buttons and calls fetchData. The departures response selects
 * the first terminal and chains into fetchArrivals, and the dates response selects the first date.
 * onMapReady starts location updates. Once a location and the departures both exist, fetchCityName
 * and fetchAddress pick the closest departure terminal in the user's city and apply it through
 * onSheetItemClick, the entry point the pickers also use.
 */
package com.valreza.ticketing.revampingfragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.NewSearchHistoryAdapter
import com.valreza.ticketing.adapter.UserBookingsAdapter
import com.valreza.ticketing.adapter.UserTicketsAdapter
import com.valreza.ticketing.databinding.CancelledDepartureLayoutBinding
import com.valreza.ticketing.databinding.NewHomeFragmentBinding
import com.valreza.ticketing.databinding.ShowDeleteBookingDialogBinding
import com.valreza.ticketing.helper.ItemTouchHelperAdapter
import com.valreza.ticketing.helper.OnStartDragListener
import com.valreza.ticketing.helper.SimpleItemTouchHelperCallback
import com.valreza.ticketing.model.Ads
import com.valreza.ticketing.model.Booking_Info
import com.valreza.ticketing.model.Bus_Departure_And_Arrival
import com.valreza.ticketing.model.DaewooTerminal
import com.valreza.ticketing.model.ScheduleDates
import com.valreza.ticketing.model.Search_history_model
import com.valreza.ticketing.model.SliderImage
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserBookingsResponse
import com.valreza.ticketing.responses.UserTicketsResponse
import com.valreza.ticketing.revamping.FindBusActivity
import com.valreza.ticketing.sheets.SelectDepartureArrivalSheet
import com.valreza.ticketing.sheets.SelectDepartureDatesSheet
import com.valreza.ticketing.ui.CardAdapter
import com.valreza.ticketing.ui.CardAdapter2
import com.valreza.ticketing.ui.NotificationActivity
import com.valreza.ticketing.ui.RefundRequest
import com.valreza.ticketing.ui.WalletActivity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DaewooUtils
import com.valreza.ticketing.utils.DialogUtils
import com.valreza.ticketing.utils.NetworkManager
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own map-ready callback, drag listener and LocationListener. Every selection
 * is held in plain fields, which button clicks, picker results, location callbacks and Volley
 * responses all overwrite. Whichever of these runs last decides what moveToFindBusActivity sends.
 */
class HomeFragment : Fragment(), OnStartDragListener, OnMapReadyCallback,
    LocationListener {
    /**
     * Recent-route entries built by recentHistory. Each call replaces the list with a new one
     * before requesting, so entries from an earlier response never carry over.
     */
    private var mHistoryArrayList: ArrayList<Search_history_model>? = null
    /**
     * Assigned at the start of onMapReady. currentLocation is only set by the location callback
     * registered after that assignment, so the fetchCityName and fetchAddress chain, which draws
     * on the map, can only start once this field exists.
     */
    private lateinit var googleMap: GoogleMap
    private var mapFragment: SupportMapFragment? = null
    lateinit var binding: NewHomeFragmentBinding
    /**
     * Holds three parallel lists: imageUrls, hyperLinkUrls and youTubeUrls. Index i of each
     * describes the same slide, which onRelease relies on when it opens the link at the touched
     * position. Stays null until loadImageSliderFromServer runs with a connection.
     */
    var serverSliderImage: SliderImage? = null
    var customPagerAdapter: CustomPagerAdapter? = null
    /**
     * Drawable resource ids for the fallback slider. loadSliderImages builds them when the server
     * list has no URLs.
     */
    private var localSliderImages: ArrayList<Int>? = null
    /**
     * Read once in onCreate from shared preferences. Later reads of daewoo_no, the cell number or
     * the name use this copy, so a change to the saved user only shows after the fragment is
     * recreated.
     */
    var mDaewooUser: User? = null
    /**
     * Arrival terminals for the current departure, with parallel name and code lists filled in the
     * same loop. Each fetchArrivals response replaces the whole object, so codes always match the
     * departure last sent to the server.
     */
    private var mSelectedArrival: Bus_Departure_And_Arrival? = null
    /**
     * Departure terminals, with parallel name, code, latitude, longitude and refreshment lists
     * filled in one loop. onSheetItemClick and fetchAddress both read position i of several lists
     * as the same terminal.
     */
    private var mSelectedDeparture: Bus_Departure_And_Arrival? = null
    /**
     * Booking dates. get_Date holds the display form and get_Server_Date the server form, with the
     * same index for the same day.
     */
    private var mDates: ScheduleDates? = null
    /**
     * Current selection sent to FindBusActivity. An empty string means nothing is chosen yet,
     * which btnFetchBus checks before it navigates.
     */
    private var mDepartureCode: String = ""
    private var mDepartureName: String = ""
    private var mArrivalName: String = ""
    private var mArrivalCode: String = ""

    /**
     * Which picker was opened last: 0 departure, 1 arrival, 2 date. The click handlers pass it to
     * the sheets, and onSheetItemClick branches on the same codes. fetchData only loads while it
     * is still 0.
     */
    var dataType = 0
    /**
     * Set once a default, sheet pick or location pick fills the departure or the arrival. btnSwap
     * only swaps when both are true, and neither is ever reset to false.
     */
    private var isDepartureSelected = false
    private var isArrivalSelected = false
    /**
     * Kept so onSheetItemClick can dismiss the sheet after a pick. The departure and arrival
     * pickers share this one field, so only the most recently opened sheet is held.
     */
    private var bottomSheetDialog: SelectDepartureArrivalSheet? = null

    /**
     * Built in onCreate and shared by every request that calls loaderVisibility. Any request's
     * dismiss hides it, even while another request is still running.
     */
    private lateinit var dialog: Dialog
    /**
     * First and last server dates of mDates, forwarded as s_date and e_date. For example, server
     * dates [d0, d1, d2] give a start of d0 and an end of d2.
     */
    private var mStartDate: String = ""
    private var mEndDate: String = ""
    /**
     * pickUpDateString is the display form of the chosen date and is what btnFetchBus checks.
     * pickUpDateNumber is the server form, sent as date_String and shown in txtDate.
     */
    private var pickUpDateString: String = ""
    private var pickUpDateNumber: String = ""

    // Whether the nearest terminal lookup has already been run
    private var isNearestTerminalTried: Boolean = false

    /**
     * Held like bottomSheetDialog so the date branch of onSheetItemClick can dismiss it.
     */
    private var datesBottomSheetDialog: SelectDepartureDatesSheet? = null
    /**
     * Ads parsed from the latest loadAdsFromServer response. A new list is made before each
     * request, so ads from earlier responses are dropped.
     */
    var adsArrayList: ArrayList<Ads>? = null
    /**
     * Kept as a field so the close button inside the dialog's own view can dismiss it.
     */
    var adsAlertDialog: AlertDialog? = null
    /**
     * Created in setUI. getUserBooking fills it from each response, and an ItemTouchHelper is
     * attached to its RecyclerView.
     */
    var mAdapter: UserBookingsAdapter? = null
    /**
     * Created and attached like mAdapter. getUserTickets replaces its data on each successful
     * non-empty response.
     */
    var userTicketsAdapter: UserTicketsAdapter? = null
    /**
     * Loads the saved user and builds the progress dialog before any view exists, so the requests
     * started in onViewCreated can show the loader. The !! makes creation throw if no activity is
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
        dialog = activity?.let { DialogUtils.createProgressDialog(it, false) }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. setUI binds the views and starts the departure, date and slider
     * requests. The map branch then decides whether location is used at all, and the ads request
     * goes out last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()

        // When the saved cell number equals this fixed literal, the whole map and location flow is
        // skipped. fusedLocationClient stays uninitialised and no map is requested, which is why
        // onDestroy checks isInitialized before using the client.
        if (mDaewooUser?.get_Cell_Number().toString().equals("03001234567", ignoreCase = true)) {
            binding.mMapView.visibility = View.GONE
        } else {
            binding.mMapView.visibility = View.VISIBLE
            // Initialize the fusedLocationClient object
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

            // Initialize the mapFragment and request a map
            mapFragment =
                childFragmentManager.findFragmentById(com.valreza.ticketing.R.id.map) as SupportMapFragment?
            mapFragment?.getMapAsync(this)

            // Runs in lifecycleScope because isGPSEnabled suspends. The coroutine is cancelled
            // when the fragment is destroyed, so a check in progress never touches a dead binding.
            lifecycleScope.launch {
                // Check if the GPS is enabled
                if (!isGPSEnabled()) {
                    // The dialog only appears while the stored GPS-dialog value is below zero.
                    // Saving 1 afterwards keeps later visits from repeating it, while the inline
                    // warning below is shown every time GPS is off.
                    if (Utils.getGpsDisableDialog(activity) < 0) {
                        showGPSWarningDialog()
                        Utils.saveGpsDisableDialog(activity, 1)
                    }
                    // Tell the user that GPS is disabled
                    activity?.runOnUiThread {
                        binding.warningLayout.visibility = View.VISIBLE
                        binding.txtWarningMessage.text =
                            "GPS is disable.Kindly enable gps to find the nearest terminal."
                    }
                }
            }
        }

        // Lets the user retry after changing settings. If GPS is still off, the dialog shows again
        // whatever the stored value is. If it is on, the warning hides and the map is requested
        // again, which re-runs onMapReady and its permission check.
        binding.btnOpenSetting.setOnClickListener {

            // Check the GPS state off the main thread
            lifecycleScope.launch {
                // Check if the GPS is enabled
                if (!isGPSEnabled()) {
                    // Request the user to enable the GPS
                    if (context != null) {
                        showGPSWarningDialog()
                    }
                } else {
                    binding.warningLayout.visibility = View.GONE
                    val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                    mapFragment?.getMapAsync(this@HomeFragment)
                }
            }
        }
        // The ads dialog only opens once this response arrives, so it can appear on top of
        // whatever setUI has already shown.
        loadAdsFromServer()
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val locationPermissionRequestCode = 1001

    /**
     * Sends the stored push token to the server, but only when a token exists and Utils does not
     * report it as already sent. Any exception is discarded, so a failure leaves the token unsent
     * for a later call.
     */
    private fun sendAndroidId() {
        try {

            val token: String = Utils.GetUserToken(activity)
            if (!StringUtils.isEmpty(token)) {
                if (!Utils.isTokenSendToServer(activity)) {
                    Utils.sendRegistrationToServer(token, activity)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the GPS provider state on Dispatchers.Default and hands the Boolean back to the
     * caller's context. Only GPS_PROVIDER is checked, so network-based location does not count as
     * enabled.
     */
    suspend fun isGPSEnabled(): Boolean {
        return withContext(Dispatchers.Default) {
            val locationManager =
                activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * Shows the custom warning layout with two buttons. Done opens the system location settings,
     * and Cancel only closes the dialog.
     */
    fun showGPSWarningDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.show_warning_dialog, null)
        dialogBuilder.setView(dialogView)

        val btnDone = dialogView.findViewById<TextView>(R.id.btnDone)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)

        val alertDialog = dialogBuilder.create()
        // Clears the window background so only the inflated layout's own background is visible
        // behind the dialog content.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()

        btnDone?.setOnClickListener {
            // Fragment.startActivity throws when the fragment is not attached. Settings therefore
            // only open while isAdded holds, and otherwise the dialog stays up.
            if (isAdded) { // Check if the fragment is added to the activity
                alertDialog.dismiss()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }

        btnCancel?.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Requests the slider list and appends each entry's image, hyperlink and YouTube link to
     * serverSliderImage in lockstep. Without connectivity it returns early, serverSliderImage
     * keeps its previous value and the local slider stays.
     */
    private fun loadImageSliderFromServer() {
        if (!Utils.DETECT_INTERNET_CONNECTION(activity)) {
            return
        }
        // A fresh SliderImage replaces any earlier one, so a second call never appends to an older
        // set of slides.
        serverSliderImage = SliderImage()
        val sliderUrl: String = AppUtils.getHS1
        val str_req: StringRequest = object : StringRequest(sliderUrl, StringRequest@{ response ->
            try {
                // The response can arrive after the user has left. Returning here keeps
                // loadSliderImages from touching the binding of a detached fragment.
                if (!isAdded) {
                    return@StringRequest
                }
                val server_response = JSONObject(response)
                val success = server_response.getBoolean("Success")
                if (success == true) {
                    // optString returns an empty string for a missing key, so an entry without a
                    // link still adds one element to each list and keeps the three indices
                    // aligned.
                    val mJson_Ads = server_response.getJSONArray("HS")
                    if (mJson_Ads.length() > 0) {
                        for (i in 0 until mJson_Ads.length()) {
                            val mArray = mJson_Ads.getJSONObject(i)
                            val url = mArray.optString("sc_image_path")
                            val hyperLink = mArray.optString("sc_image_hyperlink")
                            val youTubeUrl = mArray.optString("sc_youtube_link")
                            if (serverSliderImage != null) {
                                serverSliderImage?.imageUrls?.add(url)
                            }
                            if (serverSliderImage != null) {
                                serverSliderImage?.hyperLinkUrls?.add(hyperLink)
                            }
                            if (serverSliderImage != null) {
                                serverSliderImage?.youTubeUrls?.add(youTubeUrl)
                            }
                        }
                        // Only a non-empty result rebinds the pager. imageCount sets where the
                        // timer wraps, and loadSliderImages swaps in CardAdapter2 and starts
                        // autoplay through loadSlider.
                        if (serverSliderImage != null) {
                            val urls = serverSliderImage?.imageUrls?.size!!
                            if (urls > 0) {
                                imageCount = serverSliderImage?.imageUrls?.size!!
                                loadSliderImages()
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, {
            // Without server sliders the local default slider stays
        }
        ) {}

        // Uses a 5000 ms timeout with Volley's default single retry and a backoff multiplier of 1,
        // so the retry allows 10000 ms before the empty error listener runs.
        str_req.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(str_req)
    }

    /**
     * Parses every ad before showing any. A missing or mistyped field throws JSONException inside
     * the loop, so the catch skips showAdsDialog and no ad appears for that response.
     */
    private fun loadAdsFromServer() {
        if (!Utils.DETECT_INTERNET_CONNECTION(activity)) {
            return
        }
        adsArrayList = ArrayList()
        val specialAdsUrl: String = AppUtils.getspecialAdds
        val str_req: StringRequest =
            object : StringRequest(specialAdsUrl, { response ->
                try {
                    val server_response = JSONObject(response)
                    val success = server_response.getBoolean("Success")
                    if (success == true) {
                        val mJsonAds = server_response.getJSONArray("Ads")
                        for (i in 0 until mJsonAds.length()) {
                            val mAd = Ads()
                            val mObjectAd = mJsonAds.getJSONObject(i)
                            // ad_show_count becomes Ads.counter. showAdsDialog treats -1 as no
                            // limit and any other value as the most times the ad may be shown.
                            mAd.id = mObjectAd.getInt("ad_id")
                            mAd.name = mObjectAd.getString("ad_name")
                            mAd.link = mObjectAd.getString("ad_path")
                            mAd.counter = mObjectAd.getInt("ad_show_count")
                            mAd.complain_id = mObjectAd.getString("compaign_id")
                            adsArrayList!!.add(mAd)
                        }
                        if (adsArrayList != null) {
                            if (adsArrayList!!.size > 0) {
                                showAdsDialog(adsArrayList)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, {
            }
            ) {}

        str_req.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(str_req)
    }

    /**
     * Shows every ad still under its limit as a page of a ViewPager in one dialog. The limit
     * counter is raised for the first ad straight away and for the others only when they are paged
     * to. All exceptions are discarded, so a failure here simply means no dialog.
     */
    private fun showAdsDialog(complains: ArrayList<Ads>?) {
        try {
            val mActivity = activity
            // Showing a dialog on a finishing or destroyed activity throws a window token error.
            // Returning here avoids building the views at all.
            if ((mActivity == null) || mActivity.isFinishing || mActivity.isDestroyed) {
                return
            }
            if ((complains == null) || (complains.size == 0)) {
                return
            }

            // Collect the ads whose shown count has not reached their limit yet
            val sortedComplains = ArrayList<Ads>()

            // Keeps the original order. For example, an ad with ad_show_count 3 and a stored
            // counter of 2 passes and is raised to 3 below. On the next response 3 < 3 fails and
            // the ad is left out. A counter of -1 always passes and is never raised.
            for (i in complains.indices) {
                val ad = complains[i]
                val counter = Utils.GetNewAdsCounter(ad.name, mActivity)
                if (ad.counter == -1) {
                    sortedComplains.add(ad)
                } else if (counter < ad.counter) {
                    sortedComplains.add(ad)
                }
            }
            if (sortedComplains.size > 0) {
                // select first of shorted out lists
                val ad = sortedComplains[0]

                // Increase the shown count of the selected ad
                if (ad.counter != -1) {
                    val mSavedCounter = Utils.GetNewAdsCounter(ad.name, mActivity) + 1
                    Utils.SaveNewAdsCounter(mActivity, ad.name, mSavedCounter)
                }

                // Make this ad shown to true
                ad.isShown = true
                val inflater = LayoutInflater.from(mActivity)
                // Pass null as the parent view because its going to be
                // dialog view
                val dialogView = inflater.inflate(R.layout.ads_dialog_view, null)

                // requireActivity throws if the fragment has detached since the guard above. The
                // outer catch turns that into no dialog.
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(null)
                builder.setView(dialogView)
                val btnCloseDialog = dialogView.findViewById<ImageView>(R.id.btnCloseDialog)
                val mPager = dialogView.findViewById<ViewPager>(R.id.viewPager)
                mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Count each ad once when it is paged to
                        val selectedAd = sortedComplains[position]
                        // The first ad was marked shown when the dialog opened, so paging back to
                        // page 0 does not count it twice. The flag lives on the Ads objects, which
                        // the next loadAdsFromServer response replaces.
                        if (!selectedAd.isShown) {
                            if (selectedAd.counter != -1) {
                                val mSavedCounter = Utils.GetNewAdsCounter(selectedAd.name, mActivity) + 1
                                Utils.SaveNewAdsCounter(mActivity, selectedAd.name, mSavedCounter)
                            }
                            selectedAd.isShown = true
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                // The pager is handed to the adapter so its arrow buttons can move between pages.
                customPagerAdapter = CustomPagerAdapter(requireActivity(), sortedComplains, mPager)
                mPager.adapter = customPagerAdapter
                btnCloseDialog.setOnClickListener {
                    if (adsAlertDialog != null) {
                        adsAlertDialog!!.dismiss()
                    }
                }
                // The activity can start finishing between the first guard and here.
                // BadTokenException covers the window going away during show.
                try {
                    if (!mActivity.isFinishing) {
                        // Create and show the AlertDialog
                        adsAlertDialog = builder.create()
                        adsAlertDialog?.window!!.setBackgroundDrawableResource(
                            android.R.color.transparent
                        )
                        adsAlertDialog?.setCancelable(true)
                        adsAlertDialog?.show()
                    }
                } catch (ignored: WindowManager.BadTokenException) {
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Binds either the server slider or four local drawables to imageViewPager. Only the server
     * path starts autoplay, because only loadSlider schedules the timer and it needs server URLs.
     */
    private fun loadSliderImages() {
        if (!isAdded) return
        // setUI calls this right after starting the server request, so the local set is what shows
        // until a non-empty response calls it again.
        if ((serverSliderImage != null) && (serverSliderImage?.imageUrls?.size!! > 0)) {
            val ca = CardAdapter2(activity, serverSliderImage?.imageUrls!!)
            binding.imageViewPager.adapter = ca
            binding.imageViewPager.setCurrentItem(0, true)
            loadSlider()
        } else {
            localSliderImages = ArrayList()
            localSliderImages?.clear()
            localSliderImages?.add(com.valreza.ticketing.R.drawable.psw_bus)
            localSliderImages?.add(com.valreza.ticketing.R.drawable.new_daewoo_express)
            localSliderImages?.add(com.valreza.ticketing.R.drawable.call_cen)
            localSliderImages?.add(com.valreza.ticketing.R.drawable.valvo)
            val ca = CardAdapter(activity, localSliderImages)
            binding.imageViewPager.adapter = ca
            binding.imageViewPager.setCurrentItem(0, true)

        }
    }

    /**
     * currentPage is the next position the timer will show. imageCount is where it wraps back to
     * 0.
     */
    private var currentPage = 0
    private var delay: Long = 0
    private var imageCount = 0
    /**
     * Bounds of the coverflow scale. Pages away from the centre shrink to 90 percent, and the
     * centred page grows up to 110 percent.
     */
    val mMinimumScale: Float = 0.9f
    val mMaximumScale: Float = 1.1f
    /**
     * Padding used in the coverflow math, taken from each side of the pager width when computing
     * the peek window.
     */
    private val paddingPx: Int = 10
    /**
     * Replaced by scheduleTimer on every start, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private var swipeTimer: Timer = Timer()
    /**
     * Read by stopHandler, which clears all pending callbacks of this handler when it is set.
     */
    private var handler: Handler? = null

    /**
     * Applies the same coverflow transformer and padding setup that setUI applies inline. The
     * worked example of the scale math is next to the setUI copy.
     */
    private fun sliderViewPager() {
        binding.imageViewPager.offscreenPageLimit = 3

        // The scale depends on the pager width, so it is computed per frame from the live parent
        // rather than cached.
        val tr = ViewPager.PageTransformer { page, position ->
            val parent = page.parent as ViewPager
            val viewPagerWidth = parent.width.toFloat()
            val peekOffset =
                viewPagerWidth / (viewPagerWidth - paddingPx * 2) / 2f
            val pagePeek = position + 0.5f

            val scale: Float
            // Pages outside the peek window, such as position 1 or -0.6 on a 1000 px pager, stay
            // at the minimum scale of 0.9.
            scale = if (pagePeek < peekOffset - 0.5f || position > peekOffset) {
                mMinimumScale
            } else if (pagePeek < peekOffset) {
                ((position + 1 - peekOffset) / 0.5f * (mMaximumScale - mMinimumScale) + mMinimumScale)
            } else {
                (peekOffset - position) / 0.5f * (mMaximumScale - mMinimumScale) + mMinimumScale
            }
            page.scaleX = scale
            page.scaleY = scale
        }

        // Turning off clip-to-padding lets the neighbouring pages draw into the padding, so their
        // scaled edges peek in beside the centred page.
        binding.imageViewPager?.setClipToPadding(false)
        binding.imageViewPager?.setPageTransformer(false, tr)
        // end of coverflow code
    }

    /**
     * Starts autoplay for server slides. It records the selected page so the timer can read it,
     * then replaces any running timer before scheduling a new one.
     */
    private fun loadSlider() {
        if (serverSliderImage?.imageUrls != null) {
            if (serverSliderImage?.imageUrls?.size!! > 0) {
                // Set the image count
                imageCount = serverSliderImage?.imageUrls?.size!!

                // Set the current page to the first image
                binding.imageViewPager.setCurrentItem(0, true)

                // Set a page change listener to keep track of the current page
                binding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The timer runnable reads currentPage to choose the item it moves to, so
                        // a manual swipe changes where autoplay continues.
                        currentPage = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // Stop the sliding timer if it's already running
                stopSliding()

                // Schedule a timer to start sliding the images
                scheduleTimer()
            }
        }
    }

    /**
     * Posts a page change to the main thread every 1500 ms, starting after delay, which is 0, so
     * the first change is immediate.
     */
    private fun scheduleTimer() {
        val handler = Handler(Looper.getMainLooper())

        // Create a new Runnable for the timer
        val runnable = Runnable {
            // Wraps before use. With imageCount 3, a currentPage of 3 becomes 0, and the
            // post-increment then passes 0 to setCurrentItem and leaves currentPage at 1.
            if (currentPage == imageCount) {
                currentPage = 0
            }
            binding.imageViewPager?.setCurrentItem(currentPage++, true)
        }

        // Schedule the timer
        swipeTimer = Timer()
        // TimerTask.run executes on the Timer's own thread. Views may only be changed on the main
        // thread, so the change is posted to a main-looper handler.
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, delay, 1500L)
    }

    /**
     * Cancels the timer and purges its task queue. Runnables already posted to the handler still
     * run once, and scheduleTimer must be called to restart.
     */
    private fun stopSliding() {
        // Stop the sliding timer
        swipeTimer.cancel()
        swipeTimer.purge()
    }

    override fun onStop() {
        super.onStop()
        // The handler field is cleared and the swipe timer is cancelled here. onStart schedules it
        // again.
        stopHandler()
        stopSliding()
    }

    /**
     * Clears every pending message and callback of the handler field. It does nothing while that
     * field is null.
     */
    fun stopHandler() {
        if (handler != null) {

            //stop Runnable/thread
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Fills the greeting, wires every button, starts the departure, date and slider loads and sets
     * up both list adapters. It runs from onViewCreated, so everything here binds to the current
     * view.
     */
    fun setUI() {
        var name: String? = null
        if (StringUtils.isEmpty(mDaewooUser?.get_User_Name())) {
            binding.txtUserName.text = "Welcome to Daewoo"
        } else {
            // Takes the first space-separated word. For example, "ali khan" gives "ali" before
            // capitalisation. split always returns at least one element, so the fallback after ?:
            // only applies when the name is null.
            name = mDaewooUser?.get_User_Name()?.split(" ")?.get(0) ?: mDaewooUser?.get_User_Name()
            binding.txtUserName.text = "Hi, " + DaewooUtils.capitalizeFirstLetterOfEachWord(name) + "!"
        }

        binding.btnSelectDeparture.setOnClickListener { v: View? ->
            dataType = 0
            // The picker only opens after fetchDepartures has filled a non-empty list. A tap
            // before the response arrives does nothing.
            if (mSelectedDeparture != null) {
                if (mSelectedDeparture?.get_TERMINAL_NAME()?.size!! > 0) {
                    bottomSheetDialog = SelectDepartureArrivalSheet
                        .newInstance(mSelectedDeparture?.get_TERMINAL_NAME()!!, dataType)
                    bottomSheetDialog?.show(activity?.supportFragmentManager!!, "SelectDepartureArrivalSheet")
                }
            }
        }
        binding.btnSelectArrival.setOnClickListener { v: View? ->
            dataType = 1
            // Arrivals depend on the chosen departure, so this stays inert until fetchArrivals has
            // answered with at least one terminal.
            if (mSelectedArrival != null) {
                if (mSelectedArrival?.get_TERMINAL_NAME()?.size!! > 0) {
                    bottomSheetDialog = SelectDepartureArrivalSheet
                        .newInstance(mSelectedArrival?.get_TERMINAL_NAME()!!, dataType)
                    bottomSheetDialog?.show(activity?.supportFragmentManager!!, "SelectDepartureArrivalSheet")
                }
            }
        }
        binding.btnSelectDate.setOnClickListener { v: View? ->
            dataType = 2
            // The sheet gets the server-form dates. onSheetItemClick later puts the tapped string
            // into txtDate and reads both date lists at the tapped position.
            if (mDates != null) {
                if (mDates?.get_Date()?.size!! > 0) {
                    datesBottomSheetDialog = SelectDepartureDatesSheet
                        .newInstance(mDates?.get_Server_Date()!!, dataType)
                    datesBottomSheetDialog?.show(activity?.supportFragmentManager!!, "SelectDepartureDatesSheet")
                }
            }
        }
        // Needs both selections. Code and name move as pairs, so each code keeps its own name, and
        // both labels are refreshed.
        binding.btnSwap.setOnClickListener { v: View? ->
            if ((isDepartureSelected == true) && (isArrivalSelected == true)) {
                // Swap Departure And Arrival
                var tempCode = mDepartureCode
                var tempName = mDepartureName
                mDepartureCode = mArrivalCode
                mDepartureName = mArrivalName
                mArrivalCode = tempCode
                mArrivalName = tempName
                binding.txtDeparture.text = mDepartureName
                binding.txtArrival.text = mArrivalName
            }
        }
        binding.btnNotification.setOnClickListener { v: View? -> startActivity(Intent(requireContext(), NotificationActivity::class.java)) }
        binding.btnWallet.setOnClickListener { v: View? -> startActivity(Intent(requireContext(), WalletActivity::class.java)) }

        // Book A Bus Activity
        binding.btnFetchBus.setOnClickListener { v: View? ->
            if (Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                if (StringUtils.isEmpty(mDepartureCode)) {
                    Utils.TOAST_ERROR(
                        requireContext(),
                        "" + resources.getString(R.string.enter_departure_loc)
                    )
                } else if (StringUtils.isEmpty(mArrivalCode)) {
                    Utils.TOAST_ERROR(
                        requireContext(),
                        "" + resources.getString(R.string.enter_arrival_loc)
                    )
                } else if (StringUtils.isEmpty(pickUpDateString)) {
                    Utils.TOAST_ERROR(
                        requireContext(),
                        "" + resources.getString(R.string.enter_pick_up_date)
                    )
                } else {
                    moveToFindBusActivity()
                }
            } else {
                Utils.TOAST_ERROR(
                    requireContext(),
                    "" + resources.getString(R.string.no_internet_connection)
                )
            }
        }


        // fetchData starts the departure and date requests. Their callbacks arrive later, so the
        // adapters below are created before any response can fill them.
        fetchData()
        mAdapter = UserBookingsAdapter(requireContext())
        // The cast requires both adapters to implement ItemTouchHelperAdapter, and the callback
        // routes swipe and drag gestures to them.
        val callback = SimpleItemTouchHelperCallback(mAdapter as ItemTouchHelperAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvBookings)
        binding.rvBookings.adapter = mAdapter


        userTicketsAdapter = UserTicketsAdapter(requireContext())
        val callBackTickets = SimpleItemTouchHelperCallback(userTicketsAdapter as ItemTouchHelperAdapter)
        val touchHelperTickets = ItemTouchHelper(callBackTickets)
        touchHelperTickets.attachToRecyclerView(binding.rvTickets)
        binding.rvTickets.adapter = userTicketsAdapter

        binding.txtUserName.setOnClickListener { }

        // Any exception from the slider setup is caught here, so a slider failure cannot escape
        // setUI.
        try {
            // Starts the async server request, binds the local slider at once, then tries
            // autoplay. loadSlider does nothing until server URLs exist.
            loadImageSliderFromServer()
            loadSliderImages()
            loadSlider()
            binding.imageViewPager.offscreenPageLimit = 3
            // Example on a 1000 px pager: peekOffset = 1000/980/2 ≈ 0.5102. Position 0 takes the
            // middle branch: (1 − 0.5102)/0.5 × 0.2 + 0.9 ≈ 1.096. Position 0.3 takes the last
            // branch: (0.5102 − 0.3)/0.5 × 0.2 + 0.9 ≈ 0.984. The peak of 1.1 is at position ≈
            // 0.0102, where both branches meet.
            val tr = ViewPager.PageTransformer { page, position ->
                val parent = page.parent as ViewPager
                val viewPagerWidth = parent.width.toFloat()
                val peekOffset =
                    viewPagerWidth / (viewPagerWidth - paddingPx * 2) / 2f
                val pagePeek = position + 0.5f

                val scale: Float
                scale = if (pagePeek < peekOffset - 0.5f || position > peekOffset) {
                    mMinimumScale
                } else if (pagePeek < peekOffset) {
                    ((position + 1 - peekOffset) / 0.5f * (mMaximumScale - mMinimumScale) + mMinimumScale)
                } else {
                    (peekOffset - position) / 0.5f * (mMaximumScale - mMinimumScale) + mMinimumScale
                }
                page.scaleX = scale
                page.scaleY = scale
            }

            binding.imageViewPager?.setClipToPadding(false)
            binding.imageViewPager?.setPageTransformer(false, tr)
            // end of coverflow code
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sends the fields as they stand at call time. Callers must have set the departure and arrival
     * codes and names first, and the date extras come from the current pickUpDate and
     * mStart/mEndDate values.
     */
    private fun moveToFindBusActivity() {
        val mIntent = Intent(requireContext(), FindBusActivity::class.java)
        val mBundle = Bundle()
        mIntent.putExtra("_From_Book_A_Bus_Activity", true)
        mIntent.putExtra("date", pickUpDateString)
        mIntent.putExtra("departureid", mDepartureCode)
        mIntent.putExtra("arrivalid", mArrivalCode)
        mIntent.putExtra("date_String", pickUpDateNumber)
        mIntent.putExtra("refreshmentStatus", false)
        mIntent.putExtra("bookseat", "book")
        mIntent.putExtra("depart", mDepartureName)
        mIntent.putExtra("arrival", mArrivalName)
        mIntent.putExtra("s_depart", mDepartureName)
        mIntent.putExtra("s_arrival", mArrivalName)
        mIntent.putExtra("s_date", mStartDate)
        mIntent.putExtra("e_date", mEndDate)
        mIntent.putExtras(mBundle)
        // Hides any loader still showing from a pending terminal or date request before leaving
        // the screen.
        dismissProgressDialog()
        startActivity(mIntent)
    }

    /**
     * Restarts autoplay only when server slides exist. The local slider is never auto-advanced.
     */
    override fun onStart() {
        super.onStart()
        if ((serverSliderImage?.imageUrls?.size ?: 0) > 0) {
            stopSliding()
            scheduleTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Bookings, tickets and the search history reload on every resume, so returning from a
        // purchase or refund screen shows current data. The 150 ms delay lets the view settle
        // before bookings and tickets load, and isAdded guards a fragment left during that delay.
        if (mDaewooUser != null && !StringUtils.isEmpty(mDaewooUser!!.daewoo_no)) {
            android.os.Handler(
                Looper.getMainLooper()
            ).postDelayed({
                if (!isAdded) return@postDelayed
                // Bookings and tickets are both requested with daewoo_no as the user id.
                val mPDM: String = mDaewooUser?.daewoo_no.toString()
                getUserBooking(mPDM)
            }, 150)
            android.os.Handler(
                Looper.getMainLooper()
            ).postDelayed({
                if (!isAdded) return@postDelayed
                val mPDM: String = mDaewooUser?.daewoo_no.toString()
                getUserTickets(mPDM)
            }, 150)
            recentHistory()
        }
    }

    /**
     * Applies a picker result or a location pick. dataType 0 sets the departure and reloads
     * arrivals, 1 sets the arrival, and any other value sets the date. Returns early once the
     * fragment is detached.
     */
    fun onSheetItemClick(itemPosition: Int, terminalName: String, dataType: Int) {
        if (!isAdded) return
        when (dataType) {
            0 -> {
                bottomSheetDialog?.dismiss()
                binding.txtDeparture.text = terminalName
                // terminalName must appear in the departure name list. The code list is read at
                // the same index, so a missing name gives -1 and the get throws.
                val mIndex = mSelectedDeparture?.get_TERMINAL_NAME()?.indexOf(terminalName)

                // Set selected departure terminal name
                mDepartureName = terminalName

                // Store departure code, departure to server and also for fetch arrivals from server
                mDepartureCode = mSelectedDeparture?.get_TERMINAL_CODE()?.get(mIndex!!)!!
                // Selecting a departure reloads arrivals. When that response succeeds it replaces
                // mSelectedArrival and overwrites the arrival with the first terminal for the new
                // departure.
                isDepartureSelected = true

                // Fetch Terminal Arrivals against selected departure code.
                fetchArrivals(mDepartureCode)
            }

            1 -> {
                bottomSheetDialog?.dismiss()
                binding.txtArrival.text = terminalName
                val mIndex = mSelectedArrival?.get_TERMINAL_NAME()?.indexOf(terminalName)
                mArrivalName = terminalName
                mArrivalCode = mSelectedArrival?.get_TERMINAL_CODE()?.get(mIndex!!)!!
                isArrivalSelected = true
            }

            else -> {
                datesBottomSheetDialog?.dismiss()
                binding.txtDate.text = terminalName
                // itemPosition indexes both date lists, so the display and server forms of one day
                // are stored together.
                pickUpDateString = mDates?.get_Date()!![itemPosition]
                pickUpDateNumber = mDates?.get_Server_Date()!![itemPosition]
                // For example, with server dates [d0, d1, d2] the range becomes d0 to d2 whatever
                // day was tapped.
                if (pickUpDateString != "") {
                    mStartDate = mDates?.get_Server_Date()!![0]!!
                    mEndDate = mDates?.get_Server_Date()!![mDates?.get_Server_Date()?.size!! - 1]
                }
            }
        }
    }

    /**
     * Loads departures and dates only while dataType is 0. Once a user has opened the arrival or
     * date picker, a later setUI call starts neither load.
     */
    private fun fetchData() {
        if (dataType == 0) {
            // Fetch Departures From Server
            fetchDepartures()

            // Fetch Dates From server
            datesFromServer()
        }
    }

    /**
     * Shows or hides the shared progress dialog. It is skipped when the dialog is not yet built or
     * the fragment is detached, and any window exception is logged rather than thrown.
     */
    fun loaderVisibility(visibility: Boolean) {
        try {
            if (!::dialog.isInitialized) return
            if (!isAdded) return
            if (visibility) {
                if (!dialog.isShowing) dialog.show()
            } else {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Log.e("TAG", "loaderVisibility: " + e.message)
        }
    }

    /**
     * Loads every departure terminal and selects the first by default, which then chains into
     * fetchArrivals. The loader stays up until a dismiss runs, and fetchArrivals dismisses it
     * again on its own response.
     */
    private fun fetchDepartures() {
        val fetchDeparturesUrl = Config.Base_Url_Phone_API_2 + "api/terminal/getDepartures?pDoPFrc=0"
        loaderVisibility(true)
        val str_req: JsonObjectRequest = object : JsonObjectRequest(
            fetchDeparturesUrl,
            null,
            JsonObjectRequest@{ response ->
                try {
                    if (!isAdded) return@JsonObjectRequest
                    val status = response.getBoolean("Success")
                    if (status == true) {
                        dismissProgressDialog()
                        val mJsonResponse = response.getJSONArray("Response")
                        // A new object replaces the old one. The clears leave the lists empty
                        // before the loop fills code, name, latitude, longitude and refreshment at
                        // matching indices.
                        mSelectedDeparture = Bus_Departure_And_Arrival()
                        mSelectedDeparture?.get_TERMINAL_NAME()?.clear()
                        mSelectedDeparture?.get_TERMINAL_CODE()?.clear()
                        mSelectedDeparture?.get_REFRESHMENT_STATUS()?.clear()
                        for (i in 0 until mJsonResponse.length()) {
                            mSelectedDeparture?.get_TERMINAL_CODE()
                                ?.add(mJsonResponse.getJSONObject(i).getString("TERMINAL_CODE"))
                            mSelectedDeparture?.get_TERMINAL_NAME()
                                ?.add(mJsonResponse.getJSONObject(i).getString("TERMINAL_NAME"))
                            mSelectedDeparture?.get_TERMINAL_LATITUDE()
                                ?.add(mJsonResponse.getJSONObject(i).getString("lattitude"))
                            mSelectedDeparture?.get_TERMINAL_LONGITUDE()
                                ?.add(mJsonResponse.getJSONObject(i).getString("longitude"))
                            mSelectedDeparture?.get_REFRESHMENT_STATUS()
                                ?.add(mJsonResponse.getJSONObject(i).getBoolean("REFRESHMENT_STATUS"))
                        }
                        // Defaults to the first terminal so the screen can search right away. The
                        // nearest-terminal pick from fetchAddress may replace it later.
                        if (mSelectedDeparture!!.get_TERMINAL_CODE().size > 0) {
                            mDepartureName = mSelectedDeparture?.get_TERMINAL_NAME()
                                ?.get(0).toString()
                            mDepartureCode = mSelectedDeparture?.get_TERMINAL_CODE()
                                ?.get(0).toString()

                            // Set Departure Selected to true
                            isDepartureSelected = true

                            // Set default departure to user interface
                            binding.txtDeparture.text = mDepartureName

                            // Fetch arrivals for the selected departure.
                            fetchArrivals(mDepartureCode)
                        }
                    } else {
                        // On a failed status the loader is only dismissed when the response
                        // carries an Info message to show.
                        if (!response.isNull("Info")) {
                            Utils.TOAST_ERROR(requireContext(), "" + response.getString("Info"))
                            dismissProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    dismissProgressDialog()
                }
            }, JsonObjectRequest@{
            if (!isAdded) return@JsonObjectRequest
            Utils.TOAST_ERROR_RESPONSE(
                activity,
                "Unable to get departures. Please try again. "
            )
            dismissProgressDialog()
        }
        ) {
            // Every request to the terminal and schedule API sends this JSON content type header.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json; charset=UTF-8"
                return headers
            }
        }
        // 25000 ms timeout with one default retry. With a backoff multiplier of 1 the retry allows
        // 50000 ms, so an error toast can take over a minute to appear.
        str_req.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(str_req)
    }

    /**
     * Parses the same departure JSON from a stored string instead of the network. It returns
     * quietly on an empty string, and a JSONException thrown here passes to the caller.
     */
    private fun fetchDeparturesFromLocalDevice(departureResponse: String) {
        if (!isAdded) return
        if (StringUtils.isEmpty(departureResponse)) return
        val response = JSONObject(departureResponse)
        val mJsonResponse = response.getJSONArray("Response")
        mSelectedDeparture = Bus_Departure_And_Arrival()
        mSelectedDeparture?.get_TERMINAL_NAME()?.clear()
        mSelectedDeparture?.get_TERMINAL_CODE()?.clear()
        mSelectedDeparture?.get_REFRESHMENT_STATUS()?.clear()
        for (i in 0 until mJsonResponse.length()) {
            mSelectedDeparture?.get_TERMINAL_CODE()
                ?.add(mJsonResponse.getJSONObject(i).getString("TERMINAL_CODE"))
            mSelectedDeparture?.get_TERMINAL_NAME()
                ?.add(mJsonResponse.getJSONObject(i).getString("TERMINAL_NAME"))
            mSelectedDeparture?.get_TERMINAL_LATITUDE()
                ?.add(mJsonResponse.getJSONObject(i).getString("lattitude"))
            mSelectedDeparture?.get_TERMINAL_LONGITUDE()
                ?.add(mJsonResponse.getJSONObject(i).getString("longitude"))
            mSelectedDeparture?.get_REFRESHMENT_STATUS()
                ?.add(mJsonResponse.getJSONObject(i).getBoolean("REFRESHMENT_STATUS"))
        }
        if (mSelectedDeparture!!.get_TERMINAL_CODE().size > 0) {
            mDepartureName = mSelectedDeparture?.get_TERMINAL_NAME()?.get(0).toString()
            mDepartureCode = mSelectedDeparture?.get_TERMINAL_CODE()
                ?.get(0).toString()

            // Set Departure Selected to true
            isDepartureSelected = true

            // Set default departure to user interface
            binding.txtDeparture.text = mDepartureName

            // Fetch arrivals for the selected departure.
            fetchArrivals(mDepartureCode)
        }
    }

    private fun fetchArrivals(departureCode: String?) {
        // The departure code is put into the query string as it is.
        val fetchArrivalsUrl = Config.Base_Url_Phone_API_2 + "api/terminal/getArrivals?Departure=" + departureCode + "&doSync=0"
        loaderVisibility(true)
        val str_req: JsonObjectRequest = object : JsonObjectRequest(
            fetchArrivalsUrl, null,
            JsonObjectRequest@{ response ->
                try {
                    if (!isAdded) return@JsonObjectRequest
                    val status = response.getBoolean("Success")
                    // Replaced before the status check, so a failed response leaves an empty
                    // arrival list and the arrival picker will not open until a later success.
                    mSelectedArrival = Bus_Departure_And_Arrival()
                    if (status) {
                        val mJsonResponse = response.getJSONArray("Response")
                        mSelectedArrival?.get_TERMINAL_NAME()?.clear()
                        mSelectedArrival?.get_TERMINAL_CODE()?.clear()
                        for (i in 0 until mJsonResponse.length()) {
                            mSelectedArrival?.get_TERMINAL_CODE()
                                ?.add(mJsonResponse.getJSONObject(i).getString("TERMINAL_CODE"))
                            mSelectedArrival?.get_TERMINAL_NAME()
                                ?.add(mJsonResponse.getJSONObject(i).getString("TERMINAL_NAME"))
                        }
                        // Defaults the arrival to the first terminal returned for this departure.
                        if (mSelectedArrival?.get_TERMINAL_NAME() != null && mSelectedArrival?.get_TERMINAL_NAME()?.size?:0 > 0) {
                            mArrivalName = mSelectedArrival?.get_TERMINAL_NAME()?.get(0).toString()
                            mArrivalCode = mSelectedArrival?.get_TERMINAL_CODE()?.get(0).toString()
                            binding.txtArrival.text = mArrivalName

                            // Mark the default arrival as selected
                            isArrivalSelected = true
                        }

                        // Fetch nearest departure from your current location.
                        var mLocation: Location? = null
                        // Starts the city lookup from this side for the case where a location
                        // arrived before the terminal lists. The location callback covers the
                        // opposite order.
                        if (currentLocation != null) {
                            if (!isNearestTerminalTried) {
                                mLocation = currentLocation
                                fetchCityName(mLocation!!)
                            }
                        }
                        dismissProgressDialog()
                    } else {
                        if (!response.isNull("Info")) {
                            Utils.TOAST_ERROR(requireContext(), "" + response.getString("Info"))
                            dismissProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Daewoo Express App", "exception GET_PICKUP_And_DropOff_Locations: ")
                    try {
                        dismissProgressDialog()
                    } catch (ignored: Exception) {
                    }
                }
            }, JsonObjectRequest@{
            if (!isAdded) return@JsonObjectRequest
            dismissProgressDialog()
            Utils.TOAST_ERROR_RESPONSE(
                activity,
                "" + resources.getString(R.string.slow_internet)
            )
        }
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json; charset=UTF-8"
                return headers
            }
        }
        str_req.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(str_req)
    }

    /**
     * Loads the selectable booking dates and defaults to the first. Unlike the terminal requests,
     * its success path does not dismiss the loader itself.
     */
    private fun datesFromServer() {
        val getBookingsUrl = Config.Base_Url_Phone_API_2 + "api/schedule/getBookingDates"
        loaderVisibility(true)
        val str_req: JsonObjectRequest = object : JsonObjectRequest(
            getBookingsUrl, null, JsonObjectRequest@{ response ->
                try {
                    if (!isAdded) return@JsonObjectRequest
                    val status = response.getBoolean("Success")
                    if (status == true) {
                        mDates = ScheduleDates()
                        val mJSONAry = response.getJSONArray("Response")
                        mDates?.get_Date()?.clear()
                        mDates?.get_Server_Date()?.clear()
                        for (i in 0 until mJSONAry.length()) {
                            mDates?.get_Date()?.add(mJSONAry.getJSONObject(i).getString("date"))
                            mDates?.get_Server_Date()
                                ?.add(mJSONAry.getJSONObject(i).getString("sdate"))
                        }
                        // txtDate shows the server form. pickUpDateString only fills the start and
                        // end range when its display form is non-empty.
                        if (mDates?.get_Server_Date()?.size!! > 0) {
                            pickUpDateString = mDates?.get_Date()!![0]
                            pickUpDateNumber = mDates?.get_Server_Date()!![0]
                            if (!StringUtils.isEmpty(pickUpDateString)) {
                                mStartDate = mDates?.get_Server_Date()!![0]!!
                                mEndDate = mDates?.get_Server_Date()!![mDates?.get_Server_Date()?.size!! - 1]
                                binding.txtDate.text = pickUpDateNumber
                            }
                        }
                    } else {
                        if (!response.isNull("Info")) {
                            Utils.TOAST_ERROR(requireContext(), "" + response.getString("Info"))
                            dismissProgressDialog()
                        }
                    }
                } catch (e: Exception) {
                    dismissProgressDialog()
                }
            }, JsonObjectRequest@{
            if (!isAdded) return@JsonObjectRequest
            Utils.TOAST_ERROR_RESPONSE(
                activity,
                "Unable to get dates. Please try again."
            )
            dismissProgressDialog()
        }
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json; charset=UTF-8"
                return headers
            }
        }

        str_req.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(str_req)
    }

    /**
     * Same parsing as datesFromServer, from a stored JSON string. It returns quietly when the
     * string is empty or the fragment is detached.
     */
    private fun datesFromLocalDevices(mAlreadyDate: String) {
        if (!isAdded) return
        if (StringUtils.isEmpty(mAlreadyDate)) return
        val response = JSONObject(mAlreadyDate)
        val status = response.getBoolean("Success")
        if (status == true) {
            mDates = ScheduleDates()
            val mJSONAry = response.getJSONArray("Response")
            mDates?.get_Date()?.clear()
            mDates?.get_Server_Date()?.clear()
            for (i in 0 until mJSONAry.length()) {
                mDates?.get_Date()?.add(mJSONAry.getJSONObject(i).getString("date"))
                mDates?.get_Server_Date()?.add(mJSONAry.getJSONObject(i).getString("sdate"))
            }
            if (mDates?.get_Server_Date()?.size!! > 0) {
                pickUpDateString = mDates?.get_Date()!![0]
                pickUpDateNumber = mDates?.get_Server_Date()!![0]
                if (!StringUtils.isEmpty(pickUpDateString)) {
                    mStartDate = mDates?.get_Server_Date()!![0]!!
                    mEndDate = mDates?.get_Server_Date()!![mDates?.get_Server_Date()?.size!! - 1]
                    binding.txtDate.text = pickUpDateNumber
                }
            }
        }
    }

    /**
     * Fetches the user's bookings. The section is visible only when the response succeeds and
     * holds at least one booking, and every other outcome hides it.
     */
    private fun getUserBooking(mPDMNumber: String) {
        // Recycler View get Bookings
        binding.rvBookings.setLayoutManager(LinearLayoutManager(requireContext()))
        val url_getUserBooking = Config.Base_Url_Phone_API_2 + "api/booking/mybookings?pdmno=" + mPDMNumber
        val stringRequest: JsonObjectRequest =
            object : JsonObjectRequest(url_getUserBooking, null, JsonObjectRequest@{ response ->
                if (!isAdded) return@JsonObjectRequest
                try {
                    if (response != null) {
                        val success = response.optBoolean("Success")
                        if (success == true) {
                            // Gson maps the whole JSON object to UserBookingsResponse, whose
                            // success flag is checked again below.
                            val userBookingsResponse = Gson().fromJson(
                                response.toString(), UserBookingsResponse::class.java
                            )

                            if ((userBookingsResponse != null) && (userBookingsResponse.success == true)) {
                                // Make data adapter
                                if ((userBookingsResponse.userBookings?.size ?: 0) > 0) {
                                    val userBooking = userBookingsResponse.userBookings
                                    mAdapter?.setBookingData(userBooking)
                                    binding.myBookingLayout.visibility = View.VISIBLE
                                    // Returning here skips the GONE assignment that every
                                    // unsuccessful or empty path falls through to.
                                    return@JsonObjectRequest
                                }
                            }
                            binding.myBookingLayout.visibility = View.GONE
                        } else {
                            binding.myBookingLayout.visibility = View.GONE
                        }
                    } else {
                        binding.myBookingLayout.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    binding.myBookingLayout.visibility = View.GONE
                }
            }, JsonObjectRequest@{
            if (!isAdded) return@JsonObjectRequest
            binding.myBookingLayout.visibility = View.GONE
        }
        ) {}
        // 20000 ms timeout, so the single default retry allows 40000 ms before the error listener
        // hides the section.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Same visibility rule as getUserBooking, applied to tickets, the tickets adapter and
     * myTicketsLayout.
     */
    private fun getUserTickets(mPDMNumber: String) {
        binding.rvTickets.setLayoutManager(LinearLayoutManager(requireContext()))
        val url_getUserTickets = Config.Base_Url_Phone_API_2 + "api/ticket/getTickets?userId=" + mPDMNumber
        val stringRequest: JsonObjectRequest =
            object : JsonObjectRequest(url_getUserTickets, null, JsonObjectRequest@{ response ->
                try {
                    if (!isAdded) return@JsonObjectRequest
                    if (response != null) {
                        val success = response.optBoolean("Success")
                        if (success == true) {
                            val userTicketsResponse = Gson().fromJson(
                                response.toString(), UserTicketsResponse::class.java
                            )
                            if ((userTicketsResponse != null) && (userTicketsResponse.success == true)) {
                                if ((userTicketsResponse.tickets?.size ?: 0) > 0) {
                                    val mTicketArrayList = userTicketsResponse.tickets
                                    userTicketsAdapter?.setTicketData(mTicketArrayList)
                                    binding.myTicketsLayout.visibility = View.VISIBLE
                                    return@JsonObjectRequest
                                }
                            }
                            binding.myTicketsLayout.visibility = View.GONE
                        } else {
                            binding.myTicketsLayout.visibility = View.GONE
                        }
                    } else {
                        binding.myTicketsLayout.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    binding.myTicketsLayout.visibility = View.GONE
                }
            }, JsonObjectRequest@{
            if (!isAdded) return@JsonObjectRequest
            binding.myTicketsLayout.visibility = View.GONE
        }
        ) {}
        stringRequest.retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Shows a confirmation dialog. Confirming deletes the booking with pD_Number as the user id,
     * and the !! on bookCode and bookingTerminal throws if either is null.
     */
    fun onDeleteBookingClicked(
        bookCode: String?,
        bookingTerminal: String?,
        bookingNo: String?,
        position: Int
    ) {
        // This local binding hides the fragment's binding inside the method. Only the dialog's
        // views are reachable here.
        val binding = ShowDeleteBookingDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.YourCustomStyle)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        binding.txtDetailMessage.text =
            "Are you sure you want to delete this booking ? Your booking number is $bookingNo. Your booking will no longer will be available."
        dialog.show()
        binding.txtClose.setOnClickListener { view: View? -> dialog.dismiss() }
        binding.setButton.setOnClickListener { view: View? ->
            dialog.dismiss()
            val mPDM: String = mDaewooUser?.pD_Number.toString()
            deleteUserBooking(mPDM, bookCode!!, bookingTerminal!!, position)
        }
    }

    fun onViewTicketsClick(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
    }

    /**
     * Passes the booking number, the user's cell number and email, the bus type and the travel
     * time to NetworkManager.verifyBooking.
     */
    fun onBuyBookingClicked(
        bookCode: String?,
        bookingNumber: String?,
        bookingIssued: String?,
        bookingCanceled: String?,
        bookingTerminal: String?,
        departure: String?,
        arrival: String?,
        info: Booking_Info?,
        busType: String,
        travelTime: String
    ) {
        val mNetWorkManager = NetworkManager(requireContext())
        mNetWorkManager.verifyBooking(
            bookingNumber.toString(),
            mDaewooUser?.get_Cell_Number().toString(),
            mDaewooUser?.get_User_Email().toString(), busType, travelTime
        )
    }

    /**
     * Option 1 cancels the ticket on the server. Any other value opens RefundRequest with the
     * ticket's code, date, seat, number and terminal. The amount is fixed at "0", the time at
     * "00:00", and departure and arrival are empty.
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
            // Cancel Ticket
            // Call webservice to cancel Ticket
            call_webservice_for_cancel_ticket(
                ticketCode.toString(),
                ticketDate.toString(),
                terminal.toString(),
                seat.toString(),
                mDaewooUser?.getPD_Number().toString(),
                mDaewooUser?.getUSER_TYPE().toString(),
                ticketNo.toString()
            )
        } else {
            // Request for Refund
            AppController.flg2 = true
            val mIntent = Intent(activity, RefundRequest::class.java)
            // The !! throws when no user was saved. The cancel branch above uses ?. and sends
            // "null" strings instead.
            mIntent.putExtra("mobile_no", mDaewooUser!!.get_Cell_Number())
            mIntent.putExtra("Booking_name", mDaewooUser!!.get_User_Name())
            mIntent.putExtra("amount", "0")
            mIntent.putExtra("booking_no", ticketCode)
            mIntent.putExtra("depar_date", ticketDate)
            mIntent.putExtra("depar_time", "00:00")
            mIntent.putExtra("pDeparture", "")
            mIntent.putExtra("pArrival", "")
            mIntent.putExtra("pSeats", seat)
            mIntent.putExtra("ticketCode", ticketCode)
            mIntent.putExtra("ticketNo", ticketNo)
            mIntent.putExtra("ticketTerminal", terminal)
            startActivity(mIntent)
        }
    }

    /**
     * Hides the shared loader and swallows any exception, so response handlers can call it from
     * any branch.
     */
    private fun dismissProgressDialog() {
        try {
            loaderVisibility(false)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Asks the server to cancel a booking. On success it reloads the bookings list with pD_Number
     * and toasts. On failure it toasts the server's Response message.
     */
    private fun deleteUserBooking(
        daewooNumber: String,
        bookmCode: String,
        bookmTerminal: String,
        position: Int
    ) {
        val delURL =
            Config.Base_Url_Phone_API_2 + "api/booking/stdCancelBooking?pdmNO=" + daewooNumber + "&bookCode=" + bookmCode
        loaderVisibility(true)
        val str_req: JsonObjectRequest = object : JsonObjectRequest(delURL, null, JsonObjectRequest@{ response ->
            try {
                if (!isAdded) return@JsonObjectRequest
                val status = response.getBoolean("Success")
                // Read before the status check, so a response without "Response" throws
                // JSONException even on success, and only the loader is dismissed.
                val mMessage = response.getString("Response")
                if (status == true) {
                    dismissProgressDialog()

                    // Refresh the list
                    getUserBooking(mDaewooUser?.getPD_Number().toString())
                    Toast.makeText(requireContext(), "Deleted Successfully", Toast.LENGTH_LONG)
                        .show()
                } else {
                    dismissProgressDialog()
                    Utils.TOAST_ERROR_RESPONSE(requireContext(), "" + mMessage)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                dismissProgressDialog()
            }
        }, JsonObjectRequest@{ error ->
            if (!isAdded) return@JsonObjectRequest
            dismissProgressDialog()
            Log.e("", "exception in Login User Login_Activity: ")
            // A timeout shows the no-response toast and then the generic failure toast as well.
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(
                    requireContext(),
                    "" + resources.getString(R.string.no_response_from_server)
                )
            }
            Utils.TOAST_ERROR_RESPONSE(requireContext(), "Unable to delete. Please try again.")
        }
        ) {}
        str_req.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(str_req)
    }

    // Fetch the user's recent tickets and show them as search history
    private fun recentHistory() {
        // Looks up recent tickets by the user's cell number and shows them as tappable routes.
        // With no saved cell number it returns before any request.
        mHistoryArrayList = ArrayList()
        mHistoryArrayList?.clear()
        if (StringUtils.isEmpty(mDaewooUser?.get_Cell_Number())) {
            return
        }
        val mHistoryUrl =
            Config.Base_Url_Phone_API_2 + "api/ticket/getRecentTickets?userId=" + mDaewooUser?.get_Cell_Number()
        val mHistoryRequest: JsonObjectRequest = object : JsonObjectRequest(mHistoryUrl, null, JsonObjectRequest@{ response ->
            try {
                if (response.getBoolean("Success")) {
                    val mTickets = response.getJSONArray("Tickets")
                    if (mTickets.length() > 0) {
                        for (i in 0 until mTickets.length()) {
                            // The ids must be numeric strings. A non-numeric value throws, and the
                            // catch leaves the list partly filled and the section's visibility
                            // unchanged.
                            val departureId = mTickets.getJSONObject(i).getString("TICKETM_DEPARTURE").toInt()
                            val arrivalId = mTickets.getJSONObject(i).getString("TICKETM_ARRIVAL").toInt()
                            val ticketDate = mTickets.getJSONObject(i).getString("TICKETM_DATE")
                            val departure = mTickets.getJSONObject(i).getString("DEP")
                            val arrival = mTickets.getJSONObject(i).getString("ARR")
                            mHistoryArrayList?.add(
                                Search_history_model(departureId, arrivalId, ticketDate, departure, arrival)
                            )
                        }
                    }
                    // A successful response with no tickets hides the section. A failed status or
                    // network error leaves it as it was.
                    if (mHistoryArrayList != null && mHistoryArrayList?.size!! > 0) {
                        val historyAdapter = NewSearchHistoryAdapter(requireContext(), mHistoryArrayList!!)
                        val layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        binding.searchHistory.layoutManager = layoutManager
                        binding.searchHistory.itemAnimator = DefaultItemAnimator()
                        binding.searchHistory.adapter = historyAdapter
                        binding.searchHistory.visibility = View.VISIBLE
                        return@JsonObjectRequest
                    }
                    binding.searchHistory.visibility = View.GONE
                }
            } catch (ignored: Exception) {
            }
        }, {
        }
        ) {}
        mHistoryRequest.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(mHistoryRequest)
    }

    // ===========================================================================
    // Method which will move user to particular search result. from User Recent Searches
    // ===========================================================================
    fun fetchParticularSchedule(searchModel: Search_history_model) {
        // Get Departure Code
        mDepartureCode = searchModel.departureId.toString()
        // The history ids are ints turned back into strings here, because moveToFindBusActivity
        // sends string codes.
        mArrivalCode = searchModel.arrivalId.toString()
        mDepartureName = searchModel.departure
        mArrivalName = searchModel.arrival
        binding.txtDeparture.text = mDepartureName
        binding.txtArrival.text = mArrivalName
        // Only the route comes from the history entry. The date extras are whatever the fields
        // hold at this moment.
        moveToFindBusActivity()
    }

    /**
     * Stops autoplay without restarting it. onRelease schedules a new timer.
     */
    fun onTouch(position: Int) {
        try {
            stopSliding()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Restarts autoplay and opens the hyperlink stored at this slide's index. An index beyond
     * hyperLinkUrls throws, and the catch turns that into no navigation.
     */
    fun onRelease(position: Int) {
        // Called when the user releases the screen at a particular position
        try {
            // Start the sliding functionality again
            stopSliding()
            scheduleTimer()

            // Open the slide's URL in a browser
            val hyperLinkUrl = serverSliderImage?.hyperLinkUrls?.get(position)
            if (!StringUtils.isEmpty(hyperLinkUrl)) {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(hyperLinkUrl))
                startActivity(browserIntent)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows the cancelled-departure dialog. Its book button only toasts, and its close button
     * dismisses it.
     */
    private fun showBusCancelledUI() {
        val binding = CancelledDepartureLayoutBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.YourCustomStyle)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        binding.btnBookTicket.setOnClickListener {
            Toast.makeText(requireContext(), "Book Ticket", Toast.LENGTH_LONG)
                .show()
        }
        binding.txtClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Cancels a ticket through a GET whose query carries every ticket field as it is. On success
     * it reloads tickets using daewoo_no and shows the server's message.
     */
    private fun call_webservice_for_cancel_ticket(
        ticketCode: String, ticketDate: String,
        terminal: String,
        seat: String,
        daewooNumber: String, userType: String, ticketNo: String
    ) {
        loaderVisibility(true)
        val url_cancel: String = (Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicket?pdmNO="
                + daewooNumber + "&membType=" + userType + "&ticketCode=" + ticketCode + "&ticketTerminal="
                + terminal + "&ticketDate=" + ticketDate + "&ticketNo=" + ticketNo + "&seatNo=" + seat)
        val stringRequest: StringRequest =
            object : StringRequest(url_cancel, StringRequest@{ response ->
                if (!isAdded) return@StringRequest
                try {
                    val resultResponse = JSONObject(response.toString())
                    val mResult = resultResponse.getJSONObject("Result")
                    val status = mResult.getString("Success")
                    // The string check accepts a JSON boolean true, because getString returns
                    // "true" for it, as well as any string containing "true".
                    if (status.contains("true")) {
                        // Ticket cancelled, fetch tickets again
                        getUserTickets(mDaewooUser?.daewoo_no.toString())
                        showConfirmationMessage(
                            R.drawable.ic_success_mark,
                            "Success",
                            "" + mResult.getString("Response")
                        )
                    } else {
                        // Can't cancel this ticket
                        showConfirmationMessage(
                            R.drawable.ic_error_mark,
                            "Error",
                            "" + mResult.getString("Response")
                        )
                        // On a refusal the server message appears twice: in the dialog and again
                        // as a toast.
                        Toast.makeText(requireContext(), "" + mResult.getString("Response"), Toast.LENGTH_SHORT).show()
                    }
                    dismissProgressDialog()
                } catch (e: JSONException) {
                    showConfirmationMessage(
                        R.drawable.ic_error_mark,
                        "Error",
                        "Unable to cancel ticket this time. Please try again."
                    )
                    dismissProgressDialog()
                    e.printStackTrace()
                }
            }, { error ->
                Log.e("Daewoo Express App", "error is : $error")
                dismissProgressDialog()
            }
            ) {}
        stringRequest.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Shows a titled message. Both buttons only dismiss, so the user's choice is not reported
     * anywhere.
     */
    fun ShowMessage(title: String?, message: String?) {
        val dialog = MaterialDialog(requireContext())
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton(
            requireContext().resources.getString(R.string.ok)
        ) { v: View? -> dialog.dismiss() }
        dialog.setNegativeButton(
            requireContext().resources.getString(R.string.cancel)
        ) { v: View? -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows a result dialog with an icon, title and message. Both buttons only dismiss it.
     */
    fun showConfirmationMessage(imageResource: Int, title: String?, message: String?) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.show_done_dialog, null)
        dialogBuilder.setView(dialogView)
        val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
        val btnDone = dialogView.findViewById<TextView>(R.id.btnDone)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val txtTitle = dialogView.findViewById<TextView>(R.id.txtDialogTitle)
        val txtMessage = dialogView.findViewById<TextView>(R.id.txtDialogMessage)
        txtTitle.text = title
        txtMessage.text = message
        dialogImage.setImageResource(imageResource)
        val alertDialog = dialogBuilder.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone.setOnClickListener { view: View? -> alertDialog.dismiss() }
        btnCancel.setOnClickListener { view: View? -> alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Starts location tracking once the map is ready. It is skipped for the fixed cell number, and
     * it stops after requesting permissions when neither location permission is held.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            this.googleMap = googleMap
            if (mDaewooUser?.get_Cell_Number().toString().equals("03001234567", ignoreCase = true)) {
                binding.mMapView.visibility = View.GONE
                return
            } else {
                binding.mMapView.visibility = View.VISIBLE
            }
            // Either fine or coarse location is enough to continue. Only when both are missing is
            // the request made, and onRequestPermissionsResult calls getMapAsync again on a grant.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request the missing permissions
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    locationPermissionRequestCode
                )
                return
            }
            // Turns on the map's own location layer, which the checks above must pass first or it
            // throws SecurityException.
            googleMap.isMyLocationEnabled = true
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // onMapReady can run several times, from btnOpenSetting and from a permission grant.
            // Removing the previous callback keeps updates from stacking.
            locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
            val callback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Each fix adds a Current Location marker and zooms the camera to level
                        // 13. Markers pile up until fetchAddress clears the map.
                        for (location in locationResult.locations) {
                            val latLng = LatLng(location.latitude, location.longitude)
                            val marker = this@HomeFragment.googleMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title("Current Location")
                            )
                            marker?.showInfoWindow()
                            val cameraPosition = CameraPosition.Builder()
                                .target(latLng)
                                .zoom(13f)
                                .build()
                            this@HomeFragment.googleMap.animateCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    cameraPosition
                                )
                            )
                            currentLocation = location
                            // Triggers the city lookup only when departures are loaded, and keeps
                            // retrying on each fix until fetchAddress sets the flag.
                            if (mSelectedDeparture != null) {
                                val mCode = mSelectedDeparture?.get_TERMINAL_CODE()
                                if ((mCode != null) && (mCode.size > 0)) {
                                    if (!isNearestTerminalTried) {

                                        fetchCityName(currentLocation!!)
                                    }
                                }
                            }
                        }
                    }
                }
            locationCallback = callback
            // A null Looper makes the client deliver on the calling thread's looper, which is the
            // main thread here.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                callback,
                null /* Looper */
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Latest fix from the location callback. fetchArrivals reads it for the case where the
     * location arrived before the terminals.
     */
    private var currentLocation: Location? = null

    /**
     * The callback currently registered with fusedLocationClient. It is kept so onMapReady and
     * onDestroy can remove it.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Reverse-geocodes the fix and reads only the "city" field. An empty city ends the chain
     * without setting isNearestTerminalTried, so a later fix can try again.
     */
    private fun fetchCityName(location: Location) {
        val mGeoCodingUrl =
            "https://api.bigdatacloud.net/data/reverse-geocode-client?latitude=" + location.latitude +
                    "&longitude=" + location.longitude

        val stringRequest: StringRequest =
            object : StringRequest(mGeoCodingUrl, StringRequest@{ response ->
                try {
                    if (!isAdded) return@StringRequest
                    val resultResponse = JSONObject(response.toString())
                    val mCityName = resultResponse.optString("city")
                    if (!StringUtils.isEmpty(mCityName)) {
                        fetchAddress(location, mCityName)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, { error ->
                Log.e("Daewoo Express App", "error is : $error")
                dismissProgressDialog()
            }
            ) {}
        stringRequest.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    // Find the nearest departure terminal in the user's city and select it
    private fun fetchAddress(location: Location, mCityName: String) {
        if (!isAdded) return

        // The flag is set first so that the onSheetItemClick below, which calls fetchArrivals,
        // cannot start another lookup. Nothing in this class clears it.
        try {
            // Mark that the nearest terminal lookup has been tried
            isNearestTerminalTried = true
            // Collect the departure terminals of the user's city
            // with their lat and lng.
            val mAllMatchedTerminals = ArrayList<DaewooTerminal>()
            // Matches against the full departure list. Index i of the code, name, latitude and
            // longitude lists gives one terminal.
            val mAllSelectedDeparture: Bus_Departure_And_Arrival? = this.mSelectedDeparture
            if ((mAllSelectedDeparture != null) && (mAllSelectedDeparture.get_TERMINAL_NAME() != null) && (mAllSelectedDeparture.get_TERMINAL_NAME().size > 0)) {
                val mSize = mAllSelectedDeparture.get_TERMINAL_CODE().size
                for (i in 0 until mSize) {
                    val id = mAllSelectedDeparture.get_TERMINAL_CODE()[i].toString()
                    val terminalName = mAllSelectedDeparture.get_TERMINAL_NAME()[i].toString()
                    val mTerminalLatitude = mAllSelectedDeparture.get_TERMINAL_LATITUDE()[i].toString()
                    val mTerminalLongitude = mAllSelectedDeparture.get_TERMINAL_LONGITUDE()[i].toString()
                    // A case-insensitive substring test. For example, city "Alpha" matches a
                    // terminal named "Alpha North" but not "Beta".
                    if (terminalName.lowercase(Locale.ROOT)
                            .contains(mCityName.lowercase(Locale.ROOT))
                    ) {
                        val mDaewooTerminal = DaewooTerminal()
                        mDaewooTerminal.terminalID = id
                        mDaewooTerminal.terminalName = terminalName
                        mDaewooTerminal.terminalLatitude = mTerminalLatitude
                        mDaewooTerminal.terminalLongitude = mTerminalLongitude
                        mAllMatchedTerminals.add(mDaewooTerminal)
                    }
                }
            }

            // -------------------------------------------------------------------------------
            // Compare the distances between the user's current location
            // and the matched terminals
            // -------------------------------------------------------------------------------
            var finalName = ""
            var mTerminalID = ""
            if (mAllMatchedTerminals.size > 0) {

                // Compare with user lat, lng to terminals lat, lng
                val mLocation1 = Location("locationA")
                mLocation1.latitude = location.latitude
                mLocation1.longitude = location.longitude
                // Removes the Current Location marker and any earlier terminal markers before the
                // matched terminals are drawn.
                googleMap.clear()
                var mMinimumDistance = -1.0
                var isLastMarker = false
                for (i in mAllMatchedTerminals.indices) {
                    val terminal = mAllMatchedTerminals[i]
                    // Terminals with blank coordinates are skipped. A non-numeric coordinate
                    // throws, and the outer catch stops the whole pick.
                    if (!StringUtils.isEmpty(terminal.terminalLatitude) && !StringUtils.isEmpty(terminal.terminalLongitude)) {
                        val mLocation2 = Location("locationA")
                        mLocation2.latitude = terminal.terminalLatitude?.toDouble()!!
                        mLocation2.longitude = terminal.terminalLongitude?.toDouble()!!
                        val distanceInKiloMeters =
                            (mLocation1.distanceTo(mLocation2).toDouble() / 1000)
                        // The first terminal with usable coordinates seeds the minimum because -1
                        // marks "nothing measured yet". Distances are stored exactly, so a later
                        // terminal wins whenever it is closer. For example, a stored 3.8 km is
                        // beaten by 3.2 km.
                        if (mMinimumDistance == -1.0) {
                            mMinimumDistance = distanceInKiloMeters
                            mTerminalID = mAllMatchedTerminals[i].terminalID.toString()
                            finalName = mAllMatchedTerminals[i].terminalName.toString()
                        } else {
                            if (distanceInKiloMeters < mMinimumDistance) {
                                mMinimumDistance = distanceInKiloMeters
                                mTerminalID = mAllMatchedTerminals[i].terminalID.toString()
                                finalName = mAllMatchedTerminals[i].terminalName.toString()
                            }
                        }
                        // Check if this is the last marker
                        if (i == mAllMatchedTerminals.size - 1) {
                            isLastMarker = true
                        }
                        activity?.runOnUiThread {
                            try {
                                showMarker(
                                    terminal.terminalLatitude?.toDouble()!!,
                                    terminal.terminalLongitude?.toDouble()!!,
                                    terminal.terminalName.toString(),
                                    isLastMarker
                                )
                            } catch (ignored: Exception) {
                            }
                        }

                        Log.e(
                            "TAG",
                            "mAddress: " + terminal.terminalName + "Distance " + distanceInKiloMeters
                        )
                    }
                }
                // Reuses the departure picker's path, so the chosen name gets its code by index,
                // the label updates and arrivals reload.
                if (!StringUtils.isEmpty(mTerminalID) && !StringUtils.isEmpty(finalName)) {
                    // Automatically select the nearest terminal as departure
                    activity?.runOnUiThread { onSheetItemClick(0, finalName, 0) }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Adds a terminal marker. When isLastMarker is true it also adds the snippet, opens the info
     * window and moves the camera to the marker at zoom 13.
     */
    private fun showMarker(
        lati: Double,
        lngi: Double,
        terminalName: String,
        isLastMarker: Boolean
    ) {
        try {
            if (isLastMarker) {
                val latLng = LatLng(lati, lngi)

                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .title(terminalName)
                    .snippet("Nearest Terminal")
                val marker = googleMap.addMarker(markerOptions)
                marker?.showInfoWindow()
                val cameraPosition = CameraPosition.Builder()
                    .target(latLng)
                    .zoom(13f)
                    .build()
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            } else {
                val latLng = LatLng(lati, lngi)
                googleMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title(terminalName)
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only the location request code is handled. The first result, the fine permission, decides
     * the outcome. A grant re-runs onMapReady, and a denial shows the inline warning.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == locationPermissionRequestCode) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (isAdded) {
                    binding.warningLayout.visibility = View.VISIBLE
                    binding.txtWarningMessage.text =
                        "Location permission denied. Please allow access to find nearest terminal."
                }
            } else {
                // Permission granted, proceed with map initialization
                mapFragment?.getMapAsync(this)
            }
        }
    }

    /**
     * Forwards the pause to the map fragment held from the layout.
     */
    override fun onPause() {
        super.onPause()
        mapFragment?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapFragment?.onDestroy()
        // fusedLocationClient is only initialised on the map branch of onViewCreated. The check
        // keeps a lateinit access error away when that branch was skipped.
        if (::fusedLocationClient.isInitialized) {
            locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        }
        locationCallback = null
    }

    /**
     * Passes the low-memory signal on to the map fragment.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment?.onLowMemory()
    }

    // LocationListener methods
    override fun onLocationChanged(location: Location) {
        // Called when the user's location has changed
        // This method will not be used in this implementation since we are using the fusedLocationClient
    }

    /**
     * Pages the eligible ads inside the ads dialog. Each page loads its image with Picasso and
     * shows left and right arrows that move destinationPager.
     */
    inner class CustomPagerAdapter(
        var mContext: Context,
        var adsArrayList: ArrayList<Ads>?,
        var destinationPager: ViewPager
    ) : PagerAdapter(), View.OnClickListener {
        var mLayoutInflater: LayoutInflater = mContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        var rightScroll: ImageButton? = null
        var leftScroll: ImageButton? = null
        var adsImageView: ImageView? = null
        /**
         * adsArrayList must be non-null. showAdsDialog always passes its filtered list.
         */
        override fun getCount(): Int {
            return adsArrayList!!.size
        }

        /**
         * Page roots must be RelativeLayout, because both this check and destroyItem cast to it.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object` as RelativeLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = mLayoutInflater.inflate(R.layout.each_destination_item, container, false)
            // These fields are overwritten on every instantiateItem, so they point at the most
            // recently built page. The listeners set below are per page.
            rightScroll = itemView.findViewById(R.id.rightScroll)
            leftScroll = itemView.findViewById(R.id.leftScroll)
            adsImageView = itemView.findViewById(R.id.ad_image_view)
            itemView.setOnClickListener { }
            // fit() scales the image to the view's size, and a failed load shows the giphy
            // drawable instead.
            Picasso.get().load(adsArrayList!![position].link)
                .fit()
                .error(R.drawable.giphy) // can be an drawable
                .into(adsImageView, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception) {
                    }
                })

            // With a single ad both arrows hide. With three ads, page 0 hides the left arrow, page
            // 2 hides the right and page 1 shows both.
            if ((adsArrayList != null) && (adsArrayList!!.size > 1)) {
                leftScroll?.visibility = View.VISIBLE
                rightScroll?.visibility = View.VISIBLE
                if (position == 0) {
                    leftScroll?.visibility = View.GONE
                } else {
                    leftScroll?.visibility = View.VISIBLE
                }
                if (position == adsArrayList!!.size - 1) {
                    rightScroll?.visibility = View.GONE
                } else {
                    rightScroll?.visibility = View.VISIBLE
                }
            } else {
                leftScroll?.visibility = View.GONE
                rightScroll?.visibility = View.GONE
            }
            leftScroll?.setOnClickListener(this)
            rightScroll?.setOnClickListener(this)
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as RelativeLayout)
        }

        /**
         * Moves relative to the pager's current item, not the page that owns the button. With
         * three ads, left on item 0 goes to 2 and right on item 2 goes to 0.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.leftScroll -> if (destinationPager.currentItem == 0) {
                    destinationPager.currentItem = adsArrayList!!.size - 1
                } else {
                    destinationPager.currentItem = destinationPager.currentItem - 1
                }

                R.id.rightScroll -> if (destinationPager.currentItem == adsArrayList!!.size - 1) {
                    destinationPager.currentItem = 0
                } else {
                    destinationPager.currentItem = destinationPager.currentItem + 1
                }
            }
        }
    }
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
    }
}
