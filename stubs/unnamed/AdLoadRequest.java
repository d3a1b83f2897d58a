// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.content.Context;

public final class AdLoadRequest
{
	public Context context;
	public InstanceProvider adInfoSupplier;
	public Manager adManager;

	public static final class Manager
	{
		public IAdListener listener;
	}
}
