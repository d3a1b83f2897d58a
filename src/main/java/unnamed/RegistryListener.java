/*
 * Keeps a single ActivityResultBinder reference and adds nothing else.
 */
package unnamed;

public final class RegistryListener
{
	public final ActivityResultBinder binder;

	public RegistryListener(ActivityResultBinder binder)
	{
		this.binder = binder;
	}
}
