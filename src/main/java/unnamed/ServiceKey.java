package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Holds an Intent and its bind flags for a service.
 */
public final class ServiceKey
{
	public Intent intent;
	public int bindFlags;

	public Intent toIntent(Context context)
	{
		// The stored intent is returned as it is; the context is not used.
		return intent;
	}
}
