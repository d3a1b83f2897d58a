// Stand-in for a piece of the measurement SDK's internals, which is not served here.
package unnamed;

/**
 * Holds the message being built; isBuilt marks one already handed out. copyOnWrite, which would
 * copy that one before a change, does nothing here.
 */
public class MeasurementBaseAdapter
{
	public Object instance;
	public boolean isBuilt;

	public MeasurementBaseAdapter(Object instance)
	{
		this.instance = instance;
	}

	public final void copyOnWrite()
	{
	}

	public final Object build()
	{
		isBuilt = true;
		return instance;
	}
}
