/*
 * Returns whatever TaskExecutor.instance holds at call time; no new executor is made.
 */
package unnamed;

public final class ExecutorPool
{
	public static TaskExecutor defaultExecutor()
	{
		return TaskExecutor.instance;
	}
}
