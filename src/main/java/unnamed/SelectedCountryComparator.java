package unnamed;

import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.Comparator;

/**
 * One comparator for two lists; the kind says what the list holds: 1 the picked countries of
 * CountryActivity, 2 the games of CategoryGamesFragment. Both are ordered by name, ignoring case
 * (the games as GameComparator orders them).
 */
public final class SelectedCountryComparator implements Comparator
{
	public final int kind;

	public SelectedCountryComparator(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final int compare(Object obj, Object obj2)
	{
		switch (kind)
		{
			case 1:
				return ((CountryModel) obj).getCountryName().compareToIgnoreCase(((CountryModel) obj2).getCountryName());
			default:
				return ((Gamezop) obj).getName().compareToIgnoreCase(((Gamezop) obj2).getName());
		}
	}
}
