/*
 * Answers seek queries from two parallel arrays, one of times in microseconds and one of byte
 * positions. Both are binary-searched, so they must be ascending and of equal length.
 * getSeekPoints pairs the found entry with the next one, and convert maps a position back to a
 * time.
 */
package unnamed;

public final class FlatSeekMap implements TimeSource {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataSize;

    public FlatSeekMap(long[] timesUs, long[] positions, long durationUs, long dataSize) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
    }

    @Override 
    public final SeekPointPair getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        // Example: times {0, 1000, 2000} and timeUs 1500. If the search returns index 1, time 1000
        // is below 1500 and is not the last entry, so the pair is (1000, 2000).
        int index = ArrayBinarySearch.binarySearchFloor(times, timeUs, true);
        long time = times[index];
        long[] positions = this.positions;
        SeekPoint seekPoint = new SeekPoint(time, positions[index]);
        // A single point is used twice when the found time already reaches timeUs or no later
        // entry exists, such as index 2 in the example above.
        if (time >= timeUs || index == times.length - 1) {
            return new SeekPointPair(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new SeekPointPair(seekPoint, new SeekPoint(times[next], positions[next]));
    }

    @Override
    public final long convert(long position) {
        // The position array is searched and the time at the same index is returned, so both
        // arrays must stay aligned entry for entry.
        return this.timesUs[ArrayBinarySearch.binarySearchFloor(this.positions, position, true)];
    }

    @Override
    public final long getDataSize() {
        return this.dataSize;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override 
    public final boolean isSeekable() {
        return true;
    }
}
