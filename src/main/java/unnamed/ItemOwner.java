/*
 * Empty final class; it holds no state and declares no methods.
 */
package unnamed;

public final class ItemOwner
{
}
