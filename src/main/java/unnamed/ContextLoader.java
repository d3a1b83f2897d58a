/*
 * Holds a replaceable Loader that maps a Context to any object; delegate stays null until
 * assigned.
 */
package unnamed;

import android.content.Context;

public final class ContextLoader
{
	public Loader delegate;

	public interface Loader
	{
		Object load(Context context);
	}
}
