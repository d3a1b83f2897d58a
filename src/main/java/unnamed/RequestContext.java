package unnamed;

/**
 * Mutable holder for one flag, shouldReset, which starts false.
 */
public final class RequestContext
{
	public boolean shouldReset;
}
