// Stand-in for Google Mobile Ads' AdLoader, which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Serves no ad: every load ends in the listener's onAdFailedToLoad, on the main thread. Only a
 * test's own fillNextLoad makes the next load deliver the ad it gives.
 */
public class AdLoader
{
	static NativeAd nextAd;
	final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
	final AdListener adListener;

	AdLoader(Builder builder)
	{
		onNativeAdLoaded = builder.onNativeAdLoaded;
		adListener = builder.adListener;
	}

	/**
	 * Test hook: the next load of any loader delivers this ad instead of failing.
	 */
	public static void fillNextLoad(NativeAd ad)
	{
		nextAd = ad;
	}

	public void loadAd(AdRequest request)
	{
		final NativeAd ad = nextAd;
		nextAd = null;
		new Handler(Looper.getMainLooper()).post(() ->
		{
			if (ad != null)
			{
				onNativeAdLoaded.onNativeAdLoaded(ad);
			}
			else if (adListener != null)
			{
				adListener.onAdFailedToLoad(new LoadAdError());
			}
		});
	}

	public static class Builder
	{
		NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
		AdListener adListener;

		/**
		 * Context and ad unit id are ignored here, unlike in the SDK.
		 */
		public Builder(Context context, String adUnitId)
		{
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener)
		{
			onNativeAdLoaded = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener)
		{
			adListener = listener;
			return this;
		}

		/**
		 * Options are dropped; the SDK applies them to the loads.
		 */
		public Builder withNativeAdOptions(NativeAdOptions options)
		{
			return this;
		}

		public AdLoader build()
		{
			return new AdLoader(this);
		}
	}
}
