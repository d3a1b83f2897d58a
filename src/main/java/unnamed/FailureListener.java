/*
 * Marker interface: it declares no methods and only tags its implementers.
 */
package unnamed;

public interface FailureListener
{
}
