/*
 * Fetches the stored user's dependants over Volley and shows them in a two-column grid, or shows
 * an empty-state text when there are none. onCreate wires the back and add buttons and starts the
 * first fetch. getUserDependants' success listener either binds a freshly built adapter and saves
 * the parsed response through Utils.saveDependantsToLocal, or swaps in the empty-state view. A
 * dependant click from the adapter stores the dependant in selectedDependant and opens
 * DependantClickOptionSheet. Position 0 there opens ShowAddDependentSheet in edit mode, and
 * onSheetDismissed refetches so the grid reflects any change.
 */
package com.valreza.ticketing.revamping

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.adapter.DepandantListAdapter
import com.valreza.ticketing.databinding.UserDependantListActivityBinding
import com.valreza.ticketing.interfaces.onEachDependantClick
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.Dependant
import com.valreza.ticketing.responses.UserDependantsResponse
import com.valreza.ticketing.sheets.DependantClickOptionSheet
import com.valreza.ticketing.sheets.ShowAddDependentSheet
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson
import java.util.HashMap

class UserDependantListActivity : AppCompatActivity(),
    onEachDependantClick,
    DependantClickOptionSheet.ItemClickListener,
    ShowAddDependentSheet.ItemClickListener {
    private var mDaewooUser: User? = null
    /**
     * Assigned only when a non-empty dependant list arrives, so reading it before the first
     * successful fetch throws UninitializedPropertyAccessException.
     */
    private lateinit var depandantListAdapter: DepandantListAdapter
    /**
     * Replaced by a new sheet on every non-null edit click, so it refers only to the latest option
     * sheet shown.
     */
    private var bottomSheetDialog: DependantClickOptionSheet? = null
    /**
     * Stays null until the first non-null edit click, so onItemClick(0) before then opens the edit
     * sheet with a null dependant.
     */
    private var selectedDependant: Dependant? = null
    private lateinit var binding: UserDependantListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any click listener or network callback touches binding
        // views.
        binding = UserDependantListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.btnAddNewMember.setOnClickListener {
            // A null dependant with false is add mode; onItemClick passes the kept dependant with
            // true for editing.
            val showAddDependentSheet = ShowAddDependentSheet(
                null,
                false
            )
            showAddDependentSheet.show(supportFragmentManager, "ShowAddDependentSheet")

        }

        // The grid stays empty until the response arrives, because nothing is bound beforehand.
        getUserDependants()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getUserDependants() {

        val user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // The dependant lookup is keyed by a number field of the freshly read stored user,
        // appended as the userId query value.
        val GET_DEPENDANTS = Config.Base_Url_User_2 + "api/daewooauth/v2/checkdependants?userId="+user.daewoo_no

        val future = object : JsonObjectRequest(
            Request.Method.GET,
            GET_DEPENDANTS,
            null,
            Response.Listener { response ->

                try {
                    if (response != null) {

                        // optBoolean yields false when "Success" is missing or not a boolean, and
                        // in that case the views are left exactly as they were.
                        if (response.optBoolean("Success")) {
                            val gson = Gson()
                            val userDependantsResponse: UserDependantsResponse? =
                                gson.fromJson(
                                    response.toString(),
                                    UserDependantsResponse::class.java
                                )

                            // A missing or zero-length userDependants list takes the else branch
                            // and shows the empty-state text instead of the grid.
                            if (userDependantsResponse != null
                                && userDependantsResponse.userDependants != null
                                && userDependantsResponse.userDependants.size > 0
                            ) {
                                // Two columns, vertical. Layout manager, animator and adapter are
                                // all rebuilt on every successful refresh, replacing the previous
                                // ones.
                                val layoutManager: GridLayoutManager =
                                    GridLayoutManager(this@UserDependantListActivity, 2, GridLayoutManager.VERTICAL, false)
                                binding.rvDependantList.setLayoutManager(layoutManager)
                                binding.rvDependantList.setPadding(5, 0, 5, 0)
                                binding.rvDependantList.setItemAnimator(DefaultItemAnimator())
                                depandantListAdapter = DepandantListAdapter(
                                    this@UserDependantListActivity,
                                    userDependantsResponse.userDependants
                                )
                                binding.rvDependantList.setVisibility(View.VISIBLE)
                                binding.txtNoDataFound.setVisibility(View.GONE)
                                binding.rvDependantList.setAdapter(depandantListAdapter)

                                //saving dependants to our local model
                                Utils.saveDependantsToLocal(this@UserDependantListActivity, userDependantsResponse)
                            } else {

                                binding.txtNoDataFound.setVisibility(View.VISIBLE)
                                binding.rvDependantList.setVisibility(View.GONE)
                            }


                        }
                    }
                } catch (e: Exception) {
                    // An exception from parsing, binding or saving is only printed, leaving the
                    // previous views unchanged.
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                Toast.makeText(this@UserDependantListActivity, "Could not load dependants", Toast.LENGTH_LONG).show()
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // These headers are sent with every attempt of this request, including the retry.
                val headers = HashMap<String, String>()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> =
                    HashMap()

                return params
            }
        }
        // 20000 ms initial timeout, one retry, multiplier 1.0. Volley adds timeout times
        // multiplier after a failure, so the retry waits 20000 + 20000 = 40000 ms.
        future.setRetryPolicy(DefaultRetryPolicy(20000, 1, 1.0f))
        // Adding request to request queue
        AppController.getInstance()
            .addToRequestQueue(future)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * A null dependant opens nothing. A non-null one is kept and the option sheet opens for it.
     */
    override fun onEditDependantClicked(dependant: Dependant?) {
        if (dependant != null) {
            selectedDependant = dependant
            bottomSheetDialog = DependantClickOptionSheet()
            bottomSheetDialog!!.show(supportFragmentManager, "DependantClickOptionSheet")
        }
    }

    /**
     * Position 0 maps to "Edit", which opens the same sheet as "add" for the kept dependant with the
     * flag set to true; any other position maps to "Delete", which only shows a toast.
     */
    override fun onItemClick(itemPosition: Int) {
        if (itemPosition == 0) {
            val showAddDependentSheet = ShowAddDependentSheet(
                selectedDependant,
                true
            )
            showAddDependentSheet.show(supportFragmentManager, "ShowAddDependentSheet")
        } else {
            Toast.makeText(this, "Delete", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows a "Dismiss" toast only; the list is not refetched here.
     */
    override fun onBottomSheetDismiss() {
        Toast.makeText(this, "Dismiss", Toast.LENGTH_LONG).show()
    }

    /**
     * Refetching rebuilds the adapter from the server list, so an added or edited dependant
     * appears without restarting the activity.
     */
    override fun onSheetDismissed() {
        getUserDependants()
    }
}
