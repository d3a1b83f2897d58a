/*
 * Mutable slot for one AdEventData Listener; it is null until assigned.
 */
package unnamed;

public final class ListenerRef
{
	public Listener listener;

	public interface Listener
	{
		void dispatch(AdEventData data);
	}
}
