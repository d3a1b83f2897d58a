/*
 * Tasks go to AsyncTask's shared pool and may run in parallel, in any order.
 */
package unnamed;

import android.os.AsyncTask;

/**
 * Runs each task on the shared background thread pool.
 */
public final class BackgroundExecutor extends TaskExecutor
{
	@Override
	public void execute(Runnable command)
	{
		AsyncTask.THREAD_POOL_EXECUTOR.execute(command);
	}
}
