/*
 * One class serves two lists, told apart by kind. The fields are set once, and onFinished uses
 * kind to pick both the cast of host and the target screen, so host and kind must agree.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.renmevio.moregames.olympicgames.allgames.Activity.games.GamePlay;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs after the interstitial when a game is picked: kind 2, in a tabbed catalogue fragment, opens
 * GamePlay; without a kind, in the girls list, opens the girls detail.
 */
public final class GameClickListener2 implements AdManager.AdCallback
{
	/**
	 * A Fragment when kind is 2, otherwise a GamesGirlsActivity; a mismatch throws
	 * ClassCastException in onFinished.
	 */
	public final Object host;
	public final Gamezop game;
	public final int kind;

	public GameClickListener2(Object host, Gamezop game, int kind)
	{
		this.host = host;
		this.game = game;
		this.kind = kind;
	}

	public GameClickListener2(GamesGirlsActivity activity, Gamezop game)
	{
		// Kind 0 falls to the default branch, which opens the girls detail.
		this(activity, game, 0);
	}

	@Override
	public void onFinished()
	{
		switch (kind)
		{
			case 2:
			{
				// requireActivity throws IllegalStateException if the fragment has been detached
				// by the time the ad ends.
				Activity activity = ((Fragment) host).requireActivity();
				activity.startActivity(new Intent(activity, GamePlay.class).putExtra("games", game));
				break;
			}
			// Every kind other than 2, including 0 from the short constructor, comes here.
			default:
			{
				GamesGirlsActivity activity = (GamesGirlsActivity) host;
				activity.startActivity(new Intent(activity, GamePlayGirlsActivity.class).putExtra("games", game));
				break;
			}
		}
	}
}
