/*
 * Pairs an AudioTrack with one reusable AudioTimestamp; the constructor leaves the anchor and
 * last-timestamp fields at zero for other code to fill.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
  public final AudioTrack audioTrack;
  public final AudioTimestamp audioTimestamp;
  public long anchorPosition;
  public long anchorNanoTime;
  public long lastTimestampNanos;

  public AudioTimestampTracker(AudioTrack audioTrack) {
    this.audioTrack = audioTrack;
    this.audioTimestamp = new AudioTimestamp();
  }
}
