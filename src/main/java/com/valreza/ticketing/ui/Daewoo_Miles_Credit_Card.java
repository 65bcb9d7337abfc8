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

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

import me.drakeet.materialdialog.MaterialDialog;

public class Daewoo_Miles_Credit_Card extends AppCompatActivity {
String phoneNumber = "";
    String password = "";
    String cnic = "";
    private ProgressBar webProgress;
    private RelativeLayout webViewRelativeLayout;
    private WebView webViewActivityWebView;
    private ImageView backButton;
    private int startProgress;
    private Button nextButton;
    private String webUrl;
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
        webViewActivityWebView.getSettings().setJavaScriptEnabled(true);
        webViewActivityWebView.addJavascriptInterface(new MyJavaScriptInterface(this), "HtmlViewer");

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        
        getWebUrl();
        createWebView();

        nextButton.setOnClickListener(this::onLoginClicked);
        backButton.setOnClickListener(this::onPreviousPressed);
    }

    private void onLoginClicked(View view) {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            callWebserviceForLogin(phoneNumber,password,cnic);
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, getString(R.string.no_internet_connection));
        }
    }

    private void onPreviousPressed(View view) {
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

        webViewActivityWebView.setWebChromeClient(new MyWebViewClient());
        final Daewoo_Miles_Credit_Card.ChildBrowserClient ChildBrowser = new Daewoo_Miles_Credit_Card.ChildBrowserClient(); // WebView Client
        webViewActivityWebView.setWebViewClient( ChildBrowser);
        WebSettings webSettings = webViewActivityWebView.getSettings();
        webSettings.setAllowContentAccess(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDomStorageEnabled(true);

        CookieManager.getInstance().setAcceptThirdPartyCookies(webViewActivityWebView,true);

        webViewActivityWebView.loadUrl(webUrl);
    }

    private void setValue(int progress) {
        startProgress = progress;
        webProgress.setProgress(progress);
    }

    @Override
    public void onBackPressed() {
        showConfirmationDialog();
    }

    private void showConfirmationDialog() {
        MaterialDialog mMaterialDialog = new MaterialDialog(Daewoo_Miles_Credit_Card.this);
        mMaterialDialog.setTitle(getString(R.string.confirmation));
        mMaterialDialog.setMessage("Are you sure you want to go back?");
        mMaterialDialog.setPositiveButton(getString(R.string.ok), view -> {
            Utils._IS_PAY_CLICK = true;
            mMaterialDialog.dismiss();
            Intent launchNewIntent = new Intent(this, UserLoginActivity.class);
            launchNewIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(launchNewIntent);
            finish();
        });
        mMaterialDialog.setNegativeButton(getString(R.string.cancel), view -> mMaterialDialog.dismiss());
        mMaterialDialog.show();
    }

    private void callWebserviceForLogin(String phone, String pass, String cnic) {
    }

    private class MyJavaScriptInterface {
        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void showHTML(String html) {
        }
    }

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
                webProgress.setVisibility(View.VISIBLE);

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            webProgress.setVisibility(View.GONE);

            // Hand the loaded page's HTML to the JavaScript interface
            webViewActivityWebView.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            super.onPageFinished(view, url);
        }
    }



}
