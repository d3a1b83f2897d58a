/*
 * Retrofit delivers the outcome of the category request here. On success, every category row is
 * inserted before activity.loadCategories runs, so the grid is drawn from the table rather than
 * from the response. On any error, the progress view is hidden and a no-connection message is
 * shown.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GameMainActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.network.response.GamesCategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the Game Box categories of one API answer in the gamesCookingCategory table, then shows
 * them from the table.
 */
public final class CategoryListCallback implements Callback<GamesCategoryResponse>
{
	public final GameMainActivity activity;

	public CategoryListCallback(GameMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Call<GamesCategoryResponse> call, Response<GamesCategoryResponse> response)
	{
		// Any exception in here, including a null body or field, is reported as a connection problem.
		try
		{
			// A failure partway through leaves the rows inserted so far in the table, and
			// loadCategories is never reached.
			for (GamesCategoryResponse.Item item : response.body().data)
			{
				// The icon URL is built from baseUrl before storage, so the table holds full URLs.
				activity.databaseManager.insertGamesCookingCategoryTable(item.CatId, item.CategoryName, MyApplication.baseUrl + "/upload/image/" + item.Icon);
			}
			// This success path does not hide the progress view itself; only the error paths do
			// that here.
			activity.loadCategories();
		}
		catch (Exception e)
		{
			activity.progressLayout.setVisibility(View.GONE);
			DialogHelper.createMessage(activity, activity.getString(R.string.no_internet_connection)).show();
		}
	}

	@Override
	public void onFailure(Call<GamesCategoryResponse> call, Throwable t)
	{
		// A call cancelled when its screen was destroyed shows nothing.
		if (call.isCanceled()) return;
		activity.progressLayout.setVisibility(View.GONE);
		DialogHelper.createMessage(activity, activity.getString(R.string.no_internet_connection)).show();
	}
}
