/*
 * Shows a list of strings in a bottom sheet with a search field that narrows the list as the user
 * types. onCreateView sets binding, and onViewCreated builds a ComplainSelectionAdapter from
 * mTerminals and dataType and attaches it to categoryRecycler. After that, every edit of
 * edtSearchBar sends the lowercased query to that adapter's filter. Both lateinit fields are read
 * only after those two callbacks have run, so nothing else should touch them earlier.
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
import com.valreza.ticketing.adapter.ComplainSelectionAdapter
import com.valreza.ticketing.databinding.SelectComplainDataBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import java.util.Locale

/**
 * Bottom sheet listing strings from mTerminals in a searchable list; dataType is passed unchanged
 * to ComplainSelectionAdapter. Constructor arguments are not saved in a Bundle, and the host keeps
 * its own reference to the sheet, so a system-recreated instance closes itself.
 */
class ShowComplainDataSheet(
    var mTerminals: ArrayList<String> = ArrayList(),
    var dataType: Int = 0
) : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        const val TAG = "ShowComplainDataSheet"
    }

    /**
     * Set in onCreateView; reading it before that callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SelectComplainDataBottomSheetBinding
    /**
     * Assigned in onViewCreated and used by the search watcher to filter the list.
     */
    lateinit var terminalSelectionAdapter: ComplainSelectionAdapter


    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root view to its
        // dialog itself.
        binding = SelectComplainDataBottomSheetBinding.inflate(inflater, container, false)
        // The window is reached through the dialog, which the dialog fragment creates before
        // onCreateView.
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow);
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws NullPointerException when the fragment has no activity, so the adapter is
        // only ever built while attached.
        terminalSelectionAdapter = activity?.let { ComplainSelectionAdapter(it, mTerminals, dataType) }!!
        binding.categoryRecycler.adapter = terminalSelectionAdapter
        binding.edtSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The query is read from the field, not from editable, and lowercased with
            // Locale.ROOT. Typing "ABC" filters with "abc" on any device locale.
            override fun afterTextChanged(editable: Editable) {
                try {
                    val text: String = binding.edtSearchBar.text.toString()
                        .lowercase(Locale.ROOT)
                    // Each keystroke issues a new filter request, so the list follows the latest
                    // text.
                    terminalSelectionAdapter.filter.filter(text)
                } catch (e: Exception) {
                    // filtering errors are ignored
                }
            }
        })
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {

    }

}
