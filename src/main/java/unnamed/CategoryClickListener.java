/*
 * The type of the host object picks the branch. Each adapter type reads its own item list at the
 * stored position and builds an Intent. Any other host is cast to MainGamesPixActivity and routed
 * through the interstitial. Only the two adapter branches reach the final startActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesCategoryActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GameMainActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesDetailsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.DetailsGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.MainGamesPixActivity;

/**
 * A category cell of the Most Popular or Game Box grid (host: its adapter, position: the cell)
 * opens that category's games; on the new-games screen (position 2) the "Puzzle & Logic" tile opens
 * that category after the interstitial. The cells are inflated from the application context, so
 * their screens start in a new task.
 */
public final class CategoryClickListener implements View.OnClickListener
{
	public final Object host;
	public final int position;

	public CategoryClickListener(Object host, int position)
	{
		this.host = host;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		// The view's context builds both adapter Intents and starts them.
		Context context = view.getContext();
		Intent intent;
		// The checks run in this order. A host that matches neither adapter type must be a
		// MainGamesPixActivity, or the cast below throws ClassCastException.
		if (host instanceof TopGamesCategoryActivity.CategoryAdapter)
		{
			// Example: position 3 sends items.get(3)'s id as "id" and its name as "name". A
			// position past the end of the list throws IndexOutOfBoundsException.
			Category category = ((TopGamesCategoryActivity.CategoryAdapter) host).items.get(position);
			intent = new Intent(context, TopGamesActivity.class).putExtra("id", category.id).putExtra("name", category.name);
		}
		else if (host instanceof GameMainActivity.CategoryAdapter)
		{
			CategoryItem item = ((GameMainActivity.CategoryAdapter) host).items.get(position);
			intent = new Intent(context, GamesDetailsActivity.class).putExtra("category", item.categoryId).putExtra("title", item.categoryName);
		}
		else
		{
			MainGamesPixActivity activity = (MainGamesPixActivity) host;
			// The start sits inside the callback, so the detail opens only once the ad step calls
			// back. The stored position plays no part in this branch.
			AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, DetailsGamesPixActivity.class).putExtra("title", "Puzzle & Logic")));
			// Returning here skips the new-task start below, since this branch starts from the
			// activity itself.
			return;
		}
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
