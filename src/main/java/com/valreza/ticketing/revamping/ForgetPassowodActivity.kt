/*
 * Lets a user ask for a one-time password-reset code by mobile number. The typed number is checked
 * for length, posted as JSON through the shared Volley queue, and on success the returned code and
 * user id are passed to VerifyOTPActivity. mUserPhone and pDialog carry state between the
 * validation step, the network callbacks and dismissDialog, so sendOtp depends on loginDaewooUser
 * having stored the phone first. A second routine posts phone and password to an auth endpoint,
 * builds a User from the reply, saves it to shared preferences and opens the dashboard.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewForgetPasswordActivityBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.ui.MainDashboardActivity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import es.dmoral.toasty.Toasty
import org.json.JSONException
import org.json.JSONObject

class ForgetPassowodActivity : AppCompatActivity() {

    lateinit var binding: NewForgetPasswordActivityBinding
    /**
     * Set by loginDaewooUser and read later in sendOtp's request body and in both success
     * callbacks, so it must be assigned before either request is built.
     */
    private var mUserPhone: String? = null
    private var mUserPassword: String? = null
    /**
     * Holds the most recently created progress dialog; each sendOtp or progressHelperSetup call
     * replaces it, and dismissDialog only ever acts on the latest one.
     */
    var pDialog: SweetAlertDialog? = null
    /**
     * Only assigned and used inside authenticateDaewooUser.
     */
    private var mLoginUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewForgetPasswordActivityBinding.inflate(layoutInflater)
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws; inflating the binding alone adds no content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        initUI()
    }


    private fun initUI() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Pressing the keyboard's done key hides the keyboard and runs the same validation as the
        // verify button; returning true consumes the event, and any other action falls through
        // with false.
        binding.edtMobileNo.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            // 6 = IME action "done"
            if (actionId == 6) {
                val imm: InputMethodManager =
                    v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                loginDaewooUser()
                return@OnEditorActionListener true
            }
            false
        })
        // Clears the field error on every keystroke, so a message from a failed check disappears
        // as soon as the user edits the number.
        binding.edtMobileLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding.edtMobileNo.requestFocus()
                binding.edtMobileLayout.error = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.btnVerifyMobile.setOnClickListener {
            loginDaewooUser()
        }
        binding.txtRegisterNow.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NewUserRegistrationPhase1Activity::class.java
                )
            )
        }
    }
    /**
     * Sends nothing without a connection. Otherwise it stores the field text, shows an error for
     * an empty entry, and calls sendOtp only for a valid length.
     */
    private fun loginDaewooUser() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            mUserPhone = binding.edtMobileNo.text.toString()
            mUserPassword = ""
            if (StringUtils.isEmpty(mUserPhone)) {
                binding.edtMobileLayout.error = "Please enter your register phone number"
                binding.edtMobileLayout.editText?.requestFocus()
            } else if (mUserPhone!!.length <= 11 && mUserPhone!!.length >= 11) {
                binding.edtMobileLayout.error = null
                sendOtp()
            } else {
                binding.edtMobileNo.isCursorVisible = true
                binding.edtMobileLayout.error = "Invalid Phone Number."
                binding.edtMobileLayout.editText?.requestFocus()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    private fun sendOtp() {
        // The progress dialog cannot be cancelled by the user, so every response path below must
        // call dismissDialog or it stays on screen.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val pDialogProgressHelper = pDialog!!.progressHelper
        pDialogProgressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        val mOTPUrl =
            Config.Base_Url_User_2 + "api/daewooauth/v2/getOtpforpass"
        val jsonObject = JSONObject()
        // The request body is a single field, {"mobile": <entered number>}.
        jsonObject.put("mobile", mUserPhone)
        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Method.POST,
                mOTPUrl,
                jsonObject,
                Response.Listener { response ->
                    try {
                        // getBoolean throws if Success is missing or not a boolean; the outer
                        // catch then only dismisses the dialog. The optString reads give an empty
                        // string for absent keys instead of throwing.
                        val success = response.getBoolean("Success")
                        val strResponse = response.optString("Response")
                        val mOTP = response.optString("OTP")
                        val User_Id = response.optString("User_Id")
                        if (success) {
                            // The progress dialog is closed before the success dialog is shown, so
                            // the two are never visible together.
                            dismissDialog()
                            try {
                                SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("Verification Code Sent")
                                    .setContentText("5 digits code has been sent to your registered mobile number.")
                                    .setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
                                        sweetAlertDialog.dismissWithAnimation()
                                        // Opened only from the confirm button, so the user sees
                                        // the sent-code notice before moving on. The phone, code
                                        // and user id travel as extras under these keys.
                                        val intent = Intent(
                                            this,
                                            VerifyOTPActivity::class.java
                                        )
                                        intent.putExtra("mUserPhone", mUserPhone)
                                        intent.putExtra("mOTP", mOTP)
                                        intent.putExtra("User_Id", User_Id)
                                        startActivity(intent)
                                        overridePendingTransition(
                                            R.anim.push_left_in,
                                            R.anim.push_left_out
                                        )
                                    }).show()
                            } catch (e: java.lang.Exception) {
                                e.message
                            }
                        } else {
                            // Shows the server's Response text when present, otherwise a fixed
                            // fallback message.
                            var mStrMessage = strResponse
                            if (StringUtils.isEmpty(mStrMessage)) mStrMessage =
                                "Failed to verify the user."
                            Toasty.error(
                                this, mStrMessage
                            ).show()
                            dismissDialog()
                        }
                    } catch (e: java.lang.Exception) {
                        dismissDialog()
                        e.message
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // On a network or HTTP error the failure is only logged and the dialog closed;
                    // the user gets no message.
                    dismissDialog()
                }) {
                // The same API-key and JSON content-type headers are added to every attempt of
                // this request.
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["x-api-key"] = "YOUR_OTP_API_KEY"
                    params["Content-Type"] = "application/json"
                    return params
                }

                override fun getBodyContentType(): String {
                    return "application/json"
                }

              }
        // 10000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        val socketTimeOut = 10000
        val retryPolicy: RetryPolicy =
            DefaultRetryPolicy(
                socketTimeOut,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        jsonObjectRequest.retryPolicy = retryPolicy
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Posts MOBILE and PASSWORD. When Success is true it builds a User from the User object, saves
     * it, marks the app logged in, opens the dashboard and finishes; when it is false it shows a
     * credentials error.
     */
    private fun authenticateDaewooUser() {
        progressHelperSetup()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("MOBILE", mUserPhone)
            jsonObject.put("PASSWORD", mUserPassword)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        mLoginUrl = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"
        val postRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Method.POST,
                mLoginUrl,
                jsonObject,
                Response.Listener { response ->
                    try {
                        val strSuccess = response.getBoolean("Success")
                        if (strSuccess) {
                            // getString is used for required keys and throws JSONException if one
                            // is absent, which the catch turns into a dismissed dialog with no
                            // user message. The optString fields default to an empty string.
                            val responseObj = response.getJSONObject("User")
                            val user = User()
                            user.set_User_Name(responseObj.getString("NAME"))
                            user.set_Cnic(responseObj.getString("CNIC"))
                            user.set_Cell_Number(responseObj.getString("MOBILE"))
                            user.set_points(responseObj.getString("POINTS"))
                            // The same ID is stored both as the PD number and as daewoo_no;
                            // PDNUMBER_FOR_LOGIN holds the entered phone instead.
                            val userId = responseObj.getString("ID") + ""
                            user.setPD_Number(responseObj.getString("ID"))
                            user.setPDNUMBER_FOR_LOGIN(mUserPhone)
                            user.setUSER_TYPE(responseObj.getString("TYPE"))
                            user.networkCode = responseObj.optString("NETWORK_CODE")
                            user.set_User_Email(responseObj.optString("EMAIL"))
                            user.education = responseObj.optString("EDUCATION")
                            user.profession = responseObj.optString("PROFESSION")
                            user.residence = responseObj.optString("RESIDENCE")
                            user.interest = responseObj.optString("INTEREST")
                            user.password = mUserPassword
                            user.daewoo_no = userId
                            user.setActive("Active")
                            Utils.SAVE_USER_TO_SHAREDPREFS(this, user)
                            dismissDialog()
                            // A static flag read elsewhere in the app; it is set only after the
                            // user has been saved.
                            Utils._IS_LOGIN_OR_NOT = true
                            val intent = Intent(this, MainDashboardActivity::class.java)
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                            startActivity(intent)
                            // Finishing removes this screen, so back from the dashboard does not
                            // return here.
                            finish()
                        } else {
                            dismissDialog()
                            Utils.TOAST_ERROR_RESPONSE(
                                this, "" + resources
                                    .getString(R.string.error_in_password_or_phone_number)
                            )
                        }
                    } catch (exception: JSONException) {
                        dismissDialog()
                        exception.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    dismissDialog()
                }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["x-api-key"] = "YOUR_LOGIN_API_KEY"
                    params["Content-Type"] = "application/json"
                    return params
                }

                override fun getBodyContentType(): String {
                    return "application/json"
                }

            }
        // Allows 25000 ms per attempt, longer than the OTP request's 10000 ms.
        postRequest.retryPolicy = DefaultRetryPolicy(
            (25 * 1000), DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        try {
            AppController.getInstance().addToRequestQueue(postRequest)
        } catch (e: java.lang.Exception) {
            // If adding to the shared queue throws, the request goes to a new queue created for
            // this activity.
            val queue = Volley.newRequestQueue(this)
            queue.add(postRequest)
        }
    }

    private fun progressHelperSetup() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val pDialogProgressHelper = pDialog!!.progressHelper
        pDialogProgressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)
    }


    /***
     * DISMISS THE PROGRESS
     */
    private fun dismissDialog() {
        // Skips dismissal while the activity is finishing, and when no dialog exists or it is
        // already hidden, so the method can be called from any callback path.
        if (!isFinishing) if (pDialog != null && pDialog!!.isShowing)
            pDialog!!.dismiss()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The right-slide animation mirrors the left-slide used when moving forward to the OTP
        // screen.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
