// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class AdFlags
{
	public static final Object COOKIE_URL = "";
	public static final Object IGNORE_NPA_DECISION = false;
	public static final Object STORE_NPA_DECISION = false;
}
