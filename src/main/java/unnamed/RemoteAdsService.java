/*
 * Binder interface to a remote ads service. Every method except applyConfig sends an
 * IObjectWrapper target, some with a request or a list and a callback for the reply. Any method
 * may throw RemoteException when the cross-process call fails. Four methods share the list, target
 * and callback shape.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbsa;
import com.google.android.gms.internal.ads.zzbxv;

import java.util.List;

public interface RemoteAdsService extends IInterface {
  void submitRequest(final IObjectWrapper target, final zzbxv request, final RequestCallback callback) throws RemoteException;
  void applyConfig(final zzbsa config) throws RemoteException;
  void submitList(final List items, final IObjectWrapper target, final ListCallback callback) throws RemoteException;
  void forwardList(final List items, final IObjectWrapper target, final ListCallback callback) throws RemoteException;
  void submitTarget(final IObjectWrapper target) throws RemoteException;
  void forwardTarget(final IObjectWrapper target) throws RemoteException;
  void reportList(final List items, final IObjectWrapper target, final ListCallback callback) throws RemoteException;
  void updateList(final List items, final IObjectWrapper target, final ListCallback callback) throws RemoteException;
}
