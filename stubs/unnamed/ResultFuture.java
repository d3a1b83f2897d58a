// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * No service ever answers, so a wait on it always times out.
 */
public final class ResultFuture
{
	public void addListener(Runnable listener, Executor executor)
	{
	}

	public Object get(long timeout, TimeUnit unit) throws TimeoutException
	{
		throw new TimeoutException();
	}
}
