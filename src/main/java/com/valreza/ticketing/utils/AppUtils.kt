/*
 * Stores booking messages in a saved JSON list, shows them as a single system notification that
 * each new one replaces, and checks sleeper-bus bookings against a seating rule by gender.
 * saveAndShowMessage is the entry point. It saves the message in a background coroutine, then
 * either posts it through sendBookingPushNotification and displayMessage or goes to
 * showPermissionDialog, whose grant callback calls sendBookingPushNotification again.
 * displayMessage keeps the NotificationManager and channel in object fields, so the channel is
 * built once and takes the first message as its description. isBookingAllowedForSleeperBus uses
 * isDoubleSideSeatForSleeperBus and isNextToSleeperSeats to pair each booked double-side seat with
 * its booked neighbour.
 */
package com.valreza.ticketing.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.valreza.ticketing.R
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.revamping.NewHomeScreen
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

object AppUtils {

    /**
     * These are declared var, so any caller can reassign them, unlike the val entries below.
     */
    var SignUp = "register"
    var sendCode = "SendCode"
    var verifyCode = "verifyCode"
    val getBusinesses = "getBusinesses"
    val getBusinessCategories = "getBusinessCategories"

    @JvmStatic
    public fun saveAndShowMessage(
        context: Context,
        text: String,
        mBookingNo: String,
    ) {

        try {
            // Saving needs both text and a booking number, but showing needs only text, so a
            // message with an empty booking number is shown and not stored.
            if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(mBookingNo)) {
                saveBookingMessageNotification(context, text, mBookingNo)
            }
            // When notifications are off, the permission path runs even for empty text, and its
            // grant callback then posts an empty message.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                if (!StringUtils.isEmpty(text))
                    sendBookingPushNotification(
                        context,
                        text,
                        mBookingNo
                    )
            } else {
                // Below Android 13 this call does nothing, so the message is only saved and never
                // shown.
                showPermissionDialog(context, text, mBookingNo)
            }

        } catch (ex: Exception) {
            // The save runs in its own coroutine, so exceptions thrown there are not caught by
            // this block.
            Log.e("saveAndShowMessage", "saveAndShowMessage: $ex")
        }

    }

    fun saveBookingMessageNotification(
        context: Context,
        text: String,
        mBookingNo: String
    ) {

        // The coroutine is not tied to any lifecycle, and this method returns before the
        // read-append-write of the list finishes.
        GlobalScope.launch {
            val prvMessage = Utils.getMessageList(context)

            // An empty stored value starts a new array. A stored value that is not a JSON array
            // makes JSONArray throw inside the coroutine, and nothing is saved.
            val jsonMessageArray = if (!StringUtils.isEmpty(prvMessage))
                JSONArray(prvMessage.toString())
            else
                JSONArray()


            // Each call appends one entry with an epoch-millisecond Time, so the list stays in
            // call order.
            JSONObject().apply {
                put("Time", System.currentTimeMillis())
                put("Message", text)
                put("BookingNo", mBookingNo)
                jsonMessageArray.put(this)
            }

            Utils.saveMessageList(context, jsonMessageArray.toString())

        }

    }

    fun sendBookingPushNotification(
        context: Context, text: String,
        mBookingNo: String
    ) {
        try {
            // The check runs again here because the permission grant callback calls this method
            // directly.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                displayMessage(
                    context,
                    text
                )
            }
        } catch (ex: Exception) {
            Log.e("saveAndShowMessage", "saveAndShowMessage: $ex")
        }
    }

    private fun showPermissionDialog(
        context: Context,
        message: String,
        bookingNo: String
    ) {
        // Only the Android 13 check inside has any effect, because every version that passes it
        // also passes this outer check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val rationale = "Please provide notification permission to send you different type of notifications."
                val options = Permissions.Options()
                    .setRationaleDialogTitle("Notification Permission Required")
                    .setSettingsDialogTitle("Notification Permission Required")
                // The permission library shows the rationale and the system request. On grant, the
                // message is posted; on denial, only a toast appears.
                Permissions.check(
                    context,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    rationale,
                    options,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            sendBookingPushNotification(context, message, bookingNo)
                        }

                        override fun onDenied(context: Context, deniedPermissions: java.util.ArrayList<String>) {
                            Toast.makeText(
                                context, "Please grant permission to send you the booking notification",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                )
            }
        }
    }


    /**
     * These are cached for the life of the object, so every later call reuses the manager and
     * channel from the first call.
     */
    private var notifManager: NotificationManager? = null
    private var mChannel: NotificationChannel? = null
    private fun displayMessage(context: Context?, message: String?) {
        // A null context fails here only on the first call. Later calls reach context!! further
        // down.
        if (notifManager == null) {
            notifManager =
                context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // Android 8 and later needs a channel, so this branch builds one. Older versions take the
        // else branch without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationIntent = Intent(context, NewHomeScreen::class.java)

            notificationIntent.putExtra("isFromMain", false)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.putExtra("Response", message)

            // Every message uses the same id, so a new notification replaces the previous one
            // instead of stacking.
            val NOTIFY_ID = 1252 //a integer representing notification id
            val id = "1252"
            // The channel is created once, so its description stays the first message shown and
            // later messages do not change it.
            if (mChannel == null) {
                mChannel = NotificationChannel(
                    id,
                    "Booking Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
                mChannel!!.description = message
                mChannel!!.enableVibration(true)

                if (notifManager != null) {
                    notifManager!!.createNotificationChannel(mChannel!!)
                }

            }
            val mBuilder =
                NotificationCompat.Builder(context!!, id)
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code, so the Response extra holds the latest message. FLAG_ONE_SHOT lets
            // each PendingIntent be sent only once.
            val intent = PendingIntent.getActivity(
                context,
                NOTIFY_ID,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ) //This activity will run when user clicks

            mBuilder.setContentTitle("Coach Travel")
                .setTicker("Coach Travel")
            mBuilder.setContentText(message).setAutoCancel(true)
                .setTicker(message)
                .setSmallIcon(notificationIcon)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentIntent(intent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))


            val mNotification = mBuilder.build()
            if (notifManager != null) {
                notifManager!!.notify(NOTIFY_ID, mNotification)
            }
        } else {
            // This pre-Oreo intent carries no Response extra, and its PendingIntent has no
            // FLAG_UPDATE_CURRENT.
            val notificationIntent = Intent(
                context,
                NewHomeScreen::class.java
            )
            notificationIntent.putExtra("isFromMain", false)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val notificationId = 1252 //a integer representing notification id

            val intent = PendingIntent.getActivity(
                context,
                notificationId,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The builder gets no channel id here because channels do not exist before Android 8.
            val mNotifyBuilder = NotificationCompat.Builder(context!!)
                .setAutoCancel(true)
                .setContentTitle("Coach Travel")
                .setTicker("Coach Travel")
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(notificationIcon)
                .setContentText(message)
                .setTicker(message)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setSound(soundUri)
                .setSmallIcon(notificationIcon)
                .setContentIntent(intent)

            // Pass the Notification to the NotificationManager:
            val mNotifyMgr = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This branch looks up a fresh manager instead of using the cached notifManager, and
            // it uses the same id 1252 as the Oreo branch.
            mNotifyMgr.notify(notificationId, mNotifyBuilder.build())
        }
    }
    /**
     * Both the small and large icons resolve to the launcher mipmap.
     */
    private val notificationIcon: Int
        private get() = R.mipmap.ic_launcher

    private fun isNextToSleeperSeats(seat1: String?, seat2: String?): Boolean {
        // The pairs are listed in both directions. The multiples of 3 up to 24 have no entry, so
        // for example ("1","2") is true while ("2","3") and ("3","4") are false.
        val sleeperSeatSpecificSeats = mapOf(
            "1" to listOf("2"),
            "2" to listOf("1"),
            "13" to listOf("14"),
            "14" to listOf("13"),
            "4" to listOf("5"),
            "5" to listOf("4"),
            "16" to listOf("17"),
            "17" to listOf("16"),
            "7" to listOf("8"),
            "8" to listOf("7"),
            "19" to listOf("20"),
            "20" to listOf("19"),
            "10" to listOf("11"),
            "11" to listOf("10"),
            "22" to listOf("23"),
            "23" to listOf("22")
        )

        // A null or unknown seat number finds no entry on either side, so the result is false.
        return sleeperSeatSpecificSeats[seat1]?.contains(seat2) == true ||
                sleeperSeatSpecificSeats[seat2]?.contains(seat1) == true
    }

    /**
     * Only seats that are not multiples of 3 up to 24 are checked, and a female on such a seat
     * needs a booked neighbour marked "M". Examples: 1F with 2M passes. 1F alone fails. 1F with 2F
     * fails. 3F alone passes because seat 3 is skipped. An empty list returns true.
     */
    fun isBookingAllowedForSleeperBus(bookedSeats: List<Seat_Info>): Boolean {
        // Filter out the seats numbers that fall under the ignore list
        val eligibleSeats = bookedSeats.filter { isDoubleSideSeatForSleeperBus(it.get_Seat_Number()) }
        // Create a set of connected seat pairs
        val connectedSeatPairs = mutableSetOf<Pair<Seat_Info, Seat_Info>>()
        // The inner loop covers all booked seats, including ones skipped by the filter, so any
        // booked neighbour can satisfy the rule.
        for (seatA in eligibleSeats) {
            for (seatB in bookedSeats) {
                val seatANumber = seatA.get_Seat_Number()
                val seatBNumber = seatB.get_Seat_Number()
                if (isNextToSleeperSeats(seatANumber, seatBNumber)) {
                    connectedSeatPairs.add(Pair(seatA, seatB))
                }
            }
        }
        // Every female passenger on a double-side seat needs a booked male passenger next to her
        for (seatA in eligibleSeats) {
            if (seatA.get_Gender() == "F") {
                var hasSingleMaleAdjacent = false
                for (connectedPair in connectedSeatPairs) {
                    // Pairs are matched through Seat_Info equality, and a female seat passes as
                    // soon as one paired neighbour has gender "M".
                    if (connectedPair.first == seatA && connectedPair.second.get_Gender() == "M") {
                        hasSingleMaleAdjacent = true
                        break
                    }
                }
                if (!hasSingleMaleAdjacent) {
                    return false // Booking not allowed for this segment
                }
            }
        }
        return true // Booking allowed for all segments
    }

    /**
     * toInt throws NumberFormatException for a non-numeric seat. A number outside 1 to 24, such as
     * 25, counts as double-side but has no neighbours in the map, so a female there fails the
     * check.
     */
    private fun isDoubleSideSeatForSleeperBus(seat: String): Boolean {
        val seatNumber = seat.toInt()
        return seatNumber != 3 && seatNumber != 15 && seatNumber != 6 && seatNumber != 18 && seatNumber != 9 && seatNumber != 21 && seatNumber != 12 && seatNumber != 24
    }
}
