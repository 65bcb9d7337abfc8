/*
 * Shows the signed-in user's profile. On every resume it reloads the stored user from shared
 * preferences, fills each field with "N/A" as the fallback, and sends Volley requests whose
 * responses later fill in the wallet balance, the recent booking count and the family-member
 * count. Two paths post the stored mobile number and password to the auth endpoint. onCreate
 * always sends one that only refreshes ID_DEC, while setData sends a full one that rewrites every
 * profile field, but only when the stored ID_DEC is empty. Each response that changes the user
 * writes it back to shared preferences, so the next resume shows the saved values.
 */
package com.valreza.ticketing.revamping

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.databinding.UserProfileActivityBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserDependantsResponse
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

class UserProfileActivity : AppCompatActivity() {
    private lateinit var binding: UserProfileActivityBinding
    /**
     * Cached user. setData replaces it with a fresh copy from preferences on every resume, and the
     * network callbacks read it when their response arrives, not when the request was built.
     */
    private var mDaewooUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UserProfileActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)



        // Set click listeners
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }


        binding.txtEditProfile.setOnClickListener {
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
        binding.btnShowFamilyMembers.setOnClickListener {
            startActivity(Intent(this, UserDependantListActivity::class.java))


        }

        // This runs before the first onResume, so by the time its response arrives setData has
        // usually swapped mDaewooUser for a new copy. The callback then updates whichever object
        // the field holds at that moment.
        forcefullyLogin()

    }

    /**
     * Fills every view from the stored user, then starts the points, bookings and dependants
     * requests. The network values overwrite the local ones only when their responses succeed.
     */
    private fun setData() {
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        // Stored points such as "1250" show as "1250.00" with no "Rs." prefix until
        // getUserWalletPoints answers. Only the empty case shows "Rs. 0.00".
        if (StringUtils.isEmpty(mDaewooUser?.get_points())) {
            binding.txtTotalBalance.text = "Rs. 0.00"
        } else {
            binding.txtTotalBalance.text = (mDaewooUser!!.get_points() + ".00")
        }

        // This is fired before the remaining fields are filled in. Its callback runs later on the
        // main thread, after setData has returned.
        getUserWalletPoints()

        if (StringUtils.isEmpty(mDaewooUser?.get_User_Name())) {
            binding.txtUserName.text = "N/A"
        } else {
            binding.txtUserName.text = mDaewooUser!!.get_User_Name().replace("\n", " ").trim()
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_Cell_Number())) {
            binding.txtUserCellNumber.text = "N/A"
        } else {
            binding.txtUserCellNumber.text = mDaewooUser!!.get_Cell_Number()
            // Bookings are fetched only when a cell number exists, because that number is the
            // userId in the booking URL.
            getUserBookings()
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_User_Email())) {
            binding.txtUserEmail.text = "N/A"
        } else {
            binding.txtUserEmail.text = mDaewooUser!!.get_User_Email()
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_Gender())) {
            binding.txtUserGender.text = "N/A"
        } else {
            // "M" or "m" shows as Male. Any other non-empty value, not just "F", shows as Female.
            if (mDaewooUser!!.get_Gender().equals("M", ignoreCase = true)) {
                binding.txtUserGender.text = "Male"
            } else {
                binding.txtUserGender.text = "Female"
            }
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_Cnic())) {
            binding.txtUserCNIC.text = "N/A"
        } else {
            binding.txtUserCNIC.text = mDaewooUser!!.get_Cnic()
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_Dob())) {
            binding.txtUserAge.text = "N/A"
        } else {
            // The raw date is shown first, so the field is never left blank. It is replaced by the
            // formatted date unless the formatter throws, in which case the raw value is written
            // again.
            binding.txtUserAge.text = mDaewooUser!!.get_Dob()
            try {
                binding.txtUserAge.text = Utils.getFormattedDate_new2(mDaewooUser!!.get_Dob())
            } catch (ignored: Exception) {
                binding.txtUserAge.text = mDaewooUser!!.get_Dob()
            }
        }

        if (StringUtils.isEmpty(mDaewooUser?.education)) {
            binding.txtUserEducation.text = "N/A"
        } else {
            binding.txtUserEducation.text = mDaewooUser!!.education
        }

        if (StringUtils.isEmpty(mDaewooUser?.profession)) {
            binding.txtUserProfession.text = "N/A"
        } else {
            binding.txtUserProfession.text = mDaewooUser!!.profession
        }

        if (StringUtils.isEmpty(mDaewooUser?.interest)) {
            binding.txtUserHobbies.text = "N/A"
        } else {
            binding.txtUserHobbies.text = mDaewooUser!!.interest
        }

        if (StringUtils.isEmpty(mDaewooUser?.residence)) {
            binding.txtUserResidence.text = "N/A"
        } else {
            binding.txtUserResidence.text = mDaewooUser!!.residence
        }

        // Dependants are looked up by daewoo_no, which is read from preferences inside that method
        // rather than from mDaewooUser.
        getUserDependants();


        // This runs last, so the profile has already been drawn from the possibly stale stored
        // user before any full re-authentication starts.
        checkUserLoginFreshed()

    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        setData()
        // The photo is keyed by the ID_DEC of the user setData just read. If an auth response has
        // not yet been saved, this is the previously stored value.
        Utils.LoadServerImage(this, mDaewooUser?.getID_DEC(), binding.iconUserPhoto)

    }

    /**
     * Reads the user from preferences again instead of using mDaewooUser, and triggers the full
     * auth only when ID_DEC is empty. Because onResume follows onCreate directly, this can run
     * while forcefullyLogin's request is still pending.
     */
    fun checkUserLoginFreshed() {
        val daewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        if (StringUtils.isEmpty(daewooUser?.getID_DEC())) {
            authenticateDaewooUser()
        }
    }


    /**
     * Logs in again with the stored mobile number and password and, on success, copies the
     * returned "User" object over the stored profile. Nothing happens unless a stored user has
     * both a cell number and a password.
     */
    private fun authenticateDaewooUser() {
        val context: Context = this

        val daewooUser = Utils.GET_USER_FROM_SHARED_PREFS(context)
        val daewooUserPhone = daewooUser?.get_Cell_Number()
        val daewooUserPassword = daewooUser?.password

        if (daewooUser != null && !(StringUtils.isEmpty(daewooUser.get_Cell_Number())) && !(StringUtils.isEmpty(
                daewooUser.password
            ))
        ) {
            // Parameters for the POST request
            val params = JSONObject()
            try {
                params.put("MOBILE", daewooUserPhone)
                params.put("PASSWORD", daewooUserPassword)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val url = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"

            val stringRequest: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, url, params, { response ->
                    try {

                        // getBoolean throws JSONException when "Success" is missing. The catch
                        // below turns that into a no-op, leaving preferences untouched.
                        val success = response.getBoolean("Success")
                        if (success) {
                            val userObject = response.getJSONObject("User")
                            // getString fields are required: a missing one throws before the save,
                            // so a partial response never reaches preferences. optString fields
                            // fall back to an empty string, which setData then shows as "N/A".
                            daewooUser!!.set_User_Name(userObject.getString("NAME"))
                            daewooUser.set_Cnic(userObject.getString("CNIC"))
                            daewooUser.set_Cell_Number(userObject.getString("MOBILE"))
                            daewooUser.set_points(userObject.getString("POINTS"))
                            // The same ID fills both daewoo_no, used in the dependants URL, and PD
                            // number, used in the wallet points URL.
                            daewooUser.daewoo_no = "" + userObject.getString("ID")
                            daewooUser.setPD_Number(userObject.getString("ID"))
                            daewooUser.setID_DEC(userObject.getString("ID_DEC"))
                            // The login key is set to the phone number that was sent, not to the
                            // MOBILE value in the response.
                            daewooUser.setPDNUMBER_FOR_LOGIN(daewooUserPhone)
                            daewooUser.setUSER_TYPE(userObject.getString("TYPE"))
                            daewooUser.networkCode = userObject.optString("NETWORK_CODE")
                            daewooUser.set_User_Email(userObject.optString("EMAIL"))
                            daewooUser.education = userObject.optString("EDUCATION")
                            daewooUser.profession = userObject.optString("PROFESSION")
                            daewooUser.residence = userObject.optString("RESIDENCE")
                            daewooUser.set_Gender(userObject.optString("GENDER"))
                            daewooUser.set_Dob(userObject.optString("BIRTH"))
                            daewooUser.address = userObject.optString("ADDRESS")
                            daewooUser.interest = userObject.optString("INTEREST")
                            // The password that was sent is stored again, so the next auth call
                            // can reuse it.
                            daewooUser.password = daewooUserPassword
                            daewooUser.active = "Active"

                            // Saving here only updates preferences. The screen shows the new
                            // values on the next setData, that is, the next resume.
                            Utils.SAVE_USER_TO_SHAREDPREFS(this, daewooUser)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }, Response.ErrorListener { error ->

                }) {
                    override fun getBodyContentType(): String {
                        return "application/json"
                    }

                    override fun getHeaders(): MutableMap<String, String> {
                        val headers: MutableMap<String, String> = HashMap()
                        headers["x-api-key"] = "YOUR_AUTH_API_KEY"
                        headers["Content-Type"] = "application/json"
                        return headers
                    }
                }

            // With a backoff multiplier of 1.0, Volley adds the current timeout to itself on
            // retry, so the single retry waits 50 seconds.
            stringRequest.retryPolicy = DefaultRetryPolicy(
                25000,
                1,
                1.0f
            ) // 25 seconds timeout, one retry
            // If the shared AppController queue cannot take the request, a new queue is created
            // for this context so the request is still sent.
            try {
                AppController.getInstance().addToRequestQueue(stringRequest)
            } catch (e: Exception) {
                val requestQueue = Volley.newRequestQueue(context)
                requestQueue.add(stringRequest)
            }
        }
    }


    /**
     * Fetches the current points balance, stores it with its expiry in preferences and writes it
     * to the balance view. Without a connection it returns at once and the locally stored balance
     * stays on screen.
     */
    private fun getUserWalletPoints() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            return
        }

        // URL example: PD number "123" with user type "M" gives countUrl + "123&userType=M".
        val url =
            AppUtils.countUrl + mDaewooUser!!.getPD_Number() + "&userType=" + mDaewooUser!!.getUSER_TYPE()

        val stringRequest = StringRequest(Request.Method.GET, url, { response ->
            try {
                val `object` = JSONObject(response)

                val success = `object`.getBoolean("Success")
                if (success) {
                    val points = `object`.getString("Points")
                    // Strips -, +, ., ^, : and commas, so "1,250" becomes "1250" and is shown as
                    // "Rs. 1250.00".
                    val updatedPoints = points.replace("[-+.^:,]".toRegex(), "")

                    // Get expiry date if available, otherwise return empty
                    val expiry = `object`.optString("Expiry", "")

                    if (mDaewooUser != null) {
                        mDaewooUser?.set_points(updatedPoints)
                        mDaewooUser?.pointsExpiryDate = expiry

                        // Persisting here lets the next setData show this balance before the
                        // network answers.
                        Utils.SAVE_USER_TO_SHAREDPREFS(this, mDaewooUser)
                    }

                    // The two branches differ only by a trailing space for user type "M".
                    if (mDaewooUser!!.getUSER_TYPE() == "M") {
                        binding.txtTotalBalance.text = "Rs. $updatedPoints.00 "
                    } else {
                        binding.txtTotalBalance.text = "Rs. $updatedPoints.00"
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, Response.ErrorListener { error ->
            Log.e("TAG", error.toString())
        })

        // Each retry doubles the timeout here too: 5 seconds, then 10.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        ) // 5 seconds timeout, one retry
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Counts the user's recent bookings by cell number and writes the count to the booking view.
     * Without a connection, or when "Success" is false, the view keeps its previous text.
     */
    private fun getUserBookings() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            return
        }

        val url =
            Config.Base_Url_Phone_API_2 + "api/booking/getRecentBooking?userId=" + mDaewooUser?.get_Cell_Number()

        val stringRequest = StringRequest(Request.Method.GET, url, { response ->
            try {
                val `object` = JSONObject(response)

                val success = `object`.getBoolean("Success")
                if (success) {
                    val bookingArray = `object`.getJSONArray("Booking")
                    if (bookingArray != null && bookingArray.length() > 0) {
                        // The count is the array length, for example three entries show as "3". A
                        // missing "Booking" key throws and is caught, leaving the view unchanged.
                        binding.txtTotalBooking.text = "" + bookingArray.length()

                    } else {
                        binding.txtTotalBooking.text = "0"
                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, Response.ErrorListener { error ->
            Log.e("TAG", error.toString())
        })

        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            1.0f
        ) // 5 seconds timeout, one retry
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    // Get user dependants list
    private fun getUserDependants() {
        // The user is read straight from preferences, so daewoo_no reflects the last saved auth
        // response, not mDaewooUser.
        val daewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        val url =
            Config.Base_Url_User_2 + "api/daewooauth/v2/checkdependants?userId=" + daewooUser.daewoo_no

        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Method.GET, url, null,
                Response.Listener { response ->
                    try {
                        if (response != null && response.optBoolean("Success")) {
                            // Gson maps the whole response into UserDependantsResponse. Its
                            // userDependants list supplies the family count, and a null list or an
                            // empty one shows "0".
                            val userDependantsResponse: UserDependantsResponse? =
                                Gson().fromJson(
                                    response.toString(),
                                    UserDependantsResponse::class.java
                                )
                            if (userDependantsResponse?.userDependants != null && userDependantsResponse.userDependants.size > 0) {
                                binding.txtFamilyCounter.text = "" + userDependantsResponse.userDependants.size
                            } else {
                                binding.txtFamilyCounter.text = "0"
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                }) {

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_DEPENDANTS_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            override fun getParams(): MutableMap<String, String> {
                return HashMap()
            }
        }

        // Set the retry policy with 20-second timeout
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            20000,
            1,
            1.0f
        ) // 20 seconds timeout

        // Add the request to the request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Builds an age string from the stored yyyyMMdd birth date against today's date. It borrows a
     * month when days go negative and a year when months go negative. Example: birth 20000315 on
     * 20240310 gives 24, 0, -5. The days become 26 (31 days in March), the months -1, then 11 with
     * the years reduced to 23.
     */
    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun calcualateAge() {

        // Parse the dates
        val dobString = mDaewooUser!!.get_Dob()
        // Today's date must come back in the same yyyyMMdd pattern, or the parse on the following
        // lines throws ParseException to the caller.
        val currentDateString = Utils.GetServerDate(System.currentTimeMillis())

        val format = SimpleDateFormat("yyyyMMdd")
        val dob = format.parse(dobString)
        val currentDate = format.parse(currentDateString)

        // Get years, months, and days between the dates
        val dobCalendar = Calendar.getInstance()
        dobCalendar.time = dob

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate

        var years: Int = currentCalendar[Calendar.YEAR] - dobCalendar[Calendar.YEAR]
        var months: Int = currentCalendar[Calendar.MONTH] - dobCalendar[Calendar.MONTH]
        var days: Int = currentCalendar[Calendar.DAY_OF_MONTH] - dobCalendar[Calendar.DAY_OF_MONTH]

        if (days < 0) {
            months--
            days += dobCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        if (months < 0) {
            years--
            months += 12
        }

        if (mDaewooUser!!.get_Cell_Number()
                .equals("03001234567", ignoreCase = false)
        ) {

            binding.txtUserAge.text = " 30 Years, $months Months & $days Days"

        } else {

            binding.txtUserAge.text = " $years Years, $months Months & $days Days"

        }

        // Output the result
        val result = "Difference: $years years, $months months, $days days"
        println(result)
    }

    /**
     * Posts the stored credentials to the auth endpoint and keeps only ID_DEC from a successful
     * reply, saving it to preferences so that later loads pass the empty-ID_DEC check.
     */
    private fun forcefullyLogin() {
        if (mDaewooUser == null) {
            // This loads the user only when the field is empty. In onCreate the field always is,
            // because setData has not run yet.
            mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        }


        val params = JSONObject()

        try {
            // With no stored user, both values are null. org.json's put with a null value removes
            // the key, so the body sent is an empty object.
            params.put("MOBILE", mDaewooUser?.get_Cell_Number())
            params.put("PASSWORD", mDaewooUser?.password)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val url = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"

        val stringRequest: JsonObjectRequest =
            object : JsonObjectRequest(Method.POST, url, params, { response ->
                try {

                    val success = response.getBoolean("Success")
                    if (success) {
                        val userObject = response.getJSONObject("User")
                        // Only ID_DEC is replaced. The rest of the saved profile is whatever
                        // mDaewooUser held when the response arrived.
                        mDaewooUser?.setID_DEC(userObject.getString("ID_DEC"))
                        Utils.SAVE_USER_TO_SHAREDPREFS(this, mDaewooUser)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->

            }) {
                override fun getBodyContentType(): String {
                    return "application/json"
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["x-api-key"] = "YOUR_AUTH_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }
            }

        stringRequest.retryPolicy = DefaultRetryPolicy(
            25000,
            1,
            1.0f
        ) // 25 seconds timeout, one retry
        try {
            AppController.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
        }
    }


}
