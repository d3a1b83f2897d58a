/*
 * Back arrow of the Most Popular category games screen, which leaves through the host's own back
 * handling.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesActivity;

/**
 * The back arrow of a Most Popular category's games. That screen passes kind 1, the only kind there
 * is, so the number is not kept.
 */
public final class TopBackClickListener implements View.OnClickListener
{
	public final TopGamesActivity activity;

	public TopBackClickListener(TopGamesActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// onBackPressed goes through the activity, so any override on TopGamesActivity still runs.
		activity.onBackPressed();
	}
}
