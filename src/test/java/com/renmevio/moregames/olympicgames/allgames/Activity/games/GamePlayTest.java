/*
 * Robolectric tests that drive the game detail screen, GamePlay, the way a user reaches it: a tile
 * in the tabbed catalogue or in the favourites grid starts it with the chosen Gamezop as the
 * serializable "games" extra. Each test builds a screen, reads the intent a click recorded on the
 * application shadow, and builds the next screen from that intent. Favourite state outlives the
 * screen that set it, so a second GamePlay and a resumed favourites list both see a heart click
 * made earlier. The player, preview and share screens are checked through the intents that start
 * them.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The tabbed catalogue's game detail, its favourites list and its player.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest
{
	/**
	 * The Robolectric application; its shadow records every activity the screens start, in order.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception
	{
		StandIn.start();
		// These statics live on MyApplication and outlive a single test, so each is set back
		// before every test; apiCount is the number of days the catalogue table stays current.
		MyApplication.apiCount = 1;
		MyApplication.nativeAdsResume = "None";
		MyApplication.interstitialCountShow = 0;
		// commit() writes synchronously, so the cleared MyPref file is in place before any screen
		// reads it, which also drops the catalogue's date stamp kept there.
		app.getSharedPreferences("MyPref", 0).edit().clear().commit();
	}

	/**
	 * Clicks the first tile laid out in the grid, runs StandIn.settle(), checks that the started
	 * intent targets GamePlay and returns it; getNextStartedActivity consumes the intent, so a
	 * later call sees the next start.
	 */
	private Intent clickFirstTile(RecyclerView grid) throws Exception
	{
		grid.getChildAt(0).performClick();
		StandIn.settle();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(GamePlay.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * setup() runs create, start and resume, so the views are bound and filled from the intent's
	 * extras before the test reads them.
	 */
	private GamePlay play(Intent intent)
	{
		return Robolectric.buildActivity(GamePlay.class, intent).setup().get();
	}

	/**
	 * A fixed game with every field the detail reads; the preview is empty here, and the preview
	 * test puts a link in its place.
	 */
	private static Gamezop game()
	{
		Gamezop game = new Gamezop();
		game.setName("Kart Rally");
		game.setUrl("https://example.com/play/kart-rally/");
		game.setCategories("Sports & Racing");
		game.setSquare("s");
		game.setWall("w");
		game.setDescription("Race karts.");
		game.setGamePreviews("");
		game.setColorMuted("#402020");
		game.setColorVibrant("#ff3b3b");
		return game;
	}

	private GamePlay play(Gamezop game)
	{
		// Uses the same "games" key the catalogue tiles send, so the screen sees the game as if a
		// tile had been clicked.
		return play(new Intent(app, GamePlay.class).putExtra("games", game));
	}

	@Test
	public void tileOpensGamePlayWithNameColoursAndDescription() throws Exception
	{
		MainGamesZopActivity activity = Robolectric.buildActivity(MainGamesZopActivity.class).setup().get();
		StandIn.settle();
		// Tab 0's first tile, in name order, is Ninja Leap, so the name, description and colours
		// asserted below come from that catalogue entry.
		GamePlay gamePlay = play(clickFirstTile(MainGamesZopActivityTest.tab(activity, 0)));
		assertEquals("Ninja Leap", gamePlay.gameName.getText().toString());
		assertEquals(Color.parseColor("#7bdc3a"), gamePlay.gameName.getCurrentTextColor());
		assertEquals("Jump between rooftops and dodge the guards' lanterns.", gamePlay.description.getText().toString());
		assertEquals(Color.parseColor("#2f3b2a"), gamePlay.description.getCurrentTextColor());
		// The Arcade tab's tiles take their own listener to the same screen.
		Gamezop arcade = (Gamezop) clickFirstTile(MainGamesZopActivityTest.tab(activity, 2)).getSerializableExtra("games");
		assertEquals("Brick Breaker", arcade.getName());
		// The back arrow only finishes the detail; it starts nothing.
		gamePlay.findViewById(R.id.backImage).performClick();
		assertTrue(gamePlay.isFinishing());
	}

	@Test
	public void favouriteAddsToAndRemovesFromFavouritesList() throws Exception
	{
		play(game()).favoriteButton.performClick();
		// The controller is kept so this same favourites screen can be paused and resumed later to
		// read its list again.
		ActivityController<FavouriteGamesMainActivity> favourites = Robolectric.buildActivity(FavouriteGamesMainActivity.class).setup();
		StandIn.settle();
		RecyclerView grid = favourites.get().recyclerView;
		assertEquals(Arrays.asList("Kart Rally"), MainGamesZopActivityTest.names(grid));
		// Its tile opens GamePlay again, carrying the stored game with the same url.
		assertEquals("https://example.com/play/kart-rally/", ((Gamezop) clickFirstTile(grid).getSerializableExtra("games")).getUrl());

		// Opened again, the detail knows the game is a favourite, and the heart takes it out.
		GamePlay again = play(game());
		assertTrue(again.isFavourite);
		again.favoriteButton.performClick();
		// The second heart click removed the game; pausing and resuming the kept screen makes it
		// read the now empty list, so the empty layout shows and the grid hides.
		favourites.pause().resume();
		assertEquals(View.VISIBLE, favourites.get().emptyLayout.getVisibility());
		assertEquals(View.GONE, grid.getVisibility());
	}

	@Test
	public void playOpensPlayerOnGameUrlAndBackAsksBeforeLeaving()
	{
		play(game()).playButton.performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(MWebActivity.class.getName(), intent.getComponent().getClassName());
		MWebActivity player = Robolectric.buildActivity(MWebActivity.class, intent).setup().get();
		// The WebView shadow keeps the last url loaded, which must be the game's own url.
		assertEquals("https://example.com/play/kart-rally/", shadowOf(player.webView).getLastLoadedUrl());
		assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, player.webView.getSettings().getMixedContentMode());

		// Back does not leave at once: it shows a confirmation dialog and the player stays open.
		player.onBackPressed();
		AlertDialog dialog = MainGamesZopActivityTest.latestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(player.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// AlertDialog delivers button clicks through a handler message, so the main looper is
		// idled before checking that the dialog closed and the player is still open.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(player.isFinishing());

		player.onBackPressed();
		// Only the positive answer finishes the player.
		MainGamesZopActivityTest.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isFinishing());
	}

	@Test
	public void previewAndShareLeaveForTheirApps()
	{
		Gamezop game = game();
		game.setGamePreviews("https://example.com/previews/kart-rally.mp4");
		GamePlay gamePlay = play(game);
		// With a preview link set, the preview button starts a view whose data is that link.
		gamePlay.youTubeButton.performClick();
		assertEquals(Uri.parse("https://example.com/previews/kart-rally.mp4"), shadowOf(app).getNextStartedActivity().getData());
		gamePlay.shareButton.performClick();
		// The share button starts a chooser; the send intent it wraps sits in EXTRA_INTENT, and
		// its text must hold both the name and the url.
		Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Kart Rally") && share.getStringExtra(Intent.EXTRA_TEXT).contains(game.getUrl()));
	}
}
