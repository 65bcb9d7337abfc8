/*
 * Shows a bottom-sheet form for a family member's name, phone, age and CNIC, checks the input, and
 * posts it to the user service to add a new dependant or update an existing one. initUI wires the
 * gender buttons, one text watcher per field and the submit button. Each keystroke clears that
 * field's error and recolours the submit button through validateInputField, while a tap on the
 * button runs verifyUserInput, which calls addDependant once every check passes. The m-prefixed
 * string fields cache the form text and are refilled from the views before each check, so
 * addDependant sends exactly what verifyUserInput just validated. A successful response dismisses
 * the sheet, and onDismiss then notifies the host through ItemClickListener.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.AddNewDependentSheetBinding
import com.valreza.ticketing.responses.Dependant
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.drakeet.materialdialog.MaterialDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * Bottom sheet that adds a new dependant or edits an existing one. With editStore true it edits
 * the given dependant; otherwise it adds one for the signed-in user. The hosting context must
 * implement ItemClickListener. A system-recreated sheet has neither argument and closes itself.
 */
class ShowAddDependentSheet(
    val dependant: Dependant? = null,
    private val editStore: Boolean = false
) : BottomSheetDialogFragment(), View.OnClickListener {

    var isFirstTime = true
    var progressDialog: SweetAlertDialog? = null

    /**
     * Cached form values, overwritten from the edit texts on every keystroke and again on submit;
     * addDependant reads them rather than the views.
     */
    private var mDependantName: String? = null
    private var mDependantPhone: String? = null
    private var mDependantAge: String? = null
    private var mDependantCNIC: String? = null
    /**
     * Holds "M" or "F" from the gender buttons in add mode and starts as "M", so an untouched
     * selector sends "M"; edit mode stores "Male" or "Female" here but the edit payload has no
     * Gender key.
     */
    private var mSelectedGender: String? = "M"

    /**
     * Set only in onAttach and used only by onDismiss.
     */
    private var mListener: ItemClickListener? = null
    private lateinit var binding : AddNewDependentSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is closed at once rather than shown with default constructor values.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here means the dismissal callback in onDismiss can rely on a host listener
        // being present whenever the sheet was attached.
        if (context is ItemClickListener) mListener = context
        else throw RuntimeException("$context must implement ItemClickListener")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per fragment instance, so if the view is created again the
        // same views are returned with their typed text and listeners still in place.
        if (!::binding.isInitialized) {
            binding = AddNewDependentSheetBinding.inflate(layoutInflater)
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        // Resizing the window for the keyboard keeps the lower fields and the submit button
        // reachable while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Watchers are attached before the edit-mode prefill below, so the setText calls there
        // fire them and the button colour already reflects the prefilled values.
        initUI()
        isFirstTime = false

        // This will be true for edit dependant actions
        if (editStore) {
            binding.mGenderLayout.visibility = View.GONE
            binding.edtAgeLayout.visibility = View.GONE
            binding.txtSelectGender.visibility = View.GONE
            binding.edtCnicLayout.visibility = View.VISIBLE
            binding.btnAddNow.text = "Edit Now"
            binding.topTitle.text = "Edit Family Member Info."
            binding.edtNameLayout.editText?.setText(dependant?.name)
            binding.edtPhoneLayout.editText?.setText(dependant?.phone)
            // The age field is hidden in edit mode but still holds this value, and verifyUserInput
            // parses it. For example, a dependant with an empty age gets "24", and since 24 is at
            // least 18, a CNIC of 13 characters is then required.
            mDependantAge =
                if (StringUtils.isEmpty(dependant?.age)) "24" else dependant?.age
            binding.edtAgeLayout.editText?.setText(mDependantAge)
            mDependantName = dependant?.name
            mDependantPhone = dependant?.phone
            mDependantCNIC = dependant?.cnic
            binding.edtCnicLayout.editText?.setText(mDependantCNIC)
            if (StringUtils.isEmpty(dependant?.gender)) {
                mSelectedGender =
                    if (dependant?.gender.equals("F",true)) "Female" else "Male"
            } else {
                mSelectedGender = "Male"
            }

            binding.btnAddNow.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets up all view listeners; it must run after binding exists and before any prefill so the
     * watchers see the initial text.
     */
    private fun initUI() {

        // The two gender buttons mirror each other: each stores its code and swaps which label and
        // icon show the selected colour.
        binding.btnFemale.setOnClickListener {
            mSelectedGender = "F"
            binding.mMaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.new_grey_color
                )
            )
            binding.mMaleIcon.setImageResource(R.drawable.ic_male_unselected)
            binding.mFemaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.mFemaleIcon.setImageResource(R.drawable.ic_female_selected)
        }

        binding.btnMale.setOnClickListener {
            mSelectedGender = "M"
            binding.mMaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.mMaleIcon.setImageResource(R.drawable.ic_male_selected)
            binding.mFemaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.new_grey_color
                )
            )
            binding.mFemaleIcon.setImageResource(R.drawable.ic_female_unselected)
        }

        // The four watchers share one pattern: on each change they keep focus on their field,
        // clear its error, hide the layout's second child that verifyUserInput shows together with
        // an error, and recompute the button colour.
        binding.edtNameLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtNameLayout.editText?.requestFocus()
                binding.edtNameLayout.error = null
                if (binding.edtNameLayout.childCount == 2)
                    binding.edtNameLayout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtAgeLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtAgeLayout.editText?.requestFocus()
                binding.edtAgeLayout.error = null
                if (binding.edtAgeLayout.childCount == 2)
                    binding.edtAgeLayout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtPhoneLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtPhoneLayout.editText?.requestFocus()
                binding.edtPhoneLayout.error = null
                if (binding.edtPhoneLayout.childCount == 2)
                    binding.edtPhoneLayout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtCnicLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtCnicLayout.editText?.requestFocus()
                binding.edtCnicLayout.error = null
                if (binding.edtCnicLayout.childCount == 2)
                    binding.edtCnicLayout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The button stays clickable whatever colour validateInputField gives it; all real gating
        // happens in verifyUserInput.
        binding.btnAddNow.setOnClickListener {
            verifyUserInput()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is marked on its field and
     * focused, so only one error shows at a time. Without a network connection, a toast is shown
     * and nothing is read or checked.
     */
    private fun verifyUserInput() {
        if (Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
            mDependantName = binding.edtNameLayout.editText?.text.toString()
            mDependantPhone = binding.edtPhoneLayout.editText?.text.toString()
            mDependantAge = binding.edtAgeLayout.editText?.text.toString()
            mDependantCNIC = binding.edtCnicLayout.editText?.text.toString()

            if (StringUtils.isEmpty(mDependantName)) {
                if (binding.edtNameLayout.childCount == 2) binding.edtNameLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtNameLayout.error = "Please enter family member name."
                binding.edtNameLayout.editText?.requestFocus()

            } else if (StringUtils.isEmpty(mDependantPhone)) {
                if (binding.edtPhoneLayout.childCount == 2) binding.edtPhoneLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtPhoneLayout.error = "Please enter valid phone number."
                binding.edtPhoneLayout.editText?.requestFocus()

            } else if (mDependantPhone!!.length > 11 || mDependantPhone!!.length < 11) {
                if (binding.edtPhoneLayout.childCount == 2) binding.edtPhoneLayout.getChildAt(1).visibility = View.VISIBLE
                binding.edtPhoneLayout.error = "Invalid Phone Number."
                binding.edtPhoneLayout.editText?.requestFocus()

            } else {
                // Age is checked only when adding, since edit mode hides the age field and fills
                // it from the stored dependant.
                if (!editStore) {
                    if (StringUtils.isEmpty(mDependantAge)) {
                        if (binding.edtAgeLayout.childCount == 2) binding.edtAgeLayout.getChildAt(1).visibility = View.VISIBLE
                        binding.edtAgeLayout.error = "Please enter correct age."
                        binding.edtAgeLayout.editText?.requestFocus()
                        return
                    }
                }

                if (!editStore) {
                    if (mDependantAge!!.toInt() > 100) {
                        if (binding.edtPhoneLayout.childCount == 2) binding.edtPhoneLayout.getChildAt(1).visibility = View.VISIBLE
                        binding.edtPhoneLayout.error = "Invalid Age."
                        binding.edtPhoneLayout.editText?.requestFocus()
                        return
                    }
                }

                // CNIC is required only from age 18 upward: age 17 with an empty CNIC goes
                // straight to addDependant, while age 30 with a 12-character CNIC is rejected as
                // "Invalid CNIC."
                if (mDependantAge!!.toInt() > 0) {
                    if (mDependantAge!!.toInt() >= 18 && StringUtils.isEmpty(mDependantCNIC)) {
                        if (binding.edtCnicLayout.childCount == 2) binding.edtCnicLayout.getChildAt(1).visibility = View.VISIBLE
                        binding.edtCnicLayout.error = "Please enter valid CNIC."
                        binding.edtCnicLayout.editText?.requestFocus()
                        return


                    } else if (mDependantAge!!.toInt() >= 18 && !StringUtils.isEmpty(mDependantCNIC) && mDependantCNIC?.length != 13) {
                        if (binding.edtCnicLayout.childCount == 2) binding.edtCnicLayout.getChildAt(1).visibility = View.VISIBLE
                        binding.edtCnicLayout.error = "Invalid CNIC."
                        binding.edtCnicLayout.editText?.requestFocus()
                        return

                    } else {
                        // All four errors are cleared before the request so the form looks clean
                        // behind the progress dialog.
                        binding.edtNameLayout.error = null
                        binding.edtPhoneLayout.error = null
                        binding.edtAgeLayout.error = null
                        binding.edtCnicLayout.error = null
                        addDependant()
                    }
                } else {
                    if (binding.edtPhoneLayout.childCount == 2) binding.edtPhoneLayout.getChildAt(1).visibility = View.VISIBLE
                    binding.edtPhoneLayout.error = "Invalid Age."
                    binding.edtPhoneLayout.editText?.requestFocus()
                }
            }

        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                requireContext(), "" +
                        resources.getString(R.string.no_internet_connection)
            )
        }
    }

    override fun onClick(view: View) {
    }

    /**
     * Only changes the submit button colour. Add mode needs all four fields filled, including
     * CNIC, even though verifyUserInput accepts an empty CNIC under 18; edit mode needs just name
     * and phone.
     */
    private fun validateInputField() {
        mDependantName = binding.edtNameLayout.editText?.text.toString()
        mDependantPhone = binding.edtPhoneLayout.editText?.text.toString()
        mDependantAge = binding.edtAgeLayout.editText?.text.toString()
        mDependantCNIC = binding.edtCnicLayout.editText?.text.toString()

        if (!editStore) {
            if (!StringUtils.isEmpty(mDependantName) &&
                !StringUtils.isEmpty(mDependantPhone) && !StringUtils.isEmpty(mDependantAge)
                && !StringUtils.isEmpty(mDependantCNIC)
            ) {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey
                    )
                )
            }

        } else {

            if (!StringUtils.isEmpty(mDependantName) && !StringUtils.isEmpty(mDependantPhone)
            ) {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey
                    )
                )
            }
        }
    }

    /**
     * Runs for every dismissal, whether after a successful save, a back press or a swipe, so the
     * host is told each time the sheet goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onSheetDismissed()
    }

    interface ItemClickListener {
        fun onSheetDismissed()
    }

    companion object {
        const val TAG = "ShowAddDependentSheet"
    }

    /**
     * Shows a non-cancellable progress dialog, builds the JSON body for the chosen endpoint, and
     * queues a POST. The progress dialog is closed in each response path so the user is never left
     * blocked behind it.
     */
    private fun addDependant() {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(requireContext())
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog?.progressHelper?.barColor = ContextCompat.getColor(
            requireContext(),
            R.color.colorPrimary
        )
        progressDialog?.titleText = "Please Wait ..."
        progressDialog?.setCancelable(false)
        progressDialog?.show()

        var url = ""
        // editStore selects both the endpoint and the payload shape below.
        if (editStore) {
            url = Config.Base_Url_User_2+"api/daewooauth/v2/updatedependants"
        } else {
            url = Config.Base_Url_User_2+"api/daewooauth/v2/adddependants"
        }

        val json = JSONObject()
        try {

            // An edit identifies the record by the dependant's code and sends only name, phone and
            // CNIC; an add uses the signed-in user's number and also sends gender, an empty
            // relation and the age as a string.
            if(editStore){
                json.put("UserID", dependant?.code)
                json.put("Name", mDependantName)
                json.put("Phone", mDependantPhone)
                json.put("CNIC", mDependantCNIC)
            }else{

                json.put("UserID", user.daewoo_no)
                json.put("Name", mDependantName)
                json.put("Phone", mDependantPhone)
                json.put("CNIC", mDependantCNIC)
                json.put("Gender", mSelectedGender)
                json.put("Relation", "")
                json.put("Age", "" + mDependantAge)
            }


            Log.e("SignUpUser", "signUpUser: $json")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val mReq: JsonObjectRequest = object : JsonObjectRequest(
            Method.POST, url, json,
            Response.Listener { volleyResponse ->
                try {
                    // Both keys are read before branching; if either is missing, the JSONException
                    // goes to the catch below, which only closes the progress dialog and leaves
                    // the sheet open with no message.
                    val Success: Boolean = volleyResponse.getBoolean("Success")
                    val Response: String = volleyResponse.getString("Response")

                    // On success, the server's own Response text is shown and the sheet is
                    // dismissed, which triggers onDismiss and the host callback.
                    if (Success) {
                        Toast.makeText(requireContext(), "" + Response, Toast.LENGTH_LONG).show()
                        progressDialog?.dismiss()
                        dismiss()

                    } else {
                        // On a false Success, the sheet stays open with the entered values, so the
                        // user can correct them and submit again.
                        if (editStore) {
                            Toast.makeText(requireContext(), "Unable to edit dependant.", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(requireContext(), "Unable to add dependant.", Toast.LENGTH_LONG).show()
                        }
                        progressDialog?.dismiss()
                    }

                } catch (e: java.lang.Exception) {
                    e.message
                    progressDialog?.dismiss()
                }
            },
            Response.ErrorListener
            { error: VolleyError? ->
                Log.e("Daewoo Express App", "error is : $error")
                // Every Volley failure, including timeouts and server error codes, is reported
                // with the same no-internet message.
                Utils.TOAST_NO_INTERNET_CONNECTION(
                    requireContext(), "" +
                            resources.getString(R.string.no_internet_connection)
                )
                if (progressDialog!!.isShowing || progressDialog != null) progressDialog?.dismiss()
            }) {
            // The body is sent as JSON, declared both through the body content type and through an
            // explicit Content-Type header.
            override fun getBodyContentType(): String {
                return "application/json"
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }
        }

        // Each attempt may take up to 25000 ms, with Volley's default retry count and backoff
        // multiplier on top.
        mReq.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(mReq)
    }

    /**
     * Shows a titled message whose OK button closes both the dialog and this sheet, ignoring any
     * exception raised while dismissing.
     */
    private fun showConfirmationDialog( msg: String) {
        val mMaterialDialog = MaterialDialog(requireContext())
        mMaterialDialog.setTitle("Dependant Added")
        mMaterialDialog.setMessage(msg)

        mMaterialDialog.setPositiveButton(resources.getString(R.string.ok)) {
            try {
                mMaterialDialog.dismiss()
                dismiss()
            } catch (e: java.lang.Exception) {
                e.message
            }
        }
        mMaterialDialog.show()
    }

}
