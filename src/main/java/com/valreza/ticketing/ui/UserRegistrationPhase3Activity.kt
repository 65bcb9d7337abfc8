/*
 * Gathers the last step of user sign-up, sends it as a JSON POST, and reports the server's answer.
 * onCreate reads the mobile number and server values passed in the Intent extras, builds the
 * progress dialog and wires every control. getData fills the four pickers, whose listeners write
 * the selected* fields. The register button runs registerUserNow, which checks the fields in a
 * fixed order and calls Sign_Up__User only when all pass and a connection is found. The reply
 * opens Call_Dialog, and pressing OK after a success moves on to UserLoginActivity.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.SignupgradBinding
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.toptoche.searchablespinnerlibrary.DaewooCustomSearchableAdapter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.ArrayList
import java.util.Calendar

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

class UserRegistrationPhase3Activity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Filled in onCreate from the "mobile", "DValue", "pin" and "networkcode" extras. These four
     * values are sent as mobile, ID, PIN_A and NETWORK_CODE, and each stays null if its extra is
     * absent.
     */
    var newmobile: String? = null
    var DValue: String? = null
    var Pin_A: String? = null
    var networkcode: String? = null
    private var pDialog: SweetAlertDialog? = null
    var list: List<String> = ArrayList<String>()
    /**
     * Set only by onDateSet, as year/month/day with zero padding. Empty until a date is picked,
     * and sent as the birth field.
     */
    var mPickUpDate: String = ""
    lateinit var binding: SignupgradBinding
    private var radioGroup: RadioGroup? = null
    /**
     * Title sent to the server. onclickRadiobtn sets it to one of "Mr", "Ms" or "Mrs", and it
     * holds "Mr" until a title button is clicked.
     */
    var Gender: String = "Mr"
    /**
     * Set to "Standard" or "Miles" by the two check boxes. Within the shown code it only picks the
     * register button's label.
     */
    var mileOrStandard: String = "Standard"
    var isPasswordShown: Boolean = false
    private var educationList: ArrayList<String>? = null
    private var professionList: ArrayList<String>? = null
    private var interestList: ArrayList<String>? = null
    /**
     * The three picker values start empty. Each is overwritten only when a non-placeholder item is
     * chosen, so choosing the placeholder again keeps the last real value. registerUserNow treats
     * empty education, profession or city as not selected.
     */
    var selectedEducation: String = ""
    var selectedProfession: String = ""
    var selectedInterest: String = ""
    /**
     * Interests already turned into chips, used to reject duplicates. It must exist before getData
     * attaches the interest listener: while it is null, every pick falls into the "Already
     * selected." branch.
     */
    private var selectedInterestList: ArrayList<String>? = null
    var selectedCity: String = ""
    private var cityList: ArrayList<String>? = null
    /**
     * Flipped by onOffsetChanged. It is true while the app bar is not fully collapsed and false
     * once it is.
     */
    private var isHideToolbarView = false

    /**
     * Asks the city spinner view to save its state before the activity's own state is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        binding?.apply {
            subLayoutRegister?.apply {
                spCity?.apply {
                    onSaveInstanceState()
                }
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SignupgradBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.appbar.addOnOffsetChangedListener(this)

        // The !! makes onCreate throw if the layout has no rg_title view. onclickRadiobtn reads
        // the checked title from this group.
        radioGroup = findViewById<RadioGroup>(R.id.rg_title)!!

        // Progress dialog shared by the request code. It is shown when the request starts and
        // dismissed on every reply or error path, and it cannot be cancelled by the user.
        pDialog = SweetAlertDialog(this, 5)
        pDialog?.progressHelper?.barColor = (Color.parseColor("#3949AB"))
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)

        var mIntent = intent
        if (mIntent != null) {
            try {
                newmobile = mIntent.getStringExtra("mobile")
                DValue = mIntent.getStringExtra("DValue")
                Pin_A = mIntent.getStringExtra("pin")
                networkcode = mIntent.getStringExtra("networkcode")

                // Shows the mobile number carried over from the previous step. The same value,
                // prefixed with "", is posted as mobile.
                binding.txtMobileNumber.setText(newmobile)

            } catch (e: Exception) {
                e.message
            }
        }

        // The button starts labelled for Standard, to match the default of mileOrStandard.
        binding.subLayoutRegister.btnRegisterNow.setText("" + resources.getString(R.string.next_s))
        binding.subLayoutRegister.sDateOfBirth.setOnClickListener {
            pick_date()
        }
        // The two check boxes behave as a pair with exactly one checked. Clicking either one
        // forces both states, records the choice and relabels the register button (next_s for
        // Standard, s_pay for Miles).
        binding.subLayoutRegister.standardUserCheck.setOnClickListener(View.OnClickListener {
            binding.subLayoutRegister.standardUserCheck.setChecked(true)
            binding.subLayoutRegister.milesUserCheck.setChecked(false)
            mileOrStandard = "Standard"
            binding.subLayoutRegister.btnRegisterNow.setText("" + resources.getString(R.string.next_s))
        })
        binding.subLayoutRegister.milesUserCheck.setOnClickListener(View.OnClickListener {
            binding.subLayoutRegister.standardUserCheck.setChecked(false)
            binding.subLayoutRegister.milesUserCheck.setChecked(true)
            mileOrStandard = "Miles"
            binding.subLayoutRegister.btnRegisterNow.setText("" + resources.getString(R.string.s_pay))
        })
        binding.btnBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        binding.subLayoutRegister.btnRegisterNow.setOnClickListener {
            registerUserNow()
        }

        // Must run before getData so the interest listener finds an empty list rather than null.
        selectedInterestList = ArrayList<String>()
        getData()

        binding.subLayoutRegister.btnShowPassword.setOnClickListener {
            try {
                // Toggles password visibility. A PasswordTransformationMethod masks the text and a
                // null transformation shows it. The icon and isPasswordShown are switched
                // together, and setSelection puts the cursor back at the end of the text after the
                // transformation changes.
                if (isPasswordShown) {
                    binding.subLayoutRegister.sPassword1.transformationMethod =
                        PasswordTransformationMethod()
                    binding.subLayoutRegister.btnShowPassword.setImageResource(R.drawable.eye)
                    binding.subLayoutRegister.sPassword1.setSelection(binding.subLayoutRegister.sPassword1.getText().length)
                    isPasswordShown = false
                } else {
                    binding.subLayoutRegister.sPassword1.transformationMethod = null
                    binding.subLayoutRegister.btnShowPassword.setImageResource(R.drawable.eye_cancelled)
                    binding.subLayoutRegister.sPassword1.setSelection(binding.subLayoutRegister.sPassword1.getText().length)
                    isPasswordShown = true
                }
            } catch (err: Exception) {
            }
        }
        // All three title buttons share one handler, which reads the group's checked id instead of
        // the clicked view.
        binding.subLayoutRegister.rbTitleMr.setOnClickListener { v: View -> onclickRadiobtn(v) }
        binding.subLayoutRegister.rbTitleMs.setOnClickListener { v: View -> onclickRadiobtn(v) }
        binding.subLayoutRegister.rbTitleMrs.setOnClickListener { v: View -> onclickRadiobtn(v) }

    }

    /**
     * Reads every field as a String; prefixing "" turns the Editable into text. The checks run in
     * order and stop at the first failure, showing one message: name, CNIC, email present, email
     * format, password, birth date, education, profession, city. Address is not checked and may be
     * empty. The request is sent only when all checks pass and Utils.DETECT_INTERNET_CONNECTION
     * reports a connection.
     */
    private fun registerUserNow() {
        val name = "" + binding.subLayoutRegister.sUserName.getText()
        val cnic = "" + binding.subLayoutRegister.sCnic.getText()
        val email = "" + binding.subLayoutRegister.sEmail.getText()
        val address = "" + binding.subLayoutRegister.sAddress.getText()
        val password = "" + binding.subLayoutRegister.sPassword1.getText()
        val birthDate = "" + binding.subLayoutRegister.sDateOfBirth.getText()

        if (StringUtils.isEmpty(name)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.s_e_user_name))
        } else if (StringUtils.isEmpty(cnic)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Enter your CNIC/Passport No.")
        } else if (StringUtils.isEmpty(email)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.s_e_email))
        } else if (!Utils.IS_EMAIL_VALID(email)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.s_e_inco_email))
        } else if (StringUtils.isEmpty(password)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Please choose your password.")
        } else if (StringUtils.isEmpty(birthDate)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Please choose your Date of birth.")
        } else if (StringUtils.isEmpty(selectedEducation)) {
            Toast.makeText(this, "Please select education", Toast.LENGTH_LONG).show()
        } else if (StringUtils.isEmpty(selectedProfession)) {
            Toast.makeText(this, "Please select profession", Toast.LENGTH_LONG).show()
        } else if (StringUtils.isEmpty(selectedCity)) {
            Toast.makeText(this, "Please select your resident city", Toast.LENGTH_LONG).show()
        } else {
            if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
                Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            } else {
                // Passes mPickUpDate, not the birthDate text. onDateSet writes the same string to
                // both, so they match whenever a date was picked. A null newmobile is sent as the
                // text "null" because of the "" prefix.
                Sign_Up__User(Gender, name, "" + newmobile, cnic, email, mPickUpDate, address, password)
            }
        }
    }

    /**
     * Builds the JSON body from its arguments plus the activity's fields (DValue, Pin_A,
     * networkcode, the selected* values) and posts it to AppUtils.Sign_Up__User through
     * AppController's request queue. The progress dialog is shown first, and every listener path
     * below dismisses it.
     */
    private fun Sign_Up__User(
        gender: String,
        name: String,
        ph_Number: String,
        cnic: String,
        email: String,
        _pickUp_Date_In_Stirng: String,
        address: String,
        password: String
    ) {
        pDialog?.show()
        // Joins the tags of the chips now in the chip group, separated by commas. For example,
        // chips tagged Chess and Music give "Chess,Music", and no chips give "". Chips removed
        // through their close icon are no longer children, so they are left out.
        var selectedInterestListStr = ""
        for (view in binding.subLayoutRegister.chipGroup.children) {
            if (StringUtils.isEmpty(selectedInterestListStr)) {
                selectedInterestListStr = view.tag.toString()
            } else {
                selectedInterestListStr += "," + view.tag
            }
        }
        val URL = AppUtils.Sign_Up__User
        // Under org.json, putting a null value (for example Pin_A when the "pin" extra was absent)
        // removes that key instead of sending JSON null. City is sent twice, as city and as
        // residence.
        val hashMap = JSONObject()
        try {
            hashMap.put("ID", DValue)
            hashMap.put("PIN_A", Pin_A)
            hashMap.put("name", name)
            hashMap.put("title", gender)
            hashMap.put("birth", _pickUp_Date_In_Stirng)
            hashMap.put("cnic", cnic)
            hashMap.put("city", selectedCity)
            hashMap.put("address", address)
            hashMap.put("creatE_PC", "Android")
            hashMap.put("APP", "Ticket")
            hashMap.put("email", email)
            hashMap.put("gender", "M")
            hashMap.put("mobile", ph_Number)
            hashMap.put("password", password)
            hashMap.put("NETWORK_CODE", networkcode)
            hashMap.put("education", selectedEducation)
            hashMap.put("profession", selectedProfession)
            hashMap.put("residence", selectedCity)
            hashMap.put("interest", selectedInterestListStr)
        } catch (err: JSONException) {
            err.printStackTrace()

        }
        // The success listener expects a boolean "Success" and a string "Response". On success,
        // the result dialog is shown before the progress dialog is dismissed. On failure, the
        // progress dialog is dismissed first and the server's message is shown without moving on.
        val req: JsonObjectRequest = object : JsonObjectRequest(Method.POST,
            URL, hashMap,
            { object20: JSONObject? ->
                try {
                    // The reply must carry a boolean "Success" and a string "Response"; if either
                    // is missing the progress dialog is dismissed and an error message is shown.
                    val flag: Boolean = object20!!.getBoolean("Success")
                    val response: String = object20.getString("Response")
                    if (flag) {
                        Call_Dialog(response, true)
                        pDialog!!.dismiss()
                    } else {
                        pDialog!!.dismiss()
                        Call_Dialog(response, false)
                    }
                } catch (e2: Exception) {
                    e2.message
                    pDialog?.dismiss()
                    Utils.TOAST_ERROR_RESPONSE(this@UserRegistrationPhase3Activity, "Something went wrong. Please try again.")
                }
            }, Response.ErrorListener {
                Log.e("Daewoo Express App", "error is : $it")
                Utils.TOAST_NO_INTERNET_CONNECTION(
                    this@UserRegistrationPhase3Activity,
                    "" + resources.getString(R.string.no_internet_connection)
                )
                if (pDialog!!.isShowing || pDialog != null) {
                    pDialog!!.dismiss()
                }
            }) {
            // Adds the API key header and a JSON Content-Type to each attempt. getBodyContentType
            // also declares JSON for the body.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }
        // Timeout of 25000 ms with one retry. With a backoff multiplier of 1, Volley grows the
        // timeout by 25000 × 1, so the retry waits up to 50000 ms before the error listener runs.
        req.setRetryPolicy(
            DefaultRetryPolicy(
                25000,
                1,
                1f
            )
        )
        AppController.getInstance().addToRequestQueue(req)
    }

    /**
     * Shows the server's message with one OK button. OK always closes the dialog, and it opens
     * UserLoginActivity only for a successful sign-up. This activity is not finished, so it stays
     * on the back stack.
     */
    private fun Call_Dialog(message: String, isSuccess: Boolean) {
        val dialog = MaterialDialog(this)
        dialog.setTitle(resources.getString(R.string.Daewoo_expres))
        dialog.setMessage(message)
        dialog.setPositiveButton(resources.getString(R.string.ok)) { v ->
            dialog.dismiss()
            if (isSuccess) {
                startActivity(Intent(this, UserLoginActivity::class.java))
            }
        }
        dialog.show()
    }

    /**
     * Closes this screen and plays the right-push animation for the exit. The back button in the
     * layout uses the same path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Opens the date picker preset to today's date. The picked date comes back through onDateSet
     * on this activity.
     */
    private fun pick_date() {
        val now = Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(
            this,
            now[Calendar.YEAR],  // Initial year selection
            now[Calendar.MONTH],  // Initial month selection
            now[Calendar.DAY_OF_MONTH] // Initial day selection
        )
        dpd.show(
            supportFragmentManager,
            "Datepickerdialog"
        ) // pick birth date function
    }

    /**
     * The picker's monthOfYear is zero-based, as in Calendar, so one is added. Month and day are
     * padded to two digits. For example, year 1995, monthOfYear 2 and dayOfMonth 7 give
     * "1995/03/07", which is stored in mPickUpDate and shown in the birth date field.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var month: String = "" + (monthOfYear + 1)
        var day: String = "" + dayOfMonth
        if (month.length == 1) {
            month = "0$month"
        }
        if (day.length == 1) {
            day = "0$day"
        }
        mPickUpDate = "" + year + "/" + month + "/" + day
        binding.subLayoutRegister.sDateOfBirth.setText("" + mPickUpDate)
    }

    /**
     * Reads the group's checked id, not the clicked view. Any id other than Mr or Ms, including -1
     * when nothing is checked, gives "Mrs".
     */
    fun onclickRadiobtn(v: View?) {
        var genderSelected: Int? = radioGroup?.checkedRadioButtonId
        when (genderSelected) {
            R.id.rb_title_mr -> {
                Gender = "Mr"
            }
            R.id.rb_title_ms -> {
                Gender = "Ms"
            }
            else -> Gender = "Mrs"
        }
    }

    /**
     * The collapse fraction is the absolute offset divided by the total scroll range. For example,
     * a range of 300 and an offset of -150 give 0.5, and -300 gives 1. If the range is 0, the
     * float division yields NaN, neither comparison holds, and the flag stays unchanged.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = Math.abs(verticalOffset).toFloat() / maxScroll.toFloat()
        // The flag only changes on a crossing: it turns false on reaching full collapse and true
        // on leaving it. Repeated offsets on the same side leave it as it is.
        if(percentage == 1f && isHideToolbarView){
            isHideToolbarView = !isHideToolbarView
        }else if(percentage < 1f && !isHideToolbarView){
            isHideToolbarView =! isHideToolbarView
        }
    }

    /**
     * Builds fixed lists for education, profession, interest and city, each with a placeholder at
     * index 0, and attaches an adapter and a selection listener to each picker. Every listener
     * looks up the chosen text by position in its own list, so list order and adapter order must
     * stay the same.
     */
    fun getData(){
        cityList = ArrayList<String>()
        educationList = ArrayList<String>()
        professionList = ArrayList<String>()
        interestList = ArrayList<String>()
        educationList?.add("Select Education")
        educationList?.add("Matric/A Level")
        educationList?.add("Intermediate/O Level")
        educationList?.add("Bachelor")
        educationList?.add("Master")
        educationList?.add("MS/M.Phil")
        educationList?.add("Phd(Doctorate)")
        val arrayAdapter1: ArrayAdapter<String> = ArrayAdapter(this, R.layout.each_new_spinner_item, this.educationList!!)
        arrayAdapter1.setDropDownViewResource(R.layout.each_new_spinner_item)
        binding.subLayoutRegister.spEducation.setAdapter(arrayAdapter1)
        // The placeholder check ignores "Select Education" in any letter case, so the selection
        // made when the adapter is first attached leaves selectedEducation empty.
        binding.subLayoutRegister.spEducation.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                var value = educationList?.get(p2)
                if (!value.equals("Select Education", true)){
                    selectedEducation = "$value"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })
        professionList?.add("Select Profession")
        professionList?.add("Accountant")
        professionList?.add("Actor")
        professionList?.add("Architect")
        professionList?.add("Artist")
        professionList?.add("Attorney")
        professionList?.add("Banker")
        professionList?.add("Bookkeeper")
        professionList?.add("Builder")
        professionList?.add("Carpenter")
        professionList?.add("Cashier")
        professionList?.add("Chef")
        professionList?.add("Dental hygienist")
        professionList?.add("Dentist")
        professionList?.add("Designer")
        professionList?.add("Developer")
        professionList?.add("Dietician")
        professionList?.add("Doctor")
        professionList?.add("Economist")
        professionList?.add("Editor")
        professionList?.add("Electrician")
        professionList?.add("Engineer")
        professionList?.add("Executive Assistant")
        professionList?.add("Housewife")
        professionList?.add("Government Employee")
        professionList?.add("Student")
        val arrayAdapter2: ArrayAdapter<String> = ArrayAdapter(this, R.layout.each_new_spinner_item, this.professionList!!)
        arrayAdapter2.setDropDownViewResource(R.layout.each_new_spinner_item)
        binding.subLayoutRegister.spProfession.setAdapter(arrayAdapter2)
        // Same pattern as education. The placeholder at index 0 leaves selectedProfession
        // untouched.
        binding.subLayoutRegister.spProfession.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val value = professionList?.get(p2)
                if (!value.equals("Select Profession", true)){
                    selectedProfession = "$value"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })

        interestList?.add("Select Area of Interest(s)")
        interestList?.add("Basketball")
        interestList?.add("Volleyball")
        interestList?.add("Skiing")
        interestList?.add("Tennis")
        interestList?.add("Cycling")
        interestList?.add("Swimming")
        interestList?.add("Baseball")
        interestList?.add("Mountain climbing")
        interestList?.add("Chess")
        interestList?.add("Music")
        interestList?.add("Reading")
        interestList?.add("Writing")
        interestList?.add("Sketching")
        interestList?.add("Photography")
        interestList?.add("Design")
        interestList?.add("Blog writing")
        interestList?.add("Painting")
        interestList?.add("Boardgames")
        interestList?.add("Dancing")
        interestList?.add("Camping")
        interestList?.add("Gardening")
        interestList?.add("Baking")
        interestList?.add("Journaling")
        interestList?.add("Calligraphy")
        interestList?.add("Cooking")
        val arrayAdapter3: ArrayAdapter<String> = ArrayAdapter(this, R.layout.each_new_spinner_item, this.interestList!!)
        arrayAdapter3.setDropDownViewResource(R.layout.each_new_spinner_item)
        binding.subLayoutRegister.spInterest.setAdapter(arrayAdapter3)
        // The interest picker adds chips rather than holding a single value. Each real pick
        // becomes a closable chip tagged with its text, as long as the chip group has fewer than 4
        // children and the value is not already in selectedInterestList. With 4 chips, a fifth
        // pick only shows a toast.
        binding.subLayoutRegister.spInterest.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val value = interestList?.get(p2)
                if (!value.equals("Select Area of Interest(s)", true)){
                    if (binding.subLayoutRegister.chipGroup.getChildCount() < 4){
                        // selectedInterestList mirrors the chips for the duplicate check. Adding a
                        // chip appends to it, and closing a chip removes the chip's tag, so a
                        // removed interest can be picked again.
                        if (selectedInterestList != null && !selectedInterestList!!.contains(value)){
                            selectedInterestList?.add("$value")
                            selectedInterest = "$value"
                            val chip = Chip(this@UserRegistrationPhase3Activity)
                            chip.tag = selectedInterest
                            chip.text = selectedInterest
                            chip.apply {
                                setTextColor(ContextCompat.getColor(this@UserRegistrationPhase3Activity, R.color.colorPrimary))
                                isCloseIconEnabled = true
                            }
                            binding.subLayoutRegister.chipGroup.addView(chip)
                            // The close handler removes both the view and its list entry, which
                            // keeps the chip count and the duplicate list in step.
                            chip.setOnCloseIconClickListener {
                                binding.subLayoutRegister.chipGroup.removeView(chip)
                                selectedInterestList?.remove(chip.tag.toString())
                            }
                        }else{
                            Toast.makeText(this@UserRegistrationPhase3Activity, "Already selected.", Toast.LENGTH_LONG).show()
                        }

                    }else{
                        Toast.makeText(this@UserRegistrationPhase3Activity, "Maximum 4 areas of interest can be selected.", Toast.LENGTH_LONG).show()
                    }

                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })

        // City names, shown in a searchable picker. The placeholder "Select City" comes first and
        // is ignored by the listener.
        cityList?.add("Select City")
        cityList?.add("Karachi")
        cityList?.add("Lahore")
        cityList?.add("Faisalabad")
        cityList?.add("Rawalpindi")
        cityList?.add("Gujranwala")
        cityList?.add("Peshawar")
        cityList?.add("Multan")
        cityList?.add("Saidu Sharif")
        cityList?.add("Hyderabad City")
        cityList?.add("Islamabad")
        cityList?.add("Quetta")
        cityList?.add("Bahawalpur")
        cityList?.add("Sargodha")
        cityList?.add("Sialkot City")
        cityList?.add("Sukkur")
        cityList?.add("Larkana")
        cityList?.add("Chiniot")
        cityList?.add("Shekhupura")
        cityList?.add("Jhang City")
        cityList?.add("Dera Ghazi Khan")
        cityList?.add("Gujrat")
        cityList?.add("Rahimyar Khan")
        cityList?.add("Kasur")
        cityList?.add("Mardan")
        cityList?.add("Mingaora")
        cityList?.add("Nawabshah")
        cityList?.add("Sahiwal")
        cityList?.add("Mirpur Khas")
        cityList?.add("Okara")
        cityList?.add("Burewala")
        cityList?.add("Jacobabad")
        cityList?.add("Saddiqabad")
        cityList?.add("Kohat")
        cityList?.add("Muridke")
        cityList?.add("Muzaffargarh")
        cityList?.add("Khanpur")
        cityList?.add("Gojra")
        cityList?.add("Mandi Bahauddin")
        cityList?.add("Abbottabad")
        cityList?.add("Turbat")
        cityList?.add("Dadu")
        cityList?.add("Bahawalnagar")
        cityList?.add("Khuzdar")
        cityList?.add("Pakpattan")
        cityList?.add("Tando Allahyar")
        cityList?.add("Ahmadpur East")
        cityList?.add("Vihari")
        cityList?.add("Jaranwala")
        cityList?.add("New Mirpur")
        cityList?.add("Kamalia")
        cityList?.add("Kot Addu")
        cityList?.add("Nowshera")
        cityList?.add("Swabi")
        cityList?.add("Khushab")
        cityList?.add("Dera Ismail Khan")
        cityList?.add("Chaman")
        cityList?.add("Charsadda")
        cityList?.add("Kandhkot")
        cityList?.add("Chishtian")
        cityList?.add("Hasilpur")
        cityList?.add("Attock Khurd")
        cityList?.add("Muzaffarabad")
        cityList?.add("Mianwali")
        cityList?.add("Jalalpur Jattan")
        cityList?.add("Bhakkar")
        cityList?.add("Zhob")
        cityList?.add("Dipalpur")
        cityList?.add("Kharian")
        cityList?.add("Mian Channun")
        cityList?.add("Bhalwal")
        cityList?.add("Jamshoro")
        cityList?.add("Pattoki")
        cityList?.add("Harunabad")
        cityList?.add("Kahror Pakka")
        cityList?.add("Toba Tek Singh")
        cityList?.add("Samundri")
        cityList?.add("Shakargarh")
        cityList?.add("Sambrial")
        cityList?.add("Shujaabad")
        cityList?.add("Hujra Shah Muqim")
        cityList?.add("Kabirwala")
        cityList?.add("Mansehra")
        cityList?.add("Lala Musa")
        cityList?.add("Chunian")
        cityList?.add("Nankana Sahib")
        cityList?.add("Bannu")
        cityList?.add("Pasrur")
        cityList?.add("Timargara")
        cityList?.add("Parachinar")
        cityList?.add("Chenab Nagar")
        cityList?.add("Gwadar")
        cityList?.add("Abdul Hakim")
        cityList?.add("Hassan Abdal")
        cityList?.add("Hangu")
        cityList?.add("Risalpur Cantonment")
        cityList?.add("Karak")
        cityList?.add("Kundian")
        cityList?.add("Umarkot")
        cityList?.add("Chitral")
        cityList?.add("Dainyor")
        cityList?.add("Kulachi")
        cityList?.add("Kalat")
        cityList?.add("Kotli")
        cityList?.add("Gilgit")
        cityList?.add("Narowal")
        cityList?.add("Khairpur Mir\u2019s")
        cityList?.add("Khanewal")
        cityList?.add("Jhelum")
        cityList?.add("Haripur")
        cityList?.add("Shikarpur")
        cityList?.add("Rawala Kot")
        cityList?.add("Hafizabad")
        cityList?.add("Lodhran")
        cityList?.add("Malakand")
        cityList?.add("Attock City")
        cityList?.add("Batgram")
        cityList?.add("Matiari")
        cityList?.add("Ghotki")
        cityList?.add("Naushahro Firoz")
        cityList?.add("Alpurai")
        cityList?.add("Bagh")
        cityList?.add("Daggar")
        cityList?.add("Leiah")
        cityList?.add("Tando Muhammad Khan")
        cityList?.add("Chakwal")
        cityList?.add("Badin")
        cityList?.add("Lakki")
        cityList?.add("Rajanpur")
        cityList?.add("Dera Allahyar")
        cityList?.add("Shahdad Kot")
        cityList?.add("Pishin")
        cityList?.add("Sanghar")
        cityList?.add("Upper Dir")
        cityList?.add("Thatta")
        cityList?.add("Dera Murad Jamali")
        cityList?.add("Kohlu")
        cityList?.add("Mastung")
        cityList?.add("Dasu")
        cityList?.add("Athmuqam")
        cityList?.add("Loralai")
        cityList?.add("Barkhan")
        cityList?.add("Ziarat")
        cityList?.add("Gandava")
        cityList?.add("Sibi")
        cityList?.add("Dera Bugti")
        cityList?.add("Eidgah")
        cityList?.add("Uthal")
        cityList?.add("Khuzdar")
        cityList?.add("Chilas")
        cityList?.add("Panjgur")
        cityList?.add("Gakuch")
        cityList?.add("Qila Saifullah")
        cityList?.add("Kharan")
        cityList?.add("Aliabad")
        cityList?.add("Awaran")
        cityList?.add("Dalbandin")

        // Sets the title and button text of the city picker's search dialog.
        binding.subLayoutRegister.spCity.setPositiveButton("Ok")
        binding.subLayoutRegister.spCity.setTitle("Select City")

        val arrayAdapter4: DaewooCustomSearchableAdapter<String> = DaewooCustomSearchableAdapter(
            this, R.layout.each_new_spinner_item, this.cityList!!
        )
        arrayAdapter4.setDropDownViewResource(R.layout.each_new_spinner_item)
        binding.subLayoutRegister.spCity.setAdapter(arrayAdapter4)
        // Hides the keyboard left open by the search dialog, then records the city unless the
        // placeholder was chosen. The same value is later sent as both city and residence.
        binding.subLayoutRegister.spCity.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                Utils.hideKeyBoard(this@UserRegistrationPhase3Activity)
                val value = cityList?.get(p2)
                if (!value.equals("Select City", true)){
                    selectedCity = "$value"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })


    }
}
