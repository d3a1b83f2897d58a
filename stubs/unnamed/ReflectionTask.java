// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import com.google.android.gms.internal.ads.b3;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls one reflected method of a loaded ads module; no module is loaded here, so there is no
 * method to call.
 */
public abstract class ReflectionTask
{
	public final TaskEnvironment environment;
	public final b3 builder = new b3();
	public Method method;

	public ReflectionTask(TaskEnvironment environment, String className, String methodName, TaskConfig config, int index, int id)
	{
		this.environment = environment;
	}

	public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
