/*
 * The item id picks one action, and an id that matches none falls through to only closing the
 * drawer. The drawer closes after every action, including those that start another screen.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * The home screen's drawer (menu/drawer_menu): each item runs one of MyApplication's actions, or
 * shares the app's store link; then the drawer closes.
 */
public final class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener
{
	public final HomeGamesActivity activity;

	public DrawerNavigationListener(HomeGamesActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if (id == R.id.nav_more_games)
		{
			MyApplication.getInstance().openMoreGames(activity);
		}
		else if (id == R.id.nav_more_apps)
		{
			MyApplication.getInstance().openMoreApps(activity);
		}
		else if (id == R.id.nav_rate_app)
		{
			MyApplication.getInstance().rateApp();
		}
		else if (id == R.id.nav_developer_page)
		{
			MyApplication.getInstance().openDeveloperPage();
		}
		else if (id == R.id.nav_share_app)
		{
			// The share text is the store URL built from this app's package name, sent as plain
			// text.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
			// The chooser lets the user pick a target app and uses the app name as its title.
			activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
		}
		activity.drawerLayout.closeDrawer(GravityCompat.START);
		// Returning true marks the item as handled, so the drawer shows it as selected.
		return true;
	}
}
