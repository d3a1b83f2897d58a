/*
 * Mutable result whose error and success fields are public and can also be set through setters.
 */
package unnamed;

public final class OperationResult
{
	public Throwable error;
	public boolean successful;

	public void setError(Throwable error)
	{
		this.error = error;
	}

	public void setSuccessful(boolean successful)
	{
		this.successful = successful;
	}
}
