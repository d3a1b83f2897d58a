/*
 * Keeps one app-open ad loaded and shows it when the app process comes to the foreground. The
 * activity lifecycle callbacks keep currentActivity pointing at the latest started or resumed
 * activity. The process ON_START event calls onStart, which either shows the cached ad on that
 * activity or loads a new one. loadAd fills appOpenAd and loadTime, which isAdAvailable checks.
 * The static isShowingAd flag is set and cleared by the full-screen callbacks and stops a second
 * show while one is on screen.
 */
package com.renmevio.moregames.olympicgames.allgames.extra;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import unnamed.AppOpenContentCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final MyApplication application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public long loadTime = 0;

    public static boolean isShowingAd;

    /**
     * Constructor.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // Register for process lifecycle events
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Load an ad.
     */
    public final void loadAd() {
        // Do not load an ad if an unexpired one is already available.
        if (isAdAvailable()) {
            return;
        }

        // Failed loads are ignored here; the next onStart that finds no fresh ad calls loadAd
        // again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(
                this.application, MyApplication.appOpenAdUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // 4 * 3600 * 1000 = 14,400,000 ms, which fits in an int. An ad loaded three hours ago
        // (10,800,000 ms) is still available; one loaded five hours ago is not.
        final long FOUR_HOURS_IN_MILLISECOND = 4 * 3600 * 1000;
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < FOUR_HOURS_IN_MILLISECOND;
    }

    /**
     * Show the ad if one is not already showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Acts only when showAds is false and adNetworkName equals "Google" in any letter case.
        // With the defaults (showAds true, adNetworkName "None") onStart does nothing.
        if (!MyApplication.showAds && MyApplication.adNetworkName.equalsIgnoreCase("Google")) {
            if (!isShowingAd && isAdAvailable()) {
                AppOpenContentCallback fullScreenContentCallback
                        = new AppOpenContentCallback(this);

                this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                this.appOpenAd.show(currentActivity);

            } else {
                loadAd();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on every destroy event, whichever activity sends it.
        currentActivity = null;
    }

}
