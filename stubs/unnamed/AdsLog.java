// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.util.Log;

public final class AdsLog
{
	private static final String TAG = "Ads";

	public static void logMessage(String message)
	{
		Log.i(TAG, message);
	}

	public static void logError(String message, Throwable error)
	{
		Log.e(TAG, message, error);
	}

	public static void logException(String message, Throwable error)
	{
		Log.w(TAG, message, error);
	}

	public static void logRemoteError(String message, Throwable error)
	{
		Log.e(TAG, message, error);
	}
}
