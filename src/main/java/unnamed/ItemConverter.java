/*
 * convert returns the very SourceItem it receives, widened to Object.
 */
package unnamed;

public final class ItemConverter
{
	public static Object convert(SourceItem item)
	{
		return item;
	}
}
