/*
 * Builds a Volley string request for the trendy games list; the three-argument StringRequest
 * constructor makes it a GET to a fixed address, and getParams supplies an empty map.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class TrendyGamesRequest extends StringRequest {
    public TrendyGamesRequest(TrendyGamesResponseListener responseListener, TrendyGamesErrorListener errorListener) {
        super("https://games.atmegame.com/api/capi/games/YOUR_API_KEY", responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return new HashMap<>();
    }
}
