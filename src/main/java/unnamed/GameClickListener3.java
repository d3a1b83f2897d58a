/*
 * Holds the boys list screen and the tapped game until the ad step calls onFinished, then starts
 * GamePlayBoysActivity from that screen.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the boys list: opens its detail.
 */
public final class GameClickListener3 implements AdManager.AdCallback
{
	public final GamesBoysActivity activity;
	public final Gamezop game;

	public GameClickListener3(GamesBoysActivity activity, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// The game goes in under "games", the key the detail screen must read it back from.
		activity.startActivity(new Intent(activity, GamePlayBoysActivity.class).putExtra("games", game));
	}
}
