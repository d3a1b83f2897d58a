/*
 * One click handler shared by several screens, which picks its action from the kind fixed at
 * construction. Kinds 0 and 3 go through AdManager's interstitial and start their screen in the
 * callback. Kind 1 hands off to MyApplication.openMoreGames, and kind 2 shares GamePlay's game.
 * Any other kind opens the web player for the detail screen's game, with no ad.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.games.GamePlay;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.FavouriteGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GameWebWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * Kind 0 is the home "Boys Games" tile, 1 the Most Popular favourites' star that opens more games,
 * 2 GamePlay's share button, 3 GameMainActivity's heart that opens the Game Box favourites, 4 the
 * All Games detail's play button.
 */
public final class WantedPlayButtonListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public WantedPlayButtonListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			case 0:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, GamesBoysActivity.class).putExtra("title", "Boys Games")));
				break;
			case 1:
				MyApplication.getInstance().openMoreGames(activity);
				break;
			case 2:
				// Casts the activity, so kind 2 works only when the handler sits on a GamePlay
				// screen; any other activity throws ClassCastException on click.
				ShareClickListener.share(activity, ((GamePlay) activity).game);
				break;
			case 3:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, FavouriteGamesActivity.class)));
				break;
			// Every kind other than 0 to 3, including 4, lands here, and the activity must be a
			// GamePlayWantedActivity for the cast to hold.
			default:
			{
				GamePlayWantedActivity gamePlayWantedActivity = (GamePlayWantedActivity) activity;
				// The player receives the url and orientation read from the detail's gamezop.
				gamePlayWantedActivity.startActivity(new Intent(gamePlayWantedActivity, GameWebWantedActivity.class).putExtra("url", gamePlayWantedActivity.gamezop.getUrl()).putExtra("orientation", gamePlayWantedActivity.gamezop.getOrientation()));
				break;
			}
		}
	}
}
