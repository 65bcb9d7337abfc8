/*
 * Lets the user pick a top-up payment method from a bottom sheet. The host Context must implement
 * ItemClickListener or attaching fails. The first payment button reports position 0 and the second
 * position 1, and each then dismisses the sheet. Because every dismissal calls
 * onBottomSheetDismiss, a choice reaches the host as onItemClick followed by onBottomSheetDismiss.
 * Cancel or closing the sheet by other means gives only the dismiss call.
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
import com.valreza.ticketing.databinding.ShowTopUpPaymentSheetOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowTopUpMethodsSheet : BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var binding: ShowTopUpPaymentSheetOptionsBinding
    private var mListener: ItemClickListener? = null

    /**
     * Throws if the host lacks ItemClickListener, so mListener is set whenever the sheet is shown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement ItemClickListener")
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
        binding = ShowTopUpPaymentSheetOptionsBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Reports position 0 before dismissing so the host learns the choice before the dismiss
        // callback.
        binding.btnJazzCash.setOnClickListener {
            mListener?.onItemClick(0)
            dismiss()
        }

        binding.btnEasyPaisa.setOnClickListener {
            mListener?.onItemClick(1)
            dismiss()
        }
    }

    override fun onClick(view: View) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called for every way the sheet closes, with or without a choice.
        mListener?.onBottomSheetDismiss()
    }

    interface ItemClickListener {
        fun onBottomSheetDismiss()
        fun onItemClick(itemPosition: Int)
    }

    companion object {
        const val TAG = "ShowTopUpMethodsSheet"
    }
}
