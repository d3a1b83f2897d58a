/*
 * A Runnable whose kind picks one of five tasks on target. The tasks are: registering a flag
 * listener with a proxy loaded from a module, notifying a controller's listener that it is ready,
 * forwarding an ad load to an IAdListener, tearing down an ad view on the main thread, or
 * refreshing a Refresher. Loading and remote-call failures in the first, third and fourth tasks
 * are logged, not thrown.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FlagsRequest flagsRequest = (FlagsRequest) target;
                ContextHolder contextHolder = flagsRequest.contextHolder;
                FlagListener listener = new FlagListener();
                // Register the listener with the dynamically loaded flag retriever proxy
                try {
                    Context context = contextHolder.context;
                    RemoteStubBase proxy = null;
                    try {
                        IBinder iBinder = ModuleLoader.forContext(context).loadBinder("com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
                        if (iBinder != null) {
                            // queryLocalInterface returns an in-process implementation when one
                            // exists; otherwise the raw binder is wrapped in a FlagSupplierProxy
                            // that marshals calls across it.
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                            if (localInterface instanceof FlagSupplierProxy) {
                                proxy = (FlagSupplierProxy) localInterface;
                            } else {
                                proxy = new FlagSupplierProxy(iBinder);
                            }
                        }
                    } catch (Exception e) {
                        // Any loader failure is wrapped so that it reaches the same
                        // FlagLoadException handler and log prefix as a missing binder.
                        throw new FlagLoadException(e);
                    }
                    // No binder from the loader is logged like a loading error.
                    if (proxy == null) {
                        throw new FlagLoadException(new IllegalStateException("no binder"));
                    }
                    // The listener is written as an interface into a parcel and sent with
                    // transaction code 1.
                    Parcel obtainParcel = proxy.obtainParcel();
                    ParcelWriter.writeInterface(obtainParcel, listener);
                    proxy.transact(obtainParcel, 1);
                    return;
                } catch (FlagLoadException e) {
                    AdsLog.logMessage("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:".concat(String.valueOf(e.getMessage())));
                    return;
                } catch (RemoteException e) {
                    AdsLog.logMessage("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(String.valueOf(e.getMessage())));
                    return;
                }
            }
            case 1:
                ((AdLoaderHolder) target).controller.listener.notifyReady();
                return;
            case 2:
                AdLoadRequest adLoadRequest = (AdLoadRequest) target;
                IAdListener listener = adLoadRequest.adManager.listener;
                // With no listener set, the load is dropped without logging.
                if (listener != null) {
                    try {
                        // adInfoSupplier is read only here, once a listener is known to exist.
                        listener.notifyAdLoad((zzbu) adLoadRequest.adInfoSupplier.get(), ObjectWrapper.wrap(adLoadRequest.context));
                        return;
                    } catch (RemoteException e) {
                        AdsLog.logException("RemoteException when notifyAdLoad is called", e);
                        return;
                    }
                }
                return;
            case 3:
                AdViewHolder adViewHolder = (AdViewHolder) target;
                try {
                    // checkMainThread rejects calls from any other thread before a view is
                    // touched, and only RemoteException is caught below.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    if (adViewHolder.adView != null) {
                        // The view is detached from its parent before the renderer is destroyed,
                        // and only when that parent is a ViewGroup.
                        ViewParent parent = adViewHolder.adView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adViewHolder.adView);
                        }
                    }
                    if (adViewHolder.adRenderer != null) {
                        adViewHolder.adRenderer.destroy();
                    }
                    // The fields are cleared and destroyed is set even when there was no renderer.
                    // If destroy throws RemoteException, these lines are skipped and destroyed
                    // keeps its old value.
                    adViewHolder.adRenderer = null;
                    adViewHolder.adView = null;
                    adViewHolder.adListener = null;
                    adViewHolder.destroyed = true;
                    return;
                } catch (RemoteException e) {
                    AdsLog.logRemoteError("#007 Could not call remote method.", e);
                    return;
                }
            default:
                ((Refresher) target).refresh();
                return;
        }
    }
}
