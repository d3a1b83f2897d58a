/*
 * Shows the splash layout while a Volley request for the remote config goes through the
 * application's request queue, and lets the outcome decide when the next screen opens. A failed
 * request skips every ad. showAd picks one of three ad paths by MyApplication.splashAdType. On
 * each path, closing the ad, a failed load and a failed show all end in
 * ActionDispatcher.proceedAfterSplash, built with DEFAULT_FLAG.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.AppOpenDismissCallback;
import com.renmevio.moregames.olympicgames.allgames.extra.AppOpenLoadCallback;
import com.renmevio.moregames.olympicgames.allgames.extra.AppOpenManager;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

import unnamed.ActionDispatcher;
import unnamed.ActivityCallbackHandler;

/**
 * The launcher. It loads the remote config (R.string.config_url); ActivityCallbackHandler applies
 * it and calls showAd, which shows the splash ad the config names. Every way out, a failed config
 * request included, ends in ActionDispatcher.proceedAfterSplash, which opens the next screen.
 */
public class SplashScreen extends AppCompatActivity
{
	/**
	 * The kind passed to every ActionDispatcher built here, both on the config-failure path and in
	 * showAd.
	 */
	public static final int DEFAULT_FLAG = 0;

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_splash);
		// Set on every launch, before the config request is queued.
		MyApplication.showAds = true;
		// The error lambda goes straight to the next screen without trying any ad.
		StringRequest request = new StringRequest(getString(R.string.config_url), new ActivityCallbackHandler(this),
				error -> new ActionDispatcher(this, DEFAULT_FLAG).proceedAfterSplash());
		// Volley delivers the response and error listeners on the main thread, where the ad loads
		// below are started.
		MyApplication.getInstance().addToRequestQueue(request);
	}

	/**
	 * splashAdType "AppOpen" shows an app-open ad, "Google" and "Facebook" an interstitial of that
	 * network; any other value shows none. The next screen opens when the ad is closed or fails.
	 */
	public void showAd()
	{
		// One dispatcher serves every branch and callback, so each path leads to the same next
		// screen.
		final ActionDispatcher dispatcher = new ActionDispatcher(this, DEFAULT_FLAG);
		// The match ignores case, so "appopen" or "APPOPEN" also choose this branch.
		if (MyApplication.splashAdType.equalsIgnoreCase("AppOpen"))
		{
			AppOpenManager manager = ((MyApplication) getApplication()).appOpenManager;
			// A preloaded app-open ad is shown at once. Otherwise a new one is requested now, and
			// AppOpenLoadCallback gets the same manager and dispatcher.
			if (manager.isAdAvailable())
			{
				// The callback is attached before show so that the close reaches the dispatcher.
				// AppOpenDismissCallback also holds the manager, so it can reset that manager's
				// ad.
				manager.appOpenAd.setFullScreenContentCallback(new AppOpenDismissCallback(manager, dispatcher));
				manager.appOpenAd.show(this);
			}
			else
			{
				// The app-open ad is requested in portrait orientation.
				AppOpenAd.load(this, MyApplication.appOpenAdUnitId, new AdRequest.Builder().build(),
						AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback(manager, dispatcher));
			}
		}
		else if (MyApplication.splashAdType.equalsIgnoreCase("Google"))
		{
			// A new Google interstitial is requested on every call, and it is shown as soon as it
			// loads.
			InterstitialAd.load(this, MyApplication.googleInterstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback()
			{
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd)
				{
					// Attached before show, so a normal close and a failed show both lead on to
					// the next screen.
					interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
					{
						@Override
						public void onAdDismissedFullScreenContent()
						{
							dispatcher.proceedAfterSplash();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError)
						{
							dispatcher.proceedAfterSplash();
						}
					});
					// Shown over this activity; the anonymous class needs SplashScreen.this to
					// name it.
					interstitialAd.show(SplashScreen.this);
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError)
				{
					// A failed load opens the next screen with no ad.
					dispatcher.proceedAfterSplash();
				}
			});
		}
		else if (MyApplication.splashAdType.equalsIgnoreCase("Facebook"))
		{
			// The Audience Network interstitial for facebookInterstitialId. It is final so that
			// the listener below can show it.
			final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, MyApplication.facebookInterstitialId);
			// The listener is attached through the load config, so it is in place before any event
			// arrives.
			interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener()
			{
				// Display, click and impression events need no action; only dismissal and error
				// move on.
				@Override
				public void onInterstitialDisplayed(Ad ad)
				{
				}

				@Override
				public void onInterstitialDismissed(Ad ad)
				{
					dispatcher.proceedAfterSplash();
				}

				@Override
				public void onError(Ad ad, AdError adError)
				{
					dispatcher.proceedAfterSplash();
				}

				@Override
				public void onAdLoaded(Ad ad)
				{
					// Shown as soon as it loads, with no wait for the splash layout.
					interstitialAd.show();
				}

				@Override
				public void onAdClicked(Ad ad)
				{
				}

				@Override
				public void onLoggingImpression(Ad ad)
				{
				}
			}).build());
		}
		else
		{
			// Here the next screen opens without waiting for any callback.
			dispatcher.proceedAfterSplash();
		}
	}
}
