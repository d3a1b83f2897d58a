package unnamed;

/** Seeker over a stream of 188-byte transport stream packets. */
public final class TsPacketSeeker extends SearchingSeeker {

    public TsPacketSeeker(StreamClock timestampSource, long duration, long inputLength) {
        // The seeker works at 188-byte packet granularity over the range from 0 to inputLength.
        super(new SeekPositionConverter(),
                new PacketTimestampSeeker(timestampSource),
                duration,
                1 + duration,
                0,
                inputLength, 188, 1000);
    }

    /**
     * Reads 4 bytes from {@code data} starting from {@code position}, assuming the data is big
     * endian.
     */
    public static int readIntBigEndian(int position, byte[] data) {
        // Example: bytes 12 34 56 78 (hex) give 0x12345678; the mask with 255 prevents negative
        // bytes from sign-extending.
        return (data[position + 3] & 255) | ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | (
                (data[position + 2] & 255)
                        << 8);
    }
}
