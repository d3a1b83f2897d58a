/*
 * Holds one SourceModule reference, fixed at construction in a final field.
 */
package unnamed;

public final class ModuleWrapper
{
	public final SourceModule module;

	public ModuleWrapper(SourceModule module)
	{
		this.module = module;
	}
}
