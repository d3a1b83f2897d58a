/*
 * Marker interface: it declares no methods and only tags the types that implement it.
 */
package unnamed;

public interface CmacPrimitive
{
}
