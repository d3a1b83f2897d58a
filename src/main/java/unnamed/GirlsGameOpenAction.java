/*
 * Holds the girls favourites screen and the tapped game until the ad step calls onFinished. The
 * kind is not kept, so every instance opens GamePlayGirlsActivity.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.FavouriteGamesGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the girls favourites (kind 2, the only
 * kind): opens its detail.
 */
public final class GirlsGameOpenAction implements AdManager.AdCallback
{
	public final FavouriteGamesGirlsActivity activity;
	public final Gamezop game;

	public GirlsGameOpenAction(FavouriteGamesGirlsActivity activity, int kind, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// The game is sent under "games", the key GamePlayGirlsActivity must read it back with.
		activity.startActivity(new Intent(activity, GamePlayGirlsActivity.class).putExtra("games", game));
	}
}
