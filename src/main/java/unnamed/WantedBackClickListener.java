/*
 * Click handler that passes a tap to the held activity's onBackPressed, so the arrow acts like the
 * system back key. The kind argument only matches the callers' constructor shape.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamesWantedActivity;

/**
 * The back arrow of the All Games list. That screen passes kind 6, the only kind there is, so the
 * number is not kept.
 */
public final class WantedBackClickListener implements View.OnClickListener
{
	public final GamesWantedActivity activity;

	public WantedBackClickListener(GamesWantedActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onBackPressed();
	}
}
