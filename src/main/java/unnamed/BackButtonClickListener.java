/*
 * Each click calls onBackPressed on the GamesTrendyActivity given at construction, so any override
 * there runs as well.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamesTrendyActivity;

/**
 * The trendy list's back button (kind 2, the only kind): leaves the way the Back key does.
 */
public final class BackButtonClickListener implements View.OnClickListener
{
	public final GamesTrendyActivity activity;

	public BackButtonClickListener(GamesTrendyActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onBackPressed();
	}
}
