/*
 * Validates the phone and password typed on the login form, posts them as JSON to the auth
 * endpoint and, on a successful answer, copies the returned fields into a User, saves it to shared
 * preferences, sets the logged-in flag and opens NewHomeScreen. The login button and the
 * keyboard's Done action both go through loginDaewooUser, which calls authenticateDaewooUser only
 * after every field check passes. The two steps share the typed values through mUserPhone and
 * mUserPassword. A progress dialog in pDialog stays up while the request runs, and each listener
 * closes it through dismissDialog.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewUserLoginActivityBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * The login screen: phone and password checked on the accounts server; the user is stored and
 * NewHomeScreen opens.
 */
class NewUserLoginActivity : AppCompatActivity() {

    lateinit var binding: NewUserLoginActivityBinding
    /**
     * Filled by loginDaewooUser from the form, then read by authenticateDaewooUser and its
     * response listener, so the request body and the saved User use the same values.
     */
    private var mUserPhone: String? = null
    private var mUserPassword: String? = null
    /**
     * Created anew on each authenticateDaewooUser call and closed only through dismissDialog.
     */
    var pDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewUserLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Done hides the keyboard and starts the login, and returning true consumes the action.
        // Any other action returns false and keeps the default handling.
        binding.edtPassword.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                loginDaewooUser()
                return@OnEditorActionListener true
            }
            false
        })
        binding.btnLoginNow.setOnClickListener {
            loginDaewooUser()
        }
        binding.btnForgetPassword.setOnClickListener {
            startActivity(Intent(this, ForgetPassowodActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        binding.txtRegisterNow.setOnClickListener {
            startActivity(Intent(this, NewUserRegistrationPhase1Activity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    /**
     * Checks run in this order: connection, empty phone, phone longer than 11 characters, empty
     * password. The first failure shows its toast and stops. For example, a 13-character phone
     * gets the incorrect-number message, while an 11-character phone with any non-empty password
     * reaches authenticateDaewooUser.
     */
    private fun loginDaewooUser() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            // Concatenating with "" turns the field's Editable into a plain String, which the ==
            // checks below compare.
            mUserPhone = "" + binding.edtMobileNo.text
            mUserPassword = "" + binding.edtPassword.text
            if (mUserPhone == "") {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.enter_daewoo_miles))
            } else if (mUserPhone!!.length > 11) {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.enter_daewoo_miles_incorrect))
            } else if (mUserPassword == "") {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.enter_password_min))
            } else {
                authenticateDaewooUser()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
        }
    }

    private fun authenticateDaewooUser() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.setTitleText("Please Wait ...")
        // Not cancelable, so the user cannot close it while the request is in flight; only
        // dismissDialog removes it.
        pDialog!!.setCancelable(false)
        pDialog!!.show()

        // The body is {"MOBILE": phone, "PASSWORD": password}. If building it threw, the exception
        // is only logged and the request is still sent.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("MOBILE", mUserPhone)
            jsonObject.put("PASSWORD", mUserPassword)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        val url = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"
        val postRequest: JsonObjectRequest =
            object : JsonObjectRequest(Method.POST, url, jsonObject, Response.Listener { response ->
                try {
                    // getBoolean throws when "Success" is missing or not boolean. That lands in
                    // the catch below, which only closes the dialog, so the user sees no message.
                    if (response.getBoolean("Success")) {
                        // NAME, CNIC, MOBILE, POINTS, ID and TYPE are read with getString, so a
                        // User object missing any of them ends in the catch. The other fields use
                        // optString, which yields an empty string when absent.
                        val responseObj = response.getJSONObject("User")
                        val user = User()
                        user.set_User_Name(responseObj.getString("NAME"))
                        user.set_Cnic(responseObj.getString("CNIC"))
                        user.set_Cell_Number(responseObj.getString("MOBILE"))
                        user.set_points(responseObj.getString("POINTS"))
                        // The server ID is stored twice, as the PD number and as daewoo_no.
                        user.setPD_Number(responseObj.getString("ID"))
                        user.daewoo_no = "" + responseObj.getString("ID")
                        user.setID_DEC(responseObj.optString("ID_DEC"))
                        // The login identifier kept is the phone as typed, not the MOBILE value
                        // from the server.
                        user.setPDNUMBER_FOR_LOGIN(mUserPhone)
                        user.setUSER_TYPE(responseObj.getString("TYPE"))
                        user.networkCode = responseObj.optString("NETWORK_CODE")
                        user.set_User_Email(responseObj.optString("EMAIL"))
                        user.education = responseObj.optString("EDUCATION")
                        user.profession = responseObj.optString("PROFESSION")
                        user.residence = responseObj.optString("RESIDENCE")
                        user.set_Gender(responseObj.optString("GENDER"))
                        user.set_Dob(responseObj.optString("BIRTH"))
                        user.address = responseObj.optString("ADDRESS")
                        user.interest = responseObj.optString("INTEREST")
                        user.password = mUserPassword
                        user.active = "Active"
                        // The user is saved before the flag is set and NewHomeScreen starts, so
                        // the stored user is already in place when the home screen opens.
                        Utils.SAVE_USER_TO_SHAREDPREFS(this, user)
                        dismissDialog()
                        Utils._IS_LOGIN_OR_NOT = true
                        startActivity(Intent(this, NewHomeScreen::class.java))
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        // Finishing removes the login screen from the back stack, so Back from the
                        // home screen does not return here.
                        finish()
                    } else {
                        dismissDialog()
                        // The server's reason is shown when it sends one.
                        var mStrMessage = response.optString("Response")
                        if (StringUtils.isEmpty(mStrMessage)) mStrMessage = resources.getString(R.string.error_in_password_or_phone_number)
                        Utils.TOAST_ERROR_RESPONSE(this, "" + mStrMessage)
                    }
                } catch (exception: JSONException) {
                    dismissDialog()
                    exception.printStackTrace()
                }
            }, Response.ErrorListener {
                // Network errors and timeouts only close the dialog; no message is shown.
                dismissDialog()
            }) {
                // Adds the x-api-key header. Volley takes the body's content type from
                // getBodyContentType below.
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["x-api-key"] = "YOUR_AUTH_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }

                override fun getBodyContentType(): String {
                    return "application/json"
                }
            }
        // Starts with a 25000 ms timeout, allows one retry and uses a backoff multiplier of 1.0.
        // Volley grows the timeout by timeout × multiplier, so the retry waits 50000 ms, about 75
        // s in all.
        postRequest.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        // If the app-wide queue throws, the request goes to a new queue created on this activity
        // as a fallback.
        try {
            AppController.getInstance().addToRequestQueue(postRequest)
        } catch (e: Exception) {
            Volley.newRequestQueue(this).add(postRequest)
        }
    }

    private fun dismissDialog() {
        // Does nothing once the activity is finishing. On the success path, dismissDialog runs
        // before finish(), so the dialog is still closed there.
        if (!isFinishing) if (pDialog != null && pDialog!!.isShowing)
            pDialog!!.dismiss()
    }

    /**
     * Runs the default back handling, then swaps the exit transition for the right-push animation
     * pair.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
