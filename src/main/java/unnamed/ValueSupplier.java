/*
 * Single-method interface whose supply call returns one untyped Object.
 */
package unnamed;

public interface ValueSupplier
{
	Object supply();
}
