/*
 * The kind is not kept; each click hands the activity and a deferred start to the AdManager
 * singleton.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.MainGamesPixActivity;

/**
 * The home screen's "New Games" tile (kind 0, the only kind): opens the new-games catalogue after
 * the interstitial step.
 */
public final class NewGamesClickListener implements View.OnClickListener
{
	public final HomeGamesActivity activity;

	public NewGamesClickListener(HomeGamesActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The start sits in a lambda, so MainGamesPixActivity opens only when showInterstitial
		// runs it.
		AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, MainGamesPixActivity.class)));
	}
}
