/*
 * Keeps the ConfigBuilder it was made from, plus its own header map, which starts empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BuiltConfig
{
	public final ConfigBuilder builder;
	public final Map<String, String> headers = new HashMap<>();

	public BuiltConfig(ConfigBuilder builder)
	{
		this.builder = builder;
	}
}
