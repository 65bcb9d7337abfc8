/*
 * A bottom sheet that collects a mobile wallet number for payment and, when a discount applies,
 * shows a price breakdown first. A caller builds it with newInstance, which packs the amounts into
 * the arguments bundle. onViewCreated copies them into fields and then runs setupUI, which fills
 * the views and wires the submit button. A number that passes every check closes the sheet and is
 * handed to the host through AskPaymentSheetClickListener, so the host context must implement that
 * interface.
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
import com.valreza.ticketing.databinding.JazzCashPaymentSheetBinding
import com.valreza.ticketing.interfaces.AskPaymentSheetClickListener
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowJazzCashPaymentSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Unit price of one meal box. Multiplied by addOnCounter to give the meal total shown in the
     * breakdown.
     */
    private var priceBox = 0
    private var addOnCounter = 0
    private var jDiscountApplicable = false
    /**
     * The amount fields stay null until onViewCreated reads them from the arguments. Before then
     * they would show as "null" in the text templates.
     */
    private var jActualAmount: String? = null
    private var jDiscountAmount: String? = null
    private var discountPercentage: String? = null
    private var jDiscountPercentage: String? = null
    private var jAmountAfterDiscount: String? = null
    private var addOnQty: String? = null

    private var user: User? = null

    private var dialogBinding: JazzCashPaymentSheetBinding? = null

    private var mListener: AskPaymentSheetClickListener? = null

    /**
     * Fails fast with a RuntimeException when the host context does not implement the listener.
     * This means the callback in setupUI can reach the host once the sheet is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is AskPaymentSheetClickListener) {
            throw RuntimeException(context.toString() + " must implement AskPaymentSheetClickListener")
        }

        mListener = context
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )
    }


    // region Lifecycle Callback Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding lives in a nullable field, so every later view access goes through safe
        // calls and is skipped if the binding is null.
        dialogBinding = JazzCashPaymentSheetBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)

        // Moving the Dialog up when the keyboard pops up and move it back down when the keyboard is down
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        return dialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read before setupUI because setupUI formats these fields into view
        // text. With no arguments bundle, the fields keep their defaults: 0, false and null.
        arguments?.let {
            priceBox = it.getInt(ARG_PRICE_BOX)
            addOnCounter = it.getInt(ARG_ADD_ON_COUNTER)
            jDiscountApplicable = it.getBoolean(ARG_J_DISCOUNT_APPLICABLE)
            jActualAmount = it.getString(ARG_J_ACTUAL_AMOUNT)
            jDiscountAmount = it.getString(ARG_J_DISCOUNT_AMOUNT)
            discountPercentage = it.getString(ARG_DISCOUNT_PERCENTAGE)
            jDiscountPercentage = it.getString(ARG_J_DISCOUNT_PERCENTAGE)
            jAmountAfterDiscount = it.getString(ARG_J_AMOUNT_AFTER_DISCOUNT)
            addOnQty = it.getString(ARG_ADD_ON_QTY)
        }

        setupUI();
    }

    // endregion

    private fun setupUI() {
        // Loads the stored user only to prefill the ID field below.
        user = Utils.GET_USER_FROM_SHARED_PREFS(context)

        var totalMealAmount = 0;
        try {
            // For example, priceBox 250 and addOnCounter 2 give 500, shown as "Rs. 500".
            totalMealAmount = priceBox * addOnCounter
        } catch (ex: Exception) {
        }

        // The breakdown is shown only when the discount flag is set. Otherwise the whole discount
        // layout is removed with GONE, so it takes no space.
        if (jDiscountApplicable) {
            dialogBinding?.jazzDiscountLayout?.visibility = View.VISIBLE
            dialogBinding?.txtJActualAmount?.text = "Rs. $jActualAmount"
            dialogBinding?.txtJDiscountAmount?.text = "Rs. $jDiscountAmount"
            // Joins the two percentage strings exactly as passed in, so any percent sign must
            // already be part of those strings.
            dialogBinding?.txtJDiscountPer?.text =
                "Discount (Daewoo " + discountPercentage + " + Jazz " + jDiscountPercentage + ")"

            dialogBinding?.txtJTotalPayable?.text = "Rs. $jAmountAfterDiscount"
            dialogBinding?.txtMealPrice?.text = "Rs. $totalMealAmount"
            dialogBinding?.txtMealQty?.text = "Meal Box (" + addOnQty + ")"
        } else {
            dialogBinding?.jazzDiscountLayout?.visibility = View.GONE
        }

        // Prefills the ID field only when the stored value is non-empty and passes the number
        // check in Utils. Otherwise the field keeps whatever it held.
        if (!StringUtils.isEmpty(user?.get_Cnic())
            && Utils.isStringContainsNumber(user?.get_Cnic() ?: "")
        ) {
            dialogBinding?.etCnic?.setText(user?.get_Cnic() ?: "")
        }

        dialogBinding?.llImg?.visibility = View.GONE
        // The submit handler makes the input non-focusable. Tapping the field again clears the
        // error row and restores focus in touch mode so the user can edit.
        dialogBinding?.etInput?.setOnClickListener {
            // User clicked on it, hide the error and make the field editable again
            dialogBinding?.llImg?.visibility = View.GONE
            dialogBinding?.etInput?.isFocusableInTouchMode = true

        }

        // The checks run in order, and the first failure shows its message in the error row: empty
        // input, then fewer than 11 characters, then no connection. For example, "0300123" fails
        // the length check and never reaches the connection test.
        dialogBinding?.btnApplyFilter?.setOnClickListener {
            val aMobicash: String = dialogBinding?.etInput?.getText().toString()

            dialogBinding?.etInput?.isFocusable = false

            if (StringUtils.isEmpty(aMobicash)) {
                dialogBinding?.errorMobicash?.text = getString(R.string.enter_phone)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (aMobicash.length < 11) {
                dialogBinding?.errorMobicash?.text = getString(R.string.valid_phone)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (!(Utils.DETECT_INTERNET_CONNECTION(requireContext()))) {
                dialogBinding?.errorMobicash?.text = getString(R.string.no_internet_connection)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else {
                // The sheet dismisses itself before passing the number to the host, so the host
                // receives it after the close has been requested.
                dismiss()
                mListener?.onConfirmInputForJazzCashPayment(aMobicash)
            }

        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {
    }

    companion object {

        const val TAG = "ShowJazzCashPaymentSheet"

        // region Arguments
        private const val ARG_PRICE_BOX = "priceBox"
        private const val ARG_ADD_ON_COUNTER = "addOnCounter"
        private const val ARG_J_DISCOUNT_APPLICABLE = "jDiscountApplicable"
        private const val ARG_J_ACTUAL_AMOUNT = "jActualAmount"
        private const val ARG_J_DISCOUNT_AMOUNT = "jDiscountAmount"
        private const val ARG_DISCOUNT_PERCENTAGE = "discountPercentage"
        private const val ARG_J_DISCOUNT_PERCENTAGE = "jDiscountPercentage"
        private const val ARG_J_AMOUNT_AFTER_DISCOUNT = "jAmountAfterDiscount"
        private const val ARG_ADD_ON_QTY = "addOnQty"
        private const val ARG_USER = "user"


        /**
         * Each value is stored under its matching key so it survives fragment re-creation. The
         * keys must stay identical to the ones read in onViewCreated.
         */
        fun newInstance(
            priceBox: Int,
            addOnCounter: Int,
            jDiscountApplicable: Boolean,
            jActualAmount: String,
            jDiscountAmount: String,
            discountPercentage: String,
            jDiscountPercentage: String,
            jAmountAfterDiscount: String,
            addOnQty: String,
            user: User?
        ): ShowJazzCashPaymentSheet {
            val fragment = ShowJazzCashPaymentSheet()
            val args = Bundle()


            args.putInt(ARG_PRICE_BOX, priceBox)
            args.putInt(ARG_ADD_ON_COUNTER, addOnCounter)
            args.putBoolean(ARG_J_DISCOUNT_APPLICABLE, jDiscountApplicable)
            args.putString(ARG_J_ACTUAL_AMOUNT, jActualAmount)
            args.putString(ARG_J_DISCOUNT_AMOUNT, jDiscountAmount)
            args.putString(ARG_DISCOUNT_PERCENTAGE, discountPercentage)
            args.putString(ARG_J_DISCOUNT_PERCENTAGE, jDiscountPercentage)
            args.putString(ARG_J_AMOUNT_AFTER_DISCOUNT, jAmountAfterDiscount)
            args.putString(ARG_ADD_ON_QTY, addOnQty)
            fragment.arguments = args

            return fragment
        }
    }
}
