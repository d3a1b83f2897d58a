package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Method;

/**
 * Calls the bar's onViewShown() when the animation ends; a cancelled animation also reaches
 * onAnimationEnd.
 */
public final class SnackbarAnimationListener extends AnimatorListenerAdapter
{
    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(final BaseTransientBottomBar bar, final int type) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // onViewShown() is package-private in the served library, so it is reached by reflection.
        try {
            Method onViewShown = BaseTransientBottomBar.class.getDeclaredMethod("onViewShown");
            onViewShown.setAccessible(true);
            onViewShown.invoke(this.bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
