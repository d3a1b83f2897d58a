/*
 * Dialog "Yes" handler: it dismisses the dialog, then finishes the MWebActivity it was built with.
 * The which argument is ignored, so any button wired to it closes the player.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevio.moregames.olympicgames.allgames.Activity.games.MWebActivity;

/**
 * "Yes" in MWebActivity's leave dialog: closes the player.
 */
public final class YesClickListener implements DialogInterface.OnClickListener
{
	public final MWebActivity activity;

	public YesClickListener(MWebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		activity.finish();
	}
}
