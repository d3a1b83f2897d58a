/*
 * Ad callback that opens the new-games category screen with the Junior title once AdManager's
 * interstitial step has finished.
 */
package unnamed;

import android.content.Intent;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.MainGamesPixActivity;

/**
 * Runs after the interstitial for the new-games "Junior" tile (kind 2, the only kind): lists that
 * category.
 */
public final class ShareListener implements AdManager.AdCallback
{
	public final MainGamesPixActivity activity;

	/**
	 * The kind is accepted but not kept, since this callback has one action.
	 */
	public ShareListener(MainGamesPixActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onFinished()
	{
		activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Junior"));
	}
}
