/*
 * Empty final class; instances carry no state and expose no methods.
 */
package unnamed;

public final class LoadInfo
{
}
