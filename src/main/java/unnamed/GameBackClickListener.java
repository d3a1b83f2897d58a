/*
 * The kind number is accepted but not stored, and the clicked view is ignored, so every instance
 * just calls GamesPlayActivity.onBackPressed on its own screen.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesPlayActivity;

/**
 * The Most Popular detail's back button (kind 1, the only kind): leaves the way the Back key does.
 */
public final class GameBackClickListener implements View.OnClickListener
{
	public final GamesPlayActivity activity;

	public GameBackClickListener(GamesPlayActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onBackPressed();
	}
}
