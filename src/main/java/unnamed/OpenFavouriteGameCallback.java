/*
 * Only narrows the constructor to FavouriteGamesPixActivity; the inherited final onFinished opens
 * GamePixPlayActivity with the game under "games".
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.FavouriteGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * OpenGameCallback for the new-games favourites list. The list passes kind 2, the only kind there
 * is, so the number is not kept.
 */
public final class OpenFavouriteGameCallback extends OpenGameCallback
{
	public OpenFavouriteGameCallback(FavouriteGamesPixActivity activity, int kind, Gamezop game)
	{
		super(activity, game);
	}
}
