package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * A Play task (such as AppUpdateManager.getAppUpdateInfo()) whose listeners are registered through
 * dispatcher first; start() hands them to the task, which runs each one on success, at once if it
 * has already succeeded.
 */
public final class UpdateTask<T>
{
	public final Task<T> task;
	public final Dispatcher<T> dispatcher = new Dispatcher<>();

	public UpdateTask(Task<T> task)
	{
		this.task = task;
	}

	public void start()
	{
		for (OnSuccessListener<? super T> listener : dispatcher.listeners)
		{
			task.addOnSuccessListener(listener);
		}
		dispatcher.listeners.clear();
	}

	public static final class Dispatcher<T>
	{
		final List<OnSuccessListener<? super T>> listeners = new ArrayList<>();

		public void register(OnSuccessListener<? super T> listener)
		{
			listeners.add(listener);
		}
	}
}
