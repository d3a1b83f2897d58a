/*
 * Dismissal and a failure to show both go through finish. It writes AdManager's adMobInterstitial
 * and callback fields directly and reloads with the activity given at construction.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the AdMob interstitial. When the ad closes or cannot be shown, the used
 * ad is dropped, the pending callback runs once and the next ad is preloaded, as for Facebook.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback
{
	public final AdManager adManager;
	public final Activity activity;

	public InterstitialContentCallback(AdManager adManager, Activity activity)
	{
		this.adManager = adManager;
		this.activity = activity;
	}

	@Override
	public final void onAdDismissedFullScreenContent()
	{
		finish();
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError)
	{
		finish();
	}

	/**
	 * The order matters: the spent ad is dropped before the waiting action runs, and the reload
	 * starts only after that action.
	 */
	private void finish()
	{
		adManager.adMobInterstitial = null;
		if (adManager.callback != null)
		{
			adManager.callback.onFinished();
			// Nulled after running, so a second dismiss or failure event cannot start the action
			// again.
			adManager.callback = null;
		}
		adManager.loadInterstitial(activity);
	}
}
