/*
 * Checks connectivity and the phone and password fields, then sends them as JSON in a Volley POST
 * to the auth endpoint. On a successful reply it builds a User from the returned fields, saves it
 * to shared preferences, sets the global login flag and replaces itself with the dashboard. A
 * rejected login shows an error toast. The progress layout is shown when the request is built and
 * hidden by dismissDialog on every response path. Separately, a looping fade animation cycles the
 * slider label through four strings, driven by a posted runnable and the fade-out listener.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.LoginNewBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import org.json.JSONException
import org.json.JSONObject

class UserLoginActivity : AppCompatActivity() {
    /**
     * Captured from the input fields by loginDaewooUser and read later by authenticateDaewooUser
     * and its response listener, so they must be set before the request is built.
     */
    private var _user_mobile_number: String? = null
    private var _user_password: String? = null
    private var _login_server_url = ""

    lateinit var binding: LoginNewBinding;
    var slideInAnimation: AlphaAnimation? = null
    var slideOutAnimation: AlphaAnimation? = null
    /**
     * fadeCount counts finished fade-outs in the current pass, and count becomes nonzero after the
     * first pass, which switches the listener to a four-step sequence.
     */
    var fadeCount = 0
    var count = 0
    /**
     * Bound to the main looper, so mFadeOut always runs on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Created fresh on each login attempt, and dismissDialog checks it for null and isShowing
     * before dismissing.
     */
    var pDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LoginNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableAnimation()
        initUI()
    }

    /**
     * The fade-out step of the slider loop. It sets the duration to 2000 ms on the second fade,
     * and its end fires the listener that swaps the text, fades in and posts this runnable again.
     */
    private val mFadeOut: Runnable = Runnable {
        if (fadeCount == 2) {
            slideOutAnimation?.setDuration(2000)
        }
        binding.txtSliderLabel.startAnimation(slideOutAnimation)
    }

    private fun initUI() {
        // OR-ing in UNDERLINE_TEXT_FLAG underlines these links without clearing the other paint
        // flags.
        binding.txtForgetPassword.paintFlags = binding.txtForgetPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.txtRegisterNow.paintFlags = binding.txtRegisterNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Done in the password field hides the keyboard and submits, returning true to consume the
        // action. Other actions return false so the default handling still runs.
        binding.edtUserPassword.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                loginDaewooUser()
                return@OnEditorActionListener true
            }
            false
        })

        binding.btnLogin.setOnClickListener {
            loginDaewooUser()
        }

        binding.txtRegisterNow.setOnClickListener {
            val `in` = Intent(this@UserLoginActivity, UserRegistrationPhase1Activity::class.java)
            startActivity(`in`)
            // Slides forward, and onBackPressed uses the matching right-hand pair.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        binding.txtForgetPassword.setOnClickListener {
            val `in` = Intent(this@UserLoginActivity, ForgotPasswordActivity::class.java)
            startActivity(`in`)
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    /**
     * Both alpha animations last 2000 ms. Each loop is a fade-in, then mFadeOut 5000 ms later, and
     * the end of every fade-out advances the text and starts the next loop.
     */
    private fun enableAnimation() {
        binding.txtSliderLabel.text = resources.getString(R.string.one)
        slideInAnimation = AlphaAnimation(0.0f, 1.0f)
        slideInAnimation!!.duration = 2000
        slideOutAnimation = AlphaAnimation(1.0f, 0.0f)
        slideOutAnimation!!.duration = 2000
        slideOutAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // The first pass (count 0) starts on one, so fades 1, 2 and 3 show two, three and
                // four, then reset. After that count stays nonzero, and each later pass shows one
                // to four over fades 1 to 4 and resets at 4.
                fadeCount++
                if (count == 0) {
                    when (fadeCount) {
                        1 -> binding.txtSliderLabel.text = resources.getString(R.string.two)
                        2 -> binding.txtSliderLabel.text = resources.getString(R.string.three)
                        3 -> {
                            binding.txtSliderLabel.text = resources.getString(R.string.four)
                            fadeCount = 0
                            count++
                        }

                        else -> binding.txtSliderLabel.text = resources.getString(R.string.three)
                    }
                } else {
                    when (fadeCount) {
                        1 -> binding.txtSliderLabel.text = resources.getString(R.string.one)
                        2 -> binding.txtSliderLabel.text = resources.getString(R.string.two)
                        3 -> binding.txtSliderLabel.text = resources.getString(R.string.three)
                        4 -> {
                            binding.txtSliderLabel.text = resources.getString(R.string.four)
                            fadeCount = 0
                        }

                        else -> binding.txtSliderLabel.text = resources.getString(R.string.three)
                    }
                }
                // The new text fades in and the next fade-out is scheduled 5000 ms later, which
                // keeps the loop running.
                binding.txtSliderLabel.startAnimation(slideInAnimation)
                handler.postDelayed(mFadeOut, 5000)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        binding.txtSliderLabel.text = resources.getString(R.string.one)
        binding.txtSliderLabel.startAnimation(slideInAnimation)
        // The first fade-out comes 5000 ms after this initial fade-in starts.
        handler.postDelayed(mFadeOut, 5000)
    }

    /**
     * All checks run before any network call. No connection, an empty phone field, a phone longer
     * than 11 characters or an empty password each show a toast and stop; a 12-digit entry fails,
     * an 11-digit one passes.
     */
    private fun loginDaewooUser() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            // Concatenating onto a string turns the field's text into a String for the comparisons
            // below.
            _user_mobile_number = "" + binding.edtPhoneNo.text
            _user_password = "" + binding.edtUserPassword.text
            if (_user_mobile_number == "") {
                val message = "" + resources.getString(R.string.enter_daewoo_miles)
                Utils.TOAST_ERROR_RESPONSE(this, message)
            } else if (_user_mobile_number!!.length > 11) {
                val message = "" + resources.getString(R.string.enter_daewoo_miles_incorrect)
                Utils.TOAST_ERROR_RESPONSE(this, message)
            } else if (_user_password == "") {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.enter_password_min))
            } else {
                authenticateDaewooUser()
            }
        } else {
            val message = "" + resources.getString(R.string.no_internet_connection)
            Utils.TOAST_NO_INTERNET_CONNECTION(this, message)
        }
    }

    private fun authenticateDaewooUser() {
        pDialog = SweetAlertDialog(this@UserLoginActivity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.setBarColor(ContextCompat.getColor(this@UserLoginActivity, R.color.colorPrimary))
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
        // Hidden again by dismissDialog on success, rejection, parse failure and network error.
        binding.progressLayout?.visibility = View.VISIBLE

        // making user login object
        val _user_login_object = JSONObject()
        // Builds the body as {"MOBILE": phone, "PASSWORD": password} from the captured fields.
        try {
            _user_login_object.put("MOBILE", _user_mobile_number)
            _user_login_object.put("PASSWORD", _user_password)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // setup the server api url
        _login_server_url = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"
        // POSTs the JSON body, and the listener below handles both accepted and rejected logins.
        val _user_login_request: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, _login_server_url, _user_login_object, Response.Listener { response ->
            try {
                // When Success is true, NAME, CNIC, MOBILE, POINTS, ID and TYPE are read with
                // getString, so a missing one throws JSONException and lands in the catch. The
                // optString fields default to empty instead.
                if (response.getBoolean("Success")) {
                    // user authentication successful
                    // logged in user
                    val _json = response.getJSONObject("User")
                    val user = User()
                    user.set_User_Name(_json.getString("NAME"))
                    user.set_Cnic(_json.getString("CNIC"))
                    user.set_Cell_Number(_json.getString("MOBILE"))
                    user.set_points(_json.getString("POINTS"))
                    var daewooNo = "" + _json.getString("ID");

                    user.setPD_Number(_json.getString("ID"));
                    // Stores the number the user typed, which is kept apart from the MOBILE value
                    // the server returned.
                    user.setPDNUMBER_FOR_LOGIN(_user_mobile_number);
                    user.setUSER_TYPE(_json.getString("TYPE"));

                    user.setNetworkCode(_json.optString("NETWORK_CODE"));
                    user.set_User_Email(_json.optString("EMAIL"));
                    user.setEducation(_json.optString("EDUCATION"));
                    user.setProfession(_json.optString("PROFESSION"));
                    user.setResidence(_json.optString("RESIDENCE"));
                    user.setInterest(_json.optString("INTEREST"));

                    user.setPassword(_user_password);
                    user.setDaewoo_no(daewooNo);
                    user.setActive("Active");
                    // The user is persisted before the login flag is set and the dashboard opens.
                    Utils.SAVE_USER_TO_SHAREDPREFS(this@UserLoginActivity, user);
                    dismissDialog()
                    Utils._IS_LOGIN_OR_NOT = true
                    val _intent = Intent(this@UserLoginActivity, MainDashboardActivity::class.java)
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    startActivity(_intent)
                    // Finishing removes the login screen from the back stack, so Back from the
                    // dashboard does not return here.
                    finish()
                } else {
                    dismissDialog()
                    val message = "" + resources.getString(R.string.error_in_password_or_phone_number)
                    Utils.TOAST_ERROR_RESPONSE(this@UserLoginActivity, message)
                }
            } catch (e: JSONException) {
                dismissDialog()
                e.printStackTrace()
            }
        }, Response.ErrorListener { dismissDialog() }) {
            override fun getBodyContentType(): String {
                return "application/json"
            }

            // Sends the x-api-key header and repeats the JSON content type on every request.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["x-api-key"] = "YOUR_API_KEY"
                params["Content-Type"] = "application/json"
                return params
            }
        }

        // A 25000 ms timeout with one retry; the backoff multiplier of 1.0 keeps the retry timeout
        // at 25000 ms.
        _user_login_request.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        // Uses the app-wide queue first, and if getting it throws, falls back to a new queue
        // created for this activity.
        try {
            AppController.getInstance().addToRequestQueue(_user_login_request)
        } catch (ex: Exception) {
            val _request_queue = Volley.newRequestQueue(this@UserLoginActivity)
            _request_queue.add(_user_login_request)
        }
    }

    /**
     * Safe to call on any response path, since it tolerates a dialog that was never created or is
     * not showing.
     */
    private fun dismissDialog() {
        binding.progressLayout.visibility = View.GONE
        if (pDialog != null && pDialog!!.isShowing) {
            pDialog!!.dismiss()
        }
    }

    /**
     * Uses the right-hand transition pair, mirroring the left-hand pair used for forward
     * navigation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
