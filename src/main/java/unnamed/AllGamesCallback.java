/*
 * Retrofit callback that turns the all-games response into stored rows and list items for the
 * girls-games screen. Each entry is written to the activity's database and added as a Gamezop to
 * the activity's game list. After the loop it hides the progress view and installs a GamesAdapter.
 * Any exception while processing, and any failure not caused by cancelling, hides progress and
 * shows the no-internet dialog instead.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;
import com.renmevio.moregames.olympicgames.allgames.network.response.AllGamesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AllGamesCallback implements Callback<AllGamesResponse> {
  public final GamesGirlsActivity activity;

  @Override
  public final void onResponse(final Call<AllGamesResponse> call, final Response<AllGamesResponse> response) {
    AllGamesResponse body = response.body();
    try {
      // Clearing first makes a repeated response replace the list rather than append to it.
      activity.games.clear();
      for (int i = 0; i < body.data.size(); i++) {
        // Orientation rule: a nonzero width that is not above the height is portrait. For example
        // 480x800 and 600x600 give portrait, while 800x480 and 0x800 give landscape.
        // activity.title carries the choice into both the database row and the item.
        if (body.data.get(i).Width != 0
            && body.data.get(i).Width <= body.data.get(i).Height) {
          activity.title = "portrait";
        } else {
          activity.title = "landscape";
        }
        // Thumbnail and Zip are relative names joined onto baseUrl under the image and girlshtml
        // upload folders; the database row and the Gamezop get the same URLs.
        activity.database.insertGirlsGamesTable(body.data.get(i).Id, body.data.get(i).CatId, body.data.get(i).Width, body.data.get(i).Height,
          MyApplication.baseUrl + "/upload/image/" + body.data.get(i).Thumbnail
          , body.data.get(i).Txt,
          MyApplication.baseUrl + "/upload/girlshtml/" + body.data.get(i).Zip, activity.title);

        Gamezop game = new Gamezop();
        game.setName(body.data.get(i).Txt);
        game.setUrl(MyApplication.baseUrl + "/upload/girlshtml/" + body.data.get(i).Zip);
        game.setSquare(MyApplication.baseUrl + "/upload/image/" + body.data.get(i).Thumbnail);
        game.setOrientation(activity.title);
        // The entry's Id is what goes into the item's game-plays field.
        game.setGamePlays(body.data.get(i).Id);
        activity.games.add(game);
      }

      activity.progressLayout.setVisibility(View.GONE);

      activity.recyclerView.setAdapter(new GamesAdapter(activity.games, activity, activity));
    } catch (Exception e) {
      // A null body or data list also throws inside the try and ends here; rows inserted before
      // the error stay in the database.
      activity.progressLayout.setVisibility(View.GONE);
      DialogHelper.create(activity, activity.getString(R.string.no_internet_connection)).show();
    }
  }

  public AllGamesCallback(GamesGirlsActivity activity) { this.activity = activity; }

  @Override
  public final void onFailure(final Call<AllGamesResponse> call, final Throwable t) {
    // A call cancelled when its screen was destroyed shows nothing.
    if (call.isCanceled()) return;
    activity.progressLayout.setVisibility(View.GONE);
    DialogHelper.create(activity, activity.getString(R.string.no_internet_connection)).show();
  }
}
