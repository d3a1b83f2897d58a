/*
 * Ignores which button fired and only dismisses the dialog, so the game activity keeps running.
 * The subclasses add nothing to this behaviour.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * "Continue" in a player's leave dialog: closes the dialog and stays in the game. ContinueListener,
 * ContinueExitListener, ExitCancelListener and ExitDialogContinueListener are this listener under
 * the names other players use.
 */
public class ContinueClickListener implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
