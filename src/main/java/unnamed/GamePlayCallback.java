/*
 * Both bodies are empty, so a success, an HTTP error status and a network failure all end alike,
 * with nothing logged or retried.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to updateGamePlays. The play count is only reported: the game opens whatever the answer.
 */
public final class GamePlayCallback implements Callback<Void>
{
	@Override
	public void onResponse(Call<Void> call, Response<Void> response)
	{
	}

	@Override
	public void onFailure(Call<Void> call, Throwable t)
	{
	}
}
