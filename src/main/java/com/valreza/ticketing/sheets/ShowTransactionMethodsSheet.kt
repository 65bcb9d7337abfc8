/*
 * Shows a bottom sheet where the buyer picks how to pay: cash discount, cashback in wallet, wallet
 * points or the corona option. newInstance packs every amount and flag into the arguments Bundle,
 * onCreate copies them into fields, onCreateView inflates the binding, and onViewCreated fills the
 * price rows and wires the click handlers. Each handler writes the shared paysThroughGateway and
 * transactionType fields, checks its own box and clears the others. The confirm button dismisses
 * the sheet and passes those two fields to the host, which onAttach requires to implement
 * TransactionTypeClickListener.
 */
package com.valreza.ticketing.sheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.ShowTransactionMethodsSheetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.drakeet.materialdialog.MaterialDialog

class ShowTransactionMethodsSheet : BottomSheetDialogFragment() {

    /**
     * Price of one add-on box. It is multiplied by counterAddOn to give the add-on total shown in
     * the meal rows, e.g. 50 * 2 = 100.
     */
    private var priceBox: Int = 0
    /**
     * True after the cash discount, cashback or corona choice, false after the wallet choice. It
     * starts false and is first set in onViewCreated, only when the general discount applies.
     */
    private var paysThroughGateway: Boolean = false
    private var walletChosen: Boolean = false
    /**
     * Number of add-on boxes. It comes from the arguments with Bundle.getInt, so a missing key
     * gives 0 and a box total of 0.
     */
    private var counterAddOn: Int = 0

    /**
     * Set in onAttach. The confirm button calls it right after dismiss().
     */
    private var mListener: TransactionTypeClickListener? = null

    /**
     * These two flags decide whether the cash discount and cashback controls select their option
     * or only show an alert.
     */
    private var isGeneralDiscountApplicable : Boolean = false
    private var isCashbackApplicable : Boolean = false
    private var optionTitle: String? = null
    /**
     * Parsed from walletPoints in onViewCreated and compared with actualPayableAmount to enable or
     * disable the wallet row.
     */
    private var points: Int = 0
    /**
     * Public, and read by both wallet handlers. When false they show walletPurchaseMessage instead
     * of selecting the wallet.
     */
    var isWalletPurchaseAllowed: Boolean = false

    /**
     * Filled from the arguments in onCreate. A null value passed to newInstance becomes the text
     * "null" there, because of toString().
     */
    var pdmNumber: String = ""
    var bookingNo: String = ""
    var cellNumber: String = ""
    /**
     * Amounts are kept as strings and shown as "Rs. " plus the value. actualPayableAmount is also
     * parsed with toInt() for the box and wallet checks, which only succeed when it is a plain
     * integer string such as "500".
     */
    private var actualPayableAmount: String = ""
    private var generalDiscountedAmount: String = ""
    private var cashbackDiscountedAmount: String = ""
    private var amountAfterGeneralDiscount: String = ""
    private var coronaDiscountedAmount: String = ""
    private var addOnQty: String = ""
    private var actualPayableCashBackAmount: String = ""
    private var walletPoints: String = ""
    private var walletPurchaseMessage: String = ""
    private var generalDiscountPercentage: String = ""
    private var cashbackDiscountPercentage: String = ""

    var d: Dialog? = null
    var mContext: Context? = null
    /**
     * Starts at 1, so confirming without tapping any option sends 1.
     */
    private var transactionType : Int = 1


    /**
     * Assigned in onCreateView. onViewCreated runs after it and relies on it being set.
     */
    lateinit var binding: ShowTransactionMethodsSheetLayoutBinding


    companion object {

        /**
         * Bundle keys. Each key is written in newInstance and read back in onCreate under the same
         * constant, so both sides stay in step.
         */
        private const val ARG_PDM_NUMBER = "pdmNumber"
        private const val ARG_BOOKING_NO = "bookingNo"
        private const val ARG_CELL_NUMBER = "cellNumber"
        private const val ARG_IS_WALLET_PURCHASE_ALLOWED = "isWalletPurchaseAllowed"
        private const val ARG_ACTUAL_PAYABLE_AMOUNT = "actualPayableAmount"
        private const val ARG_GENERAL_DISCOUNTED_AMOUNT = "generalDiscountedAmount"
        private const val ARG_CASHBACK_DISCOUNTED_AMOUNT = "cashbackDiscountedAmount"
        private const val ARG_AMOUNT_AFTER_GENERAL_DISCOUNT = "amountAfterGeneralDiscount"
        private const val ARG_PRICE_BOX = "priceBox"
        private const val ARG_COUNTER_ADD_ON = "counterAddOn"
        private const val ARG_CORONA_DISCOUNTED_AMOUNT = "coronaDiscountedAmount"
        private const val ARG_ADD_ON_QTY = "addOnQty"
        private const val ARG_ACTUAL_PAYABLE_CASHBACK_AMOUNT = "actualPayableCashBackAmount"
        private const val ARG_IS_GENERAL_DISCOUNT_APPLICABLE = "isGeneralDiscountApplicable"
        private const val ARG_IS_CASHBACK_APPLICABLE = "isCashbackApplicable"
        private const val ARG_WALLET_POINTS = "walletPoints"
        private const val ARG_WALLET_PURCHASE_MESSAGE = "walletPurchaseMessage"
        private const val ARG_GENERAL_DISCOUNT_PERCENTAGE = "generalDiscountPercentage"
        private const val ARG_CASHBACK_DISCOUNT_PERCENTAGE = "cashbackDiscountPercentage"


        /**
         * Builds the fragment with all values in its arguments Bundle, which Android keeps when it
         * recreates the fragment. mContext is set directly on the instance and is not part of the
         * Bundle. The first three strings may be null.
         */
        fun newInstance(
            mContext: Context,
            pdmNumber: String?,
            bookingNo: String?,
            cellNumber: String?,
            isWalletPurchaseAllowed: Boolean,
            actualPayableAmount: String,
            generalDiscountedAmount: String,
            cashbackDiscountedAmount: String,
            amountAfterGeneralDiscount: String,
            priceBox: Int,
            counterAddOn: Int,
            coronaDiscountedAmount: String,
            addOnQty: String,
            actualPayableCashBackAmount: String,
            isGeneralDiscountApplicable: Boolean,
            isCashbackApplicable: Boolean,
            walletPoints: String,
            walletPurchaseMessage: String,
            generalDiscountPercentage: String,
            cashbackDiscountPercentage: String
        ): ShowTransactionMethodsSheet {
            val fragment = ShowTransactionMethodsSheet()
            val args = Bundle()
            args.putString(ARG_PDM_NUMBER, pdmNumber)
            args.putString(ARG_BOOKING_NO, bookingNo)
            args.putString(ARG_CELL_NUMBER, cellNumber)
            args.putBoolean(ARG_IS_WALLET_PURCHASE_ALLOWED, isWalletPurchaseAllowed)
            args.putString(ARG_ACTUAL_PAYABLE_AMOUNT, actualPayableAmount)
            args.putString(ARG_GENERAL_DISCOUNTED_AMOUNT, generalDiscountedAmount)
            args.putString(ARG_CASHBACK_DISCOUNTED_AMOUNT, cashbackDiscountedAmount)
            args.putString(ARG_AMOUNT_AFTER_GENERAL_DISCOUNT, amountAfterGeneralDiscount)
            args.putInt(ARG_PRICE_BOX, priceBox)
            args.putInt(ARG_COUNTER_ADD_ON, counterAddOn)
            args.putString(ARG_CORONA_DISCOUNTED_AMOUNT, coronaDiscountedAmount)
            args.putString(ARG_ADD_ON_QTY, addOnQty)
            args.putString(ARG_ACTUAL_PAYABLE_CASHBACK_AMOUNT, actualPayableCashBackAmount)
            args.putBoolean(ARG_IS_GENERAL_DISCOUNT_APPLICABLE, isGeneralDiscountApplicable)
            args.putBoolean(ARG_IS_CASHBACK_APPLICABLE, isCashbackApplicable)
            args.putString(ARG_WALLET_POINTS, walletPoints)
            args.putString(ARG_WALLET_PURCHASE_MESSAGE, walletPurchaseMessage)
            args.putString(ARG_GENERAL_DISCOUNT_PERCENTAGE, generalDiscountPercentage)
            args.putString(ARG_CASHBACK_DISCOUNT_PERCENTAGE, cashbackDiscountPercentage)
            fragment.arguments = args
            fragment.mContext = mContext
            return fragment
        }
    }

    /**
     * Copies the arguments into fields before any view exists. getString gives null for a missing
     * key, and toString() turns that into "null". getInt and getBoolean fall back to 0 and false.
     * When arguments is null, every field keeps its initializer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pdmNumber = it.getString(ARG_PDM_NUMBER).toString()
            bookingNo = it.getString(ARG_BOOKING_NO).toString()
            cellNumber = it.getString(ARG_CELL_NUMBER).toString()
            isWalletPurchaseAllowed = it.getBoolean(ARG_IS_WALLET_PURCHASE_ALLOWED)
            actualPayableAmount = it.getString(ARG_ACTUAL_PAYABLE_AMOUNT).toString()
            generalDiscountedAmount = it.getString(ARG_GENERAL_DISCOUNTED_AMOUNT).toString()
            cashbackDiscountedAmount = it.getString(ARG_CASHBACK_DISCOUNTED_AMOUNT).toString()
            amountAfterGeneralDiscount = it.getString(ARG_AMOUNT_AFTER_GENERAL_DISCOUNT).toString()
            priceBox = it.getInt(ARG_PRICE_BOX)
            counterAddOn = it.getInt(ARG_COUNTER_ADD_ON)
            coronaDiscountedAmount = it.getString(ARG_CORONA_DISCOUNTED_AMOUNT).toString()
            addOnQty = it.getString(ARG_ADD_ON_QTY).toString()
            actualPayableCashBackAmount = it.getString(ARG_ACTUAL_PAYABLE_CASHBACK_AMOUNT).toString()
            isGeneralDiscountApplicable = it.getBoolean(ARG_IS_GENERAL_DISCOUNT_APPLICABLE)
            isCashbackApplicable = it.getBoolean(ARG_IS_CASHBACK_APPLICABLE)
            walletPoints = it.getString(ARG_WALLET_POINTS).toString()
            walletPurchaseMessage = it.getString(ARG_WALLET_PURCHASE_MESSAGE).toString()
            generalDiscountPercentage = it.getString(ARG_GENERAL_DISCOUNT_PERCENTAGE).toString()
            cashbackDiscountPercentage = it.getString(ARG_CASHBACK_DISCOUNT_PERCENTAGE).toString()
        }

    }



    /**
     * Implemented by the host. onDifferentTransactionTypeClick receives the two selection fields
     * when the confirm button is pressed.
     */
    interface TransactionTypeClickListener {
        fun onDifferentTransactionTypeClick(
            paysThroughGateway: Boolean,
            transactionType: Int
        )

        fun onBottomSheetDismiss()
    }

    /**
     * Only a host context that implements TransactionTypeClickListener is accepted. Any other
     * context throws a RuntimeException while the fragment is being attached, so the sheet is
     * never shown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TransactionTypeClickListener) mListener = context else throw RuntimeException(context.toString() + " must implement ItemClickListener")
    }

    /**
     * Inflates the layout without attaching it to container, as a fragment's view must be, and
     * keeps the binding for onViewCreated.
     */
    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =  ShowTransactionMethodsSheetLayoutBinding.inflate(inflater, container, false)
        val root = binding.root

        // Gives the dialog window the drop shadow colour. If the dialog or its window is null,
        // this step is skipped.
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)

        return root
    }


    /**
     * Fills every price row from the fields set in onCreate, chooses the box or no-box totals,
     * then registers handlers for the checkboxes and their rows. The fields those handlers change
     * are only sent on confirm.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views start hidden here, and nothing in this class makes them visible again.
        binding.layout2.visibility = View.GONE
        binding.customView.visibility = View.GONE

        // These texts use the raw strings, so a missing argument shows as "Rs. null".
        binding.actual.text = "Rs. $actualPayableAmount"
        binding.actual2.text = "Rs. $actualPayableAmount"
        binding.coronaActualFare.text = "Rs. $actualPayableAmount"
        binding.discount.text = "Rs. $generalDiscountedAmount"
        binding.discount2.text = "Rs. $cashbackDiscountedAmount"
        binding.coronaDiscount.text = "Rs. 10%(N/A)"
        binding.Amount.text = "Rs. $amountAfterGeneralDiscount"
        binding.actual3.text = "Rs. $actualPayableAmount"


                //Setting Text for General Discount Percentage/Percent sign
        if (!generalDiscountPercentage.contains("%")){
            // A percent sign is added only when the value lacks one, so "10" and "10%" both show
            // "Cash Discount (10%)".
            binding.txtGenDiscPct.text = "Cash Discount ("+generalDiscountPercentage+"%)"
            binding.txtSubGenDiscPct.text = "Cash Discount ("+generalDiscountPercentage+"%)"

        }
        else{
            binding.txtGenDiscPct.text ="Cash Discount ("+generalDiscountPercentage+")"
            binding.txtSubGenDiscPct.text ="Cash Discount ("+generalDiscountPercentage+")"
        }
        // The cashback percentage is shown exactly as passed, with no percent sign added.
        binding.txtCBDiscPct.text = "Cash Back in Wallet ("+cashbackDiscountPercentage+")"
        binding.txtSubCBDiscPct.text = "Cash Back in Wallet ("+cashbackDiscountPercentage+")"



        // AppController.BoxAllowed picks between two sets of totals: with the add-on box included
        // and its rows shown, or without it and its rows hidden.
        if(AppController.BoxAllowed) {

            try {
                // Worked case: actualPayableAmount "500", priceBox 50 and counterAddOn 2 give 500
                // + 100 = 600. A value such as "500.0" makes toInt() throw, and then neither
                // Amount2 nor coronaPayableAmount is set here, because the second assignment comes
                // after the failing line.
                val paybleB = actualPayableAmount.toInt()+priceBox * counterAddOn
                    binding.Amount2.text = "Rs. $paybleB"
                    binding.coronaPayableAmount.text = "Rs. $coronaDiscountedAmount"

                } catch (ex: Exception) {
                    Log.e("onViewCreated", "onViewCreated: $ex" )
                }

                binding.l1.visibility = View.VISIBLE
                binding.l2.visibility = View.VISIBLE
                binding.l3.visibility = View.VISIBLE
                binding.coronaMealBoxLayout.visibility = View.VISIBLE

                // y is the box total, e.g. 50 * 2 = 100. The same value fills all four meal price
                // rows.
                val y = try {
                    (priceBox * counterAddOn)
                } catch (ex: Exception) {
                    ex.message
                    0
                }
                binding.mealboxprice.text = "Rs. $y"
                binding.mealboxprice2.text = "Rs. $y"
                binding.mealboxprice3.text = "Rs. $y"
                binding.coronaMealPrice.text = "Rs. $y"

                // addOnQty is shown as text only. It is not used in any total; the count used in
                // totals is counterAddOn.
                binding.mealQty.text = "Meal (Box $addOnQty)"
                binding.mealQty1.text = "Meal (Box $addOnQty)"
                binding.mealQty2.text = "Meal (Box $addOnQty)"
                binding.coronaMealQty.text ="Meal (Box $addOnQty)"

                try {
                    // The wallet total also includes the box, e.g. "500" + 100 = 600. It is
                    // computed apart from Amount2, so one can fail to parse while the other is
                    // still set.
                    val paybleB = actualPayableAmount.toInt()+y
                    binding.AmountWallet.text = "Rs. $paybleB"
                } catch (ex: Exception) {
                    Log.e("onViewCreated", "onViewCreated: $ex" )
                }
            } else {
                // Without the box, the gateway total shows actualPayableCashBackAmount and the
                // wallet total shows actualPayableAmount, both unparsed.
                binding.Amount2.text = "Rs. $actualPayableCashBackAmount"
                binding.coronaPayableAmount.text = "Rs. $coronaDiscountedAmount"
                binding.l1.visibility = View.GONE
                binding.l2.visibility = View.GONE
                binding.l3.visibility = View.GONE
                binding.coronaMealBoxLayout.visibility = View.GONE
                binding.AmountWallet.text = "Rs. $actualPayableAmount"
            }


            // Reads a string resource, which needs the fragment attached. That holds while
            // onViewCreated runs.
            optionTitle = resources.getString(R.string.wallet_s)


        // Preselects the cash discount when it applies. transactionType is already 1, so
        // confirming at once sends (true, 1). When it does not apply, nothing is preselected and
        // confirming at once sends (false, 1).
        if (isGeneralDiscountApplicable) {
            binding.chkbox2.isChecked = false
            binding.chkbox.isChecked = true
            binding.chkbox3.isChecked = false
            binding.btnConfirmSelection.text = "Proceed"
            paysThroughGateway = true
        }

            // The sheet is dismissed before the listener is called. paysThroughGateway goes as the first
            // argument and becomes false only after the wallet option is picked. transactionType
            // is 1 unless a card was chosen: 1 is cash discount, 2 is cashback and 3 is wallet.
            binding.btnConfirmSelection.setOnClickListener {
                dismiss()
                mListener?.onDifferentTransactionTypeClick(paysThroughGateway,transactionType)
            }


            // The handler acts only while the view reports isPressed, and otherwise does nothing.
            // When the cash discount does not apply, the box is disabled as well as unchecked, so
            // later taps on it no longer reach this handler.
            binding.chkbox.setOnClickListener { v: View ->
                if (v.isPressed) {
                    if (!isGeneralDiscountApplicable) {
                        binding.chkbox.isEnabled = false
                        binding.chkbox.isSelected = false
                        binding.chkbox.isChecked = false
                        binding.coronaCheckBox.isChecked = false
                        val materialDialog = MaterialDialog(requireContext())
                        materialDialog.setTitle(resources.getString(R.string.alert2))
                        materialDialog.setMessage("Cash discount is not applicable today.\nThank you")
                        materialDialog.setPositiveButton(resources.getString(R.string.ok)) { materialDialog.dismiss() }
                        materialDialog.show()
                    } else {
                        transactionType = 1
                        binding.btnConfirmSelection.text = "Proceed"
                        paysThroughGateway = true
                        binding.chkbox2.isChecked = false
                        binding.coronaCheckBox.isChecked =false
                        binding.chkbox.isChecked = true
                        binding.chkbox3.isChecked = false
                    }
                }
            }

            // Mirrors the cash discount handler for cashback. It selects type 2 when cashback
            // applies, and otherwise disables chkbox2 and explains that points were already earned
            // today.
            binding.chkbox2.setOnClickListener { v: View ->
                if (v.isPressed) {
                    if (!isCashbackApplicable) {
                        binding.chkbox2.isEnabled = false
                        binding.chkbox2.isSelected = false
                        binding.chkbox2.isChecked = false
                        binding.coronaCheckBox.isChecked = false
                        val materialDialog = MaterialDialog(requireContext())
                        materialDialog.setTitle(resources.getString(R.string.alert2))
                        materialDialog.setMessage("You have already earned points for today, you can earn more points tomorrow")
                        materialDialog.setPositiveButton(resources.getString(R.string.ok)) { materialDialog.dismiss() }
                        materialDialog.show()
                    } else {
                        transactionType = 2
                        binding.btnConfirmSelection.text = "Proceed"
                        paysThroughGateway = true
                        binding.chkbox2.isChecked =true
                        binding.chkbox.isChecked = false
                        binding.chkbox3.isChecked = false
                        binding.coronaCheckBox.isChecked = false
                    }
                }
            }

            // Wallet checkbox. It selects type 3 only when isWalletPurchaseAllowed is true. When
            // it is false, chkbox3 is disabled and the alert shows walletPurchaseMessage from the
            // arguments.
            binding.chkbox3.setOnClickListener { v: View ->
                if (v.isPressed) {

                    if (!isWalletPurchaseAllowed) {

                        binding.chkbox3.isEnabled = false
                        binding.chkbox3.isSelected = false
                        binding.coronaCheckBox.isChecked = false
                        binding.chkbox3.isChecked = false
                        val materialDialog = MaterialDialog(requireContext())
                        materialDialog.setTitle(resources.getString(R.string.alert2))
                        materialDialog.setMessage(walletPurchaseMessage)
                        materialDialog.setPositiveButton(resources.getString(R.string.ok)) { materialDialog.dismiss() }
                        materialDialog.show()

                    } else {
                        // Choosing the wallet clears paysThroughGateway, so the listener receives false for a
                        // wallet purchase. walletChosen is set here but is not read anywhere in this
                        // class.
                        walletChosen = true
                        paysThroughGateway = false
                        binding.chkbox2.isChecked = false
                        binding.chkbox.isChecked = false
                        binding.chkbox3.isChecked = true
                        binding.coronaCheckBox.isChecked = false
                        binding.btnConfirmSelection.text = "Purchase Now"
                        transactionType = 3
                    }
                }
            }

            // The corona option goes through the gateway with the default transactionType 1, so a
            // wallet or cashback choice made before it is not sent with it.
            binding.coronaCheckBox.setOnClickListener {
            paysThroughGateway = true
            transactionType = 1
            binding.chkbox2.isChecked = false
            binding.chkbox.isChecked = false
            binding.chkbox3.isChecked = false
            binding.coronaCheckBox.isChecked = true
            binding.btnConfirmSelection.text = "Proceed"
        }

            // Repeats the corona checkbox handler, so tapping the row or the box leaves the same
            // state.
            binding.coronaLayout.setOnClickListener {
            paysThroughGateway = true
            transactionType = 1
            binding.chkbox2.isChecked = false
            binding.chkbox.isChecked = false
            binding.chkbox3.isChecked = false
            binding.coronaCheckBox.isChecked = true
            binding.btnConfirmSelection.text = "Proceed"
        }

            // The row handlers below do not test isPressed, and their alerts use the literal
            // labels "Info" and "Ok" instead of string resources.
            binding.layout1.setOnClickListener {
            // paysThroughGateway is set before the applicability check, so it becomes true even when the cash
            // discount alert is shown.
            paysThroughGateway = true
            if (!isGeneralDiscountApplicable) {
                binding.chkbox.isEnabled = false
                binding.chkbox.isSelected = false
                binding.chkbox.isChecked = false
                binding.coronaCheckBox.isChecked = false
                val materialDialog = MaterialDialog(requireContext())
                materialDialog.setTitle("Info")
                materialDialog.setMessage("Cash discount is not applicable today.\nThank you")
                materialDialog.setPositiveButton("Ok") { materialDialog.dismiss() }
                materialDialog.show()
            } else {
                binding.btnConfirmSelection.text = "Proceed"
                paysThroughGateway = true
                binding.chkbox2.isChecked = false
                binding.coronaCheckBox.isChecked = false
                binding.chkbox.isChecked = true
                binding.chkbox3.isChecked = false
                transactionType = 1
            }
        }

            // Row version of the cashback checkbox handler, with the same two outcomes and the
            // same disabling of chkbox2.
            binding.layout2.setOnClickListener {
            if (!isCashbackApplicable) {
                binding.chkbox2.isEnabled = false
                binding.chkbox2.isSelected = false
                binding.chkbox2.isChecked = false
                binding.coronaCheckBox.isChecked = false
                val materialDialog = MaterialDialog(requireContext())
                materialDialog.setTitle("Info")
                materialDialog.setMessage("You have already earned points for today, you can earn more points tomorrow")
                materialDialog.setPositiveButton("Ok") { materialDialog.dismiss() }
                materialDialog.show()
            } else {
                binding.btnConfirmSelection.text = "Proceed"
                paysThroughGateway = true
                binding.chkbox2.isChecked =true
                binding.chkbox.isChecked = false
                binding.chkbox3.isChecked = false
                binding.coronaCheckBox.isChecked = false
                transactionType = 2
            }
        }

            // Enables the wallet controls only when walletPoints covers actualPayableAmount, e.g.
            // 300 < 500 shows the message in red and disables both. Android delivers no clicks to
            // a disabled view, so neither wallet handler runs in that case. If either string is
            // not an integer, the exception is logged and the enabled states stay as the layout
            // set them.
            try {
            points = walletPoints.toInt()
            if (points < actualPayableAmount.toInt()) {

                binding.text.text = walletPurchaseMessage
                binding.text.setTextColor(Color.RED)
                binding.layout3.isEnabled = false
                binding.chkbox3.isEnabled = false

            } else {
                binding.text.setTextColor(Color.BLACK)
                binding.layout3.isEnabled = true
                binding.chkbox3.isEnabled = true
            }
        } catch (ex: Exception) {
            Log.e("onViewCreated", "onViewCreated: $ex" )
        }

            // Row version of the wallet checkbox handler: it selects type 3 with
            // paysThroughGateway false when allowed, otherwise it disables chkbox3 and shows
            // walletPurchaseMessage.
            binding.layout3.setOnClickListener {
            if (!isWalletPurchaseAllowed) {
                binding.chkbox3.isEnabled = false
                binding.chkbox3.isSelected = false
                binding.coronaCheckBox.isChecked = false
                binding.chkbox3.isChecked = false
                val materialDialog = MaterialDialog(requireContext())
                materialDialog.setTitle("Info")
                materialDialog.setMessage(walletPurchaseMessage)
                materialDialog.setPositiveButton("Ok") { materialDialog.dismiss() }
                materialDialog.show()
            } else {
                walletChosen = true
                paysThroughGateway = false
                binding.chkbox2.isChecked = false
                binding.chkbox.isChecked = false
                binding.chkbox3.isChecked = true
                binding.coronaCheckBox.isChecked = false
                binding.btnConfirmSelection.text = "Purchase Now"
                transactionType = 3

            }
        }
    }
}
