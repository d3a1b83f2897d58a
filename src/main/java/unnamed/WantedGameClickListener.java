/*
 * Ad-finished callback that holds the activity and the picked game. When AdManager reports the ad
 * done, onFinished starts GamePlayWantedActivity and passes the game as the "games" extra.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the All Games list: opens its detail.
 */
public class WantedGameClickListener implements AdManager.AdCallback
{
	public final AppCompatActivity activity;
	public final Gamezop game;

	/**
	 * The list passes kind 6, the only kind there is, so the number is not kept.
	 */
	public WantedGameClickListener(AppCompatActivity activity, int kind, Gamezop game)
	{
		this(activity, game);
	}

	/**
	 * Package-private, so subclasses in this package such as WantedGameAdCallback can skip the
	 * unused kind argument.
	 */
	WantedGameClickListener(AppCompatActivity activity, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public final void onFinished()
	{
		activity.startActivity(new Intent(activity, GamePlayWantedActivity.class).putExtra("games", game));
	}
}
