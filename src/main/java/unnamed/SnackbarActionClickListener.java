/*
 * Runs the wrapped listener first and then dismisses the snackbar; if the listener throws, dismiss
 * is never reached.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener actionListener;

    @Override
    public final void onClick(View view) {
        actionListener.onClick(view);
        snackbar.dismiss();
    }

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener actionListener) {
        this.snackbar = snackbar;
        this.actionListener = actionListener;
    }
}
