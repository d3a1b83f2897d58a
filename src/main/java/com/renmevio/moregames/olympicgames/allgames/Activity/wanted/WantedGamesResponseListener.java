package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.GamesAdapter;

/**
 * Handles a successful all-games response. It replaces both the cached table and the grid contents
 * with the JSON array.
 */
public final class WantedGamesResponseListener implements Response.Listener<String> {
    public final GamesWantedActivity activity;

    public WantedGamesResponseListener(GamesWantedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The response is parsed before the table is cleared, and today's date is stored only
            // once every item is, so a malformed response keeps the table and a partly stored one
            // is fetched again on the next launch.
            JSONArray jsonArray = new JSONArray(response);
            activity.databaseManager.removeAllGamesTable();
            activity.games = new ArrayList<>();

            // title, embed, thumbnail and description are read with getString, so an item missing
            // any of them throws and ends the loop. Rows inserted earlier stay in the table.
            String title, embedUrl, thumbnailUrl, description;

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                title = jsonObject.getString("title");
                embedUrl = jsonObject.getString("embed");
                thumbnailUrl = jsonObject.getString("thumbnail");
                description = jsonObject.getString("description");

                Gamezop singleGameModel = new Gamezop();
                singleGameModel.setName(title);
                singleGameModel.setUrl(embedUrl);
                singleGameModel.setSquare(thumbnailUrl);
                singleGameModel.setDescription(description);

                // Games without a known width, or wider than tall, are shown in landscape
                String orientation;
                // optInt returns 0 when width is absent. Once width is non-zero, getInt is called
                // on height and throws if height is missing.
                if (jsonObject.optInt("width", 0) != 0) {
                    // Example: 320x480 and 480x480 give portrait, while 800x600 gives landscape.
                    if (jsonObject.getInt("width") < jsonObject.getInt("height") ||
                            jsonObject.getInt("width") == jsonObject.getInt("height")) {
                        orientation = "portrait";
                    } else {
                        orientation = "landscape";
                    }
                } else {
                    orientation = "landscape";
                }

                singleGameModel.setOrientation(orientation);

                // This response has no category or banner, so empty strings are stored in their
                // place.
                activity.databaseManager.insertAllGamesTable(singleGameModel.getName()
                        , singleGameModel.getUrl()
                        , ""
                        , singleGameModel.getOrientation()
                        , singleGameModel.getSquare()
                        , ""
                        , singleGameModel.getDescription());

                activity.games.add(singleGameModel);
            }
            SharedPreferences.Editor ed = activity.preferences.edit();
            ed.putString("OldDateAllGames", activity.today);
            ed.apply();

            // The overlay is hidden on both the success path and the exception path.
            activity.progressBar.setVisibility(View.GONE);

            GamesAdapter listAdapter = new GamesAdapter(activity.games, activity, activity);
            activity.recyclerView.setAdapter(listAdapter);

        } catch (Exception e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
            // The games stored before the failing item are shown.
            activity.recyclerView.setAdapter(new GamesAdapter(activity.games, activity, activity));
        }
    }
}
