package unnamed;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Volley's RequestQueue with the members MyApplication.addToRequestQueue uses. Both queues hand
 * the request to Volley's own add, which queues it, sends it and delivers the answer to its
 * listeners. currentRequests holds its requests weakly, so finished ones do not keep their
 * screens alive.
 */
public class NetworkRequestQueue extends RequestQueue
{
	public final Set<NetworkRequest> currentRequests = Collections.newSetFromMap(new WeakHashMap<>());
	public final AtomicInteger sequenceGenerator = new AtomicInteger();
	public final PriorityBlockingQueue<NetworkRequest> networkQueue = new PriorityBlockingQueue<NetworkRequest>()
	{
		@Override
		public boolean add(NetworkRequest request)
		{
			NetworkRequestQueue.this.add(request);
			return true;
		}
	};
	public final PriorityBlockingQueue<NetworkRequest> cacheQueue = networkQueue;

	public NetworkRequestQueue(Cache cache, Network network)
	{
		super(cache, network);
	}

	/**
	 * Volley's add, which the queues hand the request to, sends this event itself.
	 */
	public void sendRequestEvent(NetworkRequest request, int event)
	{
	}
}
