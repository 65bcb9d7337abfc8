/*
 * Runs the change-password screen for the user stored in shared preferences. onCreate loads that
 * user once and keeps its saved password, number and user type, then wires the buttons and three
 * text watchers. The watchers clear a field's error as soon as it is edited. changePassword
 * validates the inputs in a fixed order and, only when all checks pass, posts a Volley request. On
 * a true "Success" the stored user gets the new password and is saved back, and a confirmation
 * dialog closes the screen. One progress dialog, built in onCreate, is shown before the request
 * and dismissed on every callback path.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.ActivityChangePasswordBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONObject

class ChangePasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityChangePasswordBinding
    /**
     * These three are refilled from the inputs on each button tap; newConfirmPassword is read
     * again later by the success listener.
     */
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var newConfirmPassword: String? = null
    private var mDaewooUser: User? = null
    private var pDialog: SweetAlertDialog? = null
    /**
     * This snapshot is taken once in onCreate. It is compared with the typed old password and also
     * sent as the old password. It is not updated after a successful change.
     */
    private var oldSavedPassword: String? = null
    private var mDaewooNo: String? = null
    private var isResponse: Boolean = false
    private var mUserType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Created once and reused for every attempt. Being non-cancelable, the user cannot dismiss
        // it while a request is in flight.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.getProgressHelper()?.setBarColor(Color.parseColor("#44AFDB"))
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)

        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        oldSavedPassword = mDaewooUser?.password
        mDaewooNo = mDaewooUser?.daewoo_no
        // If mDaewooUser is null, the safe call yields null and toString() turns it into the
        // literal text "null".
        mUserType = mDaewooUser?.USER_TYPE.toString()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnChangePassword.setOnClickListener {

            changePassword()
        }
        binding.edtOldPasswordLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clears this field's error once the user edits it. The second child of the layout
                // is the one changePassword makes visible on error, so it is hidden again here.
                // The childCount check keeps getChildAt(1) from running on a layout without that
                // child.
                binding.edtOldPassword.requestFocus()
                binding.edtOldPasswordLayout.error = null
                if (binding.edtOldPasswordLayout.childCount == 2)
                    binding.edtOldPasswordLayout.getChildAt(1)
                        .visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.edtNewPasswordLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // This repeats the old-password reset for the new-password field.
                binding.edtNewPassword.requestFocus()
                binding.edtNewPasswordLayout.error = null
                if (binding.edtNewPasswordLayout.childCount == 2)
                    binding.edtNewPasswordLayout.getChildAt(1)
                        .visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.edtConfirmPasswordLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // This repeats the same reset for the confirm field.
                binding.edtConfirmPassword.requestFocus()
                binding.edtConfirmPasswordLayout.error = null
                if (binding.edtConfirmPasswordLayout.childCount == 2)
                    binding.edtConfirmPasswordLayout.getChildAt(1)
                        .visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Only the first failing rule is reported, in this order: empty old, empty new, empty confirm,
     * old differs from saved, new differs from confirm, no connectivity. For example, typing old
     * "abc" when the saved password is "abd" stops at the fourth rule with an error on the old
     * field, and no request is sent. If oldSavedPassword is null, the null-safe equals fails for
     * any non-empty old password.
     */
    private fun changePassword() {
        oldPassword = binding.edtOldPassword.text.toString()
        newPassword = binding.edtNewPassword.text.toString()
        newConfirmPassword = binding.edtConfirmPassword.text.toString()

        if (StringUtils.isEmpty(oldPassword)) {
            binding.edtOldPasswordLayout.error = "Enter old password"
            binding.edtOldPasswordLayout.editText?.requestFocus()
            if (binding.edtOldPasswordLayout.childCount == 2)
                binding.edtOldPasswordLayout.getChildAt(1).visibility = View.VISIBLE
        } else if (StringUtils.isEmpty(newPassword)) {
            binding.edtNewPasswordLayout.error = "Enter new password"
            binding.edtNewPasswordLayout.editText?.requestFocus()
            if (binding.edtNewPasswordLayout.childCount == 2)
                binding.edtNewPasswordLayout.getChildAt(1).visibility = View.VISIBLE
        } else if (StringUtils.isEmpty(newConfirmPassword)) {
            binding.edtConfirmPasswordLayout.error = "Enter Confirm New Password"
            binding.edtConfirmPasswordLayout.editText?.requestFocus()
            if (binding.edtConfirmPasswordLayout.childCount == 2)
                binding.edtConfirmPasswordLayout.getChildAt(1).visibility = View.VISIBLE
        } else if (!oldPassword.equals(oldSavedPassword)) {
            binding.edtOldPasswordLayout.error = resources.getString(R.string.password_not_match_old)
            binding.edtOldPasswordLayout.editText?.requestFocus()
            if (binding.edtOldPasswordLayout.childCount == 2)
                binding.edtOldPasswordLayout.getChildAt(1).visibility = View.VISIBLE
        } else if (!newPassword.equals(newConfirmPassword)) {
            binding.edtConfirmPasswordLayout.error = resources.getString(R.string.password_not_match)
            binding.edtConfirmPasswordLayout.editText?.requestFocus()
            if (binding.edtConfirmPasswordLayout.childCount == 2)
                binding.edtConfirmPasswordLayout.getChildAt(1).visibility = View.VISIBLE
        } else if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Toast.makeText(this, "No internet access.", Toast.LENGTH_LONG).show()
        } else {
            // newPassword cannot be empty here, because an earlier branch rejected that case. It
            // also equals newConfirmPassword, because the previous branch rejected any mismatch.
            callWebServiceToChangePassword(mDaewooNo, oldSavedPassword, newPassword!!, mUserType)
        }
    }

    private fun callWebServiceToChangePassword(
        daewoo_Number: String?, oldSavePassword: String?,
        new_password: String, userType: String
    ) {
        pDialog!!.show()
        val sr: StringRequest = object : StringRequest(
            Method.POST,
            WebServices.CHANGE_PASSWORD(this),
            Response.Listener { response ->
                try {
                    val obj = JSONObject(response)
                    // getBoolean throws if "Success" is missing or not a boolean. The catch below
                    // then only dismisses the dialog and shows no message.
                    val boolean = obj.getBoolean("Success")
                    if (boolean) {
                        // The confirm copy equals the password that was sent. Saving it to prefs
                        // means the next launch compares against the new password.
                        mDaewooUser?.password = newConfirmPassword
                        Utils.SAVE_USER_TO_SHAREDPREFS(this, mDaewooUser)
                        changePasswordConfirmDialog(this)
                        pDialog?.dismiss()
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(
                            this,
                            "" + resources.getString(R.string.slow_internet)
                        )
                        pDialog?.dismiss()

                    }
                    isResponse = true

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    isResponse = true
                    pDialog?.dismiss()
                }
            },
            Response.ErrorListener { error ->
                Log.e("Daewoo Express App", "exception in Login User Login_Activity: ")
                // A timeout and any other error show the same slow_internet message.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this,
                        "" + resources.getString(R.string.slow_internet)
                    )
                } else {
                    Utils.TOAST_ERROR_RESPONSE(
                        this,
                        "" + resources.getString(R.string.slow_internet)
                    )
                }
                pDialog!!.dismiss()
                isResponse = true
            }) {
            // Volley calls this to build the form body from the four values captured when the
            // request was created.
            override fun getParams(): Map<String, String> {
                return WebServices.ATTRIBUTE_CHANGE_PASSWORD(
                    daewoo_Number,
                    oldSavePassword,
                    new_password,
                    userType
                )
            }
        }
        // Allows 25000 ms per attempt, with Volley's default retry count and backoff multiplier.
        sr.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(sr)
    }

    /**
     * Pressing OK dismisses the dialog and finishes the activity, which returns to the previous
     * screen.
     */
    private fun changePasswordConfirmDialog(context: Context) {
        val mMaterialDialog = MaterialDialog(context)
        mMaterialDialog.setTitle(context.resources.getString(R.string.pass_change))
        mMaterialDialog.setMessage(context.resources.getString(R.string.password_set))
        mMaterialDialog.setPositiveButton(
            context.resources.getString(R.string.ok)
        ) {
            mMaterialDialog.dismiss()
            finish()
        }
        mMaterialDialog.show()
    }
}
