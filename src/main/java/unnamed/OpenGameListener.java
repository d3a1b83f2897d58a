/*
 * Holds the favourites screen and the tapped game until the ad step calls onFinished, then starts
 * GamePlay from that screen.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.games.FavouriteGamesMainActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.GamePlay;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the tabbed catalogue's favourites: opens its
 * detail. The list passes kind 1, the only kind there is, so the number is not kept.
 */
public final class OpenGameListener implements AdManager.AdCallback
{
	public final FavouriteGamesMainActivity activity;
	public final Gamezop game;

	public OpenGameListener(FavouriteGamesMainActivity activity, int kind, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// The game is sent under "games", which GamePlay must read back; the extra needs Gamezop
		// to be Parcelable or Serializable.
		activity.startActivity(new Intent(activity, GamePlay.class).putExtra("games", game));
	}
}
