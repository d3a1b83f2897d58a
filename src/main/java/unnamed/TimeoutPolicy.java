package unnamed;

/**
 * Another name for TimeoutRetryPolicy.
 */
public class TimeoutPolicy extends TimeoutRetryPolicy
{
	public TimeoutPolicy(int timeoutMs)
	{
		super(timeoutMs);
	}
}
