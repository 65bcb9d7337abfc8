/*
 * Feeds a RecyclerView grid of menu tiles, each showing an Item's title and image, and turns a tap
 * on a tile into navigation. onBindViewHolder attaches a click listener that passes the row
 * position to Apply_Operation. That method reads the stored user from shared preferences and
 * dispatches on the tile's title string: active users get the full menu, while other users and
 * guests get only a few entries. Many entries are gated by the shared AppController.arraylist
 * settings list, read at fixed indices, and show that setting's message when the entry is
 * disabled. The hosting context must be an activity that implements ItemClickListener, and the
 * refund entry opens an in-place dialog built by refundDialog.
 */
package com.valreza.ticketing.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.ItemClickListener
import com.valreza.ticketing.model.Item
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.ShowRefundTermConditionSheets
import com.valreza.ticketing.ui.Buy_Pre_Book_Seat_Activity
import com.valreza.ticketing.ui.CargoActivity
import com.valreza.ticketing.ui.HistoryActivity
import com.valreza.ticketing.ui.Initial_Refunds_Activity
import com.valreza.ticketing.ui.Initial_Refunds_Activity2
import com.valreza.ticketing.ui.NewComplainActivity
import com.valreza.ticketing.ui.PaymentOptionActivity
import com.valreza.ticketing.ui.PurchasedTicketsActivity
import com.valreza.ticketing.ui.SelectDepartureArrivalActivity
import com.valreza.ticketing.ui.Upcoming_Booking_Activity
import com.valreza.ticketing.ui.WalletActivity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils

import es.dmoral.toasty.Toasty

import java.util.ArrayList

import libs.mjn.prettydialog.PrettyDialog

import me.drakeet.materialdialog.MaterialDialog

/**
 * The constructor's item list becomes the backing list as is, and it must be non-null because
 * binding and getItemCount dereference it with !!. The context must be an Activity
 * (Apply_Operation casts it), an AppCompatActivity (refundDialog casts it) and an
 * ItemClickListener (init casts it).
 */
class Show_Main_List_Adapter2(private val context: Context, item: ArrayList<Item>?) :
    RecyclerView.Adapter<Show_Main_List_Adapter2.ViewHolder>() {
    /**
     * Overwritten in init by the constructor argument, so this empty default list only exists
     * until construction finishes.
     */
    var items: ArrayList<Item>? = ArrayList()
    /**
     * Colour int resolved once from R.color.white_color during construction.
     */
    var newColor: Int
    /**
     * Receives the row position for the "Refund Status" tile and is set once from the context in
     * init.
     */
    private var mListener: ItemClickListener? = null

    /**
     * Holds the three views of a main_category_row3 row, looked up once per holder so that binding
     * does no further findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView
        val imageView: ImageView
        val relativeLayout: RelativeLayout

        init {
            textView = itemView.findViewById(R.id.txtGrid)
            imageView = itemView.findViewById(R.id.imgGrid)
            // The whole row layout is the click target, not just the icon or the text.
            relativeLayout = itemView.findViewById(R.id.two_line_item)
        }
    }

    init {
        // Throws ClassCastException if the context does not implement ItemClickListener, so an
        // adapter cannot be built from a plain Context.
        mListener = context as ItemClickListener
        items = item
        newColor = ContextCompat.getColor(context, R.color.white_color)
    }

    /**
     * Every row uses the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null root, so the view is not attached here; RecyclerView attaches it
        // later.
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_category_row3, null)
        return ViewHolder(v)
    }

    /**
     * Title and image come straight from the Item at this position, and the image field is used as
     * a drawable resource id.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val txt = items!![position].title
        holder.textView.text = txt
        holder.imageView.setImageResource(items!![position].image)
        // The lambda captures position at bind time, so after items change the adapter must be
        // notified so that rows rebind. For example, if row 0 is removed without a notify call,
        // the row that was at index 1 still passes 1 to Apply_Operation.
        holder.relativeLayout.setOnClickListener { Apply_Operation(position) }
    }

    /**
     * Dispatch for a tapped tile, in three groups. A stored user whose active field equals
     * "Active" gets the full menu. A stored user with any other status, or a null user (guest),
     * only gets "Book-Buy Seats", "My Bookings", "Buy Pre-Booked Seats" and "My Tickets". Titles
     * are compared exactly, so a title that matches no branch makes the tap do nothing.
     */
    private fun Apply_Operation(i: Int) {
        // The cast is needed for startActivity with overridePendingTransition, and it throws
        // ClassCastException if the context is not an Activity.
        val activity = context as Activity
        val user: User? = Utils.GET_USER_FROM_SHARED_PREFS(context)
        if (user != null) {
            // Reset to false on every tap by a stored user, before any branch runs; a tap with no
            // stored user leaves it unchanged.
            Utils._IS_PAY_CLICK = false
            // Only the exact string "Active" counts; a null or any other status falls to the
            // restricted menu in the else branch.
            if (user.active == "Active") {
                when (items!![i].title) {
                    "Buy Tickets" -> if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                        // Three outcomes follow: a null settings list leads to the wait message,
                        // an empty list does nothing, and a non-empty list is checked at index 1.
                        if (AppController.arraylist != null) {
                            if (AppController.arraylist!!.size > 0) {
                                // Buying is allowed only when the entry at index 1 has settingId 6
                                // and settingValue 1; otherwise that entry's settingMessage is
                                // shown in a dialog. Because the index is fixed, the settings list
                                // must keep this order.
                                if (AppController.arraylist!![1].settingId == 6 && AppController.arraylist!![1].settingValue == 1) {
                                    val intent = Intent(
                                        context,
                                        SelectDepartureArrivalActivity::class.java
                                    )
                                    // The same activity serves both buying and booking, and only
                                    // the "bookseat" extra differs: "buy" here and "book" for Book
                                    // Seats. The value 0 and guest 1 extras are the same for both.
                                    intent.putExtra("value", 0)
                                    intent.putExtra("guest", 1)
                                    intent.putExtra("bookseat", "buy")
                                    activity.startActivity(intent)
                                    // The same push-left animation pair follows each screen opened
                                    // directly from the active-user branch, replacing the default
                                    // transition.
                                    activity.overridePendingTransition(
                                        R.anim.push_left_in,
                                        R.anim.push_left_out
                                    )
                                } else {
                                    // The disabled message comes from the same settings entry that
                                    // was checked, so its text is supplied by the settings list
                                    // rather than fixed in the app.
                                    val msg1 = AppController.arraylist!![1].settingMessage
                                    val dialog = MaterialDialog(context)
                                    dialog.setTitle("Alert.")
                                    dialog.setMessage(msg1)
                                    dialog.setPositiveButton(
                                        context.resources
                                            .getString(R.string.ok)
                                    ) { dialog.dismiss() }
                                    dialog.show()
                                }
                            }
                        } else {
                            Toasty.info(context, "Please Wait...")
                        }
                    } else {
                        Toasty.error(
                            context,
                            "Please check your internet connection and try again."
                        ).show()
                    }
                    "Book Seats" ->
                        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                            if (AppController.arraylist != null) {
                                if (AppController.arraylist!!.size > 0) {
                                    // Booking is checked against index 0, which must have
                                    // settingId 1 and settingValue 1.
                                    if (AppController.arraylist!![0].settingId == 1 && AppController.arraylist!![0].settingValue == 1) {
                                        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                                            val intent = Intent(
                                                context,
                                                SelectDepartureArrivalActivity::class.java
                                            )
                                            intent.putExtra("value", 0)
                                            intent.putExtra("guest", 1)
                                            intent.putExtra("bookseat", "book")
                                            activity.startActivity(intent)
                                            activity.overridePendingTransition(
                                                R.anim.push_left_in,
                                                R.anim.push_left_out
                                            )
                                        } else {
                                            Toasty.error(
                                                context,
                                                "Please check your internet connection and try again."
                                            ).show()
                                        }
                                    } else if (TextUtils.isEmpty(Config.BK_MSG)) {
                                        Toasty.error(
                                            context,
                                            "Sorry!!! . For time being booking is not available."
                                        ).show()
                                    } else {
                                        val msg = AppController.arraylist!![0].settingMessage
                                        val dialog = MaterialDialog(context)
                                        dialog.setTitle("Alert.")
                                        dialog.setMessage(msg)
                                        dialog.setPositiveButton(
                                            context.resources
                                                .getString(R.string.ok)
                                        ) { dialog.dismiss() }
                                        dialog.show()
                                    }
                                }
                            } else {
                                // A null list is treated as not yet available: the user is told to
                                // wait and no screen opens.
                                Toasty.info(context, "Please Wait...").show()
                            }
                        } else {
                            Toasty.error(
                                context,
                                "Please check your internet connection and try again."
                            ).show()
                        }
                    "Traveling History" -> if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                        // History needs only a connection check, and no setting gates it.
                        val intent = Intent(context, HistoryActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    } else {
                        Toasty.error(
                            context,
                            "Please check your internet connection and try again."
                        ).show()
                    }
                    "Buy Pre-Booked" -> {
                        // Unlike the two entries above, the settings are checked before
                        // connectivity, so a disabled entry shows its message even when offline.
                        if (AppController.arraylist != null) {
                            if (AppController.arraylist!!.size > 0) {
                                // Index 5 must carry settingId 14 and settingValue 1 for
                                // pre-booked buying to open.
                                if (AppController.arraylist!![5].settingId == 14 && AppController.arraylist!![5].settingValue == 1) {
                                    if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                                        val intent = Intent(
                                            context,
                                            Buy_Pre_Book_Seat_Activity::class.java
                                        )
                                        // Active users send guest 1 here, while both restricted
                                        // menus send 2 to the same activity.
                                        intent.putExtra("value", 0)
                                        intent.putExtra("guest", 1)
                                        activity.startActivity(intent)
                                        activity.overridePendingTransition(
                                            R.anim.push_left_in,
                                            R.anim.push_left_out
                                        )
                                    } else {
                                        Toasty.error(
                                            context,
                                            "Please check your internet connection and try again."
                                        ).show()
                                    }
                                } else {
                                    val msg = AppController.arraylist!![5].settingMessage
                                    val dialog = MaterialDialog(context)
                                    dialog.setTitle("Alert.")
                                    dialog.setMessage(msg)
                                    dialog.setPositiveButton(
                                        context.resources.getString(R.string.ok),
                                        View.OnClickListener { dialog.dismiss() })
                                    dialog.show()
                                }
                            }
                        } else {
                            Toasty.info(context, "Please Wait...")
                        }
                    }
                    "My Bookings" -> {
                        if (AppController.arraylist != null) {
                            if (AppController.arraylist!!.size > 0) {
                                // Index 6 must carry settingId 16 and settingValue 1, and this
                                // entry makes no connection check.
                                if (AppController.arraylist!![6].settingId == 16 && AppController.arraylist!![6].settingValue == 1) {
                                    val intent =
                                        Intent(context, Upcoming_Booking_Activity::class.java)
                                    // isFromMain true is sent only from this entry.
                                    intent.putExtra("isFromMain", true)
                                    activity.startActivity(intent)
                                    activity.overridePendingTransition(
                                        R.anim.push_left_in,
                                        R.anim.push_left_out
                                    )
                                } else {
                                    val msg = AppController.arraylist!![6].settingMessage
                                    val dialog = MaterialDialog(context)
                                    dialog.setTitle("Alert.")
                                    dialog.setMessage(msg)
                                    dialog.setPositiveButton(
                                        context.resources
                                            .getString(R.string.ok)
                                    ) { dialog.dismiss() }
                                    dialog.show()
                                }
                            }
                        } else {
                            Toasty.info(context, "Please Wait...")
                        }
                    }
                    "Wallet (Miles)", "Wallet ( PKR )" -> {
                        // Both wallet titles open the same screen with no extras and no settings
                        // or connection check.
                        val intent = Intent(context, WalletActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    }
                    "My Tickets" -> {
                        // This entry sends value 1, while the booking entries send value 0.
                        val intent = Intent(context, PurchasedTicketsActivity::class.java)
                        intent.putExtra("value", 1)
                        intent.putExtra("guest", 1)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    }
                    "Payment Options" -> {
                        val intent = Intent(context, PaymentOptionActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    }
                    // Cargo entries open the cargo screen only when it is enabled in the settings
                    "Fastex Tracking", "Daewoo Fastex" -> {
                        // The try covers the whole check, so any exception thrown while reading
                        // the settings, such as an index past the end of a list with fewer than
                        // four entries, lands in the catch instead of escaping the tap handler.
                        try {
                            if (AppController.arraylist != null && AppController.arraylist!!.size > 0) {
                                // Index 3 must carry settingId 10 and settingValue 1, and both
                                // cargo titles share this check.
                                if (AppController.arraylist!![3].settingId == 10 && AppController.arraylist!![3].settingValue == 1) {
                                    val intent = Intent(context, CargoActivity::class.java)
                                    activity.startActivity(intent)
                                    activity.overridePendingTransition(
                                        R.anim.push_left_in,
                                        R.anim.push_left_out
                                    )
                                } else {
                                    val msg = AppController.arraylist!![3].settingMessage
                                    val dialog = MaterialDialog(context)
                                    dialog.setTitle("Alert.")
                                    dialog.setMessage(msg)
                                    dialog.setPositiveButton(
                                        context.resources.getString(R.string.ok),
                                        View.OnClickListener { dialog.dismiss() })
                                    dialog.show()
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                            Toasty.info(context, "Please Wait")
                        }
                    }
                    "Complaint" -> {
                        val intent = Intent(context, NewComplainActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    }
                    "Refund" -> {
                        // Refund first opens a choice dialog rather than a screen; the choices are
                        // wired in refundDialog.
                        refundDialog()
                    }
                    "Refund Status" -> {
                        // Refund Status is handed back to the hosting activity through
                        // ItemClickListener with the row position instead of being opened here.
                        if (mListener != null) {
                            mListener!!.onItemClick(i)
                        }
                    }
                    "Complain" -> {
                        // "Complaint" and "Complain" are separate titles that open the same
                        // screen.
                        val intent = Intent(context, NewComplainActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    }
                }
            } else {
                // Restricted menu for a stored user whose status is not "Active". It mirrors the
                // guest menu below, except that "Buy Pre-Booked Seats" here also checks settings
                // index 5. Screens in this branch open without the push-left animation.
                when (items!![i].title) {
                    "Book-Buy Seats" -> {
                        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                            // Only value 0 is sent, with no guest or bookseat extra.
                            val intent = Intent(context, SelectDepartureArrivalActivity::class.java)
                            intent.putExtra("value", 0)
                            activity.startActivity(intent)
                        } else {
                            Toasty.error(
                                context,
                                "Please check your internet connection and try again."
                            ).show()
                        }
                    }
                    "My Bookings" -> Utils.TOAST_ERROR_RESPONSE(
                        context,
                        "" + context.resources.getString(R.string.guest_user_login)
                    )
                    "Buy Pre-Booked Seats" -> if (AppController.arraylist != null) {
                        // The enclosing null check has no else branch, so a null or empty settings
                        // list leaves this tap with no response.
                        if (AppController.arraylist!!.size > 0) {
                            if (AppController.arraylist!![5].settingId == 14 && AppController.arraylist!![5].settingValue == 1) {
                                if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                                    val intent =
                                        Intent(context, Buy_Pre_Book_Seat_Activity::class.java)
                                    intent.putExtra("value", 0)
                                    // Both restricted menus send guest 2, while the full menu
                                    // sends 1.
                                    intent.putExtra("guest", 2)
                                    activity.startActivity(intent)
                                } else {
                                    Toasty.error(
                                        context,
                                        "Please check your internet connection and try again."
                                    ).show()
                                }
                            } else {
                                val msg = AppController.arraylist!![5].settingMessage
                                // The disabled message is shown as a toast here, instead of the
                                // dialog used in the full menu.
                                Toasty.info(context, msg)
                            }
                        }
                    }
                    "My Tickets" -> Utils.TOAST_ERROR_RESPONSE(
                        context,
                        ""
                                + context.resources
                            .getString(R.string.guest_user_login)
                    )
                }
            }
        } else {
            // No stored user, so the guest menu applies. "My Bookings" and "My Tickets" only show
            // the guest_user_login error text, and "Buy Pre-Booked Seats" opens with only a
            // connection check and no settings check.
            when (items!![i].title) {
                "Book-Buy Seats" -> {
                    if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                        val intent = Intent(context, SelectDepartureArrivalActivity::class.java)
                        intent.putExtra("value", 0)
                        activity.startActivity(intent)
                    } else {
                        Toasty.error(
                            context,
                            "Please check your internet connection and try again."
                        ).show()
                    }
                }
                "My Bookings" -> Utils.TOAST_ERROR_RESPONSE(
                    context,
                    "" + context.resources.getString(R.string.guest_user_login)
                )
                "Buy Pre-Booked Seats" -> if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                    val intent = Intent(context, Buy_Pre_Book_Seat_Activity::class.java)
                    intent.putExtra("value", 0)
                    intent.putExtra("guest", 2)
                    activity.startActivity(intent)
                } else {
                    Toasty.error(
                        context,
                        "Please check your internet connection and try again."
                    ).show()
                }
                "My Tickets" -> Utils.TOAST_ERROR_RESPONSE(
                    context,
                    ""
                            + context.resources
                        .getString(R.string.guest_user_login)
                )
            }
        }
    }

    /**
     * Builds an AlertDialog from R.layout.dialog with two refund choices, a terms link and a close
     * button. Each choice dismisses the dialog before starting its refund activity, while the
     * terms link opens a bottom sheet over the still-open dialog. Requires the context to be an
     * AppCompatActivity.
     */
    private fun refundDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = (context as AppCompatActivity).layoutInflater
        val views: View = inflater.inflate(R.layout.dialog, null)
        builder.setView(views)
        val alertDialog: AlertDialog = builder.create()
        // The window exists once create() has run, so the !! holds here. The transparent resource
        // removes the default dialog window background, so only the inflated layout is drawn.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Showing the dialog before wiring the listeners works because the buttons are looked up
        // in the already inflated views, not through the dialog.
        alertDialog.show()
        val btnCloseDialog: AppCompatImageView = views.findViewById(R.id.btnCloseDialog)
        val btnViewTermsConditions: TextView = views.findViewById(R.id.btnViewTermsConditions)
        // The button with id bookingno starts Initial_Refunds_Activity2 with flage true, and the
        // one with id mobileno starts Initial_Refunds_Activity with flage false.
        val rpm = views.findViewById<Button>(R.id.bookingno)
        rpm.setOnClickListener {
            alertDialog.dismiss()
            val i = Intent(context, Initial_Refunds_Activity2::class.java)
            i.putExtra("flage", true)
            (context as AppCompatActivity).startActivity(i)
        }
        val btnBookingNo = views.findViewById<Button>(R.id.mobileno)

        btnBookingNo.setOnClickListener {
            alertDialog.dismiss()
            val i = Intent(context, Initial_Refunds_Activity::class.java)
            i.putExtra("flage", false)
            (context as AppCompatActivity).startActivity(i)
        }
        // The dialog stays open while the terms sheet is shown, because this listener does not
        // dismiss it.
        btnViewTermsConditions.setOnClickListener {
            val bottomSheetFragment2 = ShowRefundTermConditionSheets()
            // The tag names the sheet fragment in the activity's support fragment manager.
            bottomSheetFragment2.show(
                (context as AppCompatActivity).supportFragmentManager,
                "ShowTermConditionSheets"
            )
        }


        btnCloseDialog.setOnClickListener { alertDialog.dismiss() }


    }


    /**
     * Throws if items is null, which is why the constructor list must not be null.
     */
    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Shows a non-cancelable dialog that greets the stored user by _User_Name, or uses a generic
     * salutation when no user is stored, and offers an install button and a cancel button.
     */
    private fun ShowInstallAppMessage(message: String) {
        val user: User? = Utils.GET_USER_FROM_SHARED_PREFS(context)
        var name = "Dear customer,"
        if (user != null) {
            name = "Dear " + user._User_Name
        }
        // The font is loaded from assets on each call, and a missing asset makes
        // Typeface.createFromAsset throw.
        val pDialog: PrettyDialog = PrettyDialog(context)
            .setTitle(name)
            .setTitleColor(R.color.colorPrimary)
            .setAnimationEnabled(false)
            .setIcon(R.drawable.ic_notification)
            .setMessage(message)
            .setTypeface(
                Typeface.createFromAsset(
                    context.resources.assets,
                    "fonts/Montserrat-Light.otf"
                )
            )
        // Back presses and outside taps do not close the dialog. Only the Cancel button dismisses
        // it, and Install Now leaves it open.
        pDialog.setCancelable(false)
        pDialog.addButton("Install Now", R.color.pdlg_color_white, R.color.colorPrimary) {
            try {
                // A market: URI needs an installed store app to handle it. With none present,
                // startActivity throws ActivityNotFoundException, which the empty catch swallows,
                // so the tap does nothing.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.app.daewoocab")
                    )
                )
            } catch (ex: Exception) {
            }
        }
        pDialog.addButton("Cancel", R.color.pdlg_color_white, R.color.colorAccent) {
            try {
                // Any exception from dismiss is ignored.
                pDialog.dismiss()
            } catch (ex: Exception) {
            }
        }
        pDialog.show()
    }
}
