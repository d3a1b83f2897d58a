/*
 * format joins prefix and number, so ("id=", 7) gives "id=7".
 */
package unnamed;

public final class MessageFormatter
{
	public static String format(String prefix, int value)
	{
		return prefix + value;
	}
}
