/*
 * Shows a bottom sheet where the user picks a terminal as either the departure or the destination,
 * and narrows the list by typing in a search box. newInstance stores the terminal list and
 * dataType in the arguments bundle, and onCreate reads them back into the fields. onViewCreated
 * then sets the title and hint from dataType, builds a TerminalSelectionAdapter over the list, and
 * connects the search field to the adapter's filter. Because the values travel in arguments, a
 * sheet the system recreates gets the same list and mode back.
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
import com.valreza.ticketing.adapter.TerminalSelectionAdapter
import com.valreza.ticketing.databinding.SelectDepartureArrivalBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class SelectDepartureArrivalSheet : BottomSheetDialogFragment() , View.OnClickListener {
    /**
     * Set only in onCreate from the arguments; it stays null if the sheet is created without
     * newInstance, and that null is handed to the adapter.
     */
    var mTerminals: ArrayList<String>? = null
    /**
     * The value 0 selects the departure wording; any other value, for example 1, selects the
     * destination wording. The adapter is also given this value.
     */
    var dataType: Int = 0

    lateinit var binding: SelectDepartureArrivalBottomSheetBinding
    lateinit var terminalSelectionAdapter: TerminalSelectionAdapter

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null for the list and 0 for dataType, so a sheet without a
            // stored type behaves as a departure picker.
            mTerminals = it.getStringArrayList(ARG_TERMINALS)
            dataType = it.getInt(ARG_DATA_TYPE)

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectDepartureArrivalBottomSheetBinding.inflate(inflater, container, false)
        // set dialog background color
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dataType == 0)
        {
            binding.txtSheetTitle.text = "Select Departure"
            binding.edtSearchBar.hint = "Search Departure"
        }
        else
        {
            binding.txtSheetTitle.text = "Select Destination"
            binding.edtSearchBar.hint = "Search Destination"

        }

        // The !! throws if the fragment has no activity. During onViewCreated the fragment is
        // attached, so activity is normally present.
        terminalSelectionAdapter = activity?.let {
            TerminalSelectionAdapter(it, mTerminals, dataType)
        }!!
        binding.categoryRecycler.adapter = terminalSelectionAdapter

        binding.edtSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                try {
                    // The query is read from the field and lowercased with Locale.ROOT, so the
                    // result does not depend on the device language. For example, "Terminal A"
                    // becomes "terminal a" before it is passed to the adapter's filter.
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
        private const val ARG_TERMINALS = "terminals"
        private const val ARG_DATA_TYPE = "dataType"

        /**
         * Supplies the arguments that onCreate reads. Building the sheet with its bare constructor
         * leaves both fields at their defaults.
         */
        fun newInstance(terminals: ArrayList<String>, dataType: Int) =
            SelectDepartureArrivalSheet().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_TERMINALS, terminals)
                    putInt(ARG_DATA_TYPE, dataType)
                }
            }
    }

    override fun onClick(view: View) {
    }

}
