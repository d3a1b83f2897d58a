package unnamed;

/**
 * Final class whose only member is an empty nested Callback interface.
 */
public final class ResultHandler
{
	public interface Callback
	{
	}
}
