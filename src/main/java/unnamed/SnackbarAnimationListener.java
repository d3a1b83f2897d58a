package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Calls the bar's c() when the animation ends; a cancelled animation also reaches onAnimationEnd.
 */
public final class SnackbarAnimationListener extends AnimatorListenerAdapter
{
    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(final BaseTransientBottomBar bar, final int type) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.bar.c();
    }
}
