/*
 * Collects a booking number, an 11-character phone number and a departure date in a bottom sheet,
 * then hands them to the hosting activity through FetchBookingInfoClickListener. The host must
 * implement that listener before the sheet attaches. initUI wires text watchers that recolour the
 * add button and clear field errors as the user types. The nested ShowDateDialog writes the picked
 * date as display text and as a Long tag. verifyUserInput later requires that tag, so the date
 * must be chosen through the dialog before submission succeeds.
 */
package com.valreza.ticketing.sheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.AddNewRefundSheetBinding
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.drakeet.materialdialog.MaterialDialog

class ShowAddRefundSheet : BottomSheetDialogFragment(),View.OnClickListener {
    private lateinit var binding: AddNewRefundSheetBinding
    /**
     * These three hold the latest text read from the booking, phone and date fields.
     * validateInputField and verifyUserInput both overwrite them, so they are only meaningful
     * right after one of those calls.
     */
    private var mDependantName: String? = null
    private var mDependantPhone: String? = null
    private var mDependantAge: String? = null
    private var mListener: FetchBookingInfoClickListener? = null
    /**
     * Given to each new ShowDateDialog at construction. The dialog updates its own property, not
     * this one.
     */
    var formattedTime :Long =0

    var isFirstTime = true

    /**
     * Fails fast with a RuntimeException when the host context does not implement the listener, so
     * the sheet can only be shown from such an activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FetchBookingInfoClickListener) {
            mListener = context as FetchBookingInfoClickListener
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once, so a re-created view returns the same root and the
        // same field contents.
        if (!::binding.isInitialized) {
            binding = AddNewRefundSheetBinding.inflate(layoutInflater)
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        // ADJUST_RESIZE lets the window shrink for the soft keyboard instead of the keyboard
        // covering the lower fields.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, adding listeners to the views held by the binding.
        initUI()
        isFirstTime = false
    }
    override fun onResume() {
        super.onResume()

    }

    @SuppressLint("ResourceType")
    private fun initUI() {

        binding.txtRefundTerms.setOnClickListener {
            // Casting requireContext() to AppCompatActivity throws ClassCastException if the host
            // is not one.
            ShowRefundTermConditionSheets().show((requireContext() as AppCompatActivity).supportFragmentManager, "ShowTermConditionSheets")
        }
        binding.edtBookingNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // dismiss errorTextView
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.edtBookingNoLayout.editText?.requestFocus()
                binding.edtBookingNoLayout.error = null
                // The second child is hidden only when the layout has exactly two children.
                // validateInputField then recolours the add button on every keystroke.
                if (binding.edtBookingNoLayout.childCount == 2) binding.edtBookingNoLayout.getChildAt(
                    1
                ).visibility = View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.edtMobileNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // dismiss errorTextView
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.edtMobileNoLayout.editText?.requestFocus()
                binding.edtMobileNoLayout.error = null
                // Same clearing as the booking field, so typing in either field removes only that
                // field's own error.
                if (binding.edtMobileNoLayout.childCount == 2) binding.edtMobileNoLayout.getChildAt(
                    1
                ).visibility = View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Both the date view and its layout open the same dialog, which writes into the layout's
        // edit text. The transparent window background lets the dialog layout's own shape show.
        binding.edtDate.setOnClickListener {
            binding.edtDepartureDateLayout.editText?.let { dateField ->
                ShowDateDialog(requireContext(), dateField,formattedTime).apply {
                    this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    show()
                }
            }
        }
        binding.edtDepartureDateLayout.setOnClickListener {
            binding.edtDepartureDateLayout.editText?.let { dateField ->
                ShowDateDialog(requireContext(), dateField,formattedTime).apply {
                    this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    show()
                }
            }
        }
        binding.btnAddNow?.setOnClickListener {
            verifyUserInput()
        }
    }

    /**
     * This will validate user provides data
     */
    private fun verifyUserInput() {
        // Without a connection only a toast is shown, and no field is read or validated.
        if (Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
            mDependantName = binding.edtBookingNoLayout.getEditText()?.getText().toString()
            mDependantPhone = binding.edtMobileNoLayout.editText?.text.toString()
            mDependantAge = binding.edtDepartureDateLayout.editText?.text.toString()


            // Checks run in order, and only the first failing field gets an error and focus. For
            // example, an empty booking number hides any phone problem until it is filled.
            if (StringUtils.isEmpty(mDependantName)) {
                binding.edtBookingNoLayout.setError("Please enter booking number.")
                binding.edtBookingNoLayout.getEditText()?.requestFocus()
            }
            else if (StringUtils.isEmpty(mDependantPhone)) {
                binding.edtMobileNoLayout.setError("Please enter valid phone number.")
                binding.edtMobileNoLayout.getEditText()?.requestFocus()
            } else if (mDependantPhone!!.length < 11 || mDependantPhone!!.length > 11) { // mobile number must have exactly 11 digits
                binding.edtMobileNoLayout.setError("Invalid Phone Number.")
                binding.edtMobileNoLayout.getEditText()?.requestFocus()
            } else if (StringUtils.isEmpty(mDependantAge) || binding.edtDate.tag == null) {
                binding.edtDepartureDateLayout.setError("Please select departure date.")
                binding.edtDepartureDateLayout.getEditText()?.requestFocus()
            } else {


                // All three errors are cleared only on full success. The listener then gets the
                // booking number, phone, displayed date text and the parsed tag, and the sheet
                // closes.
                binding.edtBookingNoLayout.setError(null)
                binding.edtDepartureDateLayout.setError(null)
                binding.edtMobileNoLayout.setError(null)
                mListener?.let {
                    it.onFetchInformation(mDependantName!!,mDependantPhone!!,mDependantAge!!,binding.edtDate.tag.toString().toLong())
                }
                dismiss()




            }
        } else Utils.TOAST_NO_INTERNET_CONNECTION(
            requireContext(),
            "" + resources.getString(R.string.no_internet_connection)
        )
    }

    /**
     * If booking number or phone field is empty, the add button is greyed out, otherwise it gets the primary colour
     */
    private fun validateInputField() {
        // check both fields are filled
        mDependantName = binding.edtBookingNoLayout.getEditText()?.getText().toString()
        mDependantPhone = binding.edtMobileNoLayout.editText?.text.toString()

        // The date field plays no part here. The colour change does not disable the button, so
        // verifyUserInput still runs on every tap.
        if (StringUtils.isEmpty(mDependantName) || StringUtils.isEmpty(mDependantPhone)) {

            binding.btnAddNow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey))

        } else {

            binding.btnAddNow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        }
    }

    override fun onClick(view: View) {

    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
    }

    /**
     * @param msg Message which you want to show at dialog box
     */
    private fun showConfirmationDialog(msg: String) {
        val dialog = MaterialDialog(requireContext())
        dialog.setTitle("Dependant Added") // for set the dialog title
        dialog.setMessage(msg) // for set message to the dialog
        dialog.setPositiveButton(resources.getString(R.string.ok),  {
            try {
                dialog.dismiss()
                dismiss() // dismiss bottom sheet
            } catch (e: Exception) {
                e.message
            }
        })

        dialog.show() // show created dialog
    }

    /**
     * A plain dialog showing a DatePicker with OK and cancel actions. OK converts the picked date
     * to a Long, writes its formatted text into edtDate and keeps the raw value in edtDate's tag
     * for later parsing.
     */
    class ShowDateDialog(c: Context, val edtDate: TextView, var formattedTime : Long): Dialog(c),
        View.OnClickListener {

        var datePicker: DatePicker? = null
        var txtCancel: TextView? = null
        var txtDone: TextView? = null
        var txtTitle: TextView? = null


        override fun onCreate(savedInstanceState: Bundle?) {

            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.date_picker_dialog)
            // The !! assertions throw if date_picker_dialog lacks any of these ids.
            datePicker = findViewById<DatePicker>(R.id.datePicker)!!
            txtTitle = findViewById<TextView>(R.id.txtTitle)!!
            txtCancel = findViewById<TextView>(R.id.btnOnCancel)!!
            txtDone = findViewById<TextView>(R.id.btnOK)!!
            txtDone?.setOnClickListener(this@ShowDateDialog)
            txtCancel?.setOnClickListener(this@ShowDateDialog)
        }

        @SuppressLint("SetTextI18n")
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnOK -> {

                    // The same Long is stored as the tag and passed to the formatter, so the shown
                    // text and the value later parsed by the sheet come from one pick.
                    formattedTime = Utils.getDateFromDatePicker(datePicker)
                    val datePickerText = Utils.GetBookingDateForRefund(formattedTime)

                    edtDate.setText(datePickerText.toString())
                    edtDate.setTag(formattedTime)
                    dismiss()

                }
                // Cancelling leaves the target field's text and tag unchanged, so any earlier pick
                // stays valid.
                R.id.btnOnCancel -> dismiss()

            }
        }
    }

    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }

}
