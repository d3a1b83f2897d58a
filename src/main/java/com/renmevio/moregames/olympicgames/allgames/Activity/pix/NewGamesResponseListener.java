package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Replaces the whole new-games table with the entries of the response's "data" array.
 */
public final class NewGamesResponseListener implements Response.Listener<String> {
    private final MainGamesPixActivity mainActivity;

    public NewGamesResponseListener(final MainGamesPixActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onResponse(final String response) {
        final MainGamesPixActivity fMain = mainActivity;

        try {
            // The body is parsed before the old rows go, and the date is stamped only once every
            // entry is stored, so a malformed body keeps the table and a partly stored one is
            // fetched again on the next open.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            fMain.database.removeNewGamesTable();
            int i = 0;
            while (true) {

                if (!(i < jsonArray.length())) break;

                JSONObject object = jsonArray.getJSONObject(i);

                // The banner is a fixed prefix followed by the entry's id and a fixed path.
                fMain.database.insertNewGamesTable(object.getString("title"),
                        object.getString("url"),
                        object.getString("category"),
                        object.getString("orientation"),
                        object.getString("thumbnailUrl"),
                        new String(Base64.decode("aHR0cHM6Ly9nYW1lcy5hc3NldHMuZ2FtZXBpeC5jb20v", Base64.DEFAULT),StandardCharsets.UTF_8)+ object.getString("id") + "/banner/medium.png",
                        object.getString("description"));

                i++;

            }
            SharedPreferences.Editor editor = fMain.prefs.edit();
            editor.putString("OldDateNewGames", fMain.todayDate);
            editor.apply();

            fMain.mainLayout.setVisibility(View.VISIBLE);
            fMain.progressLayout.setVisibility(View.GONE);

        } catch (Exception e) {

            e.printStackTrace();

            // The list is shown again on any exception, so the progress view never stays up.
            fMain.mainLayout.setVisibility(View.VISIBLE);
            fMain.progressLayout.setVisibility(View.GONE);

        }
    }
}
