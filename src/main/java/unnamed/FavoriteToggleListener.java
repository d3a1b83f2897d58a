/*
 * The GamePlay screen's isFavourite flag drives the toggle. When it is set, a click clears it,
 * shows the outline icon and deletes by URL. When it is clear, a click inserts the full game
 * record, sets the flag and shows the filled icon. The flag must match the table when the screen
 * opens, since the click only inverts it.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.games.GamePlay;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * The tabbed catalogue detail's favourite toggle (kind 2, the only kind): adds the game to or
 * removes it from the maingamesfavourite table and swaps the icon.
 */
public final class FavoriteToggleListener implements View.OnClickListener
{
	public final GamePlay activity;

	public FavoriteToggleListener(GamePlay activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (activity.isFavourite)
		{
			activity.isFavourite = false;
			activity.favoriteButton.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_favorite_border_24));
			activity.databaseManager.removeMainGamesFavouriteTable(activity.game.getUrl());
			DialogHelper.makeToast(activity, "Unfavorite Game").show();
		}
		else
		{
			Gamezop game = activity.game;
			// This table stores more of the game than the other favourite tables, including its
			// previews and both colours. The flag flips only after the insert returns.
			activity.databaseManager.insertMainGamesFavouriteTable(game.getName(), game.getUrl(), game.getCategories(), game.getSquare(), game.getWall(), game.getDescription(), game.getGamePreviews(), game.getColorMuted(), game.getColorVibrant());
			activity.isFavourite = true;
			activity.favoriteButton.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_favorite_24));
			DialogHelper.makeFavoriteToast(activity).show();
		}
	}
}
