/*
 * Orders int arrays ascending by their first element; an empty array throws.
 */
package unnamed;

import java.util.Comparator;

public final class FirstElementComparator implements Comparator<int[]> {
	
	@Override
	public final int compare(int[] a1, int[] a2) {
		return a1[0] - a2[0];
	}
}
