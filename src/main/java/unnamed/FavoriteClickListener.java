/*
 * The kind number picks one of five behaviours, and each branch casts activity to the screen it
 * belongs to. Kinds 1 and 2 follow the same steps on different tables and fields. If the flag says
 * the game is stored, they clear it, show the outline icon and delete by URL. Otherwise they
 * insert the game, set the flag and show the filled icon.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GameMainActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.R;


/**
 * Kind 0: the home "Game Box" tile (after the interstitial). Kinds 1 and 2: the favourite toggle of
 * the Game Box and girls details. Kind 3: the new-games detail's back button. Kind 4: the all-games
 * detail shares the game.
 */
public final class FavoriteClickListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public FavoriteClickListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		// Kind 4, and any other value not listed, reaches the default share branch.
		switch (kind)
		{
			case 0:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, GameMainActivity.class)));
				break;
			case 1:
			{
				GamePlayActivity detail = (GamePlayActivity) activity;
				// This only inverts isFavorite, so the flag must reflect the table when the screen
				// opens.
				if (detail.isFavorite)
				{
					detail.isFavorite = false;
					detail.favoriteButton.setImageDrawable(detail.getDrawable(R.drawable.ic_baseline_favorite_border_24));
					// Removal is keyed by the game's URL alone.
					detail.databaseManager.removeGamesFavouriteTable(detail.game.getUrl());
					DialogHelper.makeToast(detail, "Unfavorite Game").show();
				}
				else
				{
					// The category stays empty.
					detail.databaseManager.insertGamesFavouriteTable(detail.game.getGamePlays(), detail.game.getName(), detail.game.getUrl(), "", detail.game.getOrientation(), detail.game.getSquare());
					// The flag is set after the insert, so an insert that throws leaves it false.
					detail.isFavorite = true;
					detail.favoriteButton.setImageDrawable(detail.getDrawable(R.drawable.ic_baseline_favorite_24));
					DialogHelper.makeFavoriteToast(detail).show();
				}
				break;
			}
			case 2:
			{
				GamePlayGirlsActivity detail = (GamePlayGirlsActivity) activity;
				if (detail.isFavourite)
				{
					detail.isFavourite = false;
					detail.favoriteButton.setImageDrawable(detail.getDrawable(R.drawable.ic_baseline_favorite_border_24));
					detail.database.removeGirlsGamesFavouriteTable(detail.game.getUrl());
					DialogHelper.makeToast(detail, "Unfavorite Game").show();
				}
				else
				{
					// Same order as kind 1, with the category argument also left empty.
					detail.database.insertGirlsGamesFavouriteTable(detail.game.getGamePlays(), detail.game.getName(), detail.game.getUrl(), "", detail.game.getOrientation(), detail.game.getSquare());
					detail.isFavourite = true;
					detail.favoriteButton.setImageDrawable(detail.getDrawable(R.drawable.ic_baseline_favorite_24));
					DialogHelper.makeFavoriteToast(detail).show();
				}
				break;
			}
			case 3:
				activity.onBackPressed();
				break;
			default:
				// Sharing goes through ShareClickListener's static helper, using the detail
				// screen's gamezop.
				ShareClickListener.share(activity, ((GamePlayWantedActivity) activity).gamezop);
				break;
		}
	}
}
