package unnamed;

import com.android.volley.Response;

/**
 * Another name for NetworkRequest, used by one catalogue's request.
 */
public class BaseRequest extends NetworkRequest
{
	public BaseRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
	{
		super(url, listener, errorListener);
	}
}
