/*
 * Saves and loads the country names in the default SharedPreferences under one key. The country
 * screen writes the names and the splash reads them.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The countries the user picked on the country screen, kept in the default preferences. An empty
 * list means the screen was never completed, which sends the next start there again.
 */
public class SavedListStore
{
	private static final String KEY = "selected_countries";

	public static List<String> read(Context context)
	{
		// With the key absent the empty HashSet default is returned, so read never gives null.
		// Copying into an ArrayList leaves the set from SharedPreferences unmodified; its order is
		// not fixed.
		return new ArrayList<>(PreferenceManager.getDefaultSharedPreferences(context).getStringSet(KEY, new HashSet<>()));
	}

	public static void write(Context context, List<String> list)
	{
		// Storing as a set drops duplicate names, and apply updates memory at once while it writes
		// to disk in the background.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet(KEY, new HashSet<>(list)).apply();
	}
}
