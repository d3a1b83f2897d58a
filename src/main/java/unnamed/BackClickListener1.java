/*
 * Each click calls onBackPressed on the DetailsGamesPixActivity given at construction, so that
 * screen's own Back handling decides what happens.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;

/**
 * The new-games category list's back button (kind 1, the only kind): leaves the way the Back key
 * does.
 */
public final class BackClickListener1 implements View.OnClickListener
{
	public final DetailsGamesPixActivity activity;

	public BackClickListener1(DetailsGamesPixActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onBackPressed();
	}
}
