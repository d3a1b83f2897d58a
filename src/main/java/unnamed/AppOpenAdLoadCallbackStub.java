/*
 * Client-side binder proxy that forwards app-open ad load results to a remote object with the
 * IAppOpenAdLoadCallback descriptor. Each method obtains a parcel from the base class, writes its
 * single argument and transacts it with a fixed code: 1 for a loaded ad, 2 for an int error code
 * and 3 for an error parcelable.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallbackStub extends RemoteStubBase implements RemoteAppOpenLoadCallback {
    public AppOpenAdLoadCallbackStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(RemoteAppOpenAd appOpenAd) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeInterface(obtainParcel, appOpenAd);
        transact(obtainParcel, 1);
    }

    @Override
    public final void onAdFailedToLoad(zze error) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeParcelable(obtainParcel, error);
        transact(obtainParcel, 3);
    }

    @Override
    public final void onErrorCode(int errorCode) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(errorCode);
        transact(obtainParcel, 2);
    }
}
