// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: requests start with the interface token, and a call
 * returns once the remote side has replied.
 */
public class RemoteStubBase implements IInterface
{
	private final IBinder remote;
	private final String descriptor;

	public RemoteStubBase(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder()
	{
		return remote;
	}

	public final Parcel obtainParcel()
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	public final void transact(Parcel data, int code) throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try
		{
			remote.transact(code, data, reply, 0);
			reply.readException();
		}
		finally
		{
			data.recycle();
			reply.recycle();
		}
	}
}
