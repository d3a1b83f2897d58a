/*
 * One Comparator whose kind chooses between sorting countries and sorting games, by name and
 * ignoring case. The Comparator is raw, so compare casts its arguments and the kind must match the
 * list.
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.Comparator;

/**
 * One comparator for two lists; the kind says what the list holds: 1 the picked countries of
 * CountryActivity, 2 the games of CategoryGamesFragment and GamesFragment. Both are ordered by
 * name, ignoring case.
 */
public final class SelectedCountryComparator implements Comparator
{
	public final int kind;

	public SelectedCountryComparator(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final int compare(Object first, Object second)
	{
		// Only kind 1 is tested; kind 2 and any other value treat both items as games.
		switch (kind)
		{
			case 1:
				// Ignoring case puts brazil before Chad, while plain compareTo would place it
				// after, since lowercase b sorts above uppercase C.
				return ((CountryModel) first).getCountryName().compareToIgnoreCase(((CountryModel) second).getCountryName());
			default:
				return ((Gamezop) first).getName().compareToIgnoreCase(((Gamezop) second).getName());
		}
	}
}
