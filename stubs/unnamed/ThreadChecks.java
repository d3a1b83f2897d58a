// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.Looper;

public final class ThreadChecks
{
	public static void checkMainThread(String message)
	{
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			throw new IllegalStateException(message);
		}
	}
}
