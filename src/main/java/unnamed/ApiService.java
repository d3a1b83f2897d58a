/*
 * Retrofit turns each method into an HTTP call on the base URL it is built with. GET arguments go
 * into the query string, and the POST fields are form-encoded in the body. Ids travel as strings.
 * Each method returns a Call that does nothing until the caller enqueues or executes it.
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.network.response.AllGamesResponse;
import com.renmevio.moregames.olympicgames.allgames.network.response.GamesCategoryResponse;
import com.renmevio.moregames.olympicgames.allgames.network.response.GamesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's own game API (Retrofit), under MyApplication.serverUrl + "/service/". Every call names
 * the asking app by its package.
 */
public interface ApiService
{
	@GET("fetchGamesCategory")
	Call<GamesCategoryResponse> fetchGamesCategory(@Query("package") String packageName);

	@GET("fetchGames")
	Call<GamesResponse> fetchGames(@Query("cat_id") String categoryId, @Query("sub_id") String subId, @Query("package") String packageName);

	/**
	 * Like fetchGamesCategory, it answers in the GamesCategoryResponse shape, though from a
	 * different path.
	 */
	@GET("getCategories")
	Call<GamesCategoryResponse> getCategories(@Query("package") String packageName);

	/**
	 * The girls, boys and best lists share AllGamesResponse and the same three query parameters,
	 * differing only in path.
	 */
	@GET("getGirlsGames")
	Call<AllGamesResponse> getGirlsGames(@Query("cat_id") String categoryId, @Query("sub_id") String subId, @Query("package") String packageName);

	@GET("getBoysGames")
	Call<AllGamesResponse> getBoysGames(@Query("cat_id") String categoryId, @Query("sub_id") String subId, @Query("package") String packageName);

	@GET("getBestGames")
	Call<AllGamesResponse> getBestGames(@Query("cat_id") String categoryId, @Query("sub_id") String subId, @Query("package") String packageName);

	/** Counts one more play of the game with this id. */
	@FormUrlEncoded
	@POST("updateGamePlays")
	Call<Void> updateGamePlays(@Field("package") String packageName, @Field("id") String gameId);
}
