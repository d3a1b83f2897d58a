/*
 * Robolectric tests for the Most Popular catalogue screens against StandIn. Category and game
 * lists load from the server, are cached in DatabaseManager tables, and are read from those tables
 * until the saved date is old enough. The screens show the no-internet dialog when offline or when
 * a call fails. Later tests cover a name with an apostrophe, the detail's favourite, share, rate
 * and play buttons, the favourites screen, and the player's orientation lock and leave dialog.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.allgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GameMainActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesDetailsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;

/** The Most Popular catalogue: categories, a category's games, the detail, the favourites and the player. */
@RunWith(RobolectricTestRunner.class)
public class MostPopularTest
{
	private Context app;
	/**
	 * Shared by each test: the application context and a DatabaseManager on the same database the
	 * screens use, so tests can seed or inspect tables directly.
	 */
	private DatabaseManager db;

	@Before
	public void setUp() throws Exception
	{
		StandIn.start();
		app = RuntimeEnvironment.getApplication();
		db = new DatabaseManager(app);
		MyApplication.apiCount = 1;
		MyApplication.interstitialCount = 1;
		// These counts and the back-ads setting let a click start the next screen synchronously,
		// which next() relies on because it never idles the looper.
		MyApplication.interstitialCountShow = 0;
		MyApplication.showBackAds = "None";
	}

	private static RecyclerView grid(Activity activity)
	{
		// Lays the grid out at 1080 by 1920 so the RecyclerView creates clickable child rows; only
		// the rows that fit are created.
		RecyclerView grid = activity.findViewById(R.id.recyclerview_action);
		grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 1080, 1920);
		return grid;
	}

	private static String daysAgo(int days)
	{
		// Formats the date a given number of days before today as dd/MM/yyyy, the form stored
		// under OldDateGamesCategory; daysAgo(0) is today.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -days);
		return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
	}

	private static int count(Cursor cursor)
	{
		// Closes the cursor after counting, so callers can count a fetch in one expression.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	private Intent next()
	{
		// Returns the raw next started intent without idling the main looper, so it only sees
		// activities started synchronously.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static String noInternetShown()
	{
		// Asserts that the latest dialog is showing and returns its message text; without any
		// dialog, this throws NullPointerException.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private static Gamezop game(String orientation)
	{
		// Builds a test game under MyApplication.baseUrl. game("") is also used just to get the
		// same url and square.
		Gamezop game = new Gamezop();
		game.setName("Block Stack");
		game.setUrl(MyApplication.baseUrl + "/upload/html/block-stack/index.html");
		game.setSquare(MyApplication.baseUrl + "/upload/images/block-stack.png");
		game.setOrientation(orientation);
		game.setGamePlays(101);
		return game;
	}

	@Test
	public void categoriesComeFromTheServerAndOpenTheirGames() throws Exception
	{
		TopGamesCategoryActivity activity = Robolectric.buildActivity(TopGamesCategoryActivity.class).setup().get();
		StandIn.settle();
		RecyclerView grid = grid(activity);
		// StandIn serves six categories. The adapter, the table and today's date in MyPref all
		// reflect that one fetch.
		assertEquals(6, grid.getAdapter().getItemCount());
		assertEquals(View.GONE, activity.findViewById(R.id.rlProgressBar).getVisibility());
		assertEquals(6, count(db.fetchGamesCategoryTable()));
		assertEquals(daysAgo(0), app.getSharedPreferences("MyPref", 0).getString("OldDateGamesCategory", ""));

		// The second cell opens TopGamesActivity with id 2 and name Racing.
		grid.getChildAt(1).performClick();
		Intent started = next();
		assertEquals(TopGamesActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("id", 0));
		assertEquals("Racing", started.getStringExtra("name"));

		// On this screen imgStar opens FavouriteGamesActivity, and backImage finishes the screen.
		activity.findViewById(R.id.imgStar).performClick();
		assertEquals(FavouriteGamesActivity.class.getName(), next().getComponent().getClassName());
		activity.findViewById(R.id.backImage).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aSecondOpenReadsTheTableUntilTheDayCountHasPassed() throws Exception
	{
		// A cached row whose date is one day old is read from the table without a fetch, so only
		// that row shows.
		db.insertGamesCategoryTable(9, "Cached", "icon");
		app.getSharedPreferences("MyPref", 0).edit().putString("OldDateGamesCategory", daysAgo(1)).commit();
		TopGamesCategoryActivity cached = Robolectric.buildActivity(TopGamesCategoryActivity.class).setup().get();
		StandIn.settle();
		assertEquals(1, grid(cached).getAdapter().getItemCount());
		assertEquals("Cached", cached.categories.get(0).name);

		// A two-day-old date makes the screen fetch again and show the six server categories: one
		// day is still inside the cache period, two days is past it.
		app.getSharedPreferences("MyPref", 0).edit().putString("OldDateGamesCategory", daysAgo(2)).commit();
		TopGamesCategoryActivity refetched = Robolectric.buildActivity(TopGamesCategoryActivity.class).setup().get();
		StandIn.settle();
		assertEquals(6, grid(refetched).getAdapter().getItemCount());
		// "Kid's Corner" at index 3 shows the apostrophe name comes through the fetch intact.
		assertEquals("Kid's Corner", refetched.categories.get(3).name);
	}

	@Test
	public void offlineOnEmptyTablesOnlyTheDialogShows()
	{
		// Offline with empty tables, each screen shows the no-internet dialog and never gets an
		// adapter.
		StandIn.offline();
		String message = app.getString(R.string.no_internet_connection);
		TopGamesCategoryActivity categories = Robolectric.buildActivity(TopGamesCategoryActivity.class).setup().get();
		assertEquals(message, noInternetShown());
		assertEquals(null, grid(categories).getAdapter());
		// The first dialog is dismissed so the latest-dialog check sees the second screen's own
		// dialog.
		ShadowDialog.getLatestDialog().dismiss();
		TopGamesActivity games = Robolectric.buildActivity(TopGamesActivity.class, new Intent(app, TopGamesActivity.class).putExtra("id", 1).putExtra("name", "Puzzle")).setup().get();
		assertEquals(message, noInternetShown());
		assertEquals(null, grid(games).getAdapter());
	}

	@Test
	public void aFailedCallHidesTheProgressAndShowsTheDialogUnlessTheScreenIsGone() throws Exception
	{
		// Pointing serverUrl at a refusing port and clearing ApiClient.instance forces a new
		// client on the bad address. The finally block restores both, so the next client uses the
		// real url.
		String server = MyApplication.serverUrl;
		MyApplication.serverUrl = "http://localhost:1";
		ApiClient.instance = null;
		try
		{
			// Each screen is created and destroyed before its call returns. Once settled, no
			// dialog may appear for a screen that is gone.
			for (Class<? extends Activity> gone : List.of(TopGamesCategoryActivity.class, TopGamesActivity.class, GamesGirlsActivity.class, GamesBoysActivity.class, GamesDetailsActivity.class, GameMainActivity.class))
			{
				Robolectric.buildActivity(gone, new Intent(app, gone)).create().destroy();
			}
			StandIn.settle();
			assertEquals(null, ShadowDialog.getLatestDialog());
			TopGamesCategoryActivity activity = Robolectric.buildActivity(TopGamesCategoryActivity.class).setup().get();
			StandIn.settle();
			assertEquals(app.getString(R.string.no_internet_connection), noInternetShown());
			assertEquals(View.GONE, activity.findViewById(R.id.rlProgressBar).getVisibility());
			for (Class<? extends Activity> list : List.of(TopGamesActivity.class, GamesGirlsActivity.class))
			{
				ShadowDialog.getLatestDialog().dismiss();
				Activity games = Robolectric.buildActivity(list, new Intent(app, list).putExtra("id", 1)).setup().get();
				StandIn.settle();
				assertEquals(app.getString(R.string.no_internet_connection), noInternetShown());
				// After a failure, the progress overlay must be hidden rather than left on screen.
				assertEquals(View.GONE, games.findViewById(R.id.rlProgressBar).getVisibility());
			}
		}
		finally
		{
			MyApplication.serverUrl = server;
			ApiClient.instance = null;
		}
	}

	@Test
	public void aCategoryListsItsGamesByOrientationThenReadsTheTableAndOpensTheDetail() throws Exception
	{
		Intent intent = new Intent(app, TopGamesActivity.class).putExtra("id", 1).putExtra("name", "Puzzle");
		TopGamesActivity activity = Robolectric.buildActivity(TopGamesActivity.class, intent).setup().get();
		StandIn.settle();
		assertEquals("Puzzle", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
		// The four Puzzle games keep the server's order, seen here in their portrait and landscape
		// sequence, and are written to the table under category 1.
		assertEquals(4, grid(activity).getAdapter().getItemCount());
		List<String> orientations = new ArrayList<>();
		for (Gamezop game : activity.games)
		{
			orientations.add(game.getOrientation());
		}
		assertEquals(List.of("portrait", "landscape", "landscape", "portrait"), orientations);
		assertEquals(MyApplication.baseUrl + "/upload/html/block-stack/index.html", activity.games.get(0).getUrl());
		assertEquals(4, count(db.fetchGamesDataTable(1)));

		// Offline, the second open reads the same four games back from the table, orientations
		// included, and shows no dialog.
		StandIn.offline();
		TopGamesActivity again = Robolectric.buildActivity(TopGamesActivity.class, intent).setup().get();
		RecyclerView grid = grid(again);
		assertEquals(4, grid.getAdapter().getItemCount());
		assertEquals("landscape", again.games.get(1).getOrientation());
		assertEquals(null, ShadowDialog.getLatestDialog());

		// The second cell is Tile Swap, opened in GamesPlayActivity with its Gamezop as the
		// serializable "games" extra.
		grid.getChildAt(1).performClick();
		Intent started = next();
		assertEquals(GamesPlayActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Tile Swap", ((Gamezop) started.getSerializableExtra("games")).getName());
		again.findViewById(R.id.backImage).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void aNameWithAnApostropheShowsItOnceInItsListDetailAndFavourites() throws Exception
	{
		// Category 4 lists Teddy's Picnic first. The name must keep a single apostrophe through
		// the list, the detail and the favourites table.
		TopGamesActivity games = Robolectric.buildActivity(TopGamesActivity.class, new Intent(app, TopGamesActivity.class).putExtra("id", 4)).setup().get();
		StandIn.settle();
		grid(games).getChildAt(0).performClick();
		Intent detail = next();
		assertEquals("Teddy's Picnic", ((Gamezop) detail.getSerializableExtra("games")).getName());
		GamesPlayActivity activity = Robolectric.buildActivity(GamesPlayActivity.class, detail).setup().get();
		assertEquals("Teddy's Picnic", ((TextView) activity.findViewById(R.id.gameName)).getText().toString());
		activity.findViewById(R.id.imgFavorite).performClick();
		FavouriteGamesActivity favourites = Robolectric.buildActivity(FavouriteGamesActivity.class).setup().get();
		grid(favourites).getChildAt(0).performClick();
		assertEquals("Teddy's Picnic", ((Gamezop) next().getSerializableExtra("games")).getName());
	}

	@Test
	public void theDetailFavouritesSharesRatesAndPlays()
	{
		Intent intent = new Intent(app, GamesPlayActivity.class).putExtra("games", game("landscape"));
		GamesPlayActivity activity = Robolectric.buildActivity(GamesPlayActivity.class, intent).setup().get();
		assertEquals("Block Stack", ((TextView) activity.findViewById(R.id.gameName)).getText().toString());
		// No favourite row exists yet for this url, so the detail starts unfavourited.
		assertFalse(activity.isFavourite);
		activity.findViewById(R.id.imgFavorite).performClick();
		assertEquals("Favorite Game", ShadowToast.getTextOfLatestToast());
		Cursor favourites = db.fetchGamesDataFavouriteTable();
		assertTrue(favourites.moveToFirst());
		// The favourite row stores the game's url and orientation.
		assertEquals(game("").getUrl(), favourites.getString(favourites.getColumnIndex("url")));
		assertEquals("landscape", favourites.getString(favourites.getColumnIndex("orientation")));
		favourites.close();
		// A fresh detail for the same game reads the table and starts favourited.
		assertTrue(Robolectric.buildActivity(GamesPlayActivity.class, intent).setup().get().isFavourite);
		// A second tap deletes the row and leaves the table empty.
		activity.findViewById(R.id.imgFavorite).performClick();
		assertEquals("Unfavorite Game", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(db.fetchGamesDataFavouriteTable()));

		activity.findViewById(R.id.shareButton).performClick();
		// Share starts a chooser whose inner SEND intent holds the name and url joined as shown.
		Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Game Name is : Block Stack\n\nPlay Game : " + game("").getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));

		activity.findViewById(R.id.rateUsButton).performClick();
		// Rate views the Play Store page for this package.
		assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), next().getDataString());

		// Play passes the url and orientation through to GamesWebActivity.
		activity.findViewById(R.id.playButton).performClick();
		Intent play = next();
		assertEquals(GamesWebActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(game("").getUrl(), play.getStringExtra("url"));
		assertEquals("landscape", play.getStringExtra("orientation"));

		activity.findViewById(R.id.backImage).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void favouritesListTheSavedGamesAndOpenTheirDetail()
	{
		// With no favourites, the empty message shows and the grid is hidden.
		FavouriteGamesActivity empty = Robolectric.buildActivity(FavouriteGamesActivity.class).setup().get();
		assertEquals(View.VISIBLE, empty.findViewById(R.id.llFavourite).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.recyclerview_action).getVisibility());

		// A row inserted directly becomes the only cell, and its portrait orientation must reach
		// the detail intent.
		db.insertGamesDataFavouriteTable("Block Stack", game("").getUrl(), "", "portrait", game("").getSquare(), "", "");
		FavouriteGamesActivity activity = Robolectric.buildActivity(FavouriteGamesActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.llFavourite).getVisibility());
		RecyclerView grid = grid(activity);
		assertEquals(1, grid.getAdapter().getItemCount());
		grid.getChildAt(0).performClick();
		Intent started = next();
		assertEquals(GamesPlayActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("portrait", ((Gamezop) started.getSerializableExtra("games")).getOrientation());
		activity.findViewById(R.id.backImage).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void thePlayerLocksItsOrientationAndAsksBeforeLeaving()
	{
		Intent intent = new Intent(app, GamesWebActivity.class).putExtra("url", game("").getUrl()).putExtra("orientation", "landscape");
		GamesWebActivity activity = Robolectric.buildActivity(GamesWebActivity.class, intent).setup().get();
		// The player loads the url straight from the extra and never allows mixed content.
		assertEquals(game("").getUrl(), shadowOf(activity.webView).getLastLoadedUrl());
		assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.webView.getSettings().getMixedContentMode());
		// The landscape extra locks the screen to landscape, and imgOrientation flips it to
		// portrait.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		activity.findViewById(R.id.imgOrientation).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

		// Back opens a confirm dialog; its negative button only dismisses the dialog, and the
		// player stays open.
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// A second back followed by the positive button finishes the player.
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
