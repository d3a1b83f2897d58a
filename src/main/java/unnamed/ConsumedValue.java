/*
 * Final class without members, so no value is stored in it.
 */
package unnamed;

public final class ConsumedValue
{
}
