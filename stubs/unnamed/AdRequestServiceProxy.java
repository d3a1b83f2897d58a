// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IBinder;

public final class AdRequestServiceProxy extends RemoteStubBase implements AdRequestService
{
	public AdRequestServiceProxy(IBinder remote)
	{
		super(remote, "com.google.android.gms.ads.internal.request.IAdRequestService");
	}
}
