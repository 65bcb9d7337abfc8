package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout {@code R.layout.get_booking_information_sheet}.
 * <p>
 * This class provides access to all views within the layout using their respective IDs.
 * It also supports inflating the layout into a binding object and attaching it to a parent view.
 * The layout collects booking information, such as booking number, mobile number and departure date.
 * </p>
 */
public final class GetBookingInformationSheetBinding implements ViewBinding {

    // The root view of this layout
    @NonNull
    private final LinearLayout rootView;

    // Card view for displaying the alert UI
    @NonNull
    public final CardView alertCard;

    // Button for triggering the add booking action
    @NonNull
    public final MaterialButton btnAddNow;

    // Layout containing the booking number input
    @NonNull
    public final TextInputLayout edtBookingNoLayout;

    // Input field for booking number
    @NonNull
    public final TextInputEditText edtBookingNumber;

    // Input field for the departure date
    @NonNull
    public final TextInputEditText edtDate;

    // Layout for the departure date input field
    @NonNull
    public final TextInputLayout edtDepartureDateLayout;

    // Input field for the mobile number
    @NonNull
    public final TextInputEditText edtMobileNo;

    // Layout for the mobile number input field
    @NonNull
    public final TextInputLayout edtMobileNoLayout;

    // Main container for the dialog layout
    @NonNull
    public final LinearLayout llDialog;

    // Title text view for the top section
    @NonNull
    public final AppCompatTextView topTitle;

    /**
     * Only bind() calls this constructor, after every required child has been found, so none of
     * the fields can be null when it runs.
     */
    private GetBookingInformationSheetBinding(@NonNull LinearLayout rootView,
                                              @NonNull CardView alertCard,
                                              @NonNull MaterialButton btnAddNow,
                                              @NonNull TextInputLayout edtBookingNoLayout,
                                              @NonNull TextInputEditText edtBookingNumber,
                                              @NonNull TextInputEditText edtDate,
                                              @NonNull TextInputLayout edtDepartureDateLayout,
                                              @NonNull TextInputEditText edtMobileNo,
                                              @NonNull TextInputLayout edtMobileNoLayout,
                                              @NonNull LinearLayout llDialog,
                                              @NonNull AppCompatTextView topTitle) {
        this.rootView = rootView;
        this.alertCard = alertCard;
        this.btnAddNow = btnAddNow;
        this.edtBookingNoLayout = edtBookingNoLayout;
        this.edtBookingNumber = edtBookingNumber;
        this.edtDate = edtDate;
        this.edtDepartureDateLayout = edtDepartureDateLayout;
        this.edtMobileNo = edtMobileNo;
        this.edtMobileNoLayout = edtMobileNoLayout;
        this.llDialog = llDialog;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GetBookingInformationSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetBookingInformationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the returned view is the
        // layout root itself and not the parent; that root must be a LinearLayout or the cast in
        // bind() fails.
        View root = inflater.inflate(R.layout.get_booking_information_sheet, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException, even though the parameter is marked nullable.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetBookingInformationSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so on a break the error message below
        // names exactly the first view that was not found.
        missingId: {
            id = R.id.alert_card;
            CardView alertCard = ViewBindings.findChildViewById(rootView, id);
            if (alertCard == null) {
                break missingId;
            }

            id = R.id.btnAddNow;
            MaterialButton btnAddNow = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNow == null) {
                break missingId;
            }

            id = R.id.edt_booking_no_layout;
            TextInputLayout edtBookingNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (edtBookingNoLayout == null) {
                break missingId;
            }

            id = R.id.edtBookingNumber;
            TextInputEditText edtBookingNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtBookingNumber == null) {
                break missingId;
            }

            id = R.id.edtDate;
            TextInputEditText edtDate = ViewBindings.findChildViewById(rootView, id);
            if (edtDate == null) {
                break missingId;
            }

            id = R.id.edt_departure_date_layout;
            TextInputLayout edtDepartureDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (edtDepartureDateLayout == null) {
                break missingId;
            }

            id = R.id.edtMobileNo;
            TextInputEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNo == null) {
                break missingId;
            }

            id = R.id.edt_mobile_no_layout;
            TextInputLayout edtMobileNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNoLayout == null) {
                break missingId;
            }

            // llDialog is the root view itself, not a child lookup, so it can never be missing; it
            // and rootView always refer to the same object.
            LinearLayout llDialog = (LinearLayout) rootView;

            id = R.id.topTitle;
            AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly, because several parameters share
            // a type and a swap would still compile.
            return new GetBookingInformationSheetBinding((LinearLayout) rootView, alertCard, btnAddNow,
                    edtBookingNoLayout, edtBookingNumber, edtDate, edtDepartureDateLayout, edtMobileNo,
                    edtMobileNoLayout, llDialog, topTitle);
        }
        // id still holds the last ID tried, which is the missing one; getResourceName throws if
        // that ID does not exist in the app resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
