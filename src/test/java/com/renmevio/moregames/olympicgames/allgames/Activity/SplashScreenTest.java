/*
 * Robolectric tests for the first-run path. SplashScreen loads the remote config from StandIn,
 * then opens CountryActivity on a first start, or goes straight home once countries are saved. The
 * country tests lay lists out at full height and read names from the rows, so picks and removals
 * are checked as the user sees them. Other tests check that a failed or malformed config, and
 * every splash ad type, still end on the home screen.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.AppOpenManager;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityCallbackHandler;
import unnamed.SavedListStore;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest
{
	@Before
	public void setUp() throws Exception
	{
		StandIn.start();
		// What the config sets must come from the stand-in's config, not an earlier test.
		MyApplication.countrySelect = "None";
		MyApplication.splashAdType = "None";
		MyApplication.nativeAdsResume = "None";
	}

	/** The screen the last started intent opens, or null. */
	private static String next()
	{
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Reduces the started screen to its simple class name, or null when nothing was started.
		return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
	}

	private static SplashScreen splash() throws Exception
	{
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Settles before returning, because the assertions below depend on the config response
		// having been applied.
		StandIn.settle();
		return splash;
	}

	/** The names a list shows, in order, after laying it out tall enough for every row. */
	private static List<String> names(RecyclerView list)
	{
		// An exact height of 20000 pixels makes the RecyclerView bind a row for every item, so
		// getChildCount equals the item count. A screen-height layout would create only the rows
		// that fit.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 20000);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
		{
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
		}
		return names;
	}

	private static void click(RecyclerView list, String name, int id)
	{
		// Finds the row by its shown name and clicks the given child view inside it; the name must
		// be present in the list.
		list.getChildAt(names(list).indexOf(name)).findViewById(id).performClick();
	}

	@Test
	public void firstStartLoadsConfigPicksCountriesAndGoesHome() throws Exception
	{
		SplashScreen splash = splash();
		// The config from StandIn sets the splash ad type to AppOpen, replacing the None set in
		// setUp.
		assertEquals("AppOpen", MyApplication.splashAdType);
		// No app-open ad was loaded or shown, yet the splash still finished and moved on.
		assertNull(((MyApplication) splash.getApplication()).appOpenManager.appOpenAd);
		assertFalse(AppOpenManager.isShowingAd);
		assertTrue(splash.isFinishing());
		assertEquals("CountryActivity", next());

		CountryActivity country = Robolectric.buildActivity(CountryActivity.class).setup().get();
		// Before any pick, the full list holds 57 countries.
		assertEquals(57, names(country.rvCounty).size());
		for (CountryModel each : country.countryList)
			if (each.getCountryName().equals("Japan"))
				assertEquals(R.drawable.ic_japan_flag, shadowOf(each.getImage()).getCreatedFromResId());
		// The full list is in name order from its first row.
		assertEquals(Arrays.asList("Albania", "Argentina", "Australia"), names(country.rvCounty).subList(0, 3));
		// Tapping a row moves the country into the picked list, which stays in name order: Brazil
		// comes before Canada even though it was tapped second. The country also leaves the main
		// list.
		click(country.rvCounty, "Canada", R.id.lout_main);
		click(country.rvCounty, "Brazil", R.id.lout_main);
		assertEquals(Arrays.asList("Brazil", "Canada"), names(country.rvSelectCounty));
		assertFalse(names(country.rvCounty).contains("Brazil"));
		country.findViewById(R.id.imgDone).performClick();
		assertEquals("HomeGamesActivity", next());
		assertTrue(country.isFinishing());
		// The saved order is not asserted, so the list read back is sorted before comparing.
		List<String> saved = SavedListStore.read(country);
		saved.sort(null);
		assertEquals(Arrays.asList("Brazil", "Canada"), saved);
	}

	@Test
	public void secondStartGoesStraightHome() throws Exception
	{
		// A saved list written before the splash counts as countries already chosen, so the splash
		// sets countrySelect to Yes and skips CountryActivity.
		SavedListStore.write(RuntimeEnvironment.getApplication(), Arrays.asList("Brazil", "Canada"));
		SplashScreen splash = splash();
		assertEquals("Yes", MyApplication.countrySelect);
		assertEquals("HomeGamesActivity", next());
		assertTrue(splash.isFinishing());

		// The country screen opened later shows the saved countries at the top, out of the list below.
		CountryActivity country = Robolectric.buildActivity(CountryActivity.class).setup().get();
		assertEquals(Arrays.asList("Brazil", "Canada"), names(country.rvSelectCounty));
		// 57 countries minus the two saved ones leaves 55 in the lower list.
		assertEquals(55, names(country.rvCounty).size());
	}

	@Test
	public void removingAPickedCountryPutsItBackInNameOrder()
	{
		SavedListStore.write(RuntimeEnvironment.getApplication(), Arrays.asList("Brazil", "Canada"));
		CountryActivity country = Robolectric.buildActivity(CountryActivity.class).setup().get();
		// Closing a picked country returns it to the main list at its name position, between
		// Bosnia and Bulgaria, rather than at the end.
		click(country.rvSelectCounty, "Brazil", R.id.iv_close);
		assertEquals(Arrays.asList("Canada"), names(country.rvSelectCounty));
		List<String> rest = names(country.rvCounty);
		assertEquals(Arrays.asList("Bosnia", "Brazil", "Bulgaria", "Chile"), rest.subList(rest.indexOf("Bosnia"), rest.indexOf("Bosnia") + 4));
	}

	@Test
	public void failedOrBrokenConfigStillGoesOn() throws Exception
	{
		// Localhost port 1 refuses connections, so the config call fails. The finally block
		// restores the StandIn address for later tests.
		System.setProperty("allgames.server", "http://localhost:1");
		try
		{
			SplashScreen splash = splash();
			assertEquals("HomeGamesActivity", next());
			assertTrue(splash.isFinishing());
		}
		finally
		{
			System.setProperty("allgames.server", "http://localhost:" + StandIn.PORT);
		}
		// The activity is built without setup, and its response handler is fed a body holding only
		// a numeric google_App_Open_Id; it must still move on to home.
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
		new ActivityCallbackHandler(splash).onResponse("{\"google_App_Open_Id\": 1}");
		assertEquals("HomeGamesActivity", next());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void everySplashAdTypeEndsInTheNextScreen()
	{
		// Each splash ad type must reach HomeGamesActivity. The type is the assertion message, so
		// a failure names it.
		for (String type : new String[] {"AppOpen", "Google", "Facebook", "None"})
		{
			MyApplication.splashAdType = type;
			// The activity is only built, not set up, so showAd runs directly without a config
			// request.
			SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
			splash.showAd();
			assertEquals(type, "HomeGamesActivity", next());
			assertTrue(type, splash.isFinishing());
		}
	}
}
