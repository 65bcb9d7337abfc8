/*
 * Builds and shows dialogs: a borderless progress dialog that the caller must show and dismiss, a
 * configurable AppCompat alert, and a framework alert with one OK button. The alert helper keeps
 * its last dialog in a shared field and returns without doing anything while that dialog is still
 * showing, so only one such alert is up at a time; the other two helpers never touch that field.
 */
package com.valreza.ticketing.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.valreza.ticketing.R

object DialogUtils {
    /**
     * Last dialog made by createSimpleAlertDialog, null until its first call; read only to check
     * isShowing.
     */
    private var dialog: AlertDialog? = null
    /**
     * Returns an unshown Dialog; cancelable sets both back-button and outside-touch cancelling.
     */
    fun createProgressDialog(context: Context, cancelable: Boolean): Dialog {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setContentView(R.layout.dialog_progress)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)

        return dialog
    }

    /**
     * Pass -1 for titleId, an Int messageId or a button text to leave that part out; a String
     * messageId is shown as text, and any other type shows no message. The negative button has no
     * listener, so it only closes the dialog.
     */
    fun createSimpleAlertDialog(context: Context,
                                titleId: Int = R.string.please_confirm,
                                messageId: Any,
                                positiveButtonText: Int = R.string.okay,
                                positiveClickListener: DialogInterface.OnClickListener? = null,
                                negativeButtonText: Int = -1,
                                cancelable: Boolean = true) {
        if (dialog != null && (dialog as AlertDialog).isShowing)
            return
        val builder = AlertDialog.Builder(context)
        if (titleId != -1) builder.setTitle(titleId)
        if (messageId is String) builder.setMessage(messageId)
        if (messageId is Int)
            if (messageId != -1) builder.setMessage(messageId)
        if (positiveButtonText != -1) builder.setPositiveButton(
                positiveButtonText,
                positiveClickListener
        )
        if (negativeButtonText != -1) builder.setNegativeButton(negativeButtonText, null)
        builder.setCancelable(cancelable)
        dialog = builder.create()

        dialog!!.show()

        // Buttons exist only after show(), so these lines must follow it; the ?. calls skip any
        // button that comes back null.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)?.isAllCaps = false
        dialog!!.getButton(DialogInterface.BUTTON_NEUTRAL)?.isAllCaps = false
    }

    fun showSimpleDialog(context: Context, title: String, message: String) {
        // Uses the framework builder and is not stored in the shared field, so repeated calls can
        // stack dialogs.
        val builder = android.app.AlertDialog.Builder(context)

// Set the dialog title and message
        builder.setTitle(title)
        builder.setMessage(message)

// Add buttons to the dialog
        builder.setPositiveButton("OK") { dialog, which ->
            dialog.cancel()
        }

// Create and show the dialog
        val dialog = builder.create()
        dialog.show()

    }


}
