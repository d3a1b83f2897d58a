/*
 * Keeps AppOpenManager's shared state in step with the ad's life. isShowingAd is static, so it is
 * shared by every manager, while appOpenAd belongs to the instance given here.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.renmevio.moregames.olympicgames.allgames.extra.AppOpenManager;

/**
 * Full-screen callback for the app-open ad that AppOpenManager.onStart shows. Same reset as
 * AppOpenDismissCallback, with no navigation after it.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback
{
	public final AppOpenManager appOpenManager;

	public AppOpenContentCallback(AppOpenManager appOpenManager)
	{
		this.appOpenManager = appOpenManager;
	}

	@Override
	public final void onAdDismissedFullScreenContent()
	{
		// Cleared before loadAd, so isAdAvailable is false and a new load starts.
		appOpenManager.appOpenAd = null;
		// Cleared before the next load so that the next onStart does not see an ad still on
		// screen.
		AppOpenManager.isShowingAd = false;
		// A new load starts right after the close.
		appOpenManager.loadAd();
	}

	@Override
	public final void onAdShowedFullScreenContent()
	{
		// Set when the ad appears; dismissal above clears it.
		AppOpenManager.isShowingAd = true;
	}
}
