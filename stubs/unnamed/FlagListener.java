// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class FlagListener extends Binder implements IInterface
{
	@Override
	public IBinder asBinder()
	{
		return this;
	}
}
