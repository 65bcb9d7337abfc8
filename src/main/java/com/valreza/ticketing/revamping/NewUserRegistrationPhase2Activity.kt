/*
 * Runs the second step of sign-up: it takes the phone number and temporary user ID passed in by
 * the caller, lets the user type a five-digit OTP, and posts it to the verifyOtp endpoint.
 * verifyOTP shows a KProgressHUD that scheduleDismiss later closes. resendOtp uses a separate
 * SweetAlertDialog that dismissDialog closes, so each request path has its own progress indicator.
 * tempUser is shared state: it starts from the launching Intent, resendOtp overwrites it with the
 * server's new TempUser, and verifyOTP both sends it and forwards it to
 * NewUserRegistrationPhase3Activity after a successful check.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewUserRegistraionPhase2ActivityBinding
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.kaopiz.kprogresshud.KProgressHUD

import es.dmoral.toasty.Toasty

import org.json.JSONException
import org.json.JSONObject

class NewUserRegistrationPhase2Activity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initUI runs; because it is lateinit, any access before that
     * assignment throws.
     */
    lateinit var binding:NewUserRegistraionPhase2ActivityBinding

    // mobile number
    private var mUserPhone: String? = null

    private var mUserOTP: String? = null

    // user password
    private var mUserPassword: String? = null

    // Login url
    private var mLoginUrl = ""

    //representing hud
    private var hud: KProgressHUD? = null

    var pDialog: SweetAlertDialog? = null

    /**
     * Temporary user ID from the server: read from the "tempUser" extra, replaced by resendOtp on
     * success, sent as "ID" in verifyOTP and passed on as "DValue" to the next step.
     */
    private var tempUser: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = NewUserRegistraionPhase2ActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initUI()
    }

    /**
     * initializing UI
     */
    private fun initUI() {

        val bundle = intent
        if (bundle != null) {
            try {
                // Either extra may be absent, which leaves the field null; the number is shown
                // only when it is non-empty, and any exception while reading is swallowed so the
                // screen still opens.
                mUserPhone = intent.getStringExtra("mUserPhone")
                tempUser = intent.getStringExtra("tempUser")
                if (!StringUtils.isEmpty(mUserPhone)) {
                    binding!!.txtMobileNo .setText(
                        "$mUserPhone"
                    )
                }
            } catch (ex: Exception) {
                ex.message
            }
        }

        binding!!.btnBack .setOnClickListener {
            finish()
        }

        // Editing the number means going back to the previous step, so this closes the screen just
        // like the back button does.
        binding!!.btnEditPhoneNo .setOnClickListener {
            finish()
        }

        // Opens the login screen on top of this one without finishing it, so pressing back from
        // login returns here.
        binding!!.txtLoginNow .setOnClickListener {
            startActivity(
                Intent(
                    this@NewUserRegistrationPhase2Activity,
                    NewUserLoginActivity::class.java
                )
            )
            overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }

        // Taps are ignored unless exactly five characters were entered, and a shorter code gets no
        // message.
        binding!!.btnVerifyOTP .setOnClickListener {
            if (binding!!.pinView .getText()?.length == 5)
            authenticateUserOTP()
        }

        binding!!.txtResendOTP .setOnClickListener {
            resendOtp()
        }

        binding!!.pinView .addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Only changes the look: the button gets the selected drawable at exactly five
                // characters and the unselected one otherwise, matching the length check on the
                // verify button.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString().length == 5) {
                        binding!!.btnVerifyOTP .setBackgroundResource(
                            R.drawable.btn_signup_selected
                        )
                    } else {
                        binding!!.btnVerifyOTP .setBackgroundResource(
                            R.drawable.btn_signup_unselected
                        )
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
        )
    }

    /**
     * verifies the entered otp if internet is available
     */
    private fun authenticateUserOTP() {

        // The network check comes first, so no HUD or request is created while offline; offline
        // users get the no-internet toast instead.
        val mRegisterActivity = this@NewUserRegistrationPhase2Activity

        // checking for internet connection
        if (Utils.DETECT_INTERNET_CONNECTION(mRegisterActivity)) {
            verifyOTP()
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                mRegisterActivity,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Shows the progress HUD, builds a JSON body from the PIN, tempUser and phone number, and
     * queues a POST. Every exit path, including the early empty-PIN return, calls scheduleDismiss
     * so the HUD is closed. The later setCancellable(false) overrides the earlier true, so the
     * user cannot dismiss the HUD.
     */
    private fun verifyOTP() {
        // progress bar
        hud = KProgressHUD.create(this@NewUserRegistrationPhase2Activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .setCancellable(false)
            .show()

        val mRegistrationActivity = this@NewUserRegistrationPhase2Activity

        if (StringUtils.isEmpty(binding!!.pinView .getText().toString())) {
            scheduleDismiss()
            Toasty.error(mRegistrationActivity, "Please Enter OTP numbers").show()
            return
        }

        //verify otp url
        val mVeifyOTPUrl: String = Config.Base_Url_User_2 + "api/daewooauth/v2/verifyOtp"
        val jsonBody = JSONObject()
        try {
            jsonBody.put("PIN_A", binding!!.pinView .getText().toString())
            jsonBody.put("ID",tempUser)
            jsonBody.put("mobile", mUserPhone)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val mRegisterActivity = this@NewUserRegistrationPhase2Activity
        // making a request to verify the otp
        val mRegisterRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Request.Method.POST, mVeifyOTPUrl, jsonBody,
                Response.Listener { response: JSONObject ->
                    try {
                        // fetching response body
                        val success: Boolean = response.getBoolean("Success")
                        // Both "Success" and "Response" must be present; if either is missing,
                        // getBoolean or getString throws JSONException, and the outer catch turns
                        // that into the generic error toast.
                        val mResponse: String = response.getString("Response")
                        try {
                            scheduleDismiss()
                        } catch (e: Exception) {
                        }
                        if (success) {
                            try {
                                SweetAlertDialog(mRegisterActivity, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Success")
                                    .setContentText("Thank you for verification, you can continue to signup")
                                    .setConfirmClickListener { sDialog ->
                                        sDialog.dismissWithAnimation()

                                        // Forwards the phone number, tempUser under "DValue" and
                                        // the entered PIN to the third step. It then finishes this
                                        // screen, so pressing back from step three skips the OTP
                                        // screen.
                                        val mRegisterPhase3Intent = Intent(
                                            mRegisterActivity,
                                            NewUserRegistrationPhase3Activity::class.java
                                        )
                                        mRegisterPhase3Intent.putExtra("mobile", mUserPhone)
                                        mRegisterPhase3Intent.putExtra("DValue", tempUser)
                                        mRegisterPhase3Intent.putExtra("pin", binding!!.pinView .getText().toString())
                                        startActivity(
                                            mRegisterPhase3Intent
                                        )


                                        finish()
                                    }
                                    .show()
                            } catch (ex: Exception) {
                                ex.message
                            }
                        } else {
                            // On failure the server's Response text becomes the error message, and
                            // the user stays on this screen to retry or resend.
                            scheduleDismiss()
                            // showing alert if status is false
                            SweetAlertDialog(mRegisterActivity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Error")
                                .setContentText(mResponse)
                                .show()
                        }
                    } catch (ex: Exception) {
                        ex.message
                        scheduleDismiss()
                        Toasty.error(mRegisterActivity, "Something went wrong, please try again").show()
                    }
                },
                Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    // Network or HTTP errors only hide the HUD; the user sees no message.
                    scheduleDismiss()
                }) {
                override fun getBodyContentType(): String {
                    return "application/json"
                }

                /**
                 * Passing headers to server side
                 * @return return headers
                 */
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    // The API key and JSON content type are sent with every attempt, including the
                    // retry.
                    val headers = HashMap<String, String>()
                    headers["x-api-key"] = "YOUR_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }
            }
        // Uses a 10 000 ms timeout with one retry. With Volley's default backoff multiplier of 1,
        // the retry waits 10 000 + 10 000 × 1 = 20 000 ms, so an unresponsive server can take
        // about 30 s before the error listener fires.
        mRegisterRequest.setRetryPolicy(
            DefaultRetryPolicy(
                10 * 1000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )

        // Queued on the app-wide request queue held by AppController; the listeners run when
        // Volley delivers the result.
        AppController.getInstance().addToRequestQueue(mRegisterRequest)
    }


    /**
     * Requests a fresh OTP for the same number. It needs no PIN and shows pDialog, a
     * non-cancelable progress dialog, instead of the HUD.
     */
    private fun resendOtp() {

        pDialog = SweetAlertDialog(
            this@NewUserRegistrationPhase2Activity, SweetAlertDialog.PROGRESS_TYPE
        )
        pDialog!!.progressHelper.barColor =
            ContextCompat.getColor(this@NewUserRegistrationPhase2Activity, R.color.colorPrimary)
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)
        pDialog!!.show()

        val mVeifyOTPUrl: String = Config.Base_Url_User_2 + "api/daewooauth/v2/getOtpnew"

        val jsonBody = JSONObject()
        jsonBody.put("mobile", mUserPhone)

        // making a request to resend the otp
        val mRegisterRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Request.Method.POST, mVeifyOTPUrl, jsonBody,
                Response.Listener { response: JSONObject ->
                    try {
                        Log.e("SendOtp", "sendOtp: $response")
                        if (response.getBoolean("Success")) {
                            // The new TempUser replaces the one from the Intent, so the next
                            // verifyOTP call and the Phase 3 extras carry this ID rather than the
                            // original one.
                            tempUser = response.getString("TempUser")
                            Toast.makeText(
                                this@NewUserRegistrationPhase2Activity,
                                "OTP has been resent.",
                                Toast.LENGTH_LONG
                            ).show()
                            dismissDialog()
                        } else {
                            // An unsuccessful reply just closes the dialog without telling the
                            // user.
                            dismissDialog()
                        }
                    } catch (ex: Exception) {
                        ex.message
                        dismissDialog()
                    }
                },
                Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    dismissDialog()
                }) {
                override fun getBodyContentType(): String {
                    return "application/json"
                }

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers = java.util.HashMap<String, String>()
                    headers["x-api-key"] = "YOUR_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }
            }
        // Same timing as verifyOTP: 10 s for the first attempt, then 20 s for the single retry.
        mRegisterRequest.setRetryPolicy(
            DefaultRetryPolicy(
                10 * 1000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )

        AppController.getInstance().addToRequestQueue(mRegisterRequest)
    }

    /**
     * Checks for null and isShowing, so a call made before resendOtp has created the dialog, or
     * after it was already closed, does nothing.
     */
    private fun dismissDialog() {
        if (null != pDialog && pDialog!!.isShowing()) {
            pDialog!!.dismiss()
        }
    }

    /**
     * Plays the right-push animation on leaving, the reverse of the left-push used when opening
     * the login screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Closes the HUD on the main thread after 100 ms. The hud field is read when the delayed block
     * runs, not when it is posted, so verifyOTP must have assigned it first, and the block closes
     * whichever HUD is current at that moment.
     */
    private fun scheduleDismiss() {
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed({
            hud!!.dismiss()
        }, 100)
    }
}
