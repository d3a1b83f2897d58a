/*
 * isSupported ignores its argument and answers true for every algorithm id.
 */
package unnamed;

/**
 * FIPS-only mode is never switched on here, so every algorithm may be used.
 */
public final class FipsMode
{
	public static boolean isSupported(int algorithm)
	{
		return true;
	}
}
