/*
 * Shows a bottom sheet where the user confirms one seat, choosing whether it is for themselves,
 * with a gender, or for a family dependant picked from a grid. The seat number and view id come
 * from the fragment arguments, while the adapter view holder is set directly by newInstance and
 * never goes into the Bundle. The host Context must implement SeatDialogClickListener. Confirming
 * calls onDataSelection and then dismiss, and every dismissal calls onBottomSheetDismiss with
 * whether confirm was pressed. Dependants are read from local storage first, and a network GET
 * runs only when nothing is cached; its result is then saved locally.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.Bus_Ticket_Adapter
import com.valreza.ticketing.adapter.ShowDependantsAdapter
import com.valreza.ticketing.databinding.ShowSeatConfirmationDialogSheetBinding
import com.valreza.ticketing.responses.Dependant
import com.valreza.ticketing.responses.UserDependantsResponse
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class ShowSeatConfirmationDialog : BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var binding: ShowSeatConfirmationDialogSheetBinding
    /**
     * Default used when no arguments are set; a missing seat argument becomes the text "null"
     * through toString in onCreate.
     */
    var seatNo: String = "1"
    var viewID = 0
    /**
     * Not stored in the arguments; handed back unchanged to the listener on confirm.
     */
    var viewHolder: Bus_Ticket_Adapter.ViewHolder? = null
    private var mListener: SeatDialogClickListener? = null
    /**
     * Filled by getUserDependants, with the first entry marked selected; confirm reads the first
     * entry whose isSelected is true.
     */
    var userDependants: ArrayList<Dependant>? = null

    /**
     * Becomes true only when confirm is pressed, so onDismiss can tell a confirmed selection from
     * a cancel.
     */
    var isValidSelection: Boolean = false
    /**
     * Used as sent for a self seat; for a family seat it is overwritten by the chosen dependant's
     * gender.
     */
    private var selectedGender: String = "M"
    private var seatFor: String = Config.SEAT_FOR_SELF

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            seatNo = it.getString(ARG_SEAT_NO).toString()
            viewID = it.getInt(ARG_VIEW_ID)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement SeatDialogClickListener, or attaching throws before any view is
        // built.
        if (context is SeatDialogClickListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement ItemClickListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShowSeatConfirmationDialogSheetBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtSeatNo.text = seatNo.toString()

        binding.txtAddMpw.setOnClickListener {
            val showAddDependantSheet = ShowAddDependentSheet(null, false)
            showAddDependantSheet.show(childFragmentManager, "ShowAddDependentSheet")
        }

        binding.rvDependants.itemAnimator = DefaultItemAnimator()
        // Dependants are laid out as a vertical grid with three per row.
        binding.rvDependants.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.rvDependants.setPadding(5, 5, 5, 5)

        // Passing false lets a non-empty cached list stand without a server call.
        getUserDependants(false)

        // Self and family act as a pair: checking one unchecks the other, and that other listener
        // then gets isChecked false and does nothing. Self shows gender choice and hides
        // dependants.
        binding.btnSelf.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                seatFor = Config.SEAT_FOR_SELF
                binding.btnFamily.isChecked = false

                binding.btnSelf.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.btnSelf.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)))

                binding.btnFamily.setTextColor(ContextCompat.getColor(requireContext(), R.color.Gray_))
                binding.btnFamily.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.Gray_)))

                binding.dependentsLayout.visibility = View.GONE
                binding.genderSelectionLayout.visibility = View.VISIBLE
            }
        }

        binding.btnFamily.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                seatFor = Config.SEAT_FOR_FAMILY
                binding.btnSelf.isChecked = false

                binding.btnFamily.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.btnFamily.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)))

                binding.btnSelf.setTextColor(ContextCompat.getColor(requireContext(), R.color.Gray_))
                binding.btnSelf.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.Gray_)))

                binding.dependentsLayout.visibility = View.VISIBLE
                binding.genderSelectionLayout.visibility = View.GONE
            }
        }

        // The two gender buttons swap backgrounds so only the chosen one appears selected.
        binding.btnMaleSelection.setOnClickListener {
            selectedGender = "M"
            binding.btnMaleSelection.setBackgroundResource(R.drawable.seat_selection_gender_bg)
            binding.btnFemaleSelection.setBackgroundResource(R.drawable.seat_un_selection_gender_bg)
        }

        binding.btnFemaleSelection.setOnClickListener {
            selectedGender = "F"
            binding.btnFemaleSelection.setBackgroundResource(R.drawable.seat_selection_gender_bg)
            binding.btnMaleSelection.setBackgroundResource(R.drawable.seat_un_selection_gender_bg)
        }

        binding.btnConfirmSelection.setOnClickListener {
            // Set before dismiss so the onDismiss callback reports a valid selection.
            isValidSelection = true
            // Stays "0" for a self seat, or when there are no dependants or none is selected.
            var selectedDependantID = "0"
            if (seatFor.equals(Config.SEAT_FOR_FAMILY)) {
                if (userDependants != null && userDependants!!.size > 0) {
                    // Picks the first selected dependant; since loading marks index 0 selected,
                    // confirming without touching the grid sends the first dependant's code.
                    val isAnyDependantSelected = userDependants!!.firstOrNull { it.isSelected }
                    if (isAnyDependantSelected != null) {
                        selectedDependantID = isAnyDependantSelected.code.toString()
                        // The dependant's gender replaces the gender buttons' choice; a null
                        // gender becomes the text "null".
                        selectedGender = isAnyDependantSelected.gender.toString()
                    }
                }
            }
            // viewID is passed in the dataType position of the listener.
            mListener?.onDataSelection(seatNo, viewID, viewHolder, selectedGender, seatFor, selectedDependantID)
            dismiss()
        }
    }

    override fun onClick(view: View) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including right after a confirm, so the host gets
        // onDataSelection first and then this call.
        mListener?.onBottomSheetDismiss(isValidSelection, viewID)
    }

    companion object {
        const val TAG = "ShowSeatConfirmationDialog"
        private const val ARG_SEAT_NO = "seatNo"
        private const val ARG_VIEW_ID = "viewID"
        private const val ARG_VIEW_HOLDER = "viewHolder"

        /**
         * Seat number and view id go into the arguments; the view holder is assigned on the
         * instance.
         */
        fun newInstance(seatNo: String?, viewID: Int, viewHolder: Bus_Ticket_Adapter.ViewHolder?): ShowSeatConfirmationDialog {
            val fragment = ShowSeatConfirmationDialog()
            val args = Bundle()
            args.putString(ARG_SEAT_NO, seatNo)
            args.putInt(ARG_VIEW_ID, viewID)
            fragment.arguments = args
            fragment.viewHolder = viewHolder
            return fragment
        }
    }

    interface SeatDialogClickListener {
        fun onBottomSheetDismiss(isValidSelection: Boolean, viewID: Int)
        fun onDataSelection(
            seatNo: String?,
            dataType: Int,
            viewHolder: Bus_Ticket_Adapter.ViewHolder?,
            selectedGender: String,
            seatFor: String,
            selectedDependantID: String
        )
    }

    /**
     * Shows cached dependants when there are any and returns, unless forced; otherwise, or if
     * reading the cache throws, it asks the server. Does nothing while the fragment is not added.
     */
    fun getUserDependants(forceFullyGetFromServer: Boolean) {
        if (isAdded) {
            // Locally cached dependants are shown first; the server is only asked when forced or nothing is cached
            try {
                val userDependantResponse = Utils.getLocalDependants(requireContext())
                if ((userDependantResponse != null) && (userDependantResponse.userDependants != null) && (userDependantResponse!!.userDependants.size > 0)) {
                    userDependants = userDependantResponse.userDependants
                    // Marking the first entry selected gives confirm a dependant even if the user
                    // picks none.
                    userDependants!![0].isSelected = true

                    binding.rvDependants.adapter = ShowDependantsAdapter(requireContext(), userDependants)
                    binding.txtAddMpw.visibility = View.GONE
                    binding.rvDependants.visibility = View.VISIBLE
                    if (!forceFullyGetFromServer) {
                        return
                    }
                }
            } catch (ex: Exception) {
                Log.e("TAG", "getUserDependants: $ex")
            }

            val mUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)

            // The user id is sent as a query parameter of a GET.
            val url = Config.Base_Url_User_2 + "api/daewooauth/v2/checkdependants?userId=" + mUser.daewoo_no
            val listener = Response.Listener { response: JSONObject? ->
                try {
                    // The response can arrive after the sheet is gone, so the binding is touched
                    // only while the fragment is still added.
                    if (response != null && isAdded) {
                        // A false or missing Success flag leaves the view unchanged.
                        if (response.optBoolean("Success")) {
                            val gson = Gson()
                            val responseUserDependants = gson.fromJson(response.toString(), UserDependantsResponse::class.java)
                            // A success with no dependants shows the add link and hides the grid.
                            if ((responseUserDependants != null) && (responseUserDependants.userDependants != null) && (responseUserDependants.userDependants.size > 0)) {
                                userDependants = responseUserDependants.userDependants
                                userDependants!![0].isSelected = true
                                binding.rvDependants?.adapter = ShowDependantsAdapter(requireContext(), userDependants)
                                binding.txtAddMpw?.visibility = View.GONE
                                binding.rvDependants?.visibility = View.VISIBLE
                                // Saving here lets the next opening use the cache instead of the
                                // network.
                                Utils.saveDependantsToLocal(context, responseUserDependants)
                            } else {
                                binding.txtAddMpw?.visibility = View.VISIBLE
                                binding.rvDependants?.visibility = View.GONE
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            val errorListener = Response.ErrorListener {
            }

            val userBookingWebServices: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.GET,
                url,
                null, listener, errorListener
            ) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["x-api-key"] = "YOUR_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }

                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    return params
                }
            }
            // Each attempt may wait up to 20000 ms, with Volley's default retry count and backoff.
            userBookingWebServices.retryPolicy = DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            // Volley delivers the listener on the main thread, so it can update views directly.
            AppController.getInstance().addToRequestQueue(userBookingWebServices)
        }
    }
}
