/*
 * The result comes back as Object, so callers cast it to the type they expect.
 */
package unnamed;

/**
 * Work run for its result.
 */
public interface FinishListener
{
	Object fetchResult();
}
