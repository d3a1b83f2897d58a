/*
 * Volley string request for the games list: the URL and the two listeners go straight to
 * StringRequest, which uses GET when no method is given.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.GamesErrorListener;
import unnamed.GamesResponseListener;

public final class GamesRequest extends StringRequest {

    public GamesRequest(String url,
                            GamesResponseListener responseListener,
                            GamesErrorListener errorListener) {
        super(url, responseListener, errorListener);
    }

    /**
     * Each call builds a new empty map, so the request carries no form parameters.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String>  params = new HashMap<>();

        return params;
    }
}
