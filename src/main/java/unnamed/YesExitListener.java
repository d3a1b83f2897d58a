/*
 * Dialog "Yes" handler: it dismisses the dialog, then finishes the GamePixWebActivity it was built
 * with. The which argument is ignored, so any button wired to it closes that player.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevio.moregames.olympicgames.allgames.Activity.pix.GamePixWebActivity;

/**
 * "Yes" in GamePixWebActivity's leave dialog: closes the player.
 */
public final class YesExitListener implements DialogInterface.OnClickListener
{
	public final GamePixWebActivity activity;

	public YesExitListener(GamePixWebActivity activity)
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
