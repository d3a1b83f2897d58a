/*
 * Subclasses supply both a cancel step that takes a cause and an invoke step that returns a
 * result.
 */
package unnamed;

public abstract class CancellationHandler
{
	public abstract void cancel(Throwable cause);

	public abstract Object invoke(Object cause);
}
