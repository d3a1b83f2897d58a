// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import com.google.android.gms.ads.internal.client.zzdt;

public final class VideoStateTracker
{
	public final Object lock = new Object();
	public boolean started;
	public zzdt videoCallbacks;
	public Listener listener;

	public interface Listener
	{
		void notifyEnded();
	}
}
