/*
 * Click handler shared by many screens. For kinds 0 and 3 the host type, tested with instanceof,
 * decides the action as well. Kinds 0 and 3 may wait for AdManager's interstitial step, 2 and 6
 * open more games at once, and every other kind goes back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.FavouriteGamesMainActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MainGamesZopActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.MainGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.FavouriteGamesTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * Kinds 0 and 3 are each passed by two screens, so those cases also look at the host. 0: the home
 * "Best Games" tile, or MainGamesZopActivity's heart; 1 (GamePlayBoysActivity) and 4
 * (FavouriteGamesWantedActivity): a back arrow; 2 (GamesDetailsActivity) and 6
 * (FavouriteGamesPixActivity): the star that opens more games; 3: MainGamesPixActivity's back
 * arrow, or GamesTrendyActivity's heart.
 */
public final class StarClickListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public StarClickListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			case 0:
			{
				// Only the home screen goes to MainGamesZopActivity; any other host with kind 0
				// opens the main favourites. screen is fixed before the lambda, which captures it.
				Class<?> screen = activity instanceof HomeGamesActivity ? MainGamesZopActivity.class : FavouriteGamesMainActivity.class;
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, screen)));
				break;
			}
			case 2:
			case 6:
				// Goes straight to MyApplication without an interstitial step.
				MyApplication.getInstance().openMoreGames(activity);
				break;
			case 3:
				// The two hosts passing kind 3 are told apart here, so a new host using kind 3
				// gets the favourites branch.
				if (activity instanceof MainGamesPixActivity)
				{
					activity.onBackPressed();
				}
				else
				{
					AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, FavouriteGamesTrendyActivity.class)));
				}
				break;
			default:
				// Kinds 1, 4 and 5 land here, as does any kind not listed.
				activity.onBackPressed();
				break;
		}
	}
}
