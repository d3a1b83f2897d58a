/*
 * Ignores the clicked view and calls the activity's onBackPressed, so the arrow and the Back key
 * leave the trendy favourites by the same path.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.FavouriteGamesTrendyActivity;

/**
 * The back arrow of the trendy favourites screen. That screen passes kind 1, the only kind there
 * is, so the number is not kept.
 */
public final class NavigationClickListener implements View.OnClickListener
{
	public final FavouriteGamesTrendyActivity activity;

	public NavigationClickListener(FavouriteGamesTrendyActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.onBackPressed();
	}
}
