/*
 * Pays a member's held booking with one of two methods picked from a list, and the list's taps
 * come back through _Clicked_type. onCreate keeps the booking extras in fields, and both payment
 * paths read those fields. The card path opens a web payment activity and closes this screen. The
 * mobile-wallet path sends a GET while a progress dialog blocks the screen. On success it shows
 * the issued ticket, and OK returns to a fresh dashboard task.
 */
package com.valreza.ticketing.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.Payment_Type_Adapter;
import com.valreza.ticketing.interfaces.click_type;
import com.valreza.ticketing.model.Item;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays a member's held booking (extras Daewoo_no, booking_no, cell_no, email) by a new method:
 * the JazzCash account of the booking's mobile number, or the card payment page.
 */
public class Payment_Type_List extends AppCompatActivity implements click_type {
    /**
     * Index order is the list's order: the Jazz_type label first, then the card label.
     */
    Item[] item = new Item[2];
    SweetAlertDialog pDialog;
    String Daewoo_Number, book_no, mobile_no, Email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_type);
        findViewById(R.id.txtTime).setVisibility(View.GONE);
        findViewById(R.id.btnBack).setOnClickListener(view -> onBackPressed());
        // One progress dialog is reused for every wallet request, and the user cannot cancel it,
        // so it stays until the response or error listener dismisses it.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        item[0] = new Item(getResources().getString(R.string.Jazz_type));
        item[1] = new Item(getResources().getString(R.string.card_type));
        ((ListView) findViewById(R.id.list_payment)).setAdapter(new Payment_Type_Adapter(this, R.layout.adapter_payment_type, item));

        Intent intent = getIntent();
        Daewoo_Number = intent.getStringExtra("Daewoo_no");
        book_no = intent.getStringExtra("booking_no");
        mobile_no = intent.getStringExtra("cell_no");
        Email = intent.getStringExtra("email");
    }

    @Override
    public void _Clicked_type(String type_) {
        // The choice is matched by the shown label text, so every label other than Jazz_type, the
        // card one included, takes the card path.
        if (type_.equals(getResources().getString(R.string.Jazz_type))) {
            Pay_Through_JazzCash();
        } else {
            Pay_Through_Card();
        }
    }

    private void Pay_Through_Card() {
        User user_data = Utils.GET_USER_FROM_SHARED_PREFS(this);
        // As in Credit_Card_List, an empty email goes to the server as "nil".
        String email = (Email == null || Email.equals("")) ? "nil" : Email;
        Intent i = new Intent(this, Pay_Ticket_Amount_WebView_Activity.class);
        // The URL is built from the booking's own number, mobile and email. The extras below carry
        // the logged-in user's id, name and email from shared preferences.
        i.putExtra("web_url", WebServices.WEB_URL_MEMBER(this, Daewoo_Number, book_no, mobile_no, email));
        i.putExtra("guest", "member");
        i.putExtra("member_id", user_data.getDaewoo_no());
        i.putExtra("member_name", user_data.get_User_Name());
        i.putExtra("email", user_data.get_User_Email());
        startActivity(i);
        // Closing here means Back from the payment page does not return to this list.
        finish();
    }

    private void Pay_Through_JazzCash() {
        String URL = WebServices.CONFIRM_JAZZ_CASH_TRANS_MEMBER(this, Daewoo_Number, book_no, mobile_no);
        pDialog.show();
        // On Success the reply's Response object must hold TicketNo, Seat, DEPARTURETERMINAL and
        // ARRIVALTERMINAL. If any is missing, a JSONException skips the confirmation. When Success
        // is false, the reply's Info text is shown as an error.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, response -> {
            // The dialog is dismissed before parsing, so it closes whichever branch follows.
            pDialog.dismiss();
            try {
                if (response.getBoolean("Success")) {
                    JSONObject re = response.getJSONObject("Response");
                    Show_Confirmation(re.getString("TicketNo"), re.getString("Seat"), re.getString("DEPARTURETERMINAL"), re.getString("ARRIVALTERMINAL"));
                } else {
                    Utils.TOAST_ERROR(this, "" + response.getString("Info"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            pDialog.dismiss();
            Utils.TOAST_ERROR_RESPONSE(this, "" + getResources().getString(R.string.slow_internet));
        });
        // Timeout 50000 ms, one retry, backoff multiplier 1. Volley grows the timeout by timeout ×
        // multiplier, so the retry waits 100000 ms. That makes up to about 150 seconds before the
        // error toast.
        request.setRetryPolicy(new DefaultRetryPolicy(50 * 1000, 1, 1.f));
        AppController.getInstance().addToRequestQueue(request);
    }

    private void Show_Confirmation(String ticketNo, String seat, String depart, String arrival) {
        User user = Utils.GET_USER_FROM_SHARED_PREFS(this);
        final MaterialDialog mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setTitle(getResources().getString(R.string.Daewoo_expres));
        // Name, ticket number, seat and the two terminals are joined with spaces from string
        // resources.
        mMaterialDialog.setMessage(getResources().getString(R.string.dear) + " " + user.get_User_Name() + " " + getResources().getString(R.string.your_ticket) + " " + ticketNo + " " + getResources().getString(R.string.Seat) + " " + seat + getResources().getString(R.string.generated) + " " + depart + " to " + arrival + ".");
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), view -> {
            mMaterialDialog.dismiss();
            Intent intent = new Intent(this, MainDashboardActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the
            // dashboard cannot reach this payment screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        mMaterialDialog.show();
    }
}
