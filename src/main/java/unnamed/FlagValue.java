/*
 * Holds one object fixed at construction; get returns that same reference.
 */
package unnamed;

public final class FlagValue
{
	public final Object value;

	public FlagValue(Object value)
	{
		this.value = value;
	}

	public Object get()
	{
		return value;
	}
}
