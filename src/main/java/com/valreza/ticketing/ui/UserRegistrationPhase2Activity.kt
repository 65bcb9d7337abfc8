/*
 * Second registration step. It takes the phone number, temporary user id and network code from the
 * phase 1 intent and verifies a 5-digit code typed into a Pinview. verifyOTP posts the code with
 * the id to verifyOtp. On success, a dialog starts UserRegistrationPhase3Activity with the same
 * values plus the pin and then closes this screen. resendOtpNow calls getOtp again and replaces
 * DValue with the new TempUser, so later verifications send the latest id. Both requests share the
 * hud field, which scheduleDismiss hides.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.databinding.ActivityCodeVarification2Binding
import com.valreza.ticketing.utils.Config
import com.goodiebag.pinview.Pinview
import com.kaopiz.kprogresshud.KProgressHUD

import es.dmoral.toasty.Toasty

import org.json.JSONException
import org.json.JSONObject

class UserRegistrationPhase2Activity : AppCompatActivity() {
    companion object {
        private const val SMS_CONSENT_REQUEST = 2
    }

    private var TAG: String? = null
    /**
     * Temporary user id. It first comes from phase 1 and is overwritten by each successful resend.
     */
    private var DValue: String? = null
    var newmobile: String? = null
    private var networkcode: String? = null
    private var android_id: String? = null
    lateinit var  binding: ActivityCodeVarification2Binding
    private  var hud: KProgressHUD?=null


    /**
     * Per-attempt timeout in milliseconds, shared by the verify and resend requests.
     */
    private val mSocketTimeOut = 100000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeVarification2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pans the window rather than resizing it, so the keyboard does not reflow the pin layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.floatHeaderView.let { it.btnBack.setOnClickListener{finish()}}

        // getStringExtra returns null for a missing extra, so any of the three fields can stay
        // null. The verify body then omits those keys.
        val intent: Intent? = intent
        if (intent != null) {
            try {
                newmobile = intent.getStringExtra("phone_no")
                DValue = intent.getStringExtra("DValue")
                networkcode = intent.getStringExtra("networkcode")
                binding.phoneNo?.setText(newmobile)
            } catch (ex: java.lang.Exception) {
                ex.message
            }
        }

        android_id = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        // Verification starts from the Pinview listener, not from this button.
        binding.nextCVA.setOnClickListener{
            //do nothing
        }
        binding.resendOtp?.setOnClickListener { try {
            resendOtpNow()
        } catch (ex: java.lang.Exception) {
            ex.message
        } }

            // Fires as digits are entered. A request goes out only when the value reaches exactly
            // 5 characters, so shorter partial entries are ignored.
            binding.pinview.setPinViewEventListener(object: Pinview.PinViewEventListener{
                override fun onDataEntered(pinview: Pinview?, fromUser: Boolean) {
                    try{
                        if (pinview?.getValue() != null) {
                            if (pinview != null) {
                                // Verify once the full 5-digit code has been entered
                                if(pinview.getValue().length==5){
                                    verifyOTP()
                                }
                            }
                        }
                    }
                    catch (ex:Exception){
                        ex.message
                    }

                }

            })

    }

    /**
     * Uses a non-null assertion, so it must only run after verifyOTP or resendOtpNow has assigned
     * hud. Both create the HUD before any path reaches here.
     */
    private fun scheduleDismiss() {
        Handler(Looper.getMainLooper()).postDelayed({
            hud!!.dismiss()
        }, 100)
    }
    /**
     * Shows a non-cancellable spinner, because the later setCancellable(false) replaces the
     * earlier true. It then posts the entered pin with the temporary id and mobile number to
     * verifyOtp.
     */
    private fun verifyOTP(){
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(.5f)
            .setCancellable(false)
            .show()
        // When no value is present, the spinner is queued for dismissal and the method returns
        // without sending anything.
        if(binding.pinview.getValue() == null){
            scheduleDismiss()
            Toasty.error(this,"Please Enter OTP numbers").show()
            return
        }
        val url: String = Config.Base_Url_User_2 + "api/daewooauth/v2/verifyOtp"
        val postData = JSONObject()
        try {
            // Android's JSONObject.put drops a key whose value is null. A missing DValue or
            // newmobile therefore leaves ID or mobile out of the body rather than sending null.
            postData.put("PIN_A", binding.pinview.getValue().toString())
            postData.put("ID", DValue)
            postData.put("mobile", newmobile)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jor: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.POST, url, postData,
            Response.Listener { response ->
                try {
                    val status = response.getBoolean("Success")
                    val msg = response.getString("Response")
                    try {
                        // The dismiss is queued here, before branching, so the spinner closes
                        // whichever outcome follows.
                        scheduleDismiss()
                    }catch (ex:java.lang.Exception){
                        ex.message
                    }

                    if (status) {
                        try {
                            val alert = SweetAlertDialog(this@UserRegistrationPhase2Activity, SweetAlertDialog.SUCCESS_TYPE)
                            alert.setTitleText("Success")
                                .setContentText("Thank you for verification, you can continue to signup")
                                .setConfirmClickListener { sDialog: SweetAlertDialog ->
                                    sDialog.dismissWithAnimation()
                                    // The pin is read from the Pinview again at confirm time and
                                    // passed on with the mobile, id and network code.
                                    val i = Intent(this@UserRegistrationPhase2Activity,UserRegistrationPhase3Activity::class.java)
                                    i.putExtra("mobile", newmobile)
                                    i.putExtra("DValue", DValue)
                                    i.putExtra("networkcode", networkcode)
                                    i.putExtra("pin",binding.pinview.getValue().toString())
                                    startActivity(i)
                                    // Finishing removes this screen from the back stack, so Back
                                    // from phase 3 does not return to code entry.
                                    finish()

                                }
                                .show()
                        } catch (e: java.lang.Exception) {
                            e.message
                        }
                    } else {
                        scheduleDismiss()
                        // The server's Response text is shown as the error detail. The Pinview
                        // keeps its value, so re-entering the code triggers another verification.
                        val alert = SweetAlertDialog(this@UserRegistrationPhase2Activity, SweetAlertDialog.ERROR_TYPE)
                        alert.setTitleText("Error")
                            .setContentText(msg)
                            .show()
                    }

                } catch (ex: java.lang.Exception) {
                    // Reached when Success or Response is missing or has the wrong type. The user
                    // sees a generic retry message.
                    ex.message
                    scheduleDismiss()
                    Toasty.error(this@UserRegistrationPhase2Activity, "Something went wrong, please try again").show()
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

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }
        }
        // One retry with the default multiplier of 1, so the attempts wait 100000 ms and then
        // 100000 + 100000 × 1 = 200000 ms.
        jor.retryPolicy = DefaultRetryPolicy(
            mSocketTimeOut,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(jor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs the request code. No result is acted on here.
        Log.d(TAG, "onActivityResult Request Code $requestCode")

    }
    /**
     * Requests a fresh code with the network code and mobile received from phase 1, using the same
     * spinner and headers as verifyOTP.
     */
    private fun resendOtpNow(){
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(.5f)
            .setCancellable(false)
            .show()
        val urlMobile = Config.Base_Url_User_2 + "api/daewooauth/v2/getOtp"
        val postData = JSONObject()
        postData.put("NETWORK_CODE",networkcode)
        postData.put("mobile", newmobile)
        val jor: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST,urlMobile,postData,
            Response.Listener {  response ->
                try {
                    val success = response.getBoolean("Success")
                    val msg = response.getString("Response")
                    if (success) {
                        // Replacing DValue makes the next verifyOTP send the id tied to the newest
                        // code. A later Intent to phase 3 also carries this id.
                        DValue = response.getString("TempUser")
                        scheduleDismiss()
                        val alert = SweetAlertDialog(this@UserRegistrationPhase2Activity, SweetAlertDialog.SUCCESS_TYPE)
                        alert.setTitleText("Verification Code Sent")
                            .setContentText(msg)
                            .setConfirmClickListener { sDialog: SweetAlertDialog ->
                                sDialog.dismissWithAnimation()
                            }
                            .show()
                    } else {
                        // On a refused resend, DValue keeps its previous value.
                        Toasty.error(this@UserRegistrationPhase2Activity, msg).show()
                        scheduleDismiss()
                    }
                } catch (ex: java.lang.Exception) {
                    ex.message
                    // A malformed reply still hides the spinner, but nothing is shown to the user.
                    scheduleDismiss()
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

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }
        }
        jor.retryPolicy = DefaultRetryPolicy(
            mSocketTimeOut,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(jor)
    }
}
