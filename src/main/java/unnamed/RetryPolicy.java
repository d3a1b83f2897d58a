package unnamed;

/**
 * Another name for TimeoutRetryPolicy.
 */
public class RetryPolicy extends TimeoutRetryPolicy
{
	public RetryPolicy(int timeoutMs)
	{
		super(timeoutMs);
	}
}
