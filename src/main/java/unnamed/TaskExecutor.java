/*
 * Executor with two shared static instances; execute does no thread handoff.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public class TaskExecutor implements Executor
{
	/**
	 * callbackExecutor is shared, so callbacks run on whichever thread calls execute.
	 */
	public static final TaskExecutor callbackExecutor = new TaskExecutor();
	/**
	 * instance is a BackgroundExecutor, a type separate from this class.
	 */
	public static final BackgroundExecutor instance = new BackgroundExecutor();

	@Override
	public void execute(Runnable command)
	{
		command.run();
	}
}
