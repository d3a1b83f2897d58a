/*
 * Each default calls the other, so an implementation that overrides neither recurses until
 * StackOverflowError.
 */
package unnamed;

/**
 * One provider under both names: get and provide return the same thing, and an implementation
 * gives one of them.
 */
public interface InstanceFactory extends InstanceSource, InstanceProvider
{
	@Override
	default Object get()
	{
		return provide();
	}

	@Override
	default Object provide()
	{
		return get();
	}
}
