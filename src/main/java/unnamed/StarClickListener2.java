/*
 * Click handler shared by three screens, where the kind picks the action. Kind 1 toggles the
 * current game's favourite state in the host's fields and in the favourites table, and shows a
 * toast. Kind 2 goes back, and kind 3 or any other kind opens the boys' favourites after
 * AdManager's interstitial step.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.FavouriteGamesBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.R;

/**
 * Kind 1 is the Most Popular detail's favourite toggle, 2 MainGamesZopActivity's back arrow, 3
 * GamesBoysActivity's heart that opens the boys' favourites.
 */
public final class StarClickListener2 implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public StarClickListener2(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			case 1:
			{
				// The flag, the icon and the gamesDataFavourite row change together.
				GamesPlayActivity gamesPlayActivity = (GamesPlayActivity) activity;
				// The host's isFavourite flag decides the direction, so it must match the table's
				// row when the screen opens.
				if (gamesPlayActivity.isFavourite)
				{
					gamesPlayActivity.isFavourite = false;
					gamesPlayActivity.favoriteButton.setImageDrawable(gamesPlayActivity.getDrawable(R.drawable.ic_baseline_favorite_border_24));
					// The row is removed by the game's URL.
					gamesPlayActivity.databaseManager.removeGamesDataFavouriteTable(gamesPlayActivity.game.getUrl());
					// The toast is shown only after the flag, the icon and the table have changed.
					DialogHelper.makeToast(gamesPlayActivity, "Unfavorite Game").show();
				}
				else
				{
					// These games carry no category, banner or description.
					gamesPlayActivity.databaseManager.insertGamesDataFavouriteTable(gamesPlayActivity.game.getName(), gamesPlayActivity.game.getUrl(), "", gamesPlayActivity.game.getOrientation(), gamesPlayActivity.game.getSquare(), "", "");
					gamesPlayActivity.isFavourite = true;
					gamesPlayActivity.favoriteButton.setImageDrawable(gamesPlayActivity.getDrawable(R.drawable.ic_baseline_favorite_24));
					DialogHelper.makeFavoriteToast(gamesPlayActivity).show();
				}
				break;
			}
			case 2:
				activity.onBackPressed();
				// Kind 2 is only a back arrow, with no ad step.
				break;
			default:
				// Kind 3 and any kind not listed open the favourites only after AdManager calls
				// back.
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, FavouriteGamesBoysActivity.class)));
				break;
		}
	}
}
