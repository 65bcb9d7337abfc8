/*
 * Runs the forgot-password screen, where the user types a phone or miles value and asks for a
 * reset. The Done button trims and validates the input, then sends a POST JsonObjectRequest whose
 * URL WebServices.FORGOT_PASSWORD builds from that value. Each request creates a fresh progress
 * dialog, and every response path closes it through DismissDialog. A true "Success" opens a dialog
 * that finishes the screen; a false value or a timeout shows a toast.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.LayoutForgotPasswordBinding
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices

import me.drakeet.materialdialog.MaterialDialog

class ForgotPasswordActivity : AppCompatActivity() {
    lateinit var binding: LayoutForgotPasswordBinding
    var pDialog: SweetAlertDialog? = null

    /**
     * Set on each Done tap and read later when the request URL is built.
     */
    var phoneNoSlashMiles: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnReset.setOnClickListener {
            binding.edtForgotPassword.setText("")
        }
        binding.btnDone.setOnClickListener {
            forgetPasswordClick()
        }
    }

    /**
     * Applies the right-push exit animation after the screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    private fun forgetPasswordClick() {
        // The trim predicate strips leading and trailing characters at or below a space, so
        // control characters are removed too.
        phoneNoSlashMiles = binding.edtForgotPassword.text.toString().trim { it <= ' ' }
        // Connectivity is checked before the input. After that, empty input and then anything
        // longer than 14 characters are rejected. A 14-character value passes, while a
        // 15-character one shows the "incorrect" toast.
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        } else if (phoneNoSlashMiles == "") {
            Utils.TOAST_ERROR(this, "" + resources.getString(R.string.enter_daewoo_miles))
        } else if (phoneNoSlashMiles?.length!! > 14) {
            Utils.TOAST_ERROR_RESPONSE(
                this,
                "" + resources.getString(R.string.enter_daewoo_miles_incorrect)
            )
        } else {
            callWebServiceForPassword()
        }
    }

    fun callWebServiceForPassword() {
        // A new dialog is built on every call, and DismissDialog closes only the most recent one.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.getProgressHelper()?.setBarColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)
        pDialog?.show()
        // The request has no JSON body, and getParams returns an empty map, so the value reaches
        // the server only through the URL.
        val jsonBody: JsonObjectRequest =
            object : JsonObjectRequest(Method.POST,
                WebServices.FORGOT_PASSWORD(phoneNoSlashMiles), null, { response ->
                    try {
                        // A missing or non-boolean "Success" throws here, and the catch only
                        // dismisses the dialog.
                        val success = response.getBoolean("Success")
                        DismissDialog()
                        if (success) {
                            BOOKING_CONFIRMATION(this)
                        } else {
                            Utils.TOAST_ERROR_RESPONSE(this, "Your account number doesn't exist.")
                        }
                    } catch (ex: Exception) {
                        DismissDialog()
                    }
                }, { error ->
                    Log.e("", "exception in Login User Login_Activity: ")
                    DismissDialog()
                    // Only timeouts show a message; any other error just closes the dialog.
                    if (error.toString().contains("TimeoutError")) {
                        Utils.TOAST_ERROR_RESPONSE(
                            this,
                            "" + resources.getString(R.string.no_response_from_server)
                        )
                    }
                }) {
                override fun getParams(): Map<String, String> {
                    return HashMap()
                }
            }
        AppController.getInstance().addToRequestQueue(jsonBody)
    }


    /**
     * The null and isShowing checks let this run from any callback, whether or not a dialog was
     * shown.
     */
    fun DismissDialog() {
        if (pDialog != null) {
            if (pDialog!!.isShowing) pDialog!!.dismiss()
        }
    }

    /**
     * Pressing OK plays the left-push animation and finishes the screen.
     */
    private fun BOOKING_CONFIRMATION(context: Context) {
        val mMaterialDialog = MaterialDialog(context)
        mMaterialDialog.setTitle(context.resources.getString(R.string.rest_password))
        mMaterialDialog.setMessage(context.resources.getString(R.string.password_sent_to_mobile))
        mMaterialDialog.setPositiveButton(
            context.resources.getString(R.string.ok)
        ) {
            mMaterialDialog.dismiss()
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        }
        mMaterialDialog.show()
    }
}
