/*
 * Dispatches a click by kind. Kind 1 casts the activity to HomeGamesActivity and the default
 * branch to GamePixWebActivity, so each kind belongs to one screen type. Only kind 2 works on any
 * AppCompatActivity.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.GamePixWebActivity;
import com.renmevio.moregames.olympicgames.allgames.R;

/**
 * Kind 1: the home menu button opens the drawer. Kind 2: a back button (Game Box favourites, best
 * games). Kind 3: the new-games player's lock button switches to the other orientation.
 */
public final class BackClickListener2 implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public BackClickListener2(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			// START resolves by layout direction: the left drawer in left-to-right layouts, the
			// right one otherwise.
			case 1:
				((HomeGamesActivity) activity).drawerLayout.openDrawer(GravityCompat.START);
				break;
			case 2:
				activity.onBackPressed();
				break;
			// Any kind other than 1 or 2 takes the orientation branch.
			default:
			{
				// landscape is the orientation about to be requested. Any current value other than
				// landscape, including unspecified, switches to landscape; only landscape goes
				// back to portrait. The lock icon then shows the orientation just requested.
				boolean landscape = activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				((GamePixWebActivity) activity).orientationButton.setImageResource(landscape ? R.drawable.ic_baseline_screen_lock_landscape_24 : R.drawable.ic_baseline_screen_lock_portrait_24);
				break;
			}
		}
	}
}
