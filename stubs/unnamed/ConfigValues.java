// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public final class ConfigValues
{
	public static final Map.Entry<String, Long> cacheTtl = new AbstractMap.SimpleImmutableEntry<>("cache_ttl", 0L);
}
