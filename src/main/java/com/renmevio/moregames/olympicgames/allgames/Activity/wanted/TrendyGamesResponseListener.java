/*
 * Turns the JSON array returned for the trendy games request into game models, rewrites the trendy
 * games table and shows the result. For each array element onResponse reads seven string fields,
 * inserts one row and appends the model to a fresh list on the activity. After the loop it stores
 * the activity's today string under OldDateTrendyGames, hides the progress bar and attaches a new
 * adapter; an exception at any step goes to the catch, which also hides the bar.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.GamesAdapter;

public final class TrendyGamesResponseListener implements Response.Listener<String> {
    public final GamesTrendyActivity activity;

    public TrendyGamesResponseListener(GamesTrendyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The response is parsed before the table is cleared, and today's date is stored only
            // once every item is, so a malformed response keeps the table and a partly stored one
            // is fetched again on the next launch.
            JSONArray jsonArray = new JSONArray(response);
            activity.databaseManager.removeTrendyGamesTable();
            // A fresh list replaces the activity's, so the grid shows exactly the items of this
            // response.
            activity.games = new ArrayList<>();

            String title, embedUrl, category, thumbnailUrl, bannerUrl, description, orientation;

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws when a key is absent, which stops the loop at that element and
                // jumps to the catch.
                title = jsonObject.getString("gname");
                embedUrl = jsonObject.getString("gUrl");
                category = jsonObject.getString("category");
                thumbnailUrl = jsonObject.getString("thumbnail");
                bannerUrl = jsonObject.getString("wall");
                description = jsonObject.getString("gDesc");
                orientation = jsonObject.getString("orientation");

                Gamezop singleGameModel = new Gamezop();
                singleGameModel.setName(title);
                singleGameModel.setUrl(embedUrl);
                singleGameModel.setCategories(category);
                singleGameModel.setSquare(thumbnailUrl);
                singleGameModel.setWall(bannerUrl);
                singleGameModel.setDescription(description);
                singleGameModel.setOrientation(orientation);

                // Arguments go in the order name, url, category, orientation, thumbnail, banner,
                // description, not the order the setters ran above.
                activity.databaseManager.insertTrendyGamesTable(singleGameModel.getName()
                        , singleGameModel.getUrl()
                        , singleGameModel.getCategories()
                        , singleGameModel.getOrientation()
                        , singleGameModel.getSquare()
                        , singleGameModel.getWall()
                        , singleGameModel.getDescription());

                activity.games.add(singleGameModel);
            }
            SharedPreferences.Editor ed = activity.preferences.edit();
            // today was fixed in onCreate, so a response arriving after midnight still records the
            // day the screen opened.
            ed.putString("OldDateTrendyGames", activity.today);
            ed.apply();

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
