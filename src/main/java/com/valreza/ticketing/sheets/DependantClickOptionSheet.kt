/*
 * Bottom sheet that reports the tapped option to the activity it is attached to, then closes.
 * onAttach captures that activity as mListener and throws otherwise. Each button passes its index
 * to onItemClick and then dismisses. Every dismissal ends in onBottomSheetDismiss, so a button tap
 * yields onItemClick followed by onBottomSheetDismiss.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.valreza.ticketing.databinding.ShowDependantClickOptionsSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the options for one dependant: position 0 is edit, 1 is delete. The host
 * activity must implement ItemClickListener.
 */
class DependantClickOptionSheet : BottomSheetDialogFragment() {

    lateinit var binding: ShowDependantClickOptionsSheetBinding
    private var mListener: ItemClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
            mListener = context
        } else {
            // Failing at attach time makes a host without the interface fail as soon as the sheet
            // is added, rather than silently ignoring taps.
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShowDependantClickOptionsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnEditNow.setOnClickListener {
            mListener?.onItemClick(0)
            dismiss()
        }
        binding.btnDeleteNow.setOnClickListener {
            mListener?.onItemClick(1)
            dismiss()
        }
    }

    /**
     * Runs for button taps, since they call dismiss(), and for any other way the sheet is closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onBottomSheetDismiss()
    }

    interface ItemClickListener {
        fun onItemClick(itemPosition: Int)
        fun onBottomSheetDismiss()
    }
}
