/*
 * Supplies an object through provide; InstanceFactory makes get return the same object.
 */
package unnamed;

public interface InstanceSource
{
	Object provide();
}
