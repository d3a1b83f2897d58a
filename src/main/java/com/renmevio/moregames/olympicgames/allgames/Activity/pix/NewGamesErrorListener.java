/*
 * Ends a failed new-games download by showing the menu and hiding the progress view, leaving the
 * table and the stored date untouched.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class NewGamesErrorListener implements Response.ErrorListener {
    private final MainGamesPixActivity mainActivity;

    public NewGamesErrorListener(final MainGamesPixActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Called for any Volley failure, including a timeout after the retries set in fetchGames.
     */
    @Override
    public final void onErrorResponse(final VolleyError error) {
        mainActivity.mainLayout.setVisibility(View.VISIBLE);
        mainActivity.progressLayout.setVisibility(View.GONE);

    }
}
