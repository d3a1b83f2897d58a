package unnamed;

/**
 * Reports seek points for a time, a duration and whether seeking is possible.
 */
public interface TimedComponent
{
	SeekPointPair getSeekPoints(long timeUs);

	long getDurationUs();

	boolean isSeekable();
}
