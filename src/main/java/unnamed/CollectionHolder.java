/*
 * Holds no state; its constructor creates a SparseIntArray and HashMap without storing either.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class CollectionHolder {
	public CollectionHolder() {
		new SparseIntArray();
		new HashMap();
  }
}
