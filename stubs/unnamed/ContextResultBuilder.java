// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.content.Context;

public final class ContextResultBuilder
{
	private final ContextResult result;

	public ContextResultBuilder(Context context)
	{
		this(context, new ContextResult());
	}

	public ContextResultBuilder(Context context, ContextResult result)
	{
		this.result = result;
	}

	public ContextResult build()
	{
		return result;
	}
}
