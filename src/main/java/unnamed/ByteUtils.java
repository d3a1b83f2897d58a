/*
 * Small helpers for density scaling, null-or-empty string checks and hex decoding.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ByteUtils
{
    public static final char[] HEX_DIGITS;
    
    static {
        HEX_DIGITS = "0123456789abcdef".toCharArray();
    }

    public static long dpToPixels(final double value, final DisplayMetrics displayMetrics) {
        // Rounds to the nearest pixel, e.g. 10 at density 1.5 gives 15.
        return Math.round(value * displayMetrics.density);
    }

    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }
    
    public static byte[] hexToBytes(final String s) {
        final int length = s.length();
        if (length % 2 == 0) {
            final byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                // The high nibble comes from the even character and the low nibble from the odd
                // one: "0aff" yields 0x0a, then 0xff, which is stored as byte -1.
                bytes[i / 2] = (byte)(Character.digit(s.charAt(i + 1), 16) + (Character.digit(s.charAt(i), 16) << 4));
            }
            return bytes;
        }
        throw new IllegalArgumentException("String must be of even-length");
    }

}
