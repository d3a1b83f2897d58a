// Stand-in for Google Mobile Ads' AppOpenAd, which is not served here.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Serves no ad: every load ends in onAdFailedToLoad, on the main thread.
 */
public abstract class AppOpenAd
{
	public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

	/**
	 * Context, unit id, request and orientation are ignored, unlike in the SDK.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback)
	{
		new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError()));
	}

	public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

	public abstract void show(Activity activity);

	public abstract static class AppOpenAdLoadCallback
	{
		public void onAdLoaded(AppOpenAd ad)
		{
		}

		public void onAdFailedToLoad(LoadAdError error)
		{
		}
	}
}
