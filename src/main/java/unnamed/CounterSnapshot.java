/*
 * Mutable holder with no behaviour: a count, a value and a timestamp.
 */
package unnamed;

public final class CounterSnapshot {
    public int count;
    public SnapshotValue value;
    public long timestampMillis;
}
