/*
 * Any Volley error, be it a timeout, an HTTP error status or a parse failure, ends in the same
 * no-connection dialog from DialogHelper. The kind is accepted but not stored.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MainGamesZopActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renmevio.moregames.olympicgames.allgames.R;

/**
 * A failed catalogue request hides the progress and says there is no connection. Its callers pass
 * only kind 6 (the tabbed catalogue).
 */
public final class GamesErrorListener implements Response.ErrorListener
{
	public final MainGamesZopActivity activity;

	public GamesErrorListener(MainGamesZopActivity activity, int kind)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// Hidden before the dialog opens. Nothing here retries, so the catalogue stays empty until
		// another request succeeds.
		activity.progressLayout.setVisibility(View.GONE);
		DialogHelper.createDialog(activity, activity.getString(R.string.no_internet_connection)).show();
	}
}
