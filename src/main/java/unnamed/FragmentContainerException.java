package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Reported when a {@code <fragment>} tag is used to add a fragment to a container.
 */
public final class FragmentContainerException extends Violation {

    /**
     * The container the fragment was to be added to. It is also named in the message.
     */
    public final ViewGroup container;

    public FragmentContainerException(Fragment f, ViewGroup container) {
        super(f, "Attempting to use <fragment> tag to add fragment "
                + f + " to container " + container);
        this.container = container;
    }
}
