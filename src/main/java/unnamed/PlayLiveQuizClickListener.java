/*
 * Handles the quiz tile on the home screen, running MyApplication's more-apps opener after
 * AdManager's interstitial step.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * The home screen's "Play Live Quiz" tile (kind 0, the only kind): after the interstitial step it
 * opens the next of the quiz links, which MyApplication keeps as its more-apps links.
 */
public final class PlayLiveQuizClickListener implements View.OnClickListener
{
	public final HomeGamesActivity activity;

	/**
	 * The kind is accepted but not kept, since this listener has a single action.
	 */
	public PlayLiveQuizClickListener(HomeGamesActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// openMoreApps runs inside the callback, so nothing opens until AdManager calls back.
		AdManager.getInstance().showInterstitial(activity, () -> MyApplication.getInstance().openMoreApps(activity));
	}
}
