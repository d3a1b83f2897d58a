/*
 * Wraps a media period so that it appears shifted by a fixed time offset. Positions passed in have
 * the offset subtracted before they reach the wrapped period, and positions it returns have the
 * offset added back. The wrapper registers itself as the wrapped period's callback and forwards
 * prepared and continue-loading events to its own caller, with itself as the source. Sample
 * streams are likewise unwrapped on the way in and wrapped in offset streams on the way out.
 * prepare must run before any callback arrives, because it is what sets the caller's callback.
 */
package unnamed;

import java.io.IOException;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback
{
    public final MediaPeriod mediaPeriod;
    public MediaPeriodCallback callback;
    /**
     * Example: with an offset of 1000000, a caller position of 1500000 reaches the wrapped period
     * as 500000.
     */
    public final long timeOffsetUs;
    
    public OffsetMediaPeriod(final MediaPeriod mediaPeriod, final long timeOffsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.timeOffsetUs = timeOffsetUs;
    }
    
    @Override
    public final boolean continueLoading(final long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs - this.timeOffsetUs);
    }
    
    @Override
    public final void reevaluateBuffer(final long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs - this.timeOffsetUs);
    }
    
    @Override
    public final void onContinueLoadingRequested(final SequenceableLoader sequenceableLoader) {
        // Reports this wrapper, not the inner loader, so the caller sees the object it holds.
        this.callback.onContinueLoadingRequested(this);
    }
    
    @Override
    public final void discardBuffer(final long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs - this.timeOffsetUs);
    }
    
    @Override
    public final void onPrepared(final MediaPeriod source) {
        this.callback.onPrepared(this);
    }
    
    @Override
    public final long getAdjustedSeekPositionUs(final long positionUs, final PlaybackParams playbackParams) {
        final long offsetUs = this.timeOffsetUs;
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs - offsetUs, playbackParams) + offsetUs;
    }
    
    @Override
    public final long getBufferedPositionUs() {
        final long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // The sentinel is returned unshifted; adding the offset would turn it into an
        // ordinary-looking position.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.timeOffsetUs + bufferedPositionUs;
    }
    
    @Override
    public final long getNextLoadPositionUs() {
        final long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return this.timeOffsetUs + nextLoadPositionUs;
    }
    
    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }
    
    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }
    
    @Override
    public final void maybeThrowPrepareError() throws IOException {
        this.mediaPeriod.maybeThrowPrepareError();
    }
    
    @Override
    public final void prepare(final MediaPeriodCallback callback, final long positionUs) {
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs - this.timeOffsetUs);
    }
    
    @Override
    public final long readDiscontinuityUs() {
        final long discontinuityUs = this.mediaPeriod.readDiscontinuityUs();
        // This sentinel is also passed through without the offset.
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return this.timeOffsetUs + discontinuityUs;
    }
    
    @Override
    public final long seekToUs(final long positionUs) {
        return this.mediaPeriod.seekToUs(positionUs - this.timeOffsetUs) + this.timeOffsetUs;
    }
    
    @Override
    public final long selectTracks(final TrackSelection[] selections, final boolean[] inputFlags, final SampleStream[] streams, final boolean[] outputFlags, final long positionUs) {
        // Unwrap the offset streams before handing them to the wrapped period
        final SampleStream[] childStreams = new SampleStream[streams.length];
        int index = 0;
        while (true) {
            final int length = streams.length;
            SampleStream childStream = null;
            if (index >= length) {
                break;
            }
            // Every non-null entry must be an OffsetSampleStream, or the cast throws; null entries
            // stay null.
            final OffsetSampleStream offsetSampleStream = (OffsetSampleStream)streams[index];
            if (offsetSampleStream != null) {
                childStream = offsetSampleStream.sampleStream;
            }
            childStreams[index] = childStream;
            ++index;
        }
        // The next loop mirrors any changes the wrapped period made in childStreams back into
        // streams.
        final long childPositionUs = this.mediaPeriod.selectTracks(selections, inputFlags, childStreams, outputFlags, positionUs - this.timeOffsetUs);
        // Wrap new child streams again, reusing wrappers that still match
        int streamIndex = 0;
        while (true) {
            final int count = streams.length;
            final long offsetUs = this.timeOffsetUs;
            if (streamIndex >= count) {
                break;
            }
            final SampleStream sampleStream = childStreams[streamIndex];
            if (sampleStream != null) {
                // An existing wrapper is kept when it still holds the same child, so unchanged
                // streams keep their identity. A new or changed child gets a fresh wrapper, and a
                // null child clears the slot.
                if (streams[streamIndex] == null || ((OffsetSampleStream)streams[streamIndex]).sampleStream != sampleStream) {
                    streams[streamIndex] = new OffsetSampleStream(sampleStream, offsetUs);
                }
            }
            else {
                streams[streamIndex] = null;
            }
            ++streamIndex;
        }
        // The wrapped period's position is shifted back, e.g. 500000 with an offset of 1000000
        // returns 1500000.
        return childPositionUs + this.timeOffsetUs;
    }
}
