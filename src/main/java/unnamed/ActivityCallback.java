/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hands an activity's saved state on to the one that keeps it.
 */
public interface ActivityCallback
{
	void forwardSaveInstanceState(Bundle bundle);
}
