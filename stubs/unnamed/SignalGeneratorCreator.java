// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignalGeneratorCreator extends IInterface
{
	RemoteAdsService newSignalGenerator(WrappedContext wrappedContext, RemoteAdapter adapter) throws RemoteException;
}
