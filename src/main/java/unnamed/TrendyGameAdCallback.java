/*
 * Gives the trendy favourites screen its own type for the same action.
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.FavouriteGamesTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * TrendyGameClickListener for the trendy favourites list.
 */
public final class TrendyGameAdCallback extends TrendyGameClickListener
{
	public TrendyGameAdCallback(FavouriteGamesTrendyActivity activity, Gamezop game)
	{
		// Passes the favourites activity and game straight to the parent, so onFinished behaves
		// the same.
		super(activity, game);
	}
}
