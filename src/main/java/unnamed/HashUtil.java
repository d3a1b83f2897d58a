package unnamed;

import com.bumptech.glide.util.Util;

public final class HashUtil
{
	public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

	public static int hashWith(int hash, Object value)
	{
		return Util.hashCode(value, hash);
	}

	public static int hashWithFlag(int hash, boolean value)
	{
		return Util.hashCode(value, hash);
	}

	public static boolean bothNullOrEqual(Object a, Object b)
	{
		return Util.bothNullOrEqual(a, b);
	}
}
