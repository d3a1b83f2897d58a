/*
 * Full-screen callback for an app-open ad shown through AppOpenManager. It sets the shared
 * isShowingAd flag while the ad is up, and on dismissal drops the spent ad and loads the next one.
 * Dismissal and a failed show both end with proceedAfterSplash.
 */
package com.renmevio.moregames.olympicgames.allgames.extra;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import unnamed.ActionDispatcher;

public final class AppOpenDismissCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;
    public final ActionDispatcher callback;

    public AppOpenDismissCallback(AppOpenManager appOpenManager, ActionDispatcher actionCallback) {
        super();
        this.appOpenManager = appOpenManager;
        callback = actionCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad first makes isAdAvailable false, so loadAd below requests a new ad
        // instead of returning early.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
        callback.proceedAfterSplash();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.proceedAfterSplash();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
