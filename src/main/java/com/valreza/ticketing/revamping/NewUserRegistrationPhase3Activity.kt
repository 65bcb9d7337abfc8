/*
 * Collects a new user's name, phone, email, CNIC, password and gender and posts them as JSON to a
 * sign-up endpoint. initUI reads the phone number and the "DValue" and "pin" values from intent
 * extras, locks the phone field and wires every listener. Each keystroke runs validateInputField,
 * which only restyles the register button. The register button, or Done on the CNIC field, runs
 * the full check, which marks the first bad field or calls signUpUser. signUpUser holds a progress
 * dialog over the Volley request, and Call_Dialog sends the user to the login screen on success,
 * while a Google sign-in result can prefill name and email.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewUserRegistrationPhase3ActivityBinding
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is its own OnConnectionFailedListener because enableAutoManage in onCreate is
 * passed this for both the activity and the listener.
 */
class NewUserRegistrationPhase3Activity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener {
    lateinit var binding: NewUserRegistrationPhase3ActivityBinding
    /**
     * A new progress dialog is created on each sign-up attempt, and the Volley callbacks dismiss
     * it.
     */
    var pDialog: SweetAlertDialog? = null
    /**
     * These five values are re-read from the edit texts on every validation pass and on submit,
     * and signUpUser sends whatever the last submit check stored.
     */
    private var mUserName: String? = null
    private var mUserPhone: String? = null
    private var mUserEmail: String? = null
    private var mUserCNIC: String? = null
    private var mUserPassword: String? = null
    /**
     * Toggled only by the two gender buttons and sent as the "title" field of the sign-up payload.
     */
    private var mSelectedGender = "M"

    /**
     * Google SignUp variables
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Request code used to launch Google sign-in and matched again in onActivityResult.
     */
    private val RC_SIGN_IN = 1
    /**
     * Set to the sign-up endpoint each time signUpUser runs.
     */
    private var mLoginUrl = ""
    /**
     * tempUser holds the "DValue" extra and Pin_A holds the "pin" extra, sent as "ID" and "PIN_A".
     * If an extra is missing, org.json's put with a null value leaves that key out of the body.
     */
    private var tempUser: String? = null
    private var Pin_A: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewUserRegistrationPhase3ActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Requests the email and basic profile, which handleSignInResult later reads from the
        // signed-in account.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile().build()
        // enableAutoManage ties the client's connection to this activity's lifecycle. The Google
        // button in initUI dereferences this client with !!, so it is built before initUI runs.
        googleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build()
        initUI()
    }

    /**
     * The Google sign-in result comes back here, and only the RC_SIGN_IN request code is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // No result is read if the sign-in screen returns no intent, for example when the user
            // backs out of it.
            val result = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
            if (result != null) {
                handleSignInResult(result)
            }
        }
    }

    /**
     * Copies the Google display name and email into the form only when each is non-empty. Setting
     * the text fires the field's TextWatcher, so the register button style is recomputed.
     */
    private fun handleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val account = result.signInAccount
            if (account != null) {
                val personName = account.displayName.toString()
                val email = account.email
                if (!StringUtils.isEmpty(personName)) {
                    binding!!.edtName.setText(personName)
                }
                if (!StringUtils.isEmpty(email)) {
                    binding!!.edtEmail.setText(email)
                    // Puts the cursor after the last character of the filled-in email.
                    binding!!.edtEmail.setSelection(email?.length ?: 0)
                }
            }
        } else {
            Toast.makeText(applicationContext, "Error while Sign up with Google.", Toast.LENGTH_LONG).show()
        }
    }

    private fun initUI() {

        // Extras are read before any TextWatcher is attached, so filling the phone field here runs
        // no validation.
        val intent = intent
        if (intent != null) {
            try {
                mUserPhone = intent.getStringExtra("mobile")
                tempUser = intent.getStringExtra("DValue")
                Pin_A = intent.getStringExtra("pin")
                binding!!.edtPhoneNo.setText("" + mUserPhone)
                // The phone field is disabled, so the number can come only from the earlier
                // registration step's extra.
                binding!!.edtPhoneNo.isEnabled = false
                binding!!.edtPhoneNo.isClickable = false
            } catch (ex: Exception) {
                // Any failure while reading extras is swallowed, and the form stays usable with
                // empty values.
                ex.message
            }
        }


        // Pressing Done on the CNIC keyboard hides the soft keyboard and submits the form.
        // Returning true consumes the action, so the IME does no default handling.
        binding!!.edtCNIC.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                loginDaewooUser()
                return@OnEditorActionListener true
            }
            false
        })

        /**
         * changes text field validation
         */
        if (binding!!.edtNameLayout.editText != null) {
            // Every field gets the same watcher: keep focus on the edited field, clear its error,
            // hide the layout's second child when there are exactly two, and restyle the register
            // button. The submit check makes that second child visible again when the field fails.
            binding!!.edtNameLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    binding!!.edtNameLayout.editText?.requestFocus()
                    binding!!.edtNameLayout.error = null
                    if (binding!!.edtNameLayout.childCount == 2) binding!!.edtNameLayout.getChildAt(1).visibility = View.GONE
                    validateInputField()
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }
        if (binding!!.edtEmailLayout.editText != null) {
            binding!!.edtEmailLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    binding!!.edtEmailLayout.editText?.requestFocus()
                    binding!!.edtEmailLayout.error = null
                    if (binding!!.edtEmailLayout.childCount == 2) binding!!.edtEmailLayout.getChildAt(1).visibility = View.GONE
                    validateInputField()
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }
        if (binding!!.edtPhoneLayout.editText != null) {
            binding!!.edtPhoneLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    binding!!.edtPhoneLayout.editText?.requestFocus()
                    binding!!.edtPhoneLayout.error = null
                    if (binding!!.edtPhoneLayout.childCount == 2) binding!!.edtPhoneLayout.getChildAt(1).visibility = View.GONE
                    validateInputField()
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }
        if (binding!!.edtCnicLayout.editText != null) {
            binding!!.edtCnicLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    binding!!.edtCnicLayout.editText?.requestFocus()
                    binding!!.edtCnicLayout.error = null
                    if (binding!!.edtCnicLayout.childCount == 2) binding!!.edtCnicLayout.getChildAt(1).visibility = View.GONE
                    validateInputField()
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }
        if (binding!!.edtPasswordLayout.editText != null) {
            binding!!.edtPasswordLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    binding!!.edtPassword.requestFocus()
                    binding!!.edtPasswordLayout.error = null
                    if (binding!!.edtPasswordLayout.childCount == 2) binding!!.edtPasswordLayout.getChildAt(1).visibility = View.GONE
                    validateInputField()
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }

        /**
         * Register User
         */
        binding!!.btnRegisterNow.setOnClickListener { loginDaewooUser() }

        // The gender buttons set mSelectedGender and swap text colours and icons so that only the
        // chosen one looks selected.
        binding!!.btnFemale.setOnClickListener(View.OnClickListener {
            mSelectedGender = "F"
            binding!!.mMaleText.setTextColor(ContextCompat.getColor(this@NewUserRegistrationPhase3Activity, R.color.new_grey_color))
            binding!!.mMaleIcon.setImageResource(R.drawable.ic_male_unselected)
            binding!!.mFemaleText.setTextColor(ContextCompat.getColor(this@NewUserRegistrationPhase3Activity, R.color.colorPrimary))
            binding!!.mFemaleIcon.setImageResource(R.drawable.ic_female_selected)
        })

        binding!!.btnMale.setOnClickListener(View.OnClickListener {
            mSelectedGender = "M"
            binding!!.mMaleText.setTextColor(ContextCompat.getColor(this@NewUserRegistrationPhase3Activity, R.color.colorPrimary))
            binding!!.mMaleIcon.setImageResource(R.drawable.ic_male_selected)
            binding!!.mFemaleText.setTextColor(ContextCompat.getColor(this@NewUserRegistrationPhase3Activity, R.color.new_grey_color))
            binding!!.mFemaleIcon.setImageResource(R.drawable.ic_female_unselected)
        })

        // Goes to the login screen and finishes this one, so back does not return to the form.
        binding!!.btnLoginNow.setOnClickListener {
            startActivity(Intent(this@NewUserRegistrationPhase3Activity, NewUserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        }

        // This button only shows a toast.
        binding!!.btnFacebookLogin.setOnClickListener { Toast.makeText(this@NewUserRegistrationPhase3Activity, "Facebook Login", Toast.LENGTH_LONG).show() }

        // Opens Google's sign-in screen, and its result arrives in onActivityResult under
        // RC_SIGN_IN.
        binding!!.btnGoogleLogin.setOnClickListener {
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        binding!!.signInButton.setOnClickListener { }
    }

    /**
     * this method validate input fields
     */
    private fun validateInputField() {
        // Only emptiness is checked here, and the result changes the button's background but never
        // blocks a submit. For example, if all five fields are filled the selected drawable is
        // shown, and clearing any one field switches back to the unselected drawable.
        mUserName = binding!!.edtNameLayout.editText?.text.toString()
        mUserPhone = binding!!.edtPhoneLayout.editText?.text.toString()
        mUserEmail = binding!!.edtEmailLayout.editText?.text.toString()
        mUserCNIC = binding!!.edtCnicLayout.editText?.text.toString()
        mUserPassword = binding!!.edtPasswordLayout.editText?.text.toString()
        if (!StringUtils.isEmpty(mUserName) && !StringUtils.isEmpty(mUserPhone) && !StringUtils.isEmpty(mUserEmail) && !StringUtils.isEmpty(mUserCNIC) && !StringUtils.isEmpty(mUserPassword)) {
            binding!!.btnRegisterNow.setBackgroundResource(R.drawable.btn_signup_selected)
        } else {
            binding!!.btnRegisterNow.setBackgroundResource(R.drawable.btn_signup_unselected)
        }
    }

    /**
     * Checks all edit-text fields and signs the user up when they are valid
     */
    private fun loginDaewooUser() {
        // Without connectivity nothing is validated or sent, and only a toast is shown.
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            mUserName = binding!!.edtNameLayout.editText?.text.toString()
            mUserPhone = binding!!.edtPhoneLayout.editText?.text.toString()
            mUserEmail = binding!!.edtEmailLayout.editText?.text.toString()
            mUserCNIC = binding!!.edtCnicLayout.editText?.text.toString()
            mUserPassword = binding!!.edtPasswordLayout.editText?.text.toString()
            // The branches are checked in order and stop at the first failure, so only one field
            // shows an error per submit. The order is name, phone, phone length, email, email
            // format, CNIC, CNIC length, then password.
            when {
                StringUtils.isEmpty(mUserName) -> {
                    if (binding!!.edtNameLayout.childCount == 2) binding!!.edtNameLayout.getChildAt(1).visibility = View.VISIBLE
                    binding!!.edtNameLayout.error = "Please enter your name."
                    binding!!.edtNameLayout.editText?.requestFocus()
                }
                StringUtils.isEmpty(mUserPhone) -> {
                    binding!!.edtPhoneLayout.error = "Please enter valid phone number."
                    binding!!.edtPhoneLayout.editText?.requestFocus()
                }
                // mUserPhone was just assigned from toString(), so it is non-null here. Only
                // exactly 11 characters pass: a 10- or 12-character number lands in this branch.
                mUserPhone!!.length > 11 || mUserPhone!!.length < 11 -> {
                    binding!!.edtPhoneLayout.error = "Invalid Phone Number."
                    binding!!.edtPhoneLayout.editText?.requestFocus()
                }
                StringUtils.isEmpty(mUserEmail) -> {
                    if (binding!!.edtEmailLayout.childCount == 2) binding!!.edtEmailLayout.getChildAt(1).visibility = View.VISIBLE
                    binding!!.edtEmailLayout.error = "Please enter valid email address."
                    binding!!.edtEmailLayout.editText?.requestFocus()
                }
                // Format checking is delegated to Utils.emailValidator, which runs only after the
                // emptiness branch has passed.
                !Utils.emailValidator(mUserEmail) -> {
                    if (binding!!.edtEmailLayout.childCount == 2) binding!!.edtEmailLayout.getChildAt(1).visibility = View.VISIBLE
                    binding!!.edtEmailLayout.error = "Please enter a valid email address."
                    binding!!.edtEmailLayout.editText?.requestFocus()
                }
                StringUtils.isEmpty(mUserCNIC) -> {
                    if (binding!!.edtCnicLayout.childCount == 2) binding!!.edtCnicLayout.getChildAt(1).visibility = View.VISIBLE
                    binding!!.edtCnicLayout.error = "Please enter CNIC."
                    binding!!.edtCnicLayout.editText?.requestFocus()
                }
                // The CNIC must be exactly 13 characters, so 12 or 14 characters give "Please
                // enter a valid CNIC."
                mUserCNIC == null || mUserCNIC!!.length != 13 -> {
                    if (binding!!.edtCnicLayout.childCount == 2) binding!!.edtCnicLayout.getChildAt(1).visibility = View.VISIBLE
                    binding!!.edtCnicLayout.error = "Please enter a valid CNIC."
                    binding!!.edtCnicLayout.editText?.requestFocus()
                }
                StringUtils.isEmpty(mUserPassword) -> {
                    if (binding!!.edtPasswordLayout.childCount == 2) binding!!.edtPasswordLayout.getChildAt(1).visibility = View.VISIBLE
                    binding!!.edtPasswordLayout.error = "Please enter password."
                    binding!!.edtPasswordLayout.editText?.requestFocus()
                }
                else -> {
                    // All errors are cleared before sending, so no stale message stays on screen
                    // while the request runs.
                    binding!!.edtNameLayout.error = null
                    binding!!.edtPhoneLayout.error = null
                    binding!!.edtEmailLayout.error = null
                    binding!!.edtCnicLayout.error = null
                    binding!!.edtPasswordLayout.error = null
                    signUpUser()
                }
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this@NewUserRegistrationPhase3Activity, "" + resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * This Methode used to sign up user
     */
    private fun signUpUser() {
        // The dialog is not cancelable, so the user cannot dismiss it while the request is in
        // flight. Each callback path below dismisses it.
        pDialog = SweetAlertDialog(this@NewUserRegistrationPhase3Activity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = ContextCompat.getColor(this@NewUserRegistrationPhase3Activity, R.color.colorPrimary)
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        mLoginUrl = AppUtils.Sign_Up__User_New
        // Fields the form does not collect, such as birth, address and education, are sent as
        // empty strings. The selected gender travels in "title".
        val jObj = JSONObject()
        try {
            jObj.put("ID", tempUser)
            jObj.put("PIN_A", Pin_A)
            jObj.put("name", mUserName)
            jObj.put("title", mSelectedGender)
            jObj.put("birth", "")
            jObj.put("cnic", mUserCNIC)
            jObj.put("address", "")
            jObj.put("creatE_PC", "Android")
            jObj.put("APP", "Ticket")
            jObj.put("email", mUserEmail)
            jObj.put("gender", "M")
            jObj.put("mobile", mUserPhone)
            jObj.put("password", mUserPassword)
            jObj.put("education", "")
            jObj.put("profession", "")
            jObj.put("residence", "")
            jObj.put("interest", "")
            // Logs only a fixed message, not the payload.
            Log.e("SignUpUser", "signUpUser: request prepared")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // An anonymous JsonObjectRequest subclass posts jObj as the body and overrides the content
        // type and headers below.
        val jsObjRequest: JsonObjectRequest = object : JsonObjectRequest(Method.POST, mLoginUrl, jObj, Response.Listener { response ->
            try {
                Log.e("SignUpUser", "signUpUser: $response")
                // Only the keys "Success" and "Response" are read; if either is missing the
                // progress dialog is dismissed and an error message is shown.
                val success = response.getBoolean("Success")
                val message = response.getString("Response")
                if (success) {
                    // Both outcomes end with the progress dialog dismissed and the server's
                    // message shown. Only success lets the OK button move on to login.
                    Call_Dialog(message, true)
                    pDialog!!.dismiss()
                } else {
                    pDialog!!.dismiss()
                    Call_Dialog(message, false)
                }
            } catch (ex: Exception) {
                // Any parsing failure dismisses the progress dialog and shows a generic error
                // toast instead of the server message.
                ex.message
                pDialog!!.dismiss()
                Utils.TOAST_ERROR_RESPONSE(this@NewUserRegistrationPhase3Activity, "Something went wrong. Please try again.")
            }
        }, Response.ErrorListener { error ->
            Log.e("Daewoo Express App", "error is : $error")
            // Every Volley error, including HTTP error statuses and timeouts, is reported with the
            // no-internet message.
            Utils.TOAST_NO_INTERNET_CONNECTION(this@NewUserRegistrationPhase3Activity, "" + resources.getString(R.string.no_internet_connection))
            if (pDialog!!.isShowing || pDialog != null) {
                pDialog!!.dismiss()
            }
        }) {
            override fun getBodyContentType(): String {
                // Declares the JSON body type that Volley sends with the request.
                return "application/json"
            }

            // Each request carries an API key header along with the JSON content type.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }
        }
        // Volley's DefaultRetryPolicy grows the timeout by the backoff multiplier on each retry.
        // With the library defaults of one retry and multiplier 1, the first try waits 25000 ms
        // and the retry waits 50000 ms before the error listener fires.
        jsObjRequest.setRetryPolicy(DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        // The request goes onto the shared queue held by AppController, and the listeners above
        // run when it completes.
        AppController.getInstance().addToRequestQueue(jsObjRequest)
    }

    /**
     * Shows the server's message in a dialog whose OK button always closes it.
     */
    private fun Call_Dialog(message: String, isSuccess: Boolean) {
        val mMaterialDialog = MaterialDialog(this)
        mMaterialDialog.setTitle(resources.getString(R.string.Daewoo_expres))
        mMaterialDialog.setMessage(message)
        mMaterialDialog.setPositiveButton(resources.getString(R.string.ok)) { view ->
            mMaterialDialog.dismiss()
            if (isSuccess) {
                startActivity(Intent(this@NewUserRegistrationPhase3Activity, NewUserLoginActivity::class.java))
                // On success it starts the login screen, and finishAffinity finishes this activity
                // and those below it in the task with the same affinity. This way back cannot
                // return to the registration steps.
                finishAffinity()
            }
        }
        mMaterialDialog.show()
    }

    /**
     * Dismiss Dialog
     */
    private fun dismissDialog() {
        // Dismisses only a progress dialog that exists and is still showing.
        if (pDialog != null && pDialog!!.isShowing) {
            pDialog!!.dismiss()
        }
    }

    /**
     * Leaves the screen and plays the right-push transition, the reverse of the left-push used
     * when going forward to login.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Connection failures reported by the auto-managed Google client get no handling here.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
}
