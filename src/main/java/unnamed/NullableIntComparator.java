package unnamed;

import java.util.Comparator;

public final class NullableIntComparator implements Comparator {
    public static final NullableIntComparator INSTANCE = new NullableIntComparator();

    // -1 marks a missing value and sorts before every other value.
    @Override
    public final int compare(Object obj, Object obj2) {
        ValueOrdering ordering = OrderingHolder.ORDERING;
        // Arguments must be non-null Integers, since null throws NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        if (intValue == -1) {
            // Two missing values compare as equal.
            if (intValue2 == -1) {
                return 0;
            }
            return -1;
        } else if (intValue2 == -1) {
            return 1;
        } else {
            return intValue - intValue2;
        }
    }
}
