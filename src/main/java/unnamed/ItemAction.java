/*
 * Applies an action to one item passed as an untyped Object.
 */
package unnamed;

public interface ItemAction
{
	void apply(Object item);
}
