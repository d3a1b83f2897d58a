// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzdt
{
	void zze() throws RemoteException;

	void zzf(boolean muted) throws RemoteException;

	void zzg() throws RemoteException;

	void zzh() throws RemoteException;

	void zzi() throws RemoteException;
}
