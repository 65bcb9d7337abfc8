/*
 * Finds and holds typed references to the views of the refund request layout, all of which sit
 * under one ScrollView root. There are two ways to get an instance. The inflate methods inflate
 * the layout resource and then delegate to bind, or a caller passes an already inflated root to
 * bind directly. bind looks up each required child by ID in a fixed order and stops at the first
 * one that is absent, throwing an exception that names that ID. When every view is found, bind
 * hands them all to the private constructor, which only stores them, so an instance is a read-only
 * snapshot of which views were in the tree when it was bound.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Implements ViewBinding so callers can reach the top of the view tree through getRoot without
 * knowing its concrete type. The public fields are final and are set once by the constructor, so a
 * new binding is needed if the tree is inflated again.
 */
public final class ActivityRefundRequestBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts the
     * root it is given to that class.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The capitalised field name repeats the resource ID R.id.RefundInfoLayout exactly, as every
     * field here repeats its ID. Renaming an ID in the layout therefore renames the field and
     * breaks any caller that uses the old name.
     */
    @NonNull
    public final LinearLayout RefundInfoLayout;

    @NonNull
    public final Spinner backRefundSpinner;

    @NonNull
    public final LinearLayout bookingLayout;

    /**
     * Held as an AppCompatImageView, not a Button, so any click handling for it goes through the
     * plain View listener methods. The layout element must be that class or a subclass, or the
     * typed assignment in bind fails.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * The three Button fields (btnCancel, btnNext, checkRefundRequest) are typed as Button, so
     * callers can attach click listeners or change enabled state without casting.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final Button checkRefundRequest;

    /**
     * The payment-detail LinearLayouts are containers, and the EditTexts inside them are also
     * bound one by one. A caller can therefore act on a whole group, for example its visibility,
     * or on a single field within it.
     */
    @NonNull
    public final LinearLayout creditCardPaymentDetailLayout;

    @NonNull
    public final LinearLayout daewooMilesPaymentDetailLayout;

    /**
     * An EditText even though it lacks the edt prefix that most input fields here use. The
     * declared type, not the name, decides what bind requires the view to be.
     */
    @NonNull
    public final EditText departureTime;

    @NonNull
    public final LinearLayout easyPaisaMobileLayout;

    @NonNull
    public final EditText edtAdditionalNotes;

    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final EditText edtArrival;

    @NonNull
    public final EditText edtAttempts;

    @NonNull
    public final EditText edtBankName;

    @NonNull
    public final EditText edtBookingDepartDate;

    @NonNull
    public final EditText edtBookingNumber;

    @NonNull
    public final EditText edtCardNumber;

    @NonNull
    public final EditText edtCardOrderNo;

    @NonNull
    public final EditText edtDaewooMileNumber;

    @NonNull
    public final EditText edtDeparture;

    @NonNull
    public final EditText edtDepartureDate;

    @NonNull
    public final EditText edtEPMobileAOrderNo;

    @NonNull
    public final EditText edtEasyPaisaTransID;

    @NonNull
    public final EditText edtJazzTransactionID;

    @NonNull
    public final EditText edtMobileNumber;

    @NonNull
    public final EditText edtSeatNumbers;

    @NonNull
    public final EditText edtTransactionDate;

    @NonNull
    public final EditText edtTransactionTime;

    @NonNull
    public final EditText edtWalletAccountNumber;

    @NonNull
    public final LinearLayout informationLayout;

    @NonNull
    public final LinearLayout jazzCashPaymentDetailLayout;

    @NonNull
    public final LinearLayout myWalletLayout;

    @NonNull
    public final LinearLayout noteLayout;

    /**
     * The four passenger fields are EditTexts, so their values are read as editable text from the
     * widgets rather than from any model held by this class.
     */
    @NonNull
    public final EditText passengerCNIC;

    @NonNull
    public final EditText passengerEmail;

    @NonNull
    public final EditText passengerName;

    @NonNull
    public final EditText passengerPhone;

    @NonNull
    public final LinearLayout paymentInfoLayout;

    @NonNull
    public final LinearLayout refundAtLayout;

    @NonNull
    public final Spinner refundAtSpinner;

    @NonNull
    public final Spinner refundReasonSpinner;

    @NonNull
    public final Spinner spinnerCardTypes;

    /**
     * This is the AppCompat Toolbar, not android.widget.Toolbar. A layout element of the framework
     * class would fail the typed assignment in bind with a ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout transacInfoLayout;

    @NonNull
    public final Spinner transactionBySpinner;

    /**
     * A Spinner despite having no Spinner suffix in its name, like the other five Spinner fields.
     * Its entries and selection are managed by whoever holds the binding.
     */
    @NonNull
    public final Spinner transactionSource;

    @NonNull
    public final LinearLayout travelInfoLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check there. The parameter order matches the argument order at the single
     * call in bind and must stay in step with it.
     */
    private ActivityRefundRequestBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout RefundInfoLayout, @NonNull Spinner backRefundSpinner,
            @NonNull LinearLayout bookingLayout, @NonNull AppCompatImageView btnBack,
            @NonNull Button btnCancel, @NonNull Button btnNext, @NonNull LinearLayout buttonsLayout,
            @NonNull LinearLayout centerLayout, @NonNull Button checkRefundRequest,
            @NonNull LinearLayout creditCardPaymentDetailLayout,
            @NonNull LinearLayout daewooMilesPaymentDetailLayout, @NonNull EditText departureTime,
            @NonNull LinearLayout easyPaisaMobileLayout, @NonNull EditText edtAdditionalNotes,
            @NonNull EditText edtAmount, @NonNull EditText edtArrival,
            @NonNull EditText edtAttempts, @NonNull EditText edtBankName,
            @NonNull EditText edtBookingDepartDate, @NonNull EditText edtBookingNumber,
            @NonNull EditText edtCardNumber, @NonNull EditText edtCardOrderNo,
            @NonNull EditText edtDaewooMileNumber, @NonNull EditText edtDeparture,
            @NonNull EditText edtDepartureDate, @NonNull EditText edtEPMobileAOrderNo,
            @NonNull EditText edtEasyPaisaTransID, @NonNull EditText edtJazzTransactionID,
            @NonNull EditText edtMobileNumber, @NonNull EditText edtSeatNumbers,
            @NonNull EditText edtTransactionDate, @NonNull EditText edtTransactionTime,
            @NonNull EditText edtWalletAccountNumber, @NonNull LinearLayout informationLayout,
            @NonNull LinearLayout jazzCashPaymentDetailLayout,
            @NonNull LinearLayout myWalletLayout, @NonNull LinearLayout noteLayout,
            @NonNull EditText passengerCNIC, @NonNull EditText passengerEmail,
            @NonNull EditText passengerName, @NonNull EditText passengerPhone,
            @NonNull LinearLayout paymentInfoLayout, @NonNull LinearLayout refundAtLayout,
            @NonNull Spinner refundAtSpinner, @NonNull Spinner refundReasonSpinner,
            @NonNull Spinner spinnerCardTypes, @NonNull Toolbar toolbar,
            @NonNull LinearLayout topLayout, @NonNull LinearLayout transacInfoLayout,
            @NonNull Spinner transactionBySpinner, @NonNull Spinner transactionSource,
            @NonNull LinearLayout travelInfoLayout, @NonNull TextView tvTitle) {
        // The stored references point at the live views inside the inflated tree, so changes made
        // through these fields show up on screen directly.
        this.rootView = rootView;
        this.RefundInfoLayout = RefundInfoLayout;
        this.backRefundSpinner = backRefundSpinner;
        this.bookingLayout = bookingLayout;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.buttonsLayout = buttonsLayout;
        this.centerLayout = centerLayout;
        this.checkRefundRequest = checkRefundRequest;
        this.creditCardPaymentDetailLayout = creditCardPaymentDetailLayout;
        this.daewooMilesPaymentDetailLayout = daewooMilesPaymentDetailLayout;
        this.departureTime = departureTime;
        this.easyPaisaMobileLayout = easyPaisaMobileLayout;
        this.edtAdditionalNotes = edtAdditionalNotes;
        this.edtAmount = edtAmount;
        this.edtArrival = edtArrival;
        this.edtAttempts = edtAttempts;
        this.edtBankName = edtBankName;
        this.edtBookingDepartDate = edtBookingDepartDate;
        this.edtBookingNumber = edtBookingNumber;
        this.edtCardNumber = edtCardNumber;
        this.edtCardOrderNo = edtCardOrderNo;
        this.edtDaewooMileNumber = edtDaewooMileNumber;
        this.edtDeparture = edtDeparture;
        this.edtDepartureDate = edtDepartureDate;
        this.edtEPMobileAOrderNo = edtEPMobileAOrderNo;
        this.edtEasyPaisaTransID = edtEasyPaisaTransID;
        this.edtJazzTransactionID = edtJazzTransactionID;
        this.edtMobileNumber = edtMobileNumber;
        this.edtSeatNumbers = edtSeatNumbers;
        this.edtTransactionDate = edtTransactionDate;
        this.edtTransactionTime = edtTransactionTime;
        this.edtWalletAccountNumber = edtWalletAccountNumber;
        this.informationLayout = informationLayout;
        this.jazzCashPaymentDetailLayout = jazzCashPaymentDetailLayout;
        this.myWalletLayout = myWalletLayout;
        this.noteLayout = noteLayout;
        this.passengerCNIC = passengerCNIC;
        this.passengerEmail = passengerEmail;
        this.passengerName = passengerName;
        this.passengerPhone = passengerPhone;
        this.paymentInfoLayout = paymentInfoLayout;
        this.refundAtLayout = refundAtLayout;
        this.refundAtSpinner = refundAtSpinner;
        this.refundReasonSpinner = refundReasonSpinner;
        this.spinnerCardTypes = spinnerCardTypes;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.transacInfoLayout = transacInfoLayout;
        this.transactionBySpinner = transactionBySpinner;
        this.transactionSource = transactionSource;
        this.travelInfoLayout = travelInfoLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same object that was passed to bind, which is the root of the inflated
        // layout.
        return rootView;
    }

    /**
     * Convenience form for when there is no parent to attach to. It passes a null parent and
     * false, and LayoutInflater ignores the root element's layout_ attributes when no parent is
     * given.
     */
    @NonNull
    public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with those two fixed arguments, so this path never calls addView and never
        // touches a parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the null parent reaches
     * parent.addView and throws a NullPointerException there. When it is false, parent is used
     * only by the inflater to build the root's layout parameters.
     */
    @NonNull
    public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below. This way root is
        // the inflated layout itself and not the parent, which keeps bind's lookups rooted at the
        // layout.
        View root = inflater.inflate(R.layout.activity_refund_request, parent, false);
        if (attachToParent) {
            // The view is added before binding. Since bind only searches below root, attaching
            // first or last gives the same lookup results.
            parent.addView(root);
        }
        // Any missing view makes bind throw, so after a true attachToParent the layout may already
        // be in the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any View, but the root must be a ScrollView and must contain every listed ID with a
     * compatible type. Otherwise an exception is thrown and no binding is returned.
     */
    @NonNull
    public static ActivityRefundRequestBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step. When a break leaves the labelled block, id
        // still names the view that was not found, and the error message is built from it.
        int id;
        // A labelled block used as an early exit. Each break jumps past the return to the error
        // code below. For example, if btnBack is missing, id equals R.id.btnBack at the break, and
        // the exception names btnBack's resource.
        missingId: {
            id = R.id.RefundInfoLayout;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this ID. Its generic result is cast to the local variable's type, so a view of
            // the wrong class throws ClassCastException here, not the missing-view exception.
            LinearLayout RefundInfoLayout = ViewBindings.findChildViewById(rootView, id);
            // Checks run in the same fixed order as the fields, so when several views are absent
            // only the first of them in this order is reported.
            if (RefundInfoLayout == null) {
                break missingId;
            }

            id = R.id.backRefundSpinner;
            Spinner backRefundSpinner = ViewBindings.findChildViewById(rootView, id);
            if (backRefundSpinner == null) {
                break missingId;
            }

            id = R.id.bookingLayout;
            LinearLayout bookingLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingLayout == null) {
                break missingId;
            }

            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.centerLayout;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.checkRefundRequest;
            Button checkRefundRequest = ViewBindings.findChildViewById(rootView, id);
            if (checkRefundRequest == null) {
                break missingId;
            }

            // The payment-detail containers are required like every other view, even though what
            // they hold may not apply to every transaction. A layout variant without one of them
            // cannot be bound.
            id = R.id.creditCardPaymentDetailLayout;
            LinearLayout creditCardPaymentDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditCardPaymentDetailLayout == null) {
                break missingId;
            }

            id = R.id.daewooMilesPaymentDetailLayout;
            LinearLayout daewooMilesPaymentDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (daewooMilesPaymentDetailLayout == null) {
                break missingId;
            }

            id = R.id.departureTime;
            EditText departureTime = ViewBindings.findChildViewById(rootView, id);
            if (departureTime == null) {
                break missingId;
            }

            id = R.id.easyPaisaMobileLayout;
            LinearLayout easyPaisaMobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (easyPaisaMobileLayout == null) {
                break missingId;
            }

            id = R.id.edtAdditionalNotes;
            EditText edtAdditionalNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtAdditionalNotes == null) {
                break missingId;
            }

            id = R.id.edtAmount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edtArrival;
            EditText edtArrival = ViewBindings.findChildViewById(rootView, id);
            if (edtArrival == null) {
                break missingId;
            }

            id = R.id.edtAttempts;
            EditText edtAttempts = ViewBindings.findChildViewById(rootView, id);
            if (edtAttempts == null) {
                break missingId;
            }

            id = R.id.edtBankName;
            EditText edtBankName = ViewBindings.findChildViewById(rootView, id);
            if (edtBankName == null) {
                break missingId;
            }

            id = R.id.edtBookingDepartDate;
            EditText edtBookingDepartDate = ViewBindings.findChildViewById(rootView, id);
            if (edtBookingDepartDate == null) {
                break missingId;
            }

            id = R.id.edtBookingNumber;
            EditText edtBookingNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtBookingNumber == null) {
                break missingId;
            }

            id = R.id.edtCardNumber;
            EditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtCardNumber == null) {
                break missingId;
            }

            id = R.id.edtCardOrderNo;
            EditText edtCardOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (edtCardOrderNo == null) {
                break missingId;
            }

            id = R.id.edtDaewooMileNumber;
            EditText edtDaewooMileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtDaewooMileNumber == null) {
                break missingId;
            }

            id = R.id.edtDeparture;
            EditText edtDeparture = ViewBindings.findChildViewById(rootView, id);
            if (edtDeparture == null) {
                break missingId;
            }

            id = R.id.edtDepartureDate;
            EditText edtDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (edtDepartureDate == null) {
                break missingId;
            }

            // The remaining EditText lookups follow the same pattern: a null result breaks out,
            // and id keeps this entry's value for the message.
            id = R.id.edtEPMobileAOrderNo;
            EditText edtEPMobileAOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (edtEPMobileAOrderNo == null) {
                break missingId;
            }

            id = R.id.edtEasyPaisaTransID;
            EditText edtEasyPaisaTransID = ViewBindings.findChildViewById(rootView, id);
            if (edtEasyPaisaTransID == null) {
                break missingId;
            }

            id = R.id.edtJazzTransactionID;
            EditText edtJazzTransactionID = ViewBindings.findChildViewById(rootView, id);
            if (edtJazzTransactionID == null) {
                break missingId;
            }

            id = R.id.edtMobileNumber;
            EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNumber == null) {
                break missingId;
            }

            id = R.id.edtSeatNumbers;
            EditText edtSeatNumbers = ViewBindings.findChildViewById(rootView, id);
            if (edtSeatNumbers == null) {
                break missingId;
            }

            id = R.id.edtTransactionDate;
            EditText edtTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (edtTransactionDate == null) {
                break missingId;
            }

            id = R.id.edtTransactionTime;
            EditText edtTransactionTime = ViewBindings.findChildViewById(rootView, id);
            if (edtTransactionTime == null) {
                break missingId;
            }

            id = R.id.edtWalletAccountNumber;
            EditText edtWalletAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtWalletAccountNumber == null) {
                break missingId;
            }

            id = R.id.informationLayout;
            LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
            if (informationLayout == null) {
                break missingId;
            }

            id = R.id.jazzCashPaymentDetailLayout;
            LinearLayout jazzCashPaymentDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (jazzCashPaymentDetailLayout == null) {
                break missingId;
            }

            id = R.id.myWalletLayout;
            LinearLayout myWalletLayout = ViewBindings.findChildViewById(rootView, id);
            if (myWalletLayout == null) {
                break missingId;
            }

            id = R.id.noteLayout;
            LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noteLayout == null) {
                break missingId;
            }

            // The four passenger fields are looked up one after another here, in the same order as
            // their fields and constructor parameters.
            id = R.id.passengerCNIC;
            EditText passengerCNIC = ViewBindings.findChildViewById(rootView, id);
            if (passengerCNIC == null) {
                break missingId;
            }

            id = R.id.passengerEmail;
            EditText passengerEmail = ViewBindings.findChildViewById(rootView, id);
            if (passengerEmail == null) {
                break missingId;
            }

            id = R.id.passengerName;
            EditText passengerName = ViewBindings.findChildViewById(rootView, id);
            if (passengerName == null) {
                break missingId;
            }

            id = R.id.passengerPhone;
            EditText passengerPhone = ViewBindings.findChildViewById(rootView, id);
            if (passengerPhone == null) {
                break missingId;
            }

            id = R.id.paymentInfoLayout;
            LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoLayout == null) {
                break missingId;
            }

            id = R.id.refundAtLayout;
            LinearLayout refundAtLayout = ViewBindings.findChildViewById(rootView, id);
            if (refundAtLayout == null) {
                break missingId;
            }

            id = R.id.refundAtSpinner;
            Spinner refundAtSpinner = ViewBindings.findChildViewById(rootView, id);
            if (refundAtSpinner == null) {
                break missingId;
            }

            id = R.id.refundReasonSpinner;
            Spinner refundReasonSpinner = ViewBindings.findChildViewById(rootView, id);
            if (refundReasonSpinner == null) {
                break missingId;
            }

            id = R.id.spinnerCardTypes;
            Spinner spinnerCardTypes = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCardTypes == null) {
                break missingId;
            }

            // The lookup asks for the AppCompat Toolbar type, so the class used in the layout must
            // match or this assignment throws.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.transacInfoLayout;
            LinearLayout transacInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (transacInfoLayout == null) {
                break missingId;
            }

            id = R.id.transactionBySpinner;
            Spinner transactionBySpinner = ViewBindings.findChildViewById(rootView, id);
            if (transactionBySpinner == null) {
                break missingId;
            }

            id = R.id.transactionSource;
            Spinner transactionSource = ViewBindings.findChildViewById(rootView, id);
            if (transactionSource == null) {
                break missingId;
            }

            id = R.id.travelInfoLayout;
            LinearLayout travelInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (travelInfoLayout == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every ID was found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView happens only after all children are found, so a layout whose
            // root is not a ScrollView fails with ClassCastException only once every ID check has
            // passed.
            return new ActivityRefundRequestBinding((ScrollView) rootView, RefundInfoLayout,
                    backRefundSpinner, bookingLayout, btnBack, btnCancel, btnNext, buttonsLayout,
                    centerLayout, checkRefundRequest, creditCardPaymentDetailLayout,
                    daewooMilesPaymentDetailLayout, departureTime, easyPaisaMobileLayout,
                    edtAdditionalNotes, edtAmount, edtArrival, edtAttempts, edtBankName,
                    edtBookingDepartDate, edtBookingNumber, edtCardNumber, edtCardOrderNo,
                    edtDaewooMileNumber, edtDeparture, edtDepartureDate, edtEPMobileAOrderNo,
                    edtEasyPaisaTransID, edtJazzTransactionID, edtMobileNumber, edtSeatNumbers,
                    edtTransactionDate, edtTransactionTime, edtWalletAccountNumber,
                    informationLayout, jazzCashPaymentDetailLayout, myWalletLayout, noteLayout,
                    passengerCNIC, passengerEmail, passengerName, passengerPhone,
                    paymentInfoLayout, refundAtLayout, refundAtSpinner, refundReasonSpinner,
                    spinnerCardTypes, toolbar, topLayout, transacInfoLayout, transactionBySpinner,
                    transactionSource, travelInfoLayout, tvTitle);
        }
        // Reached only through a break, so id is always one of the R.id values set above.
        // getResourceName turns it into a string of the form package:id/entry, which is easier to
        // trace than the number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException carrying the resource name, for example ending in
        // id/tvTitle when only the title view is absent, instead of returning a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
