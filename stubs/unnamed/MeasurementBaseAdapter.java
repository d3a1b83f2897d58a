// Stand-in for a piece of the measurement SDK's internals, which is not served here.
package unnamed;

/**
 * Holds the message being built; isBuilt marks one already handed out, which copyOnWrite keeps
 * from being changed.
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
