/*
 * Shows a bottom sheet that collects a booking number, an 11-character phone number and a
 * departure date, then hands them to the host activity. onAttach binds the host as the listener,
 * and onCreateView inflates the binding. onViewCreated then calls initUI, which wires the text
 * watchers, the date taps and the submit button. Each keystroke clears that field's error and
 * recolours the button. Picking a date through ShowDateDialog writes formatted text and the chosen
 * millis as the view's tag, which verifyUserInput reads back before calling onFetchInformation and
 * dismissing the sheet.
 */
package com.valreza.ticketing.sheets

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

import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.GetBookingInformationSheetBinding
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.drakeet.materialdialog.MaterialDialog

class GetBookingInformationSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set only in onAttach from the host context; it receives the validated booking details on a
     * successful submit.
     */
    private var mListener: FetchBookingInfoClickListener? = null
    /**
     * Created once and kept across view recreation, because onCreateView inflates only while this
     * is still null.
     */
    private var binding: GetBookingInformationSheetBinding? = null

    var progressDialog: SweetAlertDialog? = null
    var isFirstTime: Boolean = true

    private var mSelectedGender: String = "M"

    var formattedTime = 0L

    private var bookingPhoneNumber: String? = null
    private var bookingNo: String? = null
    private var bookingDate: String? = null

    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }

    /**
     * Fails fast with a RuntimeException if the host does not implement
     * FetchBookingInfoClickListener, so the sheet can never be attached without a receiver for its
     * result.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FetchBookingInfoClickListener) {
            mListener = context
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding ?: run {
            binding = GetBookingInformationSheetBinding.inflate(layoutInflater)
        }
        // Resizing on soft input lets the keyboard shrink the sheet instead of covering the fields
        // and the button.
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Non-null here because the preceding elvis-run block assigns it whenever it was null.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run after the view exists, since every step in it dereferences views from
        // the binding.
        initUI()
        isFirstTime = false
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initUI() {
        // On every change this clears the field's error and hides the layout's second child, if it
        // has exactly two. verifyUserInput makes that child visible again when it sets an error,
        // and then the button colour is refreshed.
        binding!!.edtBookingNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding!!.edtBookingNoLayout.editText?.requestFocus()
                binding!!.edtBookingNoLayout.error = null
                if (binding!!.edtBookingNoLayout.childCount == 2)
                    binding!!.edtBookingNoLayout.getChildAt(1).visibility = View.GONE

                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Same clearing and recolouring as the booking-number watcher, applied to the phone field.
        binding!!.edtMobileNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding!!.edtMobileNoLayout.editText?.requestFocus()
                binding!!.edtMobileNoLayout.error = null
                if (binding!!.edtMobileNoLayout.childCount == 2)
                    binding!!.edtMobileNoLayout.getChildAt(1).visibility = View.GONE
                validateInputField()

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Both the field and its surrounding layout open the same picker, seeded with the sheet's
        // formattedTime. The picker writes its result into the layout's edit text.
        binding!!.edtDate.setOnClickListener {
            binding!!.edtDepartureDateLayout.editText?.let {
                ShowDateDialog(
                    requireContext(),
                    it,
                    formattedTime
                ).apply {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }
            }
        }

        binding!!.edtDepartureDateLayout.setOnClickListener {
            binding!!.edtDepartureDateLayout.editText?.let {
                ShowDateDialog(
                    requireContext(),
                    it,
                    formattedTime
                ).apply {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                }
            }
        }

        binding!!.btnAddNow.setOnClickListener {
            verifyUserInput()
        }
    }

    /**
     * Checks run in a fixed order (connectivity, booking number, phone presence, phone length,
     * date), and only the first failing field gets an error and focus. Nothing is sent until all
     * of them pass.
     */
    private fun verifyUserInput() {

        if (Utils.DETECT_INTERNET_CONNECTION(requireContext())) {

            bookingNo = binding!!.edtBookingNoLayout.editText?.text.toString()
            bookingPhoneNumber = binding!!.edtMobileNoLayout.editText?.text.toString()
            bookingDate = binding!!.edtDepartureDateLayout.editText?.text.toString()

            if (StringUtils.isEmpty(bookingNo)) {
                if (binding!!.edtBookingNoLayout.childCount == 2) binding!!.edtBookingNoLayout.getChildAt(1).visibility = View.VISIBLE
                binding!!.edtBookingNoLayout.error = "Please enter booking number."
                binding!!.edtBookingNoLayout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(bookingPhoneNumber)) {
                if (binding!!.edtMobileNoLayout.childCount == 2) binding!!.edtMobileNoLayout.getChildAt(1).visibility = View.VISIBLE
                binding!!.edtMobileNoLayout.error = "Please enter valid phone number."
                binding!!.edtMobileNoLayout.editText?.requestFocus()
            } else if (bookingPhoneNumber!!.length > 11 || bookingPhoneNumber!!.length < 11) {
                if (binding!!.edtMobileNoLayout.childCount == 2) binding!!.edtMobileNoLayout.getChildAt(1).visibility = View.VISIBLE
                binding!!.edtMobileNoLayout.error = "Invalid Phone Number."
                binding!!.edtMobileNoLayout.editText?.requestFocus()
            } else {

                // A date needs both visible text and a tag, because the millis sent onward come
                // only from the tag. Text that was not set through the picker's OK button would
                // have no tag.
                if (StringUtils.isEmpty(bookingDate) || binding!!.edtDate.tag == null) {
                    binding!!.edtDepartureDateLayout.error = "Please select departure date."
                    binding!!.edtDepartureDateLayout.editText?.requestFocus()
                } else {
                    binding!!.edtBookingNoLayout.error = null
                    binding!!.edtDepartureDateLayout.error = null
                    binding!!.edtMobileNoLayout.error = null

                    // The tag holds the Long stored by ShowDateDialog. It goes through toString
                    // and toLong, and is passed once as a formatted date and once as raw millis.
                    mListener?.onFetchInformation(
                        bookingNo!!,
                        bookingPhoneNumber!!,
                        Utils.getDateFromMilliSecond(binding!!.edtDate.tag.toString().toLong()),
                        binding!!.edtDate.tag.toString().toLong()
                    )
                    // The sheet closes only after the listener has been called with valid data.
                    // Every failure path leaves it open for correction.
                    dismiss()
                }
            }

        } else {
            // Without a connection the user only sees a toast. Field contents and errors are left
            // as they were.
            Utils.TOAST_NO_INTERNET_CONNECTION(
                requireContext(),
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Only changes the button colour: primary when both booking number and phone are non-empty,
     * grey otherwise. It never blocks the click and ignores the date, so the real validation stays
     * in verifyUserInput.
     */
    private fun validateInputField() {

        bookingNo = binding!!.edtBookingNoLayout.editText?.text.toString()
        bookingPhoneNumber = binding!!.edtMobileNoLayout.editText?.text.toString()

        if (!StringUtils.isEmpty(bookingNo) && !StringUtils.isEmpty(bookingPhoneNumber))
           binding!!.btnAddNow.setBackgroundColor(
               ContextCompat.getColor(
                   requireContext(),
                   R.color.colorPrimary
               )
           )
        else
           binding!!.btnAddNow.setBackgroundColor(
               ContextCompat.getColor(
                   requireContext(),
                   R.color.grey
               )
           )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * A plain Dialog with a custom layout that writes its result directly into the TextView it is
     * given. The formattedTime constructor value is replaced when OK is pressed.
     */
    class ShowDateDialog(c: Context, val edtDate: TextView, var formattedTime: Long) : Dialog(c),
        View.OnClickListener {
        var datePicker: DatePicker? = null
        var txtCancel: TextView? = null
        var txtDone: TextView? = null
        var txtTitle: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Android requires window features to be requested before setContentView, so this
            // order must stay.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.date_picker_dialog)
            datePicker = findViewById(R.id.datePicker)
            txtTitle = findViewById(R.id.txtTitle)
            txtCancel = findViewById(R.id.btnOnCancel)
            txtDone = findViewById(R.id.btnOK)
            txtDone?.setOnClickListener(this)
            txtCancel?.setOnClickListener(this)

        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.btnOK -> {
                    // The picker's date becomes millis. Those millis are formatted for display in
                    // the field and also kept unformatted for the tag.
                    formattedTime=Utils.getDateFromDatePicker(datePicker)
                    val formattedDate = Utils.GetBookingDateForRefund(formattedTime)
                    edtDate.text = formattedDate.toString()
                    // the selected time in millis is read back from the tag on submit
                    edtDate.tag=formattedTime
                    dismiss()
                }
                // Cancel leaves both the field's text and its tag unchanged, so an earlier
                // selection survives.
                R.id.btnOnCancel -> dismiss()
            }
        }
    }

    override fun onClick(view: View) {}

    /**
     * Builds a one-button confirmation whose OK closes both this dialog and the sheet. Any
     * exception from those dismiss calls is caught inside the click handler.
     */
    private fun showConfirmationDialog(msg: String) {
        val mMaterialDialog = MaterialDialog(requireContext())

        mMaterialDialog.setTitle("Dependant Added")
        mMaterialDialog.setMessage(msg)
        mMaterialDialog.setPositiveButton(resources.getString(R.string.ok)) {
            try {
                mMaterialDialog.dismiss()
                dismiss()
            } catch (e: Exception) {
                e.message
            }
        }

        mMaterialDialog.show()
    }
}
