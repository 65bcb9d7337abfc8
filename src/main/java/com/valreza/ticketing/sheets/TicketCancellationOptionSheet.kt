/*
 * A bottom sheet lets the user pick one of two refund routes and hands the choice back to the host
 * activity. onAttach binds the host as the listener, onCreateView inflates the layout, and
 * onViewCreated wires the clicks. Tapping a row sets refundOption and swaps the background, icon
 * tint and checkbox between the two rows so only one looks selected. Confirm forwards refundOption
 * with the ticket fields to the listener, and the terms link opens a separate sheet on the
 * activity's fragment manager.
 */
package com.valreza.ticketing.sheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.TicketCancellationMethodsSheetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Takes the ticket details through the constructor, so they live only in this instance and are
 * passed back unchanged to the host when the user confirms a refund option. A system-recreated
 * sheet has none of them and closes itself.
 */
class TicketCancellationOptionSheet(
    val mContext: Context? = null,
    val ticketCode: String? = null,
    val ticketDate: String? = null,
    val terminal: String? = null,
    val seat: String? = null,
    val ticketNo: String? = null
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "TicketCancellationOptionSheet"
    }

    lateinit var binding: TicketCancellationMethodsSheetLayoutBinding
    var d: Dialog? = null
    private var mListener: ItemClickListener? = null
    /**
     * Starts at 1, so confirming without tapping either row reports 1. The wallet row sets 1 and
     * the bank row sets 2.
     */
    private var refundOption = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system restored this sheet, and its constructor fields are
        // then back at their null defaults. The state-loss variant lets the dismissal go through
        // even if the host has already saved its state.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement the callback, or attaching fails at once rather than later when
        // Confirm is tapped.
        if (context is ItemClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TicketCancellationMethodsSheetLayoutBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        return binding.root

    }


    /**
     * itemPosition receives refundOption, so it is 1 or 2 and not a position in a list.
     */
    interface ItemClickListener {
        fun refundOptionForTicketCancellationSelected(
            itemPosition: Int,
            ticketCode: String?,
            ticketDate: String?,
            terminal: String?,
            seat: String?,
            ticketNo: String?
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.walletRefundOption.setOnClickListener {
            refundOption = 1
            binding.walletRefundOption.setBackgroundResource(R.drawable.cancellation_method_selected_bg)
            // The colour lookups unwrap mContext, so the sheet needs a non-null context from its
            // constructor before either row is tapped.
            binding.walletImg.setColorFilter(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
            binding.walletRefundCheckbox.isChecked = true
            binding.bankRefundOption.setBackgroundResource(R.drawable.cancellation_method_un_selected_bg)
            binding.bankImg.setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey))
            binding.bankRefundCheckbox.isChecked = false
        }

        binding.bankRefundOption.setOnClickListener {
            refundOption = 2
            binding.bankRefundOption.setBackgroundResource(R.drawable.cancellation_method_selected_bg)
            binding.bankImg.setColorFilter(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
            binding.bankRefundCheckbox.isChecked = true
            binding.walletRefundOption.setBackgroundResource(R.drawable.cancellation_method_un_selected_bg)
            binding.walletImg.setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey))
            binding.walletRefundCheckbox.isChecked = false
        }

        binding.txtRefundTerms.setOnClickListener {
            val showTermConditionSheets = ShowRefundTermConditionSheets()
            // This cast means mContext has to be an AppCompatActivity for the terms link to work.
            showTermConditionSheets.show(
                (mContext as AppCompatActivity).supportFragmentManager,
                "ShowTermConditionSheets"
            )
        }
        binding.btnConfirmSelection.setOnClickListener {
            // The callback only fires while the fragment is attached. Nothing here dismisses the
            // sheet, so closing it is left to the host.
            if (isAdded) {
                mListener?.refundOptionForTicketCancellationSelected(
                    refundOption,
                    ticketCode,
                    ticketDate,
                    terminal,
                    seat,
                    ticketNo
                )
            }

        }

    }

}
