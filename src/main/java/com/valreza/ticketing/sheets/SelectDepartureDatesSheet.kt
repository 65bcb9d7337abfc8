/*
 * Shows a bottom sheet that lists the strings passed through newInstance, using the same
 * TerminalSelectionAdapter as the terminal picker. newInstance puts the list and dataType into
 * arguments, onCreate copies them into fields, and onViewCreated attaches the adapter to the
 * recycler. It has no search field and no title logic, so the list always appears in full and the
 * layout's own text is used.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.TerminalSelectionAdapter
import com.valreza.ticketing.databinding.SelectDatesBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectDepartureDatesSheet : BottomSheetDialogFragment() , View.OnClickListener {
    /**
     * Remains null until onCreate finds arguments; a sheet built without newInstance passes null
     * to the adapter.
     */
    var mTerminals: ArrayList<String>? = null
    var dataType: Int = 0
    lateinit var binding: SelectDatesBottomSheetBinding
    lateinit var terminalSelectionAdapter: TerminalSelectionAdapter
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so a rebuilt sheet reads the same list and dataType again.
        arguments?.let {
            mTerminals = it.getStringArrayList(ARG_TERMINALS)
            dataType = it.getInt(ARG_DATA_TYPE)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectDatesBottomSheetBinding.inflate(inflater, container, false)
        // set dialog background color
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter needs the hosting activity, and !! throws if there is none. The fields must
        // already be filled by onCreate, which runs before this.
        terminalSelectionAdapter = activity?.let {
            TerminalSelectionAdapter(it, mTerminals, dataType)
        }!!
        binding.categoryRecycler.adapter = terminalSelectionAdapter

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    companion object {

        const val TAG: String = "SelectDepartureDatesSheet"
        private const val ARG_TERMINALS = "terminals"
        private const val ARG_DATA_TYPE = "dataType"

        /**
         * The only shown way to fill the arguments; the keys match those read in onCreate.
         */
        fun newInstance(terminals: ArrayList<String>, dataType: Int) =
            SelectDepartureDatesSheet().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_TERMINALS, terminals)
                    putInt(ARG_DATA_TYPE, dataType)
                }
            }
    }

    override fun onClick(view: View) {
    }

}
