/*
 * A fragment strict-mode Violation whose message names the fragment being reused and the ID it had
 * before.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public final class DuplicateFragmentException extends Violation {
    public DuplicateFragmentException(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
    }
}
