// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.content.Context;
import android.os.IBinder;

/**
 * Loads classes of a separately installed ads module; none is installed here.
 */
public final class ModuleLoader
{
	public static ModuleLoader forContext(Context context)
	{
		return new ModuleLoader();
	}

	public IBinder loadBinder(String className) throws ClassNotFoundException
	{
		throw new ClassNotFoundException(className);
	}
}
