/*
 * Ignores which button fired and only finishes the stored activity. Any screen fits, as long as it
 * is an AppCompatActivity.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * "Yes" in a player's leave dialog: closes the player. ExitDialogYesListener is this listener under
 * another name.
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener
{
	public final AppCompatActivity activity;

	public ExitConfirmListener(AppCompatActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}
