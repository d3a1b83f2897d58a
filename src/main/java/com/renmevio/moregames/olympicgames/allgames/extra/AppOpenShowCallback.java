/*
 * Full-screen callback for ads that AppOpenLoadCallback shows straight after loading; it reaches
 * the manager and dispatcher through that load callback. It sets isShowingAd while the ad is up,
 * and on dismissal clears the ad and loads another before calling proceedAfterSplash, which a
 * failed show also calls.
 */
package com.renmevio.moregames.olympicgames.allgames.extra;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback loadCallback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = loadCallback.appOpenManager;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();

        loadCallback.callback.proceedAfterSplash();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.callback.proceedAfterSplash();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenShowCallback(AppOpenLoadCallback loadAdCallbackWrapper) {
        super();
        this.loadCallback = loadAdCallbackWrapper;
    }
}
