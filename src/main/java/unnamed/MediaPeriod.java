/*
 * Extends SequenceableLoader with preparation (which reports through MediaPeriodCallback), track
 * listing and selection, buffer discarding, discontinuity reads and seeking. Every long position
 * is in microseconds, as the Us suffix marks.
 */
package unnamed;

import java.io.IOException;

public interface MediaPeriod extends SequenceableLoader
{
	void prepare(MediaPeriodCallback callback, long positionUs);

	void maybeThrowPrepareError() throws IOException;

	TrackGroupArray getTrackGroups();

	long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

	void discardBuffer(long positionUs);

	long readDiscontinuityUs();

	long seekToUs(long positionUs);

	long getAdjustedSeekPositionUs(long positionUs, PlaybackParams playbackParams);

	long getBufferedPositionUs();

	long getNextLoadPositionUs();

	boolean continueLoading(long positionUs);

	boolean isLoading();

	void reevaluateBuffer(long positionUs);
}
