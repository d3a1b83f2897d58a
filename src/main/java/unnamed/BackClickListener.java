/*
 * One click handler shared by several screens; the kind picks the branch. Kinds 1 and 4 cast
 * activity to a specific screen type, so each of those kinds may be used only on that screen, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.FavouriteGamesWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;


/**
 * Kind 1: the home "Cricket Tournaments" tile (ActionDispatcher kind 2 after the interstitial).
 * Kinds 2 and 3: a star opens the next more-games link. Kind 4: the boys detail shares the game.
 * Kind 5: the girls list's back button. Kind 6: the new-games "Arcade" tile. Kind 7: the all-games
 * heart opens its favourites.
 */
public final class BackClickListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public BackClickListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			case 1:
				// ActionDispatcher itself is the after-ad action here, built with the home
				// activity and kind 2.
				AdManager.getInstance().showInterstitial(activity, new ActionDispatcher((HomeGamesActivity) activity, 2));
				break;
			// Both star kinds open the link directly, with no interstitial.
			case 2:
			case 3:
				MyApplication.getInstance().openMoreGames(activity);
				break;
			case 4:
				// Shares the game field of the boys play screen through ShareClickListener.share,
				// with no interstitial first.
				ShareClickListener.share(activity, ((GamePlayBoysActivity) activity).game);
				break;
			case 5:
				activity.onBackPressed();
				break;
			case 6:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Arcade")));
				break;
			// Every kind not listed above, not only 7, opens the all-games favourites after the
			// interstitial.
			default:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, FavouriteGamesWantedActivity.class)));
				break;
		}
	}
}
