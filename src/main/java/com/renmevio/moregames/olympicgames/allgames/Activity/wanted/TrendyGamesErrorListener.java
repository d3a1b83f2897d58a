/*
 * Volley error callback for the trendy games request; it only hides the activity's progress
 * overlay, leaving the grid and the cached table as they were.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class TrendyGamesErrorListener implements Response.ErrorListener {
    public final GamesTrendyActivity activity;

    public TrendyGamesErrorListener(GamesTrendyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
