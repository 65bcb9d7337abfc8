/*
 * Lets the user pick a travel date for a booking and passes it on to Traveling_list, together with
 * the mobile and booking numbers received from the launching intent. onCreate binds the views
 * before the setup steps that use them. travelDate starts as today's date in yyyyMMdd form and is
 * rebuilt whenever the calendar selection changes, so the button always sends an eight-digit date
 * string.
 */
package com.valreza.ticketing.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Refund_check_Activity extends AppCompatActivity {

    private Button btnYes;
    private CalendarView slyCalendarView;
    private String mobileNo, bookingNo, travelDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_2);
        // Clears the shared home-page flag kept in Utils each time this screen is created.
        Utils._ON_HOME_PAGE = false;

        initializeViews();
        setupActionBar();
        retrieveExtras();
        setupInitialTravelDate();
        configureCalendarView();
        setupButtonClickListener();
    }

    private void initializeViews() {
        btnYes = findViewById(R.id.btn_yes);
        slyCalendarView = findViewById(R.id.slyCalendarView);
    }

    private void setupActionBar() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf");

        TextView mTitleTextView = new TextView(this);
        mTitleTextView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        mTitleTextView.setText("Please Select Travel date");
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(18);
        mTitleTextView.setTypeface(tf);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(mTitleTextView);
            // setDisplayOptions replaces every display flag with the custom-view flag alone, so
            // the up arrow has to be enabled after this call; enabling it earlier would be wiped
            // out.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void retrieveExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both numbers stay null and are forwarded to the next screen as null.
        if (bundle != null) {
            mobileNo = bundle.getString("mobile_no");
            bookingNo = bundle.getString("Booking_no");
        }
    }

    private void setupInitialTravelDate() {
        // This default means pressing the button without touching the calendar sends today's date.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        travelDate = sdf.format(new Date(cal.getTimeInMillis()));
    }

    private void configureCalendarView() {
        slyCalendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // Adjust month because CalendarView returns 0-based index
            int adjustedMonth = month + 1;
            // Zero-padding keeps the result at eight digits. For example, month index 2 and day 5
            // become "03" and "05", so travelDate is the year followed by "0305".
            String day = (dayOfMonth < 10) ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            String monthStr = (adjustedMonth < 10) ? "0" + adjustedMonth : String.valueOf(adjustedMonth);
            travelDate = year + monthStr + day;
        });
    }

    private void setupButtonClickListener() {
        btnYes.setOnClickListener(v -> {
            // These extra keys match the ones Traveling_list reads in its onCreate.
            Intent intent = new Intent(Refund_check_Activity.this, Traveling_list.class);
            intent.putExtra("mobile_no", mobileNo);
            intent.putExtra("Booking_no", bookingNo);
            intent.putExtra("travel_date", travelDate);
            startActivity(intent);
            // Swaps the default transition for the slide-in animation; it is called after
            // startActivity so it applies to that launch.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Makes the up arrow enabled in setupActionBar behave like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
