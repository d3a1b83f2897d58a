package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * Volley's DefaultRetryPolicy with the given timeout in milliseconds and Volley's default number
 * of retries and backoff.
 */
public class TimeoutRetryPolicy extends DefaultRetryPolicy
{
	public TimeoutRetryPolicy(int timeoutMs)
	{
		super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
	}
}
