// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface RemoteAppOpenLoadCallback extends IInterface
{
	void onAdLoaded(RemoteAppOpenAd appOpenAd) throws RemoteException;

	void onAdFailedToLoad(zze error) throws RemoteException;

	void onErrorCode(int errorCode) throws RemoteException;
}
