package unnamed;

import java.util.concurrent.Executor;

/**
 * The main-thread executor of Play's task library, under the name the screens use.
 */
public final class TaskExecutors
{
	public static final Executor mainExecutor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
