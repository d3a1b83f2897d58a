/*
 * Hosts a game page in a full-screen WebView. The page address comes from the "url" extra, and the
 * screen orientation is locked from the "orientation" extra. Back presses first walk the WebView
 * history, then open a confirmation dialog whose buttons are handled by separate listener classes.
 * The nested client shows the progress bar when each page starts and hides it when the page
 * finishes. onDestroy releases the WebView.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.allgames;

import android.content.pm.ActivityInfo;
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renmevio.moregames.olympicgames.allgames.R;

import unnamed.ContinueListener;
import unnamed.ExitConfirmListener;
import unnamed.OrientationClickListener;

@SuppressWarnings("ALL")

public class GamesWebActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Both extras are read without checks. A missing "orientation" fails at the equalsIgnoreCase
     * call in onCreate.
     */
    public String url;
    public String orientation;
    public WebView webView;
    public ProgressBar progressBar;
    public ImageView orientationImage;

    @Override
    public final void onBackPressed() {
        // History is used only while the WebView holds focus. If focus is elsewhere, the dialog
        // appears even when there are pages to go back to.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            // Not cancelable, so tapping outside or pressing back does not dismiss the dialog: the
            // user must choose a button.
            builder.setTitle("Confirm Exit..!!")
                    .setIcon(R.drawable.ic_baseline_exit_to_app_24)
                    .setMessage("Do You Want To Exit This Game?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new ExitConfirmListener(this))
                    .setNegativeButton("Continue", new ContinueListener());

            androidx.appcompat.app.AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_web);

        Window window = this.getWindow();
        // Drawing the bar backgrounds and clearing the translucent status flag go with
        // FLAG_FULLSCREEN, which hides the status bar while the game runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        orientation = bundle.getString("orientation");
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        webView.setSoundEffectsEnabled(true);
        // Web games rely on JavaScript, DOM storage and cookies. Third-party cookies are accepted
        // for this WebView only.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Alpha 1 out of 255 gives an almost fully transparent black background behind the page.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // An HTTPS page cannot load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Lets game audio or video start without a tap first.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebContentsDebuggingEnabled(false);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The client is set before loadUrl, so the first page's start already shows the progress
        // bar.
        webView.setWebViewClient(new ProgressWebViewClient());
        webView.loadUrl(url);

        orientationImage = findViewById(R.id.imgOrientation);

        orientationImage.setVisibility(View.VISIBLE);
        orientationImage.setOnClickListener(new OrientationClickListener(this, 0));

        // Only "landscape", in any letter case, locks landscape. Any other value, including
        // "portrait" or an empty string, locks portrait.
        if (orientation.equalsIgnoreCase("landscape")) {
            orientationImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_screen_lock_landscape_24));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            orientationImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_screen_lock_portrait_24));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate stopped before webView was assigned.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Declared as an inner class so it can reach the enclosing activity's progressBar.
     */
    public final class ProgressWebViewClient extends WebViewClient {

        @Override
        public final void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }
}
