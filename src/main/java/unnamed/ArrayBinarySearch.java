/*
 * Holds a shared empty byte array and a floor search over a long array, which Arrays.binarySearch
 * requires sorted ascending.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayBinarySearch
{
	public static final byte[] emptyBytes = new byte[0];

	/**
	 * Index of the last element below value (at or below it when inclusive), never below 0.
	 */
	public static int binarySearchFloor(long[] array, long value, boolean inclusive)
	{
		int index = Arrays.binarySearch(array, value);
		if (index < 0)
		{
			// When the value is not found, binarySearch returns -(insertion point) - 1, so this
			// gives insertion point - 1. For {10, 20, 30} and 25, -3 becomes 1; for 5, -1 becomes
			// -1, which the clamp lifts to 0.
			index = -(index + 2);
		}
		else
		{
			while (--index >= 0 && array[index] == value)
			{
			}
			if (inclusive)
			{
				index++;
			}
		}
		return Math.max(0, index);
	}
}
