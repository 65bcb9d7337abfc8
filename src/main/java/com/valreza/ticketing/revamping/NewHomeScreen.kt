/*
 * Runs the app's main screen: a bottom navigation bar drives a NavController over the
 * frag_nav_host container, and callbacks from lists and bottom sheets are passed down to whichever
 * fragment that host is showing. Each pass-down takes the nav host's first child fragment, then
 * either casts it to HomeFragment or checks its type before calling the matching method. Ticket
 * cancellation first opens TicketCancellationOptionSheet, which calls back into
 * refundOptionForTicketCancellationSelected with this activity as its listener. A notification
 * permission request is also defined here, and it falls back to a dialog that opens the system
 * settings page.
 */
package com.valreza.ticketing.revamping

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewHomeScreenBinding
import com.valreza.ticketing.interfaces.EnableScrolling
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.interfaces.UserDataClickListener
import com.valreza.ticketing.model.Booking_Info
import com.valreza.ticketing.model.Search_history_model
import com.valreza.ticketing.revampingfragment.HomeFragment
import com.valreza.ticketing.revampingfragment.MyTicketsFragment
import com.valreza.ticketing.revampingfragment.VideosFragment
import com.valreza.ticketing.sheets.TicketCancellationOptionSheet
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.util.ArrayList

class NewHomeScreen : AppCompatActivity(), UserDataClickListener,UserBookingListener, EnableScrolling,
    TicketCancellationOptionSheet.ItemClickListener {

    lateinit var binding: NewHomeScreenBinding
    lateinit var navController: NavController

    /**
     * Holds the bar's selected item id as read at the start of each tap, before the tapped item
     * becomes selected, so it is the previous tab; -1 means nothing has been read yet.
     */
    private var lastItemSelectedId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewHomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because the frag_nav_host container only exists once the
        // inflated layout is attached.
        navController = Navigation.findNavController(this, R.id.frag_nav_host)
        setupViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the start destination, and only then does the default up
        // handling run.
        return navController.navigateUp()
                || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // navigateUp handles the press first, and the default back handling runs only when it
        // cannot.
        if (!navController.navigateUp())
            super.onBackPressed()

    }

    /**
     * Reads the locations cached through Utils; a non-empty result is left as it is, and any
     * exception is discarded.
     */
    private fun getLocations() {
        try {
            val json_locations = Utils.fetchLocationsFromLocals(this)
            json_locations?.let {
                if(it.length()>0){
                    //locations are already present in local shared
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun setupViews() {
        val navView: BottomNavigationView = binding.bottomNavigation
        // Keeps the bar's highlighted item in step with destination changes made anywhere through
        // the NavController.
        navView.setupWithNavController(navController)
        // This listener replaces the item handler that setupWithNavController installed, so each
        // tap is routed by the when below instead.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { it ->
            lastItemSelectedId =  binding.bottomNavigation.selectedItemId
           when (it.itemId) {
                R.id.booking_bottom_nav -> {
                    // Skips navigation when the tapped tab is already selected, so the same
                    // destination is not pushed twice; for example, a tap on Home while on Home
                    // does nothing. The booking tab leads to tickets_bottom_nav, not to its own
                    // id.
                    if (it.itemId != lastItemSelectedId)
                        navController.navigate(R.id.tickets_bottom_nav)
                }
                R.id.home_bottom_nav -> {
                    if (it.itemId != lastItemSelectedId){
                        navController.navigate(R.id.home_bottom_nav)
                    }
                }
                R.id.more_bottom_nav -> {
                    if (it.itemId != lastItemSelectedId)
                        navController.navigate(R.id.more_bottom_nav)
                }
                R.id.video_bottom_nav -> {
                    if (it.itemId != lastItemSelectedId)
                        navController.navigate(R.id.video_bottom_nav)
                }
                else -> {

                }
            }
            // Returning true selects the tapped item, even for ids that no branch matches.
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun onItemClick(position: Int, terminalName: String?, dataType: Int) {
        try {

            // get(0) throws on an empty fragment list, and a non-Home fragment fails the cast; the
            // catch below drops both cases silently.
            var fragment = this.supportFragmentManager.findFragmentById(R.id.frag_nav_host)?.childFragmentManager?.fragments?.get(0);
            fragment = fragment as HomeFragment;
            // A null terminalName throws here and is also swallowed, so the sheet click is lost.
            fragment.onSheetItemClick(position, terminalName!!, dataType);
        }
        catch (e: Exception) {
        }
    }

    override fun onDeleteBookingClicked(
        bookCode: String?,
        bookingTerminla: String?,
        bookingNo: String?,
        position: Int
    ) {
        // There is no try here, so if the host is not showing HomeFragment, or has no child, the
        // exception leaves this callback.
        var fragment =
            this.supportFragmentManager.findFragmentById(R.id.frag_nav_host)?.childFragmentManager?.fragments?.get(
                0
            );
        fragment = fragment as HomeFragment;
        fragment.onDeleteBookingClicked(bookCode, bookingTerminla, bookingNo, position);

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
        busType: String,
        travelTime: String
    ) {
        // Same lookup and cast as the delete handler; every booking field is forwarded unchanged.
        var fragment =
            this.supportFragmentManager.findFragmentById(R.id.frag_nav_host)?.childFragmentManager?.fragments?.get(
                0
            );
        fragment = fragment as HomeFragment;
        fragment.onBuyBookingClicked(bookCode, bookingNo, bookingIssue, bookingCanceled, bookingTerminal, departure, arrival
            ,
                info, busType, travelTime);

    }

    override fun onDeleteTicketClick(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        // Confirmation goes through the option sheet, and the actual delete arrives later through
        // refundOptionForTicketCancellationSelected.
        showCancelTicketConfirmationDialog(ticketCode, ticketDate, terminal, seat, ticketNo)


    }

    private fun showCancelTicketConfirmationDialog(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {

        // The sheet gets this activity as its click listener, and the tag names it in the fragment
        // manager.
        TicketCancellationOptionSheet(
            this, ticketCode, ticketDate, terminal, seat, ticketNo
        ).show(supportFragmentManager, "TicketCancellationOptionSheet")
    }

    override fun refundOptionForTicketCancellationSelected(
        itemPosition: Int,
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
            try {
                var fragment =
                    this.supportFragmentManager.findFragmentById(R.id.frag_nav_host)?.childFragmentManager?.fragments?.get(
                        0
                    );
                // Type checks let cancellation work from either the home or the tickets tab; any
                // other fragment gets nothing.
                if (fragment is HomeFragment) {
                    fragment.onDeleteTicketClick(
                        itemPosition, ticketCode, ticketDate, terminal, seat, ticketNo
                    );
                } else if (fragment is MyTicketsFragment) {
                    fragment.onDeleteTicketClick(
                        itemPosition, ticketCode, ticketDate, terminal, seat, ticketNo
                    );
                }

            }

            catch (e: Exception) {
            }

    }



    override fun onViewTicketsClick(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        // Opens the confirmed tickets screen with a plain intent that carries no extras.
        startActivity(Intent(this, UserConfirmedTicketsActivity::class.java))
    }

    /**
     * Public so that callers holding this activity can ask the home tab to load a saved search; it
     * throws if another fragment is shown.
     */
    fun fetchParticularSchedule(searchModel: Search_history_model) {
        var fragment =
            this.supportFragmentManager.findFragmentById(R.id.frag_nav_host)?.childFragmentManager?.fragments?.get(
                0
            );
        fragment = fragment as HomeFragment;
        fragment.fetchParticularSchedule(
            searchModel
        )

    }

    override fun onTouch(position: Int) {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.frag_nav_host)?.childFragmentManager?.fragments?.getOrNull(0)
        if (fragment is HomeFragment)
            fragment.onTouch(position);
        else if(fragment is VideosFragment)
            fragment.onTouch(position)
    }

    override fun onRelease(position: Int) {

        // Mirrors onTouch, so the fragment that got the touch also gets the release.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.frag_nav_host)?.childFragmentManager?.fragments?.getOrNull(0)
        if (fragment is HomeFragment)
            fragment.onRelease(position);
        else if(fragment is VideosFragment)
            fragment.onRelease(position)

    }

    private fun showPermissionDialog() {
        //asking notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
            // devices are never asked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                val options = Permissions.Options()
                    .setRationaleDialogTitle("Notification Permission Required")
                    .setSettingsDialogTitle("Notification Permission Required")

                // The library shows the rationale text and titles around the system prompt.
                Permissions.check(this, permissions, "Please provide notification permission to send you booking notifications."
                    , options, object : PermissionHandler() {
                        override fun onGranted() {


                        }

                        override fun onDenied(
                            context: Context, deniedPermissions: ArrayList<String>
                        ) {
                            // Each denial offers the settings route, since the user can grant the
                            // permission there.
                            showSettingDialog()
                        }
                    })
            }

        }
    }

    private fun showSettingDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3)
        builder.setTitle("Notification Permission")
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton("Settings") { dialog, which ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package:" scheme points the settings screen at this app's own details page.
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                startActivity(intent)
            }.setNegativeButton("Cancel", null).show()
    }

}
