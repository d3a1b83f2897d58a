/*
 * Single-method interface whose get call returns one untyped Object.
 */
package unnamed;

public interface ValueFactory
{
	Object get();
}
