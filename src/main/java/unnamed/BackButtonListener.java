/*
 * Routes a click by the kind fixed at construction, one instance per button. The three
 * interstitial kinds hand AdManager a Runnable that does the real step, so that step runs from
 * AdManager's callback and not from the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.FavouriteGamesGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * Kind 0: the home "Watch Stories" tile opens the next more-games link. Kind 1: the girls list's
 * heart opens the girls favourites. Kind 2: the new-games "Board" tile. Kind 3: the trendy
 * detail's back button. Kinds 0 to 2 pass the interstitial first.
 */
public final class BackButtonListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public BackButtonListener(AppCompatActivity activity, int kind)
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
				AdManager.getInstance().showInterstitial(activity, () -> MyApplication.getInstance().openMoreGames(activity));
				break;
			case 1:
				// The favourites screen is started from the girls list activity the listener was
				// built with.
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, FavouriteGamesGirlsActivity.class)));
				break;
			case 2:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Board")));
				break;
			// Every kind other than 0, 1 or 2 lands here, not only 3, and leaves with no
			// interstitial.
			default:
				activity.onBackPressed();
				break;
		}
	}
}
