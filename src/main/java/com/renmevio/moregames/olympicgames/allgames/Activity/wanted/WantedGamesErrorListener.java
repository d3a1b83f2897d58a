/*
 * Volley error callback for the all-games request; it only hides the progress overlay on
 * GamesWantedActivity, so the grid and stored table stay unchanged.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class WantedGamesErrorListener implements Response.ErrorListener {
    public final GamesWantedActivity activity;

    public WantedGamesErrorListener(GamesWantedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
