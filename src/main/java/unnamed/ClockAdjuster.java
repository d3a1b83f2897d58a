/*
 * Multiplying before dividing keeps precision: 45,000 ticks become 500,000 microseconds.
 */
package unnamed;

/**
 * Turns 90 kHz stream clock ticks into microseconds.
 */
public final class ClockAdjuster
{
	public long toTimeUs(long ticks)
	{
		return ticks * 1_000_000L / 90_000L;
	}
}
