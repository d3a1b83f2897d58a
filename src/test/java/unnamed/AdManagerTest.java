/*
 * Robolectric tests of AdManager's interstitial pacing and native ad display, run against the ad
 * stubs, which fail every load unless AdLoader.fillNextLoad queues an ad. Each test resets static
 * state in setUp, sets MyApplication's static settings and calls the manager. It then runs idle(),
 * because the stubs post their results to the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest
{
	private Activity activity;
	private AdManager manager;
	/**
	 * Bumped by each callback run, so tests can check one run per showInterstitial call, due or
	 * not.
	 */
	private int finished;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// These static fields would carry one test's manager and ads into the next, so they are
		// cleared before getInstance.
		AdManager.instance = null;
		AdManager.nativeAd = null;
		AdManager.nativeAdBackup = null;
		manager = AdManager.getInstance();
		MyApplication.interstitialAdType = "Google";
		MyApplication.interstitialErrorAdType = "None";
	}

	/**
	 * Runs what the stubs posted, so loads begun earlier have failed or delivered by the time it
	 * returns.
	 */
	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void skippedCallsRunTheCallbackAtOnceAndCountTowardsTheCap()
	{
		// Cap 3, count 1: neither call is due, each runs the callback at once, and the count is
		// expected to go 1, 2, 3.
		MyApplication.interstitialCountShow = 3;
		MyApplication.interstitialCount = 1;
		manager.showInterstitial(activity, () -> finished++);
		manager.showInterstitial(activity, () -> finished++);
		assertEquals(2, finished);
		assertEquals(3, MyApplication.interstitialCount);
	}

	@Test
	public void dueAdFallsBackFromAdMobToFacebookOnlyWhenConfiguredAndTheCallbackStillRuns()
	{
		// Count equals the cap, so this call is due; the callback still runs at once, and with
		// error type None the failed Google load must create no Facebook ad.
		MyApplication.interstitialCountShow = 2;
		MyApplication.interstitialCount = 2;
		manager.showInterstitial(activity, () -> finished++);
		assertEquals(1, finished);
		idle();
		assertNull(manager.facebookInterstitial);

		// With Facebook as the error type, the same Google failure is expected to create a
		// Facebook interstitial.
		MyApplication.interstitialErrorAdType = "Facebook";
		manager.showInterstitial(activity, () -> finished++);
		assertEquals(2, finished);
		idle();
		assertNotNull(manager.facebookInterstitial);

		// The Facebook stand-in failed too: the due call finds its ad not loaded, restarts the count and goes on.
		manager.showInterstitial(activity, () -> finished++);
		assertEquals(3, finished);
		assertEquals(1, MyApplication.interstitialCount);
		assertNull(manager.callback);
	}

	@Test
	public void googleNativeAdLeavesTheFrameEmptyOnNoFillAndShowsADeliveredAd()
	{
		MyApplication.nativeAdType = "Google";
		MyApplication.debugMode = false;
		FrameLayout frame = new FrameLayout(activity);
		manager.showNativeAd(activity, frame, "Yes");
		idle();
		assertEquals(0, frame.getChildCount());

		// Returns null for price, rating, icon, advertiser and media, so the price and rating
		// views are expected to be hidden.
		AdLoader.fillNextLoad(new NativeAd()
		{
			public String getHeadline()
			{
				return "Kart Racer";
			}

			public String getCallToAction()
			{
				return "Install";
			}

			public Image getIcon()
			{
				return null;
			}

			public String getPrice()
			{
				return null;
			}

			public String getStore()
			{
				return "Play";
			}

			public Double getStarRating()
			{
				return null;
			}

			public String getAdvertiser()
			{
				return null;
			}

			public MediaContent getMediaContent()
			{
				return null;
			}
		});
		manager.showNativeAd(activity, frame, "Yes");
		idle();
		NativeAdView shown = (NativeAdView) frame.getChildAt(0);
		assertEquals("Kart Racer", ((TextView) shown.findViewById(R.id.ad_headline)).getText().toString());
		assertEquals("Install", ((TextView) shown.getCallToActionView()).getText().toString());
		assertEquals("Play", ((TextView) shown.getStoreView()).getText().toString());
		assertEquals(View.GONE, shown.getPriceView().getVisibility());
		assertEquals(View.GONE, shown.getStarRatingView().getVisibility());
		// Outside debug mode the shown ad is used up; the stand-in then fills no replacement.
		assertNull(AdManager.nativeAd);
	}
}
