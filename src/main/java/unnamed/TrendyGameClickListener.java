/*
 * Ad callback made for one picked game; once AdManager's interstitial step ends, it starts the
 * trendy game detail screen with that game as an extra.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in the trendy list: opens its detail.
 */
public class TrendyGameClickListener implements AdManager.AdCallback
{
	public final AppCompatActivity activity;
	public final Gamezop game;

	public TrendyGameClickListener(AppCompatActivity activity, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public final void onFinished()
	{
		// The game goes in under the games key, so the detail screen must read that key;
		// onFinished is final, so subclasses keep this.
		activity.startActivity(new Intent(activity, GamePlayTrendyActivity.class).putExtra("games", game));
	}
}
