package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley's response and error listeners under the names the catalogue listeners implement.
 */
public final class TaskCallbacks
{
	/**
	 * Gets the response body (a String).
	 */
	public interface ResultCallback extends Response.Listener<String>
	{
		void onResult(Object result);

		@Override
		default void onResponse(String response)
		{
			onResult(response);
		}
	}

	/**
	 * Another name for ResultCallback. onResult does nothing unless overridden.
	 */
	public interface TaskCallback extends ResultCallback
	{
		@Override
		default void onResult(Object result)
		{
		}
	}

	/**
	 * Told that the request failed; the error itself is not passed on.
	 */
	public interface FailureCallback extends Response.ErrorListener
	{
		void onFailure();

		@Override
		default void onErrorResponse(VolleyError error)
		{
			onFailure();
		}
	}

	/**
	 * Another name for FailureCallback.
	 */
	public interface TaskErrorCallback extends FailureCallback
	{
		void onError();

		@Override
		default void onFailure()
		{
			onError();
		}
	}
}
