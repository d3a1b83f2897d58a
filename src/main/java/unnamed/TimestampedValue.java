/*
 * Holds a payload with an optional timestamp; the single-argument constructor rejects null and
 * leaves the timestamp at zero.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

public final class TimestampedValue {
    public final Object payload;
    public long timestamp;

    public TimestampedValue(Payload value) {
        Preconditions.checkNotNull(value);
        payload = value;
    }

    public TimestampedValue(long timestamp, ValueList payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
