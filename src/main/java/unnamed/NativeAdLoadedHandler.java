/*
 * Captures the activity, frame and layout choice at request time, so the asynchronous load
 * callback can finish the job on the AdManager singleton.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the ad that AdManager.loadNativeAd asked for and shows it at once in the frame that
 * asked, with the same layout choice.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener
{
	public final Activity activity;
	public final FrameLayout frameLayout;
	public final String largeOrSmall;

	public NativeAdLoadedHandler(Activity activity, FrameLayout frameLayout, String largeOrSmall)
	{
		this.activity = activity;
		this.frameLayout = frameLayout;
		this.largeOrSmall = largeOrSmall;
	}

	@Override
	public final void onNativeAdLoaded(NativeAd ad)
	{
		// Stored in the static field before showNativeAd runs, since that call passes no ad
		// itself.
		AdManager.nativeAd = ad;
		AdManager.getInstance().showNativeAd(activity, frameLayout, largeOrSmall);
	}
}
