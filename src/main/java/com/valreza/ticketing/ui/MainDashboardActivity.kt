/*
 * Runs the signed-in home screen. onCreate reads the cached user from shared preferences, fills
 * the balance header and a nine-tile grid, and wires the navigation drawer. It then starts several
 * independent Volley requests (slider images, ads, telecom network check, profile status) and may
 * send the push token; each request's callback updates views or opens a dialog. Drawer items and
 * header buttons go through MoveToFragment, which hides the dashboard panels and swaps a fragment
 * into content_xx on the back stack; onBackPressed and exitFromApp undo that and handle
 * double-back-to-exit. The banner pager is advanced by a java.util.Timer whose task posts to a
 * main-looper Handler. Trip extras from a push notification are kept in the m* fields and can
 * lead, through notifyReSchedule, to an alternate-bus search that opens FindBusActivity.
 */
package com.valreza.ticketing.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.NetworkStateReceiver
import com.valreza.ticketing.R
import com.valreza.ticketing.SettingsService
import com.valreza.ticketing.TimerService
import com.valreza.ticketing.adapter.Show_Main_List_Adapter2
import com.valreza.ticketing.databinding.HomeBinding
import com.valreza.ticketing.databinding.UploadCoronaCertificateBinding
import com.valreza.ticketing.fragment.Cargo_Fragment
import com.valreza.ticketing.fragment.Company_Profile_Fragment
import com.valreza.ticketing.fragment.Contact_Us_Fragment
import com.valreza.ticketing.fragment.History_Fragment
import com.valreza.ticketing.fragment.Payment_Option_Fragment
import com.valreza.ticketing.fragment.SettingFragment
import com.valreza.ticketing.fragment.Term_And_Condition_Fragment
import com.valreza.ticketing.fragment.Wallet_Info_Fragment
import com.valreza.ticketing.interfaces.EnableScrolling
import com.valreza.ticketing.interfaces.ItemClickListener
import com.valreza.ticketing.model.Ads
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.model.Card_info_list
import com.valreza.ticketing.model.Item
import com.valreza.ticketing.model.Receipt_History_Info
import com.valreza.ticketing.model.Receipt_Info
import com.valreza.ticketing.model.SliderImage
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.ShowRefundTermConditionSheets
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.kaopiz.kprogresshud.KProgressHUD
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.UnknownHostException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import libs.mjn.prettydialog.PrettyDialog

import me.drakeet.materialdialog.MaterialDialog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Besides the activity lifecycle, this class is the callback target for six interfaces: drawer
 * item selection, wallet point updates, app-bar offset changes, network state changes, and the
 * touch and click callbacks declared by EnableScrolling and ItemClickListener. Many callbacks read
 * the same mutable fields (the cached user, the slider state, the dialog references), so the order
 * in which onCreate fills them matters.
 */
class MainDashboardActivity : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener,
    Wallet_Info_Fragment.UpdatedPointsListener,AppBarLayout.OnOffsetChangedListener,
    NetworkStateReceiver.NetworkStateReceiverListener, EnableScrolling,ItemClickListener {
    var layoutManager: LinearLayoutManager? = null
    lateinit var binding: HomeBinding
    var mGridItems: ArrayList<Item>? = null
    private var toggle: ActionBarDrawerToggle? = null
    /**
     * MoveToFragment compares this with the requested id and skips the fragment transaction when
     * they match. Choosing the same drawer item twice therefore does not stack a duplicate
     * fragment. onBackPressed and the home item reset it to -1 so that the next selection always
     * commits.
     */
    var selectedID = -1// id of the nav item whose fragment is currently shown
    var fragmentManager: FragmentManager? = null
    /**
     * exitFromApp sets this on the first press and posts a runnable that clears it 2000 ms later.
     * A second press that arrives before the clear finishes the task.
     */
    var doubleBackToExitPressedOnce = false // for tapping back twice to exit the app
    private var flag = false
    /**
     * Loaded from shared preferences in onCreate and again in onResume. getUserWalletPoints writes
     * fresh points and the expiry into this instance and saves it back. checkUserTelecomNetwork
     * sets the network fields only on this in-memory copy. Many methods dereference it with !!, so
     * they depend on onCreate having loaded it.
     */
    var mDaewooUser: User? = null
    /**
     * Holds the telecom-network dialog built by showCustomDialogForNetwork. The postNetworkCode
     * callbacks dismiss it through !!, so that request must only be sent from inside this dialog.
     */
    private var alertDialog: Dialog? = null
    private var spCode: Spinner? = null
    private var mainGridAdapter: Show_Main_List_Adapter2? = null
    private var btnRegisterNetworkCode: Button? = null
    var customPagerAdapter: CustomPagerAdapter? = null
    var adsCounter = 0
    /**
     * Holds the ads dialog opened by showAdsDialog so that onStop can dismiss it before the window
     * goes away.
     */
    var adsAlertDialog: AlertDialog? = null
    var adsArrayList: ArrayList<Ads>? = null
    /**
     * Registered on the application context in setNetworkStateReceiver and unregistered from that
     * same context in onDestroy. Being lateinit, it must be set by onCreate before onDestroy runs.
     */
    private lateinit var networkStateReceiver: NetworkStateReceiver
    var coronaDialog: Dialog? = null
    var coronaAlertDialog: AlertDialog? = null
    /**
     * The seven trip fields below hold values from a push notification's extras and are filled in
     * onCreate and onNewIntent. Each is the result of toString() on a nullable extra, so a missing
     * extra becomes the four-letter text "null", not an empty string. notifyReSchedule takes most
     * of them as arguments but reads mActualTime directly, and its result handler reads
     * mActualQuantity.
     */
    private var mTimeCode = ""
    private var mActualFare = ""
    private var mActualQuantity = ""
    private var mActualTime = ""
    private var mDeparture = ""
    private var mArrival = ""
    private var mDate = ""
    /**
     * Local broadcast receiver that carries booking settings. onResume registers it and onDestroy
     * unregisters it. A SettingValue of "1" in any case enables booking; any other value,
     * including a missing extra, disables it. The Kotlin nullable equals returns false for a null
     * receiver, so null gives 0.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val mSettings = intent.getStringExtra("SettingValue")
            val mMsg = intent.getStringExtra("BK_MSG")
            val mTime = intent.getStringExtra("BK_TIME")
            // Hides the progress bar that onNetworkAvailable shows when it starts SettingsService.
            binding.subLayoutHome2.mProgressBar.visibility = View.GONE
            // BK_MSG and BK_TIME are copied into Config as received, including null when the
            // extras are absent.
            Config.BK_MSG = mMsg
            Config.BK_TIME = mTime
            if (mSettings.equals("1", ignoreCase = true)) {
                Config.IS_BOOKING_ENABLED = 1
            } else {
                Config.IS_BOOKING_ENABLED = 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding has to exist before anything below, because every later step and every
        // receiver callback reads views through binding.
        binding = HomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Comes after setContentView because the receiver's listener callbacks change binding
        // views.
        setNetworkStateReceiver()

        // Starts empty so that showAdsDialog and the fields are never null before the ads request
        // replaces the list.
        adsArrayList = ArrayList()

        // Set again in onResume and not read anywhere in this class.
        flag = true
        binding.subLayoutHome2.appbar.addOnOffsetChangedListener(this)
        // Must be created before loadSliderImages and loadSlider run, because loadSlider reads its
        // size through !! when no server images are present.
        localSliderImages = ArrayList()
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        binding.subLayoutHome2.cardView.visibility = View.VISIBLE
        try {
            // Starts with the fragment container and its layer hidden so that only the dashboard
            // panels show. MoveToFragment makes them visible again. The try block keeps startup
            // going if a layout variant lacks these views.
            binding.subLayoutHome3.contentXx.visibility = View.VISIBLE
            binding.subLayoutHome3.contentXx.visibility = View.GONE
            binding.subLayoutHome3.layout3.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
        // The regex class removes every '-', '+', '.', '^', ':' and ',' before ".00" is appended.
        // For example, "1,250" becomes "1250.00 Points" for user type "M" and "1250.00 PKR" for
        // every other type. A decimal such as "12.5" becomes "125.00", and a leading minus sign is
        // dropped.
        if (mDaewooUser?.getUSER_TYPE() == "M") {
            binding.subLayoutHome2.txtTotalBalance.text = "${(mDaewooUser?.get_points()?.replace("[-+.^:,]".toRegex(), ""))}" + ".00 Points"
        } else {
            binding.subLayoutHome2.txtTotalBalance.text = "${(mDaewooUser?.get_points()?.replace("[-+.^:,]".toRegex(), ""))}" + ".00 PKR"
        }
        binding.subLayoutHome2.toolbarTitle.text = mDaewooUser?.get_User_Name()
        binding.subLayoutHome2.txtMobileNo.text = mDaewooUser?.get_Cell_Number()
        binding.navigationView.setNavigationItemSelectedListener(this)
        marqueeText = binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.tv_marquee)
        marqueeText?.isSelected = true
        setSupportActionBar(binding.subLayoutHome2.toolbar)
        // The toggle ties the toolbar's hamburger icon to the drawer. syncState matches the icon
        // to the drawer's current open or closed state, and the arrow is painted white to suit the
        // toolbar.
        toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.subLayoutHome2.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        if (binding.drawerLayout != null) {
            binding.drawerLayout?.addDrawerListener(toggle!!)
        }
        toggle?.syncState()
        toggle?.drawerArrowDrawable!!.color = Color.WHITE
        binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE

        // specifying grid view items using newly created Item class
        mGridItems = ArrayList()
        // Tiles are added in display order, so with the three-column grid below, indexes 0–2 form
        // the first row, 3–5 the second and 6–8 the third. Each Item takes a title, a drawable and
        // a colour int resolved through ContextCompat.getColor.
        mGridItems!!.add(Item(resources.getString(R.string.book_seat),
                R.drawable.ic_calendar_image,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.buy_ticket)))

        mGridItems!!.add(Item(resources.getString(R.string.buy_ticket),
            R.drawable.ic_buy_ticket_now,
            ContextCompat.getColor(this@MainDashboardActivity,
                R.color.buy_ticket)))

        mGridItems!!.add(Item(resources.getString(R.string.buy_pre_book_seat),
                R.drawable.ic_ready_now,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.pre_book_background)))

        mGridItems!!.add(Item(resources.getString(R.string.receipt),
                R.drawable.ic_ticket_new,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.pre_book_background)))
        mGridItems!!.add(Item(resources.getString(R.string.current_booking),
                R.drawable.ic_bookmart_now,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.transparent)))

        mGridItems!!.add(Item(resources.getString(R.string.complain),
                R.drawable.ic_feedback_now,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.transparent)))

        mGridItems!!.add(Item("Refund",
                R.drawable.ic_refund_now,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.refunds)))

        mGridItems!!.add(Item("Refund Status",
                R.drawable.ic_credit_card,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.refunds)))

        mGridItems!!.add(Item("Fastex Tracking",
                R.drawable.ic_consignment_tracking_now,
                ContextCompat.getColor(this@MainDashboardActivity,
                    R.color.refunds)))

        mainGridAdapter = Show_Main_List_Adapter2(this,mGridItems)

         binding.subLayoutHome2.mainGridView.adapter = mainGridAdapter
        binding.subLayoutHome2.mainGridView.itemAnimator = DefaultItemAnimator()
        // Three columns with vertical scrolling, so the nine tiles fill three full rows.
        val gridLayoutManager = GridLayoutManager(this@MainDashboardActivity, 3, GridLayoutManager.VERTICAL, false)
        binding.subLayoutHome2.mainGridView.layoutManager = gridLayoutManager
        // Adds 5 px of horizontal padding only, so the tiles are inset from the screen edges but
        // not from the top or bottom.
        binding.subLayoutHome2.mainGridView.setPadding(5, 0, 5, 0)
        binding.subLayoutHome2.mainGridView.visibility = View.VISIBLE

        fragmentManager = supportFragmentManager

        // Runs before the notification extras are read. It needs only the stored token, not the
        // user.
        sendAndroidId() // send the push token to the server if needed

        try {
            // Kept in bookingNo and not read again in this class.
            bookingNo = intent.getStringExtra("NotificationType")
            try {
                val response = intent.getStringExtra("Response").toString()
                mTimeCode = intent.getStringExtra("Timecode").toString()
                mActualQuantity = intent.getStringExtra("Qty").toString()
                mDeparture = intent.getStringExtra("Depar").toString()
                mArrival = intent.getStringExtra("Arrival").toString()
                mActualFare = intent.getStringExtra("fare").toString()
                mActualTime = intent.getStringExtra("time").toString()
                mDate = intent.getStringExtra("date").toString()
                // The dialog opens only when response, time code, quantity, fare, time and date
                // are all non-empty; departure and arrival are not checked. Because of the
                // toString() calls above, a missing extra is the text "null" when it reaches these
                // checks.
                if (!StringUtils.isEmpty(response)
                    && !StringUtils.isEmpty(mTimeCode)
                    && !StringUtils.isEmpty(mActualQuantity)
                    && !StringUtils.isEmpty(mActualFare)
                    && !StringUtils.isEmpty(mActualTime)
                    && !StringUtils.isEmpty(mDate)
                ) {
                    showPushNotificationMessage(response,
                        mTimeCode,
                        mActualFare,
                        mActualQuantity,
                        mArrival,
                        mDeparture,
                        mDate)
                }
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
        // The notification button opens a separate registration activity; it does not read any
        // notification data.
        binding.subLayoutHome2.btnNotificationLayout.setOnClickListener {
            startActivity(Intent(this,
                UserRegistrationPhase4Activity::class.java))
        }
        // Both header shortcuts set the title text themselves, then pass the drawer id of their
        // screen. A later drawer tap on the same item is then treated as a repeat by
        // MoveToFragment.
        binding.subLayoutHome2.btnCheckWallet.setOnClickListener {
            binding.subLayoutHome2.txtUserName.text = "My Wallet"
            binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
            MoveToFragment(Wallet_Info_Fragment(), R.id.nav_wallet)
        }
        binding.subLayoutHome2.layout11.setOnClickListener {
            binding.subLayoutHome2.txtUserName.text = "Profile"
            binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
            MoveToFragment(SettingFragment(), R.id.nav_settings)
        }
        // Global Toasty settings apply to every Toasty call in the app from this point. allowQueue
        // lets toasts wait their turn instead of replacing one another.
        Toasty.Config.getInstance().tintIcon(true).setTextSize(14).allowQueue(true).apply()
        try {
            // Order matters. loadImageSliderFromServer only queues a request and leaves
            // serverSliderImage with no URLs yet, so loadSliderImages first shows the local
            // drawables and loadSlider counts them. When the request returns, its handler updates
            // imageCount and calls loadSliderImages again to switch to server images.
            loadImageSliderFromServer()
            loadSliderImages()
            loadSlider()
            loadAdsFromServer()
            // The network check runs when the user is not registered, or is registered with code
            // "-1". A registered user with any other code skips it.
            if (mDaewooUser?.isNetworkRegistered()!!) {
                if (mDaewooUser?.getNetworkCode() == "-1") {
                    checkUserTelecomNetwork()
                }
            } else {
                checkUserTelecomNetwork()
            }
            checkUserProfileUpdated()

            // Keeps three pages alive on each side of the current one, so neighbouring pages are
            // already built when the transformer scales them.
            binding.subLayoutHome2.imageViewPager.offscreenPageLimit = 3

            // pages near the centre grow towards mMaximumScale, the others shrink to mMinimumScale
            val mPageTransformer = ViewPager.PageTransformer { page, position ->
                val pagerWidth = (page.parent as ViewPager).width.toFloat()
                // Worked example for a 1080 px wide pager: centerPosition = 1080 / (1080 − 120) /
                // 2 = 0.5625. Positions below −0.4375 or above 0.5625 get mMinimumScale (0.85). At
                // position 0 the fraction is (0 + 1 − 0.5625) / 0.5 = 0.875, giving 0.875 × 0.30 +
                // 0.85 ≈ 1.11. At position 0.0625 the fraction is 1.0, giving the full 1.15.
                val centerPosition = pagerWidth / (pagerWidth - paddingPx * 2) / 2.0f
                val shiftedPosition = position + 0.5f
                // The two outer tests cover pages far left and far right. Inside that band, the
                // first fraction rises from 0 at the left edge to 1 at centerPosition − 0.5, and
                // the second falls back to 0 at centerPosition, so the largest page sits just
                // right of position 0.
                val scale = if (shiftedPosition < centerPosition - 0.5f || position > centerPosition) {
                    mMinimumScale
                } else {
                    val fraction = if (shiftedPosition < centerPosition) {
                        (position + 1 - centerPosition) / 0.5f
                    } else {
                        (centerPosition - position) / 0.5f
                    }
                    fraction * (mMaximumScale - mMinimumScale) + mMinimumScale
                }
                page.scaleX = scale
                page.scaleY = scale
            }

            // With clipToPadding off, neighbouring pages are drawn inside the pager's padding, so
            // the smaller side pages stay visible next to the enlarged centre page.
            binding.subLayoutHome2.imageViewPager.clipToPadding = false
            binding.subLayoutHome2.imageViewPager.setPageTransformer(false, mPageTransformer)
        } catch (e: Exception) {
            e.message
        }
        // This button opens the certificate-upload bottom dialog, not a player.
        binding.subLayoutHome2.btnVideoPlay.setOnClickListener {
            openUploadCertificate()
        }

        // Starts a repeating attention animation on the dot as soon as the screen is built.
        binding.subLayoutHome2.btnDot.startAnimation(AnimationUtils.loadAnimation(this@MainDashboardActivity, R.anim.fade_in_out))

        // Runs last so that the permission prompt appears over a fully built dashboard.
        showPermissionDialog()
    }



    /**
     * Sets the slide count from server URLs when there are any, otherwise from the local
     * drawables. It registers a page listener so that a manual swipe moves currentPage, then
     * restarts the timer. loadImageSliderFromServer updates imageCount itself when server data
     * arrives later.
     */
    private fun loadSlider() {


        if (serverSliderImage?.getImageUrls() != null && serverSliderImage?.getImageUrls()!!.size > 0) {

            imageCount = serverSliderImage?.getImageUrls()!!.size

        } else {
            imageCount = localSliderImages!!.size
        }

        binding.subLayoutHome2.imageViewPager.setCurrentItem(0, true)

        binding.subLayoutHome2.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the timer in step with manual swipes: after the user swipes to page 2, the
                // next tick works from 2, not from the timer's own count.
                currentPage = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // scheduleTimer always builds a new Timer and overwrites swipeTimer. Without this cancel,
        // the old Timer thread would keep posting updates and the pager would advance twice per
        // period.
        stopSliding()
        scheduleTimer()
    }

    /**
     * A Timer thread fires a ScheduleTimerTask every period, and the task posts the update to the
     * main looper, because ViewPager may only be changed on the UI thread.
     */
    private fun scheduleTimer() {

        // slider item left to right swipe again and again
        val handler = Handler(Looper.getMainLooper())
        val update = Runnable {
            // Wraps to the first page after the last. With imageCount 4, currentPage steps 0, 1,
            // 2, 3, then reaches 4 and is reset to 0 before the pager is moved.
            if (currentPage == imageCount) currentPage = 0
            // The post-increment passes the current value to setCurrentItem and then moves
            // currentPage on to the next page for the following tick.
            binding.subLayoutHome2.imageViewPager.setCurrentItem(currentPage++, true)
        }

        /*
         * Every three seconds the timer posts the update to the UI thread
         * so that the banner will scroll
         */

        swipeTimer = Timer()
        // delay is 0, so the first update runs at once and later ones follow every 3000 ms.
        swipeTimer.schedule(ScheduleTimerTask(handler, update), delay, 3000L)
    }

    /**
     * A cancelled java.util.Timer cannot accept new tasks, which is why scheduleTimer creates a
     * new one. purge drops cancelled tasks from the queue. A fresh Timer assigned at declaration
     * means this is safe to call before any schedule.
     */
    private fun stopSliding() {
        swipeTimer.cancel()
        swipeTimer.purge()
    }

    /**
     * A static nested class, so it holds no hidden reference to the activity; it keeps only the
     * handler and the runnable it was built with.
     */
    internal class ScheduleTimerTask(
        private val handler: Handler,
        private val update: Runnable
    ) : TimerTask() {
        override fun run() {
            handler.post(update)
        }
    }

    /**
     * Dismisses the ads dialog so it does not outlive the visible window, clears pending handler
     * callbacks, and stops the banner timer. onRestart starts the timer again.
     */
    override fun onStop() {
        super.onStop()
        if (adsAlertDialog != null) {
            adsAlertDialog!!.dismiss()
        }
        stopHandler()
        stopSliding()
    }

    /**
     * Returns without a request when offline, which leaves serverSliderImage null, so the slider
     * and onRelease use the local path. A new empty SliderImage is created before the request, so
     * later readers see empty lists until the response fills them.
     */
    private fun loadImageSliderFromServer() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) return
        serverSliderImage = SliderImage()
        val getHS1 = AppUtils.getHS1
        // Expected response shape: a boolean Success and an array HS whose entries carry
        // sc_image_path, sc_image_hyperlink and sc_youtube_link. Any parse failure is caught as
        // JSONException, and whatever was added before the failure stays.
        val stringRequest: StringRequest = object : StringRequest(Request.Method.GET, getHS1,
                Response.Listener<String> { response ->
                    try {
                        val object1 = JSONObject(response)
                        val isSuccess = object1.getBoolean("Success")
                        if (isSuccess) {
                            val objResponse = object1.getJSONArray("HS")
                            if (objResponse.length() > 0) {
                                val x = objResponse.length()
                                for (i in 0 until x) {
                                    val jsonObject = objResponse.getJSONObject(i)
                                    val mImageUrl = jsonObject.optString("sc_image_path")
                                    val mHSAction = jsonObject.optString("sc_image_hyperlink")
                                    val mYouTubeAction = jsonObject.optString("sc_youtube_link")
                                    // The three lists are filled in step, so index i in each
                                    // belongs to the same HS entry. onRelease depends on this,
                                    // looking up the hyperlink at the tapped page position.
                                    serverSliderImage?.getImageUrls()?.add(mImageUrl)
                                    serverSliderImage?.getHyperLinkUrls()?.add(mHSAction)
                                    serverSliderImage?.getYouTubeUrls()?.add(mYouTubeAction)
                                }
                                if (serverSliderImage != null) {
                                    // Swaps the pager to server images only when at least one URL
                                    // arrived. imageCount is set first so the timer's wrap check
                                    // matches the new adapter.
                                    if (serverSliderImage?.getImageUrls()?.size!! > 0) {
                                        imageCount = serverSliderImage?.getImageUrls()?.size!!
                                        loadSliderImages()
                                    }
                                }
                                // Only the first entry's YouTube link is used. Index 0 exists
                                // because this branch needs at least one HS entry.
                                val youtubeUrl = serverSliderImage?.getYouTubeUrls()?.get(0) ?: ""
                                val youTubeId = Utils.extractYTId(youtubeUrl)
                                if (!StringUtils.isEmpty(youTubeId)) {
                                    Utils.SaveYouTubeLink(this@MainDashboardActivity, youTubeId)
                                    val youTubeUrlCounter =
                                        Utils.getYoutubeLinkCounter(this@MainDashboardActivity,
                                            youTubeId)
                                    // The demo video opens only while the stored counter for this
                                    // id reads 0. SaveYouTubeLinkCounter is called just before the
                                    // dialog is scheduled, and showVideoDemo waits 500 ms before
                                    // building it.
                                    if (youTubeUrlCounter == 0) {
                                        Utils.SaveYouTubeLinkCounter(this@MainDashboardActivity, youTubeId)
                                        showVideoDemo(youTubeId!!, 500L)
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    //error in loading slider images is ignored
                }) {}
        // 5000 ms timeout with one retry. Volley grows the timeout by timeout × multiplier, so the
        // retry waits 10000 ms. Errors are ignored, and the local slider stays.
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Handles a notification that reaches the activity while it already exists. The new intent is
     * read directly; getIntent() still returns the launching one because setIntent is not called.
     * Unlike onCreate, any failed check here shows an "Error found" toast.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            // The response text goes into the message field rather than a local variable.
            message = intent.getStringExtra("Response").toString()
            mTimeCode = intent.getStringExtra("Timecode").toString()
            mActualQuantity = intent.getStringExtra("Qty").toString()
            mDeparture = intent.getStringExtra("Depar").toString()
            mArrival = intent.getStringExtra("Arrival").toString()
            mActualFare = intent.getStringExtra("fare").toString()
            mActualTime = intent.getStringExtra("time").toString()
            mDate = intent.getStringExtra("date").toString()
            if (!StringUtils.isEmpty(message)
                && !StringUtils.isEmpty(mTimeCode)
                && !StringUtils.isEmpty(mActualQuantity)
                && !StringUtils.isEmpty(mActualFare)
                && !StringUtils.isEmpty(mActualTime)
                && !StringUtils.isEmpty(mDate)
            ) {
                showPushNotificationMessage(message,
                    mTimeCode,
                    mActualFare,
                    mActualQuantity,
                    mArrival,
                    mDeparture,
                    mDate)
            } else {
                Toast.makeText(this, "Error found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds a non-cancellable PrettyDialog, so the user must pick one of the three buttons. Only
     * "Re-Schedule Trip" does further work; the other two just dismiss. The title greets the
     * cached user's name, or says "Dear customer," when no user is loaded.
     */
    private fun showPushNotificationMessage(
        message: String?,
        timeCode: String?,
        actFare: String?,
        actQty: String?,
        arrival: String?,
        departure: String?,
        date: String?
    ) {
        var mName = ""
        mName = if (mDaewooUser != null) {
            "Dear " + mDaewooUser!!.get_User_Name()
        } else {
            "Dear customer,"
        }
        // The typeface is read from an assets font file each time the dialog is built.
        val builder = PrettyDialog(this).setTitle(mName).setTitleColor(R.color.colorPrimary).setAnimationEnabled(false).setIcon(R.drawable.ic_notification).setMessage(message).setTypeface(Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Light.otf"))
        builder.setCancelable(false)
        builder.addButton("Re-Schedule Trip ",
            R.color.pdlg_color_white,
            R.color.green) {
            try {
                builder.dismiss()
                // notifyReSchedule takes fare before time code, while this method takes time code
                // first. The arguments are matched by name, so keep that pairing if either
                // signature changes.
                notifyReSchedule(message, actFare, timeCode, actQty, arrival, departure, date)
            } catch (e: Exception) {
            }
        }
        builder.addButton("Claim Refund ",
            R.color.pdlg_color_white,
            R.color.colorPrimary) {
            try {
                builder.dismiss()
            } catch (e: Exception) {
            }
        }
        builder.addButton("Cancel",
            R.color.pdlg_color_white,
            R.color.colorAccent) {
            try {
                builder.dismiss()
            } catch (e: Exception) {
            }
        }
        builder.show()
    }

    /**
     * Reads the stored push token and returns when there is none. It sends the token only when the
     * stored flag says it has not been sent yet, so repeated launches do not resend it.
     */
    private fun sendAndroidId() {
        // push token of this device
        val firebasetoken = Utils.GetUserToken(this)
        if (StringUtils.isEmpty(firebasetoken)) return

        // CHECK WHETHER THE TOKEN WAS ALREADY SENT TO OUR SERVER
        val flag = Utils.isTokenSendToServer(this)
        if (!flag) { // IF TOKEN NOT SENT TO OUR SERVER THEN SEND IT
            Utils.sendRegistrationToServer(firebasetoken, this)
        }
    }

    /**
     * Runs even when this method is called from the home drawer item. In that case the drawer is
     * still open, so the call only restores the dashboard views and closes the drawer, without
     * reaching exitFromApp.
     */
    override fun onBackPressed() {
        // The dashboard views are restored first, and the drawer or exit logic follows.
        binding.subLayoutHome2.mainHide.visibility = View.VISIBLE
        binding.subLayoutHome2.hide!!.visibility = View.VISIBLE
        binding.subLayoutHome3.contentXx.visibility = View.GONE
        binding.subLayoutHome2.txtUserName.text = "Welcome to Daewoo Express"
        binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
        binding.subLayoutHome3.layout3.visibility = View.GONE
        // An open drawer takes the back press first. Only a press with the drawer closed clears
        // the selection and falls through to exitFromApp.
        if (binding.drawerLayout!!.isDrawerOpen(GravityCompat.START)) binding.drawerLayout?.closeDrawer(
            GravityCompat.START) else {
            selectedID = -1
            exitFromApp()
        }
    }

    /**
     * With any fragment on the back stack, a single press pops the whole stack, because a null
     * name with POP_BACK_STACK_INCLUSIVE removes every entry, and then returns. Only with an empty
     * stack does the double-press exit apply.
     */
    private fun exitFromApp() {
        if (fragmentManager != null) { // backs from fragments if a fragment is on screen
            if (fragmentManager!!.backStackEntryCount > 0) {
                fragmentManager!!.popBackStackImmediate(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)
                return
            }
        }

        // close app on double click
        if (doubleBackToExitPressedOnce) {
            // Presses at 0 s and 1.5 s exit. Presses at 0 s and 2.5 s show the toast again,
            // because the posted runnable has already cleared the flag. finishAffinity closes this
            // activity and the ones below it in the task.
            finishAffinity()
            return
        }
        // Repaints the drawer arrow white before the toast.
        toggle!!.drawerArrowDrawable.color = Color.WHITE
        doubleBackToExitPressedOnce = true
        Toasty.info(this, "Press back again to exit.").show()
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Refreshes points, restores the dashboard through onBackPressed, and then pops every
            // fragment entry so the next drawer choice starts from an empty stack.
            R.id.nav_home ->
            {
                binding.subLayoutHome2.mainHide.visibility = View.VISIBLE
                binding.subLayoutHome2.txtUserName.text = "Welcome to Daewoo Express"
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                selectedID = -1
                try {
                    getUserWalletPoints()
                    onBackPressed()

                } catch (e: Exception) {
                }
                fragmentManager!!.popBackStackImmediate(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            // Refund opens a choice dialog rather than a fragment; any exception while building it
            // is swallowed.
            R.id.nav_refund -> try {
                refundDialog()
            } catch (e: Exception) {
                e.message
            }
            // Each fragment item below sets the header title from a string resource, then passes
            // its own menu id. Selecting the item already on screen therefore only refreshes the
            // visibility and does not add another back-stack entry.
            R.id.nav_history -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.history)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(History_Fragment(), R.id.nav_history)
            }
            R.id.nav_cargo -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.cargo)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(Cargo_Fragment(), R.id.nav_cargo)
            }
            // Opens a separate activity with a left-slide transition, so the dashboard's fragment
            // state is left unchanged.
            R.id.nav_fastex -> {
                try {
                    startActivity(Intent(this@MainDashboardActivity,CargoActivity::class.java))
                    overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out)
                } catch (e: Exception) {
                    e.message
                }
            }
            R.id.nav_payment -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.payment)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(Payment_Option_Fragment(), R.id.nav_payment)
            }
            R.id.nav_contact_us -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.contact_us)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(Contact_Us_Fragment(),R.id.nav_contact_us)
            }
            R.id.nav_wallet -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.wallet_s)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(Wallet_Info_Fragment(),R.id.nav_wallet)
            }
            R.id.nav_company -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.company_profile)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(Company_Profile_Fragment(),R.id.nav_company)
            }
            R.id.nav_terms -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.terms)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(Term_And_Condition_Fragment(),R.id.nav_terms)
            }
            R.id.nav_settings -> {
                binding.subLayoutHome2.txtUserName.setText(R.string.setting)
                binding.subLayoutHome2.txtUserName.visibility = View.VISIBLE
                MoveToFragment(SettingFragment(), R.id.nav_settings)
            }
            // Only opens a confirmation dialog; the actual sign-out happens in its Yes button.
            R.id.nav_logout -> {
                setLogout()

            }
        }
        // Closes the drawer for every item. Returning true marks the tapped item as selected in
        // the navigation view.
        binding.drawerLayout?.closeDrawer(GravityCompat.START)
        return true
    }


    /**refund dialog**/

    private fun refundDialog() {
        // Offers two refund entry points. The booking-number button opens
        // Initial_Refunds_Activity2 with "flage" true, and the mobile-number button opens
        // Initial_Refunds_Activity with "flage" false. The window background is made transparent
        // so only the layout's own shape shows.
        val dialog1 = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog, null)
        dialog1.setView(dialogView)
        val b1 = dialog1.create()
        b1.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Shown before the listeners below are attached. They still take effect, because taps are
        // handled later on the same UI thread.
        b1.show()

        //bookingNo
        val btnBookingNumber: Button = dialogView.findViewById<Button>(R.id.bookingno)
        val closeBox = dialogView.findViewById(R.id.btnCloseDialog) as AppCompatImageView
        btnBookingNumber.setOnClickListener {
            b1.dismiss()
            val intent = Intent(this, Initial_Refunds_Activity2::class.java)
            intent.putExtra("flage", true)
            startActivity(intent)

        }
        //Mobile Number
        val btnMobile = dialogView.findViewById<Button>(R.id.mobileno)!!
        val btnViewTermCondition = dialogView.findViewById(R.id.btnViewTermsConditions) as TextView
        btnMobile.setOnClickListener {
            b1.dismiss()
            val intent = Intent(this, Initial_Refunds_Activity::class.java)
            intent.putExtra("flage", false)
            startActivity(intent)

        }
        closeBox.setOnClickListener { b1.dismiss() }
        // Opens the refund terms as a bottom sheet over the dialog; the dialog itself stays open.
        btnViewTermCondition.setOnClickListener {
            val sheets = ShowRefundTermConditionSheets()
            sheets.show(supportFragmentManager, "ShowTermConditionSheets")
        }
    }


    /**
     * Shows the vaccination confirmation layout. Both buttons only dismiss it, and the dialog is
     * kept in coronaAlertDialog.
     */
    fun showCoronaConfirmationDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.corona_vaccinated_confirmation_dialog, null)
        builder.setView(dialogView)
        val btnDone: TextView? = dialogView.findViewById(R.id.btnDone)
        val btnCancel: TextView? = dialogView.findViewById(R.id.btnCancel)

        coronaAlertDialog = builder.create()
        coronaAlertDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        coronaAlertDialog!!.show()
        btnDone?.setOnClickListener { coronaAlertDialog?.dismiss() }
        btnCancel?.setOnClickListener { coronaAlertDialog?.dismiss() }
    }

    /**
     * selectedFilePath is set in onActivityResult from the picked image and is checked by the
     * sheet's upload button. cnicIssueDate is handed to ShowDateDialog as a string value, so a
     * date picked there is stored only in that dialog's own field and on the button text.
     */
    var selectedFilePath = ""
    var cnicIssueDate = ""

    /**
     * Builds a bottom-anchored, full-width dialog with a transparent window and the screen behind
     * it dimmed to 0.5. Inside this method the local binding shadows the activity's binding, so
     * every binding reference here targets the upload layout.
     */
    private fun openUploadCertificate() {

        coronaDialog = Dialog(this)
        coronaDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = UploadCoronaCertificateBinding.inflate(layoutInflater)

        coronaDialog?.setContentView(binding.root)
        coronaDialog?.setCancelable(true)
        coronaDialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // ColorDrawable(0) is ARGB 0, fully transparent, so only the inflated layout's own
        // background is drawn.
        coronaDialog?.window?.setBackgroundDrawable(ColorDrawable(0)) //transparent background

        val window = coronaDialog?.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.5f)
        window.attributes = wlp
        binding.btnCancel?.setOnClickListener {
            coronaDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            coronaDialog?.dismiss()
        }
        binding.btnUpload?.setOnClickListener {
            coronaDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Refuses an upload with no picked file. Otherwise the dialog closes and UploadPhoto
            // posts the file in the background.
            if (StringUtils.isEmpty(selectedFilePath)) {
                Toast.makeText(this@MainDashboardActivity,
                    "Please select your certificate.",
                    Toast.LENGTH_LONG).show()
            } else {
                coronaDialog?.dismiss()
                UploadPhoto(this@MainDashboardActivity, selectedFilePath, cnicIssueDate).execute("")
            }
        }
        // Closes the sheet before launching the picker. The picked image comes back through
        // onActivityResult, which starts the upload at once, so the user does not return to this
        // sheet to press Upload.
        binding.btnSelectImage?.setOnClickListener {
            coronaDialog?.dismiss()
            ImagePicker.with(this)
                .crop() //Crop image(Optional), Check Customization for more option
                .compress(1024)            //Final image size will be less than 1 MB(Optional)
                .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                .start()
        }
        binding.btnChooseDate?.setOnClickListener {
            // The dialog writes the chosen date straight into the button's text.
            ShowDateDialog(this@MainDashboardActivity, binding.btnChooseDate!!, cnicIssueDate).show()
        }
        coronaDialog?.show()
    }

    /**
     * A static nested Dialog that takes the TextView to update and an initial date string. It
     * holds no reference to the activity beyond the Context it was given.
     */
    class ShowDateDialog(
        c: Context,
        val edtDate: TextView,
        cnicDate: String
    ) : Dialog(c), View.OnClickListener {
        var datePicker: DatePicker? = null
        var cnicDate = ""
        var txtTitle: TextView? = null
        var txtCancel: TextView? = null
        var txtDone: TextView? = null
        /**
         * requestWindowFeature must run before setContentView; Android rejects feature requests
         * once content has been added.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.date_picker_dialog)
            datePicker = findViewById<DatePicker>(R.id.datePicker)!!
            txtTitle = findViewById<TextView>(R.id.txtTitle)!!
            txtCancel = findViewById<TextView>(R.id.btnOnCancel)!!
            txtDone = findViewById<TextView>(R.id.btnOK)!!
            txtDone?.setOnClickListener(this)
            txtCancel?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnOK -> {
                    // Turns the picker's selection into a value in milliseconds and then into a
                    // formatted string. The string is shown in edtDate and kept in this dialog's
                    // cnicDate.
                    val date = Utils.getDateFromDatePicker(datePicker)
                    val objDate = Utils.getDateFromMilliSecond(date)
                    edtDate.text = objDate.toString()
                    cnicDate = objDate
                    dismiss()
                }
                R.id.btnOnCancel -> dismiss()
            }
        }


        /**
         * Property initializers and init blocks run in source order, so cnicDate is first set to
         * "" and then overwritten here with the constructor value.
         */
        init {
            this.cnicDate = cnicDate
        }
    }

    /**
     * Only resultCode is examined, not requestCode, so every for-result launch from this activity
     * shares these branches. RESULT_OK needs a non-null data URI because of the !!, and any code
     * other than OK or the picker's error code is reported as a cancellation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data!!
                Toast.makeText(this,"$fileUri",Toast.LENGTH_LONG).show()
                // Stores the URI's path component as the upload path and starts the upload
                // straight away, without reopening the sheet.
                selectedFilePath = fileUri.path.toString()
                UploadPhoto(this, selectedFilePath, cnicIssueDate).execute("")
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An AsyncTask whose onPreExecute and onPostExecute run on the UI thread and whose
     * doInBackground runs off it. The network call therefore never blocks the UI, while the
     * progress HUD and the result dialogs are handled on the main thread.
     */
    class UploadPhoto(val context: Context, val filePath:String, val cnicDate:String) :
        AsyncTask<String, String, String>() {
        var dialog: KProgressHUD? = null
        override fun onPreExecute() {
            super.onPreExecute()
            dialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setDetailsLabel("Uploading Certificate...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show()
        }

        /**
         * Returns the server's JSON as text, or "" when uploadImage returns null. onPostExecute
         * fails to parse "" and shows the error dialog.
         */
        override fun doInBackground(vararg params: String): String {
            val jsonObject = uploadImage(filePath)
            return jsonObject?.toString() ?: ""
        }

        /**
         * Dismisses the HUD first so it never stays over the result dialog. Success must be a
         * boolean; a missing key or unparsable text lands in the catch and shows the error dialog.
         */
        override fun onPostExecute(res: String) {
            super.onPostExecute(res)
            try {
                if (dialog != null) {
                    if (dialog!!.isShowing) dialog!!.dismiss()
                }
                val jsonObject = JSONObject(res)
                val success = jsonObject.getBoolean("Success")
                if (success) {
                    ShowSuccessDialog("Certificate has been successfully uploaded.")
                } else {
                    showErrorDialog("Unable to upload.  Please try again.")
                }
            } catch (e: Exception) {
                showErrorDialog("Unable to upload. Please try again.")
            }
        }

        // Our Handling Background Work
        fun uploadImage(filePath: String): JSONObject? {
            return try {
                val mDaewooUser: User = Utils.GET_USER_FROM_SHARED_PREFS(context)
                val jsonObject = JSONObject()
                jsonObject.put("WalletId", mDaewooUser.getPD_Number())
                jsonObject.put("WalletType", mDaewooUser.getUSER_TYPE())
                val MEDIA_TYPE_IMG = "image/*".toMediaTypeOrNull()
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addFormDataPart("Request", jsonObject.toString())
                builder.addFormDataPart("Image",
                    mDaewooUser.get_Cell_Number(),
                    File(filePath).asRequestBody(MEDIA_TYPE_IMG))
                val request = okhttp3.Request.Builder()
                    .url(Config.Base_Url_Phone_API_2 + "api/users/updateProfileImage")
                    .post(builder.build())
                    .build()
                val builder3 = OkHttpClient.Builder()
                builder3.connectTimeout(120, TimeUnit.SECONDS)
                builder3.readTimeout(120, TimeUnit.SECONDS)
                builder3.writeTimeout(120, TimeUnit.SECONDS)
                val okHttpClient = builder3.build()
                // OkHttp's execute does not throw on HTTP error codes, so a non-2xx body is still
                // parsed as JSON. Any failure, including an unparsable body, is logged and gives
                // null.
                val response = okHttpClient.newCall(request).execute()
                val responsebody = response.body!!
                val finalResponse = responsebody.string()
                Log.e("TAG", "Error: $finalResponse")
                JSONObject(finalResponse)
            } catch (e: UnknownHostException) {
                Log.e("TAG", "Error: " + e.localizedMessage)
                null
            } catch (e: UnsupportedEncodingException) {
                Log.e("TAG", "Error: " + e.localizedMessage)
                null
            } catch (e: Exception) {
                Log.e("TAG", "Other Error: " + e.localizedMessage)
                null
            }
        }

        /**
         * SweetAlertDialog needs an activity context to attach its window. The context passed in
         * from the activity serves that purpose.
         */
        private fun showErrorDialog(message: String) {
            SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .show()
        }
        fun ShowSuccessDialog(message: String) {
            SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .show()
        }


    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Confirm-logout dialog. Yes saves a fresh user marked "Not Active", clears the global login
     * flag, overwrites stored receipts, history and cards with empty objects, and opens the login
     * screen. finishAffinity then removes this activity so Back cannot return to the dashboard.
     */
    fun setLogout() {
        val dialog1 = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.logout_option, null)
        dialog1.setView(dialogView)
        val btnYes: TextView? = dialogView.findViewById(R.id.btnDone)
        val btnNo: TextView? = dialogView.findViewById(R.id.btnCancel)
        val b1 = dialog1.create()
        b1.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        b1.show()
        btnYes?.setOnClickListener {
             val mDaewooUser = User()
            mDaewooUser.setActive("Not Active")
            Utils.SAVE_USER_TO_SHAREDPREFS(this, mDaewooUser)
            Utils._IS_LOGIN_OR_NOT = false
            Utils.SAVE_RECEIPT_TO_SHAREDPREFS(this, Receipt_Info())
            Utils.SAVE_HISTORY_TO_SHAREDPREFS(this, Receipt_History_Info())
            Utils.SAVE_USER_CARD_TO_SHAREDPREFS(this, Card_info_list())
            startActivity(Intent(this, UserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finishAffinity()
        }
        btnNo?.setOnClickListener { b1.dismiss() }
    }



    /**
     * Posts the dialog build to the main looper after timer ms. The YouTube player loads videoID
     * from 0 s once it reports ready. The dialog cannot be cancelled, so only the close button
     * ends it, and that button releases the player before dismissing.
     */
    fun showVideoDemo(videoID: String, timer: Long) {
        try {

            if (serverSliderImage == null && serverSliderImage?.getYouTubeUrls()?.size!! <= 0) {
                return
            }

            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val dialog1 = AlertDialog.Builder(this)
                    val inflater = layoutInflater
                    val dialogView = inflater.inflate(R.layout.logout_show_video_demo, null)
                    dialog1.setView(dialogView)

                    val playerView = dialogView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
                    playerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            youTubePlayer.loadVideo(videoID, 0f)
                        }
                    })
                    val btnCancel = dialogView.findViewById<AppCompatImageView>(R.id.btnClose)
                    val b1 = dialog1.create()
                    b1.setCancelable(false)
                    b1.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    b1.show()
                    btnCancel?.setOnClickListener {
                        playerView?.release()
                        b1.dismiss()
                    }
                } catch (e: Exception) {
                    e.message
                }


            }, timer)
        } catch (e: Exception) {
        }
    }

    /**
     * Hides both dashboard panels, shows the fragment container and its layer, and paints the
     * toolbar #1E88E5. It commits a transaction only when id differs from selectedID. For example,
     * tapping Wallet twice commits once; the second tap only reapplies the visibility.
     */
    fun MoveToFragment(fragment: Fragment?, id: Int) {
        binding.subLayoutHome2.mainHide.visibility = View.GONE
        binding.subLayoutHome2.hide!!.visibility = View.GONE
        binding.subLayoutHome3.contentXx.visibility = View.VISIBLE
        binding.subLayoutHome3.contentXx.visibility = View.VISIBLE
        binding.subLayoutHome3.layout3.visibility = View.VISIBLE
        binding.subLayoutHome2.toolbar.setBackgroundColor(Color.parseColor("#1E88E5"))
        toggle!!.drawerArrowDrawable.color = Color.WHITE
        if (selectedID != id) {
            val transaction = fragmentManager!!.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.setCustomAnimations(R.anim.pdlg_anim_fade_in, R.anim.pdlg_anim_fade_out)
            // replace removes whatever fragment is in content_xx. addToBackStack records the step
            // so that exitFromApp can pop every screen at once. commit is asynchronous, so the new
            // fragment attaches after this method returns.
            transaction.replace(R.id.content_xx, fragment!!)
            transaction.addToBackStack(this.javaClass.canonicalName)
            transaction.commit()
            selectedID = id
        }
    }

    /**
     * Refreshes points with the user instance loaded earlier, so the request URL uses the previous
     * copy until the reload on the next line. It also registers the settings receiver and stops
     * TimerService whenever the dashboard comes to the front.
     */
    override fun onResume() {
        super.onResume()
        flag = true
        getUserWalletPoints()
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@MainDashboardActivity)
        binding.subLayoutHome2.toolbarTitle.text = mDaewooUser?.get_User_Name()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mMessageReceiver, IntentFilter("com.app.daewoo.miles.booking.settings"))
        stopService(Intent(this@MainDashboardActivity, TimerService::class.java))
    }

    /**
     * Pairs with onStop: the timer cancelled there is replaced here, with a cancel first so no
     * earlier timer survives.
     */
    override fun onRestart() {
        super.onRestart()
        stopSliding()
        scheduleTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        // Unregistering must use the same application context that setNetworkStateReceiver
        // registered on; a different context would not find the registration.
        this.applicationContext.unregisterReceiver(networkStateReceiver)
    }
    /**
     * this method makes volley request to take user points from server
     */
    private fun getUserWalletPoints() {
        // Returns when offline. The URL appends the user's number and type, and reading them
        // through !! requires a loaded user.
        if (!Utils.DETECT_INTERNET_CONNECTION(this@MainDashboardActivity)) return
        val mUrl = AppUtils.countUrl + mDaewooUser!!.getPD_Number() + "&userType=" + mDaewooUser!!.getUSER_TYPE()
        val stringRequest: StringRequest = StringRequest(Request.Method.GET, mUrl, Response.Listener<String> { response ->
            try {
                // Success, VacStatus and the VacDiscConfig fields Valid and Rate are all read
                // before Success is tested. A response lacking any of them throws JSONException,
                // and the displayed balance stays unchanged.
                val jsonObject = JSONObject(response)
                val success = jsonObject.getBoolean("Success")
                val vacStatus = jsonObject.getBoolean("VacStatus")
                val vacDiscountConfig = jsonObject.getJSONObject("VacDiscConfig")
                val vacValid = vacDiscountConfig.getBoolean("Valid")
                val vacRate = vacDiscountConfig.getString("Rate")
                if (success) {
                    var points = jsonObject.getString("Points")
                    // Uses the same stripping as onCreate: "2,000" becomes "2000" and is shown as
                    // "2000.00 Points" or "2000.00 PKR". The stripped value and the expiry (or ""
                    // when absent) are saved to preferences, so the next launch shows them even
                    // while offline.
                    points = points.replace("[-+.^:,]".toRegex(), "")
                    val mExpiryDate = jsonObject.optString("Expiry","")
                    if (mDaewooUser != null) {
                        mDaewooUser?.set_points(points)
                        mDaewooUser?.setPointsExpiryDate(mExpiryDate)
                        Utils.SAVE_USER_TO_SHAREDPREFS(
                            this@MainDashboardActivity,
                            mDaewooUser)
                    }
                    if (mDaewooUser!!.getUSER_TYPE() == "M") {
                        binding.subLayoutHome2.txtTotalBalance.text = "${points}.00 Points"
                    } else {
                        binding.subLayoutHome2.txtTotalBalance.text = "${points}.00 PKR"
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, Response.ErrorListener { error ->
            Log.e("TAG", error.toString())
        })
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Returns when offline. Otherwise it replaces adsArrayList with a new list and fetches the
     * ads. Each field is read with getInt or getString, so one entry with a missing key throws;
     * the catch then skips showAdsDialog, and none of the ads parsed so far are shown.
     */
    private fun loadAdsFromServer() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) return
        adsArrayList = ArrayList()
        val getspecialAdds = AppUtils.getspecialAdds
        val stringRequest: StringRequest = object : StringRequest(Request.Method.GET, getspecialAdds,
                Response.Listener<String> { response ->
                    try {
                        val object1 = JSONObject(response)
                        val isSuccess = object1.getBoolean("Success")
                        if (isSuccess) {
                            val objResponse = object1.getJSONArray("Ads")
                            for (i in 0 until objResponse.length()) {
                                val ads = Ads()
                                val jsonObject = objResponse.getJSONObject(i)
                                ads.id = jsonObject.getInt("ad_id")
                                ads.name = jsonObject.getString("ad_name")
                                ads.link = jsonObject.getString("ad_path")
                                ads.counter = jsonObject.getInt("ad_show_count")
                                // The JSON key compaign_id is stored in the complain_id field,
                                // which the pager adapter later parses as the campaign number.
                                ads.complain_id = jsonObject.getString("compaign_id")
                                adsArrayList!!.add(ads)
                            }
                            if (adsArrayList != null && adsArrayList!!.size > 0) {
                                showAdsDialog(adsArrayList)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    //error in loading ads is ignored
                }) {}
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Shows points pushed back from the wallet fragment in the same "<n>.00 Points/PKR" form.
     * Empty text is ignored. If formatting throws, it falls back to fetching the balance from the
     * server.
     */
    override fun onGetPoints(mPoints: String) {
        try {
            if (!StringUtils.isEmpty(mPoints)) {
                if (mDaewooUser!!.getUSER_TYPE() == "M") {
                    binding.subLayoutHome2.txtTotalBalance.text = "${mPoints}.00 Points"
                } else {
                    binding.subLayoutHome2.txtTotalBalance.text = "${mPoints}.00 PKR"
                }
            }
        } catch (e: Exception) {
            getUserWalletPoints()
        }
    }

    /**
     * An ad is eligible when its counter is -1, which means always show it, or when the stored
     * count for its name is below ad_show_count. For example, with ad_show_count 3 and a stored
     * count of 2, the ad shows and the count becomes 3, so it is filtered out on the next load.
     * Only the first eligible ad's count is incremented, although every eligible ad becomes a
     * page.
     */
    private fun showAdsDialog(ads: ArrayList<Ads>?) {
        if (ads == null || ads.size == 0) return
        val filterArrays = ArrayList<Ads>()
        var j = 0
        while (j < ads.size) {
            val ads1 = ads[j]
            val total_ads_counter_of_last_version = Utils.GetNewAdsCounter(ads1.name, this)
            if (ads1.counter == -1) {
                filterArrays.add(ads1)
            } else if (total_ads_counter_of_last_version < ads1.counter) {
                filterArrays.add(ads1)
            }
            j++
        }
        if (filterArrays.size > 0) {
            val ads1 = filterArrays[0]
            if (ads1.counter != -1) {
                val total_ads_counter_of_last_version = Utils.GetNewAdsCounter(ads1.name, this)
                val total_ads_counter_of_this_version = total_ads_counter_of_last_version + 1
                Utils.SaveNewAdsCounter(this, ads1.name, total_ads_counter_of_this_version)
            }
            ads1.setShown(true)
            val mInflater = LayoutInflater.from(this)
            val mView = mInflater.inflate(R.layout.ads_dialog_view, null)
            val builder = AlertDialog.Builder(this)
            builder.setTitle(null)
            builder.setView(mView)
            val btnClose: ImageView = mView.findViewById(R.id.btnCloseDialog)
            val pager = mView.findViewById<ViewPager>(R.id.viewPager)
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Marks each ad as shown when the user swipes to it; the first ad was already
                // marked before the dialog opened.
                override fun onPageSelected(position: Int) {
                    filterArrays[position].setShown(true)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            customPagerAdapter = CustomPagerAdapter(this, filterArrays, pager)
            pager.adapter = customPagerAdapter
            btnClose.setOnClickListener { if (adsAlertDialog != null) adsAlertDialog?.dismiss() }
            try {
                // Skips the dialog when the activity is finishing. A BadTokenException, raised
                // when the window token is no longer valid, is swallowed so a late response cannot
                // crash the screen.
                if (!this.isFinishing) {
                    adsAlertDialog = builder.create()
                    adsAlertDialog?.setCancelable(true)
                    adsAlertDialog?.show()
                }
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }

    /**
     * An inner class, so its click handler can start activities through the outer activity. Each
     * page's root must be a RelativeLayout, because isViewFromObject and destroyItem both cast to
     * it.
     */
    inner class CustomPagerAdapter(
        var mContext: Context,
        var adsArrayList: ArrayList<Ads>?,
        var destinationPager: ViewPager
    ) : PagerAdapter(), View.OnClickListener {

        var mLayoutInflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * adsImageView, leftScroll and rightScroll are overwritten by each instantiateItem call,
         * so after paging they hold the most recently built page's views. Each page's own buttons
         * get their listeners before the fields move on.
         */
        var adsImageView: ImageView? = null
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object` as RelativeLayout
        }

        override fun getCount(): Int {
            return adsArrayList!!.size
        }

        var leftScroll: ImageButton? = null
        var rightScroll: ImageButton? = null
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = mLayoutInflater.inflate(R.layout.each_destination_item, container, false)
            rightScroll = itemView.findViewById(R.id.rightScroll)
            leftScroll = itemView.findViewById(R.id.leftScroll)
            adsImageView = itemView.findViewById(R.id.ad_image_view)
            // A tap on a page uses that ad's campaign id. The screen opens only when that id
            // parses to a positive number.
            itemView.setOnClickListener {
                try {
                    // toInt throws for non-numeric text; that exception is swallowed and nothing
                    // opens. A value of "0" also opens nothing. The id is passed on as a string
                    // extra.
                    val complain_id = adsArrayList!![position].complain_id.toInt()
                    if (complain_id > 0) {
                        val intent = Intent(this@MainDashboardActivity,
                            MatchScheduals::class.java)
                        intent.putExtra("compaign_id", "" + complain_id)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }
            // fit() scales the image to the ImageView's measured size. A failed load shows the
            // error drawable, and the callback itself does nothing.
            Picasso.get().load(adsArrayList!![position].link)
                .fit()
                .error(R.drawable.giphy)
                .into(adsImageView, object : Callback {
                    override fun onSuccess() {}

                    override fun onError(e: Exception) {}
                })
            // With 3 ads, page 0 shows only the right arrow, page 1 shows both, and page 2 shows
            // only the left arrow. A single ad hides both arrows.
            if (adsArrayList != null
                && adsArrayList!!.size > 1) {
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

        override fun onClick(v: View) {
            when (v.id) {
                // Left from the first page jumps to the last one, and right from the last jumps to
                // the first, so the pager wraps in both directions.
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

    /**
     * Shows a cancellable HUD and builds a GET URL from the notification values joined as raw
     * text, without URL encoding. The time comes from the mActualTime field and sortBy is empty.
     * The parsed buses go to FindBusActivity, and every path that reaches an outcome dismisses the
     * HUD through the hud field.
     */
    private fun notifyReSchedule(
        message: String?,
        actFare: String?,
        timeCode: String?,
        actQty: String?,
        arrival: String?,
        departure: String?,
        date: String?
    ) {
        try {
            hud = KProgressHUD.create(this@MainDashboardActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show()
        } catch (e: Exception) {
            e.message
        }


        val mUrl: String = AppUtils.alternateBusesUrl + departure + "&Arrival=" + arrival +
                "&Date=" + date +
                "&TimeCode=" + timeCode +
                "&ActFare=" + actFare +
                "&ActQty=" + actQty +
                "&ActTime=" + mActualTime +
                "&sortBy="

        val stringRequest: StringRequest = StringRequest(Request.Method.GET, mUrl, Response.Listener<String> { response ->
            var ob: JSONObject? = null
            try {
                // A parse failure leaves ob null, so isSearched stays false and the else branch's
                // ob!! throws. The outer catch then shows the "Unable to find routes" toast and
                // dismisses the HUD.
                ob = JSONObject(response)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                var isSearched = false
                var scheduleFound = false
                if (ob != null) {
                    isSearched = ob.getBoolean("Success")
                    scheduleFound = ob.getBoolean("ScheduleFound")
                }
                if (isSearched) {
                    if (scheduleFound) {
                        val responseArray = ob!!.getJSONArray("Response")
                        val mList = ArrayList<BusSchedule>()
                        var BUS_TYPE = ""
                        for (a in 0 until responseArray.length()) {
                            val activeBusSchedule = BusSchedule()
                            val jsonObject = responseArray.getJSONObject(a)

                            /**
                             * Discount buses get their own alternating row colors
                             */
                            if (!jsonObject.isNull("BUSTYPE")) {
                                // BUS_TYPE is declared outside the loop, so a row whose BUSTYPE is
                                // null keeps the previous row's type for the colour choice below.
                                BUS_TYPE = jsonObject.getString("BUSTYPE")
                                activeBusSchedule.setBUS_TYPE(BUS_TYPE)
                            }
                            // Rows alternate by index: even rows get item_one (discount_color for
                            // discount buses) and odd rows get item_two (discount_color_two). For
                            // example, rows 0–3 of plain buses are one, two, one, two.
                            if (a % 2 == 0) {
                                if (BUS_TYPE.contains("Discount")) {
                                    activeBusSchedule.setROW_COLOR(resources.getColor(R.color.discount_color))
                                } else {
                                    activeBusSchedule.setROW_COLOR(resources.getColor(R.color.item_one))
                                }
                            } else {
                                if (BUS_TYPE.contains("Discount")) {
                                    activeBusSchedule.setROW_COLOR(resources.getColor(R.color.discount_color_two))
                                } else {
                                    activeBusSchedule.setROW_COLOR(resources.getColor(R.color.item_two))
                                }
                            }
                            if (!jsonObject.isNull("RESERVATIONDATE")) {
                                activeBusSchedule.set_RESERVATIONDATE(jsonObject.getString("RESERVATIONDATE"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_CODE")) {
                                activeBusSchedule.setSCHEDULE_CODE(jsonObject.getString("SCHEDULE_CODE"))
                            }
                            if (!jsonObject.isNull("DEPARTURE_SEQ")) {
                                activeBusSchedule.setDEPARTURE_SEQ(jsonObject.getInt("DEPARTURE_SEQ"))
                            }
                            if (!jsonObject.isNull("ARRIVAL_SEQ")) {
                                activeBusSchedule.setARRIVAL_SEQ(jsonObject.getInt("ARRIVAL_SEQ"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_ROUTE")) {
                                activeBusSchedule.setSCHEDULE_ROUTE(jsonObject.getInt("SCHEDULE_ROUTE"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_ROUTE_NAME")) {
                                activeBusSchedule.setSCHEDULE_ROUTE_NAME(jsonObject.getString("SCHEDULE_ROUTE_NAME"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_DEPARTURE_TIME")) {
                                activeBusSchedule.setSCHEDULE_DEPARTURE_TIME(jsonObject.getString("SCHEDULE_DEPARTURE_TIME"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_ARRIVAL_TIME")) {
                                activeBusSchedule.setSCHEDULE_ARRIVAL_TIME(jsonObject.getString("SCHEDULE_ARRIVAL_TIME"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_DEPARTURE_TIME_F")) {
                                activeBusSchedule.setFORMATTED_DEPARTURE_TIME_(jsonObject.getString("SCHEDULE_DEPARTURE_TIME_F"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_ARRIVAL_TIME_F")) {
                                activeBusSchedule.setFORMATTED_ARRIVAL_TIME_(jsonObject.getString("SCHEDULE_ARRIVAL_TIME_F"))
                            }
                            if (!jsonObject.isNull("TDAY")) {
                                activeBusSchedule.setTime_Dat(jsonObject.getInt("TDAY"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_TIMECODE")) {
                                activeBusSchedule.setSCHEDULE_TIMECODE(jsonObject.getInt("SCHEDULE_TIMECODE"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_BUSTYPE")) {
                                activeBusSchedule.setSCHEDULE_BUSTYPE(jsonObject.getInt("SCHEDULE_BUSTYPE"))
                            }
                            if (!jsonObject.isNull("SCHEDULE_EXTRA")) {
                                activeBusSchedule.setSCHEDULE_EXTRA(jsonObject.getString("SCHEDULE_EXTRA"))
                            }
                            if (!jsonObject.isNull("DEPARTURE")) {
                                activeBusSchedule.setSHORT_DEPARTURE_NAME(jsonObject.getString("DEPARTURE"))
                            }
                            if (!jsonObject.isNull("ARRIVAL")) {
                                activeBusSchedule.setSHORT_ARRIVAL_NAME(jsonObject.getString("ARRIVAL"))
                            }
                            if (!jsonObject.isNull("FARE_FARE")) {
                                activeBusSchedule.setFARE_FARE(jsonObject.getInt("FARE_FARE"))
                            }
                            if (!jsonObject.isNull("FARE_Y")) {
                                activeBusSchedule.setFare_Y(jsonObject.getInt("FARE_Y"))
                            }
                            if (!jsonObject.isNull("BUSTYPE_NAME")) {
                                activeBusSchedule.setBUSTYPE_NAME(jsonObject.getString("BUSTYPE_NAME"))
                            }
                            if (!jsonObject.isNull("BUSTYPE_SEATS")) {
                                activeBusSchedule.setBUSTYPE_SEATS(jsonObject.getInt("BUSTYPE_SEATS"))
                            }
                            if (!jsonObject.isNull("STAFF_SEAT")) {
                                activeBusSchedule.setSTAFF_SEAT(jsonObject.getInt("STAFF_SEAT"))
                            } else {
                                // When STAFF_SEAT is missing, a 34-seat bus defaults to 3 staff
                                // seats.
                                if (jsonObject.optInt("BUSTYPE_SEATS") == 34) {
                                    activeBusSchedule.setSTAFF_SEAT(3)
                                }
                            }
                            if (!jsonObject.isNull("RTIME")) {
                                activeBusSchedule.setR_time(jsonObject.getInt("RTIME"))
                            }
                            if (!jsonObject.isNull("AVAILABLE")) {
                                activeBusSchedule.setAVAILABLE(jsonObject.getInt("AVAILABLE"))
                            }
                            if (!jsonObject.isNull("RESERVED")) {
                                activeBusSchedule.setRESERVED(jsonObject.getInt("RESERVED"))
                            }
                            if (!jsonObject.isNull("DELIVERED")) {
                                activeBusSchedule.setDELIVERED(jsonObject.getInt("DELIVERED"))
                            }
                            if (!jsonObject.isNull("CURRENT_OPEN")) {
                                activeBusSchedule.setCURRENT_OPEN(jsonObject.getString("CURRENT_OPEN"))
                            }
                            if (!jsonObject.isNull("TRIP_STATUS")) {
                                activeBusSchedule.setTRIP_STATUS(jsonObject.getString("TRIP_STATUS"))
                            }
                            // A DROP trip is coloured red, overriding the alternating colour.
                            if (jsonObject.optString("TRIP_STATUS").equals("DROP",
                                    ignoreCase = true)) {
                                activeBusSchedule.setROW_COLOR(resources.getColor(R.color.red_color))
                            }
                            if (!jsonObject.isNull("DEPARTURE_NAME")) {
                                activeBusSchedule.setFULL_DEPARTURE_NAME(jsonObject.getString("DEPARTURE_NAME"))
                            }
                            if (!jsonObject.isNull("ARRIVAL_NAME")) {
                                activeBusSchedule.setFULL_ARRIVAL_NAME(jsonObject.getString("ARRIVAL_NAME"))
                            }
                            if (!jsonObject.isNull("STAFF_GENDER")) {
                                activeBusSchedule.setSTAFF_GENDER(jsonObject.getString("STAFF_GENDER"))
                            }
                            if (!jsonObject.isNull("ETA")) {
                                // Newlines are removed so the ETA fits on a single line.
                                activeBusSchedule.setETA(jsonObject.getString("ETA").replace("\n", ""))
                            }
                            // The discount fields have their own try, so bad discount data keeps
                            // the row. Fields set before the failing one are kept, and the rest
                            // are left unset.
                            try {
                                if (!jsonObject.isNull("DBD_ISDISCOUNT")) {
                                    activeBusSchedule.setDbdIsDiscount("" + jsonObject.getBoolean("DBD_ISDISCOUNT"))
                                }
                                if (!jsonObject.isNull("DBD_SEATSLEFT")) {
                                    activeBusSchedule.setDbdSeatsLeft("" + jsonObject.getInt("DBD_SEATSLEFT"))
                                }
                                if (!jsonObject.isNull("DBD_DISCOUNTAMOUNT")) {
                                    activeBusSchedule.setDbdDiscountedAmount("" + jsonObject.getInt("DBD_DISCOUNTAMOUNT"))
                                }
                            } catch (e: Exception) {
                            }
                            mList.add(activeBusSchedule)
                        }

                        if (mList.size > 0) {
                            if (pos == 1 && mList[0]
                                    .getR_time() <= 30) {
                                mList.removeAt(0)
                            }
                        }

                        // The destination names and the three date extras all come from the first
                        // raw response entry. size is mActualQuantity parsed as an Int;
                        // non-numeric text throws and ends in the outer catch's toast. The bus
                        // list travels in the bundle under "_Avaliable_Buses".
                        if (mList.size > 0) {

                            val intent = Intent(this@MainDashboardActivity,
                                FindBusActivity::class.java)
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("_Avaliable_Buses", mList)
                            intent.putExtra("_From_Book_A_Bus_Activity", true)
                            if (scheduleFound) {
                                val responseObject = ob.getJSONArray("Response")
                                intent.putExtra("size", mActualQuantity.toInt())
                                val mTimecodeObj = responseObject.getJSONObject(0)
                                intent.putExtra("depart",
                                    mTimecodeObj.getString("DEPARTURE_NAME"))
                                intent.putExtra("arrival",
                                    mTimecodeObj.getString("ARRIVAL_NAME"))
                                intent.putExtra("departureid", departure)
                                intent.putExtra("arrivalid", arrival)
                                intent.putExtra("bookseat", "book")
                                intent.putExtra("s_date",
                                    mTimecodeObj.getString("RESERVATIONDATE"))
                                intent.putExtra("e_date",
                                    mTimecodeObj.getString("RESERVATIONDATE"))
                                intent.putExtra("date_String",
                                    mTimecodeObj.getString("RESERVATIONDATE"))
                                intent.putExtras(bundle)
                            }

                            if (hud != null) {
                                hud!!.dismiss()
                            }
                            startActivity(intent)
                        } else {
                            Utils.TOAST_ERROR(this@MainDashboardActivity,
                                "" + resources.getString(R.string.no_bus))
                            if (hud != null) {
                                hud!!.dismiss()
                            }
                        }
                    } else {
                        // Success without any schedule shows a dialog rather than a toast. hud is
                        // dereferenced with !!, which relies on the HUD having been created at the
                        // start of this method.
                        popup("Unable to find routes for given destinations. Please try again.")
                        hud!!.dismiss()
                    }
                } else {
                    // When Success is false, the server's Info text is shown only if that key is
                    // present.
                    if (!ob!!.isNull("Info")) {
                        Utils.TOAST_ERROR(this@MainDashboardActivity,
                            "" + ob.getString("Info"))
                        if (hud != null) {
                            hud!!.dismiss()
                        }
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this@MainDashboardActivity,
                    "Unable to find routes for given destinations. Please try again.",
                    Toast.LENGTH_LONG).show()
                Log.e("Daewoo Express App", "exception GET_PICKUP_And_DropOff_Locations: ")
                if (hud != null) {
                    hud!!.dismiss()
                }
            }
        }, Response.ErrorListener { error ->
            Log.e("TAG", error.toString())
        })
        // 5000 ms with one retry, so the second attempt gets 10000 ms. The error listener only
        // logs, so a network failure leaves the cancellable HUD on screen until the user dismisses
        // it.
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * The builder is marked cancellable, but the later setCancelable(false) on the created dialog
     * takes effect, so Back and outside taps do not close it and only OK does.
     */
    fun popup(message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton("OK") { dialog, which -> dialog.cancel() }

        val alertDialog = builder.create()
        alertDialog.setCancelable(false) // the user has to press OK to close the dialog
        alertDialog.show()
    }

    /**
     * Uses CardAdapter2 with the URL list when server images exist and returns early. Otherwise it
     * refills the local list with four drawables (one used twice) and uses CardAdapter. Clearing
     * the list first keeps repeated calls from adding duplicates.
     */
    private fun loadSliderImages() {
       if (serverSliderImage != null) {
                    if (serverSliderImage?.getImageUrls()?.size!! > 0) {
                        val serverSliderAdapter = CardAdapter2(this,serverSliderImage?.getImageUrls())
                        binding.subLayoutHome2.imageViewPager.adapter = serverSliderAdapter
                        binding.subLayoutHome2.imageViewPager.setCurrentItem(0, true)
                        return
                    }
                }
        localSliderImages?.clear()
        localSliderImages?.add(R.drawable.new_daewoo_express)
        localSliderImages?.add(R.drawable.call_cen)
        localSliderImages?.add(R.drawable.psw_bus)
        localSliderImages?.add(R.drawable.call_cen)
        localSliderAdapter = CardAdapter(this,localSliderImages)
        binding.subLayoutHome2.imageViewPager.adapter = localSliderAdapter
        binding.subLayoutHome2.imageViewPager.setCurrentItem(0, true)
    }
    /**
     * this method is for loading image resource using our image name
     *
     * @param imageName
     * name of the drawable resource
     * @return id of resource
     */
    fun getImage(imageName: String): Int {
        // getIdentifier returns 0 when no drawable has that name, so callers should treat 0 as not
        // found.
        return resources.getIdentifier(imageName, "drawable", packageName)
    }

    //Stop Handler before button or dialog pressed
    fun stopHandler() {
        // Passing null to removeCallbacksAndMessages removes every pending callback and message of
        // this handler. A null handler returns without doing anything.
        if (handler == null) return
        handler!!.removeCallbacksAndMessages(null)
    }

    /**
     * Asks the server whether the user's telecom network is registered. It stores
     * IsNetworkRegistered and NetworkCode on the in-memory user only, with no save to preferences,
     * and opens the network dialog when the user is not registered. With a 25000 ms timeout and
     * one retry, the second attempt waits 50000 ms.
     */
    private fun checkUserTelecomNetwork() {
        val url =
            Config.Base_Url_User_2 + "api/daewooauth/v2/checkUserNetwork?userId=" + mDaewooUser!!.getPD_Number() + "&userType=" + mDaewooUser!!.getUSER_TYPE()
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { response ->
            try {
                if (response != null) {
                    val success = response.getBoolean("Success")
                    if (success) {
                        val isNetworkRegistered = response.getBoolean("IsNetworkRegistered")
                        mDaewooUser?.setNetworkRegistered(isNetworkRegistered)
                        val networkCode = response.getString("NetworkCode")
                        mDaewooUser?.setNetworkCode(networkCode)
                        if (!isNetworkRegistered) {
                            showCustomDialogForNetwork()
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }, Response.ErrorListener { error -> Log.e("Daewoo Express App", "error is : $error") }) {}
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(25000,
                1,
                1f)
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Shows OrderDetailBottomSheet when Is_status is "N" in any case. Any other value, a Success
     * of false, or a parse failure does nothing. The user's fields are joined with ?. here, so a
     * null user puts the text "null" into the query.
     */
    private fun checkUserProfileUpdated() {
        val url =
            Config.Base_Url_User_2 + "api/daewooauth/v2/checkpupdatestatus?userId=" + mDaewooUser?.getPD_Number() + "&userType=" + mDaewooUser?.getUSER_TYPE()
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { response ->
            try {
                if (response != null) {
                    val success = response.getBoolean("Success")
                    if (success) {
                       val mIs_status = response.getString("Is_status")
                        if(!StringUtils.isEmpty(mIs_status) && mIs_status.equals("N",
                                ignoreCase = true)){
                            val orderDetailBottomSheet = OrderDetailBottomSheet()
                            orderDetailBottomSheet.show(supportFragmentManager, "OrderDetailBottomSheet")
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }, Response.ErrorListener { error -> Log.e("Daewoo Express App", "error is : $error") }) {}
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(25000,
            1,
            1f)
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Posts {ID, TYPE, NETWORK_CODE} with the chosen code. A response with Success closes the
     * network dialog and shows the success alert. A response without Success leaves the dialog
     * open for another try, and a network error closes it.
     */
    private fun postNetworkCode(networkcode: String) {
        mProgressDialog = KProgressHUD.create(this@MainDashboardActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setDetailsLabel("Downloading data")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        val mUrl = Config.Base_Url_User_2 + "api/daewooauth/v2/updateUserNetwork"
        val jsonObjectRequest: JsonObjectRequest
        val jsonObject = JSONObject()
        try {
            jsonObject.put("ID", mDaewooUser!!.getPD_Number())
            jsonObject.put("TYPE", mDaewooUser!!.getUSER_TYPE())
            jsonObject.put("NETWORK_CODE", networkcode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        jsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, mUrl,
            jsonObject,
            Response.Listener<JSONObject> { response ->
                if (mProgressDialog != null) {
                    if (mProgressDialog?.isShowing!!) {
                        mProgressDialog?.dismiss()
                    }
                }
                try {
                    if (response != null) {
                        if (response.optBoolean("Success")) {
                            alertDialog!!.dismiss()
                            callDialogue()
                        }
                    }
                } catch (e: Exception) {
                    e.message
                    alertDialog!!.dismiss()
                }
            },
            Response.ErrorListener { error ->
                Log.e("Daewoo Express App", "error is : $error")
                alertDialog!!.dismiss()
            }) {}
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(25000,
                1,
                1f)
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * One-button success alert for a saved network code; Ok simply closes it.
     */
    private fun callDialogue() {
        SweetAlertDialog(this@MainDashboardActivity, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Your Telecom operator has been updated!")
            .setConfirmText("Ok")
            .setConfirmClickListener{ sweetAlertDialog ->
                sweetAlertDialog.dismiss()
            }
            .show()
    }

    /**
     * Each call builds a new dialog and overwrites alertDialog, which postNetworkCode later
     * dismisses. The spinner's selected item text is sent as the network code, so the code is the
     * text exactly as it appears in the spinner's entries.
     */
    private fun showCustomDialogForNetwork() {
        val mInflater = LayoutInflater.from(this@MainDashboardActivity)
        val mView = mInflater.inflate(R.layout.custom_diloge_network, null)
        val builder = AlertDialog.Builder(this@MainDashboardActivity)
        builder.setView(mView)
        btnRegisterNetworkCode = mView.findViewById<Button>(R.id.btn_reg)!!
        spCode = mView.findViewById<Spinner>(R.id.spCode)!!
        if (btnRegisterNetworkCode != null) {
            btnRegisterNetworkCode!!.setOnClickListener { v ->
                try {
                    postNetworkCode(spCode!!.selectedItem.toString())
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private var isHideToolbarView = false
    /**
     * offset is the collapsed fraction. With totalScrollRange 200, an offset of −200 gives 1
     * (fully collapsed) and −100 gives 0.5. A range of 0 gives NaN or infinity, which matches
     * neither branch, so the flag keeps its value. The flag ends false when fully collapsed and
     * true otherwise.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val i = appBarLayout.totalScrollRange
        val offset = abs(verticalOffset).toFloat() / i.toFloat()

        if (offset == 1f) { //collapsed
            run {
                if (isHideToolbarView) {
                    isHideToolbarView = !isHideToolbarView
                }
            }
        } else if (offset < 1) {
            if (!isHideToolbarView) {
                isHideToolbarView =
                    !isHideToolbarView
            }
        }
    }

    /**
     * Listens for CONNECTIVITY_ACTION on the application context with this activity as listener,
     * so network changes reach onNetworkAvailable and onNetworkUnavailable.
     */
    private fun setNetworkStateReceiver() {
        networkStateReceiver = NetworkStateReceiver(this)
        networkStateReceiver.addListener(this)
        this.applicationContext.registerReceiver(networkStateReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Shows the progress bar and starts SettingsService. The bar is hidden again by
     * mMessageReceiver or by onNetworkUnavailable. Any exception, such as a refused service start,
     * is swallowed.
     */
    override fun onNetworkAvailable() {
        try {
            binding.subLayoutHome2.mProgressBar.visibility = View.VISIBLE
            startService(Intent(this,SettingsService::class.java))
        }catch (e: Exception){
        }
    }

    override fun onNetworkUnavailable() {
        binding.subLayoutHome2.mProgressBar.visibility = View.GONE
    }

    /**
     * Pauses auto-sliding while a finger is on the banner so the timer does not move the page
     * under the touch.
     */
    override fun onTouch(position: Int) {
        try {
            stopSliding()
        }catch (e: Exception){

        }
    }

    /**
     * Restarts the timer, then opens the hyperlink stored for the released page with ACTION_VIEW.
     * With local images there is no server list, so nothing opens. An index past the list or a
     * link no app can handle throws, and that exception is swallowed.
     */
    override fun onRelease(position: Int) {
        try {
            stopSliding()
            scheduleTimer()
            val hsAction = serverSliderImage?.getHyperLinkUrls()?.get(position)
            if (!StringUtils.isEmpty(hsAction)) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(hsAction)
                // start activity that has ACTION_VIEW filter.
                startActivity(i)
            }
        }catch (e: Exception){

        }
    }

    /**
     * Every tile position opens the same refund-status dialog; position is not used.
     */
    override fun onItemClick(position: Int) {
            GetRefundRequestStatus()
    }


    /**
     * The dialog takes a numeric refund number. An empty entry shows an inline error and keeps the
     * dialog open. Any text starts the status request and closes the dialog. Tapping the field
     * after an error hides the error image and makes the field focusable again, since Done turned
     * focus off.
     */
    private fun GetRefundRequestStatus() {
        val mInflater = LayoutInflater.from(this)
        val mView = mInflater.inflate(R.layout.refund_request_status_custom_dialog, null)
        //Instantiate builder variable
        val builder = AlertDialog.Builder(this)
        //inflate layout to custom view
        builder.setView(mView)
        val et_input = mView.findViewById<EditText>(R.id.et_input)!!
        val topTitle = mView.findViewById<TextView>(R.id.topTitle)!!
        val errorTxt =  mView.findViewById<TextView>(R.id.error_mobicash)!!
        val eventImage = mView.findViewById<LinearLayout>(R.id.ll_img)!!
        val hide =  mView.findViewById<TextView>(R.id.btnCancel)
        val put =  mView.findViewById<TextView>(R.id.btnDone)
        topTitle.text = "Refund Status"
        topTitle.visibility  = View.VISIBLE
        et_input.hint = "Enter Refund Request No."
        et_input.inputType = InputType.TYPE_CLASS_NUMBER
        eventImage.visibility = View.GONE
        et_input.setOnClickListener { v ->
            eventImage.visibility = View.GONE
            et_input.isFocusableInTouchMode = true
        }

        val b1 = builder.create()
        //Hide default background
        b1.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        put.setOnClickListener { v: View? ->
            val mRefundTxt = et_input.text.toString()
            et_input.isFocusable = false // disable editing
            if (StringUtils.isEmpty(mRefundTxt)) {
                errorTxt.text = "Refund request id cannot be empty."
                eventImage.visibility = View.VISIBLE
                return@setOnClickListener
            }
            checkRefundStatusWebService(mRefundTxt)
            b1.dismiss()
        }
        hide.setOnClickListener { v: View? -> b1.dismiss() }
        b1.show()
    }

    /**
     * Shows a non-cancellable progress dialog and requests the status, with the number passed
     * through Uri.encode. When Success and Valid are both true, Action_Status becomes the title
     * and Action_Notes the message; every other outcome shows "Invalid Request ID". A 20000 ms
     * timeout with one retry means the second attempt waits 40000 ms.
     */
    fun checkRefundStatusWebService(number: String) {
        val pDialog = SweetAlertDialog(this@MainDashboardActivity,
            SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = ContextCompat.getColor(this@MainDashboardActivity,R.color.colorPrimary)
        pDialog.titleText = "Please Wait ..."
        pDialog.setCancelable(false)
        val mUrl =
            Config.Base_Url_Phone_API_2 + "api/refunds/trackRequest?requestNo=" + Uri.encode(number)
        pDialog.show()
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, mUrl, null, Response.Listener<JSONObject> { jsonObject ->
            try {
                pDialog.dismiss()
                val isSuccess = jsonObject.getBoolean("Success")
                if (isSuccess) {
                    val isValid = jsonObject.getBoolean("Valid")
                    val mActionStatus = jsonObject.getString("Action_Status")
                    val mActionNotes = jsonObject.getString("Action_Notes")
                    if (isValid) {
                        ShowErrorDialog(this@MainDashboardActivity,
                            mActionStatus,
                            mActionNotes)
                    } else {
                        ShowErrorDialog(this@MainDashboardActivity,
                            "Invalid Request ID",
                            "Yours refund request id is not found.")
                    }
                } else {
                    ShowErrorDialog(this@MainDashboardActivity,
                        "Invalid Request ID",
                        "Yours refund request id is not found.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.TOAST_ERROR_RESPONSE(this@MainDashboardActivity,
                    "Invalid refund request number.")
                pDialog.dismiss()
            }
        }, Response.ErrorListener { error ->
            pDialog.dismiss()
            Utils.TOAST_ERROR_RESPONSE(this@MainDashboardActivity,
                "Unable to get the detail. Please try again.")
        }) {}
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(20000,
                1,
                1f)
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * When message is empty, the title is repeated as the message so the dialog body is never
     * blank.
     */
    fun ShowErrorDialog(context: Context,title:String,message:String) {
        val dialog = MaterialDialog(context)
        dialog.setTitle(title)
        if (StringUtils.isEmpty(message)) {
            dialog.setMessage(title)
        }else{
            dialog.setMessage(message)
        }
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks for POST_NOTIFICATIONS only on API 33 (TIRAMISU) and above; older versions get no
     * prompt. A denial leads to showSettingDialog, and a grant needs no further action.
     */
    private fun showPermissionDialog(){
        // Requesting the notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                val permissions = arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                val options = Permissions.Options()
                    .setRationaleDialogTitle("Notification Permission Required")
                    .setSettingsDialogTitle("Notification Permission Required")

                Permissions.check(this, permissions, "Please provide notification permission to send you booking notifications.", options, object : PermissionHandler() {

                    override fun onGranted() {

                    }

                    override fun onDenied(context: Context, deniedPermissions: java.util.ArrayList<String>) {
                        showSettingDialog()
                    }
                })
            }
        }
    }
    /**
     * The "package:" URI opens this app's own details page in system settings, where the user can
     * turn notifications on.
     */
    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(this,R.style.MaterialAlertDialog_Material3)
            .setTitle("Notification Permission")
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton("Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    companion object {
        const val LOOPS = 1000
        var count = 10
        var FIRST_PAGE = 10
        /**
         * Multiplies dp by the display density. For example, 60 dp at density 2.0 gives 120 px.
         */
        fun dpToPixels(dp: Int, context: Context): Float {
            return dp * context.resources.displayMetrics.density
        }

        /**
         * The push-notification dialog's "Re-Schedule Trip" button: closes the dialog, then
         * searches the trip again with the notification's values.
         */
        fun handleDialogClick(dialog: PrettyDialog, activity: MainDashboardActivity, message: String?, actFare: String?, timeCode: String?, actQty: String?, arrival: String?, departure: String?, date: String?) {
            // Exceptions from either the dismiss or the search are swallowed, so a failure leaves
            // the user on the current screen without a message.
            try {
                dialog.dismiss()
                activity.notifyReSchedule(message, actFare, timeCode, actQty, arrival, departure, date)
            } catch (e: Exception) {
            }
        }

    }

    private var bookingNo: String? = null
    private var message: String? = null
    /**
     * Null until loadImageSliderFromServer runs online. After that it holds three index-aligned
     * lists of image, hyperlink and YouTube URLs.
     */
    var serverSliderImage: SliderImage? = null

    private var mProgressDialog: KProgressHUD? = null
    /**
     * Initial wait before the timer's first tick; at 0 the banner first moves as soon as the timer
     * is scheduled.
     */
    private var delay: Long = 0

    /**
     * Set from the server URLs or the local drawables. The timer resets currentPage to 0 when it
     * reaches this value.
     */
    private var imageCount = 0 // used for slider to loop images again and again
    private var currentPage // current presented image
            = 0
    var mRunnable: Runnable? = null
    /**
     * stopHandler uses it only when it is not null.
     */
    private var handler: Handler? = null
    private var localSliderImages: ArrayList<Int>? = null
    var marqueeText: TextView? = null
    val duration = 2000 // in millis
    val pixelsToMove = 3000 // pixels
    /**
     * Assigned at declaration so stopSliding can cancel it before scheduleTimer has ever run.
     * scheduleTimer replaces it with a new Timer each time.
     */
    private var swipeTimer = Timer()
    /**
     * Bounds used by the page transformer: side pages shrink to 0.85 and the centred page grows up
     * to 1.15, a range of 0.30.
     */
    val mMinimumScale = .85f
    val mMaximumScale = 1.15f
    private var localSliderAdapter: CardAdapter? = null

    /**
     * Shared by notifyReSchedule and its response handler, which dismisses whichever HUD that
     * method last created.
     */
    private var hud: KProgressHUD? = null
    private val pos = 0

    /**
     * Used only in the transformer's centre formula; with a 1080 px pager, 2 × 60 leaves 960 px.
     */
    private val paddingPx = 60
}
