/*
 * Lets the user look up a cargo shipment by consignment, barcode or manual number, then opens
 * Cargo_Track_Activity with the result. Three radio buttons pick the lookup type sent as ConType,
 * and the track button checks connectivity and input, sends one Volley GET and then starts a
 * 60-second timer. The response is parsed into consignment, item and activity lists that reach the
 * next screen through static fields on Utils2 plus intent flags, so those fields are filled before
 * startActivity. The response callbacks and the timer share isResponseAvailable and
 * mTrackCargoWebService to decide whether a slow request should be cancelled.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.Utils2
import com.valreza.ticketing.databinding.CargoTrackingLayoutBinding
import com.valreza.ticketing.model.Consignment_Info
import com.valreza.ticketing.model.ItemDetails_Info
import com.valreza.ticketing.model.TrackInfo
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException

import java.net.URLEncoder

class CargoActivity : AppCompatActivity() {

    lateinit var binding: CargoTrackingLayoutBinding

    /**
     * Set false when a request starts and true when the server answers or Volley reports an error;
     * the timer in cancelWebService only cancels while it is still false.
     */
    private var isResponseAvailable = false

    private var mConsignmentNo: String? = null
    private var pDialog: SweetAlertDialog? = null

    /**
     * Sent as ConType: "1" for consignment number, "2" for barcode, "3" for manual number,
     * matching the radio button that is checked.
     */
    private var consignmentType = "1"


    private var mConsignmentInfoList: ArrayList<Consignment_Info> = ArrayList<Consignment_Info>()
    private var mItemDetailsList = ArrayList<ItemDetails_Info>()
    private var mCargoTrackingList = ArrayList<TrackInfo>()


    /**
     * Holds the latest request so the timer can tell whether its own request is still the current
     * one.
     */
    private var mTrackCargoWebService: JsonObjectRequest? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CargoTrackingLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)

        pDialog?.getProgressHelper()?.setBarColor(Color.parseColor("#3949AB"));

        pDialog?.setTitleText("Please Wait ...")

        pDialog?.setCancelable(false)




        binding.btnBack.setOnClickListener {
            onBackPressed()

        }

        // Each radio listener unchecks the other two so only one lookup type is active. Unchecking
        // a button fires its own listener with isChecked false, which does nothing, so the
        // listeners do not loop.
        binding.btnConsignmentRadio.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {

                consignmentType = "1"

                binding.consignmentNoTv.text = "Enter Consignment No."

                // Clears the input so a number typed for one type is not sent under another.
                binding.edtConsignmentNo.setText("")

                binding.btnBarcodeRadio.isChecked = false

                   binding.btnManualRadio.isChecked = false
            }
        }

        binding.btnBarcodeRadio.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                binding.consignmentNoTv.text = "Enter Barcode No."

                binding.edtConsignmentNo.setText("")

                consignmentType = "2"

                binding.btnConsignmentRadio.isChecked = false

                binding.btnManualRadio.isChecked = false
            }


        }

        binding.btnManualRadio.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                binding.consignmentNoTv.text = "Enter Manual No."

                consignmentType = "3"

                binding.edtConsignmentNo.setText("")

                binding.btnBarcodeRadio.isChecked = false

                binding.btnConsignmentRadio.isChecked = false

            }

        }

        binding.btnTrackNow.setOnClickListener(View.OnClickListener {


            mConsignmentNo = ""

            // Without a connection, no request is built and only a toast is shown.
            if (Utils.DETECT_INTERNET_CONNECTION(this)) {

                // Concatenating with an empty string turns the Editable into a String and never
                // yields null.
                mConsignmentNo = "" + binding.edtConsignmentNo.getText()

                if (StringUtils.isEmpty(mConsignmentNo)) {
                    Toast.makeText(
                        this,
                        "Enter Consignment number or Barcode number or Manual No.",
                        Toast.LENGTH_SHORT
                    ).show();
                } else {

                    // The request is queued first so that cancelWebService captures it in
                    // mTrackCargoWebService when it starts the timer.
                    trackConsignmentByManualNo()
                    cancelWebService();
                }

            } else {
                Toast.makeText(this, "No internet.", Toast.LENGTH_SHORT).show();
            }

        })

    }

    /**
     * Clears the shared results before building the request, so a new search never shows data from
     * an earlier one.
     */
    private fun trackConsignmentByManualNo() {
        isResponseAvailable = false
        mConsignmentInfoList = ArrayList()

        Utils2.infos.clear()

        Utils2.TrackingTableList = ArrayList()

        Utils2.ActivityTableList = ArrayList()

        // The input is URL-encoded because barcode and manual numbers may hold characters that are
        // not allowed in a query string.
        val mTrackConsignment_URL: String = "https://tracking.example/api/cargo/getTracking?API_Key=YOUR_API_KEY&ConsignmentNumber=" + URLEncoder.encode(mConsignmentNo, "UTF-8") + "&ConType=" + consignmentType

        pDialog?.show()
        val TrackConsignmentNo = object : JsonObjectRequest(Method.GET,
            mTrackConsignment_URL, null, { response ->
                try {
                    // Success false means the server found nothing for this number, and the
                    // invalid-number dialog is shown.
                    val flag = response.getBoolean("Success")


                    if (flag) {
                        val jObj = response.getJSONObject("TrackingHistory")

                        val MaterInformation = jObj.getJSONObject("MaterInformation")

                        var ConsignmentNumber: String? = null
                        var BookingDateTime: String? = null
                        var SenderName: String? = null
                        var ReceiverName: String? = null
                        var SourceTerminal: String? = null
                        var DestinationTerminal: String? = null
                        var CustomerGroup: String? = null

                        // If MaterInformation is an empty object, every field stays null but a
                        // Consignment_Info is still added below. Any missing key makes getString
                        // throw JSONException, which ends parsing in the catch block.
                        if (MaterInformation.length() > 0) {

                            ConsignmentNumber = MaterInformation.getString("ConsignmentNumber")
                            BookingDateTime = MaterInformation.getString("BookingDateTime")
                            SenderName = MaterInformation.getString("SenderName")
                            ReceiverName = MaterInformation.getString("ReceiverName")
                            SourceTerminal = MaterInformation.getString("SourceTerminal")
                            DestinationTerminal =
                                MaterInformation.getString("DestinationTerminal")
                            CustomerGroup = MaterInformation.getString("CustomerGroup")
                        }


                        var consignment_Info = Consignment_Info()

                        consignment_Info!!.setConsignmentNumber(ConsignmentNumber)
                        consignment_Info!!.setBookingDateTime(BookingDateTime)
                        consignment_Info!!.setSenderName(SenderName)
                        consignment_Info!!.setArrival_terminal(DestinationTerminal)
                        consignment_Info!!.setReceiverName(ReceiverName)


                        // The source terminal is stored twice, as SourceTerminal and as the
                        // departure terminal, while DestinationTerminal is stored as the arrival
                        // terminal.
                        consignment_Info!!.setSourceTerminal(SourceTerminal)
                        consignment_Info!!.setDepart_terminal(SourceTerminal)
                        consignment_Info!!.setCustomerGroup(CustomerGroup)

                        mConsignmentInfoList!!.add(consignment_Info!!)

                        val TrackingTableList = jObj.getJSONArray("TrackingTableList")

                        mItemDetailsList.clear()

                        // Each TrackingTableList entry becomes one ItemDetails_Info. For example,
                        // two entries give two items and item_detail "1".
                        if (TrackingTableList.length() > 0) {

                            for (i in 0 until TrackingTableList.length()) {
                                val jsonObject = TrackingTableList.getJSONObject(i)
                                var itemDetails_Info = ItemDetails_Info()

                                val BarcodeNo = jsonObject.getString("BarcodeNo")
                                val Item = jsonObject.getString("Item")
                                val Packing = jsonObject.getString("Packing")
                                val Quantity = jsonObject.getString("Quantity")
                                val Unit = jsonObject.getString("Unit")
                                val Weight = jsonObject.getString("Weight")


                                itemDetails_Info.setBar_code(BarcodeNo)
                                itemDetails_Info.setItem_name(Item)
                                itemDetails_Info.setPacking_name(Packing)
                                itemDetails_Info.setQuantity(Quantity)
                                itemDetails_Info.setUnit(Unit)
                                itemDetails_Info.setWeight(Weight)
                                mItemDetailsList.add(itemDetails_Info)
                            }
                        }

                        val ActivityTableList = jObj.getJSONArray("ActivityTableList")

                        // Activity rows are written straight into the shared Utils2 list, not into
                        // mCargoTrackingList.
                        Utils2.ActivityTableList.clear()


                        if (ActivityTableList.length() > 0) {

                            for (i in 0 until ActivityTableList.length()) {
                                val jsonObject = ActivityTableList.getJSONObject(i)

                                val BarcodeNo = jsonObject.getString("BarcodeNo")
                                val ActivityDateTime = jsonObject.getString("ActivityDateTime")
                                val ActivityStatus = jsonObject.getString("ActivityStatus")

                                Utils2.ActivityTableList.add(
                                    TrackInfo(
                                        BarcodeNo,
                                        ActivityDateTime,
                                        ActivityStatus
                                    )
                                )
                            }
                        }


                        // The list was replaced at the start of this method and gets exactly one
                        // entry above, so on Success the next screen always opens.
                        if (mConsignmentInfoList!!.size > 0) {
                            val irt = Intent(
                                this,
                                Cargo_Track_Activity::class.java
                            )
                            Utils2.infos = mConsignmentInfoList!!
                            irt.putExtra("consignment_number", ConsignmentNumber)

                            // An empty web_track_number goes with a lookup made from this screen.
                            irt.putExtra("web_track_number", "")

                            // Utils2.TrackingTableList is only replaced when items exist;
                            // otherwise it stays the empty list set at the start, and item_detail
                            // "2" says there is nothing to show.
                            if (mItemDetailsList.size > 0) {
                                Utils2.TrackingTableList = mItemDetailsList!!

                                irt.putExtra("item_detail", "1")
                            } else {
                                irt.putExtra("item_detail", "2")
                            }

                            // track_info uses the same "1" means data and "2" means empty
                            // convention as item_detail.
                            if (Utils2.ActivityTableList.size > 0) {

                                irt.putExtra("track_info", "1")
                            } else {
                                irt.putExtra("track_info", "2")
                            }

                            startActivity(irt)
                        }

                        // Setting isResponseAvailable to true after a reply stops the pending
                        // timer from cancelling the finished request or showing the slow-internet
                        // toast.
                        pDialog!!.dismiss()

                        isResponseAvailable = true


                    } else {
                        pDialog!!.dismiss()
                        mShowDialog(this)
                        isResponseAvailable = true
                    }

                } catch (e: JSONException) {
                    // On a parse failure the progress dialog is closed and the error is logged.
                    // The flag is left false, so the timer later shows the slow-internet toast.
                    e.printStackTrace()
                    pDialog!!.dismiss()
                    Log.e("Cargo Express App", "eror is" + e)

                }
            }, Response.ErrorListener { error ->
                pDialog!!.dismiss()

                isResponseAvailable = true

                val msg: String = error.toString()
                // A timeout shows an extra hint, and the generic failure toast below is shown for
                // every error, including timeouts.
                if (msg.contains("TimeoutError"))
                    Toast.makeText(
                        this,
                        "You might have slow internet. Please try again",
                        Toast.LENGTH_SHORT
                    ).show()

                Toast.makeText(this, "Unable to track. Please try again", Toast.LENGTH_SHORT)
                    .show()
            }
        ) {
            // The map is empty, and this is a GET whose parameters are already in the URL.
            override fun getParams(): Map<String, String> {

                val params: MutableMap<String, String> = HashMap()

                return params
            }
        }

        mTrackCargoWebService = TrackConsignmentNo

        // Volley's DefaultRetryPolicy takes a timeout of 87500 ms per attempt, one retry and a
        // backoff multiplier of 1, so the retry also waits 87500 ms. Both are longer than the
        // 60-second timer in cancelWebService.
        TrackConsignmentNo.retryPolicy = DefaultRetryPolicy(175000 / 2, 1, 1f)
        AppController.getInstance().addToRequestQueue(TrackConsignmentNo)
    }

    /**
     * Starts a 60-second timer for the request just queued. If the user taps track again,
     * mTrackCargoWebService points to the newer request, the identity check fails and the old
     * timer does nothing.
     */
    private fun cancelWebService() {
        val request = mTrackCargoWebService
        Handler().postDelayed({
            // Give up on the request if no response has arrived after 60 seconds
            if (!isResponseAvailable && request === mTrackCargoWebService) {
                // A cancelled Volley request does not deliver its callbacks, so this toast and
                // dismiss replace them.
                mTrackCargoWebService?.cancel()
                Toast.makeText(
                    this,
                    "You might have slow internet. Please try again",
                    Toast.LENGTH_SHORT
                ).show()
                pDialog!!.dismiss()
            }
        }, 60000)

    }


    /**
     * Shows a warning dialog for an unknown or invalid number; its OK button only closes the
     * dialog.
     */
    fun mShowDialog(context: Context) {
        val mMaterialDialog = MaterialDialog(context)
        mMaterialDialog.setTitle("Warning")
        mMaterialDialog.setMessage("The consignment # or BarCode seems to be invalid. Please re-check and try again.")
        mMaterialDialog.setPositiveButton("OK", View.OnClickListener {
            mMaterialDialog.dismiss()
        })
        mMaterialDialog.show()
    }

    /**
     * Calls finish after the default back handling, so this activity is always closed on back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
