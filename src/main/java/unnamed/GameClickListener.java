/*
 * Holds the category screen and the tapped game until the ad step calls onFinished, which then
 * starts GamePlayActivity from that screen.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesDetailsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked in a Game Box category: opens its detail.
 */
public final class GameClickListener implements AdManager.AdCallback
{
	public final GamesDetailsActivity activity;
	public final Gamezop game;

	public GameClickListener(GamesDetailsActivity activity, Gamezop game)
	{
		this.activity = activity;
		this.game = game;
	}

	@Override
	public void onFinished()
	{
		// putExtra stores the game as a Parcelable or Serializable, and GamePlayActivity must look
		// it up under the same "games" key.
		activity.startActivity(new Intent(activity, GamePlayActivity.class).putExtra("games", game));
	}
}
