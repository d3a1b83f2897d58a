/*
 * Plays a game's web page full screen in a WebView, taking the URL and an orientation string from
 * the intent extras. onCreate sets up the window and the WebView, loads the URL and locks the
 * screen to landscape or portrait. ProgressWebViewClient shows the progress bar while each page
 * loads. Back moves through the WebView history when it can and otherwise asks before leaving, and
 * onDestroy releases the WebView.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.monetize;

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

import unnamed.ExitCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.OrientationClickListener;

public class GameWebGirlsActivity extends AppCompatActivity {

   public static final int DEFAULT_VALUE = 0;
   public WebView webView;
   public ProgressBar progressBar;
   public ImageView orientationButton;
   public String orientation;
   public String url;

   @Override
   public final void onBackPressed() {
      // Going back inside the page needs both focus and history. Otherwise a dialog asks whether
      // to leave; setCancelable(false) means only its buttons close it, not an outside tap or the
      // back key.
      if (webView.isFocused() && webView.canGoBack()) {
         webView.goBack();
      } else {
         AlertDialog.Builder builder = new AlertDialog.Builder(GameWebGirlsActivity.this);
         builder.setTitle("Confirm Exit..!!").setIcon(R.drawable.ic_baseline_exit_to_app_24);
         builder.setMessage("Do You Want To Exit This Game?").setCancelable(false)
               .setPositiveButton("Yes", new ExitConfirmListener(GameWebGirlsActivity.this))
               .setNegativeButton("Continue", new ExitCancelListener());
         AlertDialog alertDialog = builder.create();
         alertDialog.show();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_m_web);

      Window window = getWindow();
      // Draws behind the system bars, drops the translucent status bar and goes fullscreen, all
      // before the layout's WebView starts loading.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

      Bundle bundle = getIntent().getExtras();
      // Both extras are read without checks. The orientation value is compared with
      // equalsIgnoreCase below, so it must be present.
      url = bundle.getString("url");
      orientation = bundle.getString("orientation");

      webView = findViewById(R.id.webView);
      progressBar = findViewById(R.id.progressBar);
      webView.setSoundEffectsEnabled(true);
      // JavaScript, pop-up windows opened by script, DOM storage and the database API are enabled,
      // so pages can run scripts and keep their own stored state.
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setGeolocationEnabled(true);
      webView.getSettings().setUseWideViewPort(true);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setAllowContentAccess(true);
      webView.getSettings().setLoadsImagesAutomatically(true);
      // An alpha of 1 out of 255 makes the background black but almost fully transparent.
      webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
      webView.getSettings().setDomStorageEnabled(true);
      webView.getSettings().setDatabaseEnabled(true);
      CookieManager.getInstance().setAcceptCookie(true);
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
      // Blocks HTTP content inside HTTPS pages, and below, stops file URLs from reading other
      // files or other origins.
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
      webView.getSettings().setAllowFileAccessFromFileURLs(false);
      webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

      // A static setting that turns off remote debugging of page contents for every WebView in the
      // process, not only this one.
      WebView.setWebContentsDebuggingEnabled(false);
      // Hardware layer rendering for the WebView.
      webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

      webView.setWebViewClient(new ProgressWebViewClient());
      webView.loadUrl(url);

      orientationButton = findViewById(R.id.imgOrientation);
      orientationButton.setVisibility(View.VISIBLE);
      orientationButton.setOnClickListener(new OrientationClickListener(this, 2));

      // Only "landscape", in any letter case, picks landscape. Any other value, such as "portrait"
      // or an empty string, locks portrait, and the lock icon matches the choice.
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
      // destroy releases the WebView's native resources. The null check covers a destroy that
      // happens before onCreate assigned the field.
      if (webView != null) {
         webView.destroy();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   /**
    * Toggles the activity's shared progressBar for each page load: visible on start, hidden on
    * finish. The base class methods are still called.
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
