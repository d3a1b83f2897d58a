/*
 * Bundles a context, an executor, a ComponentConfig and a ComponentTracker. All four references
 * are final, set once by the constructor, and none is checked for null.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ContextExecutorComponent
{
	public final Context context;
	public final Executor executor;
	public final ComponentConfig config;
	public final ComponentTracker tracker;

	public ContextExecutorComponent(Context context, Executor executor, ComponentConfig config, ComponentTracker tracker)
	{
		this.context = context;
		this.executor = executor;
		this.config = config;
		this.tracker = tracker;
	}
}
