// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ValueLists
{
	public static List<String> copyOf(String[] values)
	{
		return Collections.unmodifiableList(Arrays.asList(values.clone()));
	}
}
