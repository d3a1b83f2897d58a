/*
 * Robolectric tests for the tabbed catalogue, MainGamesZopActivity, from the home tile that opens
 * it down to its six tabs. Each open builds the activity and settles StandIn; the tests then read
 * the maingames table, the date stamp in MyPref and the grids of the selected tabs. The table and
 * the stamp decide whether an open requests again: a fresh stamp reads the table, an old one
 * refetches, and an empty table offline or a failed request ends in the no-internet dialog.
 * GamePlayTest uses the helpers tab, names, latestDialog and message as well.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The tabbed catalogue: filled from the stand-in through the shared request layer (Volley delivers
 * the body or the error to the listeners through MyApplication.addToRequestQueue), kept in
 * the maingames table for MyApplication.apiCount days, and the no-internet message.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGamesZopActivityTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The server property as it was before the test, kept so restore can put it back after tests
	 * that point requests at an unreachable port.
	 */
	private final String server = System.getProperty("allgames.server");

	@Before
	public void setUp() throws Exception
	{
		StandIn.start();
		MyApplication.apiCount = 1;
		MyApplication.nativeAdsResume = "None";
		MyApplication.interstitialCountShow = 0;
		app.getSharedPreferences("MyPref", 0).edit().clear().commit();
	}

	@After
	public void restore()
	{
		System.setProperty("allgames.server", server);
	}


	/**
	 * Builds the catalogue and runs StandIn.settle() so the games are in place before the test
	 * asserts.
	 */
	private MainGamesZopActivity open() throws Exception
	{
		MainGamesZopActivity activity = Robolectric.buildActivity(MainGamesZopActivity.class).setup().get();
		StandIn.settle();
		return activity;
	}

	/** The tab's grid as laid out: the names on its tiles. */
	static RecyclerView tab(MainGamesZopActivity activity, int position) throws Exception
	{
		// Selecting the tab and then settling lets the pager create and lay out that tab's page.
		activity.tabLayout.getTabAt(position).select();
		StandIn.settle();
		// The pager's fragment adapter tags each page "f" plus its item id, which here is the tab
		// position, so tab 3 is found as "f3".
		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
		return fragment.requireView().findViewById(R.id.recyclerview_action);
	}

	static List<String> names(RecyclerView grid)
	{
		// Only children that are laid out are read, so the list holds the names on screen, in
		// their order.
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++)
		{
			names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txtGameName)).getText().toString());
		}
		return names;
	}

	/**
	 * The last dialog ShadowDialog saw, or null when none has been shown in this test.
	 */
	static AlertDialog latestDialog()
	{
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static String message(AlertDialog dialog)
	{
		assertTrue(dialog.isShowing());
		// The platform's message view inside the AlertDialog holds the body text.
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private int rows()
	{
		Cursor cursor = new DatabaseManager(app).fetchMainGamesTable();
		int rows = cursor.getCount();
		// The cursor is closed after counting, so repeated calls leave no cursor open.
		cursor.close();
		return rows;
	}

	@Test
	public void homeTileOpensTabsFilledFromStandInSortedByName() throws Exception
	{
		HomeGamesActivity home = Robolectric.buildActivity(HomeGamesActivity.class).setup().get();
		// The home screen's best-games tile must start the tabbed catalogue, and the test builds
		// the catalogue from that same intent.
		home.findViewById(R.id.rlBestGames).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(MainGamesZopActivity.class.getName(), intent.getComponent().getClassName());

		MainGamesZopActivity activity = Robolectric.buildActivity(MainGamesZopActivity.class, intent).setup().get();
		StandIn.settle();
		assertEquals(View.GONE, activity.progressLayout.getVisibility());
		// Twelve rows: six tabs of two games each.
		assertEquals(12, rows());
		// The stamp is today's date in the day/month/year pattern the screen writes.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), app.getSharedPreferences("MyPref", 0).getString("OldDateMainGames", ""));
		// Each row is one tab in tab order with its names sorted; for example, tab 2 lists Brick
		// Breaker before Space Invaders Deluxe.
		String[][] expected = {{"Ninja Leap", "Rocket Dash"}, {"Island Quest", "Lost Temple"}, {"Brick Breaker", "Space Invaders Deluxe"},
				{"Bubble Match", "Number Slide"}, {"Kart Rally", "Penalty Kick"}, {"Castle Defense", "Farm Tycoon"}};
		for (int i = 0; i < 6; i++)
		{
			assertEquals(Arrays.asList(expected[i]), names(tab(activity, i)));
		}
	}

	@Test
	public void secondOpenWithinDayCountReadsTableWithoutRequest() throws Exception
	{
		// The first open fills the table and stamps today; finishing it leaves both in place for
		// the second open.
		open().finish();
		assertEquals(12, rows());
		// A request now would fail and show the no-internet message instead of the tabs.
		System.setProperty("allgames.server", "http://localhost:1");
		MainGamesZopActivity activity = open();
		// With apiCount at one day, a stamp from today is still current, so the table is read as
		// it is.
		assertNull(latestDialog());
		assertEquals(Arrays.asList("Ninja Leap", "Rocket Dash"), names(tab(activity, 0)));
	}

	@Test
	public void stampOlderThanDayCountRefetches() throws Exception
	{
		// One row in the Action category plus an old stamp: the open must refetch and replace the
		// table.
		new DatabaseManager(app).insertMainGamesTable("Old", "u", "Action", "t", "b", "d", "p", "#000000", "#000000");
		app.getSharedPreferences("MyPref", 0).edit().putString("OldDateMainGames", "01/01/2020").commit();
		MainGamesZopActivity activity = open();
		// Twelve rows and no Old tile show that the table was rebuilt from the answer rather than
		// added to.
		assertEquals(12, rows());
		assertEquals(Arrays.asList("Ninja Leap", "Rocket Dash"), names(tab(activity, 0)));
	}

	@Test
	public void offlineWithEmptyTableShowsNoInternetDialog() throws Exception
	{
		// Offline with nothing stored, the open has neither an answer nor a table to show.
		StandIn.offline();
		open();
		AlertDialog dialog = latestDialog();
		assertNotNull(dialog);
		assertEquals(app.getString(R.string.no_internet_connection), message(dialog));
		assertEquals(0, rows());
	}

	@Test
	public void failedRequestHidesProgressAndShowsNoInternetDialog() throws Exception
	{
		System.setProperty("allgames.server", "http://localhost:1");
		MainGamesZopActivity activity = open();
		assertEquals(View.GONE, activity.progressLayout.getVisibility());
		assertEquals(app.getString(R.string.no_internet_connection), message(latestDialog()));
		// No adapter means the tabs were never built after the failure.
		assertNull(activity.viewPager.getAdapter());
	}

	@Test
	public void heartOpensFavouritesAndBackArrowLeaves() throws Exception
	{
		MainGamesZopActivity activity = open();
		// The star animation view is the heart that opens favourites.
		activity.starAnimation.performClick();
		assertEquals(FavouriteGamesMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.backImage).performClick();
		assertTrue(activity.isFinishing());
	}
}
