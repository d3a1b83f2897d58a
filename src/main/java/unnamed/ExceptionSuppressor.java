/*
 * Attaches the second throwable to the first as a suppressed exception.
 */
package unnamed;

public class ExceptionSuppressor extends BaseThrowableHandler
{
    @Override
    public final void suppress(final Throwable cause, final Throwable exception) {
        cause.addSuppressed(exception);
    }
}
