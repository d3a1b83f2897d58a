/*
 * Plays a game page in a WebView. The intent's "url" is loaded with JavaScript and DOM storage
 * enabled, and the screen is locked to landscape or portrait by the "orientation" extra. An inner
 * WebViewClient shows the progress bar while a page loads and hides it when loading finishes. Back
 * steps through the WebView's history when it has focus, otherwise it asks for confirmation before
 * leaving, and onDestroy releases the WebView.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.R;

import unnamed.ExitDialogYesListener;
import unnamed.ExitDialogContinueListener;

public class GameWebWantedActivity extends AppCompatActivity {

        public static final int REQUEST_CODE = 0;
        public ProgressBar progressBar;
        public WebView webView;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_m_web);
            // Calling equalsIgnoreCase on the literal means a missing extra gives portrait rather
            // than an exception; any value other than "landscape", in any letter case, also gives
            // portrait.
            setRequestedOrientation("landscape".equalsIgnoreCase(getIntent().getStringExtra("orientation"))
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            progressBar = findViewById(R.id.progressBar);
            webView = findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // The client is attached before loadUrl, so the first page's start and finish already
            // drive the progress bar.
            webView.setWebViewClient(new ProgressWebClient());
            webView.loadUrl(getIntent().getStringExtra("url"));

        }

    @Override
    public final void onBackPressed() {
        // History is walked only while the WebView holds focus. Otherwise, or once no history is
        // left, the exit dialog appears.
        if (webView.isFocused() && webView.canGoBack()) {
            webView.goBack();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) keeps back and outside taps from dismissing the dialog, so the
            // user must choose Yes or Continue, each handled by its own listener.
            builder.setTitle("Confirm Exit..!!")
                    .setIcon(R.drawable.ic_baseline_exit_to_app_24)
                    .setMessage("Do You Want To Exit This Game?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new ExitDialogYesListener(this))
                    .setNegativeButton("Continue", new ExitDialogContinueListener())
                    .show();
        }
    }

        @Override
        public final void onResume() {
            super.onResume();
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();
            // Destroying the WebView releases its resources when the activity ends; the null check
            // skips this if the field was never assigned.
            if (webView != null) {
                webView.destroy();
            }
        }

        /**
         * A non-static inner class, so it can reach the activity's progressBar. Every navigation
         * shows the bar when it starts and hides it when it finishes.
         */
        public final class ProgressWebClient extends WebViewClient {

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        }
    }
