/*
 * Shows the web page whose URL arrives in the intent, reads each loaded page's HTML for a JSON
 * answer describing a new member, and on success logs that member in and opens
 * MainDashboardActivity. onCreate reads the intent extras in getWebUrl before createWebView loads
 * the URL, so webUrl is set when loadUrl runs. The fields phoneNumber, password and cnic are
 * shared: the intent fills them, showHTML may overwrite them, and the next button's login call
 * reads them. ChildBrowserClient injects a script after every page load that passes the page's
 * HTML to MyJavaScriptInterface.showHTML. Back navigation always goes through a confirmation
 * dialog that restarts at UserLoginActivity.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Card_Info;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Daewoo_Miles_Credit_Card extends AppCompatActivity {
/**
 * Credentials for callWebserviceForLogin. They start empty, but getWebUrl replaces them with
 * intent extras, which are null when an extra is missing, and showHTML replaces them with the
 * values the server returns.
 */
String phoneNumber = "";
    String password = "";
    String cnic = "";
    private ProgressBar webProgress;
    private RelativeLayout webViewRelativeLayout;
    private WebView webViewActivityWebView;
    private ImageView backButton;
    /**
     * Last value passed to setValue, which is the 0 to 100 progress reported by the
     * WebChromeClient.
     */
    private int startProgress;
    private Button nextButton;
    private String webUrl;
    /**
     * Non-cancelable spinner for a login request. The request's success and error callbacks both
     * dismiss it.
     */
    SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_card);

        webViewRelativeLayout = (RelativeLayout) findViewById(R.id.web_View_Relative_layout);
        webViewActivityWebView = (WebView) findViewById(R.id.help_fragment_Web_View);
        webProgress = (ProgressBar) findViewById(R.id.progressBar_WebView);
        nextButton = (Button) findViewById(R.id.next_screen);
        backButton = (ImageView) findViewById(R.id.btnBack);
        // JavaScript must be on for the javascript: URL injected in onPageFinished to run. The
        // bridge is exposed to page scripts as HtmlViewer, the name that script calls.
        webViewActivityWebView.getSettings().setJavaScriptEnabled(true);
        webViewActivityWebView.addJavascriptInterface(new MyJavaScriptInterface(this), "HtmlViewer");

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        
        // Must run before createWebView, because loadUrl reads webUrl.
        getWebUrl();
        createWebView();

        // The next button logs in with whatever the credential fields hold at click time: the
        // intent values, or the ones showHTML stored from the page.
        nextButton.setOnClickListener(this::onLoginClicked);
        backButton.setOnClickListener(this::onPreviousPressed);
    }

    private void onLoginClicked(View view) {
        // Without a connection only a toast is shown and no request is queued.
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            callWebserviceForLogin(phoneNumber,password,cnic);
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, getString(R.string.no_internet_connection));
        }
    }

    private void onPreviousPressed(View view) {
        // Going through onBackPressed gives the back icon the same confirmation dialog as the
        // system back key.
        onBackPressed();
    }

    private void getWebUrl() {
        Intent intent = getIntent();
        webUrl = intent.getStringExtra("web_url");
      phoneNumber = intent.getStringExtra("cell");
      password = intent.getStringExtra("pass");
      cnic = intent.getStringExtra("cnic");
    }

    private void createWebView() {

        // The chrome client forwards load progress to setValue. The view client shows and hides
        // the progress bar and injects the HTML-reading script.
        webViewActivityWebView.setWebChromeClient(new MyWebViewClient());
        final Daewoo_Miles_Credit_Card.ChildBrowserClient ChildBrowser = new Daewoo_Miles_Credit_Card.ChildBrowserClient(); // WebView Client
        webViewActivityWebView.setWebViewClient( ChildBrowser);
        WebSettings webSettings = webViewActivityWebView.getSettings();
        webSettings.setAllowContentAccess(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDomStorageEnabled(true);

        // Third-party cookies are accepted for this WebView, so pages that rely on cookies from
        // other domains keep them.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webViewActivityWebView,true);

        webViewActivityWebView.loadUrl(webUrl);
    }

    private void setValue(int progress) {
        startProgress = progress;
        webProgress.setProgress(progress);
    }

    @Override
    public void onBackPressed() {
        // System back never leaves directly. Only the dialog's positive button navigates away.
        showConfirmationDialog();
    }

    private void showConfirmationDialog() {
        MaterialDialog mMaterialDialog = new MaterialDialog(Daewoo_Miles_Credit_Card.this);
        mMaterialDialog.setTitle(getString(R.string.confirmation));
        mMaterialDialog.setMessage("Are you sure you want to go back?");
        mMaterialDialog.setPositiveButton(getString(R.string.ok), view -> {
            // Sets the shared flag Utils._IS_PAY_CLICK before leaving.
            Utils._IS_PAY_CLICK = true;
            mMaterialDialog.dismiss();
            Intent launchNewIntent = new Intent(this, UserLoginActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the task, so the login screen becomes its
            // only activity. finish() then ends this one.
            launchNewIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(launchNewIntent);
            finish();
        });
        mMaterialDialog.setNegativeButton(getString(R.string.cancel), view -> mMaterialDialog.dismiss());
        mMaterialDialog.show();
    }

    private void callWebserviceForLogin(String phone, String pass, String cnic) {
        // Shown before the request is queued. Both Volley callbacks dismiss it first, so a JSON
        // parse failure also hides it.
        pDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, WebServices.LOGIN_USER(this), response -> {
            pDialog.dismiss();
            try {
                JSONObject object = new JSONObject(response);
                // Success is tested as a substring of its string form, so both a JSON true and the
                // text "true" pass.
                if (object.getString("Success").contains("true")) {
                    // Only the first member in Response is used. An empty array throws
                    // JSONException, which is only printed below, so the user stays on this
                    // screen.
                    JSONObject member = object.getJSONArray("Response").getJSONObject(0);
                    JSONArray cards = object.getJSONArray("Cards");
                    // pDM_NO is reused as the PD number, the Daewoo_no, and the member id of every
                    // card.
                    String daewooNo = "" + member.getString("pDM_NO");
                    User user = new User();
                    user.set_User_Name(member.getString("DM_NAME"));
                    user.set_Cnic(member.getString("DM_CNIC"));
                    user.set_Cell_Number(member.getString("DM_PHONE"));
                    user.set_points(member.getString("DM_POINTS"));
                    user.set_Card_Count(member.getInt("CARDS"));
                    user.set_Jazz_Count(member.getInt("JAZZ"));
                    user.setPD_Number(daewooNo);
                    // The login key saved is the phone that was passed in, not the DM_PHONE from
                    // the server.
                    user.setPDNUMBER_FOR_LOGIN(phone);
                    user.setUSER_TYPE(member.getString("UTYPE"));
                    // optString gives "" when EMAIL is missing. The getString and getInt calls
                    // above throw instead, which aborts the whole login.
                    user.set_User_Email(member.optString("EMAIL"));
                    user.setPassword(pass);
                    user.setDaewoo_no(daewooNo);

                    Card_info_list cardInfoList = new Card_info_list();
                    for (int i = 0; i < cards.length(); i++) {
                        JSONObject card = cards.getJSONObject(i);
                        Card_Info cardInfo = new Card_Info();
                        cardInfo.set_Card_Number(card.optString("CARD_NUMBER"));
                        cardInfo.set_member_id(daewooNo);
                        cardInfo.set_RECURRENCE_ID(card.optString("RECURRENCE_ID"));
                        cardInfo.set_APPROVAL_CODE(card.optString("APPROVAL_CODE"));
                        // optInt gives 0 when ISDEFAULT is missing, so only a value of 1 marks a
                        // card as default.
                        cardInfo.setISDEFAULT(card.optInt("ISDEFAULT"));
                        cardInfo.set_IS_Default_Card_Or_Not(card.optInt("ISDEFAULT") == 1);
                        cardInfo.setCARDTYPE(card.optString("CARDTYPE"));
                        cardInfo.set_Checked_Default(false);
                        cardInfo.setPD_M_CARD(phone);
                        cardInfo.set_Daewoo_id(daewooNo);
                        cardInfo.set_Password(pass);
                        cardInfoList.get_Cards().add(cardInfo);
                    }
                    if (cards.length() == 0) {
                        // No cards on the account: store a placeholder entry, as the other logins do
                        Card_Info noCard = new Card_Info();
                        noCard.set_Card_Number("No Card Added.");
                        noCard.set_member_id(daewooNo);
                        noCard.set_RECURRENCE_ID("");
                        noCard.set_APPROVAL_CODE("");
                        noCard.setISDEFAULT(5);
                        noCard.setCARDTYPE("Nil");
                        noCard.set_IS_Default_Card_Or_Not(false);
                        noCard.set_Checked_Default(false);
                        noCard.set_Password(pass);
                        noCard.set_Daewoo_id(daewooNo);
                        noCard.setPD_M_CARD(phone);
                        cardInfoList.get_Cards().add(noCard);
                    }
                    // Cards are saved before the user, and the login flag is set before the
                    // dashboard starts. finish() keeps this screen off the back stack.
                    Utils.SAVE_USER_CARD_TO_SHAREDPREFS(this, cardInfoList);
                    user.setActive("Active");
                    Utils.SAVE_USER_TO_SHAREDPREFS(this, user);
                    Utils._IS_LOGIN_OR_NOT = true;
                    startActivity(new Intent(this, MainDashboardActivity.class));
                    finish();
                } else {
                    // On a server-side failure the Info text is shown as a toast and the screen
                    // stays open.
                    Utils.TOAST_ERROR_RESPONSE(this, "" + object.getString("Info"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            pDialog.dismiss();
            // Every network error, timeouts included, shows the same wrong-password-or-phone
            // message.
            Utils.TOAST_ERROR_RESPONSE(this, "" + getResources().getString(R.string.error_in_password_or_phone_number));
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The form body carries only the phone and password. cnic is not part of it.
                return WebServices.ATTRIBUTE_LOGIN_USER(phone, pass);
            }
        };
        // Each attempt waits 25 s, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Bridge object that page JavaScript calls under the name HtmlViewer.
     */
    private class MyJavaScriptInterface {
        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        /**
         * The WebView calls JavascriptInterface methods on its own background thread, not the UI
         * thread. That is why the login below goes through runOnUiThread.
         */
        @JavascriptInterface
        public void showHTML(String html) {
            // The sign-up page's body is its JSON answer; a paid membership answers with the new member
            if (html.contains("CMobile") && html.contains("CCNIC")) {
                try {
                    // Keeps the text from the first '{' to the last '}', which drops the html
                    // wrapper added by the injected script. For example,
                    // <html><body>{"Success":true,...}</body></html> becomes the bare JSON object.
                    JSONObject answer = new JSONObject(html.substring(html.indexOf('{'), html.lastIndexOf('}') + 1));
                    // When Success is false nothing happens and the page stays on screen.
                    if (answer.getBoolean("Success")) {
                        JSONObject member = answer.getJSONArray("Response").getJSONObject(0);
                        // Overwriting the shared fields means a later press of the next button
                        // also uses these server-issued credentials.
                        phoneNumber = member.getString("CMobile");
                        password = member.getString("CPass");
                        cnic = member.getString("CCNIC");
                        runOnUiThread(() -> callWebserviceForLogin(phoneNumber, password, cnic));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Despite its name this is a chrome client. Its only job is to pass each progress value to
     * setValue before the default handling.
     */
    private class MyWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            setValue(progress);

            super.onProgressChanged(view, progress);

        }

    }

    private class ChildBrowserClient extends WebViewClient {
        @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at the start of every page load, redirects included.
                webProgress.setVisibility(View.VISIBLE);

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hidden when any page finishes. The injection that follows runs for every finished
            // page, so showHTML receives every page and relies on the CMobile and CCNIC check to
            // skip unrelated ones.
            webProgress.setVisibility(View.GONE);

            // Hand the loaded page's HTML to the JavaScript interface
            webViewActivityWebView.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            super.onPageFinished(view, url);
        }
    }



}
