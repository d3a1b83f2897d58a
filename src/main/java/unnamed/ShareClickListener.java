/*
 * Handles the share button of the new-games detail and supplies the static share other listeners
 * reuse. share builds a plain-text SEND intent from the game's name and URL and starts it through
 * a chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.GamePixPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.Calendar;

/**
 * The new-games detail's share button (kind 2, the only kind). share is the share every detail
 * screen without a share of its own uses.
 */
public final class ShareClickListener implements View.OnClickListener
{
	public final GamePixPlayActivity activity;

	/**
	 * The kind is accepted but not kept.
	 */
	public ShareClickListener(GamePixPlayActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Reads the host's game at click time, so the game shown when the button is pressed is the
		// one shared.
		share(activity, activity.game);
	}

	// Shares the game's name and URL as plain text through a chooser titled with the app name.
	static void share(Activity activity, Gamezop game)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The year in the subject is taken from Calendar when the button is pressed.
		intent.putExtra(Intent.EXTRA_SUBJECT, "App: All Games, Games " + Calendar.getInstance().get(Calendar.YEAR));
		// A blank line separates the name line from the play link.
		intent.putExtra(Intent.EXTRA_TEXT, "Game Name is : " + game.getName() + "\n\nPlay Game : " + game.getUrl());
		intent.setType("text/plain");
		// Wrapping in a chooser shows the app picker on every share, titled with the app_name
		// string.
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
	}
}
