/*
 * Shows a bottom sheet that collects an EasyPaisa account number, email and top-up amount, then
 * hands them to the host. The host must implement TopUpSheetClickListener, which onAttach checks.
 * onCreateView inflates the binding, and onViewCreated wires the field and button handlers. Pay
 * Now runs the checks in a fixed order and puts the first failure's text in errorMessage with
 * llImg shown. When every check passes, it dismisses the sheet and passes the three raw strings to
 * the listener.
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
import com.valreza.ticketing.databinding.EasyPaisaTopupSheetBinding
import com.valreza.ticketing.interfaces.TopUpSheetClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowEasyPaisaTopUpSheet : BottomSheetDialogFragment(),
    View.OnClickListener {
    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }

    /**
     * Set in onCreateView; every access goes through safe calls, so a null binding turns each step
     * into a no-op.
     */
    private var easyPaisaDialogBinding: EasyPaisaTopupSheetBinding? = null
    private var mListener: TopUpSheetClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that does not implement the listener throws, so the sheet cannot run
        // without a receiver for its result.
        if (context is TopUpSheetClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }


    override fun onStart() {
        super.onStart()
        // Mask of 0 leaves the window's current flags unchanged
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        easyPaisaDialogBinding = EasyPaisaTopupSheetBinding.inflate(layoutInflater)
        // Both window calls are skipped if the dialog is null at this point.
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return easyPaisaDialogBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error row starts hidden and is shown only by a failed Pay Now check.
        easyPaisaDialogBinding?.llImg?.visibility = View.GONE

        // Tapping the account field clears a visible error and lets it take focus from touch.
        easyPaisaDialogBinding?.edtAccountNumber?.setOnClickListener {
            easyPaisaDialogBinding?.llImg?.visibility = View.GONE
            easyPaisaDialogBinding?.edtAccountNumber?.isFocusableInTouchMode = true
        }

        easyPaisaDialogBinding?.btnPayNow?.setOnClickListener {
            val accountNumber = easyPaisaDialogBinding?.edtAccountNumber?.text.toString()
            val email = easyPaisaDialogBinding?.edtEmail?.text.toString()
            val amount = easyPaisaDialogBinding?.edtAmount?.text.toString()

            // Only the first failing check sets the message; for example, a 10-digit account with
            // an empty email shows only the length error.
            if (StringUtils.isEmpty(accountNumber)) {
                easyPaisaDialogBinding?.errorMessage?.text =
                    "" + resources.getString(R.string.enter_phone)
                easyPaisaDialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (accountNumber.length != 11) {
                easyPaisaDialogBinding?.errorMessage?.text =
                    resources.getString(R.string.valid_phone) + ". A/C No. must be in a format 034XXXXXXXX."
                easyPaisaDialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (StringUtils.isEmpty(email)) {
                easyPaisaDialogBinding?.errorMessage?.text = "Enter email address."
                easyPaisaDialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (!Utils.IS_EMAIL_VALID(email)) {
                easyPaisaDialogBinding?.errorMessage?.text = "Enter valid email address."
                easyPaisaDialogBinding?.llImg?.visibility = View.VISIBLE
            }else if (StringUtils.isEmpty(amount)) {
                easyPaisaDialogBinding?.errorMessage?.text = "Amount cannot be empty."
                easyPaisaDialogBinding?.llImg?.visibility = View.VISIBLE
            }  else if (amount.toInt() < 100) {
                easyPaisaDialogBinding?.errorMessage?.text = getString(R.string.msg_top_up)
                easyPaisaDialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (!Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                easyPaisaDialogBinding?.errorMessage?.text = "No internet connection."
                easyPaisaDialogBinding?.llImg?.visibility = View.VISIBLE
            } else {
                // The sheet closes before the listener runs; arguments go in the order amount,
                // account number, email.
                dismiss()
                if (mListener != null) mListener!!.onConfirmInputForEasyPaisaPayment(
                    amount,
                    accountNumber,
                    email
                )
            }

        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {
    }
}
