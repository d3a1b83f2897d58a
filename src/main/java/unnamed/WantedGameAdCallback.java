/*
 * Lets the favourites screen build the ad callback without a kind by using the two-argument
 * constructor. Once the ad finishes, a tapped favourite opens the same detail as the main list.
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.FavouriteGamesWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * WantedGameClickListener for the All Games favourites list.
 */
public final class WantedGameAdCallback extends WantedGameClickListener
{
	public WantedGameAdCallback(FavouriteGamesWantedActivity activity, Gamezop game)
	{
		super(activity, game);
	}
}
