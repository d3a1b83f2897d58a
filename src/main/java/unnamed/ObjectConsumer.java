/*
 * Takes one untyped value and returns nothing, so a lambda fits it.
 */
package unnamed;

public interface ObjectConsumer
{
	void accept(Object value);
}
