// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbsa;
import com.google.android.gms.internal.ads.zzbxv;
import java.util.List;

/**
 * Sends nothing: there is no signal service on the other side.
 */
public final class SignalGeneratorProxy extends BaseBinderProxy implements RemoteAdsService
{
	public SignalGeneratorProxy(IBinder remote)
	{
		super(remote, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
	}

	@Override
	public void submitRequest(IObjectWrapper target, zzbxv request, RequestCallback callback)
	{
	}

	@Override
	public void applyConfig(zzbsa config)
	{
	}

	@Override
	public void submitList(List items, IObjectWrapper target, ListCallback callback)
	{
	}

	@Override
	public void forwardList(List items, IObjectWrapper target, ListCallback callback)
	{
	}

	@Override
	public void submitTarget(IObjectWrapper target)
	{
	}

	@Override
	public void forwardTarget(IObjectWrapper target)
	{
	}

	@Override
	public void reportList(List items, IObjectWrapper target, ListCallback callback)
	{
	}

	@Override
	public void updateList(List items, IObjectWrapper target, ListCallback callback)
	{
	}
}
