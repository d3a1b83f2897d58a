/*
 * Has the same provide shape as ComponentProvider but is a separate type, so the compiler keeps
 * the two apart.
 */
package unnamed;

public interface ComponentFactory
{
	Object provide();
}
