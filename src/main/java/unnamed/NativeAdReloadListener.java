package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the replacement load AdManager.showNativeAd starts after showing an ad. Like the
 * other native loads there, a failure is ignored: the next showNativeAd loads afresh.
 */
public final class NativeAdReloadListener extends AdListener
{
}
