/*
 * The kind fixed at construction picks both the cast applied to activity and the action, so each
 * screen must pass its own kind. The toggle kinds flip the requested orientation and the icon;
 * kind 1 starts the play flow through ActionDispatcher.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesWebActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GameWebGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.R;

/**
 * Kinds 0 (GamesWebActivity) and 2 (GameWebGirlsActivity) are the players' orientation lock
 * button; kind 1 is the Game Box detail's play button.
 */
public final class OrientationClickListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	/**
	 * Compared only against 0 and 1; any other value acts like 2.
	 */
	public final int kind;

	public OrientationClickListener(AppCompatActivity activity, int kind)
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
				toggle(((GamesWebActivity) activity).orientationImage);
				break;
			case 1:
				// ActionDispatcher's default branch reports the play and opens the game, as for the
				// boys detail.
				new ActionDispatcher((GamePlayActivity) activity, 0).onFinished();
				break;
			// Every kind other than 0 and 1 comes here and expects a GameWebGirlsActivity.
			default:
				toggle(((GameWebGirlsActivity) activity).orientationButton);
				break;
		}
	}

	// Locks the other orientation and shows its lock icon.
	private void toggle(ImageView button)
	{
		// True whenever the current request is anything but landscape: from portrait or
		// unspecified it goes to landscape, and from landscape it goes back to portrait.
		boolean landscape = activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The icon follows the same flag, so it always shows the orientation just requested.
		button.setImageResource(landscape ? R.drawable.ic_baseline_screen_lock_landscape_24 : R.drawable.ic_baseline_screen_lock_portrait_24);
	}
}
