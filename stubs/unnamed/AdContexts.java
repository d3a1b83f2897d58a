// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.content.Context;

public final class AdContexts
{
	public static Context wrap(Context context)
	{
		return context;
	}
}
