/*
 * Final class with no members; instances hold no state at all.
 */
package unnamed;

public final class DatabaseDelegate
{
}
