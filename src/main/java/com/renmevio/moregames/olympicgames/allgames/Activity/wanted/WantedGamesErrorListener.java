package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.view.View;

import unnamed.TaskCallbacks;

/**
 * A failed request only hides the progress overlay. The table, the stored date and the grid are
 * left as they were.
 */
public final class WantedGamesErrorListener implements TaskCallbacks.TaskErrorCallback {
    public final GamesWantedActivity activity;

    public WantedGamesErrorListener(GamesWantedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
