/*
 * Pairs a SampleStream with an offset in microseconds, both fixed at construction.
 */
package unnamed;

public final class OffsetSampleStream implements SampleStream
{
	public final SampleStream sampleStream;
	public final long timeOffsetUs;

	public OffsetSampleStream(SampleStream sampleStream, long timeOffsetUs)
	{
		this.sampleStream = sampleStream;
		this.timeOffsetUs = timeOffsetUs;
	}
}
