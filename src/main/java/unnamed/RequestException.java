package unnamed;

/**
 * Checked exception that keeps a message and its cause unchanged.
 */
public final class RequestException extends Exception
{
	public RequestException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
