/*
 * Owns one mutable header map that starts empty and is never replaced.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConfigSource
{
	public final Map<String, String> headers = new HashMap<>();
}
