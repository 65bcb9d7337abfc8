/*
 * Shows a bottom sheet of payment methods and reports the chosen one to the host as an index. The
 * host must implement ItemClickListener. Each method button first calls onItemClick and then
 * dismisses the sheet. onDismiss always calls onBottomSheetDismiss, so any dismissal reaches the
 * host. The JazzCash discount message and its info icon appear only when both constructor flags
 * are true.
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
import com.valreza.ticketing.databinding.ShowPaymentSheetOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * These constructor values are read only in onViewCreated, where they decide whether jazzMessage
 * is shown.
 */
class ShowPaymentSheet(
    private var isJazzDiscountAvailable: Boolean = false,
    private var jCashPayment: Boolean = false,
    private var jazzMessage: String = "",
) :
    BottomSheetDialogFragment(), View.OnClickListener {

    private var mListener: ItemClickListener? = null
    /**
     * The index passed to onItemClick is 0 for JazzCash, 1 for EasyPaisa and 2 for debit card.
     */
    public interface ItemClickListener {
        public fun onItemClick(itemPosition: Int)
        fun onBottomSheetDismiss()
    }

    private lateinit var binding: ShowPaymentSheetOptionsBinding

    /**
     * A host that does not implement ItemClickListener fails here with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (context is ItemClickListener) {
            context as ItemClickListener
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
    ): View {
        binding = ShowPaymentSheetOptionsBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        return binding.root
    }

    companion object {
        const val TAG = "ShowPaymentSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags must be true. If either is false, the message and the icon are hidden
        // together.
        if (isJazzDiscountAvailable && jCashPayment) {
            binding.txtJazzMessage.text = jazzMessage
            binding.txtJazzMessage.visibility = View.VISIBLE
            binding.infoImage.visibility = View.VISIBLE
        } else {
            binding.txtJazzMessage.visibility = View.GONE
            binding.infoImage.visibility = View.GONE
        }
        // Cancel only dismisses, so the host receives onBottomSheetDismiss without any
        // onItemClick.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnJazzCash.setOnClickListener {
            mListener?.onItemClick(0)
            dismiss()
        }
        // Opens ShowTermConditionSheets on top of this sheet and leaves this sheet open.
        binding.infoImage.setOnClickListener {
            val sheet1 = ShowTermConditionSheets()
            sheet1.show(activity?.supportFragmentManager!!, "ShowTermConditionSheets")
        }
        binding.btnEasyPaisa.setOnClickListener {
            mListener?.onItemClick(1)
            dismiss()
        }
        binding.btnDebitCard.setOnClickListener {
            mListener?.onItemClick(2)
            dismiss()
        }
    }

    /**
     * This runs after every dismissal. After a method button, the host therefore receives
     * onItemClick and then onBottomSheetDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onBottomSheetDismiss()
    }

    override fun onClick(view: View) {

    }


}
