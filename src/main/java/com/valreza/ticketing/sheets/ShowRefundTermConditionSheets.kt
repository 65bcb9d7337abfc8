/*
 * Shows a bottom sheet of refund terms whose two buttons both just close it. It needs no listener
 * and sends nothing back to the caller. The layout binding is created in onCreateView, and the
 * buttons are wired in onViewCreated.
 */
package com.valreza.ticketing.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valreza.ticketing.databinding.ShowRefundTermConditionOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowRefundTermConditionSheets : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * This is lateinit and assigned in onCreateView, so it must not be read before the view
     * exists.
     */
    lateinit var binding: ShowRefundTermConditionOptionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = ShowRefundTermConditionOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val TAG = "ShowTermConditionSheets"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dismiss and close-now buttons behave the same: each one only dismisses the sheet.
        binding.btnDismissDialog.setOnClickListener {
            dismiss()
        }
        binding.btnCloseNow.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {

    }


}
