// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

public final class ContextHolder
{
	public Context context;
	public final Map<Context, CachedContextEntry> cache = new WeakHashMap<>();
}
