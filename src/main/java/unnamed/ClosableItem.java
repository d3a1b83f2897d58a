/*
 * Has a single method, so a lambda or method reference can implement it.
 */
package unnamed;

public interface ClosableItem
{
	void close();
}
