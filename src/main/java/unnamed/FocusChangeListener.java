/*
 * Re-applies focusOwner's current focus state whenever the observed view gains or loses focus,
 * whichever view or direction it is.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FocusOwner focusOwner;

    public FocusChangeListener(FocusOwner focusOwner) {
        this.focusOwner = focusOwner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        focusOwner.applyFocusState(focusOwner.getFocusState());
    }
}
