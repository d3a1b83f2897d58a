/*
 * Drives the All Games and Trendy Games screens end to end in Robolectric. open builds an activity
 * and then waits on StandIn.settle for the server's answers. grid and clickTile lay the
 * RecyclerView out and click the tile with a given name. detail chains these, going from a list to
 * the detail screen its tile starts and passing the started Intent on so its extras arrive. Tests
 * share the static MyApplication settings, which are reset before each test, and the
 * allgames.server property, which some tests point at an unreachable port and which is restored
 * after each.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.Activity.games.MWebActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The All Games and Trendy Games catalogues, their details, favourites and player, from their screens. */
@RunWith(RobolectricTestRunner.class)
public class WantedCataloguesTest
{
	/**
	 * The Robolectric application of the running test; clickTile reads the activities started from
	 * it through its shadow.
	 */
	private final Application application = RuntimeEnvironment.getApplication();
	/**
	 * Read when the test instance is built, before any test changes it, so that restoreServer can
	 * put back the address set for the run.
	 */
	private final String server = System.getProperty("allgames.server");

	@Before
	public void setUp() throws Exception
	{
		// Started before every test, so that each has the server, a cleared database handle and a
		// network the app's check accepts.
		StandIn.start();
		// These static settings can outlive one test; setting them here gives every test the same
		// starting values, whichever test ran before.
		MyApplication.interstitialCount = 1;
		MyApplication.interstitialCountShow = 0;
		MyApplication.nativeAdsResume = "None";
		MyApplication.showBackAds = "None";
		MyApplication.apiCount = 1;
	}

	@After
	public void restoreServer()
	{
		// Runs after every test, so that a test that pointed the app at an unreachable port leaves
		// the next test reaching the server again.
		System.setProperty("allgames.server", server);
	}

	private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception
	{
		// setup() takes the activity through create, start and resume; settle then lets the
		// requests it sent come back and their main-thread callbacks run before the caller looks
		// at its views.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		StandIn.settle();
		return activity;
	}

	private static RecyclerView grid(Activity activity)
	{
		// Measured and laid out here at 1080x1920, because the RecyclerView creates its tile views
		// as children only during layout; the child count is then the tiles that fit, while
		// getItemCount is the whole list.
		RecyclerView grid = activity.findViewById(R.id.recyclerview_action);
		grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 1080, 1920);
		return grid;
	}

	/** Clicks the grid's tile showing name and returns the screen it started. */
	private Intent clickTile(Activity activity, String name)
	{
		RecyclerView grid = grid(activity);
		// Only the tiles laid out within 1080x1920 are searched, so a game further down the list
		// ends in the AssertionError below.
		for (int i = 0; i < grid.getChildCount(); i++)
		{
			View tile = grid.getChildAt(i);
			if (((TextView) tile.findViewById(R.id.txtGameName)).getText().toString().equals(name))
			{
				tile.performClick();
				// The shadow application hands back each started intent once, in order; null means
				// the click started nothing.
				return shadowOf(application).getNextStartedActivity();
			}
		}
		throw new AssertionError("no tile " + name);
	}

	/** Opens the list (filled from the stand-in), picks the game, and opens its detail. */
	private <T extends Activity> T detail(Class<? extends Activity> list, String name, Class<T> screen) throws Exception
	{
		// The list is opened with no intent, so it fills itself as it does at launch.
		Intent intent = clickTile(open(list, null), name);
		// Checks that the tile led to the expected detail screen before its intent is used to open
		// that screen.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	private void fillsFromStandInThenFromTable(Class<? extends Activity> list) throws Exception
	{
		// The first open fetches from the server, and 6 is what that fetch gives; the second open
		// below counts the same 6 only if the first open saved them to the table.
		assertEquals(6, grid(open(list, null)).getAdapter().getItemCount());
		// Second open with the server out of reach: the rows come from the table.
		System.setProperty("allgames.server", "http://localhost:1");
		assertEquals(6, grid(open(list, null)).getAdapter().getItemCount());
	}

	@Test
	public void allGamesFillFromStandInThenFromTable() throws Exception
	{
		fillsFromStandInThenFromTable(GamesWantedActivity.class);
	}

	@Test
	public void trendyGamesFillFromStandInThenFromTable() throws Exception
	{
		fillsFromStandInThenFromTable(GamesTrendyActivity.class);
	}

	@Test
	public void staleTableRefetchesAndFailedFetchOnlyHidesProgress() throws Exception
	{
		// One row in the All Games table and a last-fetch date far in the past make the table
		// stale, so opening the list fetches again; a count of 6, not 7, shows the old row is not
		// listed beside the fetched ones.
		new DatabaseManager(application).insertAllGamesTable("Old", "https://example.com/old/", "", "landscape", "t", "", "d");
		application.getSharedPreferences("MyPref", 0).edit().putString("OldDateAllGames", "01/01/2000").commit();
		assertEquals(6, grid(open(GamesWantedActivity.class, null)).getAdapter().getItemCount());
		// Stored again because the refetch above may have moved the date on; with the table stale
		// once more, the next open fetches instead of reading the table.
		application.getSharedPreferences("MyPref", 0).edit().putString("OldDateAllGames", "01/01/2000").commit();
		System.setProperty("allgames.server", "http://localhost:1");
		GamesWantedActivity failed = open(GamesWantedActivity.class, null);
		// When the fetch fails, the list sets no adapter at all, even though the table still has
		// rows, and only the progress bar goes.
		assertEquals(View.GONE, failed.progressBar.getVisibility());
		assertNull(failed.recyclerView.getAdapter());
	}

	@Test
	public void offlineOnEmptyTableShowsDialog() throws Exception
	{
		// With no active network the lists do not try the server, and the table here has nothing
		// to show either.
		StandIn.offline();
		for (Class<? extends Activity> list : new Class[] { GamesWantedActivity.class, GamesTrendyActivity.class })
		{
			Activity activity = open(list, null);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.no_internet_connection), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
			// Dismissed so that, if the second list showed no dialog, getLatestDialog would return
			// this one, no longer showing, and the check would fail.
			dialog.dismiss();
		}
	}

	@Test
	public void allGamesFavouriteShowsOnDetailAndInFavourites() throws Exception
	{
		GamePlayWantedActivity game = detail(GamesWantedActivity.class, "Desert Racer", GamePlayWantedActivity.class);
		// The detail starts unmarked; clicking imgFavorite stores the game in the table that
		// FavouriteGamesWantedActivity lists.
		assertFalse(game.gameFav);
		game.imgFavorite.performClick();
		FavouriteGamesWantedActivity favourites = open(FavouriteGamesWantedActivity.class, null);
		assertEquals(1, grid(favourites).getAdapter().getItemCount());
		// The favourite reopens from its list as a favourite; unfavouriting it empties the list.
		GamePlayWantedActivity again = open(GamePlayWantedActivity.class, clickTile(favourites, "Desert Racer"));
		assertTrue(again.gameFav);
		again.imgFavorite.performClick();
		// The list is reopened, and emptyLayout shows once the only favourite is gone.
		assertEquals(View.VISIBLE, open(FavouriteGamesWantedActivity.class, null).emptyLayout.getVisibility());
	}

	@Test
	public void trendyFavouriteShowsOnDetailAndInFavourites() throws Exception
	{
		// The same walk through the Trendy detail and its own favourites list.
		GamePlayTrendyActivity game = detail(GamesTrendyActivity.class, "Zombie Run", GamePlayTrendyActivity.class);
		assertFalse(game.gameFav);
		game.imgFavorite.performClick();
		FavouriteGamesTrendyActivity favourites = open(FavouriteGamesTrendyActivity.class, null);
		assertEquals(1, grid(favourites).getAdapter().getItemCount());
		GamePlayTrendyActivity again = open(GamePlayTrendyActivity.class, clickTile(favourites, "Zombie Run"));
		assertTrue(again.gameFav);
		again.imgFavorite.performClick();
		assertEquals(View.VISIBLE, open(FavouriteGamesTrendyActivity.class, null).emptyLayout.getVisibility());
	}

	@Test
	public void playOpensPlayerOnGameUrlAndBackAsksBeforeLeaving() throws Exception
	{
		// Tower Stack's play button starts the player; its url and orientation extras come from
		// the game's row.
		detail(GamesWantedActivity.class, "Tower Stack", GamePlayWantedActivity.class).playButton.performClick();
		Intent player = shadowOf(application).getNextStartedActivity();
		assertEquals(GameWebWantedActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("https://example.com/all/tower-stack/", player.getStringExtra("url"));
		// As wide as tall counts as portrait.
		assertEquals("portrait", player.getStringExtra("orientation"));
		GameWebWantedActivity web = open(GameWebWantedActivity.class, player);
		// The player loads the url from its extra and sets its requested orientation from the
		// orientation extra.
		assertEquals("https://example.com/all/tower-stack/", shadowOf(web.webView).getLastLoadedUrl());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, web.getRequestedOrientation());
		web.onBackPressed();
		// Back does not leave at once: it shows an AlertDialog, and only that dialog's positive
		// button, once the main thread has settled, finishes the player.
		assertFalse(web.isFinishing());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		StandIn.settle();
		assertTrue(web.isFinishing());
		// The Trendy detail opens the same GameWebWantedActivity, with its own game's url.
		detail(GamesTrendyActivity.class, "Zombie Run", GamePlayTrendyActivity.class).playButton.performClick();
		player = shadowOf(application).getNextStartedActivity();
		assertEquals(GameWebWantedActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("https://example.com/trendy/zombie-run/", player.getStringExtra("url"));
	}

	@Test
	public void backRunsDailyActionOnceWhenTurnedOn() throws Exception
	{
		Gamezop gamezop = new Gamezop();
		gamezop.setName("Kart");
		gamezop.setUrl("https://example.com/kart/");
		// The detail is opened straight from an intent carrying a Gamezop under the games extra,
		// with no list in between.
		Intent intent = new Intent().putExtra("games", gamezop);
		// showBackAds Yes together with showBack Game turns on the action that runs on back: the
		// first back opens MWebActivity and keeps the detail open.
		MyApplication.showBackAds = "Yes";
		MyApplication.showBack = "Game";
		GamePlayWantedActivity wanted = open(GamePlayWantedActivity.class, intent);
		wanted.findViewById(R.id.backImage).performClick();
		assertEquals(MWebActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
		assertFalse(wanted.isFinishing());
		// Once a day, and shared by both details: the trendy detail now leaves.
		GamePlayTrendyActivity trendy = open(GamePlayTrendyActivity.class, intent);
		trendy.findViewById(R.id.backImage).performClick();
		assertTrue(trendy.isFinishing());
		// No screen is started, because the action has already run today, so back only finishes
		// the detail.
		assertNull(shadowOf(application).getNextStartedActivity());
	}

	@Test
	public void backLeavesWhenDailyActionOff() throws Exception
	{
		Gamezop gamezop = new Gamezop();
		gamezop.setUrl("https://example.com/kart/");
		// With showBackAds No, back finishes the detail without starting anything, even on the
		// first press of the day.
		MyApplication.showBackAds = "No";
		MyApplication.showBack = "Game";
		GamePlayTrendyActivity trendy = open(GamePlayTrendyActivity.class, new Intent().putExtra("games", gamezop));
		trendy.findViewById(R.id.backImage).performClick();
		assertTrue(trendy.isFinishing());
		assertNull(shadowOf(application).getNextStartedActivity());
	}
}
