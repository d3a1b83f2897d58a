/*
 * Reads databaseManager, preferences, currentDate, viewPager and progressLayout straight off
 * MainGamesZopActivity, so all of them must be set before the request answers. The kind is not
 * kept.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MainGamesZopActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replaces the maingames table with the catalogue's "games" array, stamps today's date under
 * "OldDateMainGames", then fills the tabs and hides the progress. Its callers pass only kind 2
 * (the tabbed catalogue).
 */
public final class GamesResponseListener implements Response.Listener<String>
{
	public final MainGamesZopActivity activity;

	public GamesResponseListener(MainGamesZopActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(String response)
	{
		// One try covers parsing, storing and the pager. Any missing key throws JSONException and
		// skips the rest: the date stays unwritten and the old pager stays. A failure mid-loop
		// leaves only the rows stored so far.
		try
		{
			// Parsed before the table is cleared, and dated once every game is stored.
			JSONArray games = new JSONObject(response).getJSONArray("games");
			activity.databaseManager.removeMainGamesTable();
			// Example: a "games" array of 3 entries yields exactly 3 new rows, in array order.
			for (int i = 0; i < games.length(); i++)
			{
				// Texts come per language; the English one is kept, and the first category.
				JSONObject game = games.getJSONObject(i);
				JSONObject assets = game.getJSONObject("assets");
				// Arguments go as name, url, category, square, wall, description, preview, muted
				// colour, vibrant colour; the insert's parameters must keep this order.
				activity.databaseManager.insertMainGamesTable(game.getJSONObject("name").getString("en"), game.getString("url"),
						game.getJSONObject("categories").getJSONArray("en").getString(0), assets.getString("square"),
						assets.getString("wall"), game.getJSONObject("description").getString("en"),
						game.getJSONObject("gamePreviews").getString("en"), game.getString("colorMuted"), game.getString("colorVibrant"));
			}
			SharedPreferences.Editor editor = activity.preferences.edit();
			editor.putString("OldDateMainGames", activity.currentDate);
			editor.apply();
			activity.viewPager.setAdapter(activity.new GamesPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// This sits outside the try, so the progress hides on success and on failure alike.
		activity.progressLayout.setVisibility(View.GONE);
	}
}
