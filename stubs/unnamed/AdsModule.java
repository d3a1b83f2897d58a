// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class AdsModule
{
	public static Set createSet(SetSource source, BackgroundExecutor executor)
	{
		return Collections.emptySet();
	}
}
