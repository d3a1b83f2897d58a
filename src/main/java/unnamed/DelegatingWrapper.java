/*
 * Adds no behavior; it only passes the delegate to the base class.
 */
package unnamed;

public final class DelegatingWrapper extends ForwardingBase {

    public DelegatingWrapper(ForwardingTarget delegate) {
        super(delegate);
    }
}
