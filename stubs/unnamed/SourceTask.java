// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class SourceTask
{
	public SourceTask(FlaggedSource source, BackgroundExecutor executor)
	{
	}

	public SourceTask(LegacySource source, BackgroundExecutor executor)
	{
	}
}
