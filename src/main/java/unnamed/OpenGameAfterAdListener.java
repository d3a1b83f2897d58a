/*
 * Holds the Most Popular favourites screen and the tapped game until the ad step calls onFinished,
 * then starts GamesPlayActivity from that screen.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.FavouriteGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the Most Popular favourites: opens its
 * detail.
 */
public final class OpenGameAfterAdListener implements AdManager.AdCallback
{
	public final FavouriteGamesActivity activity;
	public final Gamezop game;

	public OpenGameAfterAdListener(FavouriteGamesActivity activity, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// The game is sent under "games", the key GamesPlayActivity must read it back with.
		activity.startActivity(new Intent(activity, GamesPlayActivity.class).putExtra("games", game));
	}
}
