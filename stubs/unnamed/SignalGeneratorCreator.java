// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface SignalGeneratorCreator extends IInterface
{
	RemoteAdsService newSignalGenerator(IObjectWrapper wrappedContext, RemoteAdapter adapter) throws RemoteException;
}
