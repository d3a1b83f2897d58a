/*
 * Wraps a caught exception by passing it to the chained base exception.
 */
package unnamed;

public final class WrappedException extends ChainedException {
    public WrappedException(Exception exc) {
        super(exc);
    }
}
