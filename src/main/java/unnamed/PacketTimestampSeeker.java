/*
 * Keeps the StreamClock given at construction in a final field.
 */
package unnamed;

public final class PacketTimestampSeeker
{
	public final StreamClock clock;

	public PacketTimestampSeeker(StreamClock clock)
	{
		this.clock = clock;
	}
}
