/*
 * Plays a game page full screen in a WebView, loading the "url" extra and locking the screen to
 * landscape or portrait from the "orientation" extra. The nested ProgressWebViewClient shows the
 * progress bar when a page starts and hides it when the page finishes. Back first walks the
 * WebView's history when the view has focus; otherwise it asks for exit confirmation in a dialog
 * the user must answer. The WebView is destroyed in onDestroy.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.R;

import unnamed.YesExitListener;
import unnamed.ContinueExitListener;
import unnamed.BackClickListener2;

public class GamePixWebActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public WebView webView;
    public String orientation;
    public ProgressBar progressBar;
    public ImageView orientationButton;

    @Override
    public final void onBackPressed() {
        // Both conditions are needed. Without focus or without history, the dialog appears
        // instead, so the first back on a fresh game page always asks.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirm Exit..!!");
            builder.setIcon(R.drawable.ic_baseline_exit_to_app_24);
            builder.setMessage("Do You Want To Exit This Game?");
            // Non-cancelable, so only Yes or Continue closes the dialog; the back key and outside
            // taps do not.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new YesExitListener(GamePixWebActivity.this));
            builder.setNegativeButton("Continue", new ContinueExitListener());
            builder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_web);

        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_FULLSCREEN hides the status bar while the game runs.
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle b = getIntent().getExtras();
        String url = b.getString("url");
        orientation = b.getString("orientation");

        // Only "landscape", in any case, locks to landscape; any other value locks to portrait.
        if (orientation.equalsIgnoreCase("landscape")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        webView.setSoundEffectsEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // An alpha of 1 out of 255 leaves the background almost fully transparent.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Third-party cookies are enabled per WebView, separately from the global setAcceptCookie
        // call above.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // A page loaded over https cannot pull http resources, so every asset of a game must come
        // over https.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        WebView.setWebContentsDebuggingEnabled(false);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Set before loadUrl so that the first page's start and finish already drive the progress
        // bar.
        webView.setWebViewClient(new ProgressWebViewClient());
        webView.loadUrl(url);

        orientationButton = findViewById(R.id.imgOrientation);

        orientationButton.setVisibility(View.VISIBLE);

        orientationButton.setOnClickListener(new BackClickListener2(GamePixWebActivity.this, 3));

        // The orientation is requested again here along with the matching lock icon. The icon
        // always follows the orientation extra.
        if (orientation.equalsIgnoreCase("landscape")) {
            orientationButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_screen_lock_landscape_24));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            orientationButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_screen_lock_portrait_24));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // webView is only assigned in onCreate, so the null check covers an activity destroyed
        // before that assignment.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * An inner class, so it can reach the activity's progressBar field directly.
     */
    public final class ProgressWebViewClient extends WebViewClient {

        @Override
        public final void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start, including later navigations inside the game, shows the bar again
            // until that page finishes.
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }
}
