/*
 * Chooses the click's action by kind. Kind 0 casts the activity to HomeGamesActivity and hands
 * AdManager an ActivityCallbackHandler as the after-ad step, so that kind belongs to the home
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * Kind 0: the home "All Games" tile (ActivityCallbackHandler after the interstitial). Kinds 1 and
 * 2: a back button (girls favourites, girls detail). Kind 3: the new-games category star opens the
 * next more-games link. Kind 4: the new-games "Sports & Racing" tile.
 */
public final class BackClickListener3 implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public BackClickListener3(AppCompatActivity activity, int kind)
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
				AdManager.getInstance().showInterstitial(activity, new ActivityCallbackHandler((HomeGamesActivity) activity));
				break;
			// Both back kinds simply defer to the screen's own Back handling.
			case 1:
			case 2:
				activity.onBackPressed();
				break;
			// Opens the link directly, with no interstitial.
			case 3:
				MyApplication.getInstance().openMoreGames(activity);
				break;
			// Every kind not matched above opens the "Sports & Racing" category after the
			// interstitial.
			default:
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Sports & Racing")));
				break;
		}
	}
}
