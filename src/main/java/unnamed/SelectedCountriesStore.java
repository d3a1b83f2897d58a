/*
 * Gives the country screen a second name for SavedListStore.read.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The country screen's name for SavedListStore: the same saved selection the splash routes by.
 */
public final class SelectedCountriesStore extends SavedListStore
{
	public static List<String> getSelectedCountries(Context context)
	{
		// The static read is inherited, so both names use the same key and the same empty-list
		// default.
		return read(context);
	}
}
