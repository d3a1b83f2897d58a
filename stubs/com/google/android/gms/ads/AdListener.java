// Stand-in for Google Mobile Ads' AdListener, which is not served here.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdLoaded, onAdClosed and onAdOpened callbacks.
 */
public abstract class AdListener
{
	public void onAdClicked()
	{
	}

	public void onAdFailedToLoad(LoadAdError error)
	{
	}
}
