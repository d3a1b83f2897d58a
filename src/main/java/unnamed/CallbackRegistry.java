/*
 * Keeps listeners in the order they were registered; because it is a list, duplicates are kept as
 * well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry
{
	public final List<RegistryListener> listeners = new ArrayList<>();

	public void register(RegistryListener listener)
	{
		listeners.add(listener);
	}
}
