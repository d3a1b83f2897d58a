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
		switch (kind)
		{
			case 1:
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
				GamePlayTrendyActivity game = (GamePlayTrendyActivity) activity;
				if (game.gameFav)
				{
					game.gameFav = false;
					game.imgFavorite.setImageDrawable(game.getDrawable(R.drawable.ic_baseline_favorite_border_24));
					game.databaseManager.removeTrendyGamesFavouriteTable(game.gamezop.getUrl());
					DialogHelper.makeToast(game, "Unfavorite Game").show();
				}
				else
				{
					game.databaseManager.insertTrendyGamesFavouriteTable(game.gamezop.getName(), game.gamezop.getUrl(), game.gamezop.getCategories(), game.gamezop.getOrientation(), game.gamezop.getSquare(), game.gamezop.getWall(), game.gamezop.getDescription());
					game.gameFav = true;
					game.imgFavorite.setImageDrawable(game.getDrawable(R.drawable.ic_baseline_favorite_24));
					DialogHelper.makeFavoriteToast(game).show();
				}
				break;
			}
		}
	}
}
