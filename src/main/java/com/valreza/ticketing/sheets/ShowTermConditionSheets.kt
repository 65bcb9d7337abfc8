/*
 * Shows a terms and conditions bottom sheet whose only action is a button that closes it. It takes
 * no arguments, and it has no listener, so the host gets no callback when it closes.
 */
package com.valreza.ticketing.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valreza.ticketing.databinding.ShowTermConditionOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowTermConditionSheets : BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var binding: ShowTermConditionOptionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShowTermConditionOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing goes through dismiss, which also runs onDismiss.
        binding.btnDismissDialog.setOnClickListener {
            dismiss()
        }
    }

    override fun onClick(view: View) {

    }

    /**
     * Only the base dismissal runs here; nothing is reported to the host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "ShowTermConditionSheets"
    }
}
