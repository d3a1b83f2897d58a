/*
 * provide returns a plain Object, so callers cast the result to the type they need.
 */
package unnamed;

/**
 * Hands out one dependency each time it is asked.
 */
public interface ComponentProvider
{
	Object provide();
}
