/*
 * Lets a checked exception travel as unchecked, keeping it as the cause.
 */
package unnamed;

public class ChainedException extends RuntimeException
{
	public ChainedException(Exception cause)
	{
		super(cause);
	}
}
