/*
 * Collects a phone number and email for an Easy Paisa payment in a bottom sheet, checks them, and
 * passes them to the host activity. onAttach makes the host the listener. onViewCreated fills in
 * the email of the user stored in shared preferences and wires the pay button. On each tap the
 * checks run in a fixed order, and the first one that fails writes its text to errorMessage and
 * shows llImg. Only when every check passes does the sheet close and call
 * onConfirmInputForEasyPaisaPayment.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EasyPaisaPaymentSheetBinding
import com.valreza.ticketing.interfaces.AskPaymentSheetClickListener
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowEasyPaisaPaymentSheet(): BottomSheetDialogFragment(), View.OnClickListener{
    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }

    /**
     * Set in onAttach to the hosting context and called once all input checks pass.
     */
    private var mListener: AskPaymentSheetClickListener? = null
    /**
     * Set in onCreateView; every use goes through ?. so calls on a null binding do nothing.
     */
    private var easyPaisaDialogBinding: EasyPaisaPaymentSheetBinding? = null
    private var user: User? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes attach fail with RuntimeException, so
        // the sheet can only be shown from such a host.
        if (context is AskPaymentSheetClickListener) {
            mListener = context
        } else  {
            throw java.lang.RuntimeException("$context must implement ItemClickListener")
        }
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        easyPaisaDialogBinding = EasyPaisaPaymentSheetBinding.inflate(
            layoutInflater
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow);
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, keeping the fields and the
        // pay button reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return easyPaisaDialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no email is stored, or the user is null, the email field is left for the user to
        // fill.
        user = Utils.GET_USER_FROM_SHARED_PREFS(context)
        if (!StringUtils.isEmpty(user?.get_User_Email())) {
            easyPaisaDialogBinding?.edtEmail?.setText(user?.get_User_Email())
        }
        // The error row starts hidden, and tapping the phone field hides it again.
        easyPaisaDialogBinding?.llImg?.setVisibility(View.GONE)
        easyPaisaDialogBinding?.edtAccountNumber?.setOnClickListener {
            easyPaisaDialogBinding?.llImg?.setVisibility(View.GONE)
            easyPaisaDialogBinding?.edtAccountNumber?.setFocusableInTouchMode(true)
        }

        easyPaisaDialogBinding?.btnPayNow?.setOnClickListener {

            val phoneNumber = easyPaisaDialogBinding?.edtAccountNumber?.text.toString()
            val email = easyPaisaDialogBinding?.edtEmail?.text.toString()


            if (StringUtils.isEmpty(phoneNumber)) {
                easyPaisaDialogBinding?.errorMessage?.setText("" + resources.getString(R.string.enter_phone))
                easyPaisaDialogBinding?.llImg?.setVisibility(View.VISIBLE)
            }
            else  if (phoneNumber.length != 11) {
                easyPaisaDialogBinding?.errorMessage?.setText(resources.getString(R.string.valid_phone) + ". Phone number must be in a format 034XXXXXXXX.")
                easyPaisaDialogBinding?.llImg?.setVisibility(View.VISIBLE)
            }

            else if (StringUtils.isEmpty(email)) {
                easyPaisaDialogBinding?.errorMessage?.setText("Enter email address.")
                easyPaisaDialogBinding?.llImg?.setVisibility(View.VISIBLE)
            }
            else  if (!Utils.IS_EMAIL_VALID(email)) {
                easyPaisaDialogBinding?.errorMessage?.setText("Enter valid email address.")
                easyPaisaDialogBinding?.llImg?.setVisibility(View.VISIBLE)
            }
            else  if (!Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                easyPaisaDialogBinding?.errorMessage?.setText("No internet connection.")
                easyPaisaDialogBinding?.llImg?.setVisibility(View.VISIBLE)
            }

            else {
                // The sheet closes before the listener is called, and the listener reference held
                // in mListener still receives the values.
                dismiss()
                mListener?.onConfirmInputForEasyPaisaPayment(phoneNumber, email)
            }

        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {

    }

}
