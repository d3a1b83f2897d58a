/*
 * Groups a context, a handler, a lock object, a timeout in milliseconds and one Tracker. Only the
 * lock and the tracker are set here; the other fields start as null or zero until something
 * assigns them. Tracker sends every bind and unbind through the Play services ConnectionTracker
 * singleton.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import com.google.android.gms.common.stats.ConnectionTracker;
import java.util.concurrent.Executor;

public final class BindingManager
{
	public Context context;
	public Handler handler;
	public final Object lock = new Object();
	public long timeoutMillis;
	public final Tracker tracker = new Tracker();

	public static final class Tracker
	{
		public boolean bindService(Context context, String name, Intent intent, ServiceConnection connection, int flags, Executor executor)
		{
			return ConnectionTracker.getInstance().bindService(context, intent, connection, flags);
		}

		public void unbindService(Context context, ServiceConnection connection)
		{
			// Pass the same connection object that was bound earlier.
			ConnectionTracker.getInstance().unbindService(context, connection);
		}
	}
}
