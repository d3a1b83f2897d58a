/*
 * Retrofit calls onResponse or onFailure with the outcome of the list request. onResponse rebuilds
 * the activity's games list from scratch, writing each item both to the database and to a Gamezop.
 * It then hides the progress view and sets a new adapter. Every failure path ends in the same
 * no-connection dialog.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;
import com.renmevio.moregames.olympicgames.allgames.network.response.AllGamesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the boys' game list and the boysgames table from one API answer, then shows the list.
 */
public final class BoysGamesCallback implements Callback<AllGamesResponse>
{
	public final GamesBoysActivity activity;

	public BoysGamesCallback(GamesBoysActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Call<AllGamesResponse> call, Response<AllGamesResponse> response)
	{
		// Any exception in here, including a null body or field, is reported as a connection problem.
		try
		{
			// Clearing first keeps a repeated answer from doubling the shown list.
			activity.games.clear();
			for (AllGamesResponse.Item item : response.body().data)
			{
				// Portrait when the width is nonzero and not greater than the height.
				activity.title = item.Width != 0 && item.Width <= item.Height ? "portrait" : "landscape";
				String name = item.Txt;
				String url = MyApplication.baseUrl + "/upload/boyshtml/" + item.Zip;
				String thumbnail = MyApplication.baseUrl + "/upload/image/" + item.Thumbnail;
				// The database row is written before the list entry. If a later item fails, the
				// rows and entries already added stay, and no adapter is set.
				activity.database.insertBoysGamesTable(item.Id, item.CatId, item.Width, item.Height, thumbnail, name, url, activity.title);

				Gamezop game = new Gamezop();
				game.setName(name);
				game.setUrl(url);
				game.setSquare(thumbnail);
				game.setOrientation(activity.title);
				// The gamePlays field carries the API item id here.
				game.setGamePlays(item.Id);
				activity.games.add(game);
			}
			activity.progressLayout.setVisibility(View.GONE);
			// A new adapter is built on every answer instead of refreshing an old one.
			activity.recyclerView.setAdapter(new GamesAdapter(activity.games, activity, activity));
		}
		catch (Exception e)
		{
			activity.progressLayout.setVisibility(View.GONE);
			DialogHelper.create(activity, activity.getString(R.string.no_internet_connection)).show();
		}
	}

	@Override
	public void onFailure(Call<AllGamesResponse> call, Throwable t)
	{
		// A call cancelled when its screen was destroyed shows nothing.
		if (call.isCanceled()) return;
		// Progress is hidden before the dialog appears, so the screen is not left spinning behind
		// it.
		activity.progressLayout.setVisibility(View.GONE);
		DialogHelper.create(activity, activity.getString(R.string.no_internet_connection)).show();
	}
}
