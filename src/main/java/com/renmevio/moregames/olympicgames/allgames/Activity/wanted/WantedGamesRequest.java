/*
 * Like the trendy request, but the caller supplies the address: a Volley GET string request whose
 * getParams returns an empty parameter map.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class WantedGamesRequest extends StringRequest {
    public WantedGamesRequest(String url, WantedGamesResponseListener responseListener, WantedGamesErrorListener errorListener) {
        super(url, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return new HashMap<>();
    }
}
