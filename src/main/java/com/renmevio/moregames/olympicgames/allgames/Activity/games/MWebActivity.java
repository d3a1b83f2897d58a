/*
 * Full-screen WebView screen that loads the page named by the launching intent's "url" extra, with
 * JavaScript, DOM storage and first- and third-party cookies enabled. PageProgressClient shares
 * progressBar with the activity and toggles it around each page load. Back first walks the
 * WebView's history. When it can't, a non-cancelable dialog is shown with a Yes button handled by
 * YesClickListener and a Continue button handled by ContinueClickListener. onDestroy destroys the
 * WebView.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.R;

import unnamed.ContinueClickListener;
import unnamed.YesClickListener;

public class MWebActivity extends AppCompatActivity {
    public WebView webView;
    /**
     * Shared with PageProgressClient, which makes it visible when a page starts and hides it when
     * the page finishes.
     */
    public ProgressBar progressBar;
    public String url;

    public MWebActivity() {
    }

    @Override
    public void onBackPressed() {
        // History is walked only while the WebView holds focus; without focus, back goes to the
        // exit dialog even if earlier pages remain.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirm Exit..!!");
            builder.setIcon(R.drawable.ic_baseline_exit_to_app_24);
            builder.setMessage("Do You Want To Exit This Game?");
            // Not cancelable, so back or a tap outside cannot dismiss it; the user must pick one
            // of the two buttons.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new YesClickListener(this));
            builder.setNegativeButton("Continue", new ContinueClickListener());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_web);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle extras = getIntent().getExtras();
        // Callers must supply a "url" string extra; getExtras returns null when the intent carries
        // no extras.
        url = extras.getString("url");

        webView = (WebView) findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        webView.setSoundEffectsEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Alpha 1 out of 255 makes the black background about 0.4% opaque, so it is nearly
        // transparent.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // An HTTPS page may not load subresources over plain HTTP.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        WebView.setWebContentsDebuggingEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Installed before loadUrl, so the first page's start and finish already reach the
        // progress bar.
        webView.setWebViewClient(new PageProgressClient());

        webView.loadUrl(url);
    }

    public class PageProgressClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Releases the WebView once the activity is gone; the null check covers destruction
            // before onCreate assigned it.
            webView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
