/*
 * One click handler shared by several screens, where the kind given at construction picks the
 * action. Kinds 0 and 1 only go back. Kind 2 waits for the interstitial step before it opens a
 * screen. Any other kind opens the web player straight away, so the host must then be
 * GamePlayTrendyActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GameWebWantedActivity;

/**
 * Kinds 0 (TopGamesCategoryActivity) and 1 (FavouriteGamesBoysActivity) are a back arrow, 2 is the
 * new-games "Classics" tile, 3 is the trendy detail's play button.
 */
public final class PlayButtonListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public PlayButtonListener(AppCompatActivity activity, int kind)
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
			case 1:
				activity.onBackPressed();
				break;
			case 2:
				// startActivity runs only inside the callback, so the category screen opens after
				// AdManager finishes its interstitial step.
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Classics")));
				break;
			default:
			{
				// Every kind above 2 lands here, so the cast holds only when the host really is
				// GamePlayTrendyActivity.
				GamePlayTrendyActivity gamePlayTrendyActivity = (GamePlayTrendyActivity) activity;
				// URL and orientation are read from the host's gamezop field at click time, so the
				// game shown when the button is pressed is the one opened; this path has no
				// interstitial step.
				gamePlayTrendyActivity.startActivity(new Intent(gamePlayTrendyActivity, GameWebWantedActivity.class).putExtra("url", gamePlayTrendyActivity.gamezop.getUrl()).putExtra("orientation", gamePlayTrendyActivity.gamezop.getOrientation()));
				break;
			}
		}
	}
}
