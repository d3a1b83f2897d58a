/*
 * Immutable result of one timestamp search, with a type code, a timestamp and a byte offset.
 */
package unnamed;

/**
 * Result of a timestamp search: type 0 is a hit at offset, -1 and -2 say the target lies before
 * or after the searched range, -3 that no timestamp was found.
 */
public final class TimestampMatch
{
	/**
	 * NO_MATCH is one shared instance with offset -1.
	 */
	public static final TimestampMatch NO_MATCH = new TimestampMatch(-3, -9223372036854775807L, -1L);

	public final int type;
	public final long timestamp;
	public final long offset;

	public TimestampMatch(int type, long timestamp, long offset)
	{
		this.type = type;
		this.timestamp = timestamp;
		this.offset = offset;
	}

	public static TimestampMatch at(long offset)
	{
		// at uses the same timestamp value as NO_MATCH, so callers tell a hit from no match by
		// type, never by timestamp.
		return new TimestampMatch(0, -9223372036854775807L, offset);
	}
}
