/*
 * Lists the signed-in user's tickets and lets the user cancel one after a confirmation and a
 * password check. onCreate reads the stored user and calls get_Receipt_Data. That method issues a
 * GET, maps each JSON ticket into a TicketGroup and installs a TicketGroupAdapter on the
 * RecyclerView. The adapter reports a tapped row through _Row_Clicked, which leads to
 * Ceditional_dialog, then Get_PD_Number_From_User, then call_webservice_for_cancel_ticket; a
 * successful cancel reloads the list. The credential fields set in onCreate, the shared progress
 * dialog pDialog and the alertDialog field are shared state across these steps, so the load and
 * the cancel both rely on onCreate having run first.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.TicketGroupAdapter;
import com.valreza.ticketing.interfaces.Cacnecl_ticket;
import com.valreza.ticketing.model.TicketGroup;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements Cacnecl_ticket so the adapter, which receives this activity as its context, can hand
 * row taps back here.
 */
public class MyTicketsActivity extends AppCompatActivity implements Cacnecl_ticket
{
    ImageView btnBack;
    User user;
    TextView txtNoData;
    /**
     * Kept as a field so the most recent ticket-list request stays reachable after it is queued.
     */
    private JsonObjectRequest myTicketsRequest = null;
    RecyclerView recyclerView;
    private SweetAlertDialog pDialog;
    ArrayList<TicketGroup> ticketGroups;
    private TicketGroupAdapter mAdapter;
    /**
     * These four credential fields are filled only in onCreate and only when a connection is
     * detected; otherwise they stay empty and no list is loaded.
     */
    String Daewoo_number = "";
    String Name = "";
    /**
     * Scratch fields overwritten for every ticket while parsing; they carry no meaning between
     * responses.
     */
    String Date_From_Server = "";
    String Time_From_Server = "";
    String Time_One = "";
    String Time_two = "";
    String Final_Time = "";
    /**
     * Compared in the password dialog against what the user types before a cancel request may be
     * sent.
     */
    String password = "";

    /**
     * Held as a field so the cancel response can dismiss the password dialog that triggered it.
     */
    private AlertDialog alertDialog;
    GifDrawable gifFromResource;
    EditText userInput;
    TextView message, error_messsage;
    LinearLayout ll;
    /**
     * Static, so it is shared by every instance and replaced whenever a new instance runs
     * onCreate.
     */
    public static WindowManager manager;
    String User_Type = "";

    /**
     * Factory for an intent that opens this screen; callers need to supply only a Context.
     */
    public static Intent newIntent(Context c)
    {
        return new Intent(c, MyTicketsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_tickets_layout);
        // One non-cancelable progress dialog serves both the list load and the cancel request, so
        // each response path must dismiss it itself.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        btnBack = (ImageView) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        txtNoData = (TextView) findViewById(R.id.txtNoData);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without a detected connection, neither the user nor the list is loaded, and the screen
        // stays empty with no message.
        if (Utils.DETECT_INTERNET_CONNECTION(MyTicketsActivity.this))
        {
            user = Utils.GET_USER_FROM_SHARED_PREFS(MyTicketsActivity.this);
            Daewoo_number = user.getPD_Number();
            Name = user.get_User_Name();
            password = user.getPassword();
            User_Type = user.getUSER_TYPE();
            get_Receipt_Data( Daewoo_number);
        }
    }

    /**
     * Starts a fresh list on every call, so a reload after cancelling builds a new adapter instead
     * of appending to the old data.
     */
    private void get_Receipt_Data(String Daewoo_number)
    {
        ticketGroups = new ArrayList<>();
        // The user id is concatenated raw into the query string, so it is sent exactly as the
        // stored user returns it.
        String Base_Url = Config.Base_Url_Phone_API_2 + "api/ticket/getTickets?userId=" + Daewoo_number;
        pDialog.show();
        myTicketsRequest = new JsonObjectRequest(Request.Method.GET, Base_Url, null, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    // getBoolean throws if "Success" is missing or is not a boolean; the catch
                    // below then only hides the progress dialog, with no message to the user.
                    Boolean response_status = response.getBoolean("Success");
                    if (response_status.booleanValue() == true)
                    {
                        JSONArray ticketarray = response.getJSONArray("Tickets");
                        // An empty "Tickets" array shows the no-receipt toast but still falls
                        // through, so an empty adapter is installed and the no-data label becomes
                        // visible.
                        if (ticketarray.length() > 0)
                        {
                            for (int i = 0; i < ticketarray.length(); i++)
                            {
                                TicketGroup ticketGroup = new TicketGroup();

                                JSONObject jsonObjects = ticketarray.getJSONObject(i);

                                // isNull is true both for a missing key and for a JSON null, so
                                // any field absent from the server keeps TicketGroup's default
                                // value.
                                if (!jsonObjects.isNull("TICKETM_TERMINAL"))
                                {
                                    ticketGroup.setTerminal(jsonObjects.getString("TICKETM_TERMINAL"));
                                }

                                if (!jsonObjects.isNull("TICKETM_CODE"))
                                {
                                    ticketGroup.setCode(jsonObjects.getString("TICKETM_CODE"));
                                }

                                if (!jsonObjects.isNull("TICKET_DATE"))
                                {
                                     Date_From_Server= jsonObjects.getString("TICKET_DATE");
                                     ticketGroup.setServerDate(Date_From_Server);
                                }

                                if (!jsonObjects.isNull("TICKETM_DATE"))
                                {
                                    ticketGroup.setNormalDate(jsonObjects.getString("TICKETM_DATE"));

                                }

                                if (!jsonObjects.isNull("TICKETM_TIME"))
                                {
                                    // Expects an HHMM string of at least four characters, e.g.
                                    // "0930" gives "09" and "30", stored as "09:30"; any
                                    // characters after the fourth are dropped.
                                    Time_From_Server = jsonObjects.getString("TICKETM_TIME");
                                    Time_One = Time_From_Server.substring(0, 2);
                                    Time_two = Time_From_Server.substring(2, 4);
                                    Final_Time = Time_One + ":" + Time_two;
                                    ticketGroup.setTime(Final_Time);
                                }

                                if (!jsonObjects.isNull("TICKETM_NAME"))
                                {
                                    ticketGroup.setPassengerName(jsonObjects.getString("TICKETM_NAME"));
                                }

                                if (!jsonObjects.isNull("DEP"))
                                {
                                    ticketGroup.setDeparture(jsonObjects.getString("DEP"));
                                }

                                if (!jsonObjects.isNull("ARR"))
                                {
                                    ticketGroup.setArrival(jsonObjects.getString("ARR"));
                                }

                                if (!jsonObjects.isNull("TICKETM_SET_AMOUNT"))
                                {
                                    ticketGroup.setAmount(jsonObjects.getString("TICKETM_SET_AMOUNT"));
                                }


                                if (!jsonObjects.isNull("TICKETM_SET_QTY"))
                                {
                                    ticketGroup.setQuantity(jsonObjects.getString("TICKETM_SET_QTY"));
                                }

                                if (!jsonObjects.isNull("TICKETM_SET_SEATS"))
                                {
                                    ticketGroup.setSeats(jsonObjects.getString("TICKETM_SET_SEATS"));
                                }

                                if (!jsonObjects.isNull("IS_BOX_ADDED"))
                                {
                                    ticketGroup.setBoxAdded(jsonObjects.getString("IS_BOX_ADDED"));
                                }

                                if (!jsonObjects.isNull("TICKETM_ADDONQTY"))
                                {
                                    ticketGroup.setBoxQuantity(jsonObjects.getString("TICKETM_ADDONQTY"));
                                }

                                if (!jsonObjects.isNull("TICKETM_ADDONAMOUNT"))
                                {
                                    ticketGroup.setBoxAmount(jsonObjects.getString("TICKETM_ADDONAMOUNT"));
                                }

                                ticketGroups.add(ticketGroup);
                            }
                        }
                        else
                        {
                            // Only the empty-list case gets a toast; a non-empty list goes
                            // straight to the adapter below.
                            Utils.TOAST_ERROR_RESPONSE(MyTicketsActivity.this, "" + getResources().getString(R.string.no_recipt));
                        }
                        pDialog.dismiss();

                        // A new adapter replaces any previous one, and the no-data label below
                        // follows the list size, e.g. zero tickets shows it and three hide it.
                        if (ticketGroups != null)
                        {
                            mAdapter = new TicketGroupAdapter(MyTicketsActivity.this, ticketGroups);
                            recyclerView.setAdapter(mAdapter);
                        }

                        if (ticketGroups.size() > 0)
                        {
                            txtNoData.setVisibility(View.GONE);
                        }
                        else
                        {
                            txtNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        // The server answered but reported failure; the existing list and adapter
                        // are left as they were.
                        pDialog.dismiss();
                        Utils.TOAST_ERROR_RESPONSE(MyTicketsActivity.this, "Unable to get tickets. Please try again.");
                    }
                }
                catch (JSONException e1)
                {
                    e1.printStackTrace();
                    pDialog.dismiss();
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Log.e("", "exception in Login User Login_Activity: ");
                try
                {
                    // Guarded with a null check and a swallowed exception so that dismissing the
                    // dialog cannot throw after the activity's window is gone.
                    if (pDialog != null && pDialog.isShowing())
                    {
                        pDialog.dismiss();
                    }
                }
                catch(Exception e){ }
                // Volley errors are matched by the text of toString(); a timeout shows the
                // no-response toast, and the slow-internet toast is shown for every error,
                // including timeouts.
                String exception = error.toString();
                if (exception.contains("TimeoutError"))
                {
                    Utils.TOAST_ERROR_RESPONSE(MyTicketsActivity.this, "" + getResources().getString(R.string.no_response_from_server));
                }
                Utils.TOAST_ERROR_RESPONSE(MyTicketsActivity.this, "" + getResources().getString(R.string.slow_internet));

            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {
                HashMap<String, String> params = new HashMap<String, String>();
                return params;

            }

        };

        // 20 s timeout with one retry; with a backoff multiplier of 1.0 Volley doubles the
        // timeout, so the retry waits 40 s.
        myTicketsRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        // Queued on the app-wide Volley queue; both listeners run on the main thread, which is why
        // they can touch views directly.
        AppController.getInstance().addToRequestQueue(myTicketsRequest);
    }

    /**
     * Callback from the adapter for a tapped row; it only opens the confirmation, and nothing is
     * sent until the password step succeeds.
     */
    @Override
    public void _Row_Clicked(String ticket_code, String ticket_date, String terminal, String totalSeats, String ticketNo)
    {
        Ceditional_dialog( ticket_code, ticket_date, terminal, totalSeats, ticketNo);
    }

    /**
     * First step of cancelling: a confirmation dialog that carries the row's values on to the
     * password prompt when OK is pressed.
     */
    private void Ceditional_dialog(String ticket_code, String ticket_date, String terminal, String totalSeats, String ticketNo)
    {
        final MaterialDialog mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setTitle(getResources().getString(R.string.Conirmation_booking_title));
        // Shown text only; the deduction and refund are decided by the server, not computed here.
        String Message = "30% of the amount will be deducted in order to cancel this ticket in case of bus is not dropped.\nRemaining amount will be returned into your Daewoo Mobile Wallet.\nAre you sure you want to cancel this ticket?";
        mMaterialDialog.setMessage(Message);
        mMaterialDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the password dialog before closing this one, forwarding the ticket values
                // unchanged.
                Get_PD_Number_From_User(ticket_code,ticket_date,terminal,totalSeats,ticketNo);
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();

    }

    /**
     * Second step: a password prompt whose OK button validates locally and sends the cancel
     * request only on a match.
     */
    private void Get_PD_Number_From_User(final String ticket_code, final String ticket_date, final String terminal, final String totalSeats, String ticketNo)
    {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.Conirmation_booking_title));
        builder.setIcon(R.drawable.favicon_daewoo_express);
        builder.setView(dialogView);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-B.ttf");
        userInput = (EditText) dialogView.findViewById(R.id.et_input);
        // Masks the typed characters, and the filter on the next line caps input at 100
        // characters.
        userInput.setTransformationMethod(new PasswordTransformationMethod());
        userInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
        message = (TextView) dialogView.findViewById(R.id.title_mobicash);
        error_messsage = (TextView) dialogView.findViewById(R.id.error_mobicash);
        // Error row that starts hidden and is shown only after a failed check on OK.
        ll = (LinearLayout) dialogView.findViewById(R.id.ll_img);

        try
        {
            gifFromResource = new GifDrawable( getResources(), R.drawable.alert_icon );
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        userInput.setHint("Enter Password");
        message.setText("Please enter password of your Daewoo account.");
        message.setTypeface(typeface);
        error_messsage.setTypeface(typeface);

        ll.setVisibility(View.GONE);
        // Tapping the field hides the error again and restores touch focus, undoing the
        // setFocusable(false) applied when OK is pressed.
        userInput.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ll.setVisibility(View.GONE);
                userInput.setFocusableInTouchMode(true);
            }
        });


        // setCancelable(false) prevents dismissal by Back or an outside tap, so the dialog closes
        // only through Cancel or a handled cancel response.
        builder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {

            }
        })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                    }
                });

        // getButton returns the positive button only once the dialog is shown, which is why the
        // real OK listener is attached after show().
        alertDialog = builder.create();
        alertDialog.show();

        // Replaces the default positive handler so the dialog stays open on a wrong password
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String value = userInput.getText().toString();
                // Makes the field unfocusable so the keyboard does not reopen; the field's click
                // listener makes it focusable again.
                userInput.setFocusable(false);
                // An empty entry and a wrong password both keep the dialog open and show different
                // error texts in the same error row.
                if (value.equals(""))
                {
                    error_messsage.setText("" + getResources().getString(R.string.s_e_password));
                    ll.setVisibility(View.VISIBLE);
                }
                else if(value.equals(password))
                {
                    // The progress dialog is shown here and is dismissed only by the cancel
                    // request's listeners; the password dialog stays open until a response is
                    // parsed.
                    pDialog.show();
                    call_webservice_for_cancel_ticket(ticket_code,ticket_date,terminal,totalSeats,Daewoo_number,User_Type,ticketNo);
                }
                else
                {
                    error_messsage.setText("" + getResources().getString(R.string.s_e_inco_pass));
                    ll.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Sends the cancel as a POST, parses the nested "Result" object and, on success, reloads the
     * ticket list.
     */
    private void call_webservice_for_cancel_ticket(final String ticket_code, final String ticket_date, final String terminal, final String totalSeats, final String Daewoo_number, final String user_Type, String ticketNo)
    {
        // All values are concatenated unencoded into the query string; ticketNo is sent only here
        // and not in the form body.
        String Cancel_Url = Config.Base_Url_Phone_API_2 +  "api/ticket/stdCancelTicket?pdmNO=" + Daewoo_number + "&membType=" + user_Type+ "&ticketCode="+ ticket_code + "&ticketTerminal="+terminal + "&ticketDate="+ticket_date + "&ticketNo="+ticketNo +"&seatNo="+ totalSeats;

        StringRequest strReq = new StringRequest(Request.Method.POST,
                Cancel_Url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    // Expects a body like {"Result":{"Success":...,"Response":"..."}}; a missing
                    // key raises JSONException, which the catch turns into a generic error dialog.
                    JSONObject jObj = new JSONObject(response);
                    JSONObject object = jObj.getJSONObject("Result");
                    final String Success = object.getString("Success");

                    // Closes the password dialog for both success and failure, but only once the
                    // response has been parsed as JSON.
                    alertDialog.dismiss();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    // contains matches the string form of the flag, e.g. "true" passes while
                    // "false" or an empty value does not.
                    if (Success.contains("true"))
                    {
                        ShowMessage("Success",""+ object.getString("Response"));
                        pDialog.dismiss();
                        // The reload shows the progress dialog again and replaces the adapter with
                        // fresh data, so the cancelled ticket drops out only if the server no
                        // longer returns it.
                        get_Receipt_Data( Daewoo_number);
                    }
                    else
                    {
                        pDialog.dismiss();
                        // On failure, the server's Response text appears both in a dialog and in a
                        // short toast.
                        ShowMessage("Error",""+ object.getString("Response"));
                        Toast.makeText(MyTicketsActivity.this, ""+object.getString("Response"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {

                    ShowMessage("Error","Unable to cancel ticket this time. Please try again.");
                    pDialog.dismiss();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            // Network failures only hide the progress dialog and log; the password dialog stays
            // open, so the user can press OK again to resend.
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Log.e("Daewoo Express App", "error is : "+error.toString());
            }
        }) {

            // The form body is built by WebServices.ATTRIBUTE_CANCEL_TICKET from the same values
            // already placed in the URL.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = WebServices.ATTRIBUTE_CANCEL_TICKET(ticket_code,ticket_date,terminal,totalSeats,Daewoo_number, user_Type);

                return params;

            }

        };

        // 25 s timeout with one retry; the default backoff multiplier of 1 doubles the timeout, so
        // the retry waits 50 s.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                25000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(strReq);


    }

    /**
     * super.onBackPressed already finishes the activity; the slide-right transition is set after
     * finish so that it applies to this exit.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
    }

    /**
     * Shows a titled message in a dialog whose OK and Cancel buttons both only close it, so
     * neither choice triggers any further action.
     */
    void ShowMessage(String Title, String Response)
    {

        final MaterialDialog mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog
                .setTitle(Title)
                .setMessage(Response);
        mMaterialDialog .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }
}
