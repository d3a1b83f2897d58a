/*
 * Holds the list screen and the game until the ad step calls onFinished. Any AppCompatActivity can
 * host it, and subclasses only narrow that type.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.GamePixPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in a new-games list: opens the game's detail.
 */
public class OpenGameCallback implements AdManager.AdCallback
{
	public final AppCompatActivity activity;
	public final Gamezop game;

	public OpenGameCallback(AppCompatActivity activity, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	/**
	 * Final, so a subclass can change only which activity is passed, never where onFinished leads.
	 */
	@Override
	public final void onFinished()
	{
		activity.startActivity(new Intent(activity, GamePixPlayActivity.class).putExtra("games", game));
	}
}
