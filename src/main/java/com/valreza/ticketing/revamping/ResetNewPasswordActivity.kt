/*
 * Lets a user set a new password, using the phone number and User_Id passed in as intent extras.
 * onCreate reads those extras and calls initUI, which wires up the listeners. The verify button
 * runs loginDaewooUser, which checks the two password fields locally and only then calls
 * resetPassword to POST them with Volley. The progress dialog in pDialog is created by
 * resetPassword and closed by dismissDialog on every response path. On success, a confirmation
 * dialog opens the login screen and clears this task's activities.
 */
package com.valreza.ticketing.revamping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewResetPasswordActivityBinding
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import es.dmoral.toasty.Toasty
import org.json.JSONObject
import java.util.HashMap

class ResetNewPasswordActivity : AppCompatActivity() {

    lateinit var binding: NewResetPasswordActivityBinding

    /**
     * Sent as "ID" in the request body. If the extra is missing this is null, and org.json's put
     * removes the key for a null value, so "ID" is left out of the body.
     */
    private var User_Id: String? = null
    private var mLoginUrl = ""
    private var mUserPhone: String? = null
    /**
     * Captured from the fields on each verify tap in loginDaewooUser. resetPassword reads
     * mUserPassword, so it must run after that capture.
     */
    private var mUserPassword: String? = null
    private var mUserConfirmPassword: String? = null
    private var mOTP: String? = null


    /**
     * A new progress dialog is built on every resetPassword call. Only the most recent one is
     * reachable by dismissDialog.
     */
    var pDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewResetPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mUserPhone = intent.getStringExtra("mUserPhone")
        mOTP = intent.getStringExtra("mOTP")
        User_Id = intent.getStringExtra("User_Id")
        initUI()
    }

    private fun initUI() {
        binding.btnBack.setOnClickListener { finish() }
        // The keyboard's Done action only hides the soft keyboard and consumes the event. Any
        // other action returns false and gets default handling.
        binding.edtPassword.setOnEditorActionListener(OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                return@OnEditorActionListener true
            }
            false
        })
        // Any edit clears the error left by validation, so a stale message disappears as soon as
        // the user types. getEditText can return null, hence the safe call.
        binding.edtPasswordLayout.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.edtPasswordLayout.getEditText()?.requestFocus()
                binding.edtPasswordLayout.error = null
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Same error clearing as the password field, applied to the confirm field.
        binding.edtConfirmPasswordLayout.getEditText()
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    binding.edtConfirmPasswordLayout.getEditText()?.requestFocus()
                    binding.edtConfirmPasswordLayout.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })
        // The button goes through validation first; resetPassword is never called directly from
        // the UI.
        binding.btnVerifyNewPassword.setOnClickListener { loginDaewooUser() }
        binding.txtRegisterNow.setOnClickListener {
            startActivity(Intent(this, NewUserRegistrationPhase1Activity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    /**
     * Connectivity is checked before anything else. The validation checks then run in order (empty
     * password, empty confirmation, mismatch), and only the first failure is shown. For example,
     * "abc" against "abC" fails the case-sensitive comparison and shows "Password mismatch".
     */
    private fun loginDaewooUser() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            mUserPassword = binding.edtPassword.getText().toString()
            mUserConfirmPassword = binding.edtConfirmPassword.getText().toString()
            if (StringUtils.isEmpty(mUserPassword)) {
                binding.edtPasswordLayout.error = "Please enter new password."
                binding.edtPasswordLayout.getEditText()?.requestFocus()
            } else if (StringUtils.isEmpty(mUserConfirmPassword)) {
                binding.edtConfirmPasswordLayout.error = "Please confirm your password."
                binding.edtConfirmPasswordLayout.getEditText()?.requestFocus()
            } else if (!mUserPassword?.equals(mUserConfirmPassword as String, ignoreCase = false)!!) {
                binding.edtConfirmPasswordLayout.error = "Password mismatch"
                binding.edtConfirmPasswordLayout.getEditText()?.requestFocus()
            } else {
                // Errors are cleared before the request, so no old message stays on screen while
                // it runs.
                binding.edtPasswordLayout.error = null
                binding.edtConfirmPasswordLayout.error = null
                resetPassword()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    private fun resetPassword() {
        // The dialog is non-cancelable, so the user cannot dismiss it mid-request. It closes only
        // through dismissDialog.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val mHelper = pDialog?.progressHelper
        mHelper!!.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)
        pDialog?.show()
        val mTypeLogin = "S"
        val urldaewoo = Config.Base_Url_User_2 + "api/daewooauth/v2/changePasswordNew"
        // The body carries ID, mobile, PASSWORD and TYPE. The confirm value is checked locally
        // only and is not sent.
        val js = JSONObject()
        js.put("ID", User_Id)
        js.put("mobile", mUserPhone)
        js.put("PASSWORD", mUserPassword)
        js.put("TYPE", mTypeLogin)
        val jsonObjectRequest2 = object : JsonObjectRequest(
            Request.Method.POST, urldaewoo, js,
            { response: JSONObject ->
                try {
                    Log.e("SendOtp", "sendOtp: $response")
                    // getBoolean throws if "Success" is missing or not a boolean. The outer catch
                    // then just closes the progress dialog, with no message. optString returns an
                    // empty string when "Response" is absent, which selects the fallback text
                    // below.
                    val success = response.getBoolean("Success")
                    val mMessage = response.optString("Response")
                    if (success) {
                        // The progress dialog is closed before the success dialog opens, so the
                        // two never overlap.
                        dismissDialog()
                        try {
                            SweetAlertDialog(this@ResetNewPasswordActivity, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Password Changed")
                                .setContentText("You have successfully reset your password.")
                                .setConfirmClickListener { sweetAlertDialog ->
                                    sweetAlertDialog.dismissWithAnimation()
                                    startActivity(Intent(this@ResetNewPasswordActivity, NewUserLoginActivity::class.java))
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                                    // finishAffinity closes this activity and those below it in
                                    // the task. Back from the login screen therefore does not
                                    // return to the reset flow.
                                    finishAffinity()
                                }.show()
                        } catch (e: Exception) {
                            e.message
                        }
                    } else {
                        val msg = if (StringUtils.isEmpty(mMessage)) "Failed to verify the user." else mMessage
                        Toasty.error(this@ResetNewPasswordActivity, msg).show()
                        dismissDialog()
                    }
                } catch (e: Exception) {
                    dismissDialog()
                    e.message
                }
            },
            { error: VolleyError ->
                error.printStackTrace()
                dismissDialog()
            }) {
            // Declares the body as JSON, so the server parses the JSONObject payload.
            override fun getBodyContentType(): String {
                return "application/json"
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["x-api-key"] = "YOUR_API_KEY"
                params["Content-Type"] = "application/json"
                return params
            }
        }
        // Each attempt starts with a 10-second timeout, and Volley's default retry count and
        // backoff multiplier apply to later attempts.
        jsonObjectRequest2.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Queued on the app-wide request queue. Volley delivers both callbacks on the main thread,
        // so they can touch views and dialogs.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest2)
    }

    /**
     * The null and isShowing checks make repeated calls harmless, including calls made before any
     * dialog was created.
     */
    private fun dismissDialog() {
        val dialog = pDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Applies the right-slide exit animation, the reverse of the left-slide used when this flow
     * opens other screens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
