/*
 * Holds the position converter, packet seeker and duration used for searching.
 */
package unnamed;

public class SearchingSeeker
{
	public final SeekPositionConverter converter;
	public final PacketTimestampSeeker seeker;
	public final long durationUs;

	/**
	 * The floor, ceiling, bytes-per-frame and minimum-range arguments are accepted but not stored.
	 */
	public SearchingSeeker(SeekPositionConverter converter, PacketTimestampSeeker seeker, long durationUs, long floorTimePosition, long floorBytePosition, long ceilingBytePosition, int approxBytesPerFrame, int minimumSearchRange)
	{
		this.converter = converter;
		this.seeker = seeker;
		this.durationUs = durationUs;
	}
}
