/*
 * Lets the signed-in user edit profile details and photo. onCreate reads the stored User from
 * shared preferences, fills the form, and wires each field to a picker. Education, profession,
 * residence and interest open SelectUserDataSheet with a type code from 0 to 3, and the sheet
 * reports back through onItemClick, which stores the pick in a selected* field or, for interests,
 * adds a chip. Saving validates the form, joins the chip tags into a comma list and posts JSON
 * through EditProfileUpdateRequest on the shared Volley queue; on success the same User object is
 * updated and saved back to preferences. A picked photo is shown at once and uploaded separately
 * by UploadPhoto over a multipart OkHttp call.
 */
package com.valreza.ticketing.revamping

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EditUserProfileActivityBinding
import com.valreza.ticketing.interfaces.UserDataClickListener
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.SelectUserDataSheet
import com.valreza.ticketing.ui.ChangePasswordActivity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DialogUtils
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.chip.Chip
import com.kaopiz.kprogresshud.KProgressHUD

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements UserDataClickListener so the selection sheet can hand chosen values back through
 * onItemClick.
 */
class EditProfileActivity : AppCompatActivity(), UserDataClickListener {
    private lateinit var binding: EditUserProfileActivityBinding
    /**
     * Loaded once in onCreate. After a successful save this same object is changed and written
     * back to preferences, so the form and the stored copy stay in step.
     */
    private var mDaewooUser: User? = null
    private var dialog: Dialog? = null
    /**
     * userDob holds the raw date string that is sent to the server; userFormattedDob is only for
     * display.
     */
    private var userDob = ""
    private var userFormattedDob = ""
    private var userAddress = ""
    /**
     * The selected* values start from the stored profile in onCreate, so a field the user never
     * touches is sent with its old value. A field that was empty stays empty rather than taking
     * the placeholder text.
     */
    var selectedEducation: String = ""
    var selectedProfession: String = ""
    var selectedInterest: String = ""
    var selectedCity: String = ""
    /**
     * Set from the picked image in onActivityResult.
     */
    var selectedFilePath: String = ""
    /**
     * Blocks adding the same interest twice. It mirrors the chip tags and shrinks when a chip's
     * close icon is pressed. It starts empty even when the stored profile already has interests.
     */
    private var selectedInterestList: ArrayList<String>? = null
    /**
     * Kept so onItemClick can dismiss whichever sheet is open.
     */
    private var bottomSheetDialog: SelectUserDataSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedInterestList = ArrayList()
        binding = EditUserProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created once here and then only shown or hidden through loaderVisibility.
        dialog = DialogUtils.createProgressDialog(this@EditProfileActivity, false)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@EditProfileActivity)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnUpdateProfile.setOnClickListener {
            updateUserProfile()
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_User_Name())) {
            binding.txtUserName.text = "N/A"
        } else {
            binding.txtUserName.text =
                mDaewooUser?.get_User_Name()?.replace("\n", " ")?.trim()
        }

        if (StringUtils.isEmpty(mDaewooUser?.get_Cell_Number())) {
            binding.txtUserCellNumber.text = "N/A"
        } else {
            binding.txtUserCellNumber.text = mDaewooUser?.get_Cell_Number()
        }

        // The field shows the formatted date, while its tag keeps the raw value that
        // updateUserProfile reads. If formatting throws, the raw text is shown but no tag is set,
        // so saving reports "Please select date of birth" until a date is picked.
        if (StringUtils.isEmpty(mDaewooUser?.get_Dob())) {
            binding.edtDobLayout.editText?.setText("Select Date of Birth")
        } else {
            userDob = mDaewooUser?.get_Dob().toString()
            try {
                userFormattedDob = Utils.getFormattedDate_new2(userDob)
                binding.edtDobLayout.editText?.setText(userFormattedDob)
                binding.edtDobLayout.editText?.tag = userDob
            } catch (e: Exception) {
                binding.edtDobLayout.editText?.setText(userDob)
            }
        }

        if (StringUtils.isEmpty(mDaewooUser?.address)) {
            binding.edtAddressLayout.editText?.setText("")
        } else {
            userAddress = mDaewooUser?.address.toString()
            binding.edtAddressLayout.editText?.setText(mDaewooUser?.address)
        }

        // The placeholder is written only into the field, and selectedEducation stays empty. The
        // same pattern is used for profession and residence below.
        if (StringUtils.isEmpty(mDaewooUser?.education)) {
            binding.edtEducationLayout.editText?.setText("Select your Education")
        } else {
            selectedEducation = mDaewooUser?.education.toString()
            binding.edtEducationLayout.editText?.setText(mDaewooUser?.education)
        }

        if (StringUtils.isEmpty(mDaewooUser?.profession)) {
            binding.edtProfessionLayout.editText?.setText("Select your Profession")
        } else {
            selectedProfession = mDaewooUser?.profession.toString()
            binding.edtProfessionLayout.editText?.setText(mDaewooUser?.profession)
        }

        if (StringUtils.isEmpty(mDaewooUser?.residence)) {
            binding.edtResidenceLayout.editText?.setText("Select your Residence")
        } else {
            selectedCity = mDaewooUser?.residence.toString()
            binding.edtResidenceLayout.editText?.setText(mDaewooUser?.residence)
        }

        // A stored interest is only shown as text and no chips are built. That is why saving falls
        // back to the stored interest when the chip group is empty.
        if (StringUtils.isEmpty(mDaewooUser?.interest)) {
            binding.edtInterestLayout.editText?.setText("Select your Hobbies")
        } else {
            binding.edtInterestLayout.editText?.setText(mDaewooUser?.interest)
        }

        // Both the layout and its inner EditText get the listener, because a tap can land on
        // either one.
        binding.edtDobLayout.setOnClickListener {
            showDateSelector()
        }
        binding.edtDobLayout.editText?.setOnClickListener {
            showDateSelector()
        }

        // Option codes are 0 education, 1 profession, 2 residence and 3 interest. The sheet
        // returns the same code as dataType in onItemClick.
        binding.edtEducationLayout.setOnClickListener {
            showEducationList(0)
        }
        binding.edtEducationLayout.editText?.setOnClickListener {
            showEducationList(0)
        }

        binding.edtProfessionLayout.setOnClickListener {
            showEducationList(1)
        }
        binding.edtProfessionLayout.editText?.setOnClickListener {
            showEducationList(1)
        }

        binding.edtResidenceLayout.setOnClickListener {
            showEducationList(2)
        }
        binding.edtResidenceLayout.editText?.setOnClickListener {
            showEducationList(2)
        }

        binding.edtInterestLayout.setOnClickListener {
            showEducationList(3)
        }
        binding.edtInterestLayout.editText?.setOnClickListener {
            showEducationList(3)
        }

        // The picker's result, cropped and size-limited, comes back through onActivityResult.
        binding.btnPickImage.setOnClickListener {
            ImagePicker.with(this@EditProfileActivity)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .start()
        }

        binding.btnChangePassword.setOnClickListener {
            startActivity(Intent(this@EditProfileActivity, ChangePasswordActivity::class.java))
        }

        // The value from getID_DEC is passed as the image address for the current photo.
        val imageUrl = mDaewooUser?.getID_DEC()

        Utils.LoadServerImage(this@EditProfileActivity, imageUrl, binding.iconUserPhoto)
    }

    private fun showDateSelector() {
        // The DOB EditText is passed in so the dialog can write both its display text and the
        // raw-date tag directly.
        ShowDateDialog(this@EditProfileActivity, binding.edtDobLayout.editText!!, userDob).show()
    }

    private fun showEducationList(option: Int) {
        // A new sheet is built on every tap and kept in bottomSheetDialog so it can be dismissed
        // later.
        bottomSheetDialog = SelectUserDataSheet(option)
        bottomSheetDialog!!.show(
            supportFragmentManager,
            "SelectDepartureArrivalSheet"
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by resultCode alone. An OK result shows the local image right away
        // and then starts the upload.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val selectImageUri: Uri = data?.data!!
                selectedFilePath = selectImageUri.path.toString()

                Utils.LoadLocalImage(this, selectImageUri, binding.iconUserPhoto)

                // The "" argument is not read. doInBackground uploads the filePath that was given
                // to the constructor.
                UploadPhoto(this@EditProfileActivity, selectedFilePath, this@EditProfileActivity).execute(
                    ""
                )
            }

            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * terminalName is the chosen text, and dataType is the option code the sheet was opened with.
     */
    override fun onItemClick(position: Int, terminalName: String?, dataType: Int) {
        bottomSheetDialog?.dismiss()

        when (dataType) {
            0 -> {
                selectedEducation = terminalName.toString()
                binding.edtEducationLayout.editText?.setText(terminalName.toString())
            }

            1 -> {
                selectedProfession = terminalName.toString()
                binding.edtProfessionLayout.editText?.setText(terminalName.toString())
            }


            2 -> {
                selectedCity = terminalName.toString()
                binding.edtResidenceLayout.editText?.setText(terminalName.toString())
            }

            3 -> {
                // Interests are capped by the chip count and de-duplicated by the list. For
                // example, with 4 chips a fifth pick only shows the maximum toast, and picking an
                // existing name shows "Already selected.".
                if (binding.chipGroup.childCount < 4) {
                    if (selectedInterestList != null && !selectedInterestList!!.contains(terminalName)) {
                        selectedInterestList?.add(terminalName.toString())
                        selectedInterest = terminalName.toString()
                        val chip = Chip(this)
                        chip.tag = selectedInterest
                        chip.text = selectedInterest
                        chip.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        chip.isCloseIconEnabled = true
                        binding.chipGroup.addView(chip)
                        // Removing by the chip's tag keeps selectedInterestList matched to the
                        // chips that remain.
                        chip.setOnCloseIconClickListener {
                            binding.chipGroup.removeView(chip)
                            selectedInterestList?.remove(chip.tag.toString())
                        }
                    } else {
                        Toast.makeText(this, "Already selected.", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(this, "Maximum 4 areas of interest can be selected.", Toast.LENGTH_LONG).show()
                }

                // The interest field shows the last tapped name, whether or not a chip was added.
                binding.edtInterestLayout.editText?.setText(terminalName.toString())
            }
        }
    }

    /**
     * Does nothing if no dialog was created. Show is skipped when the dialog is already visible,
     * so repeated calls do not stack.
     */
    fun loaderVisibility(visibility: Boolean) {
        if (dialog != null) {
            if (visibility) {
                if (!dialog!!.isShowing) dialog!!.show()
            } else {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Checks run in order: connectivity, date of birth, empty address, then address length. The
     * first failure shows a toast and nothing is sent. For example, a 101-character address is
     * rejected and a 100-character one passes.
     */
    private fun updateUserProfile() {
        val address = binding.edtAddressLayout.editText?.text.toString()
        // The raw date comes from the tag, which is set at load or by the date dialog. If the tag
        // was never set, the date is taken as empty, so the empty check below catches it.
        userDob = binding.edtDobLayout.editText?.tag?.toString() ?: ""

        if (!Utils.DETECT_INTERNET_CONNECTION(this@EditProfileActivity)) {
            Toast.makeText(
                this@EditProfileActivity,
                "No internet access",
                Toast.LENGTH_LONG
            ).show()
        } else if (StringUtils.isEmpty(userDob)) {
            Toast.makeText(
                this@EditProfileActivity,
                "Please select date of birth",
                Toast.LENGTH_LONG
            ).show()
        } else if (StringUtils.isEmpty(address)) {
            Toast.makeText(
                this@EditProfileActivity,
                "Please enter your address.",
                Toast.LENGTH_LONG
            ).show()
        } else if (address.length > 100) {
            Toast.makeText(
                this@EditProfileActivity,
                "Maximum 100 characters address is allowed.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            var interest: String? = ""
            // The loader is shown before the request is built and is hidden by the success,
            // failure or error callbacks.
            loaderVisibility(true)

            // Chip tags are joined in view order. For example, chips "Music" and "Travel" give
            // "Music,Travel". With no chips the stored interest is sent, and if that is empty too,
            // "" is sent.
            if (binding.chipGroup.childCount > 0) {
                for (chip in binding.chipGroup.children) {
                    if (StringUtils.isEmpty(interest)) interest = chip.tag.toString() else interest += ",${chip.tag}"
                }
            } else {
                if (!StringUtils.isEmpty(mDaewooUser?.interest)) {
                    interest = mDaewooUser?.interest.toString()
                }
            }

            val URL = Config.Base_Url_User_2 + "api/daewooauth/v2/updateprofilev2"
            val json = JSONObject()
            try {
                json.put("ID", mDaewooUser?.getPD_Number().toString())
                json.put("TYPE", mDaewooUser?.getUSER_TYPE().toString())
                json.put("education", selectedEducation)
                json.put("profession", selectedProfession)
                json.put("residence", selectedCity)
                json.put("address", address)
                json.put("birth", userDob)
                json.put("interest", interest)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The reply must carry a boolean "Success" and a string "Response". Only on success
            // are the values that were sent copied onto the user, saved to preferences and
            // confirmed in a dialog. On failure the loader is simply hidden.
            val jsonObjectRequest = object : Response.Listener<JSONObject> {
                override fun onResponse(response: JSONObject?) {
                    try {
                        val success = response!!.getBoolean("Success")
                        val message = response.getString("Response")

                        if (success) {
                            mDaewooUser?.residence = selectedCity
                            mDaewooUser?.education = selectedEducation
                            mDaewooUser?.profession = selectedProfession
                            mDaewooUser?.address = address
                            mDaewooUser?.set_Dob(userDob)
                            mDaewooUser?.interest = interest
                            Utils.SAVE_USER_TO_SHAREDPREFS(this@EditProfileActivity, mDaewooUser)
                            loaderVisibility(false)
                            showSuccessDialog(message!!)
                        } else {
                            loaderVisibility(false)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

            }

            // A network or HTTP error logs the error, shows the no-connection message and hides
            // the loader.
            val jsonRequest = EditProfileUpdateRequest(
                URL, json,
                jsonObjectRequest,
                {
                    Log.e("Daewoo Express App", "error is : $it")
                    Utils.TOAST_NO_INTERNET_CONNECTION(
                        this@EditProfileActivity,
                        "" + this@EditProfileActivity.resources.getString(R.string.no_internet_connection)
                    )
                    loaderVisibility(false)
                }
            )

            // Each attempt waits up to 25000 ms, retried with Volley's default count and backoff.
            jsonRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )

            AppController.getInstance().addToRequestQueue(jsonRequest)
        }
    }

    /**
     * OK closes the dialog and finishes the activity. Cancel closes only the dialog and leaves the
     * form open. The window background is made transparent so the inflated layout's own shape
     * shows through.
     */
    fun showSuccessDialog(message: String) {
        val successDialog = AlertDialog.Builder(this)
        val inflater: LayoutInflater = layoutInflater
        val successDialogView: View = inflater.inflate(R.layout.show_success_dialog, null)

        successDialog.setView(successDialogView)

        val btnOKay = successDialogView.findViewById<TextView>(R.id.btnDone)
        val btnCancel = successDialogView.findViewById<TextView>(R.id.btnCancel)

        val btnDone = successDialog.create()
        btnDone.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        btnDone.show()

        btnOKay?.setOnClickListener {
            btnDone.dismiss()
            finish()
        }

        btnCancel?.setOnClickListener {
            btnDone.dismiss()
        }
    }


    /**
     * Date-of-birth picker dialog. On OK it writes the display date into edtDate's text and the
     * raw date into edtDate's tag, which is where the activity reads it from.
     */
    class ShowDateDialog(c: Context, val edtDate: EditText, var cnicDate: String) : Dialog(c),
        View.OnClickListener {
        var txtTitle: TextView? = null
        var datePicker: DatePicker? = null
        var txtDone: TextView? = null
        var txtCancel: TextView? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(R.layout.date_picker_dialog)
            datePicker = findViewById<DatePicker>(R.id.datePicker)!!
            // Selectable dates run from exactly 80 years before now up to the current moment.
            val c = Calendar.getInstance()
            datePicker!!.maxDate = c.timeInMillis

            val beforeOneHundered = Calendar.getInstance()
            beforeOneHundered.add(Calendar.YEAR, -80)
            datePicker!!.minDate = beforeOneHundered.timeInMillis

            txtTitle = findViewById<TextView>(R.id.txtTitle)!!
            txtTitle!!.text = "Choose Date of Birth"
            txtCancel = findViewById<TextView>(R.id.btnOnCancel)!!
            txtDone = findViewById<TextView>(R.id.btnOK)!!
            txtDone!!.setOnClickListener(this)
            txtCancel!!.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.btnOnCancel -> dismiss()
                R.id.btnOK -> {
                    // The picker's date is converted twice. getDateLeadingDate gives the text
                    // shown to the user, and getDateFromMilliSecond gives the tag value later
                    // posted as "birth".
                    val MyDate = Utils.getDateFromDatePicker(datePicker)
                    val myDate = Utils.getDateLeadingDate(MyDate)
                    val expiryDate = Utils.getDateFromMilliSecond(MyDate)
                    edtDate.setText(myDate.toString())
                    edtDate.tag = expiryDate.toString()
                    cnicDate = expiryDate
                    dismiss()
                }
            }
        }


    }

    /**
     * onPreExecute shows a spinner on the main thread, doInBackground performs the blocking
     * upload, and onPostExecute hides the spinner and shows the outcome.
     */
    class UploadPhoto : AsyncTask<String, String, String> {
        val context: Context
        var dialog: KProgressHUD? = null
        val filePath: String
        val mActivity: Activity

        constructor(context: Context, filePath: String, mActivity: Activity) {
            this.context = context
            this.filePath = filePath
            this.mActivity = mActivity
        }
        override fun onPreExecute() {
            super.onPreExecute()
            dialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setDetailsLabel("Uploading Profile Image...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show()
        }

        override fun doInBackground(vararg p0: String?): String {
            // A failed upload returns null, which becomes "". JSONObject("") then throws in
            // onPostExecute, so the catch shows the error dialog.
            return uploadImage(filePath)?.toString() ?: ""
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
                // Only a reply whose "Success" is true counts as uploaded. A missing key or
                // unparseable text falls to the catch.
                if (JSONObject(result).getBoolean("Success")) {
                    ShowSuccessDialog("Profile Image has been successfully uploaded.")
                } else {
                    showErrorDialog("Unable to upload.  Please try again.")
                }
            } catch (ex: Exception) {
                showErrorDialog("Unable to upload. Please try again.")
            }

        }

        /**
         * Builds a multipart form with a "Request" part holding wallet id and type as JSON, and an
         * "Image" part holding the file, whose filename is the user's cell number. Any exception
         * is logged and the method returns null.
         */
        fun uploadImage(filePath: String): JSONObject? {
            try {
                val loginUser = Utils.GET_USER_FROM_SHARED_PREFS(context)

                val jsonData = JSONObject()
                jsonData.put("WalletId", loginUser.getID_DEC())
                jsonData.put("WalletType", loginUser.getUSER_TYPE())

                val mediaType = "image/*".toMediaTypeOrNull()
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addFormDataPart("Request", jsonData.toString())
                builder.addFormDataPart("Image", loginUser.get_Cell_Number(),
                    RequestBody.create(mediaType, File(filePath))
                )

                val api = okhttp3.Request.Builder()
                    .url(Config.Base_Url_Phone_API_2 + "api/users/updateProfileImage")
                    .post(builder.build())
                    .build()

                val httpClientBuilder: OkHttpClient.Builder =
                    OkHttpClient.Builder()
                // Connect, read and write each time out after 120 seconds.
                httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
                httpClientBuilder.readTimeout(120, TimeUnit.SECONDS)
                httpClientBuilder.writeTimeout(120, TimeUnit.SECONDS)

                val httpClient = httpClientBuilder.build()
                val response = httpClient.newCall(api).execute()
                // The body is read as text and then parsed. A non-JSON body throws and returns
                // null through the last catch.
                var result = response.body!!.string()
                Log.e("TAG", "Error: $result")

                return JSONObject(result)
            }
            catch (ex: UnknownHostException) {
                Log.e("TAG", "Error: " + ex.localizedMessage)
                return null
            }
            catch (ex: UnsupportedEncodingException) {
                Log.e("TAG", "Error: " + ex.localizedMessage)
                return null
            }
            catch (ex: Exception) {
                Log.e("TAG", "Other Error: " + ex.localizedMessage)
                return null
            }
        }

        private fun showErrorDialog(msg: String) {
            // The alert is shown only while the activity is not finishing; otherwise the message
            // is dropped.
            if (!mActivity.isFinishing) {
                SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Error")
                    .setContentText(msg)
                    .setConfirmText("Ok")
                    .setConfirmClickListener { sDialog: SweetAlertDialog ->
                        sDialog.dismissWithAnimation()
                    }
                    .show()
            }
        }

        fun ShowSuccessDialog(msg: String?) {
            if (!mActivity.isFinishing) {
                SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Success")
                    .setContentText(msg)
                    .setConfirmText("Ok")
                    .setConfirmClickListener { sDialog: SweetAlertDialog ->
                        sDialog.dismissWithAnimation()
                    }
                    .show()
            }
        }
    }
}
