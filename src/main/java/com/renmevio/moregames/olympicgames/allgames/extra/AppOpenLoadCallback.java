/*
 * Load callback that shows an app-open ad as soon as it arrives. A loaded ad is stored on the
 * manager with its load time, given an AppOpenShowCallback and shown on the manager's current
 * activity. A failed load goes straight to proceedAfterSplash.
 */
package com.renmevio.moregames.olympicgames.allgames.extra;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import unnamed.ActionDispatcher;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager appOpenManager;
    public final ActionDispatcher callback;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, ActionDispatcher actionCallback) {
        super();
        this.appOpenManager = appOpenManager;
        this.callback = actionCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        callback.proceedAfterSplash();
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.appOpenManager.appOpenAd = ad;
        // This timestamp feeds the four-hour freshness check in isAdAvailable.
        this.appOpenManager.loadTime = (new Date()).getTime();
        AppOpenShowCallback fullScreenContentCallback
                = new AppOpenShowCallback(this);

        this.appOpenManager.appOpenAd.setFullScreenContentCallback(
                fullScreenContentCallback
        );
        // isShowingAd stays false until the show callback reports the ad on screen.
        this.appOpenManager.appOpenAd.show(this.appOpenManager.currentActivity);
    }
}
