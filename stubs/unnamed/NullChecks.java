// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import java.util.Objects;

public final class NullChecks
{
	public static void checkNotNull(Object value)
	{
		Objects.requireNonNull(value);
	}
}
