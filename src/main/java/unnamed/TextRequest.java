package unnamed;

import com.android.volley.Response;

/**
 * Another name for NetworkRequest, used by one catalogue's request.
 */
public class TextRequest extends NetworkRequest
{
	public TextRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
	{
		super(url, listener, errorListener);
	}
}
