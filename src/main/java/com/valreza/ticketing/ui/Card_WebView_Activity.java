/*
 * Hosts a WebView that loads the URL from the "web_url" extra with JavaScript, DOM storage, zoom
 * controls and third-party cookies enabled. It mirrors the loading state on a progress bar: the
 * bar appears when a page starts, fills from the Chrome client's progress and hides when the page
 * finishes. Back, from the header button or the system, just leaves the screen without setting a
 * result.
 */
package com.valreza.ticketing.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.valreza.ticketing.databinding.ActivityWebViewCardBinding;

/**
 * Shows the card page given in the "web_url" extra (add a card, or a card / EasyPaisa top-up).
 * Back closes it; the screen below refreshes its cards or balance when it resumes.
 */
public class Card_WebView_Activity extends AppCompatActivity {

    ActivityWebViewCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This screen has no next step, so the layout's nextScreen control is hidden.
        binding.nextScreen.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener(view -> onBackPressed());

        WebView webView = binding.helpFragmentWebView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Third-party cookies are off by default in a WebView on Android 5.0 and later. This
        // enables them for this view, so pages that embed content from other domains can set
        // cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs 0–100, the range of the bar.
                binding.progressBarWebView.setProgress(progress);
                super.onProgressChanged(view, progress);
            }
        });
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBarWebView.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBarWebView.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
