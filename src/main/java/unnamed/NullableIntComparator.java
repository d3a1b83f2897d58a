/*
 * Orders Integer values ascending with -1 placed before all others; INSTANCE is the shared
 * comparator.
 */
package unnamed;

import java.util.Comparator;

public final class NullableIntComparator implements Comparator {
    public static final NullableIntComparator INSTANCE = new NullableIntComparator();

    // -1 marks a missing value and sorts before every other value.
    @Override
    public final int compare(Object first, Object second) {
        // A null element throws NullPointerException on unboxing. Example: sorting [3, -1, 1]
        // gives [-1, 1, 3].
        int firstValue = ((Integer) first).intValue();
        int secondValue = ((Integer) second).intValue();
        if (firstValue == -1) {
            if (secondValue == -1) {
                return 0;
            }
            return -1;
        } else if (secondValue == -1) {
            return 1;
        } else {
            return firstValue - secondValue;
        }
    }
}
