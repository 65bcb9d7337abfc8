/*
 * Runs a multi-step refund request form for one booking and a lookup of an existing request's
 * status, showing one LinearLayout at a time according to the integer layoutPosition. On step 0,
 * Next checks the booking number, mobile number and departure date, then GetRefundInformation
 * loads the dropdown master data and chains into GetBookingDetail. When that lookup succeeds it
 * fills the travel fields and calls setLayout, which moves the form to step 1. Each later Next
 * runs setLayout, which checks the current step before advancing; from step 6 makeFinalCall builds
 * a JSON body and posts it, while Cancel runs setLayoutBack one step down. Spinner listeners and
 * picker callbacks write their selections into string fields that makeFinalCall reads, and one
 * shared progress dialog is shown and dismissed around every request.
 */
package com.valreza.ticketing.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Bus_Departure_And_Arrival;
import com.valreza.ticketing.model.CardType;
import com.valreza.ticketing.model.RefundReason;
import com.valreza.ticketing.model.TransactionMode;
import com.valreza.ticketing.model.TransactionSource;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both picker callbacks itself, so every date and time picker opened here reports back
 * to onDateSet or onTimeSet. The dateSelection field tells onDateSet which text field to fill.
 */
public class RefundRequestFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {


    private Toolbar toolbar;
    /**
     * Text fields for every step. The booking lookup fills edtDeparture, edtArrival,
     * edtDepartureDate, departureTime, edtSeatNumbers and edtAmount; edtCardNumber has the
     * digit-grouping watcher attached.
     */
    private EditText departureTime, edtDepartureDate, edtBookingDepartDate, edtTransactionDate, edtTransactionTime, edtDeparture, edtArrival, edtSeatNumbers, edtDaewooMileNumber, edtJazzTransactionID, edtCardNumber, edtBankName, edtAmount, edtAdditionalNotes;
    /**
     * transactionBySpinner, transactionSource, spinnerCardTypes and refundReasonSpinner are bound
     * to the master-data lists. backRefundSpinner is rebound to refundAs each time a source is
     * picked, and refundAtSpinner to the terminal list.
     */
    private Spinner transactionBySpinner, transactionSource, refundAtSpinner, backRefundSpinner, spinnerCardTypes, refundReasonSpinner;
    /**
     * Values copied from the first element of the booking lookup response. GetBookingDetail cuts
     * BOOKM_DATE as yyyyMMdd and BOOKM_TIME as HHmm by fixed offsets, so both must be at least 8
     * and 4 characters long.
     */
    private String BOOKM_TERMINAL = "", BOOKM_CODE, BOOKM_DATE, BOOKM_TIME, BOOKM_BOOKNO, BOOKM_SCHEDULE, BOOKM_ROUTE, BOOKM_DEPARTURE, BOOKM_ARRIVAL, BOOKM_SEATS, BOOKM_QTY, BOOKM_AMOUNT, BOOKM_GENDER, BOOKM_NAME, BOOKM_PHONE, BOOKM_CNIC, BOOKM_MEMBERSHIP, BOOKM_CANCEL, BOOKM_ISSUED, DEPARTURE, ARRIVAL;
    /**
     * One container per step: bookingLayout is step 0, informationLayout step 1, travelInfoLayout
     * step 2, transacInfoLayout step 3, paymentInfoLayout step 4, RefundInfoLayout step 5 and
     * noteLayout step 6; refundAtLayout holds the terminal picker.
     */
    private LinearLayout bookingLayout, travelInfoLayout, noteLayout, informationLayout, transacInfoLayout, paymentInfoLayout, refundAtLayout;
    private Button btnCancel, btnNext, checkRefundRequest;
    private ImageView btnBack;
    /**
     * Payment-detail panels inside the payment step. Each recognised transaction source shows one
     * of the five and hides the other four, and step 4 decides which checks to run by testing
     * their visibility in a fixed order.
     */
    private LinearLayout daewooMilesPaymentDetailLayout, creditCardPaymentDetailLayout, jazzCashPaymentDetailLayout, easyPaisaMobileLayout, myWalletLayout, RefundInfoLayout;
    private EditText edtAttempts, edtCardOrderNo, edtEPMobileAOrderNo, edtEasyPaisaTransID, edtBookingNumber, edtMobileNumber, edtWalletAccountNumber;
    /**
     * Holders for the master data, built by GetRefundInformation; the spinner listeners index into
     * their name lists by spinner position, so position and list index must stay aligned.
     */
    TransactionMode transactionModes;
    TransactionSource transactionSources;
    CardType cardTypes;
    RefundReason refundReasons;
    /**
     * Options for backRefundSpinner, replaced whenever a recognised source is selected; its
     * listener reads this list by position, so it must be the same list the adapter was built
     * from.
     */
    ArrayList<String> refundAs;
    private EditText passengerName, passengerPhone, passengerEmail, passengerCNIC;
    /**
     * layoutPosition is the current step, from 0 to 6; dateSelection is 0 when the booking date
     * picker is open and 1 when the transaction date picker is open.
     */
    int layoutPosition = 0, dateSelection = 0;
    /**
     * Terminal list, loaded only when the refund-as option is "Cash"; the refundAtSpinner listener
     * reads names from it by position.
     */
    private Bus_Departure_And_Arrival bus_departure = null;
    /**
     * Selections that makeFinalCall sends; ORDER_NO falls back to "0" when neither order-number
     * field has text.
     */
    String T_BY = "", T_SOURCE = "", C_TYPE = "", C_BANK = "", C_NUM = "", Refund_As = "", Refund_Reason = "", ORDER_NO = "0", Refund_At = "";
    /**
     * Read from shared preferences in onCreateView; supplies the PD number in the booking lookup
     * URL and the cell number for the wallet source.
     */
    User user;
    /**
     * One non-cancelable progress dialog shared by all four requests; every success, failure and
     * error path is expected to dismiss it.
     */
    SweetAlertDialog pDialog;

    /**
     * Binds every view, wires the buttons to the step handlers, attaches the spinner listeners and
     * builds the progress dialog. The spinners stay empty until GetRefundInformation gives them
     * adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refund_request, null);


        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnNext = (Button) view.findViewById(R.id.btnNext);
        checkRefundRequest = (Button) view.findViewById(R.id.checkRefundRequest);

        btnBack = (ImageView) view.findViewById(R.id.btnBack);

        bookingLayout = (LinearLayout) view.findViewById(R.id.bookingLayout);
        informationLayout = (LinearLayout) view.findViewById(R.id.informationLayout);
        myWalletLayout = (LinearLayout) view.findViewById(R.id.myWalletLayout);
        travelInfoLayout = (LinearLayout) view.findViewById(R.id.travelInfoLayout);
        noteLayout = (LinearLayout) view.findViewById(R.id.noteLayout);
        transacInfoLayout = (LinearLayout) view.findViewById(R.id.transacInfoLayout);
        paymentInfoLayout = (LinearLayout) view.findViewById(R.id.paymentInfoLayout);
        daewooMilesPaymentDetailLayout = (LinearLayout) view.findViewById(R.id.daewooMilesPaymentDetailLayout);
        refundAtLayout = (LinearLayout) view.findViewById(R.id.refundAtLayout);
        creditCardPaymentDetailLayout = (LinearLayout) view.findViewById(R.id.creditCardPaymentDetailLayout);
        jazzCashPaymentDetailLayout = (LinearLayout) view.findViewById(R.id.jazzCashPaymentDetailLayout);
        RefundInfoLayout = (LinearLayout) view.findViewById(R.id.RefundInfoLayout);
        easyPaisaMobileLayout = (LinearLayout) view.findViewById(R.id.easyPaisaMobileLayout);

        edtBookingNumber = (EditText) view.findViewById(R.id.edtBookingNumber);
        edtMobileNumber = (EditText) view.findViewById(R.id.edtMobileNumber);
        edtBookingDepartDate = (EditText) view.findViewById(R.id.edtBookingDepartDate);

        passengerName = (EditText) view.findViewById(R.id.passengerName);
        passengerPhone = (EditText) view.findViewById(R.id.passengerPhone);
        passengerEmail = (EditText) view.findViewById(R.id.passengerEmail);
        passengerCNIC = (EditText) view.findViewById(R.id.passengerCNIC);
        edtCardOrderNo = (EditText) view.findViewById(R.id.edtCardOrderNo);
        edtEPMobileAOrderNo = (EditText) view.findViewById(R.id.edtEPMobileAOrderNo);
        edtWalletAccountNumber = (EditText) view.findViewById(R.id.edtWalletAccountNumber);

        edtAdditionalNotes = (EditText) view.findViewById(R.id.edtAdditionalNotes);
        edtDeparture = (EditText) view.findViewById(R.id.edtDeparture);
        edtDepartureDate = (EditText) view.findViewById(R.id.edtDepartureDate);
        departureTime = (EditText) view.findViewById(R.id.departureTime);
        edtArrival = (EditText) view.findViewById(R.id.edtArrival);
        edtSeatNumbers = (EditText) view.findViewById(R.id.edtSeatNumbers);
        edtTransactionDate = (EditText) view.findViewById(R.id.edtTransactionDate);
        edtTransactionTime = (EditText) view.findViewById(R.id.edtTransactionTime);
        edtAttempts = (EditText) view.findViewById(R.id.edtAttempts);
        edtDaewooMileNumber = (EditText) view.findViewById(R.id.edtDaewooMileNumber);
        edtJazzTransactionID = (EditText) view.findViewById(R.id.edtJazzTransactionID);
        edtBankName = (EditText) view.findViewById(R.id.edtBankName);
        edtCardNumber = (EditText) view.findViewById(R.id.edtCardNumber);
        edtAmount = (EditText) view.findViewById(R.id.edtAmount);
        edtEasyPaisaTransID = (EditText) view.findViewById(R.id.edtEasyPaisaTransID);

        transactionBySpinner = (Spinner) view.findViewById(R.id.transactionBySpinner);
        transactionSource = (Spinner) view.findViewById(R.id.transactionSource);
        refundAtSpinner = (Spinner) view.findViewById(R.id.refundAtSpinner);
        spinnerCardTypes = (Spinner) view.findViewById(R.id.spinnerCardTypes);
        backRefundSpinner = (Spinner) view.findViewById(R.id.backRefundSpinner);
        refundReasonSpinner = (Spinner) view.findViewById(R.id.refundReasonSpinner);



        // Next starts the remote lookup while on step 0 and otherwise advances through setLayout.
        btnNext.setOnClickListener(view1 -> {
            onNextClick();
        });

        // The status-check button is only visible on step 0, because setLayout hides it on leaving
        // that step and setLayoutBack shows it again on return.
        checkRefundRequest.setOnClickListener(view12 -> {
            setCheckRefundRequestStatus();
        });

        // The date and time fields open pickers on click, and the picker callbacks write the
        // formatted text back.
        edtBookingDepartDate.setOnClickListener(view14 -> {
            onDepartureDateSelection();
        });

        edtTransactionDate.setOnClickListener(view13 -> {
            onTransactionDateSelection();
        });

        edtTransactionTime.setOnClickListener(view15 -> {
            onTransactionTimeSelection();
        });

        // Cancel steps back one step; on step 0 it has no effect, because setLayoutBack has no
        // branch for position 0.
        btnCancel.setOnClickListener(view16 -> {
            onCancelClick();
        });


        // Loaded before any listener can fire, because the wallet branch of the source listener
        // and the booking lookup URL both read it.
        user = Utils.GET_USER_FROM_SHARED_PREFS(getActivity());

        // Groups the card number into blocks of four digits separated by hyphens as the user
        // types.
        edtCardNumber.addTextChangedListener(new FourDigitCardFormatWatcher());

        // Keeps T_BY at the last real selection. An entry equal to the placeholder text is
        // skipped, so choosing the placeholder again does not clear an earlier choice. Setting an
        // adapter makes the spinner report its first item, so a list with no placeholder selects
        // its first mode at once.
        transactionBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!transactionModes.getTransactionName().get(position).equals("Select Transaction Mode")) {
                    T_BY = transactionModes.getTransactionName().get(position);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Switches the payment step to match the chosen source. Each recognised name builds a new
        // refundAs list, shows its own detail panel, hides the others, clears every payment entry
        // field and presets Refund_At. A name that matches none of the five branches leaves
        // refundAs, the panels and Refund_At as they were, and still rebinds backRefundSpinner.
        transactionSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!transactionSources.getTransactionSourceName().get(position).equals("Select Transaction Source")) {
                    T_SOURCE = transactionSources.getTransactionSourceName().get(position);

                    // Accepts either card label, compared case-insensitively. Refund_At is preset
                    // here, but a later card-type selection replaces it. makeFinalCall also
                    // replaces it with the card number when T_SOURCE equals "CREDIT/DEBIT CARD".
                    if (transactionSources.getTransactionSourceName().get(position).equalsIgnoreCase("Credit Card") || transactionSources.getTransactionSourceName().get(position).equalsIgnoreCase("Credit/Debit Card")) {
                        refundAs = new ArrayList<>();
                        refundAs.add("CREDIT CARD");
                        refundAs.add("DEBIT CARD");
                        creditCardPaymentDetailLayout.setVisibility(View.VISIBLE);
                        daewooMilesPaymentDetailLayout.setVisibility(View.GONE);

                        jazzCashPaymentDetailLayout.setVisibility(View.GONE);
                        easyPaisaMobileLayout.setVisibility(View.GONE);
                        myWalletLayout.setVisibility(View.GONE);
                        // All entry fields are cleared because makeFinalCall takes the first
                        // non-empty one as C_NUM. Leaving a value from a previously chosen source
                        // would send that value instead.
                        edtBankName.setText("");
                        edtCardNumber.setText("");
                        edtDaewooMileNumber.setText("");
                        edtJazzTransactionID.setText("");
                        edtEasyPaisaTransID.setText("");
                        Refund_At = "CREDIT/DEBIT CARD";

                    } else if (transactionSources.getTransactionSourceName().get(position).equalsIgnoreCase("Jazz Cash")) {
                        refundAs = new ArrayList<>();
                        refundAs.add("FORWARD");
                        creditCardPaymentDetailLayout.setVisibility(View.GONE);
                        daewooMilesPaymentDetailLayout.setVisibility(View.GONE);

                        jazzCashPaymentDetailLayout.setVisibility(View.VISIBLE);
                        easyPaisaMobileLayout.setVisibility(View.GONE);
                        myWalletLayout.setVisibility(View.GONE);

                        edtBankName.setText("");
                        edtCardNumber.setText("");
                        edtDaewooMileNumber.setText("");
                        edtJazzTransactionID.setText("");
                        edtEasyPaisaTransID.setText("");
                        Refund_At = "JAZZ CASH";

                        // makeFinalCall falls back to T_SOURCE for C_TYPE only when C_TYPE is
                        // empty, so presetting it here decides the card type that is sent for this
                        // source.
                        C_BANK = "JAZZ CASH";
                        C_TYPE = "JAZZ CASH";

                    } else if (transactionSources.getTransactionSourceName().get(position).equalsIgnoreCase("Daewoo Miles")) {
                        refundAs = new ArrayList<>();
                        refundAs.add("DAEWOO MILES");
                        creditCardPaymentDetailLayout.setVisibility(View.GONE);
                        myWalletLayout.setVisibility(View.GONE);
                        daewooMilesPaymentDetailLayout.setVisibility(View.VISIBLE);
                        jazzCashPaymentDetailLayout.setVisibility(View.GONE);
                        easyPaisaMobileLayout.setVisibility(View.GONE);
                        edtBankName.setText("");
                        edtCardNumber.setText("");
                        edtDaewooMileNumber.setText("");
                        edtJazzTransactionID.setText("");
                        edtEasyPaisaTransID.setText("");
                        Refund_At = "DAEWOO MILES";

                        // Only C_TYPE is preset for this source, so C_BANK is later taken from the
                        // bank field or from T_SOURCE.
                        C_TYPE = "DAEWOO MILES";

                    } else if (transactionSources.getTransactionSourceName().get(position).equalsIgnoreCase("EASYPAISA MOBILE ACCOUNT")) {
                        refundAs = new ArrayList<>();
                        refundAs.add("FORWARD");
                        myWalletLayout.setVisibility(View.GONE);
                        creditCardPaymentDetailLayout.setVisibility(View.GONE);
                        daewooMilesPaymentDetailLayout.setVisibility(View.GONE);
                        jazzCashPaymentDetailLayout.setVisibility(View.GONE);
                        easyPaisaMobileLayout.setVisibility(View.VISIBLE);
                        edtBankName.setText("");
                        edtCardNumber.setText("");
                        edtDaewooMileNumber.setText("");
                        edtJazzTransactionID.setText("");
                        edtEasyPaisaTransID.setText("");

                        Refund_At = "EASYPAISA";
                        C_BANK = "EASYPAISA";
                        C_TYPE= "EASYPAISA";

                    } else if (transactionSources.getTransactionSourceName().get(position).equalsIgnoreCase("Wallet")) {
                        refundAs = new ArrayList<>();
                        refundAs.add("WALLET");
                        myWalletLayout.setVisibility(View.VISIBLE);
                        edtWalletAccountNumber.setText(user.get_Cell_Number());
                        edtWalletAccountNumber.setEnabled(false);
                        creditCardPaymentDetailLayout.setVisibility(View.GONE);
                        daewooMilesPaymentDetailLayout.setVisibility(View.GONE);
                        jazzCashPaymentDetailLayout.setVisibility(View.GONE);
                        easyPaisaMobileLayout.setVisibility(View.GONE);
                        edtBankName.setText("");
                        edtCardNumber.setText("");
                        edtDaewooMileNumber.setText("");
                        edtJazzTransactionID.setText("");
                        edtEasyPaisaTransID.setText("");
                        Refund_At = "WALLET";


                    }

                    // Order-number fields are cleared for every non-placeholder selection.
                    // Rebinding backRefundSpinner makes it report position 0, so Refund_As becomes
                    // the first option right away; for the card source that is "CREDIT CARD".
                    edtCardOrderNo.setText("");
                    edtEPMobileAOrderNo.setText("");
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.each_spinner_item, refundAs);
                    dataAdapter.setDropDownViewResource(R.layout.each_spinner_item);
                    backRefundSpinner.setAdapter(dataAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Sets both C_TYPE and Refund_At to the card name. Because the source and terminal
        // listeners also write Refund_At, whichever selection happens last wins.
        spinnerCardTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!cardTypes.getCardName().get(position).equalsIgnoreCase("Select Card")) {
                    C_TYPE= cardTypes.getCardName().get(position);
                    Refund_At = C_TYPE;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Copies the chosen option into Refund_As. The terminal picker is shown only when that
        // option is "Cash", compared case-insensitively; any other option hides it.
        backRefundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against the list being null or empty, because the spinner can report a
                // selection before any source has been chosen.
                if (refundAs != null && refundAs.size() > 0) {
                    Refund_As = refundAs.get(position);

                    if (Refund_As.equalsIgnoreCase("Cash")) {
                        refundAtLayout.setVisibility(View.VISIBLE);
                        // The terminal names come from Utils.GetDepartureList, and the
                        // refundAtSpinner listener reads names from the same object by position.
                        bus_departure = Utils.GetDepartureList();
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.each_spinner_item, bus_departure.get_TERMINAL_NAME());
                        dataAdapter.setDropDownViewResource(R.layout.each_spinner_item);
                        refundAtSpinner.setAdapter(dataAdapter);
                    } else {
                        refundAtLayout.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Sets Refund_At to the chosen terminal name unless the placeholder entry is selected.
        refundAtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!bus_departure.get_TERMINAL_NAME().get(position).equals("Select Terminal")) {
                    Refund_At = bus_departure.get_TERMINAL_NAME().get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Refund_Reason stays empty until a non-placeholder reason is chosen, and step 5 does not
        // check it, so an empty reason can still be submitted.
        refundReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!refundReasons.getRefundName().get(position).equals("Select Reason")) {
                    Refund_Reason = refundReasons.getRefundName().get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Built once and reused. setCancelable(false) means only the request callbacks can close
        // it.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);


        return view;
    }

    /**
     * On step 0 the checks run in order (booking number, mobile number, departure date), and the
     * first failure shows a toast and stops. Nothing moves forward here directly: the step only
     * advances when the booking lookup succeeds.
     */
    public void onNextClick() {
        String bkNo = edtBookingNumber.getText().toString();
        String bkDate = edtBookingDepartDate.getText().toString();
        String mobile = edtMobileNumber.getText().toString();
        if (layoutPosition == 0) {
            if (StringUtils.isEmpty(bkNo)) {
                Toast.makeText(getActivity(), "Booking No cannot be empty.", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(mobile)) {
                Toast.makeText(getActivity(), "Mobile number cannot be empty.", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(bkDate)) {
                Toast.makeText(getActivity(), "Please choose departure date.", Toast.LENGTH_SHORT).show();
            } else {

                if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
                    // Starts a chain of two requests: master data first, then the booking detail,
                    // which advances to step 1 on success.
                    GetRefundInformation(bkNo, bkDate, mobile);
                } else {
                    Toast.makeText(getActivity(), "Internet is not available please check your internet connection.", Toast.LENGTH_SHORT).show();
                }


            }
        } else {
            setLayout();
        }
    }

    /**
     * Opens the request-id prompt. The connectivity check happens later, in that dialog's OK
     * handler.
     */
    public void setCheckRefundRequestStatus() {
        GetRefundRequestStatus();

    }

    /**
     * dateSelection is set before the picker opens, so onDateSet writes the compact yyyyMMdd form
     * into the booking date field that the lookup URL uses.
     */
    public void onDepartureDateSelection() {
        dateSelection = 0;
        Calendar now = Calendar.getInstance();
        // The picker opens on today's date. Calendar months are zero-based, as the picker expects,
        // and onDateSet adds one when formatting.
        DatePickerDialog DOBdatePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection

        );
        DOBdatePickerDialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * dateSelection 1 makes onDateSet write dd-MM-yyyy into the transaction date field.
     */
    public void onTransactionDateSelection() {
        dateSelection = 1;
        Calendar now = Calendar.getInstance();
        DatePickerDialog DOBdatePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection

        );
        DOBdatePickerDialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * The initial hour comes from Calendar.HOUR, which runs 0 to 11, and the 24-hour mode is off.
     * onTimeSet still receives hourOfDay from 0 to 23 and formats it as HH:mm.
     */
    public void onTransactionTimeSelection() {
        Calendar now = Calendar.getInstance();
        TimePickerDialog DOBtimePickerDialog = TimePickerDialog.newInstance(
                this,
                now.get(Calendar.HOUR), now.get(Calendar.MINUTE), false

        );
        DOBtimePickerDialog.show(getActivity().getSupportFragmentManager(), "TimePickerDialog");
    }

    public void onCancelClick() {
        setLayoutBack();
    }

    /**
     * Step state machine for Next. Each branch checks the current step's fields, and on success
     * hides that step's layout, shows the next one and increments layoutPosition; a failed check
     * shows a toast and stays put. Step 0 is only reached from the booking lookup. Any position
     * that is not 0 to 5 (in practice 6) submits through makeFinalCall.
     */
    void setLayout() {

        if (layoutPosition == 0) {
            checkRefundRequest.setVisibility(View.GONE);
            bookingLayout.setVisibility(View.GONE);
            informationLayout.setVisibility(View.VISIBLE);
            btnCancel.setText("Previous");
            layoutPosition = 1;

            // Fills passenger name, phone and CNIC from the booking when the response had them,
            // and otherwise only sets a hint. This happens only when a user was loaded from
            // preferences.
            if (user != null) {

                if (!StringUtils.isEmpty(BOOKM_NAME)) {
                    passengerName.setText(BOOKM_NAME);
                } else {
                    passengerName.setHint("Enter Passenger Name");
                }
                if (!StringUtils.isEmpty(BOOKM_PHONE)) {
                    passengerPhone.setText(BOOKM_PHONE);
                } else {
                    passengerPhone.setHint("Enter Phone No.");
                }
                if (!StringUtils.isEmpty(BOOKM_CNIC)) {
                    passengerCNIC.setText(BOOKM_CNIC);
                } else {
                    passengerCNIC.setHint("Enter CNIC.");
                }
            }

        } else if (layoutPosition == 1) {
            // The checks stop at the first failure. The CNIC must be exactly 13 characters,
            // because makeFinalCall slices it at fixed offsets 5, 12 and 13.
            if (StringUtils.isEmpty(passengerName.getText().toString())) {
                Toast.makeText(getActivity(), "Enter full name", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(passengerPhone.getText().toString())) {
                Toast.makeText(getActivity(), "Enter phone number", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(passengerEmail.getText().toString())) {
                Toast.makeText(getActivity(), "Email address cannot be empty.", Toast.LENGTH_SHORT).show();
            } else if (!Utils.emailValidator(passengerEmail.getText().toString())) {
                Toast.makeText(getActivity(), "Invalid Email Address", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(passengerCNIC.getText().toString())) {
                Toast.makeText(getActivity(), "CNIC cannot be empty.", Toast.LENGTH_SHORT).show();
            } else if (passengerCNIC.getText().toString().length() != 13) {
                Toast.makeText(getActivity(), "CNIC is incorrect.", Toast.LENGTH_SHORT).show();
            } else {

                Utils.hideKeyBoard(getActivity());
                informationLayout.setVisibility(View.GONE);
                travelInfoLayout.setVisibility(View.VISIBLE);
                layoutPosition = 2;
            }
        } else if (layoutPosition == 2) {

            // Step 2 has no checks, because its travel fields were filled from the booking lookup.
            travelInfoLayout.setVisibility(View.GONE);
            transacInfoLayout.setVisibility(View.VISIBLE);
            layoutPosition = 3;
        } else if (layoutPosition == 3) {
            // Transaction date, time and attempts must be non-empty. The attempts field is reset
            // to "1" on returning to step 0, so it normally passes.
            if (StringUtils.isEmpty(edtTransactionDate.getText().toString())) {
                Toast.makeText(getActivity(), "Choose transaction Date", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(edtTransactionTime.getText().toString())) {
                Toast.makeText(getActivity(), "Choose transaction time.", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(edtAttempts.getText().toString())) {
                Toast.makeText(getActivity(), "Add number of attempts/try.", Toast.LENGTH_SHORT).show();
            } else {
                Utils.hideKeyBoard(getActivity());
                transacInfoLayout.setVisibility(View.GONE);
                paymentInfoLayout.setVisibility(View.VISIBLE);
                layoutPosition = 4;
            }
        } else if (layoutPosition == 4) {
            // The first visible panel decides which fields are required. If no source has been
            // chosen, no panel is visible, none of these branches matches, and Next leaves the
            // form on step 4.
            if (creditCardPaymentDetailLayout.getVisibility() == View.VISIBLE) {
                if (StringUtils.isEmpty(edtBankName.getText().toString())) {
                    Toast.makeText(getActivity(), "Choose your bank", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(edtCardNumber.getText().toString())) {
                    Toast.makeText(getActivity(), "Debit/Credit Card number cannot be empty.", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(edtAmount.getText().toString())) {
                    // Only emptiness is checked, so an amount of "0" passes despite the message;
                    // the field was prefilled from the booking amount.
                    Toast.makeText(getActivity(), "Booking amount cannot be zero.", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(edtCardOrderNo.getText().toString())) {
                    Toast.makeText(getActivity(), "Order no cannot be empty.", Toast.LENGTH_SHORT).show();
                } else {
                    Utils.hideKeyBoard(getActivity());
                    paymentInfoLayout.setVisibility(View.GONE);
                    RefundInfoLayout.setVisibility(View.VISIBLE);
                    layoutPosition = 5;
                }
            } else if (daewooMilesPaymentDetailLayout.getVisibility() == View.VISIBLE) {
                if (StringUtils.isEmpty(edtDaewooMileNumber.getText().toString())) {
                    Toast.makeText(getActivity(), "Add Daewoo Miles number.", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(edtAmount.getText().toString())) {
                    Toast.makeText(getActivity(), "Booking amount cannot be zero.", Toast.LENGTH_SHORT).show();
                } else {
                    Utils.hideKeyBoard(getActivity());
                    paymentInfoLayout.setVisibility(View.GONE);
                    RefundInfoLayout.setVisibility(View.VISIBLE);
                    layoutPosition = 5;
                }
            } else if (jazzCashPaymentDetailLayout.getVisibility() == View.VISIBLE) {
                if (StringUtils.isEmpty(edtJazzTransactionID.getText().toString())) {
                    Toast.makeText(getActivity(), "Add Jazz cash transaction ID", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(edtAmount.getText().toString())) {
                    Toast.makeText(getActivity(), "Booking amount cannot be zero.", Toast.LENGTH_SHORT).show();
                } else {
                    Utils.hideKeyBoard(getActivity());
                    paymentInfoLayout.setVisibility(View.GONE);
                    RefundInfoLayout.setVisibility(View.VISIBLE);
                    layoutPosition = 5;
                }
            } else if (easyPaisaMobileLayout.getVisibility() == View.VISIBLE) {
                if (StringUtils.isEmpty(edtEasyPaisaTransID.getText().toString())) {
                    Toast.makeText(getActivity(), "Add Easy Paisa transaction ID", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(edtAmount.getText().toString())) {
                    Toast.makeText(getActivity(), "Booking amount cannot be zero.", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(edtEPMobileAOrderNo.getText().toString())) {
                    Toast.makeText(getActivity(), "Order number cannot be empty.", Toast.LENGTH_SHORT).show();
                } else {
                    Utils.hideKeyBoard(getActivity());
                    paymentInfoLayout.setVisibility(View.GONE);
                    RefundInfoLayout.setVisibility(View.VISIBLE);
                    layoutPosition = 5;
                }
            } else if (myWalletLayout.getVisibility() == View.VISIBLE) {
                Utils.hideKeyBoard(getActivity());
                paymentInfoLayout.setVisibility(View.GONE);
                RefundInfoLayout.setVisibility(View.VISIBLE);
                layoutPosition = 5;

            }
        } else if (layoutPosition == 5) {
            // Step 5 has no checks; its spinners always hold some selection once master data is
            // loaded.
            RefundInfoLayout.setVisibility(View.GONE);
            noteLayout.setVisibility(View.VISIBLE);
            layoutPosition = 6;
        } else {
            // Submission is only attempted when a connection is detected; otherwise the form stays
            // on step 6 so Next can be pressed again.
            if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
                makeFinalCall();
            } else {
                Toast.makeText(getActivity(), "Internet is not available please check your internet connection.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Derives the payment fields from the visible entries and the source choice, builds the
     * request body and posts it. The progress dialog is shown first, and the response or error
     * callbacks dismiss it.
     */
    void makeFinalCall() {
        pDialog.show();
        try {
            // A source without a card-type selection or preset sends its own name as the card
            // type.
            if (StringUtils.isEmpty(C_TYPE)) {
                C_TYPE = T_SOURCE;
            }
            // The bank field wins when it has text; otherwise the source name is sent as the bank.
            if (StringUtils.isEmpty(edtBankName.getText().toString())) {
                C_BANK = T_SOURCE;
            } else {
                C_BANK = edtBankName.getText().toString();
            }
            // Takes the first non-empty value in the order card number, first transaction id,
            // miles number, second transaction id. The source listener clears all of them on each
            // change, so normally only the active one has text. If all are empty, C_NUM keeps its
            // previous value, initially "".
            if (!StringUtils.isEmpty(edtCardNumber.getText().toString())) {
                C_NUM = edtCardNumber.getText().toString();
            } else if (!StringUtils.isEmpty(edtJazzTransactionID.getText().toString())) {
                C_NUM = edtJazzTransactionID.getText().toString();
            } else if (!StringUtils.isEmpty(edtDaewooMileNumber.getText().toString())) {
                C_NUM = edtDaewooMileNumber.getText().toString();
            } else if (!StringUtils.isEmpty(edtEasyPaisaTransID.getText().toString())) {
                C_NUM = edtEasyPaisaTransID.getText().toString();
            }
            // Reset on each submission so an order number from an earlier submission is never
            // reused.
            ORDER_NO = "0";
            if (!StringUtils.isEmpty(edtCardOrderNo.getText().toString())) {
                ORDER_NO = edtCardOrderNo.getText().toString();
            } else if (!StringUtils.isEmpty(edtEPMobileAOrderNo.getText().toString())) {
                ORDER_NO = edtEPMobileAOrderNo.getText().toString();
            }

            // Rewrites the source label the server receives. The field itself is overwritten, so
            // later reads of T_SOURCE see the new label. For the card source, Refund_At becomes
            // the card number as typed, for example "1234-5678-9012-3456". The mobile-account
            // source is shortened to the provider name, which also becomes C_BANK.
            if (T_SOURCE.equalsIgnoreCase("CREDIT/DEBIT CARD")) {
                T_SOURCE = "EASYPAISA CREDIT CARD";
                Refund_At = C_NUM;
            } else if (T_SOURCE.equalsIgnoreCase("EASYPAISA MOBILE ACCOUNT")) {
                T_SOURCE = "EASYPAISA";
                C_BANK = "EASYPAISA";
            }else if (T_SOURCE.equalsIgnoreCase("WALLET")) {
                C_TYPE = "WALLET";
                C_NUM="WALLET";
            }
            // Inserts hyphens after the 5th and 12th digit, so "1234567890123" becomes
            // "12345-6789012-3". This needs the 13 characters that step 1 enforces.
            String CNIC = passengerCNIC.getText().toString();
            CNIC = CNIC.substring(0, 5) + "-" + CNIC.substring(5, 12) + "-" + CNIC.substring(12, 13);

            // Body keys are sent exactly as named here. Departure, arrival and seats come from the
            // booking lookup fields rather than from the text views, so edits to those views are
            // not sent for them.
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("PNAME", passengerName.getText().toString());
            jsonobject.put("PMOBILE", passengerPhone.getText().toString());
            jsonobject.put("PEMAIL", passengerEmail.getText().toString());
            jsonobject.put("PCNIC", CNIC);
            jsonobject.put("P_DEP", DEPARTURE);
            jsonobject.put("P_DEP_DATE", edtDepartureDate.getText().toString());
            jsonobject.put("P_DEP_TIME", departureTime.getText().toString());
            jsonobject.put("P_SEATS", BOOKM_SEATS);
            jsonobject.put("P_ARR", ARRIVAL);
            jsonobject.put("T_DATE", edtTransactionDate.getText().toString());
            jsonobject.put("T_TIME", edtTransactionTime.getText().toString());
            jsonobject.put("T_BY", T_BY);
            jsonobject.put("T_SOURCE", T_SOURCE);
            jsonobject.put("C_TYPE", C_TYPE);
            jsonobject.put("C_BANK", C_BANK);
            jsonobject.put("C_NUM", C_NUM);
            jsonobject.put("C_AMOUNT", edtAmount.getText().toString());
            jsonobject.put("REFUND_AS", Refund_As);
            jsonobject.put("REF_AT", Refund_At);
            jsonobject.put("REF_REASON", Refund_Reason);
            jsonobject.put("REQ_ADD_NOTE", edtAdditionalNotes.getText().toString());
            jsonobject.put("REQ_BK_NO", edtBookingNumber.getText().toString());
            jsonobject.put("REQ_TNX_ATTEMPTS", edtAttempts.getText().toString());
            jsonobject.put("C_ONO", ORDER_NO);
            jsonobject.put("VAR_REQ_BY", "PASSENGER");


            Log.e("RefundRequest", "" + jsonobject.toString());
            // POSTs the JSON body to the refund logging endpoint on the configured base URL.
            String url = Config.Base_Url_Phone_API_2 + "api/refunds/logRefundRequest01";
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, jsonobject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // A successful response must carry Response.Result with at least one
                        // element holding EXIST and REQ_ID. EXIST equal to 1 means the server
                        // already had this request; any other value reports a new one. Both
                        // outcomes open SHOW_DIALOG, whose OK button resets the form.
                        Boolean isSuccess = response.getBoolean("Success");
                        if (isSuccess) {
                            JSONArray jsonArray = response.getJSONObject("Response").getJSONArray("Result");
                            int EXIST = jsonArray.getJSONObject(0).getInt("EXIST");
                            String REQ_ID = jsonArray.getJSONObject(0).getString("REQ_ID");
                            pDialog.dismiss();
                            if (EXIST == 1) {
                                SHOW_DIALOG(getActivity(), "Your refund request is already exist. Your refund request id is " + REQ_ID);
                            } else {
                                SHOW_DIALOG(getActivity(), "Your refund request has been sent successfully. Your refund request id is " + REQ_ID);
                            }

                        } else {
                            Utils.TOAST_ERROR_RESPONSE(getActivity(), "Unable to add refund request. Please try again.");
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        Utils.TOAST_ERROR_RESPONSE(getActivity(), "Unable to add refund request. Please try again.");

                        pDialog.dismiss();
                    }

                    Log.e("Final Call", response.toString());

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures and timeouts after the retry end here; the form stays on
                    // step 6 so the user can submit again.
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "Unable to add refund request. Please try again.");

                    pDialog.dismiss();
                    Log.d("TAG", error.getMessage() + "," + error.toString());

                }
            }) {
                // Returns an empty map; the body of a JsonObjectRequest is the JSON object passed
                // to its constructor.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }

                // Declares a JSON body and adds a matching Content-Type header to the request.
                @Override
                public String getBodyContentType() {
                    return "application/json";
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    return params;
                }
            };

            // 20-second initial timeout with one retry. Volley's default backoff multiplier is 1,
            // so the retry waits up to 40 seconds.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Log.e("TAG", stringRequest.getHeaders().toString());
            // Queued on the app-wide request queue; Volley delivers the callbacks on the main
            // thread, so they can touch views directly.
            AppController.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception ignored) {

        }


    }

    /**
     * Reverses one step of setLayout: each branch swaps the current layout back to the previous
     * one and decrements layoutPosition, without any checks. Position 0 has no branch, so Cancel
     * does nothing there.
     */
    void setLayoutBack() {
        // Hides the soft keyboard before the layouts change, using edtDeparture as the view passed
        // to the helper.
        Utils.HIDE_KEYBOARD(getActivity(), edtDeparture);

        // Returning to step 0 clears the later-step inputs and resets attempts to "1". Booking
        // number, mobile number and date are kept so the lookup can be corrected and run again,
        // which repeats the master-data and booking requests.
        if (layoutPosition == 1) {
            informationLayout.setVisibility(View.GONE);
            bookingLayout.setVisibility(View.VISIBLE);
            checkRefundRequest.setVisibility(View.VISIBLE);
            btnCancel.setText("Cancel");

            passengerEmail.setText("");
            passengerCNIC.setText("");
            edtTransactionDate.setText("");
            edtTransactionTime.setText("");
            edtAttempts.setText("1");
            edtBankName.setText("");
            edtCardNumber.setText("");
            edtJazzTransactionID.setText("");
            edtDaewooMileNumber.setText("");
            edtAdditionalNotes.setText("");

            layoutPosition = 0;

        } else if (layoutPosition == 2) {
            travelInfoLayout.setVisibility(View.GONE);
            informationLayout.setVisibility(View.VISIBLE);
            layoutPosition = 1;
        } else if (layoutPosition == 3) {
            transacInfoLayout.setVisibility(View.GONE);
            travelInfoLayout.setVisibility(View.VISIBLE);
            layoutPosition = 2;

        } else if (layoutPosition == 4) {
            paymentInfoLayout.setVisibility(View.GONE);
            transacInfoLayout.setVisibility(View.VISIBLE);
            layoutPosition = 3;

        } else if (layoutPosition == 5) {
            RefundInfoLayout.setVisibility(View.GONE);
            paymentInfoLayout.setVisibility(View.VISIBLE);
            layoutPosition = 4;

        } else if (layoutPosition == 6) {
            noteLayout.setVisibility(View.GONE);
            RefundInfoLayout.setVisibility(View.VISIBLE);
            layoutPosition = 5;

        }

    }

    /**
     * Success dialog shown after submission. Its OK button returns the form to step 0: it hides
     * noteLayout, the step visible at submission, and clears the booking lookup inputs along with
     * the later-step fields. Passenger name and phone are not cleared, because the next lookup
     * refills them.
     */
    public void SHOW_DIALOG(Context context, String Message) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setTitle("Success");
        mMaterialDialog.setMessage(Message);
        mMaterialDialog.setPositiveButton(this.getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                noteLayout.setVisibility(View.GONE);
                checkRefundRequest.setVisibility(View.VISIBLE);
                bookingLayout.setVisibility(View.VISIBLE);

                edtBookingNumber.setText("");
                edtMobileNumber.setText("");
                edtBookingDepartDate.setText("");
                layoutPosition = 0;
                dateSelection = 0;
                btnCancel.setText("Cancel");

                passengerEmail.setText("");
                passengerCNIC.setText("");
                edtTransactionDate.setText("");
                edtTransactionTime.setText("");
                edtAttempts.setText("1");
                edtBankName.setText("");
                edtCardNumber.setText("");
                edtJazzTransactionID.setText("");
                edtDaewooMileNumber.setText("");
                edtAdditionalNotes.setText("");
                edtCardOrderNo.setText("");
                edtEPMobileAOrderNo.setText("");
                layoutPosition = 0;
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    /**
     * Plain titled message with an OK button that only closes it. It is used for lookup failures
     * and also to show a successful status lookup.
     */
    public void ShowErrorDialog(Context context, String title, String Message) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setTitle(title);
        mMaterialDialog.setMessage(Message);
        mMaterialDialog.setPositiveButton(this.getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    /**
     * Pads month and day to two digits, then writes the format the target field needs. For month
     * index 2 and day 7 of year Y, the booking field gets "Y0307" and the transaction field gets
     * "07-03-Y".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        String monthName = "" + (monthOfYear + 1);
        String dayName = "" + dayOfMonth;
        if ((monthOfYear + 1) < 10) {

            monthName = "0" + (monthOfYear + 1);
        }
        if (dayOfMonth < 10) {

            dayName = "0" + dayOfMonth;
        }

        String date = dayName + "-" + (monthName) + "-" + year;
        if (dateSelection == 0) {
            edtBookingDepartDate.setText(year + monthName + dayName);
        } else if (dateSelection == 1) {
            edtTransactionDate.setText("" + date);
        }
    }

    /**
     * Fetches the booking and copies its first result into the BOOKM_* fields. It then fills the
     * travel fields, splitting BOOKM_DATE and BOOKM_TIME for display, and calls setLayout to leave
     * step 0.
     */
    private void GetBookingDetail(String bkNo, String bkDate, String mobile) {

        // The query values are appended as given, with bkDate in the yyyyMMdd form that onDateSet
        // writes for the booking date.
        final String url = Config.Base_Url_Phone_API_2 + "api/refunds/getBookingData?userID=" + user.getPD_Number() + "&bookNo=" + bkNo + "&bookDate=" + bkDate + "&phoneNo=" + mobile;

        pDialog.show();
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean isSuccess = response.getBoolean("Success");

                            if (isSuccess) {
                                // An empty Response array makes getJSONObject(0) throw
                                // JSONException, which ends in the error dialog below.
                                JSONArray jsonArray = response.getJSONArray("Response");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                BOOKM_TERMINAL = jsonObject.getString("BOOKM_TERMINAL");
                                BOOKM_CODE = jsonObject.getString("BOOKM_CODE");
                                BOOKM_DATE = jsonObject.getString("BOOKM_DATE");
                                BOOKM_TIME = jsonObject.getString("BOOKM_TIME");
                                BOOKM_BOOKNO = jsonObject.getString("BOOKM_BOOKNO");
                                BOOKM_SCHEDULE = jsonObject.getString("BOOKM_SCHEDULE");
                                BOOKM_ROUTE = jsonObject.getString("BOOKM_ROUTE");
                                BOOKM_DEPARTURE = jsonObject.getString("BOOKM_DEPARTURE");
                                BOOKM_ARRIVAL = jsonObject.getString("BOOKM_ARRIVAL");
                                BOOKM_SEATS = jsonObject.getString("BOOKM_SEATS");
                                BOOKM_QTY = jsonObject.getString("BOOKM_QTY");
                                BOOKM_AMOUNT = jsonObject.getString("BOOKM_AMOUNT");
                                BOOKM_GENDER = jsonObject.getString("BOOKM_GENDER");
                                BOOKM_NAME = jsonObject.getString("BOOKM_NAME");
                                BOOKM_PHONE = jsonObject.getString("BOOKM_PHONE");
                                BOOKM_CNIC = jsonObject.getString("BOOKM_CNIC");
                                BOOKM_MEMBERSHIP = jsonObject.getString("BOOKM_MEMBERSHIP");
                                BOOKM_CANCEL = jsonObject.getString("BOOKM_CANCEL");
                                BOOKM_ISSUED = jsonObject.getString("BOOKM_ISSUED");
                                DEPARTURE = jsonObject.getString("DEPARTURE");
                                ARRIVAL = jsonObject.getString("ARRIVAL");

                                pDialog.dismiss();
                                edtDeparture.setText(DEPARTURE);
                                edtArrival.setText(ARRIVAL);

                                // Slices by fixed positions: BOOKM_TIME "1430" shows as "14:30",
                                // and BOOKM_DATE yyyyMMdd shows as dd-MM-yyyy.
                                String hours = BOOKM_TIME.substring(0, 2);
                                String minutes = BOOKM_TIME.substring(2, 4);
                                String year = BOOKM_DATE.substring(0, 4);
                                String month = BOOKM_DATE.substring(4, 6);
                                String day = BOOKM_DATE.substring(6, 8);


                                edtDepartureDate.setText(day + "-" + month + "-" + year);
                                departureTime.setText(hours + ":" + minutes);
                                edtSeatNumbers.setText(BOOKM_SEATS);
                                edtAmount.setText(BOOKM_AMOUNT);


                                // layoutPosition is still 0 here, so setLayout moves the form to
                                // step 1 and prefills the passenger fields from the values just
                                // stored.
                                setLayout();

                            } else {
                                pDialog.dismiss();

                                ShowErrorDialog(getActivity(), "Error", "Unable to get the booking detail. Please try again.");
                            }


                        } catch (JSONException e) {
                            // Only JSON errors are caught here; the dialog is dismissed and the
                            // form stays on step 0.
                            e.printStackTrace();
                            ShowErrorDialog(getActivity(), "Error", "Unable to get the booking detail. Please try again.");
                            pDialog.dismiss();
                        }


                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        ShowErrorDialog(getActivity(), "Error", "Unable to get the booking detail. Please try again.");

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };



        // Same policy as the submission: a 20-second timeout and one retry.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Prompts for a request number in a custom dialog and sends it to CheckRefundStatusWebService.
     * Input errors appear inside the dialog in ll_img and error_mobicash rather than as toasts.
     */
    private void GetRefundRequestStatus() {
        LayoutInflater li = LayoutInflater.from(getActivity());
        View promptsView = li.inflate(R.layout.custom_dialog, null);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        mBuilder.setView(promptsView);
        // Loaded from the app's assets on each call; createFromAsset throws if the font file is
        // absent.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
        final EditText userInput = (EditText) promptsView.findViewById(R.id.et_input);
        final TextView title = (TextView) promptsView.findViewById(R.id.title_mobicash);
        final TextView topTitle = (TextView) promptsView.findViewById(R.id.topTitle);
        final TextView error_messsage = (TextView) promptsView.findViewById(R.id.error_mobicash);
        final LinearLayout ll_img = (LinearLayout) promptsView.findViewById(R.id.ll_img);

        topTitle.setText("Refund Request");
        topTitle.setVisibility(View.VISIBLE);
        title.setText("Please enter a valid refund request id to check yours refund status.");
        userInput.setHint("Enter refund request no.");
        // A number-only keyboard, so the request id is typed as digits.
        userInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        title.setTypeface(typeFace);
        error_messsage.setTypeface(typeFace);

        ll_img.setVisibility(View.GONE);
        // Tapping the input hides the error row and makes the field focusable again, undoing the
        // setFocusable(false) applied in the OK handler.
        userInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_img.setVisibility(View.GONE);
                userInput.setFocusableInTouchMode(true);
            }
        });


        // The positive button's handler is replaced after show() so the dialog stays open on invalid input
        mBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        AlertDialog b = mBuilder.create();
        b.show();


        // getButton only returns a button after show(), which is why the handler is attached at
        // this point.
        Button positive = b.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows the inline error. Otherwise, with a connection, the status
                // request is queued and the dialog closed; without one, a toast appears and the
                // dialog stays open for another try.
                String refundRequest = userInput.getText().toString();
                userInput.setFocusable(false);
                if (StringUtils.isEmpty(refundRequest)) {
                    error_messsage.setText("Redund request id cannot be empty.");
                    ll_img.setVisibility(View.VISIBLE);

                } else {
                    if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
                        CheckRefundStatusWebService(userInput.getText().toString());
                        b.dismiss();
                    } else {
                        Toast.makeText(getActivity(), "Internet is not available please check your internet connection.", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

    }

    /**
     * Looks up a request by number and shows the server's status text. The number is appended to
     * the query string as typed.
     */
    void CheckRefundStatusWebService(String requestNo) {
        final String url = Config.Base_Url_Phone_API_2 + "api/refunds/trackRequest?requestNo=" + requestNo;

        pDialog.show();
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Dismissed before parsing, so every branch below runs with the
                            // progress dialog already closed.
                            pDialog.dismiss();
                            Boolean isSuccess = response.getBoolean("Success");
                            // A request is reported only when both Success and Valid are true:
                            // Action_Status becomes the dialog title and Action_Notes the message.
                            // Every other combination shows the not-found message.
                            if (isSuccess) {
                                Boolean valid = response.getBoolean("Valid");
                                String ACTION_STATUS = response.getString("Action_Status");
                                String ACTION_NOTES = response.getString("Action_Notes");

                                if (valid) {
                                    ShowErrorDialog(getActivity(), ACTION_STATUS, ACTION_NOTES);
                                } else {
                                    ShowErrorDialog(getActivity(), "Invalid Request ID", "Yours refund request id is not found.");
                                }
                            } else {
                                ShowErrorDialog(getActivity(), "Invalid Request ID", "Yours refund request id is not found.");
                            }

                        } catch (Exception e) {
                            // Any parsing failure, such as a missing Valid or Action_Status key,
                            // ends in a toast.
                            e.printStackTrace();
                            Utils.TOAST_ERROR_RESPONSE(getActivity(), "Invalid refund request number.");
                            pDialog.dismiss();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Utils.TOAST_ERROR_RESPONSE(getActivity(), "Unable to get the detail. Please try again.");

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Keeps the card number in groups of four separated by hyphens. It works only on the last
     * character: it reacts when the length is a multiple of 5, the position where a separator
     * belongs. Typing "12345" becomes "1234-5", and deleting back to "1234-" drops the trailing
     * hyphen.
     */
    class FourDigitCardFormatWatcher implements TextWatcher {

        /**
         * Despite its name, the separator character is a hyphen.
         */
        private static final char space = '-';

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Do nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remove spacing char
            if (s.length() > 0 && (s.length() % 5) == 0) {
                final char c = s.charAt(s.length() - 1);
                if (space == c) {
                    s.delete(s.length() - 1, s.length());
                }
            }
            // Insert char where needed.
            if (s.length() > 0 && (s.length() % 5) == 0) {
                char c = s.charAt(s.length() - 1);
                // Only if its a digit where there should be a space we insert a space
                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                    s.insert(s.length() - 1, String.valueOf(space));
                }
            }
        }
    }

    /**
     * Loads the dropdown master data, binds the four spinners, then calls GetBookingDetail with
     * the same booking inputs. Any failure stops the chain before the booking request.
     */
    private void GetRefundInformation(String bkNo, String bkDate, String mobile) {
        final String url = Config.Base_Url_Phone_API_2 + "api/refunds/getMasterData";
        pDialog.show();
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean isSuccess = response.getBoolean("Success");

                            if (isSuccess) {
                                // Fills parallel ID and name lists in server order, so the spinner
                                // position is also the list index the listeners read. A missing
                                // array or key throws JSONException and ends in the error dialog.
                                JSONArray jsonArray = response.getJSONArray("TransactionModes");
                                // New holders are created on every lookup, so running step 0 again
                                // rebuilds the lists instead of appending to the old ones.
                                transactionModes = new TransactionMode();
                                transactionSources = new TransactionSource();
                                cardTypes = new CardType();
                                refundReasons = new RefundReason();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    transactionModes.getTransactionMode().add(jsonObject.getString("T_MODE"));
                                    transactionModes.getTransactionName().add(jsonObject.getString("T_NAME"));
                                }

                                JSONArray jsonArray1 = response.getJSONArray("TransactionSources");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);

                                    transactionSources.getTransactionSourceID().add(jsonObject.getString("SOURCE_ID"));
                                    transactionSources.getTransactionSourceName().add(jsonObject.getString("SOURCE_NAME"));
                                }
                                JSONArray jsonArray2 = response.getJSONArray("CardTypes");
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject jsonObject = jsonArray2.getJSONObject(i);

                                    cardTypes.getCardID().add(jsonObject.getString("CARD_TYPE_ID"));
                                    cardTypes.getCardName().add(jsonObject.getString("CARD_TYPE_NAME"));
                                }
                                JSONArray jsonArray3 = response.getJSONArray("RefundReasons");
                                for (int i = 0; i < jsonArray3.length(); i++) {
                                    JSONObject jsonObject = jsonArray3.getJSONObject(i);

                                    refundReasons.getRefundID().add(jsonObject.getString("REASON_ID"));
                                    refundReasons.getRefundName().add(jsonObject.getString("REASON_NAME"));
                                }

                                // Setting an adapter makes each spinner report its first item. The
                                // listeners then apply the first entry unless it is the
                                // placeholder, and the source listener rebuilds the payment panels
                                // to match.
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.each_spinner_item, transactionModes.getTransactionName());
                                dataAdapter.setDropDownViewResource(R.layout.each_spinner_item);
                                transactionBySpinner.setAdapter(dataAdapter);

                                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getActivity(), R.layout.each_spinner_item, transactionSources.getTransactionSourceName());
                                dataAdapter1.setDropDownViewResource(R.layout.each_spinner_item);
                                transactionSource.setAdapter(dataAdapter1);


                                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(), R.layout.each_spinner_item, cardTypes.getCardName());
                                dataAdapter2.setDropDownViewResource(R.layout.each_spinner_item);
                                spinnerCardTypes.setAdapter(dataAdapter2);


                                ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(getActivity(), R.layout.each_spinner_item, refundReasons.getRefundName());
                                dataAdapter3.setDropDownViewResource(R.layout.each_spinner_item);
                                refundReasonSpinner.setAdapter(dataAdapter3);
                                // The progress dialog is not dismissed here; GetBookingDetail
                                // shows it again and its callbacks dismiss it.
                                GetBookingDetail(bkNo, bkDate, mobile);


                            } else {
                                pDialog.dismiss();

                                ShowErrorDialog(getActivity(), "Error", "Unable to get the booking detail. Please try again.");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            ShowErrorDialog(getActivity(), "Error", "Unable to get the booking detail. Please try again.");
                            pDialog.dismiss();
                        }


                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network-level failure shows a toast, whereas a false Success or a JSON
                        // error above shows a dialog.
                        pDialog.dismiss();
                        Utils.TOAST_ERROR_RESPONSE(getActivity(), "Unable to get the booking detail. Please try again.");

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };



        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Pads hour and minute to two digits in 24-hour form: hourOfDay 14 with minute 5 becomes
     * "14:05", and 9 with 30 becomes "09:30". The seconds argument is not used.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hourName = "" + hourOfDay;
        String minuteName = "" + minute;
        if (hourOfDay < 10) {

            hourName = "0" + hourOfDay;
        }
        if (minute < 10) {

            minuteName = "0" + minute;
        }
        edtTransactionTime.setText(hourName + ":" + minuteName);
    }
}
