/*
 * Shows the signed-in user's profile settings, read from the user stored in shared preferences.
 * From here the user can open screens to change the password, mobile number or name, or save name,
 * mobile and email to the server. onViewCreated loads the profile and the number and type fields
 * that the save sends, and onResume refreshes the name. Save_Detail validates the input,
 * updateUser queues a Volley GET, and cancelWebservice arms a 60-second watchdog. The watchdog
 * uses isResponse and updateWebService to tell whether the latest request has answered.
 */
package com.valreza.ticketing.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.FragmentSettingBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.ui.ChangePasswordActivity
import com.valreza.ticketing.ui.NewActivity
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices

import org.json.JSONException
import org.json.JSONObject

class SettingFragment : Fragment() {
    lateinit var binding: FragmentSettingBinding
    private var mDaewooUser: User? = null

    private var pDialog: SweetAlertDialog? = null
    private var updateWebService: JsonObjectRequest? = null
    private var isResponse: Boolean = false
    private var mDaewooNumber = ""
    private var mUserPDMNumber = ""
    private var mUserType = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)

        Utils._ON_HOME_PAGE = false

        // The dialog is made non-cancelable, so it stays up until a response, an error or the
        // watchdog dismisses it.
        pDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.barColor = Color.parseColor("#3949AB")
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the checks below, which read the mDaewooUser it loads.
        getDataFromSharedPref()

        binding.changPassLl.setOnClickListener {
            changePassword()
        }
        binding.mobileLl.setOnClickListener {
            change_Mobile()

        }

        binding.firstNameLl.setOnClickListener {
            changeProfile()
        }
        binding.saveProfile.setOnClickListener {
            Save_Detail()
        }

        // Education, profession, residence and interest each show their row and divider only when
        // the stored value is non-empty. Otherwise both are hidden.
        if (StringUtils.isEmpty(mDaewooUser?.education)) {
            binding.eduView.visibility = View.GONE
            binding.educationLayout.visibility = View.GONE
        } else {
            binding.eduView.visibility = View.VISIBLE
            binding.educationLayout.visibility = View.VISIBLE
            binding.mEducation.text = mDaewooUser?.education
        }

        if (StringUtils.isEmpty(mDaewooUser?.profession)) {
            binding.professionLayout.visibility = View.GONE
            binding.proView.visibility = View.GONE
        } else {
            binding.proView.visibility = View.VISIBLE
            binding.professionLayout.visibility = View.VISIBLE
            binding.mProfession.text = mDaewooUser?.profession
        }
        if (StringUtils.isEmpty(mDaewooUser?.residence)) {
            binding.resView.visibility = View.GONE
            binding.residentLayout.visibility = View.GONE
        } else {
            binding.resView.visibility = View.VISIBLE
            binding.residentLayout.visibility = View.VISIBLE
            binding.mResidence.text = mDaewooUser?.residence
        }
        if (StringUtils.isEmpty(mDaewooUser?.interest)) {
            binding.intView.visibility = View.GONE
            binding.interestLayout.visibility = View.GONE
        } else {
            binding.intView.visibility = View.VISIBLE
            binding.interestLayout.visibility = View.VISIBLE
            binding.mInterest.text = mDaewooUser?.interest
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The stored user is reloaded on every resume. Unlike getDataFromSharedPref, this path
        // shows the name without turning "%20" into spaces.
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
        binding.firstNameOfUser.text = mDaewooUser?._User_Name

    }

    fun changePassword() {
        startActivity(Intent(activity, ChangePasswordActivity::class.java))
        activity?.overridePendingTransition(
            R.anim.push_left_in,
            R.anim.push_left_out
        )
    }


    fun change_Mobile() {
        val createImageMap = Intent(activity, NewActivity::class.java)
        createImageMap.putExtra("title", "Update Mobile Numer")
        createImageMap.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(createImageMap)
        activity?.overridePendingTransition(
            R.anim.push_left_in,
            R.anim.push_left_out
        )
    }

    private fun changeProfile() {
        val createImageMap = Intent(activity, NewActivity::class.java)
        createImageMap.putExtra("title", "Update User Name")
        // Only this intent carries "flg". The mobile-number intent opens the same activity with a
        // different title and no "flg".
        createImageMap.putExtra("flg", true)
        createImageMap.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(createImageMap)
        activity?.overridePendingTransition(
            R.anim.push_left_in,
            R.anim.push_left_out
        )
    }

    private fun getDataFromSharedPref() {
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
        if (mDaewooUser != null) {
            try {
                // Stored names may hold "%20" for spaces, so "first%20last" is shown as "first
                // last".
                if (mDaewooUser?._User_Name == "")
                    binding.firstNameOfUser.text = ""
                else
                    binding.firstNameOfUser.text = mDaewooUser?._User_Name?.replace("%20", " ")
                if (mDaewooUser?._User_Email == "")
                    binding.emailNo.setText("")
                else
                    binding.emailNo.setText(mDaewooUser?._User_Email)

                // Null fields keep their defaults: the mobile view keeps its layout text and the
                // strings stay empty, and those empty strings go into the update URL as they are.
                // Any exception here is swallowed, which keeps whatever was set before it.
                if (mDaewooUser?._Cell_Number != null)
                    binding.mobileNo.text = mDaewooUser?._Cell_Number
                if (mDaewooUser?.daewoo_no != null)
                    mDaewooNumber = mDaewooUser?.daewoo_no!!
                if (mDaewooUser?.PDNUMBER_FOR_LOGIN != null)
                    mUserPDMNumber = mDaewooUser?.PDNUMBER_FOR_LOGIN!!
                if (mDaewooUser?.USER_TYPE != null) {
                    mUserType = mDaewooUser?.USER_TYPE!!
                }

            } catch (ex: Exception) {

            }
        }
    }


    /*
  Save Profile  data
  */
    fun Save_Detail() {
        // This check comes first, so no validation toast or request happens while offline.
        if (!Utils.DETECT_INTERNET_CONNECTION(activity)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(activity, "" + resources.getString(R.string.no_internet_connection))
            return
        }
        // Values come from the views on screen, not from the stored user. Prefixing "" turns each
        // CharSequence into a String.
        val userName = "" + binding.firstNameOfUser.text
        val mobileNumber = "" + binding.mobileNo.text
        var emailAddress = "" + binding.emailNo.text
        if (StringUtils.isEmpty(userName)) {
            Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.enter_name))
            return
        }

        if (StringUtils.isEmpty(mobileNumber)) {
            Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.enter_mobile))
            return
        }
        // An empty email is replaced by "nil" rather than rejected, unlike name and mobile.
        if (emailAddress == "") {
            emailAddress = "nil"
        }


        // updateUser must run before cancelWebservice, because the watchdog captures
        // updateWebService, which updateUser sets only after queueing.
        isResponse = false
        updateUser(userName, mobileNumber, emailAddress)
        cancelWebservice()


    }


    /*
  Calling Update User Web Service

 */
    private fun updateUser(name: String, cellNo: String, email: String) {
        // The request is a GET with no body, so every value reaches the server through the URL
        // built here.
        val url = WebServices.UPDATE_USER(
                activity, mDaewooNumber,
                name, cellNo, email,
                mUserType
            )


        // The dialog is shown before queueing. The listeners or the watchdog dismiss it.
        pDialog?.show()

        val stringRequest: JsonObjectRequest = object : JsonObjectRequest(Method.GET,
            url, null, Response.Listener { jsonResponse: JSONObject ->
                try {

                    // Both outcomes dismiss the dialog and set isResponse. Toasts are guarded by
                    // isAdded, because resources throws once the fragment is detached. If
                    // "Success" is missing, the JSONException is only logged and isResponse stays
                    // false. The watchdog then cancels the request and reports failure.
                    if (jsonResponse.getBoolean("Success")) {
                        pDialog?.dismiss()
                        if (isAdded) Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.Successfully))
                    } else {
                        pDialog?.dismiss()
                        if (isAdded) Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.slow_internet))
                    }
                    isResponse = true
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            },
            Response.ErrorListener { error: VolleyError ->
                pDialog!!.dismiss()
                isResponse = true
                if (isAdded) {
                    // Volley's TimeoutError class name appears in the error's string form. A
                    // timeout shows the no-response toast followed by the slow-internet toast, and
                    // other errors show only the latter.
                    if (error.toString().contains("TimeoutError")) {
                        Utils.TOAST_ERROR_RESPONSE(
                            activity,
                            "" + resources.getString(R.string.no_response_from_server)
                        )
                    }
                    Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.slow_internet))
                }
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        // 87500 ms is the initial timeout, which is longer than the 60000 ms watchdog. A request
        // with no answer is therefore cancelled by cancelWebservice before Volley's own timeout
        // fires.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            87500,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest)
        // The request is kept so the watchdog can cancel it and tell it apart from a later one.
        updateWebService = stringRequest
    }


    /*
   Cancel the update request if no response arrived within a minute
   */
    private fun cancelWebservice() {
        // Handler() binds to the calling thread's Looper. Reached from a click listener, that is
        // the main thread, so the delayed check runs there too.
        val handler = Handler()
        val request = updateWebService
        handler.postDelayed({
            // isResponse is reset on each save; a timer from an earlier save leaves a newer
            // request alone.
            if (!isResponse && request === updateWebService) {
                // A cancelled Volley request calls neither listener, so the dialog is dismissed
                // here instead.
                if (updateWebService != null) updateWebService!!.cancel()
                if (isAdded) Utils.TOAST_ERROR_RESPONSE(activity, "Unable to Update. Please try again.")
                pDialog?.dismiss()
            }
        }, 60000L)
    }

}
