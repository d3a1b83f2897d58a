/*
 * Holds the screen and the game until the ad step calls onFinished. The kind argument is not kept,
 * so every instance opens GamesPlayActivity.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in a Most Popular category (kind 4, the only
 * kind): opens its detail.
 */
public final class GameClickAdListener implements AdManager.AdCallback
{
	public final TopGamesActivity activity;
	public final Gamezop game;

	public GameClickAdListener(TopGamesActivity activity, int kind, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// The game travels as a Parcelable or Serializable extra, so the detail screen must read
		// it back under the same "games" key.
		activity.startActivity(new Intent(activity, GamesPlayActivity.class).putExtra("games", game));
	}
}
