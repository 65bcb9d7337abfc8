/*
 * Verifies a 5-digit one-time code against the code passed in by the previous screen and can ask
 * the server for a new one. When the typed code matches, the phone number, code and user id go on
 * to ResetNewPasswordActivity. The check is local: the typed text is compared with mOTP, which
 * starts from the intent extras and is overwritten by each successful resend. A resend posts the
 * phone number through the shared Volley queue. It shows the shared pDialog progress dialog first,
 * and every response path closes it through dismissDialog.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewVerifyOtpActivityBinding
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import es.dmoral.toasty.Toasty
import org.json.JSONObject

class VerifyOTPActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before initUI runs, so listeners set up there can use it.
     */
    lateinit var binding: NewVerifyOtpActivityBinding
    /**
     * Replaced by a new non-cancelable dialog on each resend, which blocks the screen until
     * dismissDialog closes it.
     */
    var pDialog: SweetAlertDialog? = null

    private var mUserName: String? = null
    private var mUserEmail: String? = null
    private var mUserPassword: String? = null
    private var mUserPhone: String? = null
    private var mUserCNIC: String? = null
    /**
     * The code the user must type; it is compared case-insensitively.
     */
    private var mOTP: String? = null
    private var User_Id: String? = null

    private var mLoginUrl = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewVerifyOtpActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        try {
            // A missing extra gives null; with mOTP null the equals check at verification is
            // false, so every entry shows "Incorrect OTP".
            val I = intent
            if (I != null) {
                mUserPhone = I.getStringExtra("mUserPhone")
                mOTP = I.getStringExtra("mOTP")
                User_Id = I.getStringExtra("User_Id")

                if (!StringUtils.isEmpty(mUserPhone)) {
                    binding.txtMobileNo.text = "" + mUserPhone
                }
            }
        } catch (ex: Exception) {
            // Exceptions are swallowed, and setup continues with whatever fields were already
            // read.
            ex.message
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.txtResendOTP.setOnClickListener {
            resendOtp()
        }

        binding.btnEditPhoneNo.setOnClickListener {
            finish()
        }

        // setOnClickListener keeps a single listener, so the assignment on btnVerifyOTP further
        // down replaces this one.
        binding.btnVerifyOTP.setOnClickListener {
            loginDaewooUser()
        }

        binding.txtRegisterNow.setOnClickListener {
            startActivity(Intent(this, NewUserRegistrationPhase1Activity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        binding.btnVerifyOTP.setOnClickListener {
            // "1234" triggers the length toast; only exactly five characters reach the comparison.
            if (binding.pinView.text == null || binding.pinView.text?.length != 5) {
                Toast.makeText(this, "OTP must consists of precisely 5 digits.", Toast.LENGTH_LONG)
                    .show()
            } else {
                if (mOTP.equals(binding.pinView.text.toString(), ignoreCase = true)) {
                    val I = Intent(this, ResetNewPasswordActivity::class.java)
                    I.putExtra("mUserPhone", mUserPhone)
                    I.putExtra("mOTP", mOTP)
                    I.putExtra("User_Id", User_Id)
                    startActivity(I)
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                } else {
                    Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_LONG)
                        .show()
                }
            }

        }

        binding.pinView.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Highlight the verify button once all 5 digits are entered
                if (s.toString().length == 5)
                    binding.btnVerifyOTP.setBackgroundResource(R.drawable.btn_signup_selected)
                else
                    binding.btnVerifyOTP.setBackgroundResource(R.drawable.btn_signup_unselected)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }


    private fun loginDaewooUser() {
        // Only checks connectivity; when offline it shows the no-connection toast, otherwise
        // nothing happens.
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    private fun resendOtp() {

        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val pHelper = pDialog!!.progressHelper
        pHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        // The request body is {"mobile": phone}; with a null phone, org.json drops the key and the
        // body is {}.
        val otpUrl = Config.Base_Url_User_2 + "api/daewooauth/v2/getOtpforpass"
        val P = JSONObject()
        P.put("mobile", mUserPhone)
        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Method.POST, otpUrl, P, Response.Listener { response ->
                    try {
                        // getBoolean throws if Success is missing or not boolean, so the catch
                        // below closes the dialog without a message; optString gives "" for absent
                        // fields.
                        val mSuccess = response.getBoolean("Success")
                        val mResponse = response.optString("Response")
                        // These locals shadow the fields, hence the explicit this. qualifiers when
                        // storing them.
                        val mOTP = response.optString("OTP")
                        val mUserID = response.optString("User_Id")
                        if (mSuccess) {
                            dismissDialog()
                            try {
                                // The new code replaces the old one, so a code received before the
                                // resend no longer passes verification.
                                this.mOTP = mOTP
                                this.User_Id = mUserID
                                Toast.makeText(this, "OTP resent.", Toast.LENGTH_LONG).show()

                            } catch (E: Exception) {
                                E.message
                            }
                        } else {
                            val alertMessage =
                                if (StringUtils.isEmpty(mResponse)) "Failed to verify the user." else mResponse
                            Toasty.error(this, "" + alertMessage).show()
                            dismissDialog()
                        }

                    } catch (e: Exception) {
                        dismissDialog()
                        e.message
                    }
                }, Response.ErrorListener { error ->
                    error.printStackTrace()
                    // Network or HTTP failures are only logged; the user sees the dialog close
                    // with no message.
                    dismissDialog()
                }
            ) {
                override fun getBodyContentType(): String {
                    return "application/json"
                }

                @Throws(com.android.volley.AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> =
                        HashMap()
                    params["x-api-key"] = "YOUR_API_KEY"
                    params["Content-Type"] = "application/json"
                    return params
                }
            }

        // Initial timeout 10000 ms with one retry; Volley grows the timeout by timeout ×
        // multiplier, so the retry waits 20000 ms, about 30 s worst case.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            1,
            1.0f
        )

        // The call returns at once; Volley delivers the listeners above on the main thread, which
        // is why they can touch views and toasts.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)

    }


    /**
     * The null and isShowing checks let every response path call this, even more than once or
     * before any dialog exists.
     */
    private fun dismissDialog() {
        if (pDialog != null) {
            if (pDialog!!.isShowing)
                pDialog!!.dismiss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The right-side slide reverses the push_left animation used when screens are opened from
        // here.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

}
