/*
 * Abstract base; each subclass supplies a reset step and two pause steps.
 */
package unnamed;

public abstract class LifecycleComponent
{
	public abstract void reset();

	public abstract void prepareForPause();

	public abstract void onPause();
}
