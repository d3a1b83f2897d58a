/*
 * Holds the favourites screen and the tapped game until the ad step calls onFinished. The kind is
 * not kept, so every instance opens GamePlayActivity.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.FavouriteGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the Game Box favourites (kind 5, the only
 * kind): opens its detail.
 */
public final class GameOpenAction implements AdManager.AdCallback
{
	public final FavouriteGamesActivity activity;
	public final Gamezop game;

	public GameOpenAction(FavouriteGamesActivity activity, int kind, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// The game is sent under "games", which GamePlayActivity must read with the same key.
		activity.startActivity(new Intent(activity, GamePlayActivity.class).putExtra("games", game));
	}
}
