// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IBinder;

public final class FlagSupplierProxy extends RemoteStubBase
{
	public FlagSupplierProxy(IBinder remote)
	{
		super(remote, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
	}
}
