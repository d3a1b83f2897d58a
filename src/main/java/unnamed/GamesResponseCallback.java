/*
 * Handles the Retrofit games-list reply for TopGamesActivity. On success it rebuilds the
 * activity's games list, writes one database row per item, then hides the progress layout and sets
 * a new GamesAdapter. Any exception on the way hides the progress and shows the no-internet
 * dialog, as does a failed call that was not cancelled. activity.orientation is written for each
 * item and read for that item's row and Gamezop.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;
import com.renmevio.moregames.olympicgames.allgames.network.response.GamesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GamesResponseCallback implements Callback<GamesResponse> {
    public final TopGamesActivity activity;

    public GamesResponseCallback(TopGamesActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<GamesResponse> call, Response<GamesResponse> response) {
        // Retrofit returns null here for unsuccessful HTTP responses; the NullPointerException at
        // gamesResponse.data is caught below.
        GamesResponse gamesResponse = response.body();
        try {
            // Cleared before data is read, so a failed reply still leaves the list empty.
            activity.games.clear();
            for (int i = 0; i < gamesResponse.data.size(); i++) {
                // The test reduces to SubId != 0 && SubId <= PetaId. Example: SubId 3, PetaId 5
                // gives portrait; SubId 0, or SubId 6 with PetaId 5, gives landscape.
                if (gamesResponse.data.get(i).SubId != 0 && (gamesResponse.data.get(i).SubId < gamesResponse.data.get(i).PetaId || gamesResponse.data.get(i).SubId <= gamesResponse.data.get(i).PetaId)) {
                    activity.orientation = "portrait";
                } else {
                    activity.orientation = "landscape";
                }
                // Thumbnail and Zip become absolute URLs under baseUrl's /upload/images/ and
                // /upload/html/, the same strings the Gamezop gets below.
                activity.databaseManager.insertGamesDataTable(gamesResponse.data.get(i).Id, gamesResponse.data.get(i).CatId, gamesResponse.data.get(i).SubId, gamesResponse.data.get(i).PetaId, MyApplication.baseUrl + "/upload/images/" + gamesResponse.data.get(i).Thumbnail, gamesResponse.data.get(i).Txt, MyApplication.baseUrl + "/upload/html/" + gamesResponse.data.get(i).Zip, activity.orientation);

                Gamezop gamezop = new Gamezop();
                gamezop.setName(gamesResponse.data.get(i).Txt);
                gamezop.setUrl(MyApplication.baseUrl + "/upload/html/" + gamesResponse.data.get(i).Zip);
                gamezop.setSquare(MyApplication.baseUrl + "/upload/images/" + gamesResponse.data.get(i).Thumbnail);
                gamezop.setOrientation(activity.orientation);
                // gamePlays receives the item's Id.
                gamezop.setGamePlays(gamesResponse.data.get(i).Id);

                activity.games.add(gamezop);
            }
            activity.progressLayout.setVisibility(View.GONE);
            // activity fills two adapter parameters; a new adapter replaces the old one on every
            // success.
            activity.recyclerView.setAdapter(new GamesAdapter(activity.games, activity, activity));

        } catch (Exception e) {
            activity.progressLayout.setVisibility(View.GONE);
            DialogHelper.create(activity, activity.getString(R.string.no_internet_connection)).show();
        }
    }

    @Override
    public final void onFailure(Call<GamesResponse> call, Throwable th) {
        // A call cancelled when its screen was destroyed shows nothing.
        if (call.isCanceled()) return;
        activity.progressLayout.setVisibility(View.GONE);
        DialogHelper.create(activity, activity.getString(R.string.no_internet_connection)).show();
    }
}
