package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Volley's StringRequest (a GET whose body reaches the listener as a String), with the fields
 * MyApplication.addToRequestQueue sets and reads as it queues the request.
 */
public class NetworkRequest extends StringRequest
{
	public NetworkRequestQueue requestQueue;
	public int sequence;
	public boolean shouldCache;

	public NetworkRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
	{
		super(url, listener, errorListener);
	}
}
