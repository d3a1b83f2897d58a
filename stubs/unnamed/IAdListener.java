// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzbu;

public interface IAdListener
{
	void notifyAdLoad(zzbu adInfo, RemoteObjectWrapper<Object> context) throws RemoteException;
}
