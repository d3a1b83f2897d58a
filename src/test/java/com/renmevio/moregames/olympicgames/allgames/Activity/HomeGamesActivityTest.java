/*
 * Robolectric tests for the home screen: its title, each tile and drawer item opening the right
 * screen or link, the update check for both config values, and the star's review request. setUp
 * starts StandIn and fixes MyApplication's static config so every navigation is predictable.
 * next() drains the main looper and turns the next started intent into a comparable string.
 * tearDown clears the static update and review overrides, because they would otherwise carry into
 * later tests in the same process.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.inappupdater.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeGamesActivityTest
{
	@Before
	public void setUp() throws Exception
	{
		StandIn.start();
		MyApplication.showQG = "Yes";
		MyApplication.appUpdate = "None";
		MyApplication.nativeAdsResume = "None";
		// Every navigation asks for an interstitial; the stand-ins serve none, so the callback runs.
		MyApplication.interstitialAdType = "Google";
		MyApplication.interstitialCount = MyApplication.interstitialCountShow = 1;
		// Each url slot gets its own test url, so an assertion can tell which slot a tile or menu
		// item used.
		MyApplication.moreGamesUrl1 = "https://games.test/1";
		MyApplication.moreAppsUrl1 = "https://quiz.test/1";
		MyApplication.tournaments1 = "https://cup.test/1";
		MyApplication.tournaments2 = "https://cup.test/2";
		// Every cycle index starts at 1, which makes the first more-games, more-apps and
		// tournament picks deterministic; the expected urls below depend on this.
		MyApplication.moreGamesCycleIndex = MyApplication.moreAppsCycleIndex = MyApplication.urlTurn = 1;
	}

	@After
	public void tearDown()
	{
		UpdateManager.appUpdateManagerOverride = null;
		MyApplication.reviewManagerOverride = null;
	}

	/**
	 * Runs the full lifecycle, then idles the main looper so work the screen posts during setup
	 * has finished before any assertion.
	 */
	private static HomeGamesActivity start()
	{
		HomeGamesActivity activity = Robolectric.buildActivity(HomeGamesActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The screen or link an intent opens: the screen's name and its url, a viewed link or a shared text. */
	private static String next()
	{
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Returns null when no activity was started. getNextStartedActivity consumes the intent,
		// so each call sees the following one.
		if (intent == null)
			return null;
		// A chooser wraps the real send intent, so the shared text is read from that inner intent.
		if (Intent.ACTION_CHOOSER.equals(intent.getAction()))
			return "share " + ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// An implicit intent, such as ACTION_VIEW for a store link, has no component, so its
		// action and data identify it.
		if (intent.getComponent() == null)
			return intent.getAction() + " " + intent.getData();
		String url = intent.getStringExtra("url");
		// Keeps only the simple class name and appends the url extra after a space when present.
		// For example, ...Activity.wanted.GamesWantedActivity becomes "GamesWantedActivity".
		return intent.getComponent().getClassName().replaceAll(".*\\.", "") + (url == null ? "" : " " + url);
	}

	@Test
	public void titleAndEveryTileOpenTheirScreenOrLink()
	{
		HomeGamesActivity activity = start();
		// The title includes the current calendar year, so the expected text is computed rather
		// than fixed.
		assertEquals("All Games " + Calendar.getInstance().get(Calendar.YEAR), ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
		// Rows are clicked in order and share the cycle state. The cricket tile appears twice: its
		// first tap opens tournaments1 and its second opens tournaments2. Reordering rows changes
		// the expected urls.
		Object[][] tiles = {
			{R.id.rlNewGames, "MainGamesPixActivity"},
			{R.id.rlAllGames, "GamesWantedActivity"},
			{R.id.rlTrendyGames, "GamesTrendyActivity"},
			{R.id.rlPoplarGames, "TopGamesCategoryActivity"},
			{R.id.rlGirlsGames, "GamesGirlsActivity"},
			{R.id.rlBoysGames, "GamesBoysActivity"},
			{R.id.rlGameBox, "GameMainActivity"},
			{R.id.rlBestGames, "MainGamesZopActivity"},
			{R.id.rlPlayLiveQuiz, "MWebActivity https://quiz.test/1"},
			{R.id.rlCricketTournaments, "MWebActivity https://cup.test/1"},
			{R.id.rlCricketTournaments, "MWebActivity https://cup.test/2"},
			{R.id.rlWatchStories, "MWebActivity https://games.test/1"},
		};
		for (Object[] tile : tiles)
		{
			// isShown needs the tile and all its parents to be visible, so a hidden tile fails
			// here before the click.
			assertTrue(activity.findViewById((Integer) tile[0]).isShown());
			activity.findViewById((Integer) tile[0]).performClick();
			assertEquals(tile[1], next());
		}
	}

	/** Runs the drawer's slide: the host draws no frames, so the frames' scroll steps are taken here. */
	private static void slide(HomeGamesActivity activity)
	{
		// Forty steps of 20 ms give 800 ms of looper time. Each step is followed by computeScroll
		// so the DrawerLayout settles its slide.
		for (int i = 0; i < 40; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			activity.drawerLayout.computeScroll();
		}
	}

	@Test
	public void menuOpensTheDrawerAndEachItemDoesItsAction()
	{
		HomeGamesActivity activity = start();
		// The DrawerLayout's first child is the main content, whose scale and elevation are
		// checked as the drawer moves.
		View content = activity.drawerLayout.getChildAt(0);
		// The Play Store link built from the package name; the rate item views it and the share
		// item sends it as text.
		String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		Object[][] items = {
			{R.id.nav_more_games, "MWebActivity https://games.test/1"},
			{R.id.nav_more_apps, "MWebActivity https://quiz.test/1"},
			{R.id.nav_rate_app, Intent.ACTION_VIEW + " " + store},
			{R.id.nav_developer_page, Intent.ACTION_VIEW + " http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"},
			{R.id.nav_share_app, "share " + store},
		};
		for (Object[] item : items)
		{
			// Each round reopens the drawer, because choosing an item closes it again, as the
			// later isDrawerOpen check confirms.
			activity.findViewById(R.id.imgMenu).performClick();
			slide(activity);
			assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
			// The start drawer's setting: the content shrinks to 0.9 and rises to elevation 20.
			assertEquals(0.9f, content.getScaleX(), 0.001f);
			assertEquals(20f, content.getElevation(), 0.001f);
			// performIdentifierAction runs the item as a tap would; true means the menu handled
			// it.
			assertTrue(activity.navigationView.getMenu().performIdentifierAction((Integer) item[0], 0));
			assertEquals(item[1], next());
			slide(activity);
			assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
			// Once the drawer closes, scale returns to 1; elevation is not checked again.
			assertEquals(1f, content.getScaleX(), 0.001f);
		}
	}

	@Test
	public void updateCheckRunsForYesAndNoAndTheScreenStaysUsable()
	{
		// Both values run in one test, and each installs a fresh FakeAppUpdateManager through the
		// static override before the activity starts.
		for (String value : new String[] {"Yes", "No"})
		{
			FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
			// Announces version code 2 as available, so the update check has something to offer.
			fake.setUpdateAvailable(2);
			UpdateManager.appUpdateManagerOverride = fake;
			MyApplication.appUpdate = value;
			HomeGamesActivity activity = start();
			if (value.equals("Yes"))
			{
				// "Yes" asks for the immediate update.
				assertTrue(fake.isImmediateFlowVisible());
			}
			else
			{
				// "No" asks for the flexible one and installs it once downloaded.
				assertTrue(fake.isConfirmationDialogVisible());
				// These calls walk the flexible flow from acceptance to a finished download. The
				// idle lets the queued state updates reach the app, whose response shows the
				// install splash.
				fake.userAcceptsUpdate();
				fake.downloadStarts();
				fake.downloadCompletes();
				shadowOf(Looper.getMainLooper()).idle();
				assertTrue(fake.isInstallSplashScreenVisible());
			}
			// After either flow, the home screen must still navigate normally.
			activity.findViewById(R.id.rlNewGames).performClick();
			assertEquals("MainGamesPixActivity", next());
		}
	}

	@Test
	public void starRequestsTheInAppReview()
	{
		// Records each activity the review flow is launched on, while still running the fake's own
		// flow.
		List<Activity> launched = new ArrayList<>();
		MyApplication.reviewManagerOverride = new FakeReviewManager(RuntimeEnvironment.getApplication())
		{
			@Override
			public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo)
			{
				launched.add(activity);
				return super.launchReviewFlow(activity, reviewInfo);
			}
		};
		HomeGamesActivity activity = start();
		activity.imgStar.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly one launch, on the home activity itself, shows the star passed its own screen.
		assertEquals(List.of(activity), launched);
		// Without the Play Store the request fails and is dropped; the screen goes on.
		MyApplication.reviewManagerOverride = null;
		activity.imgStar.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, launched.size());
		assertFalse(activity.isFinishing());
	}
}
