/*
 * Robolectric tests for the Game Box section: a category screen, each category's best games, the
 * separate girls and boys lists, the three pairs of detail and favourites screens, and the player.
 * Lists fill from StandIn on their first open and keep what arrives, so a later offline open reads
 * the stored table; offline with empty tables, each list shows the no-internet dialog. Screens are
 * chained by the intents their clicks start, and open points any such intent at the screen to
 * build. The play test also reads back what StandIn recorded to check the play counts that were
 * sent.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.monetize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.StandIn;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.net.URL;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Game Box, its best games, the girls and boys lists, their details, favourites and player. */
@RunWith(RobolectricTestRunner.class)
public class GameBoxTest
{
	/**
	 * The Robolectric application; its shadow holds started intents in order, and
	 * getNextStartedActivity takes the next one.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception
	{
		// StandIn is started fresh for each test.
		StandIn.start();
	}

	private static RecyclerView list(Activity activity)
	{
		// Idling the main looper runs posted adapter updates and layout, so the list reflects what
		// the screen has loaded.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.recyclerview_action);
	}

	/** Clicks a cell and returns the screen it started. */
	private Intent click(Activity activity, int position)
	{
		// findViewHolderForAdapterPosition needs the cell to be laid out; a position off screen
		// would give null here.
		list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Clicks a view by id and checks that the started intent names the expected screen before
	 * returning it.
	 */
	private Intent click(Activity activity, int id, Class<?> expected)
	{
		activity.findViewById(id).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static Activity open(Class<? extends Activity> screen, Intent intent)
	{
		// A null intent builds the screen plainly; otherwise setClass changes the given intent in
		// place to target the screen, so a bare Intent and one taken from a click both work.
		return Robolectric.buildActivity(screen, intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
	}

	/**
	 * The url and image paths are built from the name, and the id is the play count the play
	 * button sends; for example, game("Garden Party", "landscape", 202) must be recorded with
	 * id=202.
	 */
	private static Gamezop game(String name, String orientation, int id)
	{
		Gamezop game = new Gamezop();
		game.setName(name);
		game.setUrl("http://localhost/upload/html/" + name + "/index.html");
		game.setSquare("http://localhost/upload/image/" + name + ".png");
		game.setOrientation(orientation);
		game.setGamePlays(id);
		return game;
	}

	private static String message(Dialog dialog)
	{
		assertTrue(dialog.isShowing());
		// The platform's message view inside the dialog holds the body text.
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void categoryOpensItsBestGamesAndListsFillFromStandInThenFromTheirTable() throws Exception
	{
		Activity box = open(GameMainActivity.class, null);
		StandIn.settle();
		// Four categories arrive for the Game Box screen.
		assertEquals(4, list(box).getAdapter().getItemCount());
		Intent category = click(box, 0);
		// The default of 0 comes back only when the extra is absent, so 11 shows that the first
		// cell sent its category.
		assertEquals(11, category.getIntExtra("category", 0));
		Activity best = open(GamesDetailsActivity.class, category);
		// The title is set from the category before the games arrive; the list fills only after
		// settling.
		assertEquals("Cooking", ((TextView) best.findViewById(R.id.txtTitle)).getText().toString());
		StandIn.settle();
		assertEquals(3, list(best).getAdapter().getItemCount());
		// Each row pairs a list screen with its detail screen, its favourites screen and the name
		// of its second game.
		Object[][] lists = {{GamesGirlsActivity.class, GamePlayGirlsActivity.class, FavouriteGamesGirlsActivity.class, "Garden Party"},
				{GamesBoysActivity.class, GamePlayBoysActivity.class, FavouriteGamesBoysActivity.class, "Goal Keeper"}};
		for (Object[] screens : lists)
		{
			// Each list is opened once while online so its answer is stored for the offline opens
			// below.
			open((Class<? extends Activity>) screens[0], null);
			StandIn.settle();
		}

		// Offline now: the second opens read the tables the answers were stored in.
		StandIn.offline();
		box = open(GameMainActivity.class, null);
		// The same count with no network shows that the category screen read its stored table.
		assertEquals(4, list(box).getAdapter().getItemCount());
		// The star on the Game Box screen opens the general favourites.
		click(box, R.id.imgStar, FavouriteGamesActivity.class);
		best = open(GamesDetailsActivity.class, category);
		// The reused category intent names Cooking again; its third stored game is Soup Stir.
		assertEquals("Soup Stir", ((Gamezop) click(best, 2).getSerializableExtra("games")).getName());
		for (Object[] screens : lists)
		{
			Activity games = open((Class<? extends Activity>) screens[0], null);
			assertEquals(3, list(games).getAdapter().getItemCount());
			// Position 1 opens the list's own detail screen, carrying that game.
			Intent detail = click(games, 1);
			assertEquals(((Class<?>) screens[1]).getName(), detail.getComponent().getClassName());
			assertEquals(screens[3], ((Gamezop) detail.getSerializableExtra("games")).getName());
			// The star on each list opens its matching favourites screen.
			click(games, R.id.imgStar, (Class<?>) screens[2]);
		}
	}

	@Test
	public void offlineOnEmptyTablesEachListShowsTheDialog()
	{
		StandIn.offline();
		Dialog last = null;
		// Each screen opens offline with nothing stored, and the best-games screen opens without a
		// category extra.
		for (Class<? extends Activity> screen : List.of(GameMainActivity.class, GamesDetailsActivity.class, GamesGirlsActivity.class, GamesBoysActivity.class))
		{
			open(screen, null);
			// assertNotSame makes sure each screen showed its own dialog rather than the previous
			// one being read again.
			assertNotSame(last, ShadowDialog.getLatestDialog());
			last = ShadowDialog.getLatestDialog();
			assertEquals(app.getString(R.string.no_internet_connection), message(last));
		}
	}

	private static void assertHeart(Activity detail, int drawable)
	{
		// getCreatedFromResId tells which drawable resource the heart was set from: the outline
		// when the game is not a favourite, the filled heart when it is.
		assertEquals(drawable, shadowOf(((ImageView) detail.findViewById(R.id.imgFavorite)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void detailShowsTheFavouriteStateAndTheMatchingFavouritesListFollowsIt()
	{
		// Each row pairs a detail screen with the favourites screen that lists its hearts.
		Class<?>[][] screens = {{GamePlayActivity.class, FavouriteGamesActivity.class},
				{GamePlayGirlsActivity.class, FavouriteGamesGirlsActivity.class},
				{GamePlayBoysActivity.class, FavouriteGamesBoysActivity.class}};
		for (Class<?>[] screen : screens)
		{
			Class<? extends Activity> detailScreen = (Class<? extends Activity>) screen[0];
			Class<? extends Activity> favouritesScreen = (Class<? extends Activity>) screen[1];
			// The game is named after the detail screen, so each pair works on a game of its own.
			Activity detail = open(detailScreen, new Intent().putExtra("games", game(detailScreen.getSimpleName(), "portrait", 7)));
			assertHeart(detail, R.drawable.ic_baseline_favorite_border_24);
			detail.findViewById(R.id.imgFavorite).performClick();
			assertHeart(detail, R.drawable.ic_baseline_favorite_24);

			// A heart on this detail adds exactly one game to the matching favourites list.
			Activity favourites = open(favouritesScreen, null);
			assertEquals(1, list(favourites).getAdapter().getItemCount());
			Intent again = click(favourites, 0);
			assertEquals(detailScreen.getName(), again.getComponent().getClassName());
			// Reopening from the favourites cell must show the filled heart, so the state is read
			// back rather than held by the first detail.
			detail = open(detailScreen, again);
			assertHeart(detail, R.drawable.ic_baseline_favorite_24);
			detail.findViewById(R.id.imgFavorite).performClick();
			assertHeart(detail, R.drawable.ic_baseline_favorite_border_24);

			// After the heart is cleared the list is empty: the llFavourite view shows and the
			// list hides.
			favourites = open(favouritesScreen, null);
			assertEquals(View.VISIBLE, favourites.findViewById(R.id.llFavourite).getVisibility());
			assertEquals(View.GONE, list(favourites).getVisibility());
		}
	}

	@Test
	public void playSendsThePlayCountAndOpensThePlayerInTheGamesOrientation() throws Exception
	{
		// Landscape always plays in the in-app player.
		MyApplication.webViewSetting = "None";
		// The girls detail passes the game's orientation on, so the player locks to landscape.
		Activity girls = open(GamePlayGirlsActivity.class, new Intent().putExtra("games", game("Garden Party", "landscape", 202)));
		Intent player = click(girls, R.id.playButton, GameWebGirlsActivity.class);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, open(GameWebGirlsActivity.class, player).getRequestedOrientation());

		// Portrait plays there too when the setting asks for it ...
		MyApplication.webViewSetting = "Google";
		Activity boys = open(GamePlayBoysActivity.class, new Intent().putExtra("games", game("Goal Keeper", "portrait", 302)));
		// The boys detail opens the same player class as the girls detail.
		player = click(boys, R.id.playButton, GameWebGirlsActivity.class);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, open(GameWebGirlsActivity.class, player).getRequestedOrientation());

		// ... else in a Custom Tab of the first browser that has them.
		MyApplication.webViewSetting = "None";
		// A browser is registered for browsable http views, and below it a Custom Tabs service in
		// the same package, so test.browser is found as a browser that supports Custom Tabs.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "test.browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)), browser);
		ResolveInfo tabs = new ResolveInfo();
		tabs.serviceInfo = new ServiceInfo();
		tabs.serviceInfo.packageName = "test.browser";
		// This is the action that Custom Tabs services answer to.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService").setPackage("test.browser"), tabs);
		Gamezop pancake = game("Pancake Flip", "portrait", 401);
		open(GamePlayActivity.class, new Intent().putExtra("games", pancake)).findViewById(R.id.playButton).performClick();
		Intent tab = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tab.getAction());
		// The view is aimed at the browser's package, with the game url as its data.
		assertEquals("test.browser", tab.getPackage());
		assertEquals(pancake.getUrl(), tab.getDataString());

		StandIn.settle();
		// StandIn's /recorded page lists the requests it received; it is read after settling so
		// that all three play count requests have arrived.
		String recorded = new String(new URL("http://localhost:" + StandIn.PORT + "/recorded").openStream().readAllBytes());
		for (int id : new int[] {202, 302, 401})
		{
			// The recording is passed as the failure message, so a missing id shows everything
			// that was received.
			assertTrue(recorded, recorded.contains("/service/updateGamePlays package=" + app.getPackageName() + "&id=" + id));
		}
	}

	@Test
	public void playerBackAsksBeforeLeaving()
	{
		// The player takes the url and the orientation as plain string extras.
		Activity player = open(GameWebGirlsActivity.class, new Intent().putExtra("url", "http://localhost/upload/html/x/index.html").putExtra("orientation", "portrait"));
		assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((GameWebGirlsActivity) player).webView.getSettings().getMixedContentMode());
		player.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The back dialog asks before leaving: negative keeps the game and positive finishes it.
		assertEquals("Do You Want To Exit This Game?", message(dialog));
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// AlertDialog hands button clicks to a handler, so the looper is idled before checking the
		// result.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(player.isFinishing());
		player.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isFinishing());
	}
}
