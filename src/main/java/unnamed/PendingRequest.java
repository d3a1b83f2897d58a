/*
 * Pairs a request's id, what code and data Bundle with a task that a subclass completes from
 * handleResponse, through finish or fail. Each instance owns its own TaskCompletionSource, so
 * every request has a separate task that settles once.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request awaiting its response; finish or fail completes its task.
 */
public abstract class PendingRequest<T>
{
	public final int id;
	public final int what;
	public final Bundle data;
	public final TaskCompletionSource<T> completion = new TaskCompletionSource<>();
	public Request request;

	public PendingRequest(int id, int what, Bundle data)
	{
		this.id = id;
		this.what = what;
		this.data = data;
	}

	public abstract boolean isOneWay();

	public abstract void handleResponse(Bundle response);

	public final void finish(T result)
	{
		// setResult and setException throw if the task has already completed, so finish or fail
		// may run only once per request.
		completion.setResult(result);
	}

	public final void fail(RequestException error)
	{
		completion.setException(error);
	}

	public static final class Request
	{
		public Object payload;
	}
}
