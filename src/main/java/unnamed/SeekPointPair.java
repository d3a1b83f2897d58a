package unnamed;

/**
 * Immutable pair of two seek points, first and second.
 */
public final class SeekPointPair
{
	public final SeekPoint first;
	public final SeekPoint second;

	public SeekPointPair(SeekPoint first, SeekPoint second)
	{
		this.first = first;
		this.second = second;
	}
}
