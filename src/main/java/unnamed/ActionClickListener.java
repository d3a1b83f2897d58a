/*
 * One click handler shared by screens, choosing its action by the kind fixed at construction. Only
 * kind 4 is tested; every other value takes the more-games branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * Kind 4: the new-games "Adventure" tile opens that category after the interstitial. Kind 5: the
 * all-games favourites star opens the next more-games link.
 */
public final class ActionClickListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public ActionClickListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			case 4:
				// The category screen opens from the interstitial's after-ad Runnable, not from
				// the click itself. The "title" extra carries the category name.
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Adventure")));
				break;
			// Opens the link directly, with no interstitial.
			default:
				MyApplication.getInstance().openMoreGames(activity);
				break;
		}
	}
}
