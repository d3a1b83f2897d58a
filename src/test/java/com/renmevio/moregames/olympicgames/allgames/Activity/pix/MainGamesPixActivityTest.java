/*
 * Robolectric tests for the new-games catalogue, MainGamesPixActivity, and the screens it leads
 * to. Opening the category screen fills the newgames table and stamps OldDateNewGames; a same-day
 * open reads the table, a stamp older than MyApplication.apiCount days refetches, and a body
 * without games changes nothing. Details, favourites and the player are reached by clicking, so
 * each test follows the intents those clicks start and builds the next screen from them.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/** The new-games catalogue: category screen, category list, game detail, favourites and player. */
@RunWith(RobolectricTestRunner.class)
public class MainGamesPixActivityTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception
	{
		StandIn.start();
		// These statics outlive a test, so each is set before every test; apiCount is also the day
		// count that the stale-table test counts back from.
		MyApplication.apiCount = 1;
		MyApplication.nativeAdsResume = "None";
		MyApplication.showBackAds = "None";
		MyApplication.interstitialCount = 1;
		MyApplication.interstitialCountShow = 0;
	}

	private MainGamesPixActivity openMain() throws InterruptedException
	{
		// Settling lets the catalogue arrive before the screen is returned.
		MainGamesPixActivity main = Robolectric.buildActivity(MainGamesPixActivity.class).setup().get();
		StandIn.settle();
		return main;
	}

	private int rows()
	{
		return new DatabaseManager(app).fetchNewGamesTable().getCount();
	}

	private Intent next()
	{
		// Takes the next started intent from the application shadow; each start is returned only
		// once.
		return shadowOf(app).getNextStartedActivity();
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent)
	{
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void clickFirstTile(RecyclerView list)
	{
		// Idle first so the list is laid out and has a child to click.
		shadowOf(Looper.getMainLooper()).idle();
		list.getChildAt(0).performClick();
	}

	/** Opens the detail of the first game of a category, reached the way a user does. */
	private GamePixPlayActivity openFirstGame(String category) throws InterruptedException
	{
		// Opening the category screen first puts the games into the newgames table that the
		// details screen lists from.
		openMain();
		// The category goes in the title extra, the same key the category tiles send.
		DetailsGamesPixActivity details = open(DetailsGamesPixActivity.class, new Intent(app, DetailsGamesPixActivity.class).putExtra("title", category));
		clickFirstTile(details.recyclerView);
		Intent intent = next();
		assertEquals(GamePixPlayActivity.class.getName(), intent.getComponent().getClassName());
		return open(GamePixPlayActivity.class, intent);
	}

	@Test
	public void categoryScreenFillsTableAndEachTileListsItsGames() throws Exception
	{
		MainGamesPixActivity main = Robolectric.buildActivity(MainGamesPixActivity.class).setup().get();
		StandIn.settle();
		assertEquals(View.GONE, main.progressLayout.getVisibility());
		assertEquals(View.VISIBLE, main.mainLayout.getVisibility());
		// Sixteen rows: eight categories of two games each.
		assertEquals(16, rows());

		Set<String> titles = new HashSet<>();
		// Each of the eight tiles must open the details screen with its own title; the set checks
		// that no two tiles send the same title.
		for (int id : new int[] {R.id.rlAdventure, R.id.rlArcade, R.id.rlBoard, R.id.rlClassics, R.id.rlJunior, R.id.rlPuzzleLogic, R.id.rlSportsRacing, R.id.rlStrategy})
		{
			main.findViewById(id).performClick();
			Intent intent = next();
			assertEquals(DetailsGamesPixActivity.class.getName(), intent.getComponent().getClassName());
			DetailsGamesPixActivity details = open(DetailsGamesPixActivity.class, intent);
			String title = intent.getStringExtra("title");
			// The title is the assertion message, so a failure names the category.
			assertEquals(title, 2, details.recyclerView.getAdapter().getItemCount());
			for (Gamezop game : details.gamezopList)
			{
				// Every listed game belongs to the tile's category.
				assertEquals(title, game.getCategories());
			}
			titles.add(title);
		}
		assertEquals(8, titles.size());
	}

	@Test
	public void sameDayOpenMakesNoRequestButAStaleTableIsRefetched() throws Exception
	{
		openMain();
		// The two Board rows are removed straight through the static database handle, so only a
		// refetch could bring them back.
		DatabaseManager.db.delete("newgames", "category=?", new String[] {"Board"});
		MainGamesPixActivity again = openMain();
		// The progress is not visible and the table still has 14 rows, so the same-day open made
		// no request.
		assertNotEquals(View.VISIBLE, again.progressLayout.getVisibility());
		assertEquals(14, rows());

		Calendar past = Calendar.getInstance();
		// Counting back apiCount plus one days, which is two with apiCount at 1, makes the stamp
		// older than the day count, so the next open refetches all 16 rows.
		past.add(Calendar.DAY_OF_MONTH, -(MyApplication.apiCount + 1));
		again.prefs.edit().putString("OldDateNewGames", new SimpleDateFormat("dd/MM/yyyy").format(past.getTime())).commit();
		openMain();
		assertEquals(16, rows());
	}

	@Test
	public void aBodyWithoutTheGamesKeepsTheTableAndItsDate() throws Exception
	{
		MainGamesPixActivity main = openMain();
		main.prefs.edit().putString("OldDateNewGames", "01/01/2020").commit();
		// The listener is called directly with an empty JSON object; no network is involved.
		new NewGamesResponseListener(main).onResponse("{}");
		assertEquals(16, rows());
		// The stamp stays as it was set, and the progress is hidden anyway.
		assertEquals("01/01/2020", main.prefs.getString("OldDateNewGames", ""));
		assertEquals(View.GONE, main.progressLayout.getVisibility());
	}

	@Test
	public void offlineOnAnEmptyTableShowsTheDialog()
	{
		StandIn.offline();
		// Offline with an empty table, the screen shows the no-internet dialog and stores nothing.
		Robolectric.buildActivity(MainGamesPixActivity.class).setup();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(app.getString(R.string.no_internet_connection), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertEquals(0, rows());
	}

	@Test
	public void gameOpensItsDetailAndFavouriteTogglesTheFavouritesList() throws Exception
	{
		GamePixPlayActivity play = openFirstGame("Arcade");
		// The first Arcade game carries its category into the detail, and the detail shows its
		// name.
		assertEquals("Arcade", play.game.getCategories());
		assertEquals(play.game.getName(), play.gameNameView.getText().toString());

		play.favoriteImage.performClick();
		// Each heart click reports the new state with a toast.
		assertEquals("Favorite Game", ShadowToast.getTextOfLatestToast());
		// The star on a freshly opened category screen leads to the favourites.
		openMain().starAnimation.performClick();
		Intent intent = next();
		assertEquals(FavouriteGamesPixActivity.class.getName(), intent.getComponent().getClassName());
		FavouriteGamesPixActivity favourites = open(FavouriteGamesPixActivity.class, intent);
		assertEquals(1, favourites.gamezopList.size());
		// The favourite is matched by url to the game in the detail.
		assertEquals(play.game.getUrl(), favourites.gamezopList.get(0).getUrl());
		assertEquals(View.VISIBLE, favourites.recyclerView.getVisibility());
		clickFirstTile(favourites.recyclerView);
		// Its tile opens the detail again with the same game.
		assertEquals(play.game.getUrl(), ((Gamezop) next().getSerializableExtra("games")).getUrl());

		// The same detail's heart now removes the game, so a new favourites screen finds the list
		// empty and shows the empty layout.
		play.favoriteImage.performClick();
		assertEquals("Unfavorite Game", ShadowToast.getTextOfLatestToast());
		favourites = open(FavouriteGamesPixActivity.class, new Intent(app, FavouriteGamesPixActivity.class));
		assertTrue(favourites.gamezopList.isEmpty());
		assertEquals(View.VISIBLE, favourites.favouriteLayout.getVisibility());
	}

	@Test
	public void playOpensThePlayerInTheGamesOrientationLockSwitchesAndBackAsks() throws Exception
	{
		GamePixPlayActivity play = openFirstGame("Adventure");
		play.playButton.performClick();
		Intent intent = next();
		assertEquals(GamePixWebActivity.class.getName(), intent.getComponent().getClassName());
		GamePixWebActivity web = open(GamePixWebActivity.class, intent);
		// The player loads exactly the game's url.
		assertEquals(play.game.getUrl(), shadowOf(web.webView).getLastLoadedUrl());
		assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webView.getSettings().getMixedContentMode());
		// Landscape in any letter case maps to the landscape lock; any other orientation value
		// maps to portrait.
		int expected = play.game.getOrientation().equalsIgnoreCase("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		assertEquals(expected, web.getRequestedOrientation());

		// The orientation button flips the lock away from the game's orientation, and a second
		// click flips it back.
		assertEquals(View.VISIBLE, web.orientationButton.getVisibility());
		web.orientationButton.performClick();
		assertNotEquals(expected, web.getRequestedOrientation());
		web.orientationButton.performClick();
		assertEquals(expected, web.getRequestedOrientation());

		// Back only asks; the positive answer finishes the player once the looper has delivered
		// the click.
		web.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(web.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(web.isFinishing());
	}
}
