/*
 * complete returns at once and never touches the intent, so any intent, even null, is accepted.
 */
package unnamed;

import android.content.Intent;

/**
 * Ends the background work begun for an intent once its task is complete. No work in this app is
 * begun under a wake lock, so there is nothing to release.
 */
public final class IntentCompleter
{
	public static void complete(Intent intent)
	{
	}
}
