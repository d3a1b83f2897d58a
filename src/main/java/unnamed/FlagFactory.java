/*
 * Each create method wraps only its default in a FlagValue, so get returns exactly that default,
 * e.g. createLong("x", 30L) yields 30L; the name plays no part.
 */
package unnamed;

import android.net.Uri;

/**
 * Makes flags read from the given content URI; with no flag service here each reads as its
 * default.
 */
public final class FlagFactory
{
	public final Uri uri;

	public FlagFactory(Uri uri, boolean skipGservices, boolean disableBypassPhenotype)
	{
		this.uri = uri;
	}

	public FlagValue createBoolean(String name, boolean defaultValue)
	{
		return new FlagValue(defaultValue);
	}

	public FlagValue createLong(String name, long defaultValue)
	{
		return new FlagValue(defaultValue);
	}
}
