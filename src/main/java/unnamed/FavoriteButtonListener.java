/*
 * One listener class serves six buttons across several screens, and the kind number given at
 * construction picks the branch. Each branch casts activity to the screen it expects, so a kind
 * paired with the wrong screen throws ClassCastException. Branches gated by the interstitial pass
 * the screen start as a callback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamesTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * Kind 1: the home "Trendy Games" tile. Kind 2: the tabbed catalogue detail's back button. Kind 3:
 * the girls favourites star opens the next more-games link. Kind 4: the girls detail's play button
 * reports the play and opens the player. Kind 5: the new-games "Strategy" tile. Kind 6: the trendy
 * detail's favourite toggle. Tiles pass the interstitial first.
 */
public final class FavoriteButtonListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public FavoriteButtonListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		// Any kind outside 1 to 5, not only 6, reaches the default branch.
		switch (kind)
		{
			case 1:
				// Starting inside the callback means the screen opens only after the ad step
				// finishes.
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, GamesTrendyActivity.class)));
				break;
			case 2:
				activity.onBackPressed();
				break;
			case 3:
				MyApplication.getInstance().openMoreGames(activity);
				break;
			case 4:
				// ActionDispatcher's default branch reports the play and opens the game, as for the
				// boys detail.
				new ActionDispatcher((GamePlayGirlsActivity) activity, 0).onFinished();
				break;
			case 5:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Strategy")));
				break;
			default:
			{
				GamePlayTrendyActivity detail = (GamePlayTrendyActivity) activity;
				// gameFav tracks whether the current game is stored. Each click flips the flag,
				// the icon and the table row together, so the flag must match the table when the
				// screen opens.
				if (detail.gameFav)
				{
					detail.gameFav = false;
					detail.imgFavorite.setImageDrawable(detail.getDrawable(R.drawable.ic_baseline_favorite_border_24));
					// Removal is keyed by the game's URL alone.
					detail.databaseManager.removeTrendyGamesFavouriteTable(detail.gamezop.getUrl());
					DialogHelper.makeToast(detail, "Unfavorite Game").show();
				}
				else
				{
					// The row is written before the flag flips, so an insert that throws leaves
					// both the flag and the icon unchanged.
					detail.databaseManager.insertTrendyGamesFavouriteTable(detail.gamezop.getName(), detail.gamezop.getUrl(), detail.gamezop.getCategories(), detail.gamezop.getOrientation(), detail.gamezop.getSquare(), detail.gamezop.getWall(), detail.gamezop.getDescription());
					detail.gameFav = true;
					detail.imgFavorite.setImageDrawable(detail.getDrawable(R.drawable.ic_baseline_favorite_24));
					DialogHelper.makeFavoriteToast(detail).show();
				}
				break;
			}
		}
	}
}
