/*
 * Collects a complaint or a suggestion from the user stored in shared preferences and posts it as
 * JSON to the complaints API. Two radio buttons set isComplain and clear complainID. Each mode
 * loads its type list over Volley, and picking a type in a ShowComplainDataSheet comes back
 * through onItemClick, which loads the matching titles. For some complaint types a
 * GetBookingInformationSheet opens; its onFetchInformation callback runs a booking lookup that
 * fills the departure, arrival, time and booking number fields used later by postComplain. One
 * progress dialog, pDialog, is shown and dismissed by every request, so initializeDialog must run
 * before any fetch.
 */
package com.valreza.ticketing.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.FragmentComplainNewBinding
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.interfaces.UserDataClickListener
import com.valreza.ticketing.model.Bus_Departure_And_Arrival
import com.valreza.ticketing.model.Complain
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.GetBookingInformationSheet
import com.valreza.ticketing.sheets.ShowComplainDataSheet
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the two listener interfaces through onItemClick and onFetchInformation. All form
 * state lives in the fields below, and the dataType passed to onItemClick follows the 0 or 1 mode
 * given when a ShowComplainDataSheet is built.
 */
class NewComplainActivity : AppCompatActivity(),
    FetchBookingInfoClickListener,
    UserDataClickListener {
    /**
     * Loaded once in onCreate. postComplain and postSuggestion dereference it with !!, so if no
     * user is stored, submission lands in their outer catch and no request is sent.
     */
    private var mUser: User? = null
    /**
     * Replaced by a fresh Complain each time getComplainTypes runs. Its complainName list feeds
     * the type sheet, and onItemClick reads complainIDs at the same position as the chosen name.
     */
    private var complainTypes: Complain? = null
    /**
     * Complaint titles for the currently chosen type. getComplainTitle swaps it for a new
     * Complain, so any earlier titles disappear as soon as a new type is picked.
     */
    private var complainTitles: Complain? = null
    /**
     * Title ID chosen in either mode. postComplain sends 0 in the detail and the string "null" as
     * the subtype when this is empty or "0".
     */
    private var complainTitleID: String? = null
    /**
     * Suggestion types, filled by sugessionsTypes when the screen opens and whenever suggestion
     * mode is checked.
     */
    private var suggestionsTypes: Complain? = null
    /**
     * Suggestion titles for the chosen suggestion type, rebuilt by getSuggesionTitle on each type
     * pick.
     */
    private var suggestionsTitles: Complain? = null
    /**
     * The single progress dialog used by every request in this class. It is created in
     * initializeDialog, and most callers use !!, so it must exist before any fetch or submit.
     */
    private var pDialog: SweetAlertDialog? = null
    /**
     * Type ID chosen in the current mode, kept as a string. It drives hideLayouts and the per-type
     * checks in onSubmitClick, where null, empty or "-1" all mean no type was chosen.
     */
    private var complainID  : String? = null
    /**
     * True in complaint mode, false in suggestion mode. It decides which list pair the two sheet
     * buttons open and which branch onItemClick and onSubmitClick take.
     */
    private var isComplain                                              = false
    lateinit var binding                                                : FragmentComplainNewBinding
    /**
     * Assigned only when a list button opens a sheet. onItemClick dismisses it, so that callback
     * relies on a sheet having been shown first.
     */
    lateinit var complainSheet                                          : ShowComplainDataSheet
    val dataType                                                        = 1

    /**
     * Departure name. The source spinner, a successful booking lookup or the cab start address
     * (just before a cab complaint is posted) can each overwrite it, and the last writer wins.
     */
    private var mBookingDeparture                                       : String? = null
    private var busDeparture                                            : Bus_Departure_And_Arrival? = null
    private var busArrival                                              : Bus_Departure_And_Arrival? = null
    /**
     * Arrival name, written by the destination spinner, a booking lookup or the cab end address,
     * in the same last-writer-wins way as mBookingDeparture.
     */
    private var mBookingArrival                                         : String? = null
    /**
     * Set only by a successful booking lookup. postComplain reformats its first four characters
     * into a time.
     */
    private var mBookingTime                                            : String? = null
    /**
     * Becomes "BOOKING NO" after a successful lookup. It stays null otherwise, and put then leaves
     * book_ticket_type out of the complaint body.
     */
    private var bookTicketType                                          : String? = null
    /**
     * Booking code from the last successful lookup. postComplain sends it as ticket_no, booking_no
     * and book_ticket_no.
     */
    private var mBookingNumber                                          : String? = null
    /**
     * Set in onFetchInformation before the lookup starts. The Bus Issue check requires it, and the
     * lookup shows it in departureDate.
     */
    private var mBookingDate                                            : String? = null
    /**
     * Date sent in the complaint detail. It is set in onFetchInformation, and postComplain assigns
     * a fixed literal when it is still empty.
     */
    private var mFormattedBookingDate                                   : String? = null


    /**
     * Recreated on every GetBookingInformation call, so each time a new sheet is shown.
     */
    lateinit var bookingInformationSheet                                : GetBookingInformationSheet
    /**
     * The date chosen in the booking sheet, passed unchanged as the bookDate query parameter of
     * the lookup.
     */
    private var userDepartureDate                                       = ""
    private var edtBookingDepartDate                                    : TextView? = null
    private var edtBookingNumber                                        : EditText? = null
    private var edtMobileNumber                                         : EditText? = null
    /**
     * Contact number sent with a complaint. postComplain takes it from the registered-number
     * field, or from the stored user when that field is empty.
     */
    private var userContactNo                                           = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before initializeDialog, which attaches spinner
        // adapters and listeners to binding views.
        binding = FragmentComplainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // Must come before the connectivity check, because setComplainOrSuggestionOption calls
        // pDialog!!.show() and the error path's OK button calls pDialog!!.dismiss().
        initializeDialog()
        // Suggestion mode is the default, since isComplain starts false, so the screen opens by
        // loading suggestion types.
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            setComplainOrSuggestionOption()
        }
        else{
            // With no connection the dialog's OK button closes the screen through onBackPressed.
            ShowErrorMessage("No internet connection.")
        }

        // Prefills the registered number from the stored user. The field stays editable, and
        // postComplain prefers the typed value.
        if (!StringUtils.isEmpty(mUser?._Cell_Number)){
            binding.edtRegisteredNumber.setText(mUser?._Cell_Number)
        }
        // Runs before the radio listeners are attached, so no fetch or mode switch is triggered by
        // it.
        binding.btnComplainRadio.isChecked = false

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Unchecking the complaint radio below fires the complaint listener's else branch, which
        // only sets isComplain to false, matching this mode.
        binding.btnSuggestionRadio.setOnCheckedChangeListener { compoundButton, b ->

            if (b){
                if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                    binding.btnComplainRadio.isChecked = false
                    // Both mode switches clear complainID, so a type picked in the other mode
                    // cannot reach onSubmitClick.
                    isComplain = false
                    complainID = null
                    binding.layoutComplainOrSuggestion.visibility = View.VISIBLE
                    sugessionsTypes()
                    // "-1" matches no branch in hideLayouts, so every type-specific section is
                    // hidden until a new type is picked.
                    hideLayouts("-1")
                    binding.txtDataType.text = "Select Suggestion Type"
                    binding.txtDataTitle.text = "Select Suggestion Title"
                }
                else{
                    ShowErrorMessage("No internet connection.")
                }
            }
            else{
                isComplain = false
            }
        }

        // Unlike the suggestion branch, the flags and labels here change even with no connection;
        // only the type fetch is skipped.
        binding.btnComplainRadio.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                    getComplainTypes()
                    hideLayouts("-1")
                }
                else{
                    ShowErrorMessage("No internet connection.")
                }
                // Unchecking the suggestion radio fires its listener, which sets isComplain to
                // false. The assignment to true below must come after this line, or the screen
                // would stay in suggestion mode.
                binding.btnSuggestionRadio.isChecked = false
                binding.layoutComplainOrSuggestion.visibility = View.VISIBLE
                isComplain = true
                complainID = null
                binding.txtDataType.text = "Select Complain Type"
                binding.txtDataTitle.text = "Select Complain Title"
            }
            else{
                isComplain = false
            }
        }

        binding.btnSubmit.setOnClickListener {
            onSubmitClick()
        }

        // Opens the type list for the current mode. Nothing happens while the list is null or
        // empty, for example while its fetch is still running or after it failed.
        binding.btnDataType.setOnClickListener {
            if (isComplain){
                if (complainTypes != null){
                    if (complainTypes!!.complainName != null){
                        if (complainTypes!!.complainName.size > 0){
                            // Mode 0 marks the type list; onItemClick treats dataType 0 as a type
                            // pick and any other value as a title pick.
                            complainSheet = ShowComplainDataSheet(complainTypes!!.complainName, 0)
                            complainSheet.show(supportFragmentManager, "SelectDepartureArrivalSheet")
                        }
                    }
                }
            }
            else{
                if (suggestionsTypes!= null){
                    if (suggestionsTypes!!.complainName != null){
                        if (suggestionsTypes!!.complainName.size > 0){
                            complainSheet = ShowComplainDataSheet(suggestionsTypes!!.complainName, 0)
                            complainSheet.show(supportFragmentManager, "SelectDepartureArrivalSheet")
                        }
                    }
                }
            }
        }

        // Opens the title list for the current mode. It stays silent until a type has been picked
        // and its titles have loaded.
        binding.btnSubDataType.setOnClickListener {

            if (isComplain){
                if (complainTitles != null){
                    if (complainTitles!!.complainName != null){
                        if (complainTitles!!.complainName.size > 0){
                            // Mode 1 marks the title list, handled by the title branch of
                            // onItemClick.
                            complainSheet = ShowComplainDataSheet(complainTitles!!.complainName, 1)
                            complainSheet.show(supportFragmentManager, "SelectDepartureArrivalSheet")
                        }
                    }
                }
            }
            else{
                if (suggestionsTitles!= null){
                    if (suggestionsTitles!!.complainName != null){
                        if (suggestionsTitles!!.complainName.size > 0){
                            complainSheet = ShowComplainDataSheet(suggestionsTitles!!.complainName, 1)
                            complainSheet.show(supportFragmentManager, "SelectDepartureArrivalSheet")
                        }
                    }
                }
            }
        }
    }

    /**
     * position indexes the IDs list of the same Complain whose names filled the sheet. Picking the
     * third name, for example, uses complainIDs[2] as the chosen ID.
     */
    override fun onItemClick(position: Int, terminalName: String?, dataType: Int) {

        if (isComplain){
            if (dataType == 0){
                binding.txtDataType.text = terminalName
                // Choosing a new type does not clear complainTitleID, so the earlier title stays
                // set until a new title is picked.
                complainID = complainTypes!!.complainIDs[position]
                getComplainTitle(complainID)
                complainSheet.dismiss()
                // Complaint types 1, 3, 5 and 8 also open the booking sheet, whose result fills
                // departure, arrival and time through getBookingInformation.
                if (!complainID.equals("-1", ignoreCase = true)){
                    getComplainTitle(complainID)
                    if (complainID.equals("1", ignoreCase = true) || complainID.equals("3", ignoreCase = true) || complainID.equals("5", ignoreCase = true) || complainID.equals("8", ignoreCase = true)){
                        GetBookingInformation()
                    }
                }
                // Shows the one detail section tied to the chosen type, and hides all sections for
                // any unlisted ID.
                hideLayouts(complainID)
            }
            else{
                binding.txtDataTitle.text = terminalName
                // The title ID is read at the picked position from the title list loaded for the
                // current type.
                complainTitleID = complainTitles!!.complainIDs[position]
                complainSheet.dismiss()
            }
        }
        else{
            if (dataType == 0){
                binding.txtDataType.text = terminalName
                // The suggestion and complaint paths share complainID; switching modes clears it.
                complainID  = suggestionsTypes!!.complainIDs[position]
                // Suggestion types load their own titles, and no detail section or booking sheet
                // is involved.
                getSuggesionTitle(complainID)
                complainSheet.dismiss()
            }
            else{
                binding.txtDataTitle.text = terminalName
                complainTitleID = suggestionsTitles!!.complainIDs[position]
                complainSheet.dismiss()
            }
        }
    }

    /**
     * Sets up the progress dialog and the two terminal spinners used by the Bus and Cargo
     * sections. The spinners' selection listeners keep mBookingDeparture and mBookingArrival in
     * step with the chosen rows.
     */
    private fun initializeDialog() {
        // progress dialog
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper?.barColor = Color.parseColor("#3949AB")
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
        // Departures come from shared preferences first. When that is null or has no terminal
        // codes, Utils.GetDepartureList supplies the list.
        busDeparture = Utils.GET_DEPARTURE_FROM_SHARED_PREFS(this)
        if (busDeparture != null){
            if (busDeparture!!._TERMINAL_CODE.size > 0){
                setDepartureSpinner(busDeparture!!)
            }
            else{
                busDeparture = Utils.GetDepartureList()
                setDepartureSpinner(busDeparture!!)
            }
        }
        else{
            busDeparture = Utils.GetDepartureList()
            setDepartureSpinner(busDeparture!!)
        }

        // Arrivals always come from Utils.GetArrivals. When that is null or empty, the destination
        // spinner gets no adapter and mBookingArrival is set only by a lookup or a cab entry.
        busArrival = Utils.GetArrivals()
        if (busArrival != null){
            if (busArrival!!._TERMINAL_CODE.size > 0){
                val arrivals = busArrival!!._TERMINAL_NAME
                // The adapter shows _TERMINAL_NAME in list order, so a spinner position maps
                // directly to the same index in busArrival.
                val cargoDestArrayAdapter   = ArrayAdapter(this, R.layout.each_spinner_item, arrivals)
                cargoDestArrayAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                binding.cargoDestination.adapter = cargoDestArrayAdapter
            }
        }

        binding.cargoSource.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Reads the name at the same index the adapter displays; the stored value is the
                // terminal name, not its code.
                mBookingDeparture = busDeparture?._TERMINAL_NAME?.get(i)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        binding.cargoDestination.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                mBookingArrival = busArrival?._TERMINAL_NAME?.get(i)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Shows the departure terminal names in the source spinner. Rows keep list order so the source
     * spinner's selection listener can index back into busDeparture.
     */
    private fun setDepartureSpinner(departures: Bus_Departure_And_Arrival) {
        val departureNames = departures._TERMINAL_NAME
        val cargoSourceArrayAdapter   = ArrayAdapter(this, R.layout.each_spinner_item, departureNames)
        cargoSourceArrayAdapter.setDropDownViewResource(R.layout.each_spinner_item)
        binding.cargoSource.adapter = cargoSourceArrayAdapter
    }

    /**
     * Shows the complaint/suggestion section and reloads suggestion types. onCreate and both reset
     * methods call it, and the reset methods call it whatever mode they then set.
     */
    private fun setComplainOrSuggestionOption() {
        binding.layoutComplainOrSuggestion.visibility = View.VISIBLE
        sugessionsTypes()
    }

    /**
     * Loads complaint types into a new complainTypes and then titles for the first type. The
     * response handler reads complainTypes when the reply arrives, so a later call that replaces
     * the field redirects an earlier reply into the new object.
     */
    private fun getComplainTypes() {
        pDialog!!.show()
        complainTypes = Complain()

        val url = Config.Complain_Base_Url + "api/complaints/v2/getComplainTypes"

        val resultListener  = Response.Listener<String> { response ->
            try {
                // get rid of the extra escaping before parsing to object
                val responseString          = response.replace("\\\"", "\"").replace("\"[", "[").replace("]\"", "]")
                // The cleanup turns string-wrapped JSON back into real JSON. For example
                // {"CTypes":"[{\"complaint_type_id\":1}]"} becomes
                // {"CTypes":[{"complaint_type_id":1}]}, so getJSONArray below can read it.
                val jsonObject             = JSONObject(responseString)

                // get the response status success or not
                val isSuccess               = jsonObject.getString("Success")

                // contains is a substring test, so a Success value of "true" or any text holding
                // "true" counts as success.
                if (isSuccess.contains("true")){
                    val jsonArray       = jsonObject.getJSONArray("CTypes")
                    if (jsonArray.length() > 0){

                        for (i in 0 until jsonArray.length()){
                            val objectAtIndex : JSONObject = jsonArray.getJSONObject(i)

                            if (!objectAtIndex.isNull("complaint_type_id"))
                                // IDs are stored as strings, for example 4 becomes "4", to match
                                // the string comparisons in hideLayouts and onSubmitClick.
                                complainTypes!!.complainIDs.add(objectAtIndex.getInt("complaint_type_id").toString() + "")

                            if (!objectAtIndex.isNull("complaint_type_name"))
                                complainTypes!!.complainName.add(objectAtIndex.getString("complaint_type_name"))
                        }
                        // Preloads titles for the first type. When no ID was collected, the index
                        // throws and the inner catch ignores it, leaving titles unloaded.
                        try {
                            getComplainTitle(complainTypes!!.complainIDs[0].toString())
                        }
                        catch (e : Exception){
                            e.message
                        }
                    }

                }
                // The progress dialog is dismissed whatever the status.
                pDialog!!.dismiss()
            }
            catch (e : JSONException){
                e.printStackTrace()
                pDialog!!.dismiss()
            }
        }

        // On a network error or timeout the lists simply stay empty, and the type button then does
        // nothing.
        val errorListener   = Response.ErrorListener {
            pDialog!!.dismiss()
        }

        // This three-argument StringRequest constructor issues a GET. The retry policy below
        // allows 5 seconds per attempt, with Volley's default retry count and backoff multiplier.
        val stringRequest = object : StringRequest(url, resultListener, errorListener) {}

        // make a request with timeout control
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // add the request in queue to execute it
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Loads titles for one complaint type into a fresh complainTitles. It also shows pDialog
     * itself, so it can be called from the type reply while that dialog is already visible.
     */
    private fun getComplainTitle(complainID: String?) {
        pDialog?.show()
        complainTitles = Complain()

        // The type ID is appended to the query unencoded. A null complainID becomes the text
        // "null" in the URL.
        val url = Config.Complain_Base_Url + "api/complaints/v2/getComplainSubTypes?complaintTypeId=$complainID"

        val resultListener  = Response.Listener<String> { response ->
            try {
                // get rid of the extra escaping before parsing to object
                val responseString          = response.replace("\\\"", "\"").replace("\"[", "[").replace("]\"", "]")
                val jsonObject             = JSONObject(responseString)

                // get the response status success or not
                val isSuccess               = jsonObject.getString("Success")

                if (isSuccess.contains("true")){
                    // The handler reads complainTitles when the reply arrives, and this clear
                    // empties whatever that object holds before filling it, so two overlapping
                    // replies do not leave both sets of titles in the list.
                    complainTitles?.complainIDs?.clear()
                    complainTitles?.complainName?.clear()
                    val jsonArray       = jsonObject.getJSONArray("CSubTypes")
                    if (jsonArray.length() > 0){

                        for (i in 0 until jsonArray.length()){
                            val objectAtIndex : JSONObject = jsonArray.getJSONObject(i)

                            if (!objectAtIndex.isNull("complaint_subtype_id"))
                                complainTitles!!.complainIDs.add(objectAtIndex.getInt("complaint_subtype_id").toString() + "")

                            if (!objectAtIndex.isNull("complaint_subtype_title"))
                                complainTitles!!.complainName.add(objectAtIndex.getString("complaint_subtype_title"))
                        }

                    }
                    pDialog?.dismiss()
                }
                else{
                    // On a failed status the detail section for the chosen type is still shown, so
                    // the user can fill it in even without titles.
                    hideLayouts(complainID)
                    pDialog?.dismiss()
                }
            }
            catch (e : JSONException){
                pDialog?.dismiss()
                hideLayouts(complainID)
                e.printStackTrace()
            }
        }

        // A network failure only closes the progress dialog; the section visibility set by the
        // caller stays as it is.
        val errorListener   = Response.ErrorListener {
            pDialog!!.dismiss()
        }

        val stringRequest = object : StringRequest(url, resultListener, errorListener) {}

        // make a request with timeout control
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // add the request in queue to execute it
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * A new booking sheet is created on each call and can be dismissed by the user. Its result
     * arrives in onFetchInformation.
     */
    private fun GetBookingInformation() {
        bookingInformationSheet = GetBookingInformationSheet()
        bookingInformationSheet.isCancelable = true
        bookingInformationSheet.show(supportFragmentManager, "BusScheduleFilterOptionSheet")
    }

    /**
     * Rebuilds the type and title spinners from the loaded lists and switches the screen back to
     * suggestion mode. Both booking-lookup failure and suggestion-type failure call it from their
     * error dialogs.
     */
    fun ResetData(){
        if (complainTypes != null){
            if (complainTypes!!.complainName != null){
                if (complainTypes!!.complainName.size > 0){
                    val complainItems  = complainTypes!!.complainName
                    val complainAdapter    = ArrayAdapter(this, R.layout.each_spinner_item, complainItems)
                    complainAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                    binding.complainTypeSpinner.adapter = complainAdapter
                }
            }
        }

        if (complainTitles != null){
            if (complainTitles!!.complainName != null){
                if (complainTitles!!.complainName.size > 0){
                    val complainItems  = complainTitles!!.complainName
                    val complainAdapter    = ArrayAdapter(this, R.layout.each_spinner_item, complainItems)
                    complainAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                    binding.complainTitleSpinner.adapter = complainAdapter
                }
            }
        }
        binding.layoutComplainOrSuggestion.visibility = View.GONE
        // Setting isChecked only fires the suggestion listener when the state changes. If
        // suggestion mode was already on, the listener does not run again.
        binding.btnSuggestionRadio.isChecked = true
        binding.btnComplainRadio.isChecked = false
        // Makes the section visible again right after the GONE above and reloads suggestion types,
        // so the section ends up visible.
        setComplainOrSuggestionOption()
        isComplain = false
    }

    /**
     * The complaint-mode twin of ResetData: the same spinner rebuild, but it ends with the
     * complaint radio checked and isComplain true.
     */
    fun ResetData_complain(){
        if (complainTypes != null){
            if (complainTypes!!.complainName != null){
                if (complainTypes!!.complainName.size > 0){
                    val complainItems  = complainTypes!!.complainName
                    val complainAdapter    = ArrayAdapter(this, R.layout.each_spinner_item, complainItems)
                    complainAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                    binding.complainTypeSpinner.adapter = complainAdapter
                }
            }
        }

        if (complainTitles != null){
            if (complainTitles!!.complainName != null){
                if (complainTitles!!.complainName.size > 0){
                    val complainItems  = complainTitles!!.complainName
                    val complainAdapter    = ArrayAdapter(this, R.layout.each_spinner_item, complainItems)
                    complainAdapter.setDropDownViewResource(R.layout.each_spinner_item)
                    binding.complainTitleSpinner.adapter = complainAdapter
                }
            }
        }
        binding.layoutComplainOrSuggestion.visibility = View.GONE
        binding.btnSuggestionRadio.isChecked = false
        binding.btnComplainRadio.isChecked = true
        setComplainOrSuggestionOption()
        isComplain = true
    }

    /**
     * Shows exactly one type-specific section for IDs "1" to "10" and hides the rest. A null, "-1"
     * or any other value hides them all, because the null-safe equals returns false for every
     * branch.
     */
    fun hideLayouts(complainID: String?){
        if (complainID.equals("1", ignoreCase = true)){ // Bus Issue
            binding.busLayout.visibility            = View.VISIBLE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
        else if (complainID.equals("2", ignoreCase = true)){    // Cargo Issue
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.VISIBLE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
        else if (complainID.equals("3", ignoreCase = true)){ // Staff Issue
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.VISIBLE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
        else if (complainID.equals("4", ignoreCase = true)){ // Mobile App Issue
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.VISIBLE
        }
        else if (complainID.equals("5", ignoreCase = true)){ // Terminal Issue
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.VISIBLE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
        else if (complainID.equals("6", ignoreCase = true)){ // Website Issue
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            // Website issues share mobileLayout with Mobile App issues, matching their shared
            // registered-number check in onSubmitClick.
            binding.mobileLayout.visibility         = View.VISIBLE
        }
        else if (complainID.equals("7", ignoreCase = true)){ // Refunds
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.VISIBLE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
        else if (complainID.equals("8", ignoreCase = true)){ // Tuck Shop
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.VISIBLE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
        else if (complainID.equals("9", ignoreCase = true)){ // Mile Card
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.VISIBLE
            binding.mobileLayout.visibility         = View.GONE
        }
        else if (complainID.equals("10", ignoreCase = true)){ // Cab
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.VISIBLE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
        else{
            // Reached for null, "-1" and any type ID outside 1 to 10.
            binding.busLayout.visibility            = View.GONE
            binding.cabLayout.visibility            = View.GONE
            binding.cargoLayout.visibility          = View.GONE
            binding.staffLayout.visibility          = View.GONE
            binding.terminalLayout.visibility       = View.GONE
            binding.tuckShopLayout.visibility       = View.GONE
            binding.refundsLayout.visibility        = View.GONE
            binding.mileCardLayout.visibility       = View.GONE
            binding.mobileLayout.visibility         = View.GONE
        }
    }

    /**
     * OK closes both dialogs and leaves the screen. Errors while dismissing are swallowed, so
     * onBackPressed can be skipped if the dismiss throws.
     */
    private fun showConfirmationDialog(msg : String) {
        val dialog = MaterialDialog(this)
        dialog.setTitle(resources.getString(R.string.Conirmation_booking_title))
        dialog.setMessage(msg)
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            try {
                pDialog?.dismiss()
                dialog.dismiss()
                onBackPressed()
            }catch (e : Exception){
                e.message
            }
        }
        dialog.show()
    }

    /**
     * Used for missing connectivity. OK closes the screen, so the user cannot stay on a form that
     * has no type lists.
     */
    fun ShowErrorMessage(msg : String){
        val dialog = MaterialDialog(this)
        dialog.setTitle(resources.getString(R.string.Conirmation_booking_title))
        dialog.setMessage(msg)
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            // pDialog!! requires initializeDialog to have run, which onCreate guarantees before
            // any call to this method.
            pDialog!!.dismiss()
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()
    }

    /**
     * Unlike ShowErrorMessage, OK only closes the dialog and leaves the form open.
     */
    fun ShowAlertError(msg : String){
        val dialog = MaterialDialog(this)
        dialog.setTitle("Error")
        dialog.setMessage(msg)
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Checks the fields needed for the chosen type in order and shows a toast for the first
     * missing one, so at most one message appears per tap. Only when every check passes is the
     * post sent.
     */
    fun onSubmitClick() {

        // All field values are read up front even though each type checks only a few of them.
        val description                 = binding.edtComplainMessage.text.toString()
        val regesteredNO                = binding.edtRegisteredNumber.text.toString()
        val cargoConsignmentNumber      = binding.consignmentNumber.text.toString()
        val refundRequestID             = binding.edtRefundNumber.text.toString()
        val staffDepartureTerminal      = binding.staffTerminalLocation.text.toString()
        val tucshopDepartureTerminal    = binding.tuckShopLocation.text.toString()
        val departureTerminal           = binding.terminalLocation.text.toString()
        val mileCardNumber              = binding.edtMileCardNumber.text.toString()
        val cabContact                  = binding.cabNumber.text.toString()
        val cabStartingAddress          = binding.cabSource.text.toString()
        val cabEndingAdress             = binding.cabDestination.text.toString()

        if (isComplain){
            // The same "no type" rule as the suggestion branch: null, empty or "-1".
            if (StringUtils.isEmpty(complainID) || complainID.equals("-1", ignoreCase = true))
                Toast.makeText(this, "Select complain type.", Toast.LENGTH_SHORT).show()
            else {
                if (complainID.equals("1", ignoreCase = true)){ // Bus Issue
                    if (StringUtils.isEmpty(mBookingDeparture)){
                        Toast.makeText(this, "Bus Departure cannot be empty.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(mBookingArrival)){
                        Toast.makeText(this, "Bus Arrival cannot be empty.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(mBookingDate)){
                        Toast.makeText(this, "Booking date cannot be empty.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(mBookingTime)){
                        Toast.makeText(this, "Booking time cannot be empty.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("2", ignoreCase = true)){ // Cargo Issue
                    // Departure and arrival here usually come from the cargo spinners, but a
                    // previous booking lookup may have overwritten them.
                    if (StringUtils.isEmpty(mBookingDeparture)){
                        Toast.makeText(this, "Bus Departure cannot be empty.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(mBookingArrival)){
                        Toast.makeText(this, "Bus Arrival cannot be empty.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(cargoConsignmentNumber)){
                        Toast.makeText(this, "Please enter your consignment number.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("3", ignoreCase = true)){ // Staff Issue
                    // This check reads the typed staff location. postComplain sends location_name
                    // from mBookingDeparture instead of this text.
                    if (StringUtils.isEmpty(staffDepartureTerminal)){
                        Toast.makeText(this, "Enter your departure location/terminal.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("4", ignoreCase = true)){ // Mobile App Issue
                    // Mobile App and Website issues share this rule. The field is prefilled from
                    // the stored user, so it usually passes unless it was cleared.
                    if (StringUtils.isEmpty(regesteredNO)){
                        Toast.makeText(this, "Please enter your registered mobile number for your mobile/website.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("5", ignoreCase = true)){ // Terminal Issue
                    if (StringUtils.isEmpty(departureTerminal)){
                        Toast.makeText(this, "Enter your departure location/terminal.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("6", ignoreCase = true)){ // Website Issue
                    if (StringUtils.isEmpty(regesteredNO)){
                        Toast.makeText(this, "Please enter your registered mobile number for your mobile/website.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("7", ignoreCase = true)){ // Refunds
                    // The refund ID checked here is re-read from the same field by postComplain as
                    // refund_req_no.
                    if (StringUtils.isEmpty(refundRequestID)){
                        Toast.makeText(this, "Enter your refund request ID", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("8", ignoreCase = true)){ // Tuck Shop
                    if (StringUtils.isEmpty(tucshopDepartureTerminal)){
                        Toast.makeText(this, "Enter your departure location/terminal.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("9", ignoreCase = true)){ // Mile Card
                    if (StringUtils.isEmpty(mileCardNumber)){
                        Toast.makeText(this, "Enter your mile card number.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
                else if (complainID.equals("10", ignoreCase = true)){ // Cab
                    // Cab issues use typed addresses in place of terminal spinners, all three cab
                    // fields are required, and the number is sent as cab_number.
                    if (StringUtils.isEmpty(cabStartingAddress)){
                        Toast.makeText(this, "Enter cab starting address.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(cabEndingAdress)){
                        Toast.makeText(this, "Enter cab ending address.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(cabContact)){
                        Toast.makeText(this, "Enter cab number.", Toast.LENGTH_SHORT).show()
                    }
                    else if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        // Copies the typed addresses into the shared departure and arrival fields
                        // so postComplain sends them as departure_name, arrival_name and
                        // location_name.
                        mBookingDeparture = cabStartingAddress
                        mBookingArrival = cabEndingAdress
                        postComplain(description)
                    }
                }
                else{
                    // Any other type ID only needs remarks.
                    if (StringUtils.isEmpty(description)){
                        Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        postComplain(description)
                    }
                }
            }
        }
        else{
            // Suggestions need a type and remarks; the title is not checked, so complainTitleID
            // may still be null or left over from earlier.
            if (StringUtils.isEmpty(complainID) || complainID.equals("-1", ignoreCase = true)){
                Toast.makeText(this, "Select suggestion type.", Toast.LENGTH_SHORT).show()
            }
            else{
                if (StringUtils.isEmpty(description)){
                    Toast.makeText(this, "Add some remarks.", Toast.LENGTH_SHORT).show()
                }
                else{
                    postSuggestion(description)
                }
            }
        }
    }

    /**
     * Loads suggestion types into a new suggestionsTypes, with a 10 second timeout per attempt. It
     * runs on screen open, on every switch to suggestion mode and from both reset methods.
     */
    private fun sugessionsTypes() {
        pDialog!!.show()
        suggestionsTypes = Complain()

        val url = Config.Complain_Base_Url + "api/complaints/v2/getSuggestionTypes"

        val resultListener  = Response.Listener<String> { response ->
            try {
                // get rid of the extra escaping before parsing to object
                val responseString          = response.replace("\\\"", "\"").replace("\"[", "[").replace("]\"", "]")
                val jsonObject             = JSONObject(responseString)

                // get the response status success or not
                val isSuccess               = jsonObject.getString("Success")

                // Suggestion types use the same item keys as complaint types, complaint_type_id
                // and complaint_type_name, only under the CSuggTypes array.
                if (isSuccess.contains("true")){
                    val jsonArray       = jsonObject.getJSONArray("CSuggTypes")
                    if (jsonArray.length() > 0){

                        for (i in 0 until jsonArray.length()){
                            val objectAtIndex : JSONObject = jsonArray.getJSONObject(i)

                            if (!objectAtIndex.isNull("complaint_type_id"))
                                suggestionsTypes!!.complainIDs.add(objectAtIndex.getInt("complaint_type_id").toString() + "")

                            if (!objectAtIndex.isNull("complaint_type_name"))
                                suggestionsTypes!!.complainName.add(objectAtIndex.getString("complaint_type_name"))
                        }
                    }
                }
                else{
                    // A failed status shows an error dialog built here rather than through
                    // ShowAlertError, so OK can also reset the form.
                    val dialog = MaterialDialog(this)
                    dialog.setTitle("Error")
                    dialog.setMessage("Unable to fetch suggestion types.")
                    dialog.setPositiveButton(resources.getString(R.string.ok)) {
                        // Resetting re-checks suggestion mode and, through
                        // setComplainOrSuggestionOption, requests the suggestion types again.
                        ResetData()
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                pDialog!!.dismiss()
            }
            catch (e : JSONException){
                e.printStackTrace()
                pDialog!!.dismiss()
            }
        }

        val errorListener   = Response.ErrorListener {
            pDialog!!.dismiss()
        }

        // A plain GET like the complaint fetches, except for the longer timeout set below.
        val stringRequest = object : StringRequest(url, resultListener, errorListener) {}

        // make a request with timeout control
        stringRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // add the request in queue to execute it
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Loads suggestion titles for one suggestion type into a fresh suggestionsTitles. The type ID
     * goes into the query unencoded.
     */
    private fun getSuggesionTitle(complainID: String?) {
        pDialog!!.show()
        // Replaced before the request is sent, so the title button sees an empty list until the
        // reply arrives.
        suggestionsTitles = Complain()

        val url = Config.Complain_Base_Url + "api/complaints/v2/getSuggestionSubTypes?complaintTypeId=$complainID"

        val resultListener  = Response.Listener<String> { response ->
            try {
                // get rid of the extra escaping before parsing to object
                val responseString          = response.replace("\\\"", "\"").replace("\"[", "[").replace("]\"", "]")
                val jsonObject             = JSONObject(responseString)

                // get the response status success or not
                val isSuccess               = jsonObject.getString("Success")

                // The array key is CSugSubTypes, but items use the complaint subtype keys.
                if (isSuccess.contains("true")){
                    val jsonArray       = jsonObject.getJSONArray("CSugSubTypes")
                    if (jsonArray.length() > 0){

                        for (i in 0 until jsonArray.length()){
                            val objectAtIndex : JSONObject = jsonArray.getJSONObject(i)

                            if (!objectAtIndex.isNull("complaint_subtype_id"))
                                suggestionsTitles!!.complainIDs.add(objectAtIndex.getInt("complaint_subtype_id").toString() + "")

                            if (!objectAtIndex.isNull("complaint_subtype_title"))
                                suggestionsTitles!!.complainName.add(objectAtIndex.getString("complaint_subtype_title"))
                        }
                    }
                    pDialog?.dismiss()
                }
                else{
                    pDialog?.dismiss()
                }
                pDialog?.dismiss()
            }
            catch (e : JSONException){
                e.printStackTrace()
                pDialog?.dismiss()
            }
        }

        val errorListener   = Response.ErrorListener {
            pDialog!!.dismiss()
        }

        val stringRequest = object : StringRequest(url, resultListener, errorListener) {}

        // make a request with timeout control
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // add the request in queue to execute it
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Looks up a booking by date, booking code and phone number, and on success fills the
     * departure, arrival, time and number fields plus the matching text views. Booking and phone
     * values are URI-encoded; the date goes into the URL as passed.
     */
    private fun getBookingInformation(date: String, bookingCode: String, phoneNumber: String) {
        pDialog!!.show()
        // mUser?.pD_Number yields "null" in the URL when no user is stored.
        val url = Config.Base_Url_Phone_API_2 + "api/refunds/getBookingData?userID=" + mUser?.pD_Number + "&bookNo=" + Uri.encode(bookingCode) + "&bookDate=" + date + "" + "&phoneNo=" + Uri.encode(phoneNumber)
        val resultListener  = Response.Listener<String> { response ->
            try {
                val jsonObject                  = JSONObject(response)
                // optBoolean returns false when Success is missing or not a boolean, so those
                // replies take the error branch.
                if (jsonObject.optBoolean("Success")) {
                    val dataArray       = jsonObject.getJSONArray("Response")
                    // Only the first entry is used. An empty Response array throws a
                    // JSONException, which closes the dialog without showing the error message.
                    val dataObject      = dataArray.getJSONObject(0)

                    mBookingDeparture = dataObject.getString("DEPARTURE")
                    mBookingArrival = dataObject.getString("ARRIVAL")
                    mBookingTime = dataObject.getString("BOOKM_TIME")
                    // Marks the booking number as the ticket reference type for book_ticket_type
                    // in postComplain.
                    bookTicketType = "BOOKING NO"

                    // The departure name is copied into each location field, so the Staff,
                    // Terminal and Tuck Shop checks in onSubmitClick pass after a lookup.
                    binding.terminalLocation.setText(mBookingDeparture)
                    binding.staffTerminalLocation.setText(mBookingDeparture)
                    binding.tuckShopLocation.setText(mBookingDeparture)
                    binding.fromTerminal.setText(mBookingDeparture)
                    binding.toTerminal.setText(mBookingArrival)
                    binding.departureTime.setText(mBookingTime)
                    // mBookingDate was set in onFetchInformation before this request, so it is
                    // ready when the reply arrives.
                    binding.departureDate.setText(mBookingDate)
                    mBookingNumber                          = bookingCode
                }
                else{
                    // A reply without success shows this dialog, whose OK resets the form.
                    val dialog = MaterialDialog(this)
                    dialog.setTitle("Error")
                    dialog.setMessage("Unable to get booking information.Please try again.")
                    dialog.setPositiveButton(resources.getString(R.string.ok)) {
                        // The reset switches to suggestion mode, so a failed lookup also leaves
                        // complaint mode.
                        ResetData()
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                pDialog!!.dismiss()
            } catch (e : JSONException) {
                e.printStackTrace()
                pDialog!!.dismiss()
            }
        }

        val errorListener   = Response.ErrorListener {
            pDialog!!.dismiss()
        }

        val stringRequest = object : StringRequest(url, resultListener, errorListener) {}

        // make a request with timeout control
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // add the request in queue to execute it
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Sends a suggestion as a POST with no ComplaintDetail. complaint_suggestions is 2 here
     * against 1 for complaints, and the success dialog shows the returned tracking number.
     */
    private fun postSuggestion(description: String) {
        try {
            pDialog!!.show()

            // Unlike postComplain, the type and subtype IDs are sent as strings, not parsed
            // integers.
            val postObject = JSONObject()
            // With Android's org.json, put with a null value removes the key, so a null
            // complainTitleID leaves complaint_subtype_id out of the body.
            postObject.put("complaint_subtype_id", complainTitleID)
            postObject.put("complaint_id", 0)
            postObject.put("complaint_no",  0)
            postObject.put("complaint_image", 0)
            postObject.put("complaint_add_date", Utils.GetServerDate(System.currentTimeMillis()))
            postObject.put("complaint_type_id", complainID)
            postObject.put("complaint_add_user_type", "M")
            postObject.put("complaint_add_user_id", 0)
            postObject.put("complaint_add_user_name", mUser!!._User_Name)
            postObject.put("complaint_add_user_contact",mUser!!._Cell_Number)
            postObject.put("complaint_add_user_email", mUser!!._User_Email)
            postObject.put("complaint_add_source", "ANDROID")
            // complaint_status, book_ticket_type and ComplaintDetail are put with null and are
            // therefore absent from the body rather than sent as JSON null.
            postObject.put("complaint_status", null)
            postObject.put("complaint_add_ip", "0.0.0.0")
            postObject.put("complaint_add_pc", "API")
            postObject.put("complaint_description", description)
            postObject.put("complaint_suggestions", 2)
            postObject.put("book_ticket_no", 0)
            postObject.put("book_ticket_type", null)
            postObject.put("ComplaintDetail", null)

            Log.e("RefundRequest", "" + postObject)

            val url = Config.Complain_Base_Url + "api/complaints/v2/postComplaint?APIKEY=YOUR_API_KEY"

            // JsonObjectRequest hands over an already-parsed object. Its toString escapes quotes
            // inside string values, and the cleanup below turns such an embedded array string back
            // into a real array.
            val listener = Response.Listener<JSONObject> { response ->
                try {
                    // get rid of the extra escaping before parsing to object
                    val responseString          = response.toString().replace("\\\"", "\"").replace("\"[", "[").replace("]\"", "]")
                    val jsonObject              = JSONObject(responseString)

                    // get the response status success or not
                    val isSuccess               = jsonObject.getBoolean("Success")

                    if (isSuccess){
                        // The tracking number is the CNO of the first PostComplaint entry. A
                        // missing array or entry throws and falls into the catch with an error
                        // toast.
                        val complaintNumber = jsonObject.getJSONArray("PostComplaint").getJSONObject(0).getString("CNO")
                        pDialog?.dismiss()
                        showConfirmationMessage(R.drawable.ic_success_mark, "Suggestion Sent", "Your suggestion has been successfully received and forwarded to the relevant department. Your suggestion tracking number is $complaintNumber. We will get back to you soon.")
                    }
                    else
                        Utils.TOAST_ERROR_RESPONSE(this, "Unable to add suggestion. Please try again.")
                }
                catch (e : Exception) {
                    Utils.TOAST_ERROR_RESPONSE(this, "Unable to add suggestion. Please try again.")
                    pDialog?.dismiss()
                }

                Log.e("Final Call",response.toString())
            }

            // Error response for the request
            val errorListener   = Response.ErrorListener { error ->
                Utils.TOAST_ERROR_RESPONSE(this, "Unable to add suggestion. Please try again.")
                pDialog!!.dismiss()
                Log.d("TAG", error.message + "," + error.toString())
            }

            // Volley's JsonObjectRequest sends a POST when a body object is given. The 20 second
            // timeout below is longer than the fetches use.
            val jsonObjReq = object : JsonObjectRequest(url, postObject, listener, errorListener) {}

            // make a request with timeout control
            jsonObjReq.retryPolicy = DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

            // Reading headers here only logs them; the request itself is queued on the next line.
            Log.e("TAG", "" + jsonObjReq.headers.toString())
            AppController.getInstance().addToRequestQueue(jsonObjReq)
        }
        catch (e : Exception){
            pDialog?.dismiss()
            Utils.TOAST_ERROR_RESPONSE(this, "Unable to add suggestion. Please try again.")
            Log.e("Suggestion", e.toString())
        }
    }

    /**
     * Builds a complaint with a nested ComplaintDetail from the booking fields and the
     * type-specific text fields, then POSTs it. Any exception while building the body, such as a
     * non-numeric ID or a null stored number, closes the dialog and logs the error without a
     * toast.
     */
    private fun postComplain(description: String) {
        try {
            pDialog!!.show()
            var formatedTime: String? = null

            if (!StringUtils.isEmpty(this.mBookingTime))
                // Turns the first four characters into a time, for example "0930" becomes "09:30".
                // A shorter value throws a StringIndexOutOfBoundsException, which the outer catch
                // handles, and nothing is sent.
                formatedTime = this.mBookingTime!![0]  + "" + this.mBookingTime!![1] + ":" + this.mBookingTime!![2] + "" + this.mBookingTime!![3]

            // The typed number wins. The stored cell number is used only when the field is empty,
            // and a null stored number throws into the outer catch.
            userContactNo = if (StringUtils.isEmpty(binding.edtRegisteredNumber.text))
                mUser!!._Cell_Number!!
            else
                binding.edtRegisteredNumber.text.toString()


            // When no booking lookup has set it, a fixed literal is assigned, so the detail always
            // carries a date.
            if (StringUtils.isEmpty(mFormattedBookingDate))
                mFormattedBookingDate = "2023/11/27"

            val postObjectDetail = JSONObject()

            // A chosen title becomes an integer complaint_id in the detail, for example "12"
            // becomes 12; with no title or "0" it is 0.
            if (!StringUtils.isEmpty(this.complainTitleID) && !this.complainTitleID.equals("0", ignoreCase = true))
                postObjectDetail.put("complaint_id", Integer.parseInt(this.complainTitleID!!))
            else
                postObjectDetail.put("complaint_id", 0)

            // Null booking values are dropped by put, so a complaint without a lookup sends no
            // departure, arrival, time or ticket keys.
            postObjectDetail.put("departure_name", mBookingDeparture)
            postObjectDetail.put("complaint_image", null)
            postObjectDetail.put("arrival_name", mBookingArrival)
            postObjectDetail.put("date", mFormattedBookingDate)
            postObjectDetail.put("time", formatedTime)
            postObjectDetail.put("ticket_no", mBookingNumber)
            postObjectDetail.put("booking_no", mBookingNumber)
            postObjectDetail.put("cargo_type", "")
            postObjectDetail.put("cosignment_no", binding.consignmentNumber.text.toString())
            postObjectDetail.put("registered_user_id", userContactNo)
            postObjectDetail.put("refund_req_no", binding.edtRefundNumber.text.toString())
            // location_name comes from mBookingDeparture, so for Staff, Terminal and Tuck Shop
            // issues it is the lookup's departure, not the typed location text.
            postObjectDetail.put("location_name", mBookingDeparture)
            postObjectDetail.put("miles_card_number", binding.edtMileCardNumber.text.toString())
            postObjectDetail.put("cab_number", binding.cabNumber.text.toString())

            val postObject = JSONObject()

            // With no usable title the subtype is sent as the four-letter string "null", not a
            // JSON null or an absent key.
            if (!StringUtils.isEmpty(this.complainTitleID) && !this.complainTitleID.equals("0", ignoreCase = true))
                postObject.put("complaint_subtype_id", Integer.parseInt(this.complainTitleID!!))
            else
                postObject.put("complaint_subtype_id", "null")

            postObject.put("complaint_id", 0)
            postObject.put("complaint_no", null)
            postObject.put("complaint_add_date", Utils.GetServerDate(System.currentTimeMillis()))
            // onSubmitClick has already rejected an empty or "-1" complainID. A non-numeric value
            // would throw a NumberFormatException into the outer catch.
            postObject.put("complaint_type_id", Integer.parseInt(this.complainID!!))
            postObject.put("complaint_add_user_type", "M")
            postObject.put("complaint_add_user_id", 0)
            postObject.put("complaint_add_user_name", mUser!!._User_Name)
            postObject.put("complaint_add_user_contact", userContactNo)
            postObject.put("complaint_add_user_email", mUser!!._User_Email)
            postObject.put("complaint_add_source", "ANDROID")
            postObject.put("complaint_status", null)
            postObject.put("complaint_add_ip", "0.0.0.0")
            postObject.put("complaint_add_pc", "API")
            postObject.put("complaint_description", description)
            // 1 marks the post as a complaint; postSuggestion sends 2.
            postObject.put("complaint_suggestions", 1)
            postObject.put("book_ticket_no", mBookingNumber)
            postObject.put("book_ticket_type", bookTicketType)
            postObject.put("ComplaintDetail", postObjectDetail)

            Log.e("RefundRequest", "" + postObject)

            val url = Config.Complain_Base_Url + "api/complaints/v2/postComplaint?APIKEY=YOUR_API_KEY"

            val resultListener  = Response.Listener<JSONObject> { response ->
                try {
                    // get rid of the extra escaping before parsing to object
                    val responseString          = response.toString().replace("\\\"", "\"").replace("\"[", "[").replace("]\"", "]")
                    // Re-parses the cleaned text so that fields sent as array strings can be read
                    // as arrays.
                    val jsonObject             = JSONObject(responseString)

                    // get the response status success or not
                    val isSuccess               = jsonObject.getBoolean("Success")

                    if (isSuccess ){
                        // On success the tracking number from the first PostComplaint entry goes
                        // into the confirmation dialog.
                        val complaintNumber = jsonObject.getJSONArray("PostComplaint").getJSONObject(0).getString("CNO")
                        pDialog?.dismiss()
                        showConfirmationMessage(R.drawable.ic_success_mark, "Complain Sent", "Your complaint has been successfully received and forwarded to the relevant department. Your complaint tracking number is $complaintNumber. We will get back to you soon.")
                    }
                    else
                        Utils.TOAST_ERROR_RESPONSE(this, "Unable to add complain. Please try again.")
                    // Dismissing again after the success branch has no further effect; it closes
                    // the dialog on the failure branch.
                    pDialog!!.dismiss()
                }
                catch (e : Exception){
                    Utils.TOAST_ERROR_RESPONSE(this, "Unable to add complain. Please try again.")
                    pDialog!!.dismiss()
                }

                Log.e("Final Call",response.toString())
            }

            val errorListener   = Response.ErrorListener { error ->
                Utils.TOAST_ERROR_RESPONSE(this, "Unable to add complain. Please try again.")
                pDialog!!.dismiss()
                Log.d("TAG", error.message + "," + error.toString())
            }

            // POST with the built body and the 20 second per-attempt timeout set below.
            val jsonObjReq = object : JsonObjectRequest(url, postObject, resultListener, errorListener) {}

            // make a request with timeout control
            jsonObjReq.retryPolicy = DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

            Log.e("TAG", "" + jsonObjReq.headers.toString())
            AppController.getInstance().addToRequestQueue(jsonObjReq)
        }
        catch (e : Exception){
            // Build errors only close the dialog and log; the user gets no toast here, unlike
            // postSuggestion.
            pDialog?.dismiss()
            Log.e("Complain", e.toString())
        }

    }

    /**
     * Shows the success dialog from the show_done_dialog layout with the given image, title and
     * message. Done finishes the activity, while Cancel keeps the filled form open.
     */
    fun showConfirmationMessage(resource: Int, title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        val viewDi = this.layoutInflater.inflate(R.layout.show_done_dialog, null)
        builder.setView(viewDi)
        val dialogImage = viewDi.findViewById<AppCompatImageView>(R.id.dialogImage)
        val btnDone = viewDi.findViewById<TextView>(R.id.btnDone)
        val btnCancel = viewDi.findViewById<TextView>(R.id.btnCancel)
        val txtDialogTitle = viewDi.findViewById<TextView>(R.id.txtDialogTitle)
        val dialogMessage = viewDi.findViewById<TextView>(R.id.txtDialogMessage)
        txtDialogTitle.text = title
        dialogMessage.text = message
        dialogImage.setImageResource(resource)
        val alertDialog = builder.create()
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout's drawing is visible.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Done closes the dialog and the whole screen, ending the flow after a successful post.
        btnDone.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
        // Cancel leaves the form as it was, so the same content could be sent again.
        btnCancel.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    /**
     * Receives the booking sheet's result. It stores the chosen date and two formatted forms of
     * currentTime, then starts the lookup.
     */
    override fun onFetchInformation(
        bookingNo: String,
        phoneNumber: String,
        selectedDate: String,
        currentTime: Long
    ) {
        userDepartureDate = selectedDate
        // Both formatted dates must be set before the request, because the lookup reply shows
        // mBookingDate and postComplain sends mFormattedBookingDate.
        mBookingDate = Utils.getDateLeadingDate(currentTime)
        mFormattedBookingDate = Utils.getDateLeadingYear(currentTime)
        // The date chosen in the sheet, not the formatted currentTime, is what the lookup sends as
        // bookDate.
        getBookingInformation(userDepartureDate, bookingNo, phoneNumber)
    }
}
