package unnamed;

import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

import java.util.Comparator;

/**
 * Orders countries by name, ignoring case.
 */
public final class CountryNameComparator implements Comparator
{
	@Override
	public final int compare(Object obj, Object obj2)
	{
		return ((CountryModel) obj).getCountryName().compareToIgnoreCase(((CountryModel) obj2).getCountryName());
	}
}
