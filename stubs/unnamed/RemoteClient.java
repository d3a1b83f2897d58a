// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public interface RemoteClient
{
	interface ConnectionListener extends BaseGmsClient.BaseConnectionCallbacks
	{
	}

	interface FailureListener extends BaseGmsClient.BaseOnConnectionFailedListener
	{
	}
}
