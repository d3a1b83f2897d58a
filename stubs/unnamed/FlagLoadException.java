// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class FlagLoadException extends Exception
{
	public FlagLoadException(Exception cause)
	{
		super(cause);
	}
}
