/*
 * Shows the user's booked tickets in a pager, read from the stored user. It lets the user cancel a
 * ticket, request a refund, share trip text, or export the ticket on the current page as a PDF.
 * Tickets come from a Volley GET whose JSON Gson parses into the pager adapter, and page changes
 * keep selectedPosition in step so the download button renders that ticket. Export runs
 * setTicketData, generateQRCode, askPermission, takeScreenShot, createPdf and openPdf, in that
 * order; the last steps share the bitmap and myPath fields. The progress dialog is shown when a
 * request or export starts and hidden by the handlers that end it.
 */
package com.valreza.ticketing.revamping

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.UserConfirmedTicketsAdapter
import com.valreza.ticketing.databinding.UserConfirmedTicketsActivityBinding
import com.valreza.ticketing.interfaces.CancelUserTicket
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.TicketsItem
import com.valreza.ticketing.responses.UserTicketsResponse
import com.valreza.ticketing.sheets.TicketCancellationOptionSheet
import com.valreza.ticketing.ui.RefundRequest
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DialogUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * The two interfaces supply the cancel, share and refund-option callbacks overridden below. The
 * pager adapter and the option sheet both receive this activity as their listener.
 */
class UserConfirmedTicketsActivity : AppCompatActivity(), CancelUserTicket,
    TicketCancellationOptionSheet.ItemClickListener {

    lateinit var binding: UserConfirmedTicketsActivityBinding
    /**
     * The progress dialog is built once in onCreate, and loaderVisibility is the only code that
     * shows or hides it.
     */
    private var dialog: Dialog? = null
    var mDaewooUser: User? = null
    var ticketsAdapter: UserConfirmedTicketsAdapter? = null
    var mDisplay: Display? = null
    /**
     * Null until the first successful load. It is replaced only when the server returns a
     * non-empty list, so an empty or failed response keeps the tickets already shown.
     */
    var userTickets: ArrayList<TicketsItem>? = null
    var selectedPosition = 0
    /**
     * Set by takeScreenShot and read by createPdf. myPath is the temporary image file, deleted
     * once the PDF is written, and bitmap is the rendered view that also sets the PDF page size.
     */
    var myPath: File? = null
    var imagesUri: String? = null
    var bitmap: Bitmap? = null

    /**
     * Index 0 is the write permission and index 1 the read permission. askForPermission and
     * onRequestPermissionsResult address them by these positions.
     */
    var permissionsRequired = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * The request code checked in onRequestPermissionsResult. The Permissions.check call in
     * askPermission does not pass it.
     */
    private val PERMISSION_CALLBACK_CONSTANT = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserConfirmedTicketsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Must be created before getUserTickets below, which shows the loader straight away.
        dialog = DialogUtils.createProgressDialog(this, false)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        binding.ticketsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                selectedPosition = position
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // If no user is stored, toString on the null value yields the text "null", and that text
        // is sent as the userId.
        getUserTickets(mDaewooUser?.PD_Number.toString())

        binding.btnBack.setOnClickListener {
            finish()
        }


        // The loader is shown before setTicketData so it stays up through the permission prompt
        // and the file writes. On success it is hidden later by createPdf, or by the denial
        // handler, not here.
        binding.btnDownloadTickets.setOnClickListener {
            try {
                loaderVisibility(true)
                setTicketData()

            }catch (e: Exception){
                e.printStackTrace()
                loaderVisibility(false)
                Toast.makeText(this, "Unable to download the ticket. Please try again.", Toast.LENGTH_SHORT).show()

            }
        }


    }

    /**
     * With true, it returns early if the dialog is already showing, so repeated show calls do no
     * harm. With false, it dismisses the dialog. Nothing happens if the dialog is null, and any
     * exception from show or dismiss is ignored.
     */
    fun loaderVisibility(visibility: Boolean) {
        try {
            this.dialog?.also { dialog ->
            if (visibility) {
                if (dialog.isShowing) {
                    return
                }
                dialog.show()
            }
            else {
                dialog.dismiss()
            }
            }
        }catch (e: Exception){

        }
    }


    /**
     * Copies the selected ticket into the downloadable layout's views, draws its QR code, then
     * hands the layout to askPermission for export. It does nothing when no tickets are loaded.
     */
    @SuppressLint("SetTextI18n")
    private fun setTicketData() {

        userTickets?.also { userTickets ->

            if (userTickets.size > 0) {
                // selectedPosition is updated by the page listener and reset when tickets reload,
                // so the ticket shown on the pager is the one rendered into the downloadable layout.
                val mTicketItem = userTickets[selectedPosition]
                binding.txtDepartureName.text = "" + mTicketItem.ticketDeparture
                binding.txtArrivalName.text = "" + mTicketItem.ticketArrival
                binding.txtTravelingDate.text = "" + mTicketItem.ticketFormattedTravelingDate
                binding.txtPassengerName.text = "" + mTicketItem.ticketPassengerName
                binding.txtTravelTime.text = "" + mTicketItem.ticketPassengerName
                binding.txtSeatNumber.text = "" + mTicketItem.ticketDSeat
                binding.txtBusType.text = "" + mTicketItem.busType

                // ticketTime is read as four digits, hours then minutes. For example, "0930" gives
                // hour "09" and minute "30". A shorter string throws out of this method, and
                // onCreate's catch shows the toast.
                val time = mTicketItem.ticketTime
                val hour = time?.substring(0, 2)
                val minute = time?.substring(2, 4)

                val departureTime = "$hour : $minute"
                binding.txtDepartureTime.text = departureTime

                binding.txtTravelTime.text = mTicketItem.eta
                try {
                    // arrival time is the departure time plus the travel duration given in eta
                    val eta = mTicketItem.eta?.replace(Regex("[^0-9]"), "")
                    val etaHour = eta?.substring(0, 2)
                    val etaMinute = eta?.substring(2, 4)

                    // Worked example: departure 22:30 plus an eta of 05:45 gives 27 hours and 75
                    // minutes. The minutes carry to make 28:15, which then wraps past midnight to
                    // 04:15. Any null or non-numeric part throws, and the catch shows N/A.
                    var totalHours = hour!!.toInt() + etaHour!!.toInt()
                    var totalMinutes = minute!!.toInt() + etaMinute!!.toInt()
                    if (totalMinutes >= 60) {
                        totalHours += totalMinutes / 60
                        totalMinutes %= 60
                    }
                    if (totalHours >= 24) {
                        totalHours %= 24
                    }
                    // Pads to two digits, so 4 becomes "04" and 0 becomes "00".
                    val hourInString = if (totalHours == 0) "00" else if (totalHours < 10) "0$totalHours" else "" + totalHours
                    val minuteInString = if (totalMinutes == 0) "00" else if (totalMinutes < 10) "0$totalMinutes" else "" + totalMinutes
                    val arrivalTime = "$hourInString:$minuteInString"
                    binding.txtArrivalTime.text = arrivalTime
                } catch (e: Exception) {
                    binding.txtArrivalTime.text = "N/A"
                }
                // The QR code encodes ticketNumber, while the exported file is named after
                // ticketCode.
                val ticket_voucher_number = mTicketItem.ticketNumber.toString()
                 val qrCodeImage = binding.qrCodeImage
                generateQRCode(ticket_voucher_number, qrCodeImage)
                val downloadableTicket = binding.downloadableTicket
                askPermission(downloadableTicket, "" + mTicketItem.ticketCode)


            }


        }
    }

    /**
     * Encodes the text as a square whose side is three quarters of the screen's shorter side. For
     * example, a 1080x2340 display gives 810 pixels. Encoding failures are ignored and leave the
     * image view unchanged.
     */
    private fun generateQRCode(serialNumber: String, qrCodeImageView: ImageView) {
        val manager: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val display: Display = manager.defaultDisplay
        val point: Point = Point()
        display.getSize(point)
        val width: Int = point.x
        val height: Int = point.y
        var inputAsInt: Int = if (width < height) width else height
        inputAsInt = inputAsInt * 3 / 4
        val qrgEncoder = QRGEncoder(serialNumber, null, QRGContents.Type.TEXT,inputAsInt)
        try {
            val bitmap = qrgEncoder.bitmap
            qrCodeImageView.setImageBitmap(bitmap)
        }catch (e: Exception){

        }
    }



    /**
     * Fetches the user's tickets with a GET. On success it rebuilds the pager adapter and returns
     * to the first page. This is also called after a successful cancellation to refresh the list.
     * A non-success response, an empty list or a Gson parse error only hides the loader.
     */
    private fun getUserTickets(mPDMNumber: String) {
        loaderVisibility(true)
        // The WindowManager is passed on to the adapter.
        @SuppressLint("WrongConstant") val manager: WindowManager = getSystemService("window") as WindowManager
        val url: String = Config.Base_Url_Phone_API_2.toString() + "api/ticket/getTickets?userId=" + mPDMNumber
        val request: JsonObjectRequest = object : JsonObjectRequest(Method.GET, url, null,
            Response.Listener { json ->
                loaderVisibility(false)
                if (json != null) {
                    try {
                        val gson: Gson = Gson()
                        val response: UserTicketsResponse? = gson.fromJson(json.toString(), UserTicketsResponse::class.java)
                        if (response?.success == true) {
                            if ((response.tickets?.size ?: 0) > 0) {
                                userTickets = response.tickets
                                if (userTickets?.size == 1) {
                                    binding.ticketsViewPager.setPadding(0, 0, 0, 0)
                                }
                                // userTickets was just assigned a non-empty list, so the !! cannot
                                // fail here.
                                ticketsAdapter = UserConfirmedTicketsAdapter(this, userTickets!!, manager)
                                binding.ticketsViewPager.adapter = ticketsAdapter
                                // Resets to the first page and selectedPosition, since the
                                // listener may not fire when the first page is already current.
                                binding.ticketsViewPager.setCurrentItem(0, true)
                                selectedPosition = 0
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    }
                }
            }, Response.ErrorListener {
                loaderVisibility(false)
            }) {
            // Sends no form parameters; the user id travels in the query string.
            override fun getParams(): Map<String?, String?>? {
                return HashMap()
            }
        }
        // Sets a 20-second timeout and keeps Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        AppController.getInstance().addToRequestQueue(request)
    }


    /**
     * Below Android 13, both storage permissions must already be granted before the capture runs.
     * If either is missing, the Permissions library asks with a rationale and runs the capture
     * from onGranted. From Android 13 on, the capture runs without asking.
     */
    @SuppressLint("InlinedApi")
    private fun askPermission(selectedView: View, ticketCode: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    takeScreenShot(selectedView, ticketCode)
                }
                else {
                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    Permissions.check(this, permissions, "Please provide storage permission to download and save the ticket voucher into your mobile phone.", Permissions.Options().setRationaleDialogTitle("Download").setSettingsDialogTitle("Download E-Ticket"), object : PermissionHandler() {
                        override fun onGranted() {
                            try {
                                takeScreenShot(selectedView, ticketCode)
                            } catch (e: Exception) {
                                Toast.makeText(this@UserConfirmedTicketsActivity, "Unable to download and  share. Please try again.", Toast.LENGTH_SHORT).show()
                            }
                        }



                        // Denial is the one path in this method that hides the loader itself. For
                        // captures, createPdf hides it.
                        override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                            loaderVisibility(false)
                            Toast.makeText(context, "Permission denied to use the storage to to download E-Tickets. Please go to the Apps permissions setting to allow storage permission.", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            takeScreenShot(selectedView,ticketCode)
        }



    }


    @SuppressLint("InlinedApi")
    private fun askForPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, permissionsRequired[1]) == PackageManager.PERMISSION_GRANTED
            ) {
                //here you will proceed if you have permission
                Toast.makeText(this, "Move ON", Toast.LENGTH_LONG).show()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])
                ) {
                    ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
                } else {
                    //just request permission
                    ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
                }
            }
        }

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // allgranted ends true only when grantResults is non-empty and every entry is granted. An
        // empty array, as on a cancelled request, counts as not granted.
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            //check if all permissions are granted
            var allgranted = false
            for (item in grantResults) {
                if (item == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true
                } else {
                    allgranted = false
                    break
                }
            }
            if (allgranted) {
                Toast.makeText(this, "Move ON", Toast.LENGTH_LONG).show()
                //Proceed is user has granted all permissions
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])
            ) {
                //show alert dialog
                val builder = AlertDialog.Builder(
                    this
                )
                builder.setTitle("Need Location and Camera Permission")
                builder.setMessage("This app needs location and camera permission to scan the dispatch list.")
                builder.setPositiveButton("Grant") { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                    ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                builder.show()
            } else {

                //if user has denied the permission previously and checked "Never ask again"
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                Toast.makeText(baseContext, "Unable to get Permission", Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * lifecycleScope launches on the main thread, so the view is measured and drawn there. The
     * bitmap is saved to a temporary file named after ticketCode in Utils.NewDaewooDirectoryPath,
     * then createPdf builds the PDF from the bitmap field.
     */
    private fun takeScreenShot(selectedView: View, ticketCode: String) {

        lifecycleScope.launch{
            val fileBase = ticketCode.toString()
            val directory = File(Utils.NewDaewooDirectoryPath)
            // mkdir creates only the last folder, so the parent path must already exist.
            if (!directory.exists()) {
                directory.mkdir()
            }
            // Uses the view's laid-out size. A view that has not been laid out has zero width or
            // height, and Bitmap.createBitmap throws for a zero size.
            val totalHeight = selectedView.height
            val totalWidth = selectedView.width
            val directoryPath = File(Utils.NewDaewooDirectoryPath).toString()
            val file = File(directoryPath)
            if (!file.exists()) {
                file.mkdir()
            }
            val fileName = "$fileBase.jpg"
            myPath = File(directoryPath, fileName)
            imagesUri = myPath!!.path
            bitmap = getBitmapFromView(selectedView, totalHeight, totalWidth)
            // A write failure is only logged. createPdf still runs, because it works from the
            // in-memory bitmap and not from this file.
            try {
                val fileOutputStream = FileOutputStream(myPath)
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            createPdf(ticketCode)
        }
    }


    /**
     * Takes height before width, the reverse of createBitmap's order. It draws the view's
     * background, or plain white when there is none, and then the view itself. Transparent parts
     * of the view therefore sit on an opaque fill.
     */
    internal fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas!!)
        } else {
            canvas!!.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return returnedBitmap
    }


    /**
     * Builds a one-page PDF whose page size in points equals the bitmap's size in pixels, and
     * draws the bitmap at the origin over a white fill. The file is named after ticketCode, in a
     * subfolder of the public Documents folder. On success it deletes the temporary image, then on
     * the UI thread shows a toast, hides the loader and opens the PDF.
     */
    @SuppressLint("WrongConstant")
    internal fun createPdf(ticketCode: String) {
        val pdfDocument = PdfDocument()
        val paint = Paint()
        val myPageWidth = bitmap!!.width
        val myPageHeight = bitmap!!.height
        val myPageInfo = PdfDocument.PageInfo.Builder(myPageWidth, myPageHeight, 1).create()
        val myPage = pdfDocument.startPage(myPageInfo)
        val canvas = myPage.canvas
        val backgroundPaint = Paint()
        backgroundPaint.color = Color.parseColor("#ffffff")
        canvas.drawPaint(backgroundPaint)
        // The requested size equals the source size, so the bitmap is not resized.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap!!, bitmap!!.width, bitmap!!.height, true)
        paint.color = Color.BLUE
        canvas.drawBitmap(scaledBitmap, 0.0F, 0.0F, null)
        pdfDocument.finishPage(myPage)
        // Only root is created if missing. The subfolder in filePath must already exist, or
        // FileOutputStream throws an IOException, which is handled below.
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val filePath = "DaewooExpress${File.separator}$ticketCode.pdf"
        val file = File(root, filePath)
        try {
            if (!root.exists()) {
                root.mkdir()
            }
            // The stream is opened and written inside the try block. An IOException shows a toast,
            // dismisses the loader and returns before the success message below.
            val fileOutputStream = FileOutputStream(file)
            pdfDocument.writeTo(fileOutputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, "Something Wrong: $e", Toast.LENGTH_SHORT).show()
                loaderVisibility(false)
            }
            pdfDocument.close()
            return
        }
        pdfDocument.close()
        // The temporary image is removed only after the PDF is written, so a failed write leaves
        // it on disk.
        if (myPath!!.exists()) {
            myPath!!.delete()
        }
        // runOnUiThread keeps the toast, the dialog and the new activity on the main thread,
        // whichever thread this runs on.
        runOnUiThread(Runnable {
            Toast.makeText(this, "Saved to Documents", Toast.LENGTH_LONG).show()
            loaderVisibility(false)
            val savedPdfFile = file.absolutePath
            openPdf(savedPdfFile)
        })
    }

    /**
     * Wraps the file in a content URI from the named FileProvider authority and grants the chosen
     * viewer read access. getUriForFile throws if that authority or the file's folder is not set
     * up for the provider. NO_HISTORY keeps the viewer out of the activity history.
     */
    private fun openPdf(path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(this, "com.valreza.ticketing.DaewooTicketingFileProvider",file)
        intent.setDataAndType(uri, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val chooser = Intent.createChooser(intent, "Open File")
        try {
            startActivity(chooser)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "No Apps to read PDF File", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the cancellation option sheet with the ticket's fields. The option the user picks
     * arrives in refundOptionForTicketCancellationSelected.
     */
    override fun onCancelTicketClick(
        ticket_code: String?, ticket_date: String?, terminal: String?, seat: String?, ticketNo: String?
    ) {
        showCancelTicketConfirmationDialog(ticket_code, ticket_date, terminal, seat, ticketNo)
    }

    private fun showCancelTicketConfirmationDialog(
        ticket_code: String?, ticket_date: String?, terminal: String?, seat: String?, ticketNo: String?
    ) {
        TicketCancellationOptionSheet(this, ticket_code, ticket_date, terminal, seat, ticketNo)
            .show(supportFragmentManager, "TicketCancellationOptionSheet")
    }

    /**
     * Option 1 cancels through the web service. Any other position sets AppController.flg2 and
     * opens RefundRequest with the ticket fields, fixed values for amount, time and stations, and
     * the user's phone number and name. The !! throws if no user was loaded.
     */
    override fun refundOptionForTicketCancellationSelected(
        itemPosition: Int, ticketCode: String?, ticketDate: String?, terminal: String?, seat: String?, ticketNo: String?
    ) {
        if (itemPosition == 1) {
            // Nullable values become the text "null" through toString before they are placed in
            // the URL.
            call_webservice_for_cancel_ticket(
                ticketCode.toString(), ticketDate.toString(), terminal.toString(), seat.toString(), mDaewooUser?.PD_Number.toString(),
                mDaewooUser?.USER_TYPE.toString(), ticketNo.toString()
            )
        } else {
            AppController.flg2 = true
            val intent = Intent(this, RefundRequest::class.java)
            val user = mDaewooUser!!
            intent.putExtra("mobile_no", user._Cell_Number)
            intent.putExtra("Booking_name", user._User_Name)
            intent.putExtra("amount", "0")
            intent.putExtra("booking_no", ticketCode)
            intent.putExtra("depar_date", ticketDate)
            intent.putExtra("depar_time", "00:00")
            intent.putExtra("pDeparture", "")
            intent.putExtra("pArrival", "")
            intent.putExtra("pSeats", seat)
            intent.putExtra("ticketCode", ticketCode)
            intent.putExtra("ticketNo", ticketNo)
            intent.putExtra("ticketTerminal", terminal)
            startActivity(intent)
        }
    }

    /**
     * Builds a plain-text trip summary from the ticket and the given times, and offers it through
     * a share chooser. print writes the summary to standard output only.
     */
    override fun onShareTicketClick(mTicketItem: TicketsItem, departureTime: String, arrivalTime: String) {
        val sharingMessage = ("Hi there!\nI am traveling with Daewoo Express from " + mTicketItem.ticketDeparture + " to " + mTicketItem.ticketArrival
                + " on " + "" + mTicketItem.ticketFormattedTravelingDate + " with a departure" + " at " + departureTime +
                ".\nI'll be " + "arriving at " + arrivalTime + ".")
        print(sharingMessage)
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingMessage)
        startActivity(Intent.createChooser(sharingIntent, "Store Info."))
    }

    /**
     * POSTs the cancellation with every field in the query string. getParams also sends the fields
     * as form parameters built by WebServices.ATTRIBUTE_CANCEL_TICKET, which does not receive
     * ticketNo. The reply must hold a Result object with Success and Response strings.
     */
    private fun call_webservice_for_cancel_ticket(
        ticket_code: String, ticket_date: String, terminal: String, seat: String,
        daewoo_number: String, user_Type: String, ticketNo: String
    ) {
        loaderVisibility(true)
        val url = "${Config.Base_Url_Phone_API_2}api/ticket/stdCancelTicket?pdmNO=$daewoo_number&membType=$user_Type&ticketCode=$ticket_code" +
                "&ticketTerminal=$terminal&ticketDate=$ticket_date&ticketNo=$ticketNo&seatNo=$seat"
        val mStringRequest: StringRequest = object :
            StringRequest(Method.POST, url,
                Response.Listener { response: String ->
                    try {
                        val jsonObj = JSONObject(response.toString())
                        val jsonObject = jsonObj.getJSONObject("Result")
                        val success = jsonObject.getString("Success")
                        // Passes for any Success text that includes "true". A pass reloads the
                        // tickets and shows the server's Response text.
                        if (success.contains("true")) {
                            getUserTickets(mDaewooUser?.PD_Number.toString())
                            ShowMessage("Success", "" + jsonObject.getString("Response"))
                        } else {
                            ShowMessage("Error", "" + jsonObject.getString("Response"))
                            Toast.makeText(this, "" + jsonObject.getString("Response"), Toast.LENGTH_SHORT).show()
                        }
                        loaderVisibility(false)
                    } catch (e: JSONException) {
                        ShowMessage("Error", "Unable to cancel ticket this time. Please try again.")
                        loaderVisibility(false)
                        e.printStackTrace()
                    }
                }, Response.ErrorListener { error: VolleyError ->
            Log.e("Daewoo Express App", "error is : $error")
            loaderVisibility(false)
        }) {
            override fun getParams(): Map<String, String>? {
                return WebServices.ATTRIBUTE_CANCEL_TICKET(
                    ticket_code, ticket_date, terminal, seat, daewoo_number, user_Type
                )
            }
        }
        // Sets a 25-second timeout and keeps Volley's default retry count and backoff multiplier.
        mStringRequest.setRetryPolicy(
            DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        AppController.getInstance().addToRequestQueue(mStringRequest)
    }

    /**
     * Both buttons only dismiss the dialog. The title and message are shown as given, including
     * server text.
     */
    fun ShowMessage(title: String?, message: String?) {
        val materialDialog = MaterialDialog(this)
        materialDialog.setTitle(title)
        materialDialog.setMessage(message)
        materialDialog.setPositiveButton(resources.getString(R.string.ok), View.OnClickListener {
            materialDialog.dismiss()
        })
        materialDialog.setNegativeButton(resources.getString(R.string.cancel), View.OnClickListener {
            materialDialog.dismiss()
        })
        materialDialog.show()
    }
}
