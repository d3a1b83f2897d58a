/*
 * An abstract hook taking a cause and an exception to suppress; subclasses supply what happens.
 */
package unnamed;

public abstract class BaseThrowableHandler
{
	public abstract void suppress(Throwable cause, Throwable exception);
}
