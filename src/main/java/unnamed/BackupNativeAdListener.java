/*
 * Stores each loaded ad in the static AdManager.nativeAdBackup, so a later load replaces the
 * earlier one.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the ad that AdManager.loadBackupNativeAd asked for as the backup native ad.
 */
public final class BackupNativeAdListener implements NativeAd.OnNativeAdLoadedListener
{
	@Override
	public final void onNativeAdLoaded(NativeAd ad)
	{
		AdManager.nativeAdBackup = ad;
	}
}
