/*
 * A string request for the new games list that hands the body to NewGamesResponseListener and
 * failures to NewGamesErrorListener.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class NewGamesRequest extends StringRequest {
    public NewGamesRequest(final String url, final NewGamesResponseListener listener, final NewGamesErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {

        Map<String, String> params = new HashMap<>();
        return params;
    }

}
