/*
 * Collects a signed-in user's education, profession, resident city and up to four areas of
 * interest, then posts them to a profile-update endpoint. getData loads the stored user and fills
 * four spinners, each with a placeholder at index 0, whose listeners write the chosen values into
 * the selected* fields or add interest chips to the chip group. The update button checks those
 * fields and the chip count before updateUserProfile sends a JSON POST through the shared Volley
 * queue. A successful reply copies the selections into the stored user and saves it back to shared
 * preferences. Both result dialogs can close the screen.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.UpdateProfileAndEarnBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.toptoche.searchablespinnerlibrary.DaewooCustomSearchableAdapter

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

import kotlin.math.abs

class UserRegistrationPhase4Activity: AppCompatActivity(), AppBarLayout.OnOffsetChangedListener {

     /**
      * Loaded from shared preferences in getData, read when building the request body, and updated
      * and saved again after a successful reply.
      */
     var mDaewooUser: User? = null
    /**
     * Built once in onCreate as a non-cancelable progress dialog, then shown at the start of each
     * update request and dismissed on every response path.
     */
    private var pDialog: SweetAlertDialog? = null
    var list: List<String> = ArrayList()
    var mPickUpDate: String = ""
    var Gender: String = "Mr"
    var mileOrStandard: String = "Standard"
    /**
     * Stays empty until a real, non-placeholder item is picked, and the update button checks for
     * that empty value. Education, profession and city use the same rule through the fields that
     * follow.
     */
    var selectedEducation: String = ""
    var selectedProfession: String = ""
    /**
     * Holds only the most recently added interest. The full set sent to the server is read from
     * the chip tags instead.
     */
    var selectedInterest: String = ""
    var selectedCity: String = ""

    /**
     * Assigned in getData. The spinner listeners index into these lists by position, so getData
     * must run before any selection is made.
     */
    private lateinit var cityList: ArrayList<String>
    private lateinit var educationList: ArrayList<String>
    private lateinit var professionList: ArrayList<String>
    private lateinit var interestList: ArrayList<String>

    lateinit var binding: UpdateProfileAndEarnBinding
    /**
     * Tracks the interests currently shown as chips so a repeat pick can be rejected. Each chip's
     * close icon removes its entry here as well as from the chip group.
     */
    private var selectedInterestList: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before any view is reached
        // through it, including the listeners set below and in getData.
        binding = UpdateProfileAndEarnBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        selectedInterestList = ArrayList()
        // This activity is the offset listener, so onOffsetChanged runs whenever the collapsing
        // app bar moves.
        binding.appbar.addOnOffsetChangedListener(this)
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.barColor = Color.parseColor("#3949AB")
        pDialog?.titleText = "Please Wait ..."
        pDialog?.setCancelable(false)
        // Loads mDaewooUser and wires all four spinners. updateUserProfile reads that user, so it
        // must be loaded before the button can send anything.
        getData()

        binding.subLayoutProfile.btnUpdateProfile.setOnClickListener {

            // Checks run in order, and only the first missing item is reported. For example, if
            // both profession and city are empty, only the profession toast appears. Interests are
            // counted from the chip group, not from selectedInterestList.
            when {
                StringUtils.isEmpty(selectedEducation) -> {
                    Toast.makeText(this, "Please select education", Toast.LENGTH_LONG).show()
                }
                StringUtils.isEmpty(selectedProfession) -> {
                    Toast.makeText(this, "Please select profession", Toast.LENGTH_LONG).show()
                }
                StringUtils.isEmpty(selectedCity) -> {
                    Toast.makeText(this, "Please select your resident city", Toast.LENGTH_LONG).show()
                }
                binding.subLayoutProfile.chipGroup.childCount == 0 -> {
                    Toast.makeText(this, "Please add area of interest.", Toast.LENGTH_LONG).show()
                }
                else -> {
                    updateUserProfile()
                }
            }

        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnSignIn.setOnClickListener {
            startActivity(Intent(this, UserLoginActivity::class.java))
        }

    }

    /**
     * Reads the stored user, then builds each spinner's list with a placeholder first and attaches
     * a listener that ignores that placeholder. The interest and city spinners add extra behaviour
     * on top of this.
     */
    fun getData() {
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        this.cityList = ArrayList()
        this.educationList = ArrayList()
        this.professionList = ArrayList()
        this.interestList = ArrayList()

        educationList.add("Select Education")
        educationList.add("Matric/A Level")
        educationList.add("Intermediate/O Level")
        educationList.add("Bachelor")
        educationList.add("Master")
        educationList.add("MS/M.Phil")
        educationList.add("Phd(Doctorate)")

        // The same item layout serves both the closed spinner and its drop-down rows.
        val dataAdapterEducation = ArrayAdapter(this, R.layout.each_spinner_item, educationList)
        dataAdapterEducation.setDropDownViewResource(R.layout.each_spinner_item)

        binding.subLayoutProfile.spEducation.adapter = dataAdapterEducation

        binding.subLayoutProfile.spEducation.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // A spinner reports its initial position-0 selection when the adapter is attached.
                // The placeholder check (ignoring case) skips that call. Picking the placeholder
                // later also leaves the earlier choice in selectedEducation rather than clearing
                // it.
                val category: String? = educationList?.get(position)
                if (!category.equals("Select Education", true)) {
                    selectedEducation = category.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        professionList.add("Select Profession")
        professionList.add("Accountant")
        professionList.add("Actor")
        professionList.add("Air traffic controller")
        professionList.add("Architect")
        professionList.add("Artist")
        professionList.add("Attorney")
        professionList.add("Banker")
        professionList.add("Barber")
        professionList.add("Bookkeeper")
        professionList.add("Builder")
        professionList.add("Butcher")
        professionList.add("Carpenter")
        professionList.add("Cashier")
        professionList.add("Chef")
        professionList.add("Dental hygienist")
        professionList.add("Dentist")
        professionList.add("Designer")
        professionList.add("Developer")
        professionList.add("Dietician")
        professionList.add("Doctor")
        professionList.add("Economist")
        professionList.add("Editor")
        professionList.add("Electrician")
        professionList.add("Engineer")
        professionList.add("Executive Assistant")
        professionList.add("Housewife")
        professionList.add("Government Employee")
        professionList.add("Student")

        val dataAdapterProfession = ArrayAdapter(this, R.layout.each_spinner_item, professionList)
        dataAdapterProfession.setDropDownViewResource(R.layout.each_spinner_item)

        binding.subLayoutProfile.spProfession.adapter = dataAdapterProfession

        binding.subLayoutProfile.spProfession.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Works the same way as the education listener. Choosing the placeholder keeps the
                // previous profession.
                val category: String? = professionList?.get(position)
                if (!category.equals("Select Profession", true)) {
                    selectedProfession = category.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // The placeholder is at index 0. Choosing it never adds a chip.
        interestList.add("Select Area of Interest(s)")
        interestList.add("Basketball")
        interestList.add("Volleyball")
        interestList.add("Skiing")
        interestList.add("Tennis")
        interestList.add("Cycling")
        interestList.add("Swimming")
        interestList.add("Baseball")
        interestList.add("Mountain climbing")
        interestList.add("Chess")
        interestList.add("Music")
        interestList.add("Reading")
        interestList.add("Writing")
        interestList.add("Sketching")
        interestList.add("Photography")
        interestList.add("Design")
        interestList.add("Blog writing")
        interestList.add("Painting")
        interestList.add("Boardgames")
        interestList.add("Dancing")
        interestList.add("Camping")
        interestList.add("Gardening")
        interestList.add("Baking")
        interestList.add("Journaling")
        interestList.add("Calligraphy")
        interestList.add("Cooking")

        val dataAdapterInterest = ArrayAdapter(this, R.layout.each_spinner_item, interestList)
        dataAdapterInterest.setDropDownViewResource(R.layout.each_spinner_item)

        binding.subLayoutProfile.spInterest.adapter = dataAdapterInterest

        binding.subLayoutProfile.spInterest.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Each real pick becomes a removable chip. Picks are rejected with a toast when
                // four chips already exist or when the interest is already listed. For example,
                // with three chips a new pick adds the fourth, and the next pick is refused until
                // one chip is closed.
                val category: String? = interestList?.get(position)
                if (!category.equals("Select Area of Interest(s)", true)) {
                    // The limit is checked against the chip group's child count before adding, so
                    // the group holds at most four chips.
                    if (binding.subLayoutProfile.chipGroup.childCount < 4) {
                        // The value is nullable, so an explicit comparison with false is used.
                        // Only an interest not already in the list passes this check.
                        if (selectedInterestList?.contains(category) == false) {
                            category?.let { selectedInterestList?.add(it) }
                            selectedInterest = category.toString()

                            var chipDrawable = Chip(this@UserRegistrationPhase4Activity)
                            // The tag holds the interest text. updateUserProfile joins these tags,
                            // and the close handler uses the tag to remove the matching list
                            // entry.
                            chipDrawable.tag = selectedInterest
                            chipDrawable.text = selectedInterest
                            chipDrawable.setTextColor(
                                ContextCompat.getColor(
                                    this@UserRegistrationPhase4Activity,
                                    R.color.colorPrimary
                                )
                            )
                            chipDrawable.isCloseIconEnabled = true
                            binding.subLayoutProfile.chipGroup.addView(chipDrawable)

                            // Closing a chip removes the view and its list entry, which frees a
                            // slot under the four-chip limit and lets the same interest be picked
                            // again.
                            chipDrawable.setOnCloseIconClickListener {
                                binding.subLayoutProfile.chipGroup.removeView(chipDrawable)
                                selectedInterestList?.remove(chipDrawable.tag.toString())
                            }

                        } else {
                            Toast.makeText(
                                this@UserRegistrationPhase4Activity,
                                "Already selected.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@UserRegistrationPhase4Activity,
                            "Maximum 4 areas of interest can be selected.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // The placeholder is at index 0. Entries follow in the order shown, and the adapter
        // displays them as given.
        cityList.add("Select City")
        cityList.add("Karachi")
        cityList.add("Lahore")
        cityList.add("Faisalabad")
        cityList.add("Rawalpindi")
        cityList.add("Gujranwala")
        cityList.add("Peshawar")
        cityList.add("Multan")
        cityList.add("Saidu Sharif")
        cityList.add("Hyderabad City")
        cityList.add("Islamabad")
        cityList.add("Quetta")
        cityList.add("Bahawalpur")
        cityList.add("Sargodha")
        cityList.add("Sialkot City")
        cityList.add("Sukkur")
        cityList.add("Larkana")
        cityList.add("Chiniot")
        cityList.add("Shekhupura")
        cityList.add("Jhang City")
        cityList.add("Dera Ghazi Khan")
        cityList.add("Gujrat")
        cityList.add("Rahimyar Khan")
        cityList.add("Kasur")
        cityList.add("Mardan")
        cityList.add("Mingaora")
        cityList.add("Nawabshah")
        cityList.add("Sahiwal")
        cityList.add("Mirpur Khas")
        cityList.add("Okara")
        cityList.add("Mandi Burewala")
        cityList.add("Jacobabad")
        cityList.add("Saddiqabad")
        cityList.add("Kohat")
        cityList.add("Muridke")
        cityList.add("Muzaffargarh")
        cityList.add("Khanpur")
        cityList.add("Gojra")
        cityList.add("Mandi Bahauddin")
        cityList.add("Abbottabad")
        cityList.add("Turbat")
        cityList.add("Dadu")
        cityList.add("Bahawalnagar")
        cityList.add("Khuzdar")
        cityList.add("Pakpattan")
        cityList.add("Tando Allahyar")
        cityList.add("Ahmadpur East")
        cityList.add("Vihari")
        cityList.add("Jaranwala")
        cityList.add("New Mirpur")
        cityList.add("Kamalia")
        cityList.add("Kot Addu")
        cityList.add("Nowshera")
        cityList.add("Swabi")
        cityList.add("Khushab")
        cityList.add("Dera Ismail Khan")
        cityList.add("Chaman")
        cityList.add("Charsadda")
        cityList.add("Kandhkot")
        cityList.add("Chishtian")
        cityList.add("Hasilpur")
        cityList.add("Attock Khurd")
        cityList.add("Muzaffarabad")
        cityList.add("Mianwali")
        cityList.add("Jalalpur Jattan")
        cityList.add("Bhakkar")
        cityList.add("Zhob")
        cityList.add("Dipalpur")
        cityList.add("Kharian")
        cityList.add("Mian Channun")
        cityList.add("Bhalwal")
        cityList.add("Jamshoro")
        cityList.add("Pattoki")
        cityList.add("Harunabad")
        cityList.add("Kahror Pakka")
        cityList.add("Toba Tek Singh")
        cityList.add("Samundri")
        cityList.add("Shakargarh")
        cityList.add("Sambrial")
        cityList.add("Shujaabad")
        cityList.add("Hujra Shah Muqim")
        cityList.add("Kabirwala")
        cityList.add("Mansehra")
        cityList.add("Lala Musa")
        cityList.add("Chunian")
        cityList.add("Nankana Sahib")
        cityList.add("Bannu")
        cityList.add("Pasrur")
        cityList.add("Timargara")
        cityList.add("Parachinar")
        cityList.add("Chenab Nagar")
        cityList.add("Gwadar")
        cityList.add("Abdul Hakim")
        cityList.add("Hassan Abdal")
        cityList.add("Hangu")
        cityList.add("Risalpur Cantonment")
        cityList.add("Karak")
        cityList.add("Kundian")
        cityList.add("Umarkot")
        cityList.add("Chitral")
        cityList.add("Dainyor")
        cityList.add("Kulachi")
        cityList.add("Kalat")
        cityList.add("Kotli")
        cityList.add("Gilgit")
        cityList.add("Narowal")
        cityList.add("Khairpur Mir’s")
        cityList.add("Khanewal")
        cityList.add("Jhelum")
        cityList.add("Haripur")
        cityList.add("Shikarpur")
        cityList.add("Rawala Kot")
        cityList.add("Hafizabad")
        cityList.add("Lodhran")
        cityList.add("Malakand")
        cityList.add("Attock City")
        cityList.add("Batgram")
        cityList.add("Matiari")
        cityList.add("Ghotki")
        cityList.add("Naushahro Firoz")
        cityList.add("Alpurai")
        cityList.add("Bagh")
        cityList.add("Daggar")
        cityList.add("Leiah")
        cityList.add("Tando Muhammad Khan")
        cityList.add("Chakwal")
        cityList.add("Badin")
        cityList.add("Lakki")
        cityList.add("Rajanpur")
        cityList.add("Dera Allahyar")
        cityList.add("Shahdad Kot")
        cityList.add("Pishin")
        cityList.add("Sanghar")
        cityList.add("Upper Dir")
        cityList.add("Thatta")
        cityList.add("Dera Murad Jamali")
        cityList.add("Kohlu")
        cityList.add("Mastung")
        cityList.add("Dasu")
        cityList.add("Athmuqam")
        cityList.add("Loralai")
        cityList.add("Barkhan")
        cityList.add("Ziarat")
        cityList.add("Gandava")
        cityList.add("Sibi")
        cityList.add("Dera Bugti")
        cityList.add("Eidgah")
        cityList.add("Uthal")
        cityList.add("Khuzdar")
        cityList.add("Chilas")
        cityList.add("Panjgur")
        cityList.add("Gakuch")
        cityList.add("Qila Saifullah")
        cityList.add("Kharan")
        cityList.add("Aliabad")
        cityList.add("Awaran")
        cityList.add("Dalbandin")

        // Configures the searchable spinner's picker with a confirm button label and a title,
        // before the adapter is attached.
        binding.subLayoutProfile.spCity.setPositiveButton("Ok")
        binding.subLayoutProfile.spCity.setTitle("Select City")

        // A searchable adapter from the spinner library, fed the same item layout and the full
        // city list.
        val dataAdapterCity = DaewooCustomSearchableAdapter(
            this@UserRegistrationPhase4Activity,
            R.layout.each_spinner_item,
            cityList
        )
        dataAdapterCity.setDropDownViewResource(R.layout.each_spinner_item)

        binding.subLayoutProfile.spCity.adapter = dataAdapterCity

        binding.subLayoutProfile.spCity.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Hides the soft keyboard, which the search box may have opened, whenever a city
                // is chosen.
                Utils.hideKeyBoard(this@UserRegistrationPhase4Activity)
                // The position is used directly as an index into cityList, so the adapter must
                // present cities in list order. Choosing the placeholder keeps the previous city.
                val category: String? = cityList?.get(position)
                if (!category.equals("Select City", true)) {
                    selectedCity = category.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

    }

    /**
     * Shows the progress dialog, joins the chip tags into one string, builds a JSON body from the
     * selections and the stored user, and queues a POST. The reply decides whether the user record
     * is updated and which dialog appears.
     */
    private fun updateUserProfile() {
        pDialog?.show()

        // Comma-separated tags of the selected interest chips
        var stringBuilder = ""
        // Children are read in the order they were added. For example, chips Chess then Music
        // become "Chess,Music". Removing the first chip makes the next one the start of the
        // string.
        for (each in binding.subLayoutProfile.chipGroup.children) {

            val tag: Any = each.tag
            if (StringUtils.isEmpty(stringBuilder)) {
                stringBuilder = tag.toString()
            } else {
                stringBuilder = "$stringBuilder,$tag"
            }
        }

        // The path is added to the configured base URL, which must therefore end with a slash.
        val register_url = Config.Base_Url_User_2 + "api/daewooauth/v2/updateprofilev2"
        val jsonBody = JSONObject()
        try {
            // Calling toString on a null value gives the text "null". If no user is stored, ID and
            // TYPE are sent as that text, while address and birth are passed as null values.
            jsonBody.put("ID", mDaewooUser?.pD_Number.toString())
            jsonBody.put("TYPE", mDaewooUser?.useR_TYPE.toString())
            jsonBody.put("education", selectedEducation)
            jsonBody.put("profession", selectedProfession)
            jsonBody.put("residence", selectedCity)
            jsonBody.put("address", mDaewooUser?.address)
            jsonBody.put("birth", mDaewooUser?.get_Dob())
            // The interest text is read from the chip group here, so it matches what the user sees
            // at send time, not selectedInterestList.
            jsonBody.put("interest", stringBuilder)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Volley runs both listeners on the main thread, so they can touch views and dialogs
        // directly.
        val stringRequest = object : JsonObjectRequest(
            Method.POST, register_url, jsonBody,
            Response.Listener { response ->
                try {
                    // The reply must contain a boolean Success and a string Response. If either is
                    // missing, getBoolean or getString throws, the catch below absorbs it, and the
                    // progress dialog stays open.
                    val success = response.getBoolean("Success")
                    val responseMessage = response.getString("Response")
                    if (success) {
                        // The user record is changed only after the server confirms success. These
                        // copies are what persist once the screen closes.
                        mDaewooUser?.residence = selectedCity
                        mDaewooUser?.education = selectedEducation
                        mDaewooUser?.profession = selectedProfession
                        mDaewooUser?.interest = stringBuilder

                        // Saving writes the updated record back to shared preferences, so later
                        // screens read the new profile.
                        Utils.SAVE_USER_TO_SHAREDPREFS(this, mDaewooUser)
                        pDialog?.dismiss()
                        showSuccessDialog(responseMessage!!)
                    } else {
                        pDialog?.dismiss()
                        // A refusal shows the server's message, and confirming that dialog closes
                        // the activity.
                        Call_Dialog(responseMessage!!)
                    }
                } catch (e: java.lang.Exception) {
                    e.message
                }
            },
            Response.ErrorListener { error ->
                Log.e("Ticketing Client", "error is : $error")
                // Every Volley error is reported with the no-connection message, whatever the
                // actual cause.
                Utils.TOAST_NO_INTERNET_CONNECTION(
                    this,
                    this.resources.getString(R.string.no_internet_connection)
                )
                if (pDialog!!.isShowing) pDialog!!.dismiss() else if (pDialog != null) pDialog!!.dismiss()
            }) {
            // Declares the JSON body type to Volley. The Content-Type header below repeats it.
            override fun getBodyContentType(): String {
                return "application/json"
            }

            // Every attempt of this request carries these two headers, a fixed API key and the
            // JSON content type.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }
        }

        // Allows a 25000 ms timeout and one retry with a backoff multiplier of 1.0, so the request
        // is sent at most twice before the error listener runs.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            25000, 1,
            1.0f
        )
        // Hands the request to the app-wide queue held by AppController. No reference is kept, so
        // the request is never cancelled from this screen.
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Shows a titled message with one OK button. Pressing OK dismisses the dialog and also
     * finishes the activity, returning the user to the previous screen.
     */
    private fun Call_Dialog(message: String) {
        val call_dialog = MaterialDialog(this)
        call_dialog.setTitle(resources.getString(R.string.Daewoo_expres))
        call_dialog.setMessage(message)
        call_dialog.setPositiveButton(resources.getString(R.string.ok)) { view ->
            call_dialog.dismiss()
            finish()
        }
        call_dialog.show()
    }

    /**
     * Inflates a custom layout into an AlertDialog. Done closes both the dialog and the activity,
     * while Cancel closes only the dialog and leaves the form open for further edits.
     */
    fun showSuccessDialog(message: String) {

        val builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.show_success_dialog, null)
        builder.setView(dialogLayout)
        val done = dialogLayout.findViewById<TextView>(R.id.btnDone)
        val cancel = dialogLayout.findViewById<TextView>(R.id.btnCancel)

        val dialog = builder.create()
        // The window exists once create has run. The transparent background lets the custom
        // layout's own shape show without the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // The views are looked up by id, and the safe calls skip wiring a button if the layout
        // lacks it.
        done?.setOnClickListener {
            dialog?.let {
                it.dismiss()
                finish()
            }
        }

        cancel?.setOnClickListener {
            dialog?.let {
                it.dismiss()
            }
        }
    }

    /**
     * Both the back arrow and the system back press end up here, so leaving the screen plays the
     * push-right transition. The back method below finishes without setting any transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)

    }

    fun back(view: View) {
        finish()
    }

    /**
     * Toggled by onOffsetChanged as the app bar moves between fully collapsed and partly expanded.
     * No other code in this class reads it.
     */
    private var isHideToolbarView = false
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // The total scroll range is the distance over which the app bar can collapse.
        val maxScroll = appBarLayout.totalScrollRange

        // The offset is zero when fully expanded and negative when collapsing, so its absolute
        // value over the range gives 0 to 1. For example, a range of 300 and an offset of -150
        // give 0.5.
        val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()

        // The flag flips once on reaching full collapse and once on leaving it, so it changes only
        // at those two transitions and not on every scroll step.
        if (percentage == 1f && isHideToolbarView) {
            isHideToolbarView = !isHideToolbarView

        } else if (percentage < 1f && !isHideToolbarView) {

            isHideToolbarView = !isHideToolbarView
        }

    }
}
