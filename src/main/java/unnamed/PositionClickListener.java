/*
 * Click handler shared by several screens, where the kind picks the action and also fixes the host
 * type some cases cast to. Kinds 1 and 7 open a screen only after AdManager's interstitial step,
 * while 4 and 5 act at once. Any kind not listed falls into the favourites branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesCategoryActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.GamePlay;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MWebActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.FavouriteGamesPixActivity;

/**
 * Kinds 0 (CountryActivity) and 3 (FavouriteGamesMainActivity) are a back arrow, 1 is the home
 * "Most Popular" tile, 4 is GamePlay's play button, 5 is the girls' detail's share button and 7 is
 * the new-games heart that opens its favourites.
 */
public final class PositionClickListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public PositionClickListener(AppCompatActivity activity, int kind)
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
			case 3:
				// Leaves through the activity's own back handling, so any onBackPressed override
				// on the host still runs.
				activity.onBackPressed();
				break;
			case 1:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, TopGamesCategoryActivity.class)));
				break;
			case 4:
				// Only the URL is sent to MWebActivity, with no orientation extra as the other
				// play buttons send; the host must be GamePlay.
				activity.startActivity(new Intent(activity, MWebActivity.class).putExtra("url", ((GamePlay) activity).game.getUrl()));
				break;
			case 5:
				// Uses ShareClickListener's static share, so the subject and text match the other
				// share buttons; the host must be GamePlayGirlsActivity.
				ShareClickListener.share(activity, ((GamePlayGirlsActivity) activity).game);
				break;
			// Kind 7 and every kind not listed above reach here, for example 2 or 6.
			default:
				// The favourites screen opens only from the callback, after the interstitial step.
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, FavouriteGamesPixActivity.class)));
				break;
		}
	}
}
