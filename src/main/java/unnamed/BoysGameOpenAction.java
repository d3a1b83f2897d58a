/*
 * Holds the favourites screen and the picked game until the ad step calls onFinished, then starts
 * the boys detail screen for that game.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.FavouriteGamesBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the boys favourites: opens its detail.
 */
public final class BoysGameOpenAction implements AdManager.AdCallback
{
	public final FavouriteGamesBoysActivity activity;
	public final Gamezop game;

	public BoysGameOpenAction(FavouriteGamesBoysActivity activity, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// The game travels under the "games" extra. The start goes through the activity itself, so
		// no new-task flag is needed.
		activity.startActivity(new Intent(activity, GamePlayBoysActivity.class).putExtra("games", game));
	}
}
