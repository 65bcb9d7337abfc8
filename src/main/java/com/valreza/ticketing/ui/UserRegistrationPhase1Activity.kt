/*
 * Collects a mobile number and a network choice from a spinner, checks that the number is not
 * empty, and posts both to the getOtp endpoint through the app-wide Volley queue. On a successful
 * reply it shows a dialog whose confirm button starts UserRegistrationPhase2Activity with the
 * number, the returned TempUser id and the network code. The hud field links sendOtp, which shows
 * the spinner, to scheduleDismiss, which the success, failure and network-error branches call to
 * hide it.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.databinding.ActivityMobilePhoneVerificationBinding
import com.valreza.ticketing.utils.Config
import com.kaopiz.kprogresshud.KProgressHUD

import es.dmoral.toasty.Toasty

import org.json.JSONObject

class UserRegistrationPhase1Activity : AppCompatActivity() {
    lateinit var binding: ActivityMobilePhoneVerificationBinding
    private  var hud: KProgressHUD?=null
    /**
     * Per-attempt timeout in milliseconds, used by the retry policy in sendOtp.
     */
    private val mSocketTimeOut = 10000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobilePhoneVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtLoginNow.setOnClickListener{ finish() }
        // The length cap is reapplied on each text change from the spinner's current value, so
        // changing only the spinner takes effect at the next keystroke.
        binding.edNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // International numbers are allowed more digits than local ones
                if (binding.sMr.selectedItem.toString().equals("INTERNATIONAL", ignoreCase = true)) {
                    // Caps input at 15 characters and max width at 130 pixels, against 11
                    // characters and 100 pixels for any other network.
                    binding.edNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                    binding.edNumber.setMaxWidth(130)
                } else {
                    binding.edNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                    binding.edNumber.setMaxWidth(100)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.btnGetOtp?.setOnClickListener { try {
            // This is an exact comparison with the empty string, so input made only of spaces
            // passes on to sendOtp.
            if (binding.edNumber.text.toString() == "") {
                binding.edNumber.setError("Enter Mobile Number")
                Toasty.info(this@UserRegistrationPhase1Activity, "Enter Mobile Number", Toast.LENGTH_SHORT, true).show()
            } else {
                sendOtp()
            }
        } catch (ex: java.lang.Exception) {
            ex.message
        } }
        // Opens the login screen; onResume turns this switch back off when the user returns.
        binding.mSwitchSignIn.setOnClickListener{
            startActivity(Intent(this, UserLoginActivity::class.java))
        }
    }

    /**
     * Shows a non-cancellable spinner, because the later setCancellable(false) overrides the
     * earlier true, then posts the number and network to getOtp on the app's shared Volley queue.
     */
    private fun sendOtp(){
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(.5f)
            .setCancellable(false)
            .show()
        // The number is captured before the request, so phase 2 gets the number that was sent. The
        // network code is read again when the dialog is confirmed.
        val s = binding.edNumber.text.toString()
        val urlMobile = Config.Base_Url_User_2 + "api/daewooauth/v2/getOtp"
        val postData = JSONObject()
        // The request body carries two keys, NETWORK_CODE with the spinner text and mobile with
        // the raw field text.
        postData.put("NETWORK_CODE",binding.sMr.selectedItem.toString())
        postData.put("mobile", binding.edNumber.text.toString())
        val jor: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST,urlMobile,postData,
            Response.Listener {  response ->
                try {
                    // The reply must hold both Success and Response. A missing key throws a
                    // JSONException, which the outer catch handles.
                    val success = response.getBoolean("Success")
                    val msg = response.getString("Response")
                    if (success) {
                        // This temporary user id goes to phase 2 as the DValue extra, and the
                        // verify step there sends it back as ID.
                        val tempId = response.getString("TempUser")
                        // The spinner is hidden before the success dialog opens.
                        scheduleDismiss()
                        try {
                            val alert = SweetAlertDialog(this@UserRegistrationPhase1Activity, SweetAlertDialog.SUCCESS_TYPE)
                            alert.setTitleText("Verification Code Sent")
                                .setContentText(msg)
                                .setConfirmClickListener { sDialog: SweetAlertDialog ->
                                    sDialog.dismissWithAnimation()
                                    val intent = Intent(this@UserRegistrationPhase1Activity,UserRegistrationPhase2Activity::class.java)
                                    intent.putExtra("phone_no", s)
                                    intent.putExtra("DValue", tempId)
                                    intent.putExtra("networkcode", binding.sMr.selectedItem.toString())
                                    startActivity(intent)
                                }
                                .show()
                        } catch (ex: java.lang.Exception) {
                            ex.message
                        }
                    } else {
                        Toasty.error(this@UserRegistrationPhase1Activity, msg).show()
                        scheduleDismiss()
                    }
                } catch (ex: java.lang.Exception) {
                    ex.message
                }
            },
            Response.ErrorListener {  e ->
                e.printStackTrace();
                scheduleDismiss()

            })
        {
            override fun getBodyContentType(): String {
                return "application/json"
            }

            // Volley calls this for each attempt, so every try carries the API key and the JSON
            // content type.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
            val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }
        }

        // Allows one retry with Volley's default backoff multiplier of 1. The first attempt waits
        // 10000 ms and the retry waits 10000 + 10000 × 1 = 20000 ms.
        jor.retryPolicy = DefaultRetryPolicy(
            mSocketTimeOut,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(jor)
    }

    /**
     * Hides the spinner 100 ms later on the main thread. The safe call makes this a no-op when no
     * HUD has been created.
     */
    private fun scheduleDismiss() {
        Handler(Looper.getMainLooper()).postDelayed({
            hud?.dismiss()
        }, 100)
    }
    override fun onResume() {
        super.onResume()
        binding.mSwitchSignIn.isChecked = false
    }
}
