/*
 * Computes a side sheet's slide range from its SideSheetBehavior's expanded offset.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetCalculator extends SheetOffsetCalculator {

    /**
     * Read on every call, so the range tracks changes to the expanded offset.
     */
    public final SideSheetBehavior<? extends View> behavior;

    public SideSheetOffsetCalculator(SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    /**
     * An expanded offset of -8 gives 0, while 120 stays 120.
     */
    @Override
    public int getSlideRange() {
        // Clamped at zero, never negative.
        return Math.max(0, behavior.getExpandedOffset());
    }

}
