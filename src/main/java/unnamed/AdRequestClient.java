/*
 * Client for the ad request service: f turns a bound binder into the service interface, j and k
 * supply the interface descriptor and the start action string, and getAdRequestService casts
 * whatever the base class's getService returns.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class AdRequestClient extends zzc {
    @Override
    public final IInterface f(IBinder centralClient) {
        AdRequestService requestClient;
        // A null binder yields null instead of a proxy.
        if (centralClient == null) {
            requestClient = null;
        } else {
            IInterface localInterface = centralClient.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
            // An object living in this process is used directly; otherwise calls go through a
            // proxy over the binder.
            if (localInterface instanceof AdRequestService) {
                requestClient = (AdRequestService) localInterface;
            } else {
                requestClient = new AdRequestServiceProxy(centralClient);
            }
        }
        return requestClient;
    }

    public AdRequestClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks connectedListener, BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
        // The context is wrapped before it reaches the base constructor.
        super(AdContexts.wrap(context), looper, 8, connectedListener, connectionFailedListener);
    }

    @Override
    public final String j() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String k() {
        return "com.google.android.gms.ads.service.START";
    }

    public final AdRequestService getAdRequestService() throws DeadObjectException {
        return (AdRequestService) super.getService();
    }
}
