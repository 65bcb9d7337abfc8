/*
 * Shows a bottom sheet that collects a mobile number and a top-up amount, checks them, and passes
 * them to the hosting context. The host must implement TopUpSheetClickListener, which onAttach
 * enforces. onViewCreated wires the confirm button to a chain of checks that shows the first
 * failing message in the error row. Only when every check passes does the sheet dismiss itself and
 * call the listener with the amount and the number.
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
import com.valreza.ticketing.databinding.JazzCashTopupSheetBinding
import com.valreza.ticketing.interfaces.TopUpSheetClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowJazzCashTopUpSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach from the host context, and the only path by which validated input leaves the
     * sheet.
     */
    private var mListener: TopUpSheetClickListener? = null

    /**
     * Nullable because it is assigned in onCreateView, after the fragment exists; every access
     * below goes through it.
     */
    private var dialogBinding: JazzCashTopupSheetBinding? = null

    /**
     * The cast is checked first, so a host that lacks the interface fails at attach time with a
     * RuntimeException rather than later on confirm.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (context is TopUpSheetClickListener) {
            context as TopUpSheetClickListener?
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = JazzCashTopupSheetBinding.inflate(layoutInflater)
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the two input fields
        // stay visible above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialogBinding?.root
    }

    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error row starts hidden and is shown only by a failed check in the confirm handler.
        dialogBinding?.llImg?.visibility = View.GONE
        // A tap on the number field hides any shown error and makes the field focusable again,
        // undoing the focus lock that confirm sets.
        dialogBinding?.etInput?.setOnClickListener {
            dialogBinding?.llImg?.visibility = View.GONE
            dialogBinding?.etInput?.isFocusableInTouchMode = true
        }
        dialogBinding?.btnApplyFilter?.setOnClickListener {
            val mobileNumber = dialogBinding?.etInput!!.text.toString()
            val enterAmount = dialogBinding?.edtAmount!!.text.toString()

            // Confirm removes focus from the number field, and the click handler above restores
            // it.
            dialogBinding?.etInput!!.isFocusable = false
            // The checks run in order and only the first failure is shown. For example, "0300123"
            // has 7 characters, which is under 11, so the valid_phone message appears and the
            // amount is never examined.
            if (StringUtils.isEmpty(mobileNumber)) {
                dialogBinding?.errorMobicash?.text = "" + getString(R.string.enter_phone)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (mobileNumber.length < 11) {
                dialogBinding?.errorMobicash?.text = "" + getString(R.string.valid_phone)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (StringUtils.isEmpty(enterAmount)) {
                dialogBinding?.errorMobicash?.text = "Amount cannot be empty "
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (!Utils.isStringInteger(enterAmount)) {
                dialogBinding?.errorMobicash?.text = "Invalid Amount"
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (enterAmount.toInt() < 100) {
                dialogBinding?.errorMobicash?.text = "" + getString(R.string.msg_top_up)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (!Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                dialogBinding?.errorMobicash?.text = "" + getString(R.string.no_internet_connection)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else {
                // The sheet is dismissed before the listener is called, so the host receives the
                // amount first and the mobile number second.
                dismiss()
                mListener?.onConfirmInputForJazzCashPayment(enterAmount, mobileNumber)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {

    }
}
