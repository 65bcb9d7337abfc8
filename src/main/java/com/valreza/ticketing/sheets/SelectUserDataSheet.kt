/*
 * Shows a bottom sheet for choosing one of four kinds of user data: education, profession,
 * residence city or interest. The kind is set by the constructor's dataType. onViewCreated fetches
 * the matching string list from the utility, picks the title and hint, wraps the list in a
 * GeneralDataSelectionAdapter, and sends lowercased search text to the adapter's filter. Nothing
 * is kept in arguments, so onCreate closes any copy the system rebuilds from saved state.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.GeneralDataSelectionAdapter
import com.valreza.ticketing.databinding.SelectUserGeneralDataSheetBinding
import com.valreza.ticketing.utils.DaewooUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * dataType is passed in the constructor rather than in arguments. If the system recreates this
 * fragment, for example after a configuration change, it uses the no-argument constructor, and
 * the recreated sheet closes itself, since the host keeps its own reference to the sheet.
 */
class SelectUserDataSheet (var dataType: Int = 0) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Filled in onViewCreated from dataType each time the view is built, not in onCreate, so it
     * always matches the current constructor value.
     */
    var userDataList: ArrayList<String>? = null

    lateinit var binding: SelectUserGeneralDataSheetBinding
    lateinit var terminalSelectionAdapter: GeneralDataSelectionAdapter

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss is used because a plain dismiss throws IllegalStateException if
        // the fragment manager has already saved its state.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectUserGeneralDataSheetBinding.inflate(inflater, container, false)
        // set dialog background color
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The list comes from the utility keyed by the same dataType that picks the title, so a
        // value of 2 gives the residence city list under the "Select Residence City" title.
        userDataList = DaewooUtils.getUserDataTypeList(dataType)

        // Only the values 0 to 3 are handled. Any other value leaves the title and hint from the
        // layout unchanged, while the list still comes from getUserDataTypeList for that value.
        if (dataType == 0){
            binding.txtSheetTitle.text = "Select Education"
            binding.edtSearchBar.hint = "Search Education"
        }else if (dataType == 1){
            binding.txtSheetTitle.text = "Select Profession"
            binding.edtSearchBar.hint = "Search Profession"
        }else if (dataType == 2){
            binding.txtSheetTitle.text = "Select Residence City"
            binding.edtSearchBar.hint = "Search Residence City"
        }else if (dataType == 3){
            binding.txtSheetTitle.text = "Select Interest"
            binding.edtSearchBar.hint = "Search Interest"
        }

        // The !! throws a NullPointerException if the sheet has no activity. The adapter receives
        // the same dataType as the list lookup.
        terminalSelectionAdapter = activity?.let {
            GeneralDataSelectionAdapter(it, userDataList, dataType)
        }!!
        binding.categoryRecycler.adapter = terminalSelectionAdapter

        binding.edtSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                try {
                    // Lowercasing with Locale.ROOT keeps the query the same on every device. For
                    // example, "Teacher" becomes "teacher", and that string is what the adapter's
                    // filter receives.
                    val text = binding.edtSearchBar.text.toString().lowercase(Locale.ROOT)
                    // filter here
                    if (terminalSelectionAdapter != null) {
                        terminalSelectionAdapter.getFilter().filter(text)
                    }
                } catch (e: Exception) {
                }
            }
        })

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {

        const val TAG: String = "SelectDepartureArrivalSheet"
    }

    override fun onClick(view: View) {
    }

}
