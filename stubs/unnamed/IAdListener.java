// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdListener
{
	void notifyAdLoad(zzbu adInfo, IObjectWrapper context) throws RemoteException;
}
