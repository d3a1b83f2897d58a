/*
 * Sends a warning and its throwable to logcat under the tag "Ads".
 */
package unnamed;

import android.util.Log;

public final class AdsLogger
{
	public static void warn(String message, Throwable error)
	{
		Log.w("Ads", message, error);
	}
}
