package unnamed;

/**
 * Submits a batching task and returns a FutureValue for it.
 */
public abstract class TaskScheduler
{
	public abstract FutureValue submit(BatchingRequestTask task);
}
