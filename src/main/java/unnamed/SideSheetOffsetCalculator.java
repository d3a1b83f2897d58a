package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetCalculator extends SheetOffsetCalculator {

    public final SideSheetBehavior<? extends View> behavior;

    public SideSheetOffsetCalculator(SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override
    public int getSlideRange() {
        // Clamped at zero, so m = 100 and l = 300 give 0, never -200.
        return Math.max(0, behavior.m - behavior.l);
    }

}
