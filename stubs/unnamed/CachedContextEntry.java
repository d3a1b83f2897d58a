// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class CachedContextEntry
{
	public final ContextResult result;
	public final long timestamp = System.currentTimeMillis();

	public CachedContextEntry(ContextResult result)
	{
		this.result = result;
	}
}
