/*
 * Client-side Binder proxy for the ISignalGeneratorCreator interface. newSignalGenerator writes
 * both interfaces and a fixed int, sends transaction code 2 and reads back a binder. It returns
 * null if no binder comes back. It returns the local RemoteAdsService when the binder lives in
 * this process, and otherwise wraps the binder in SignalGeneratorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignalGeneratorCreatorProxy extends BaseBinderProxy implements SignalGeneratorCreator {

    public SignalGeneratorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    @Override
    public final RemoteAdsService newSignalGenerator(IObjectWrapper wrappedContext, RemoteAdapter adapter) throws RemoteException {
        RemoteAdsService remoteAdsService;
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, wrappedContext);
        ParcelWriter.writeInterface(data, adapter);
        data.writeInt(230500000);
        Parcel reply = sendTransaction(data, 2);
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            remoteAdsService = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            // queryLocalInterface returns the object itself for a same-process binder, so no proxy
            // is needed in that case.
            if (localInterface instanceof RemoteAdsService) {
                remoteAdsService = (RemoteAdsService) localInterface;
            } else {
                remoteAdsService = new SignalGeneratorProxy(binder);
            }
        }
        // The reply is recycled after the binder is read, on both the null and non-null paths.
        reply.recycle();
        return remoteAdsService;
    }
}
