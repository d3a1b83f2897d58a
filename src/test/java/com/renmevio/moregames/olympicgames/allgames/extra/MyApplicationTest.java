/*
 * Checks MyApplication in Robolectric: what its onCreate does to the database and the ad SDKs,
 * when its AppOpenManager asks for an ad as the process goes to the background and returns, and
 * how openMoreGames cycles through its three URLs. setUp starts the server and takes the
 * application Robolectric built from the manifest. restore puts back the two static ad settings
 * that the lifecycle test changes.
 */
package com.renmevio.moregames.olympicgames.allgames.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MWebActivity;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest
{
	private MyApplication application;

	@Before
	public void setUp() throws IOException
	{
		StandIn.start();
		application = (MyApplication) RuntimeEnvironment.getApplication();
	}

	@After
	public void restore()
	{
		MyApplication.showAds = true;
		MyApplication.adNetworkName = "None";
	}

	private static int count(Cursor cursor)
	{
		// The cursor is closed after counting, so no test leaves one open.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void startEmptiesCachedTablesAndInitialisesTheAdSdks()
	{
		assertSame(application, MyApplication.getInstance());
		assertTrue(AudienceNetworkAds.isInitialized(application));
		assertNotNull(MobileAds.getInitializationStatus());
		assertEquals(List.of("YOUR_TEST_DEVICE_ID"), MobileAds.getRequestConfiguration().getTestDeviceIds());

		// One row goes into each of two cached tables and one into the favourites, all written
		// before onCreate is called a second time.
		DatabaseManager database = new DatabaseManager(application);
		database.insertAllGamesTable("Kart", "https://games.test/kart", "Racing", "landscape", "t", "b", "d");
		database.insertGirlsGamesTable(1, 2, 3, 4, "t", "Dress", "https://games.test/dress", "portrait");
		database.insertGamesFavouriteTable(1, "Kart", "https://games.test/kart", "Racing", "landscape", "t");
		application.onCreate();
		assertEquals(0, count(database.fetchAllGamesTable()));
		assertEquals(0, count(database.fetchGirlsGamesTable()));
		// Run again, onCreate clears the cached tables, while the favourite survives and is
		// counted as 1.
		assertEquals(1, count(database.fetchGamesFavouriteTable()));
	}

	@Test
	public void appOpenManagerAsksForAnAdWhenTheAppComesBackAfterTheSplash()
	{
		// Robolectric installs no content provider, so lifecycle-process's startup never attaches the
		// process lifecycle to activities: the test moves it, as the app going out and coming back.
		LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
		AppOpenManager manager = application.appOpenManager;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The manager tracks the activity that was just set up.
		assertSame(activity, manager.currentActivity);

		MyApplication.showAds = true;
		MyApplication.adNetworkName = "Google";
		// loadCallback is cleared first, so a non-null value afterwards means a load was asked for
		// in that step.
		manager.loadCallback = null;
		process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
		process.handleLifecycleEvent(Lifecycle.Event.ON_START);
		// While showAds is still true, as during the splash, coming back asks for nothing.
		assertNull(manager.loadCallback);

		// ActionDispatcher clears showAds when the splash ends.
		MyApplication.showAds = false;
		process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
		process.handleLifecycleEvent(Lifecycle.Event.ON_START);
		assertNotNull(manager.loadCallback);
		// Idling the main looper runs the load's queued work; no ad arrives here, so appOpenAd
		// stays null.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(manager.appOpenAd);
		process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
	}

	@Test
	public void openMoreGamesCyclesItsUrlsInMWebActivityWithoutACustomTabsBrowser()
	{
		MyApplication.moreGamesUrl1 = "https://games.test/1";
		MyApplication.moreGamesUrl2 = "https://games.test/2";
		MyApplication.moreGamesUrl3 = "https://games.test/3";
		// Starting at index 1 gives the order 1, 2, 3, then wraps back to 1 on the fourth call.
		MyApplication.moreGamesCycleIndex = 1;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		for (String url : new String[] { "https://games.test/1", "https://games.test/2", "https://games.test/3", "https://games.test/1" })
		{
			application.openMoreGames(activity);
			Intent started = shadowOf(application).getNextStartedActivity();
			assertEquals(MWebActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(url, started.getStringExtra("url"));
			// Every start is taken from the application's queue and carries
			// FLAG_ACTIVITY_NEW_TASK.
			assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		}
	}
}
