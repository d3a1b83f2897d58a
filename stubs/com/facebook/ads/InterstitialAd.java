// Stand-in for Facebook Audience Network's InterstitialAd, which is not served here.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Serves no ad: every load ends in the listener's onError, on the main thread, and the ad never
 * counts as loaded.
 */
public class InterstitialAd implements Ad
{
	/**
	 * Context and placement id are ignored, unlike in the SDK.
	 */
	public InterstitialAd(Context context, String placementId)
	{
	}

	public InterstitialAdLoadConfigBuilder buildLoadAdConfig()
	{
		return new LoadConfig();
	}

	public void loadAd(InterstitialLoadAdConfig config)
	{
		final InterstitialAdListener listener = ((LoadConfig) config).listener;
		if (listener != null)
		{
			new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new AdError()));
		}
	}

	public boolean isAdLoaded()
	{
		return false;
	}

	/**
	 * Always false; the SDK returns true once a loaded ad is shown.
	 */
	public boolean show()
	{
		return false;
	}

	public interface InterstitialAdLoadConfigBuilder
	{
		InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

		InterstitialLoadAdConfig build();
	}

	public interface InterstitialLoadAdConfig
	{
	}

	static final class LoadConfig implements InterstitialAdLoadConfigBuilder, InterstitialLoadAdConfig
	{
		InterstitialAdListener listener;

		@Override
		public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener)
		{
			this.listener = listener;
			return this;
		}

		@Override
		public InterstitialLoadAdConfig build()
		{
			return this;
		}
	}
}
