/*
 * Its constructor accepts only GameWebWantedActivity, narrowing the parent's AppCompatActivity
 * parameter.
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GameWebWantedActivity;

/**
 * The leave dialog's "Yes" (see ExitConfirmListener).
 */
public final class ExitDialogYesListener extends ExitConfirmListener
{
	public ExitDialogYesListener(GameWebWantedActivity activity)
	{
		super(activity);
	}
}
