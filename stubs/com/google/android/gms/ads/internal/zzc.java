// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A client of a remote ads service; no service is there to connect to.
 */
public abstract class zzc
{
	public zzc(Context context, Looper looper, int serviceId, BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener failedListener)
	{
	}

	public abstract IInterface f(IBinder binder);

	public abstract String j();

	public abstract String k();

	public void checkAvailabilityAndConnect()
	{
	}

	public IInterface getService() throws DeadObjectException
	{
		throw new DeadObjectException();
	}
}
