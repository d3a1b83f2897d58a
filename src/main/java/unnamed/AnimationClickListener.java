/*
 * Each click asks MyApplication to open a more-games link from the activity given at construction.
 * The clicked view is not read, and no interstitial comes first.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.FavouriteGamesTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * The trendy favourites star (kind 2, the only kind): opens the next more-games link.
 */
public final class AnimationClickListener implements View.OnClickListener
{
	public final FavouriteGamesTrendyActivity activity;

	public AnimationClickListener(FavouriteGamesTrendyActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		MyApplication.getInstance().openMoreGames(activity);
	}
}
