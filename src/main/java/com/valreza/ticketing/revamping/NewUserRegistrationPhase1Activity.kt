/*
 * Checks that the entered mobile number has exactly 11 characters, posts it as {"mobile": number}
 * to getOtpnew and, when the server reports success, shows a confirmation dialog whose button
 * opens phase 2. verifyMobile does the checks and stores the number in mUserPhone. sendOtp shows
 * the progress dialog held in pDialog and sends the request, and both of its listeners close the
 * dialog through dismissDialog. Input errors appear on the text layout and clear as soon as the
 * text changes.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewUserRegistrationPhase1ActivityBinding
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import es.dmoral.toasty.Toasty
import org.json.JSONObject

/**
 * First step of sign-up: the phone number gets an OTP (getOtpnew), then phase 2 opens with the
 * "mUserPhone" and "tempUser" extras.
 */
class NewUserRegistrationPhase1Activity : AppCompatActivity() {

    lateinit var binding: NewUserRegistrationPhase1ActivityBinding
    private var mUserPhone: String? = null
    var pDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewUserRegistrationPhase1ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        // Clears the error set by verifyMobile on every keystroke, so the message disappears as
        // soon as the user edits the number.
        binding.edtMobileLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding.edtMobileLayout.error = null
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.btnVerifyMobile.setOnClickListener {
            verifyMobile()
        }
        // Finishing here drops the sign-up screen, so Back from the login screen does not come
        // back to it.
        binding.txtSignIn.setOnClickListener {
            startActivity(Intent(this, NewUserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        }
    }

    /**
     * Checks connection first, then empty text, then length exactly 11. Only the length is
     * checked, not the characters. For example, "03001234567" (11 characters) calls sendOtp, while
     * a 10- or 12-character entry shows "Invalid Phone Number." and refocuses the field.
     */
    private fun verifyMobile() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            mUserPhone = binding.edtMobileNo.text.toString()
            if (StringUtils.isEmpty(mUserPhone)) {
                binding.edtMobileLayout.error = "Enter Mobile Number"
                binding.edtMobileLayout.editText?.requestFocus()
            } else if (mUserPhone!!.length == 11) {
                binding.edtMobileLayout.error = null
                sendOtp()
            } else {
                binding.edtMobileLayout.error = "Invalid Phone Number."
                binding.edtMobileLayout.editText?.requestFocus()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
        }
    }

    private fun sendOtp() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        val mOTPUrl = Config.Base_Url_User_2 + "api/daewooauth/v2/getOtpnew"
        val jsonObject = JSONObject()
        // The key is lowercase "mobile", unlike the "MOBILE" key in the login request.
        jsonObject.put("mobile", mUserPhone)
        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(Method.POST, mOTPUrl, jsonObject, Response.Listener { response ->
                try {
                    // Read before the Success check so the same text serves as the success
                    // dialog's body or the failure toast. optString gives an empty string when it
                    // is absent.
                    val strResponse = response.optString("Response")
                    // The progress dialog closes before branching, so the success dialog or the
                    // error toast appears on its own.
                    dismissDialog()
                    if (response.getBoolean("Success")) {
                        // getString throws when TempUser is missing, which ends in the catch below
                        // with no message shown.
                        val tempUser = response.getString("TempUser")
                        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Verification Code Sent")
                            .setContentText(strResponse)
                            .setConfirmClickListener { sweetAlertDialog ->
                                sweetAlertDialog.dismissWithAnimation()
                                val intent = Intent(this, NewUserRegistrationPhase2Activity::class.java)
                                intent.putExtra("mUserPhone", mUserPhone)
                                intent.putExtra("tempUser", tempUser)
                                startActivity(intent)
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                            }.show()
                    } else {
                        var mStrMessage = strResponse
                        // Used when the server gives no reason.
                        if (StringUtils.isEmpty(mStrMessage)) mStrMessage = "Failed to send the verification code."
                        Toasty.error(this, mStrMessage).show()
                    }
                } catch (e: Exception) {
                    dismissDialog()
                    e.message
                }
            }, Response.ErrorListener { error ->
                error.printStackTrace()
                dismissDialog()
            }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["x-api-key"] = "YOUR_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }

                override fun getBodyContentType(): String {
                    return "application/json"
                }
            }
        // Starts with a 10 s timeout and allows one retry with Volley's default backoff multiplier
        // of 1.0, so the retry waits 20 s, about 30 s in all.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(10 * 1000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    private fun dismissDialog() {
        // Does nothing once the activity is finishing or when no dialog is showing.
        if (!isFinishing) if (pDialog != null && pDialog!!.isShowing)
            pDialog!!.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
