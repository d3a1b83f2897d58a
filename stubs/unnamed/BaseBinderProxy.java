// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface whose calls return a reply for the caller to read and
 * recycle.
 */
public class BaseBinderProxy implements IInterface
{
	private final IBinder remote;
	private final String descriptor;

	public BaseBinderProxy(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder()
	{
		return remote;
	}

	public final Parcel obtainRequest()
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	public final Parcel sendTransaction(Parcel data, int code) throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try
		{
			remote.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		}
		catch (RuntimeException | RemoteException e)
		{
			reply.recycle();
			throw e;
		}
		finally
		{
			data.recycle();
		}
	}
}
